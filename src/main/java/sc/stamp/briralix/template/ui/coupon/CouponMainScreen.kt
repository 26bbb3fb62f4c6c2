package sc.stamp.briralix.template.ui.coupon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coupon.lambda.CouponButtonContent
import app.coupon.lambda.CouponContent
import app.coupon.lambda.CouponDetailSingletons
import app.error.errorMessage
import app.error.isNetworkError
import component.ActionButton
import components.ErrorScreen
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.R
import style.appTypography

/**
 * The coupon detail screen's content for each of its states ([Content]), and the states that
 * CouponDetailScreen reacts to.
 */
object CouponMainScreen {

    /**
     * The coupon of [state]: its card (image, title, validity), terms, code and shop link, then
     * what can be done with it: use it (through the staff form of [CouponDetailState], or at once
     * with [onUseAtOnce] when it has a code or link to use online), or that it is used or expired.
     * A failed load shows the error with a retry, or the log-in when the member has to log in.
     */
    @Composable
    fun Content(
        state: CouponUiState,
        onReload: (String, UserCoupon?) -> Unit,
        onUseAtOnce: (UserCoupon) -> Unit,
        onCopyCode: (UserCoupon) -> Unit,
        onOpenLink: (UserCoupon) -> Unit,
        onSignIn: () -> Unit,
        onUse: (UserCoupon, String) -> Unit,
        onAcknowledge: () -> Unit,
        modifier: Modifier,
    ) {
        val coupon = state.coupon
        when {
            state is CouponUiState.Failed && coupon != null ->
                CouponDetailState.ErrorContent(coupon, state.error.toErrorData(), { onReload(it.id, it) }, modifier)
            state is CouponUiState.Failed -> {
                val auth = (state.error as? BriralixApiException)?.errorData?.isAuth == true
                ErrorScreen.Content(
                    modifier = modifier,
                    isAuth = auth,
                    isNetworkError = isNetworkError(state.error),
                    message = errorMessage(state.error, LocalContext.current),
                    onClickButton = { if (auth) onSignIn() else onReload(state.couponId, null) },
                )
            }
            coupon == null -> Box(modifier, contentAlignment = Alignment.Center) {
                if (state is CouponUiState.Loading) CircularProgressIndicator()
            }
            else -> Column(
                modifier.verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                CouponContent.CouponCard(coupon, Modifier.fillMaxWidth())
                coupon.description?.let { Text(it, style = appTypography().body) }
                coupon.code?.takeIf { state !is CouponUiState.Hidden }?.let { code ->
                    Text(code, Modifier.clickable { onCopyCode(coupon) }, style = appTypography().title)
                }
                if (coupon.shopifyShareableLink != null) {
                    TextButton(onClick = { onOpenLink(coupon) }, content = CouponButtonContent)
                }
                Footer(state, coupon, onUseAtOnce, onUse, onAcknowledge)
            }
        }
    }

    /** The bottom of a shown coupon: its use button or form, the progress of a use, or its end. */
    @Composable
    private fun Footer(
        state: CouponUiState,
        coupon: UserCoupon,
        onUseAtOnce: (UserCoupon) -> Unit,
        onUse: (UserCoupon, String) -> Unit,
        onAcknowledge: () -> Unit,
    ) {
        var showsForm by remember(coupon.id) { mutableStateOf(false) }
        when (state) {
            is CouponUiState.Hidden -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is CouponUiState.Consumed, is CouponUiState.Used -> {
                Text(stringResource(R.string.coupon_used), style = appTypography().title)
                if (state is CouponUiState.Consumed) {
                    TextButton(onClick = onAcknowledge, content = CouponDetailSingletons.closeButtonContent)
                }
            }
            is CouponUiState.Expired -> Text(stringResource(R.string.coupon_expired), style = appTypography().title)
            else -> if (showsForm) {
                CouponDetailState.UseCouponContent(coupon, onUse, { showsForm = false }, Modifier.fillMaxWidth())
            } else {
                ActionButton(
                    stringResource(R.string.coupon_use_button),
                    { if (coupon.code != null || coupon.shopifyShareableLink != null) onUseAtOnce(coupon) else showsForm = true },
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /** What the error content of a failed use shows: the server's error, else the failure's message. */
    private fun Throwable.toErrorData(): ErrorData =
        (this as? BriralixApiException)?.errorData ?: ErrorData(null, message, null, null)

    /**
     * Where the detail screen stands. Every state knows the coupon's id, and the coupon once it is
     * known, so a pull to refresh can always reload it.
     */
    sealed class CouponUiState(open val couponId: String, open val coupon: UserCoupon?) {
        /** Nothing to show: the screen was opened without a coupon. */
        data object Idle : CouponUiState("", null)

        /** The coupon is being fetched by its id for the first time. */
        data class Loading(override val couponId: String) : CouponUiState(couponId, null)

        /** The coupon came in by its id (it was just handed to the user); a snackbar says so. */
        data class Loaded(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** Shown, and not yet marked as read; [count] is how many opens are to be recorded. */
        data class Unread(override val coupon: UserCoupon, val count: Int) : CouponUiState(coupon.id, coupon)

        /** Shown and read. */
        data class Opened(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** Reloading a shown coupon (the pull-refresh indicator shows). */
        data class Refreshing(override val couponId: String, override val coupon: UserCoupon?) :
            CouponUiState(couponId, coupon)

        /** The coupon given to the screen can't be used as it is; the screen reloads it by id. */
        data class Error(override val couponId: String) : CouponUiState(couponId, null)

        /** Loading or using the coupon failed with [error]. */
        data class Failed(override val couponId: String, override val coupon: UserCoupon?, val error: Throwable) :
            CouponUiState(couponId, coupon)

        /** The coupon is being used; its code is hidden until the backend answers. */
        data class Hidden(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** The coupon was used just now, on this screen. */
        data class Consumed(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** The coupon had been used before (it is in the history). */
        data class Used(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** The coupon's expiry date has passed. */
        data class Expired(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)
    }
}
