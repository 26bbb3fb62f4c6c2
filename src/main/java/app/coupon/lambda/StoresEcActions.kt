package app.coupon.lambda

import android.content.Intent
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.account.compose.ShopifyWebViewViewModel
import app.ui.binding.WebPageBinding
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

/** The Stores EC screen's progress observer: [MultiActionLambda] kind 5 on [fragment]. */
fun MultiActionLambda(fragment: StoresEcWebViewFragment): Observer<Int?> =
    Observer { MultiActionLambda(5, fragment).invoke(it) }

/** The page's progress bar, under the name kind 5 reads. */
internal val WebPageBinding.progressBar: ProgressBar get() = progress

/** Whether a fragment is being removed, so the map fragment in the container can't be reused. */
internal val Fragment.s0: Boolean get() = isRemoving

/** The Shopify page's launcher for the Social Plus profile screen. */
internal val ShopifyWebViewFragment.registerLauncher: ActivityResultLauncher<Intent> get() = launcher

/** The Social Plus identifier and the e-mail that the Shopify page's form sent. */
internal val ShopifyWebViewViewModel.identifier: LiveData<String?> get() = socialPlusIdentifier
internal val ShopifyWebViewViewModel.email: LiveData<String> get() = emailState

internal fun <T> LiveData<T>.d(): T? = value

private fun dispatcherField(name: String) =
    OnBackPressedDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The dispatcher's callbacks and its in-progress callback (private in the library). */
@Suppress("UNCHECKED_CAST")
internal val OnBackPressedDispatcher.c: MutableList<OnBackPressedCallback>
    get() = dispatcherField("onBackPressedCallbacks").get(this) as MutableList<OnBackPressedCallback>

internal var OnBackPressedDispatcher.d: OnBackPressedCallback?
    get() = dispatcherField("inProgressCallback").get(this) as OnBackPressedCallback?
    set(value) = dispatcherField("inProgressCallback").set(this, value)
