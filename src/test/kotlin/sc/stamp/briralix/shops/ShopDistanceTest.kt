package sc.stamp.briralix.shops

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.shop.ui2.EndlessListModel
import app.ui.binding.ShopItemBinding
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.Shop
import sc.stamp.briralix.data.source.ShopRepository
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.shops.ShopListFragment

/**
 * With the location permission granted before the start, monitoring starts at once; the device's
 * location (set here through the platform's location service) reaches the shop list, whose rows
 * show the distance that the backend stand-in computes from it.
 */
@RunWith(RobolectricTestRunner::class)
class ShopDistanceTest {
    @Test
    fun aLocationResultReachesTheShopListsDistance() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        runUntil { activity.binding.bottomNavigation.menu.size() > 0 }

        // Beside 駅前店 (35.681, 139.767), the seed's first shop; Robolectric's location service has
        // no fused provider, so the stand-in listens to the network one.
        val location = Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 35.6812; longitude = 139.7671; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        activity.binding.bottomNavigation.selectedItemId = 3
        var list: RecyclerView? = null
        runUntil {
            list = activity.supportFragmentManager.findAll().filterIsInstance<ShopListFragment>().firstOrNull()
                ?.binding?.recyclerView?.takeIf { it.childCount > 0 }
            list != null
        }
        val distance = DataBindingUtil.getBinding<ShopItemBinding>(list!!.getChildAt(0))!!.distance
        assertEquals(View.VISIBLE, distance.visibility)
        assertEquals("24m", distance.text.toString())
    }

    /** A load that finds no shops shows the list's empty state once it is over. */
    @Test
    fun aListWithNoShopsShowsTheEmptyState() {
        val model = EndlessListModel(object : ShopRepository {
            override suspend fun getTemplateShopMapItems(templateId: String, latitude: Double?, longitude: Double?) =
                Result.success(emptyList<Shop>()).also { kotlinx.coroutines.yield() }
        })
        val shown = mutableListOf<Boolean>()
        model.showEmptyStateLive.observeForever { shown += it }
        runUntil { model.refreshing.value == false }
        assertEquals(true, shown.last())
    }

    private fun FragmentManager.findAll(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.findAll() }

    /** Runs the main looper in bounded steps until [done] (a progress indicator may keep it busy). */
    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    companion object {
        /** The app reads the server setting as it starts, before the test runs. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
