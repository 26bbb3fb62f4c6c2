/*
 * Bundles thirteen unrelated one-argument actions into a single function type. kind chooses the
 * action, target holds the object it works on, and the invoke argument is its input. Each kind
 * casts target and the argument to the types it needs and fails with a ClassCastException on a
 * mismatch. Most kinds return Unit. Kind 1 returns a Boolean, and kinds 2 and 8 return a new
 * M0.a_2 built with the tag 0 or 1.
 */
package app.coupon.lambda

import J0.a

import J.l

import androidx.fragment.app.q
import v7.g
import G.N1_2
import G.O0_2
import J.o0_2
import J.q0_2
import android.app.Dialog
import android.content.Intent
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.binding.WebPageBinding
import com.google.android.gms.maps.SupportMapFragment
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.User
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import sc.stamp.briralix.template.ui.account.SocialPlusProfileRegisterActivity
import sc.stamp.briralix.template.ui.ec_migration.ECMigrationActivity
import sc.stamp.briralix.template.ui.shops.ShopsFragment
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment
import v7.N_2
import Z.*

class MultiActionLambda(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                // lower 32 bits of the packed value
                val intValue: Int = ((any as J0.j_2).a and 0xffffffffL).toInt()
                val itemPressTarget: o0_2 = target as o0_2
                itemPressTarget.l(intValue)
                return Unit
            }

            1 -> {
                val it: O0_2 = any as O0_2
                val matchTarget: N1_2 = target as N1_2
                val key: Any? = it.a
                // The match uses equals, so a null key matches only a null target.
                val matchContainer: Boolean = key == matchTarget
                return matchContainer
            }

            2 -> {
                // The dialog is shown before the M0.a_2 result is made, so the result always wraps
                // a dialog that is already on screen.
                val dialog: Dialog = target as M0.w_2
                dialog.show()
                return M0.a_2(0, dialog)
            }

            3 -> {
                // shops may be null here, but the showShops path dereferences it with !! and
                // throws a NullPointerException on null.
                val shops = any as List<Nothing>?
                val shopFragment: ShopsFragment = target as ShopsFragment
                val currentFragment: Fragment? = shopFragment.q().findFragmentById(2131231025)
                // Shops are drawn only when a SupportMapFragment is present at the fragment id, s0
                // is false, and the map is already set. A present fragment with no map only asks
                // for the map again.
                if (currentFragment != null && !currentFragment.s0 && currentFragment is SupportMapFragment) {
                    if (shopFragment.map == null) {
                        // map not ready yet: request it again from the hosted map fragment
                        val mapFragment = shopFragment.q().findFragmentById(2131231025) as? SupportMapFragment
                        mapFragment?.getMapAsync(shopFragment)
                    } else {
                        shopFragment.showShops(shops!!)
                    }
                } else {
                    // A new map fragment is made and given the ShopsFragment as its map callback
                    // in every case here. The transaction runs only when the same check still
                    // finds no usable map fragment.
                    val mapFragment = SupportMapFragment()
                    val existing: Fragment? = shopFragment.q().findFragmentById(2131231025)
                    if (existing == null || existing.s0 || existing !is SupportMapFragment) {
                        val transaction: androidx.fragment.app.a_2 = androidx.fragment.app.a_2(shopFragment.q())
                        transaction.d(2131231025, mapFragment, null, 1)
                        transaction.g(false)
                    }
                    mapFragment.getMapAsync(shopFragment)
                }
                return Unit
            }

            4 -> {
                val view: Z.y_2 = any as Z.y_2
                val transformation: R0.f_2 = target as R0.f_2
                // NaN marks an unset field. The d and e pair is applied together, and whichever
                // half is NaN defaults to 0.5, so d of 0.2 and e of NaN pass 0.2 and 0.5 to
                // B0.m_2.e.
                if (!transformation.d.isNaN() || !transformation.e.isNaN()) {
                    view.m0(
                        B0.m_2.e(
                            if (transformation.d.isNaN()) 0.5f else transformation.d,
                            if (!transformation.e.isNaN()) transformation.e else 0.5f
                        )
                    )
                }
                if (!transformation.f.isNaN()) {
                    view.S0(transformation.f)
                }
                if (!transformation.g.isNaN()) {
                    view.q(transformation.g)
                }
                if (!transformation.h.isNaN()) {
                    view.M(transformation.h)
                }
                if (!transformation.i.isNaN()) {
                    view.n0(transformation.i)
                }
                if (!transformation.j.isNaN()) {
                    view.P(transformation.j)
                }
                if (!transformation.k.isNaN()) {
                    view.C(transformation.k)
                }
                // l and m also go together, but the missing half defaults to 1.0 and each value
                // goes to its own setter.
                if (!transformation.l.isNaN() || !transformation.m.isNaN()) {
                    view.Y(if (transformation.l.isNaN()) 1.0f else transformation.l)
                    view.q0(if (!transformation.m.isNaN()) transformation.m else 1.0f)
                }
                if (!transformation.n.isNaN()) {
                    view.x(transformation.n)
                }
                return Unit
            }

            5 -> {
                val progress: Int? = any as Int?
                val storesFragment: StoresEcWebViewFragment = target as StoresEcWebViewFragment
                val webPageBinding: WebPageBinding = storesFragment.binding
                val progressBar: ProgressBar = webPageBinding.progressBar
                // A null progress throws here before the visibility is set.
                progressBar.setProgress(progress!!, true)
                // The bar is visible only for values from 1 to 99: 50 gives 0, while 0 and 100
                // both give 8.
                val isVisible: Boolean = 1 <= progress && progress < 100
                val visibility: Int = if (isVisible) {
                    0
                } else {
                    8
                }
                progressBar.visibility = visibility
                return Unit
            }

            6 -> {
                val callback = target as s7.g_2<Unit>
                // The target is resumed with a successful Unit result, and the argument is
                // ignored.
                callback.resumeWith(Result.success(Unit))
                return Unit
            }

            7 -> {
                val onBackPressedDispatcher: OnBackPressedDispatcher =
                    target as OnBackPressedDispatcher
                val callbacks = onBackPressedDispatcher.c
                // The iterator starts past the last element and walks backwards, so the last
                // enabled callback is chosen. With A enabled and B disabled, A is chosen. If none
                // is enabled, d is set to null.
                val iterator = callbacks.listIterator(callbacks.size)
                var inProgress: OnBackPressedCallback? = null
                // last enabled callback wins
                while (iterator.hasPrevious()) {
                    val previous: OnBackPressedCallback = iterator.previous()
                    if (previous.isEnabled) {
                        inProgress = previous
                        break
                    }
                }
                onBackPressedDispatcher.d = inProgress
                return Unit
            }

            8 -> {
                val state = target as q0_2<*>
                return M0.a_2(1, state)
            }

            9 -> {
                val my_job = target as N_2<Unit>
                my_job.g(Unit)
                return Unit
            }

            10 -> {
                val templateActivity: TemplateActivity = target as TemplateActivity
                val intent: Intent = Intent(templateActivity, ECMigrationActivity::class.java)
                // The intent flags are fixed and do not depend on the argument.
                intent.addFlags(268468224)
                templateActivity.startActivity(intent)
                return Unit
            }

            11 -> {
                val displayName: String = any as String
                val userDataVar = target as q0_2<User>
                // The current value is replaced by a copy with the new name, and its other fields
                // are kept. A null current value makes the cast throw.
                userDataVar.value = (userDataVar.value as User).copy(displayName = displayName)
                return Unit
            }

            else -> {
                val appendFragment: ShopifyWebViewFragment = target as ShopifyWebViewFragment
                val activity: FragmentActivity? = appendFragment.activity
                // Registration starts only when the fragment has an activity and the view model
                // has an identifier. The initial email may be null and is still sent.
                if (activity != null) {
                    val identifier: String? = appendFragment.viewModel.identifier.d()
                    if (identifier != null) {
                        val initialEmail: String? = appendFragment.viewModel.email.d()
                        val intent: Intent = Intent(activity, SocialPlusProfileRegisterActivity::class.java)
                        intent.putExtra(
                            "sc.stamp.briralix.template.social_plus_identifier",
                            identifier
                        )
                        intent.putExtra(
                            "sc.stamp.briralix.template.social_plus_initial_email",
                            initialEmail
                        )
                        s7.H_2.s(appendFragment.registerLauncher, activity, intent)
                    }
                }
                return Unit
            }
        }
    }
}
