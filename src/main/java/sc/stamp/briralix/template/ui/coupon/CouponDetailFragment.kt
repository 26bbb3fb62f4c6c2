package sc.stamp.briralix.template.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.coupon.lambda.ReviewRequestContinuation
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sc.stamp.briralix.template.ui.coupon.CouponMainScreen.CouponUiState
import ui.AppScaffold
import viewmodel.viewModelFactory

/**
 * One coupon of the member (coupon_nav_graph's couponDetailScreen; the list passes it as
 * "user_coupon", a link only its id as "user_coupon_id"): [CouponDetailScreen] shows it and uses
 * it. Once a coupon has been used here, the app asks the member for an in-app review on Play.
 */
class CouponDetailFragment : Fragment() {
    private val viewModel: CouponDetailViewModel by viewModels { viewModelFactory(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppScaffold { CouponDetailScreen(this@CouponDetailFragment, viewModel) }
            }
        }

    /** Once the coupon has been used on this screen, the member is asked for a review. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.first { it is CouponUiState.Consumed }
            onCouponLoaded()
        }
    }

    /**
     * A coupon was just handed to the member (it came in by its id) or used: a good moment to ask
     * for a review. Suspends while Play answers.
     */
    suspend fun onCouponLoaded() {
        suspendCoroutineUninterceptedOrReturn { requestReview(it) }
    }

    /**
     * Asks Play for the review flow and launches it over the activity. Written in the form that
     * [ReviewRequestContinuation] re-enters: each step that waits on Play returns
     * [COROUTINE_SUSPENDED] and resumes the continuation from Play's answer. A failed answer ends
     * the request quietly, as the review is only offered.
     */
    fun requestReview(continuation: Continuation<Any?>): Any? {
        val state = (continuation as? ReviewRequestContinuation)
            ?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.also { it.label -= Int.MIN_VALUE }
            ?: ReviewRequestContinuation(this, continuation)
        when (state.label) {
            0 -> {
                val manager = ReviewManagerFactory.create(requireContext())
                state.detailFragment = this
                state.reviewManager = manager
                state.label = 1
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    state.resumeWith(Result.success(if (task.isSuccessful) task.result else null))
                }
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val info = (state.result as Result<*>?)?.getOrNull() as ReviewInfo?
                val activity = state.detailFragment?.activity
                val manager = state.reviewManager
                state.detailFragment = null
                state.reviewManager = null
                if (info == null || activity == null || manager == null) return Unit
                state.label = 2
                manager.launchReviewFlow(activity, info).addOnCompleteListener { state.resumeWith(Result.success(Unit)) }
                return COROUTINE_SUSPENDED
            }
            else -> return Unit
        }
    }
}
