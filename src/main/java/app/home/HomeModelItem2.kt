/*
 * A list item for the home fragment layout that binds its HomeViewModel and HomeModel into the
 * generated binding.
 */
package app.home

import android.view.View
import app.ui.binding.BindingBase
import app.ui.item.BindableItem
import sc.stamp.briralix.model.HomeModel

class HomeModelItem2(
    private val viewModel: HomeViewModel,
    private val data: HomeModel,
) : BindableItem<BindingBase>() {
    
    override fun getLayout(): Int = R.layout.sc_stamp_briralix_home_fragment
    
    override fun bind(viewBinding: BindingBase) {
        with(viewBinding) {
            viewModel = this@HomeModelItem2.viewModel
            model = this@HomeModelItem2.data
            // Both variables are set before T is called.
            T()
        }
    }
    
    override fun createBinding(view: View): BindingBase =
        BindingBase.bind(view)
}
