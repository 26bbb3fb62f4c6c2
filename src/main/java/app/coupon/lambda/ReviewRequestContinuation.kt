@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coupon.lambda

import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import sc.stamp.briralix.template.ui.coupon.CouponDetailFragment

/**
 * Continuation of [CouponDetailFragment.requestReview]. It keeps the state that survives
 * the suspension points and re-enters the function on resumption.
 */
class ReviewRequestContinuation(
    @JvmField val fragment: CouponDetailFragment,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var detailFragment: CouponDetailFragment? = null
    var reviewManager: ReviewManager? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit on each resume lets the re-entered requestReview tell this
        // continuation apart from a fresh call; the low bits keep the state.
        this.label = this.label or Int.MIN_VALUE
        return fragment.requestReview(this)
    }
}
