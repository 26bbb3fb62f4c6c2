/*
 * Hosts the coupon list in a fragment: onCreateView returns a ComposeView whose only content is
 * CouponListScreen.Content, so Compose draws the whole list.
 */
package sc.stamp.briralix.template.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.coupon.lambda.CouponListScreen

/**
 * The coupon tab (coupon_nav_graph's start): the user's usable coupons ([CouponListScreen]); a
 * tap opens [CouponDetailFragment].
 */
class CouponListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed only when the fragment's view lifecycle is destroyed. It
            // survives a detach and reattach and is released along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CouponListScreen.Content(Modifier)
            }
        }
}
