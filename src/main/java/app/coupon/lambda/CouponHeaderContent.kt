/*
 * Draws one line of grey heading1 text from the coupon_my string resource, cut off with an
 * ellipsis when it does not fit.
 */
package app.coupon.lambda

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import app.theme.AppTypography
import app.theme.LocalAppTypography

import sc.stamp.briralix.template.R

/**
 * Unlike the row and list-item lambdas, this one takes no receiver scope, so it fits any plain
 * composable slot.
 */
val CouponHeaderContent: @Composable () -> Unit = {
    // Previews fall back to a default typography
    val typography = if (LocalInspectionMode.current) AppTypography(16.sp) else LocalAppTypography.current
    Text(
        text = stringResource(R.string.coupon_my),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography.heading1.copy(color = Color(0xFF969696)),
    )
}
