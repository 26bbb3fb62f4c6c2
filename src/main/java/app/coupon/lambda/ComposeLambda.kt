/*
 * Dispatches on kind to one of four composable calls and takes the composer from the first
 * argument. Kinds 0 and 2 pass the stored modifier to CouponListScreen.Content or
 * SectionUi.Section and ignore the second argument. Kinds 1 and any value above 2 first test the
 * second argument's bits and, when that test and composer.x() both hold, call only composer.g().
 * Otherwise they invoke a stored content function or a fallback.
 */
package app.coupon.lambda

import J.h

import J.A
import J.g
import J.x

import J.h_2
import J.l1_2
import androidx.compose.ui.e_2
import app.ui.section.SectionUi
import kotlin.jvm.internal.Lambda

class ComposeLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val callee: Any?,
    @JvmField val argument: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * This constructor always builds kind 1 with no callee, so invoke takes the fallback branch
     * and passes it the modifier.
     */
    constructor(
        modifier: e_2,
        changed: Int
    ) : this(changed, 1, null, modifier)

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as h_2
        when (kind) {
            0 -> {
                (callee as CouponListScreen).Content(argument as e_2, composer, l1_2.b(changed or 1))
            }

            1 -> {
                // The mask keeps bits 1, 2 and 8, so the test holds only when bit 2 is set and
                // bits 1 and 8 are clear: an argument of 2 or 6 passes, while 3 or 10 does not.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.g()
                } else {
                    val content = callee as Function2<h_2, Int, Any?>?
                    if (content == null) {
                        // Each branch puts its call between composer.h with its own number and
                        // composer.A(), so the two paths stay apart.
                        composer.h(1275643833)
                        // Bits 4 to 6 of changed move down three places, so changed 0x50 gives 10.
                        D.b_2.b(argument as e_2, composer, (changed shr 3) and 0xe)
                        composer.A()
                    } else {
                        composer.h(1275643903)
                        // Here the bits move down six places instead, so changed 0x180 gives 6.
                        content.invoke(composer, (changed shr 6) and 0xe)
                        composer.A()
                    }
                }
            }

            2 -> {
                (callee as SectionUi).Section(argument as e_2, composer, l1_2.b(changed or 1))
            }

            else -> {
                // This branch reuses the kind 1 bit test, but the stored function gets bits 10 to
                // 12 of changed moved into the 0x70 field, so changed 0x1C00 gives 0x70.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.g()
                } else {
                    (callee as Function3<x.o_2, h_2, Int, Any?>).invoke(
                        argument as x.o_2,
                        composer,
                        (changed shr 6) and 0x70
                    )
                }
            }
        }
    }
}
