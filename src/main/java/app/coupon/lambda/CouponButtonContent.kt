/*
 * Row-scoped composable lambda that draws a single grey heading1 text from the orderFrom string
 * resource.
 */
package app.coupon.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import app.theme.AppTypography
import app.theme.LocalAppTypography

import sc.stamp.briralix.template.R

/**
 * Kept as a value rather than a function, so it can be handed directly to any slot that expects
 * RowScope content.
 */
val CouponButtonContent: @Composable RowScope.() -> Unit = {
    // Previews fall back to a default typography
    val typography = if (LocalInspectionMode.current) AppTypography(16.sp) else LocalAppTypography.current
    Text(
        text = stringResource(R.string.orderFrom),
        style = typography.heading1.copy(color = Color(0xFF969696)),
    )
}
