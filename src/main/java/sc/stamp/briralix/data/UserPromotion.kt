package sc.stamp.briralix.data

/** The user's own promo code to hand to friends, and how many used it. */
data class UserPromotion(
    val promoCode: String,
    val referredCount: Int = 0,
) {
    /** Meta of the answer: the page that explains the referral programme. */
    data class Meta(val referralUrl: String? = null)
}
