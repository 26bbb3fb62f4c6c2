package app.action.others

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.composeWith
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.template.ui.others.OtherItemsScreen
import sc.stamp.briralix.template.ui.others.PromotionCodeScreen

/**
 * The others list ([OtherItemsScreen.OtherItemsList]) in the compiled form its restart lambda
 * ([OthersScreenContent]) calls it: the four flags, the items, the three handlers and the modifier.
 */
fun OtherItemsScreen.Content(
    isIconHidden: Boolean,
    isLoggedIn: Boolean,
    isLoadPhysicalCardVisible: Boolean,
    isPromoCodeInputVisible: Boolean,
    otherItems: List<OtherItem>,
    onRequestOpenItem: (OtherItem) -> Unit,
    onRequestOpenLicenses: () -> Unit,
    onRequestLogin: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) {
    OtherItemsList(isIconHidden, isLoggedIn, isLoadPhysicalCardVisible, isPromoCodeInputVisible, otherItems,
        onRequestOpenItem, onRequestOpenLicenses, onRequestLogin, modifier)
}

/** The promo-code form ([PromotionCodeScreen.promoCodeForm]) as its restart lambda ([OthersErrorContent]) calls it. */
fun PromotionCodeScreen.Content(
    defaultPromotionCode: String,
    onClickSubmitButton: (String) -> Unit,
    onClickLink: (() -> Unit)?,
    isLoading: Boolean,
    isSuccessDialogVisible: Boolean,
    onDismissSuccessDialog: () -> Unit,
    errorData: ErrorData?,
    onDismissErrorDialog: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = promoCodeForm(defaultPromotionCode, onClickSubmitButton, onClickLink, isLoading, isSuccessDialogVisible,
    onDismissSuccessDialog, errorData, onDismissErrorDialog, modifier, composer, changed)
