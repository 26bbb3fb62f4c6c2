package sc.stamp.briralix.template.ui.coupon

/** What the coupon list asks of its data: a reload from the first page. */
fun interface CouponActions {
    fun refresh()
}
