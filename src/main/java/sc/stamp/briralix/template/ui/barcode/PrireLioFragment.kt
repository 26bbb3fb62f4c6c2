/*
 * Shows the barcode screen and manages window brightness around it. onViewCreated records the
 * window's brightness, onResume raises it to full for logged-in users or otherwise launches
 * TemplateActivity, and onPause puts the recorded value back. Because onViewCreated runs before
 * onResume, the stored value is the one in effect before the fragment raised it.
 */
package sc.stamp.briralix.template.ui.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.J0_2
import androidx.fragment.app.Fragment
import app.briralix.Briralix
import D.C0_2
import sc.stamp.briralix.template.ui.TemplateActivity
import util.setWindowBrightness

class PrireLioFragment : Fragment() {
    /**
     * Stays 1.0 until onViewCreated overwrites it; a negative value read from the window means no
     * override, and restoring it hands brightness back to the system setting.
     */
    var originalBrightness: Float = 1.0F

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val compose = ComposeView(requireContext())
        compose.setViewCompositionStrategy(J0_2.a_2.a)
        compose.setContent { C0_2.a(null, false, false, null, PrireLioContent(this)) }
        return compose
    }

    override fun onPause() {
        super.onPause()
        val activity = getActivity()
        if (activity != null) { activity.setWindowBrightness(originalBrightness) }
    }

    override fun onResume() {
        super.onResume()
        if (Briralix.sessionHolder().isLoggedIn) {
            // Full brightness so the barcode can be scanned
            val activity = getActivity()
            if (activity != null) { activity.setWindowBrightness(1.0F) }
        } else {
            TemplateActivity.Launcher.start(requireActivity(), true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { originalBrightness = requireActivity().getWindow().getAttributes().screenBrightness }
}
