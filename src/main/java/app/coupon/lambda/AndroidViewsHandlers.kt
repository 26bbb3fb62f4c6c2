@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupon.lambda

import androidx.compose.ui.platform.AndroidComposeView

/** The view group in which [AndroidComposeView] keeps its interop views, under its JVM getter's name. */
internal fun AndroidComposeView.`getAndroidViewsHandler$ui_release`() = androidViewsHandler
