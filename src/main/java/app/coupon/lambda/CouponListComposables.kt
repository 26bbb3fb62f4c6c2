package app.coupon.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The coupon list's footers ([CouponListLazyLambda]): a progress row while the next page loads, end space once all are in. */
object CouponListComposables {
    @JvmField
    val loadingItem: @Composable LazyItemScope.() -> Unit = CouponPlaceholderContent

    @JvmField
    val notLoadingItem: @Composable LazyItemScope.() -> Unit = CouponSpacerContent
}

/** What a coupon card's image shows until it loads: the list's light grey. */
object CouponImagePlaceholder : () -> Any? {
    override fun invoke(): Any? = Color(0xFFE7E7E7)
}
