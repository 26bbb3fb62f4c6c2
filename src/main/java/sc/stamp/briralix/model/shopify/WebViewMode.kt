package sc.stamp.briralix.model.shopify

/** What a shop web view is opened for: shopping, or logging in / signing up in the shop. */
enum class WebViewMode { SHOPPING, LOGIN, REGISTRATION }
