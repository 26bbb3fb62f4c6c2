/*
 * Restart lambda shared by several composables. It stores a target, payload, modifier and changed
 * value, and when invoked with a composer, kind chooses which composable is called again with
 * them. Every branch sets bit 0 of changed and passes it through l1_2.b before the call.
 */
package app.ui

import R.d
import G.N1_2
import G.W1_2
import J.l1_2
import androidx.compose.ui.Modifier
import app.coupon.lambda.CouponContent
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.Article
import sc.stamp.briralix.data.UserCoupon

class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which composable this restart lambda calls again
    val kind: Int
    val target: Any?
    val payload: Any?
    val modifier: Any?
    val changed: Int

    /**
     * Fixes kind at 1, the CouponCard branch.
     */
    constructor(target: CouponContent, payload: UserCoupon, modifier: Modifier, changed: Int) : super(2) {
        this.kind = 1
        this.target = target
        this.payload = payload
        this.modifier = modifier
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as J.h_2
        // Each cast follows kind, so a target or payload of the wrong type for the chosen kind
        // fails the cast.
        when (kind) {
            0 -> {
                val flags = l1_2.b(changed or 1)
                val onRemoveArticle = payload as (Article) -> Unit
                ArticleItem(target as Article, modifier as Modifier, onRemoveArticle, composer, flags)
                return Unit
            }
            1 -> {
                val flags = l1_2.b(changed or 1)
                val modifier = modifier as Modifier
                (target as CouponContent).CouponCard(payload as UserCoupon, modifier, composer, flags)
                return Unit
            }
            2 -> {
                val flags = l1_2.b(changed or 1)
                W1_2.a(target as N1_2, modifier as Modifier, payload as Function3<Any?, Any?, Any?, Unit>,
                    composer, flags)
                return Unit
            }
            3 -> {
                val flags = l1_2.b(changed or 1)
                // modifier reaches provider.d uncast, unlike in the other branches.
                val provider = target as R.f_2
                val content = payload as Q.a_2
                provider.d(modifier, content, composer, flags)
                return Unit
            }
            else -> {
                val flags = l1_2.b(changed or 1)
                val state = payload as Function2<Any?, Any?, Unit>
                m0.f0_2.b(target as m0.h0_2, modifier as Modifier, state, composer, flags)
                return Unit
            }
        }
    }

    /**
     * The caller picks kind, and payload must be the function type that branch expects, for
     * example (Article) -> Unit for kind 0.
     */
    constructor(target: Any?, modifier: Any?, payload: Function<*>, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.modifier = modifier
        this.payload = payload
        this.changed = changed
    }
}
