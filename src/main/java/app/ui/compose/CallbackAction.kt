/*
 * Dispatches on arity to one of eleven callbacks, each casting the argument and captured value to
 * its own expected types, so a mismatched pair throws ClassCastException. Branch 0 yields an
 * IntOffset, branch 1 a Boolean, branch 7 its call's result, and the rest return Unit after a side
 * effect.
 */
package app.ui.compose

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import bytes.ByteFormatter
import errors.ErrorDisplay
import overlay.OverlayFragment
import sc.stamp.briralix.data.User
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import sc.stamp.briralix.template.ui.shops.ShopsFragment
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment
import web.UrlOpener
import kotlin.math.roundToInt

class CallbackAction(val arity: Int, val captured: Any?) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (arity) {
            0 -> {
                p1 as Density
                // A drawer offset of -12.6 px rounds to -13, giving IntOffset(-13, 0); the Density
                // argument is only cast.
                IntOffset((captured as DrawerState).requireOffset().roundToInt(), 0)
            }
            1 -> {
                (p1 as String) == (captured as String)
            }
            2 -> {
                // toByte keeps the low eight bits, so 300 becomes 44 before formatting.
                val text = ByteFormatter.format((p1 as Number).toByte())
                (captured as StringBuilder).append(text)
                Unit
            }
            3 -> {
                val error = p1 as Throwable
                val fragment = captured as ShopsFragment
                // Errors arriving while the fragment is not resumed are dropped.
                if (fragment.isResumed) {
                    ErrorDisplay.show(fragment, error, false)
                }
                Unit
            }
            4 -> {
                p1 as Throwable
                val fragment = captured as StoresEcWebViewFragment
                // The error itself is ignored; any failure reloads the page URL.
                fragment.binding.webView.loadUrl(fragment.pageUrl())
                Unit
            }
            5 -> {
                val url = p1 as String
                (captured as UrlOpener).open(url)
                Unit
            }
            6 -> {
                val backEvent = p1 as BackEventCompat
                val dispatcher = captured as OnBackPressedDispatcher
                // A start event during an in-progress back gesture leaves the tracked callback
                // untouched.
                if (dispatcher.inProgressCallback == null) {
                    // Looks up the last enabled callback, records it as in progress and notifies it.
                    val callback = dispatcher.onBackPressedCallbacks.lastOrNull { it.isEnabled }
                    dispatcher.inProgressCallback = callback
                    callback?.handleOnBackStarted(backEvent)
                }
                Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val restored = p1 as Map<String, List<Any?>>
                // Returns whatever this call returns for the restored map and captured value.
                androidx.compose.foundation.lazy.layout.O_2(captured as R.j_2, restored)
            }
            8 -> {
                if (p1 as Boolean) {
                    val manager = (captured as TemplateActivity).supportFragmentManager
                    // The simple class name is the tag, so an overlay already found under it is
                    // not added again; false does nothing.
                    if (manager.findFragmentByTag(OverlayFragment::class.java.simpleName) == null) {
                        val fragment = OverlayFragment()
                        manager.beginTransaction()
                            .add(fragment, OverlayFragment::class.java.simpleName)
                            .commit()
                    }
                }
                Unit
            }
            9 -> {
                val text = p1 as String
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<User>
                // Only note changes; the copy gives the state a new value instead of mutating the
                // old User.
                state.value = state.value.copy(note = text)
                Unit
            }
            else -> {
                // Any arity outside 0 to 9 lands here.
                p1 as Unit
                (captured as ShopifyWebViewFragment).binding.webView.reload()
                Unit
            }
        }
    }
}
