package sc.stamp.briralix.template.ui.shops

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.briralix.Briralix
import app.shop.ui2.ShopMapViewModel
import app.shop.ui2.ShopPagerAdapter
import app.ui.binding.HomePagerBinding
import app.ui.binding.openFilter
import app.ui.binding.pager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import factories.viewModelFactory
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Shop
import sc.stamp.briralix.model.ShopModel
import util.observeEvent

/**
 * The shop map: the shops as markers on a Google map, with a pager of shop cards along its bottom
 * edge. Paging the cards moves the camera to the card's shop, tapping a marker pages to its card,
 * and tapping a card opens the shop. The camera's centre is where the next load looks for shops.
 */
class ShopsFragment : Fragment(), OnMapReadyCallback {

    val viewModel by viewModels<ShopMapViewModel> { viewModelFactory(this) }

    lateinit var binding: HomePagerBinding

    /** Null until the map is ready (and always without Google Play services). */
    var map: GoogleMap? = null

    /** The fragment manager that holds the map fragment. */
    fun q(): FragmentManager = childFragmentManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.shop_map_fragment, container, false)
        // The adapter is in place before the first binding pass hands it the shops.
        binding.pager.adapter = ShopPagerAdapter(viewModel, Briralix.locationMonitor.currentLocation())
        binding.setViewState(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS) {
            val existing = q().findFragmentById(R.id.googleMapContainer) as? SupportMapFragment
            val mapFragment = existing ?: SupportMapFragment().also {
                q().beginTransaction().add(R.id.googleMapContainer, it).commitNow()
            }
            mapFragment.getMapAsync(this)
        }
        viewModel.shopsState.observe(viewLifecycleOwner) { showShops(it) }
        viewModel.selectedShopFromIndex.observeEvent(viewLifecycleOwner) { shop -> shop?.let { moveTo(it) } }
        viewModel.selectedShopResultState.observeEvent(viewLifecycleOwner) { shop ->
            (parentFragment as? Host)?.openShop(shop)
        }
        viewModel.openFilter.observeEvent(viewLifecycleOwner) { (parentFragment as? Host)?.showList() }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setOnMarkerClickListener { marker ->
            (marker.tag as? Int)?.let { viewModel.selectedIndex.value = it }
            false
        }
        googleMap.setOnCameraIdleListener {
            viewModel.location = googleMap.cameraPosition.target
            viewModel.zoom = googleMap.cameraPosition.zoom
        }
        viewModel.shopsState.value?.let { showShops(it) }
    }

    /** Puts one marker per shop on the map (tagged with its page) and centres the selected one. */
    fun showShops(shops: List<ShopModel>) {
        val map = map ?: return
        map.clear()
        shops.forEachIndexed { index, shop ->
            map.addMarker(MarkerOptions().position(shop.position).title(shop.attributes.name))?.tag = index
        }
        shops.getOrNull(viewModel.selectedIndex.value ?: 0)?.let { moveTo(it) }
    }

    private fun moveTo(shop: ShopModel) {
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(shop.position, viewModel.zoom))
    }

    private val ShopModel.position get() = LatLng(attributes.latitude, attributes.longitude)

    /** The screen around the map (the shop pager), which opens shops and the list. */
    interface Host {
        fun openShop(shop: Shop)
        fun showList()
    }
}
