/*
 * Renders one PrireLio entry as a data-bound card with the barcode_card layout. bind sets the
 * entry and then calls executePendingBindings, so a recycled row shows the new entry when it is
 * drawn, not a frame later.
 */
package app.home

import android.view.View
import app.ui.binding.PrireLioBinding
import com.xwray.groupie.viewbinding.BindableItem
import sc.stamp.briralix.data.OriginalHomeMeta

class PrireLioItem(
    val prireLio: OriginalHomeMeta.PrireLio,
) : BindableItem<PrireLioBinding>() {

    override fun getLayout(): Int {
        return R.layout.barcode_card
    }

    override fun bind(viewBinding: PrireLioBinding, position: Int) {
        viewBinding.run {
            setPrireLio(this@PrireLioItem.prireLio)
            executePendingBindings()
        }
    }

    override fun initializeViewBinding(view: View): PrireLioBinding {
        return PrireLioBinding.bind(view)
    }
}
