/*
 * A single-argument callback whose behaviour depends on kind, with target cast differently in each
 * branch. The kinds forward a cleaned string, add semantics properties, stop a refresh indicator,
 * compare against a held value, show or hide a bottom navigation bar, or start LINE
 * authentication. Most branches return Unit, but kind 3 returns a Boolean.
 */
package app.ui

import android.view.View
import android.view.animation.AnimationUtils
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import sc.stamp.briralix.data.shopify.social_plus.LineCertificate
import sc.stamp.briralix.data.shopify.social_plus.SocialPlusProvider
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

internal class MultiCallbackLambda(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val it = p1 as String
                // Only "\n" characters are removed, so "a\nb" becomes "ab" and "a\r\nb" becomes
                // "a\rb".
                val replace = it.replace("\n", "")
                (target as (String) -> Unit).invoke(replace)
                return Unit
            }

            1 -> {
                val `$this$semantics` = p1 as SemanticsPropertyReceiver
                t0.t_2.j.a(`$this$semantics`, t0.w_2.a[3], t0.g_2())
                // accessibility action backed by the given state holder
                `$this$semantics`.set(t0.k_2.p, t0.a_2(null, G.P1_2(0, target as G.N1_2)))
                return Unit
            }

            2 -> {
                val refreshing = p1 as Boolean
                // Only the end of a refresh is mirrored into the view; a true value leaves the
                // indicator as it is.
                if (!refreshing) {
                    (target as StoresEcWebViewFragment).binding.refresh.isRefreshing = false
                }
                return Unit
            }

            3 -> {
                // This is true when the argument is not equal to the holder's current value; for
                // example, 5 against a stored 5 gives false.
                return p1 != (target as s.a0_2).b.value
            }

            4 -> {
                val visibleState = p1 as Boolean
                val activity = target as TemplateActivity
                val bottomNav = activity.binding.bottomNav
                // True hides the bar at once with no animation. False animates the bar in only if
                // it is not already visible, so repeated false values do not restart the
                // animation.
                if (visibleState) {
                    bottomNav.visibility = View.GONE
                } else if (bottomNav.visibility != View.VISIBLE) {
                    val anim = AnimationUtils.loadAnimation(bottomNav.getContext(), 2130772011)
                    bottomNav.startAnimation(anim)
                    bottomNav.visibility = View.VISIBLE
                }
                return Unit
            }

            5 -> {
                val `$this$semantics` = p1 as SemanticsPropertyReceiver
                O0.t_2.b.a(`$this$semantics`, O0.t_2.a[0], target as O0.r_2)
                return Unit
            }

            else -> {
                val fragment = target as ShopifyWebViewFragment
                val token = fragment.viewModel.lineAccessToken.value
                // With no stored token nothing happens. Otherwise the token is wrapped in a
                // LineCertificate and passed to authenticate with the LINE provider.
                if (token != null) {
                    val viewModel = fragment.viewModel
                    val line = LineCertificate(token)
                    viewModel.authenticate(SocialPlusProvider.LINE, line)
                }
                return Unit
            }
        }
    }
}
