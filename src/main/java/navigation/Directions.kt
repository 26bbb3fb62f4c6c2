package navigation

/** The coupon screen's names for the global web actions of app.briralix. */
typealias ShopifyWebDirections = app.briralix.ShopifyWebAction

typealias StoresWebDirections = app.briralix.StoresEcWebAction

typealias WebDirections = app.briralix.WebAction
