package app.shopify

import android.net.Uri

/** A built Shopify page URL; [Factory] makes the shop's builders from its domain. */
class ShopifyUrlBuilder(val url: String) {

    /** Builds URLs on https://[domain]. */
    class Factory(private val domain: String) {
        fun build() = Builder("https://$domain")

        /** A builder on the shop's base URL, to which callers add a path. */
        fun baseUriBuilder() = build()

        /** The page that tells the shop web session's account (see [sessionPath]). */
        fun sessionUrl() = web.ShopifyUrl(build().path(sessionPath.value).toString())
    }

    /** A URL on [baseUrl] with an optional path. */
    class Builder(val baseUrl: String) {
        private var path = ""
        fun path(path: String) = apply { this.path = path }
        override fun toString() = Uri.parse(baseUrl).buildUpon().path(path).build().toString()
    }

    /** A fixed path of the shop. */
    @JvmInline
    value class Path(val value: String)

    companion object {
        /** Loading this path after the cookies are cleared starts a fresh web session. */
        val sessionPath = Path("/account/login")
        val accountPath = Path("/account")
        val registrationPath = Path("/account/register")
    }
}
