package app.coupon.lambda

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.Navigation
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.composeRestartable
import app.ui.SwitchedComposableLambda
import app.ui.ThemeBar
import components.ErrorScreen
import components.composeWith
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.ui.coupon.CouponClickListener
import sc.stamp.briralix.template.ui.coupon.CouponNavigator
import viewmodel.rememberViewModelFactory

/**
 * The coupon tab's list (the usable coupons): loading, empty and error states, and the paged
 * cards, each opening the coupon's detail. The compiled-form members are what the restart
 * lambdas ([ComposeLambda], [ComposeCallLambda], [CouponItemsLambda]) call.
 */
object CouponListScreen {

    /** The whole screen; the view model is the fragment's, the navigator the fragment's graph. */
    @Composable
    fun Content(modifier: Modifier) {
        val viewModel: CouponListViewModel = viewModel(factory = rememberViewModelFactory())
        val items = viewModel.coupons.collectAsLazyPagingItems()
        val coupons = remember(items) { Q1.c_2(items) }
        val view = LocalView.current
        val navigator = CouponNavigator(items::retry) { Navigation.findNavController(view) }
        val onClick = CouponClickListener { navigator.toDetail(it) }
        val empty = items.itemCount == 0
        // Only the first page's state picks the screen; later pages show in the list's footer.
        when (val refresh = items.loadState.refresh) {
            is LoadState.Loading -> if (empty) ThemeBar(modifier) else content(coupons, modifier, onClick, currentComposer, 0)
            is LoadState.NotLoading -> if (empty) CouponContent.showEmptyState(modifier) else content(coupons, modifier, onClick, currentComposer, 0)
            is LoadState.Error -> ErrorScreen.Content(
                modifier = modifier,
                isNetworkError = app.error.isNetworkError(refresh.error),
                message = app.error.errorMessage(refresh.error, LocalContext.current),
                onClickButton = navigator,
            )
        }
    }

    /** The cards of [coupons]; a tap hands the coupon to [onClick]. Rows come from [CouponListLazyLambda]. */
    @Composable
    fun CouponList(coupons: Q1.c_2<UserCoupon>, onClick: CouponClickListener, modifier: Modifier) {
        val content = CouponListLazyLambda(coupons, onClick)
        LazyColumn(modifier = modifier.fillMaxSize()) { content(this) }
    }

    /** One coupon: the card of [CouponContent]. */
    @Composable
    fun CouponItem(coupon: UserCoupon, modifier: Modifier) = CouponContent.content(coupon, modifier, currentComposer, 0)

    @JvmName("ContentCompiled")
    fun Content(modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer, changed) { Content(modifier) }

    @JvmName("CouponListCompiled")
    fun CouponList(coupons: Q1.c_2<UserCoupon>, onClick: CouponClickListener, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer, changed) { CouponList(coupons, onClick, modifier) }

    /** [CouponList] in compiled form; recomposition runs it again through [app.ui.SwitchedComposableLambda] (kind 2). */
    fun content(coupons: Q1.c_2<UserCoupon>, modifier: Modifier?, onClick: (UserCoupon) -> Unit, composer: Composer, changed: Int) =
        composeRestartable(composer, 0x0c0a02, SwitchedComposableLambda(coupons, modifier, onClick, changed)) {
            CouponList(coupons, onClick as? CouponClickListener ?: CouponClickListener(onClick), modifier ?: Modifier)
        }

    @JvmStatic
    @JvmName("CouponItemCompiled")
    fun CouponItem(coupon: UserCoupon, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer, changed) { CouponItem(coupon, modifier) }
}
