package app.ui.products

import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

/**
 * Clears the web session of this Shopify page and loads its session page, then [reloadUrl] and
 * [nextUrl] when both are given; the fragment's own call, as the article rows' callbacks make it.
 */
fun ShopifyWebViewFragment.clearSessionAndLoad(reloadUrl: String?, nextUrl: String?) =
    ShopifyWebViewFragment.clearSessionAndLoad(this, reloadUrl, nextUrl)
