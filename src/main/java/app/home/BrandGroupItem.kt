/*
 * Wraps one brand group as a Groupie row whose layout holds a ComposeView, so a RecyclerView list
 * can host the Compose section drawn by BrandGroupSection. initializeViewBinding sets the
 * composition strategy once per created view, and bind then swaps in this item's content. Link
 * taps go through LinkClickHandler back to this item's viewModel.
 */
package app.home

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.J0_2
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.binding.ComposeFooterBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.data.OriginalHomeMeta

class BrandGroupItem(
    val viewModel: HomeViewModel,
    val group: OriginalHomeMeta.BrandGroup,
    val showDivider: Boolean,
) : BindableItem<ComposeFooterBinding>() {

    override fun getLayout(): Int {
        return R.layout.compose_footer
    }

    /**
     * Content is set on every bind (the binding only sets the composition strategy), so a recycled
     * row shows this item's group.
     */
    override fun bind(viewBinding: ComposeFooterBinding, position: Int) {
        viewBinding.composeView.setContent {
            AppTheme {
                // A showDivider of true gives 0dp top padding; false gives 8dp.
                BrandGroupSection.showBrandGroup(
                    brandGroup = this@BrandGroupItem.group,
                    onClick = LinkClickHandler(this@BrandGroupItem),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (this@BrandGroupItem.showDivider) 0.dp else 8.dp)
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): ComposeFooterBinding {
        return ComposeFooterBinding.bind(view).apply {
            val view = composeView
            // Set here rather than in bind, so it runs once per created view and not on every
            // rebind.
            view.setViewCompositionStrategy(J0_2.a_2.a)
        }
    }
}
