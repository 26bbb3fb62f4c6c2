package app.home

import androidx.recyclerview.widget.RecyclerView
import sc.stamp.briralix.data.OriginalHomeMeta

/** Where the home decorations ask how many header items (card, brands, banners) lead the list. */
object BannerUtils {
    /** The number of header items [buildItems] places before the home list (see [countItems]). */
    @JvmStatic
    fun countItems(parent: RecyclerView, meta: OriginalHomeMeta?): Int = parent.countItems(meta)
}

/**
 * The Home 3 list's decoration: spacing above the first item after the header items, as for the
 * other original homes.
 */
typealias MetaBanner = HomeItemDecoration
