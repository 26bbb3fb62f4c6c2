package sc.stamp.briralix.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.ErrorItemBinding
import app.ui.binding.TextBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sc.stamp.briralix.R

/**
 * The error row that every home and shop list includes: inflated through DataBindingUtil, the
 * app's mapper picks its binding by the root tag, and the message set on the binding is what the
 * row shows.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorItemBindingTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Briralix)
    )

    @Test
    fun errorRowShowsTheMessageItIsGiven() {
        val binding = DataBindingUtil.inflate<ErrorItemBinding>(inflater, R.layout.error_item, null, false)
        assertTrue(binding is TextBinding)

        binding.setText("Could not load the home. Pull to retry.")
        binding.executePendingBindings()

        val label = (binding as TextBinding).label
        assertEquals("Could not load the home. Pull to retry.", label.text.toString())
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Could not load the home. Pull to retry.", binding.text)
        assertTrue(DataBindingUtil.getBinding<ErrorItemBinding>(binding.root) === binding)

        binding.setText(null)
        binding.executePendingBindings()
        assertEquals("", label.text.toString())
    }

    /** A home variant's first binding pass, before the fragment hands it a view model, leaves the list as it is. */
    @Test
    fun homeListsBindWithoutAViewModel() {
        for (layout in listOf(R.layout.home_5_fragment, R.layout.home_6_fragment, R.layout.home_8_fragment, R.layout.home_9_fragment)) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            binding.executePendingBindings()
            assertEquals(false, binding.hasPendingBindings())
        }
    }
}
