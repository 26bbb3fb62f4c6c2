package sc.stamp.briralix.template.ui.others

/** The promo-code screen's callbacks, in [PromotionCodeScreen.renderState]'s order. */
typealias PromoCodeChangedHandler = (String) -> Unit
typealias PromoCodeErrorShower = () -> Unit
typealias ConfirmPromoHandler = () -> Unit
typealias ShareReferralHandler = () -> Unit
