/*
 * Draws the form for using one coupon as a centered column and sends its two actions back to the
 * caller. The text field reads and writes the shared searchText state, so each keystroke
 * recomposes the form and checks again whether the action button is enabled. The action button
 * passes the coupon and the text at click time to onCouponSelected. The close button passes only
 * the coupon to onClose.
 */
package app.coupon.lambda

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import component.ActionButton
import sc.stamp.briralix.data.UserCoupon
import style.appTextFieldColors
import theme.appTypography

/**
 * Coupon use form: title, description, a single-line text field, a button that is enabled
 * once text was entered and a close button.
 */
class CouponDetailContent(
    private val coupon: UserCoupon,
    private val searchText: MutableState<String>,
    private val onCouponSelected: (UserCoupon, String) -> Unit,
    private val onClose: (UserCoupon) -> Unit,
) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val couponTitle = coupon.title
            Text(
                text = stringResource(2131886216, couponTitle),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = appTypography().title,
            )
            Spacer(Modifier.height(15.dp))
            Text(
                text = stringResource(2131886208),
                modifier = Modifier.fillMaxWidth(),
                style = appTypography().body,
            )
            // One value keeps the gaps above and below the text field the same.
            val spacing = 20
            Spacer(Modifier.height(spacing.dp))
            // remember keeps one setter instance across recompositions; kind 0 of
            // StateSetterLambda casts each new value to String and stores it in searchText.
            TextField(
                value = searchText.value,
                onValueChange = remember { StateSetterLambda(searchText as MutableState<Any>, 0) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = CouponDetailSingletons.placeholder,
                singleLine = true,
                colors = appTextFieldColors(),
            )
            Spacer(Modifier.height(spacing.dp))
            // The button is enabled only when the text is not empty: "" gives false and "A" gives
            // true. CouponFieldLambda kind 0 reads searchText when clicked, not the value it had
            // at composition.
            ActionButton(
                stringResource(2131886133),
                CouponFieldLambda(onCouponSelected, coupon, searchText, 0) as () -> Unit,
                Modifier.fillMaxWidth().height(50.dp),
                appTypography().body,
                searchText.value.length > 0,
            )
            Spacer(Modifier.height(10.dp))
            // CouponInvokeLambda calls onClose(coupon) and never reads the typed text.
            TextButton(
                onClick = CouponInvokeLambda(onClose, coupon, 0),
                modifier = Modifier.fillMaxWidth(),
                content = CouponDetailSingletons.closeButtonContent,
            )
        }
    }
}
