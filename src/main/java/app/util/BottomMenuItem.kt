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
    @DrawableRes val fallbackIconResId: Int? = null,
) {
    /**
     * The form TemplateDispatchLambda builds tabs with: `iconResourceId` there is the tab's
     * top-level destination (the start screen of its graph), which also stands as its icon
     * source until the icon is loaded; `fallbackIconResId` is the theme icon used when there is
     * no icon URL.
     */
    constructor(
        index: Int,
        type: AppItemType,
        title: String,
        iconUrl: String? = null,
        link: String? = null,
        navGraphId: Int,
        iconResourceId: Int?,
        args: Bundle?,
        fallbackIconResId: Int? = null,
    ) : this(index, type, title, iconUrl, link, iconResourceId, navGraphId, iconResourceId, args, fallbackIconResId)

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

    @JvmField
    val position: Int = index

    /** The tab's graph, under the name TemplateDispatchLambda reads it by. */
    val navGraphId: Int get() = navigationGraphId

    /** The bottom menu item's id: the tab's index, as Launcher's default index and back use it. */
    val menuItemId: Int = index
    /**
     * Built from index, e.g. 2 gives "nav_graph_fragment_2"; distinct indices give distinct tags.
     */
    val fragmentTag: String = "nav_graph_fragment_$index"

    companion object {
        /** Start arguments of the login screen shown in place of a login-gated tab. */
        fun authRequiredArgs(title: String?): Bundle = BundleFactory.create(title)

        /**
         * The branch numbers the tab builder switches on, by AppItemType ordinal: 1–10 the home
         * variants (HOME_1 … HOME_10), 11 component screen, 12 shops, 13–19 the login-gated
         * screens, 20–23 link items and 24–27 the types that only the Others menu can show.
         */
        object WhenMappings {
            @JvmField
            val `$SwitchMap$sc$stamp$briralix$data$type$AppItemType`: IntArray =
                IntArray(AppItemType.values().size).also { map ->
                    listOf(
                        AppItemType.HOME_1, AppItemType.HOME_2, AppItemType.HOME_3, AppItemType.HOME_4,
                        AppItemType.HOME_5, AppItemType.HOME_6, AppItemType.HOME_7, AppItemType.HOME_8,
                        AppItemType.HOME_9, AppItemType.HOME_10, AppItemType.COMPONENT_SCREEN,
                        AppItemType.SHOP, AppItemType.ORDER_HISTORY, AppItemType.MESSAGE,
                        AppItemType.BARCODE_CARD, AppItemType.CHECKIN_HISTORY, AppItemType.COUPON,
                        AppItemType.COUPON_HISTORY, AppItemType.REFERRAL, AppItemType.CARD,
                        AppItemType.SHORTCUT, AppItemType.WEB, AppItemType.OTHER, AppItemType.ACCOUNT,
                        AppItemType.EMAIL, AppItemType.PHYSICAL_CARD_LOAD,
                        AppItemType.PROMOTION_CODE_INPUT,
                    ).forEachIndexed { branch, type -> map[type.ordinal] = branch + 1 }
                }
        }
    }
}
