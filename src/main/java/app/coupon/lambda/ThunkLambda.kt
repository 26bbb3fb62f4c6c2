/*
 * Turns a kind and two stored values into zero-argument actions. Kind 0 passes the stored coupon
 * to a callback, and kind 2 passes the current string held in a q0_2. Kind 1 detaches an Android
 * view holder from an AndroidComposeView. Any other kind builds a key index map from the stored
 * state's IntRange and the provider, then returns the z.v_2 built from them. The suppression lets
 * kind 1 call the view-handler getter, which is not normally visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupon.lambda

import J.d
import z.d

import J.i1
import J.q0_2
import androidx.compose.foundation.lazy.layout.U_2
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.UserCoupon

class ThunkLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val item: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                (target as Function1<UserCoupon?, Any?>).invoke(item as UserCoupon?)
                Unit
            }
            1 -> {
                val view = target as AndroidComposeView
                val handler = view.`getAndroidViewsHandler$ui_release`()
                val holder = item as L0.a_2
                // The holder is removed from the view first. Its entry in holderToLayoutNode is
                // then removed, and the layout node returned by that removal is the key removed
                // from layoutNodeToHolder, so the two maps change together.
                handler.removeViewInLayout(holder)
                val layoutNodeToHolder = view.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val layoutNode = view.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                o1.C_2.d_2.s(holder, 0)
                Unit
            }
            2 -> {
                (target as Function1<String?, Any?>).invoke((item as q0_2<*>).value as String?)
                Unit
            }
            else -> {
                val itemProvider = (target as i1<*>).value as z.u_2
                val state = item as z.I_2
                // This is the only branch that returns something other than Unit.
                val keyIndexMap = U_2(state.d.f.value as IntRange, itemProvider)
                z.v_2(state as z.K_2, itemProvider, keyIndexMap)
            }
        }
}
