package app.ui.coupon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.theme.LocalAppTypography
import app.ui.RetryItemsScreen
import app.util.formatDate
import coil.compose.AsyncImage
import components.ErrorScreen
import components.LoadingIndicator
import components.composeWith
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.coupon_history.RefreshCouponListAction

/**
 * The coupon history list (the used coupons) in compiled form: the whole list with its load,
 * empty and error states ([couponHistory]), one used coupon ([couponItem]) and the empty message
 * ([couponScreen]). The rows and footers come from [CouponLazyColumnContent].
 */
object CouponHistoryComposables {

    /** The paged used [coupons]; [refresh] reloads them (pull to refresh, the error's retry). */
    fun couponHistory(
        coupons: Q1.c_2<UserCoupon>,
        refresh: RefreshCouponListAction,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) { CouponHistory(coupons, refresh, modifier ?: Modifier) }

    /** One used coupon of the list. */
    @JvmStatic
    fun couponItem(coupon: UserCoupon, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer, changed) { CouponItem(coupon, modifier) }

    /** The message shown when no coupon has been used yet. */
    fun couponScreen(modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer, changed) { EmptyHistory(modifier ?: Modifier) }

    @Composable
    private fun CouponHistory(coupons: Q1.c_2<UserCoupon>, refresh: () -> Unit, modifier: Modifier) {
        val empty = coupons.d() == 0
        // Only the first-page state picks the screen; a later page shows in the list's footer.
        when (val state = coupons.items.loadState.refresh) {
            is LoadState.Loading -> if (empty) LoadingIndicator(modifier.fillMaxSize()) else CouponList(coupons, modifier)
            is LoadState.NotLoading -> if (empty) EmptyHistory(modifier) else CouponList(coupons, modifier)
            is LoadState.Error -> ErrorScreen.Content(
                modifier = modifier,
                isNetworkError = app.error.isNetworkError(state.error),
                message = app.error.errorMessage(state.error, LocalContext.current),
                onClickButton = refresh,
            )
        }
    }

    @Composable
    private fun CouponList(coupons: Q1.c_2<UserCoupon>, modifier: Modifier) {
        val content = CouponLazyColumnContent(coupons)
        LazyColumn(modifier = modifier.fillMaxSize()) { content(this) }
    }

    @Composable
    private fun CouponItem(coupon: UserCoupon, modifier: Modifier) {
        val typography = LocalAppTypography.current
        Column(modifier = modifier) {
            if (!coupon.imageUrl.isNullOrEmpty()) {
                AsyncImage(model = coupon.imageUrl, contentDescription = null)
                Spacer(Modifier.height(10.dp))
            }
            Text(
                text = coupon.title,
                style = typography.normal2,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // The day the coupon was used; one without it shows n/a.
            val used = coupon.usedAt?.let { formatDate("yyyy/MM/dd HH:mm", it) } ?: stringResource(R.string.n_a)
            Text(text = used, style = typography.light2.copy(color = Color(0xFF666666)))
        }
    }

    @Composable
    private fun EmptyHistory(modifier: Modifier) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(R.string.coupon_history_empty),
                style = LocalAppTypography.current.body.copy(color = Color(0xFF333333)),
            )
        }
    }
}

/** The history list's footers: a progress row while the next page loads, end space once all are in. */
object CouponListSingletons {
    @JvmField
    val headerItem: Function3<y.d_2, Composer, Int, Unit> = ItemHeaderContent

    @JvmField
    val spacerItem: Function3<y.d_2, Composer, Int, Unit> = ItemSpacerContent
}

/** The retry row of a list whose next page failed (see [RetryItemsScreen.showItems]); null is the plain modifier. */
internal fun RetryItemsScreen.render(items: Q1.c_2<*>, modifier: Modifier?, composer: Composer, changed: Int) =
    showItems(items, modifier ?: Modifier, composer, changed)
