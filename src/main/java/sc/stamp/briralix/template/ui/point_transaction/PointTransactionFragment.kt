/*
 * Fragment whose view is a ComposeView created on the context from Z(), with its composition
 * strategy set to J0_2.a_2.a and its content set to a_2.b_4; it holds no fields.
 */
package sc.stamp.briralix.template.ui.point_transaction

import J8.a_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.J0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.Z

class PointTransactionFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(Z()).apply {
            setViewCompositionStrategy(
                J0_2.a_2.a,
            )
            setContent(a_2.b_4)
        }
    }
}
