/*
 * Fragment that shows a PrireLioDescription passed as navigation arguments. Its view is a
 * ComposeView whose content is PrireLioDescriptionScreen, given to C0_2.a with the fragment.
 */
package sc.stamp.briralix.template.ui.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.J0_2
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import prirelio.PrireLioDescriptionViewModel
import D.C0_2

class PrireLioDescriptionFragment : Fragment() {
    /**
     * Arguments are read only on first access; a fragment without arguments throws
     * IllegalStateException at that point.
     */
    val viewModel = NavArgsLazy(PrireLioDescriptionViewModel::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val compose = ComposeView(requireContext())
        compose.setViewCompositionStrategy(J0_2.a_2.a)
        compose.setContent { C0_2.a(null, false, false, null, PrireLioDescriptionScreen(this)) }
        return compose
    }
}
