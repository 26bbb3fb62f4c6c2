/*
 * Shows a scrolling list of shops backed by an EndlessListModel and reports a tapped shop to the
 * enclosing parent fragment. onCreateView builds the lateinit binding that onViewCreated then
 * uses, so onViewCreated must run after it. A selection travels from the model's
 * shopSelectedEvents through ShopSelectedHandler to the listener captured in onAttach.
 */
package sc.stamp.briralix.template.ui.shops

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.briralix.Briralix
import app.ui.binding.EndlessListBinding
import factories.viewModelFactory
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Shop
import app.shop.ui2.EndlessListModel
import app.shop.ui2.ShopFragmentErrorHandler
import app.shop.ui2.ShopPageAdapter
import styling.SwipeRefreshStyle
import util.observeEvent

class ShopListFragment : Fragment() {

    private val viewModel by viewModels<EndlessListModel> { viewModelFactory(this) }

    lateinit var binding: EndlessListBinding

    var listener: ShopSelectionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when there is no parent fragment or the parent does not implement
        // ShopSelectionListener, and selections are then dropped.
        listener = (parentFragment as? ShopSelectionListener)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = EndlessListBinding.inflate(inflater, container, false)
        binding.listModel = viewModel
        // Ties data binding to the view lifecycle, so binding observers stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SwipeRefreshStyle.style(binding.refreshLayout)
        binding.recyclerView.apply {
            val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be resolved.
            dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_shop_list)!!)
            addItemDecoration(dividerDecoration)
            // The location is read once, when the view is built, and passed as a value to the
            // adapter.
            adapter = ShopPageAdapter(viewModel, Briralix.locationMonitor.currentLocation())
        }
        // Both event streams are observed with the view lifecycle, so they are re-registered for
        // each new view.
        viewModel.errorEvents.observeEvent(viewLifecycleOwner, ShopFragmentErrorHandler(this))
        viewModel.shopSelectedEvents.observeEvent(viewLifecycleOwner, ShopSelectedHandler(this))
    }

    interface ShopSelectionListener {
        fun onShopSelected(fragment: ShopListFragment, shop: Shop)
    }

}
