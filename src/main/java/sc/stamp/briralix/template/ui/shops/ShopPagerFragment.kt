package sc.stamp.briralix.template.ui.shops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.shop.ui2.ActionShopPagerToShop
import app.shop.ui2.ShopPagerFragmentArgs
import app.ui.binding.TabPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Shop

/**
 * The shops tab: the shop list and the shop map as two tabs of one pager. A shop chosen on either
 * page opens its details; `needsOpenMapFirst` starts on the map.
 */
class ShopPagerFragment : Fragment(), ShopListFragment.ShopSelectionListener, ShopsFragment.Host {

    /**
     * The tab opens this screen without a title or tracking name (the graph's defaults are null),
     * so missing ones read as empty rather than failing as [ShopPagerFragmentArgs.fromBundle] would.
     */
    val args: ShopPagerFragmentArgs by lazy {
        val bundle = arguments ?: Bundle()
        ShopPagerFragmentArgs(
            bundle.getString("title") ?: "",
            bundle.getString("tracking_screen") ?: "",
            bundle.getBoolean("needsOpenMapFirst", false),
        )
    }

    lateinit var binding: TabPagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.shop_pager_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == LIST_PAGE) ShopListFragment() else ShopsFragment()
        }
        // Swipes pan the map, so pages change through the tabs only.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == LIST_PAGE) R.string.shop_tab_list else R.string.shop_tab_map)
        }.attach()
        if (savedInstanceState == null && args.needsOpenMapFirst) {
            binding.viewPager.setCurrentItem(MAP_PAGE, false)
        }
    }

    override fun onShopSelected(fragment: ShopListFragment, shop: Shop) = openShop(shop)

    /** Opens [shop]'s details. */
    override fun openShop(shop: Shop) {
        findNavController().navigate(ActionShopPagerToShop(shop, args.trackingScreen))
    }

    /** Shows the shop list (the map's filter button leads there). */
    override fun showList() {
        binding.viewPager.currentItem = LIST_PAGE
    }

    private companion object {
        const val LIST_PAGE = 0
        const val MAP_PAGE = 1
    }
}
