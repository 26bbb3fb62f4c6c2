package sc.stamp.briralix.template.ui.coupon

import sc.stamp.briralix.data.UserCoupon

/** What a tap on a coupon of the list does (the list screen opens its detail). */
fun interface CouponClickListener : (UserCoupon) -> Unit
