package app.home

import androidx.recyclerview.widget.RecyclerView
import sc.stamp.briralix.data.OriginalHomeMeta
import sc.stamp.briralix.model.HomeWithMetaModel

/**
 * The home list's header items, as the bindings and the view model call them: each member hands
 * on to the top-level builder functions of HomeItemsBuilder.kt.
 */
object HomeItemsBuilder {

    /** The header items (barcode card, brand group, banners, shop branch) for [model]. */
    @JvmStatic
    fun buildItems(model: HomeWithMetaModel, viewModel: HomeViewModel): ArrayList<F6.a_2<*>> =
        app.home.buildItems(model, viewModel)

    /** Same as [buildItems]. */
    @JvmStatic
    fun build(model: HomeWithMetaModel, viewModel: HomeViewModel): ArrayList<F6.a_2<*>> =
        app.home.buildItems(model, viewModel)

    /** How many header items [buildItems] places before the home entries. */
    @JvmStatic
    fun countItems(parent: RecyclerView, meta: OriginalHomeMeta?): Int = parent.countItems(meta)

    @JvmStatic
    fun hasPrireLio(meta: OriginalHomeMeta): Boolean = meta.hasPrireLio

    @JvmStatic
    fun hasTopBanners(meta: OriginalHomeMeta): Boolean = meta.hasTopBanners
}
