/*
 * Picks what to show for a paged list of user coupons and draws it. CouponStateContent branches on
 * the refresh load state and shows ThemeBar, the card list, an empty-state message or an error
 * screen. CouponCardList lays out one CouponCard per loaded item, adds a progress row while
 * another page is appending, and always ends with a fixed spacer. content runs CouponCard through
 * composeRestartable and uses an empty Modifier when none is given.
 */
package app.coupon.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import app.error.errorMessage
import app.error.isNetworkError
import app.image.LoadingImage
import app.layout.aspectRatio
import app.painter.placeholderPainter
import app.theme.AppTheme
import app.theme.AppTypography
import app.theme.LocalAppTypography
import components.ErrorScreen
import app.ui.ThemeBar
import app.util.formatDate

import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.coupon.CouponActions
import sc.stamp.briralix.template.ui.coupon.CouponNavigator

object CouponContent {

    @Composable
    fun CouponCard(coupon: UserCoupon, modifier: Modifier) {
        Column(modifier = modifier) {
            // Fills the width at a 335:207 ratio with corners rounded by 5 percent of the size;
            // the placeholder painter is shown while loading, and no content description is set.
            LoadingImage(
                coupon.imageUrl,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(335, 207)
                    .clip(RoundedCornerShape(5)),
                placeholderPainter(CouponImagePlaceholder),
                null,
            )
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(10.dp))
            // Title
            Text(
                text = coupon.title,
                style = AppTheme.typography.normal2,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // Expire
            val exp = coupon.expiredAt?.let { formatDate("yyyy/MM/dd", it) } ?: stringResource(R.string.n_a)
            // exp holds expiredAt formatted with the yyyy/MM/dd pattern, or the n_a string when
            // expiredAt is null, and fills the single argument of coupon_expire_prefix.
            Text(
                text = stringResource(R.string.coupon_expire_prefix, exp),
                style = AppTheme.typography.light2.copy(
                    color = AppTheme.style.font
                ),
            )
        }
    }

    @Composable
    fun CouponCardList(pager: LazyPagingItems<UserCoupon>, vm: CouponActions, modifier: Modifier) {
        LazyColumn(
            modifier = modifier,
        ) {
            // Reading pager[index] tells Paging that this position was reached, which is what
            // triggers loading further pages; null slots draw nothing.
            items(pager.itemCount) { index ->
                pager[index]?.let { coupon -> CouponCard(coupon, Modifier) }
            }
            // The progress row exists only while an append is in flight, so it goes away once the
            // next page arrives or the append fails.
            if (pager.loadState.append == LoadState.Loading) {
                item(content = CouponPlaceholderContent)
            }
            // The bottom spacer is always the last item, even when there are no cards.
            item(content = CouponSpacerContent)
        }
    }

    @Composable
    fun showEmptyState(modifier: Modifier) {
        // Height of the scrollable container, used to center the message inside it
        val containerHeight = remember { mutableIntStateOf(0) }
        Box(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .onSizeChanged { containerHeight.intValue = it.height },
        ) {
            // The height is the recorded pixel height converted to dp. It is 0 until the first
            // size callback, and the state write then recomposes this box at the container's
            // height so the text sits centered.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(LocalDensity.current) { containerHeight.intValue.toDp() }),
                contentAlignment = Alignment.Center,
            ) {
                // Previews fall back to a default typography
                val typography = if (LocalInspectionMode.current) AppTypography(16.sp) else LocalAppTypography.current
                Text(
                    text = stringResource(id = R.string.coupon_empty),
                    textAlign = TextAlign.Center,
                    style = typography.heading2.copy(color = Color(0xFF333333)),
                )
            }
        }
    }

    /**
     * Only the refresh state decides the branch; append progress is handled inside CouponCardList.
     */
    @Composable
    fun CouponStateContent(
        uiState: LazyPagingItems<UserCoupon>,
        vm: CouponActions,
        nav: CouponNavigator,
        modifier: Modifier,
    ) {
        val isEmpty = uiState.itemCount == 0
        when (val refresh = uiState.loadState.refresh) {
            LoadState.Loading -> {
                // On a first load nothing has arrived yet, so ThemeBar is shown. A refresh with
                // cards already present keeps the list on screen instead of clearing it.
                if (isEmpty) {
                    ThemeBar(modifier = modifier)
                } else {
                    CouponCardList(uiState, vm, modifier)
                }
            }

            is LoadState.NotLoading -> {
                // A finished load with zero items shows the empty state, and any items show the
                // list.
                if (isEmpty) showEmptyState(modifier)
                else CouponCardList(uiState, vm, modifier)
            }

            is LoadState.Error -> {
                // A refresh error replaces the whole content even if cards were loaded before. The
                // error is classed as network or not, turned into a message, and the button click
                // goes to nav.
                ErrorScreen.Content(
                    isNetworkError = isNetworkError(refresh.error),
                    message = errorMessage(refresh.error, LocalContext.current),
                    onClickButton = nav,
                )
            }
        }
    }

    /** [CouponCard] in compiled form; recomposition runs it again through [app.ui.SwitchedComposableLambda] (kind 1). */
    fun content(coupon: UserCoupon, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.composeRestartable(composer, 0x0c0a01, app.ui.SwitchedComposableLambda(this, coupon, modifier, changed, 1)) {
            // A null modifier is replaced by the empty Modifier before delegating.
            CouponCard(coupon, modifier ?: Modifier)
        }
}
