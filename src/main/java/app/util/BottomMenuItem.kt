package app.util

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import sc.stamp.briralix.data.type.AppItemType

data class BottomMenuItem(
    val index: Int,
    val type: AppItemType,
    val title: String,
    val iconUrl: String? = null,
    val link: String? = null,
    @DrawableRes val iconResourceId: Int? = null,
    @IdRes val navigationGraphId: Int,
    @IdRes val topLevelDestinationId: Int?,
    val args: Bundle?,
) {
    object BundleFactory {
        fun create(title: String?): Bundle =
            Bundle().apply {
                putString("title", title)
                putString("tracking_screen", "会員登録／ログイン")
            }
    }
    /**
     * Needs at least one icon source; otherwise construction throws IllegalArgumentException.
     */
    init {
        require(iconUrl != null || iconResourceId != null) { "Missing iconUrl and iconResourceId" }
    }

    val position: Int = index
    /**
     * Built from index, e.g. 2 gives "nav_graph_fragment_2"; distinct indices give distinct tags.
     */
    val fragmentTag: String = "nav_graph_fragment_$index"
}
