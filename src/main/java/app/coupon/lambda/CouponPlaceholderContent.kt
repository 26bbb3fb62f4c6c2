/*
 * Lazy-list item content that shows a ProgressBlock, passing null.
 */
package app.coupon.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.ui.ProgressBlock
import app.ui.invoke

val CouponPlaceholderContent: @Composable LazyItemScope.() -> Unit = {
    ProgressBlock(null)
}
