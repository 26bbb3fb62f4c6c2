package sc.stamp.briralix.template.ui.coupon

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coupon.lambda.CouponDetailContent
import components.composeWith
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.R
import style.appTypography

/**
 * The parts of the coupon detail that act on one coupon: the staff form that uses it and the error
 * of a failed use. The compiled-form members are what their restart lambda ([app.coupon.lambda.CouponScreenLambda])
 * calls.
 */
object CouponDetailState {

    /**
     * The staff form ([CouponDetailContent]): the code typed there goes with the coupon to [onUse];
     * closing hands the coupon to [onClose]. The typed code lives as long as the form.
     */
    @Composable
    fun UseCouponContent(coupon: UserCoupon, onUse: (UserCoupon, String) -> Unit, onClose: (UserCoupon) -> Unit, modifier: Modifier) {
        val staffCode = remember(coupon.id) { mutableStateOf("") }
        Surface(modifier, elevation = 2.dp) {
            Column(Modifier.padding(16.dp)) { CouponDetailContent(coupon, staffCode, onUse, onClose)() }
        }
    }

    /** Why [coupon] could not be used ([error]'s title and detail); the button hands it to [onRetry]. */
    @Composable
    fun ErrorContent(coupon: UserCoupon, error: ErrorData, onRetry: (UserCoupon) -> Unit, modifier: Modifier) {
        Column(modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            error.title?.let { Text(it, style = appTypography().title) }
            Text(error.detail ?: stringResource(R.string.error_code_3), Modifier.padding(vertical = 12.dp), style = appTypography().body)
            TextButton(onClick = { onRetry(coupon) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.reload)) }
        }
    }

    @JvmName("UseCouponContentCompiled")
    fun UseCouponContent(
        coupon: UserCoupon,
        onUse: (UserCoupon, String) -> Unit,
        onClose: (UserCoupon) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) { UseCouponContent(coupon, onUse, onClose, modifier) }

    @JvmName("ErrorContentCompiled")
    fun ErrorContent(
        coupon: UserCoupon,
        error: ErrorData,
        onRetry: (UserCoupon) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) { ErrorContent(coupon, error, onRetry, modifier) }
}
