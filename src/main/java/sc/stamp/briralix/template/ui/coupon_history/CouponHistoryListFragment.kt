/*
 * Hosts the coupon history screen: onCreateView returns a new ComposeView whose content is a
 * CouponHistoryScreen holding this fragment. The view model is a lazy viewModels delegate whose
 * factory comes from t_2.d(this). Only the screen reads it, so it is first created when that
 * screen composes, not when the fragment is created.
 */
package sc.stamp.briralix.template.ui.coupon_history

import Q.setContent

import J.g
import J.x

import D.C0_2
import J.h_2
import Q.d_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.J0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import couponhistory.CouponHistoryViewModel
import z.t_2

class CouponHistoryListFragment : Fragment() {

    val viewModel: CouponHistoryViewModel by viewModels(factoryProducer = { t_2.d(this) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(J0_2.a_2.a)
            setContent(d_2.c(-2083823707, { composer: h_2, changed: Int ->
                if ((changed and 0xb) == 2 && composer.x()) {
                    composer.g()
                } else {
                    C0_2.a(
                        null, false, false, null,
                        d_2.b(composer, -852551748, CouponHistoryScreen(this@CouponHistoryListFragment)),
                        composer, 24576
                    )
                }
            }, true))
        }
    }

}
