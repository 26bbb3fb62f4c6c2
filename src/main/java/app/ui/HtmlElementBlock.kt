/*
 * Calls one of two renderers by kind, using three untyped fields whose meaning changes with kind.
 * Kind 0 renders an Element using an ElementContext and a CssStyle. Any other kind renders an
 * OrderListScreen with an item list and an OpenOrderAction. Only modifier and changed are typed,
 * and changed has its low bit set and passes through l1_2.b before either call.
 */
package app.ui

import J.l1_2
import androidx.compose.ui.Modifier
import app.order.ui.OrderListScreen
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.model.composablehtml.css.CssStyle
import sc.stamp.briralix.model.composablehtml.html.Element
import sc.stamp.briralix.template.ui.order.OpenOrderAction

class HtmlElementBlock(
    @JvmField val target: Any?,
    @JvmField val element: Any?,
    @JvmField val node: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(
    arity = 2,
), Function2<J.h_2, Int, Unit> {
    override fun invoke(composer: J.h_2, __unused: Int) {
        // A field that does not match the branch's expected type throws ClassCastException when it
        // is cast.
        when (kind) {
            0 -> {
                val changedFlags = l1_2.b(
                    changed or 0b1,
                )
                HtmlRenderer.renderElementWithContext(
                    target as Element,
                    element as ElementContext,
                    node as CssStyle,
                    modifier,
                    composer,
                    changedFlags,
                )
            }
            else -> {
                val changedFlags = l1_2.b(
                    changed or 0b1,
                )
                // Outside kind 0, element holds the Q1.c_2 items and node holds the click action,
                // rather than an ElementContext and a CssStyle.
                val items: Q1.c_2<*> =
                    element as
                            Q1.c_2<*>
                val onOrderClick: OpenOrderAction =
                    node as OpenOrderAction
                (target as OrderListScreen).Content(
                    items,
                    onOrderClick,
                    modifier,
                    composer,
                    changedFlags,
                )
            }
        }
    }
}
