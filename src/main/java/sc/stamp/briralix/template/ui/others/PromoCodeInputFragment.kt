/*
 * Shows the promo code input screen as Compose content inside a fragment. The screen receives the
 * fragment itself, and the fragment offers it a referral view model created through the shared
 * factory. The composition is disposed when the fragment's view is destroyed.
 */
package sc.stamp.briralix.template.ui.others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import theme.StampTheme
import viewmodel.ViewModelFactories

class PromoCodeInputFragment : Fragment() {
    /**
     * Public so the screen can reach it through the fragment; it is created lazily and scoped to
     * this fragment.
     */
    val viewModel: ReferralViewModel by viewModels { ViewModelFactories.forFragment(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StampTheme(null, false, false, null) {
                    PromoCodeInputScreen(fragment = this@PromoCodeInputFragment)
                }
            }
        }
    }
}
