/*
 * Renders the list screen from a sealed UI state. OthersContent picks what to draw. Initial shows
 * a spinner, Error shows a message with a retry button, and every ListState variant shows
 * OtherItemsList. OtherItemsList puts up to three built-in entries, chosen by flags, ahead of the
 * caller's items. It then adds a footer and, when logged out, overlays a login button. Each entry
 * is drawn by OtherItemRow, which shows optional icons, the name and a number or dot badge.
 * Nothing is held between calls: every composable is driven only by its parameters.
 */
package sc.stamp.briralix.template.ui.others

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import components.ActionButton
import components.PrimaryButton
import errors.getErrorMessage
import images.rememberPlaceholderPainter
import sc.stamp.briralix.data.Badge
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.data.type.AppItemType
import theme.LocalAppTypography
import theme.LocalHeadlineTypography
import util.getResourceIdFromAttr
import util.getThemeColor

/**
 * Holds the state types and the composables. It has no fields, so the functions share nothing
 * beyond what callers pass in.
 */
object OtherItemsScreen {

    /**
     * Initial and Error carry no list data. The five list variants carry the same five fields and
     * differ only by class, and OthersContent uses that class to decide whether rows react to
     * taps.
     */
    sealed class State {

        data object Initial : State()

        /**
         * Gives the five list variants one shared view of their fields. That lets OthersContent
         * read them the same way and lets the copy constructors below start from any list variant.
         */
        interface ListState {
            val otherItems: List<OtherItem>
            val isPromoCodeInputVisible: Boolean
            val isIconHidden: Boolean
            val isLoadPhysicalCardVisible: Boolean
            val isLoggedIn: Boolean
        }

        data class LoadingUnreadMessages(
            override val isIconHidden: Boolean,
            override val isLoggedIn: Boolean,
            override val isLoadPhysicalCardVisible: Boolean,
            override val isPromoCodeInputVisible: Boolean,
            override val otherItems: List<OtherItem>
        ) : State(), ListState

        data class LoadingItems(
            override val isIconHidden: Boolean,
            override val isLoggedIn: Boolean,
            override val isLoadPhysicalCardVisible: Boolean,
            override val isPromoCodeInputVisible: Boolean,
            override val otherItems: List<OtherItem>
        ) : State(), ListState {
            /**
             * Copies all five fields from any list variant. For example, passing a Loaded state
             * yields a LoadingItems with identical flags and items, which switches the screen to
             * its non-clickable form without changing what is shown.
             */
            constructor(state: ListState) : this(
                state.isIconHidden,
                state.isLoggedIn,
                state.isLoadPhysicalCardVisible,
                state.isPromoCodeInputVisible,
                state.otherItems
            )
        }

        data class LoadedItems(
            override val isIconHidden: Boolean,
            override val isLoggedIn: Boolean,
            override val isLoadPhysicalCardVisible: Boolean,
            override val isPromoCodeInputVisible: Boolean,
            override val otherItems: List<OtherItem>
        ) : State(), ListState

        data class LoadingCartBadge(
            override val isIconHidden: Boolean,
            override val isLoggedIn: Boolean,
            override val isLoadPhysicalCardVisible: Boolean,
            override val isPromoCodeInputVisible: Boolean,
            override val otherItems: List<OtherItem>
        ) : State(), ListState {
            /**
             * Same field-for-field copy as LoadingItems, so a cart-badge load can start from any
             * list variant without dropping flags or items.
             */
            constructor(state: ListState) : this(
                state.isIconHidden,
                state.isLoggedIn,
                state.isLoadPhysicalCardVisible,
                state.isPromoCodeInputVisible,
                state.otherItems
            )
        }

        data class Loaded(
            override val isIconHidden: Boolean,
            override val isLoggedIn: Boolean,
            override val isLoadPhysicalCardVisible: Boolean,
            override val isPromoCodeInputVisible: Boolean,
            override val otherItems: List<OtherItem>
        ) : State(), ListState

        /**
         * Only the throwable is kept. The text shown to the user is built from it during
         * composition by getErrorMessage, using the current context.
         */
        data class Error(
            val error: Throwable
        ) : State()
    }

    @Composable
    fun OthersContent(
        uiState: State,
        onRequestOpenItem: (OtherItem) -> Unit,
        onRequestOpenLicenses: () -> Unit,
        onRequestLogin: () -> Unit,
        onRequestRetry: () -> Unit,
        modifier: Modifier
    ) {
        // The five list branches pass identical data and differ only in callbacks: LoadingItems
        // gets empty lambdas and the others forward the caller's handlers.
        when (uiState) {
            is State.Initial -> LoadingIndicator(modifier)

            // While items are loading the list is shown without click handling
            is State.LoadingItems -> OtherItemsList(
                isIconHidden = uiState.isIconHidden,
                isLoggedIn = uiState.isLoggedIn,
                isLoadPhysicalCardVisible = uiState.isLoadPhysicalCardVisible,
                isPromoCodeInputVisible = uiState.isPromoCodeInputVisible,
                otherItems = uiState.otherItems,
                onRequestOpenItem = {},
                onRequestOpenLicenses = {},
                onRequestLogin = {},
                modifier = modifier
            )

            is State.LoadedItems -> OtherItemsList(
                isIconHidden = uiState.isIconHidden,
                isLoggedIn = uiState.isLoggedIn,
                isLoadPhysicalCardVisible = uiState.isLoadPhysicalCardVisible,
                isPromoCodeInputVisible = uiState.isPromoCodeInputVisible,
                otherItems = uiState.otherItems,
                onRequestOpenItem = onRequestOpenItem,
                onRequestOpenLicenses = onRequestOpenLicenses,
                onRequestLogin = onRequestLogin,
                modifier = modifier
            )

            is State.LoadingUnreadMessages -> OtherItemsList(
                isIconHidden = uiState.isIconHidden,
                isLoggedIn = uiState.isLoggedIn,
                isLoadPhysicalCardVisible = uiState.isLoadPhysicalCardVisible,
                isPromoCodeInputVisible = uiState.isPromoCodeInputVisible,
                otherItems = uiState.otherItems,
                onRequestOpenItem = onRequestOpenItem,
                onRequestOpenLicenses = onRequestOpenLicenses,
                onRequestLogin = onRequestLogin,
                modifier = modifier
            )

            is State.LoadingCartBadge -> OtherItemsList(
                isIconHidden = uiState.isIconHidden,
                isLoggedIn = uiState.isLoggedIn,
                isLoadPhysicalCardVisible = uiState.isLoadPhysicalCardVisible,
                isPromoCodeInputVisible = uiState.isPromoCodeInputVisible,
                otherItems = uiState.otherItems,
                onRequestOpenItem = onRequestOpenItem,
                onRequestOpenLicenses = onRequestOpenLicenses,
                onRequestLogin = onRequestLogin,
                modifier = modifier
            )

            is State.Loaded -> OtherItemsList(
                isIconHidden = uiState.isIconHidden,
                isLoggedIn = uiState.isLoggedIn,
                isLoadPhysicalCardVisible = uiState.isLoadPhysicalCardVisible,
                isPromoCodeInputVisible = uiState.isPromoCodeInputVisible,
                otherItems = uiState.otherItems,
                onRequestOpenItem = onRequestOpenItem,
                onRequestOpenLicenses = onRequestOpenLicenses,
                onRequestLogin = onRequestLogin,
                modifier = modifier
            )

            is State.Error -> {
                // The context is read here, inside a composable scope, because getErrorMessage
                // needs it to turn the throwable into display text.
                val context = LocalContext.current
                ErrorView(
                    message = getErrorMessage(uiState.error, context),
                    onRequestRetry = onRequestRetry,
                    modifier = modifier
                )
            }

            else -> {}
        }
    }

    /**
     * Centers a full-width message in a column with 20dp side padding, then a full-width retry
     * button below a 20dp gap.
     */
    @Composable
    fun ErrorView(
        message: String,
        onRequestRetry: () -> Unit,
        modifier: Modifier
    ) {
        Column(
            modifier = modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                style = LocalHeadlineTypography.current.title.copy(
                    color = Color(0xFF333333),
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The button label comes from a string resource. Tapping it calls onRequestRetry,
            // which OthersContent forwards unchanged from its caller.
            ActionButton(
                stringResource(2131886156),
                onRequestRetry,
                Modifier.fillMaxWidth(),
                LocalAppTypography.current.button
            )
        }
    }

    /**
     * Fills the given modifier's bounds and centers a circular progress indicator in it.
     */
    @Composable
    fun LoadingIndicator(
        modifier: Modifier
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            val context = LocalContext.current
            // Previews have no app theme, so a fixed color is used there
            val color = if (LocalInspectionMode.current) {
                Color(0xFFF44336)
            } else {
                // getThemeColor returns an Int, which Color(Int) reads as a packed ARGB value.
                Color(getThemeColor(context))
            }
            CircularProgressIndicator(color = color)
        }
    }

    /**
     * Builds the full entry list, then draws it in a lazy column with a footer. The login button
     * is overlaid in the same Box.
     */
    @Composable
    fun OtherItemsList(
        isIconHidden: Boolean,
        isLoggedIn: Boolean,
        isLoadPhysicalCardVisible: Boolean,
        isPromoCodeInputVisible: Boolean,
        otherItems: List<OtherItem>,
        onRequestOpenItem: (OtherItem) -> Unit,
        onRequestOpenLicenses: () -> Unit,
        onRequestLogin: () -> Unit,
        modifier: Modifier
    ) {
        // The list is rebuilt on every recomposition, in a fixed order: account, physical card
        // load, promo code input, then otherItems. For example, logged in, card hidden, promo
        // visible and two caller items gives four rows: account, promo, item one, item two.
        val updatedItems: List<OtherItem> = run {
            // Initially, an empty list is created to hold the updated items
            val accumulator: MutableList<OtherItem> = mutableListOf()
            // The account entry is only listed while logged in
            if (isLoggedIn) {
                // While logged in, the account entry takes its label from a string resource.
                val name = stringResource(2131886554)
                // In a preview, a platform drawable stands in for the icon. At run time the icon
                // id is resolved from a theme attribute through getResourceIdFromAttr.
                val iconResId = if (LocalInspectionMode.current) {
                    android.R.drawable.ic_secure
                } else {
                    getResourceIdFromAttr(LocalContext.current, 2130903040)
                }
                // The built-in entry is told apart by AppItemType.ACCOUNT. Tapping it goes through
                // the same onRequestOpenItem path as the caller's items.
                accumulator.add(
                    OtherItem(
                        "",
                        name,
                        iconResId,
                        AppItemType.ACCOUNT,
                        "",
                        Badge(Badge.BadgeType.NUMBER, 0)
                    )
                )
            }
            // The physical card load entry appears only when its flag is set. It uses the same
            // preview and theme-attribute icon lookup as the account entry.
            if (isLoadPhysicalCardVisible) {
                val name = stringResource(2131886565)
                val iconResId = if (LocalInspectionMode.current) {
                    android.R.drawable.ic_secure
                } else {
                    getResourceIdFromAttr(LocalContext.current, 2130903859)
                }
                // Tagged with AppItemType.PHYSICAL_CARD_LOAD so the tap handler can tell it apart
                // from other rows.
                accumulator.add(
                    OtherItem(
                        "",
                        name,
                        iconResId,
                        AppItemType.PHYSICAL_CARD_LOAD,
                        "",
                        Badge(Badge.BadgeType.NUMBER, 0)
                    )
                )
            }
            // The promo code entry follows the same pattern and always comes after the card entry
            // when both are shown.
            if (isPromoCodeInputVisible) {
                val name = stringResource(2131886570)
                val iconResId = if (LocalInspectionMode.current) {
                    android.R.drawable.ic_secure
                } else {
                    getResourceIdFromAttr(LocalContext.current, 2130903884)
                }
                // Tagged with AppItemType.PROMOTION_CODE_INPUT.
                accumulator.add(
                    OtherItem(
                        "",
                        name,
                        iconResId,
                        AppItemType.PROMOTION_CODE_INPUT,
                        "",
                        Badge(Badge.BadgeType.NUMBER, 0)
                    )
                )
            }
            // The caller's items are appended as given, with no reordering or removal of
            // duplicates.
            accumulator.addAll(otherItems)
            // toList returns a new read-only list, so the mutable accumulator does not escape the
            // run block.
            accumulator.toList()
        }

        // A Box is used so the login button can sit on top of the list instead of taking space
        // below it.
        Box(
            modifier = modifier
        ) {
            LazyColumn {
                // Each row spans the full width and is clickable as a whole, passing its own item
                // to onRequestOpenItem. In the LoadingItems state that callback is an empty
                // lambda, so taps do nothing.
                items(updatedItems) { item ->
                    OtherItemRow(
                        otherItem = item,
                        isIconHidden = isIconHidden,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onRequestOpenItem(item) }
                    )
                }
                // After the rows, the footer: the app's version and the licences link.
                item {
                    // The footer receives the licences callback, which is also an empty lambda
                    // while items are loading.
                    app.action.others.OthersFooterContent(onRequestOpenLicenses)(this, currentComposer, 0)
                }
            }
            // Shown only when logged out, padded 16dp and pinned to the bottom center over the
            // list.
            if (!isLoggedIn) {
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    // The label comes from a string resource, and tapping the button calls
                    // onRequestLogin.
                    PrimaryButton(stringResource(2131886562), onRequestLogin)
                }
            }
        }
    }

    /**
     * Lays out one horizontal row: optional icons on the left, the name in the middle and an
     * optional badge on the right, all vertically centered.
     */
    @Composable
    fun OtherItemRow(
        otherItem: OtherItem,
        isIconHidden: Boolean,
        modifier: Modifier
    ) {
        Row(
            modifier = modifier
                .padding(horizontal = 20.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // When icons are hidden, the 10dp gap is skipped as well, so the name starts right at
            // the row's 20dp padding.
            if (!isIconHidden) {
                // Render icon left
                val iconUrl = otherItem.iconUrl
                // The URL icon and the resource icon are checked separately. If both are non-null,
                // both are drawn side by side at 14dp each.
                if (iconUrl != null) {
                    // The placeholder painter is shown while the remote icon loads.
                    val placeholder = rememberPlaceholderPainter {}
                    AsyncImage(
                        model = iconUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp),
                        placeholder = placeholder
                    )
                }
                val iconResId = otherItem.iconResId
                if (iconResId != null) {
                    Image(
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                    )
                }
                // A single 10dp gap follows whichever icons were drawn, including when neither
                // was.
                Spacer(modifier = Modifier.width(10.dp))
            }

            // A weight with fill set to false lets a long name shrink and end in an ellipsis on
            // one line, keeping room for the badge. A short name takes only its own width, so the
            // badge sits right after it rather than at the row's far end.
            Text(
                // Render name center
                text = otherItem.name,
                modifier = Modifier
                    .weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body.copy(color = Color(0xFF333333))
            )
            // The badge and its 10dp gap appear only when isShowBadge is true. NUMBER draws a
            // count, DOT draws a plain dot, and any other type draws nothing after the gap.
            if (otherItem.isShowBadge) {
                Spacer(modifier = Modifier.width(10.dp))

                // Render badge right
                when (otherItem.badge.badgeType) {
                    Badge.BadgeType.NUMBER -> BadgeCount(
                        badge = otherItem.badge
                    )
                    Badge.BadgeType.DOT -> BadgeDot()
                    else -> {}
                }
            }
        }
    }

    /**
     * Draws the badge number as white bold 10sp text on a red background with a 14dp minimum size.
     */
    @Composable
    fun BadgeCount(
        badge: Badge
    ) {
        // Caps the label at three characters. For example, 7 shows "7", 99 shows "99", and 100 or
        // 150 both show "99+".
        val label = if (badge.number >= 100) {
            // Shows 99+ for 100 and more
            "99+"
        } else {
            badge.number.toString()
        }

        // CircleShape rounds by half the smaller side, so a one-digit label stays a 14dp circle
        // while "99+" stretches into a pill, widened by the 4dp side padding.
        Text(
            text = label,
            modifier = Modifier
                .defaultMinSize(minWidth = 14.dp, minHeight = 14.dp)
                .background(
                    Color.Red,
                    CircleShape
                )
                .padding(horizontal = 4.dp),
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif
            )
        )
    }

    @Composable
    fun BadgeDot() {
        // Draws an 8dp red dot. The clip comes before the background so the color fills only the
        // circle.
        Box(
            Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(Color.Red)
        )
    }
}
