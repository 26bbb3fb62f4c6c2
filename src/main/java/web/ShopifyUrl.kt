package web

/** The Shopify page URL under the name some clients import. */
typealias ShopifyUrl = app.util.ShopifyUrl
