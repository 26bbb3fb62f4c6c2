package app.ui.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

/** The Stores EC screen's error handler: [CallbackAction] kind 4 on [fragment]. */
fun CallbackAction(fragment: StoresEcWebViewFragment): (Throwable) -> Unit =
    { CallbackAction(4, fragment).invoke(it) }

/** The page the Stores EC screen was opened on (its "url" argument). */
fun StoresEcWebViewFragment.pageUrl(): String = requireArguments().getString("url")!!

/** The drawer's current offset (internal in the library). */
@OptIn(ExperimentalMaterialApi::class)
internal fun DrawerState.requireOffset(): Float = offset

private fun dispatcherField(name: String) =
    OnBackPressedDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The dispatcher's in-progress callback and its callbacks (private in the library). */
internal var OnBackPressedDispatcher.inProgressCallback: OnBackPressedCallback?
    get() = dispatcherField("inProgressCallback").get(this) as OnBackPressedCallback?
    set(value) = dispatcherField("inProgressCallback").set(this, value)

@Suppress("UNCHECKED_CAST")
internal val OnBackPressedDispatcher.onBackPressedCallbacks: List<OnBackPressedCallback>
    get() = dispatcherField("onBackPressedCallbacks").get(this) as List<OnBackPressedCallback>
