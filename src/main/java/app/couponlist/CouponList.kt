package app.couponlist

/** The coupon list ([app.coupon.lambda.CouponListScreen.CouponList]) under the holder name its restart lambda ([app.ui.SwitchedComposableLambda]) uses. */
typealias CouponList = app.coupon.lambda.CouponListScreen
