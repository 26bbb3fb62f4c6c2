package sc.stamp.briralix.template.ui.account

import sc.stamp.briralix.model.shopify.StateMachineType
import sc.stamp.briralix.model.shopify.WebViewMode

/**
 * The enum → branch tables that the Java callbacks switch on for ShopifyWebViewFragment. Kotlin
 * writes its own `ShopifyWebViewFragment$WhenMappings` for the fragment's `when`, so the tables
 * can't stand under that name.
 */
object ShopifyWebViewMappings {
    /** 1 registration, 2 login, 3 shopping. */
    @JvmField
    val `$SwitchMap$sc$stamp$briralix$model$shopify$StateMachineType`: IntArray =
        IntArray(StateMachineType.entries.size).also {
            it[StateMachineType.REGISTRATION.ordinal] = 1
            it[StateMachineType.LOGIN.ordinal] = 2
            it[StateMachineType.SHOPPING.ordinal] = 3
        }

    /** 1 login, 2 registration (the account flow), 3 shopping. */
    @JvmField
    val `$SwitchMap$sc$stamp$briralix$model$shopify$WebViewMode`: IntArray =
        IntArray(WebViewMode.entries.size).also {
            it[WebViewMode.LOGIN.ordinal] = 1
            it[WebViewMode.REGISTRATION.ordinal] = 2
            it[WebViewMode.SHOPPING.ordinal] = 3
        }
}
