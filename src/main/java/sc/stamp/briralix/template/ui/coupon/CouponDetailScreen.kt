/*
 * Shows one coupon's details, with pull-to-refresh, snackbars, clipboard copying and navigation to
 * web or sign-in screens. It collects the view model's UI state and reacts to changes in a
 * LaunchedEffect that moves the state along: a freshly loaded coupon becomes Unread with a count
 * of 1, and an unread coupon becomes Opened while it is marked as read. The effect also reloads
 * after an Error. The screen writes directly to the view model's mutable state, so these steps
 * only work in that order. User actions from the shared coupon content are routed back to view
 * model methods or to the fragment's navigation controller.
 */
package sc.stamp.briralix.template.ui.coupon

import android.content.ClipData
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import navigation.ShopifyWebDirections
import navigation.StoresWebDirections
import navigation.WebDirections
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.ui.coupon.CouponMainScreen.CouponUiState
import settings.LocalAppSettings
import signin.SignInDirections
import theme.LocalTextSizes
import theme.TextSizes
import util.accentColor
import util.clipboardManager
import util.isShopifyUri
import util.isStoresUri

/**
 * Displays the details of a coupon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponDetailScreen(fragment: CouponDetailFragment, viewModel: CouponDetailViewModel) {
    // Collected with lifecycle awareness, and read as coupon.value throughout, so every state
    // change recomposes the screen and restarts the effect below.
    val coupon = viewModel.uiState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // Keyed on the state value, so each assignment to mutableUiState inside a branch triggers
    // another pass with the new state.
    LaunchedEffect(coupon.value) {
        when (val couponState = coupon.value) {
            is CouponUiState.Loaded -> {
                // The two launches are separate, so the Long snackbar, whose call suspends until
                // dismissed, never delays onCouponLoaded.
                scope.launch { fragment.onCouponLoaded() }
                scope.launch {
                    scaffoldState.snackbarHostState.showSnackbar(
                        fragment.getString(2131886373),
                        duration = SnackbarDuration.Long
                    )
                }
                // Replacing Loaded with Unread(coupon, 1) changes the key, so the effect runs
                // again and reaches the Unread branch.
                viewModel.mutableUiState.value = CouponUiState.Unread(couponState.coupon, 1)
            }

            is CouponUiState.Error -> viewModel.loadUserCoupon(couponState.couponId, null)
            is CouponUiState.Loading,
            is CouponUiState.Hidden,
            is CouponUiState.Idle,
            is CouponUiState.Consumed,
            is CouponUiState.Used,
            is CouponUiState.Expired -> Unit

            is CouponUiState.Unread -> {
                // Only an unread coupon with a positive count is handled. For example,
                // Unread(coupon, 1) from the Loaded branch becomes Opened first, so the next pass
                // is a no-op and the coupon is not marked twice.
                if (couponState.coupon.isUnread) {
                    val count = couponState.count
                    if (count > 0) {
                        viewModel.mutableUiState.value = CouponUiState.Opened(couponState.coupon)
                        // Launched in viewModelScope rather than the composition scope, so marking
                        // as read continues even if the screen leaves composition.
                        viewModel.viewModelScope.launch {
                            viewModel.markCouponAsRead(couponState.coupon, count)
                        }
                    }
                }
            }

            is CouponUiState.Opened,
            is CouponUiState.Refreshing -> Unit

            is CouponUiState.Failed -> Unit
        }
    }
    // Supplies the view model's settings and a 16sp base text size to everything below.
    CompositionLocalProvider(
        LocalAppSettings provides viewModel.appSettings,
        LocalTextSizes provides TextSizes(16.sp)
    ) {
        // The refreshing flag is derived from the Refreshing state, and a pull reloads using the
        // current coupon id and coupon.
        Scaffold(scaffoldState = scaffoldState) { paddingValues: PaddingValues ->
            val pullRefreshState = rememberPullRefreshState(
                refreshing = coupon.value is CouponUiState.Refreshing,
                onRefresh = { viewModel.loadUserCoupon(coupon.value.couponId, coupon.value.coupon) }
            )
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState)
                    .padding(paddingValues)
            ) {
                // Callbacks are positional, in this order: reload, consume without approval, copy
                // code, open shop link, sign in, consume, and mark the state as loaded.
                CouponMainScreen.Content(
                    coupon.value,
                    viewModel::loadUserCoupon,
                    viewModel::consumeCouponWithoutUserApproval,
                    { userCoupon ->
                        // Shows a short snackbar once the code is on the clipboard
                        val showCopiedMessage = {
                            scope.launch {
                                scaffoldState.snackbarHostState.showSnackbar(
                                    fragment.getString(2131886372),
                                    duration = SnackbarDuration.Short
                                )
                            }
                        }
                        // The context is null when the fragment is detached; in that case, or
                        // without a clipboard manager, nothing is copied and no snackbar appears.
                        val context = fragment.context
                        if (context != null) {
                            val manager = clipboardManager(context)
                            if (manager != null) {
                                // Copies the coupon code as plain text with no label.
                                manager.setPrimaryClip(ClipData.newPlainText(null, userCoupon.code))
                                showCopiedMessage()
                            }
                        }
                    },
                    { userCoupon ->
                        val shopifyShareableLink = userCoupon.shopifyShareableLink
                        // A coupon without a shareable link does nothing when its link action
                        // fires.
                        if (shopifyShareableLink != null) {
                            val uri = Uri.parse(shopifyShareableLink)
                            // Shopify is checked before Stores, and any other URI opens in the
                            // generic web destination.
                            val directions: NavDirections = if (isShopifyUri(uri)) {
                                ShopifyWebDirections(shopifyShareableLink, WebViewMode.SHOPPING, null, "ShopifyWEB")
                            } else if (isStoresUri(uri)) {
                                StoresWebDirections(shopifyShareableLink, "StoresWEB", null)
                            } else {
                                WebDirections(shopifyShareableLink, "WEB", null)
                            }
                            fragment.findNavController().navigate(directions)
                        }
                    },
                    {
                        // The sign-in screen's title comes from a string resource.
                        val title = fragment.getString(2131886573)
                        fragment.findNavController().navigate(SignInDirections(title))
                    },
                    viewModel::consumeCoupon,
                    viewModel::setUiStateAsLoaded,
                    Modifier.fillMaxSize()
                )
                val context = LocalContext.current
                val isPreview = LocalInspectionMode.current
                // Previews have no themed resources, so a fixed color is used there
                val indicatorColor = if (isPreview) Color(0xFFF44336) else Color(accentColor(context))
                // Declared after the content so it draws on top, and it is visible only while the
                // state is Refreshing.
                PullRefreshIndicator(
                    coupon.value is CouponUiState.Refreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter),
                    contentColor = indicatorColor
                )
            }
        }
    }
}
