package sc.stamp.briralix.data.type

/** Which of a user's coupons a list asks for: the usable ones, or the used ones (history). */
enum class UserCouponStatus { AVAILABLE, USED }
