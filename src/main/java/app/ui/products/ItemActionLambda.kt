/*
 * Groups three composable bodies in one class, and arityAndFlags picks which one runs. Mode 0 is
 * the root content of an ArticleItem: it wraps ComponentLambda mode 1 for that item in
 * ShopifyTheme. Mode 1 takes value from captured, an i1, and invokes it as a two-argument function
 * with the composer and 0. Any other value passes an ErrorData's detail to g3_2.b.
 */
package app.ui.products

import G.g3_2
import J.i1
import Q.d_2
import androidx.compose.runtime.Composer
import app.ui.components.ComponentLambda
import app.ui.compose.ShopifyTheme
import sc.stamp.briralix.data.ErrorData
import kotlin.jvm.internal.Lambda

class ItemActionLambda(
    val arityAndFlags: Int,
    val captured: Any?
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (arityAndFlags) {
            0 -> {
                val composer = first as Composer
                // Skips the body when nothing changed and the composer allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ShopifyTheme(
                        null, false, false, null,
                        d_2.b(composer, 1873129268, ComponentLambda(1, captured as ArticleItem)),
                        composer, 24576
                    )
                }
                return
            }
            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ((captured as i1<*>).value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                }
                return
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null detail becomes an empty string, so g3_2.b always gets a String.
                    val detail = (captured as ErrorData).detail
                    g3_2.b(
                        detail ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return
            }
        }
    }
}
