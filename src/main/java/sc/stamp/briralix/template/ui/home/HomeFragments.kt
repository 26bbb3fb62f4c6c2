package sc.stamp.briralix.template.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.briralix.Briralix
import app.home.*
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import sc.stamp.briralix.model.HomeModel
import sc.stamp.briralix.model.HomeWithMetaModel

/** The tag of the hidden shop page that a home variant hosts. */
private const val SHOP_WEB = "shop_web"

/**
 * The views of a home variant's layout (home_N_fragment: refresh layout, list, error row) that
 * the fragments and their observers work on, beside the data binding that fills them.
 */
class HomeListViews(val dataBinding: ViewDataBinding) {
    val swipeRefreshLayout: SwipeRefreshLayout = dataBinding.root as SwipeRefreshLayout
    val recyclerView: RecyclerView = findList(dataBinding.root)!!

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}

/**
 * One original-home variant (HOME_1…HOME_10 tab): inflates [layoutId] through data binding with
 * the [HomeViewModel] as its variable; where the variant's binding does not fill the list itself
 * (HOME_1, HOME_2, HOME_10), it lists the header items of [buildItems] followed by one row per
 * home entry ([entryItem]). Pull to refresh reloads; taps reach [observeEvents].
 */
abstract class HomeListFragment(private val layoutId: Int) : BaseHomeFragment() {

    lateinit var binding: HomeListViews

    private val homeViewModel: HomeViewModel by viewModels {
        viewModelFactory {
            initializer { HomeViewModel(Briralix.serviceLocator.homeRepository, Briralix.templateAppMetaRepository) }
        }
    }

    protected val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getViewModel(): HomeViewModel = homeViewModel

    override fun onRefreshRequested() = homeViewModel.load()

    override fun onCartRequested() = homeViewModel.load()

    /** The row this variant shows for one home entry; null where the binding fills the list (HOME_3–9). */
    open val entryItem: ((HomeModel) -> Item<*>)? = null

    /** Called with each loaded model before the rows are replaced (decorations go here). */
    open fun onModel(model: HomeWithMetaModel) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        binding = HomeListViews(dataBinding)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The variant bindings name their view-model variable listener or handler.
        binding.dataBinding.setVariable(sc.stamp.briralix.BR.listener, homeViewModel)
        binding.dataBinding.setVariable(sc.stamp.briralix.BR.handler, homeViewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With a Shopify shop, the hidden shop page reads the cart for the toolbar's badge.
        if (Briralix.templateAppMetaRepository.isShopifyEnabled && childFragmentManager.findFragmentByTag(SHOP_WEB) == null) {
            childFragmentManager.beginTransaction().add(ShopWebFragment(), SHOP_WEB).commit()
        }
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { homeViewModel.load() }
        homeViewModel.loadingLive.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        homeViewModel.homeModelLive.observe(viewLifecycleOwner) { model ->
            onModel(model)
            entryItem?.let { item -> adapter.update(buildItems(model, homeViewModel) + model.value.map(item)) }
        }
        observeEvents()
    }
}

class Home1Fragment : HomeListFragment(2131427390) {
    /** The spacing decoration of the last model, removed before the next one is added. */
    var mTopSpaceItemDecoration: RecyclerView.ItemDecoration? = null
    private val modelObserver = HomeModelObserver(this)
    override fun onModel(model: HomeWithMetaModel) = modelObserver(model)
    override val entryItem = { model: HomeModel -> HomeSectionItem(getViewModel(), model) }
}

class Home2Fragment : HomeListFragment(2131427392) {
    var spacingDecoration: RecyclerView.ItemDecoration? = null
    private val updater = BannerUpdater(this)
    override fun onModel(model: HomeWithMetaModel) = updater(model)
    override val entryItem = { model: HomeModel -> HomeBindingItem(getViewModel(), model) }
}

class Home3Fragment : HomeListFragment(2131427395) {
    var metaBanner: RecyclerView.ItemDecoration? = null
    private val metaObserver = HomeMetaObserver(this)
    override fun onModel(model: HomeWithMetaModel) = metaObserver(model)
}

class Home4Fragment : HomeListFragment(2131427398)

class Home5Fragment : HomeListFragment(2131427400) {
    var navigator: RecyclerView.ItemDecoration? = null
    private val consumer = Home5MetaConsumer(this)
    override fun onModel(model: HomeWithMetaModel) = consumer(model)
}

class Home6Fragment : HomeListFragment(2131427402) {
    var navigator: RecyclerView.ItemDecoration? = null
    private val consumer = Home6MetaConsumer(this)
    override fun onModel(model: HomeWithMetaModel) = consumer(model)
}

class Home7Fragment : HomeListFragment(2131427405) {
    var navigator: RecyclerView.ItemDecoration? = null
    private val consumer = Home7MetaConsumer(this)
    override fun onModel(model: HomeWithMetaModel) = consumer(model)
}

class Home8Fragment : HomeListFragment(2131427407)

class Home9Fragment : HomeListFragment(2131427409)

class Home10Fragment : HomeListFragment(2131427389) {
    override val entryItem = { model: HomeModel -> HomeTailItem(getViewModel(), model) }
}
