package sc.stamp.briralix.model.shopify

import app.shopify.ShopifyUrlBuilder

/** The page a mode opens on: the shop's top, its login page or its registration page. */
fun WebViewMode.getInitialUrl(factory: ShopifyUrlBuilder.Factory): ShopifyUrlBuilder {
    val builder = factory.build()
    return ShopifyUrlBuilder(
        when (this) {
            WebViewMode.SHOPPING -> builder.baseUrl
            WebViewMode.LOGIN -> builder.path(ShopifyUrlBuilder.sessionPath.value).toString()
            WebViewMode.REGISTRATION -> builder.path(ShopifyUrlBuilder.registrationPath.value).toString()
        }
    )
}
