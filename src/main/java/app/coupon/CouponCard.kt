package app.coupon

import app.coupon.lambda.CouponContent
import sc.stamp.briralix.data.UserCoupon

/** The coupon card ([CouponContent.CouponCard]) under the holder name its restart lambda ([app.ui.SwitchedComposableLambda]) uses. */
typealias CouponCard = CouponContent

/** The paged coupons a coupon list draws. */
typealias CouponData = Q1.c_2<UserCoupon>
