package app.util

import android.net.Uri

/** Call form of the [isShopifyUrl] property. */
fun Uri.isShopifyUrl(): Boolean = isShopifyUrl

/** Call form of the [isStoresEcHost] property. */
fun Uri.isStoresEcHost(): Boolean = isStoresEcHost

/** Call form of the [isPrivateDocument] property. */
fun Uri.isPrivateDocument(): Boolean = isPrivateDocument
