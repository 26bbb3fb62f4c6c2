/*
 * Starts HOME_9 as a visitor, takes the visible NavHostFragment and its only child as the
 * Home9Fragment, and inspects it. The first test waits for two MaterialCardView rows. It then
 * records the adapter's row classes on every change notification during a reload. The second test
 * passes a stamps link to the view model and drains the activities that the app started.
 */
package sc.stamp.briralix.home

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.xwray.groupie.GroupAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.ui.account.AuthActivity
import sc.stamp.briralix.template.ui.home.Home9Fragment

/** The HOME_9 variant lists the home entries that the backend serves, one card each, and the same rows after a reload. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Home9Test {
    @Test
    fun home9ShowsItsEntries() {
        val activity = tab.start(member = false)
        // Each tab can have its own nav host, and only the visible one is the shown tab; single
        // below throws unless that host holds exactly one fragment.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        val home = host.childFragmentManager.fragments.single() as Home9Fragment
        val list = home.binding.recyclerView
        // Counts only attached child views, so only the cards that are laid out now.
        fun cards() = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<MaterialCardView>()
        waitFor { cards().size == 2 }
        assertEquals(2, cards().size)

        // A reload shows the same rows throughout: the variant's binding fills them, and nothing else does.
        val adapter = list.adapter as GroupAdapter<*>
        fun rows() = (0 until adapter.itemCount).map { adapter.getItem(it).javaClass.name }
        val first = rows()
        // A set collapses identical snapshots, so the assertion passes only if every notification
        // showed the first rows. If the reload sent no notification at all, shown stays empty and
        // the assertion fails.
        val shown = mutableSetOf<List<String>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown += rows() }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += rows() }
        })
        home.getViewModel().load()
        // The predicate never holds, so this waits the full 3 seconds for the reload to finish.
        waitFor(3000) { false }
        assertEquals(setOf(first), shown)
    }

    /** A link into the member's stamps, followed by a visitor, leads to the log-in screen. */
    @Test
    fun aStampsLinkLeadsAVisitorToLogIn() {
        val activity = tab.start(member = false)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        val home = host.childFragmentManager.fragments.single() as Home9Fragment
        home.getViewModel().handleUrl("https://app.service-host.example/stamps")
        waitFor(3000) { false }
        // The sequence ends at the first null, so it drains every started intent; exactly one, for
        // AuthActivity, is expected.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(AuthActivity::class.java.name), started)
    }

    companion object {
        private val tab = TabStart("HOME_9", "ホーム9")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
