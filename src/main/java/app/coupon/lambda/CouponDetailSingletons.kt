package app.coupon.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.stamp.briralix.template.R

/** The fixed slots of the coupon's staff form ([CouponDetailContent]). */
object CouponDetailSingletons {
    /** What the empty code field shows: that the staff's code goes there. */
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.coupon_staff_code)) }

    /** The label of the form's close button. */
    val closeButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }
}
