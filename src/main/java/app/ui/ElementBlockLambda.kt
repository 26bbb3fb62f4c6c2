/*
 * Holds the arguments for one of two rendering calls and chooses between them by kind. Kind 0
 * renders an HTML Element with a CssStyle and Modifier through HtmlRenderer.renderElement. Kind 1
 * passes two Q.a_2 contents to G.j_2.a. Both branches pass the stored changed value, with its low
 * bit set, through l1_2.b first.
 */
package app.ui

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.model.composablehtml.css.CssStyle
import sc.stamp.briralix.model.composablehtml.html.Element

class ElementBlockLambda : Lambda<Unit>, Function2<J.h_2, Int, Unit> {
    /**
     * The style and modifier fields are shared by both kinds, so their runtime type depends on
     * which constructor ran.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val style: Any?
    @JvmField val modifier: Any?
    @JvmField val changed: Int

    /**
     * For kind 1, target is fixed to x.s_2.a and is never read by invoke, while the two content
     * values go into the style and modifier fields.
     */
    constructor(
        content: Q.a_2,
        extraContent: Q.a_2,
        changed: Int,
    ) : super(2) {
        kind = 1
        target = x.s_2.a
        style = content
        modifier = extraContent
        this.changed = changed
    }

    /**
     * For kind 0 each field holds the type its name suggests, and invoke casts them back to those
     * types.
     */
    constructor(
        element: Element,
        style: CssStyle,
        modifier: Modifier,
        changed: Int,
    ) : super(2) {
        kind = 0
        target = element
        this.style = style
        this.modifier = modifier
        this.changed = changed
    }

    override fun invoke(composer: J.h_2, __unused: Int) {
        when (kind) {
            0 -> {
                val changedFlags = l1_2.b(
                    changed or 0b1,
                )
                val elementModifier = modifier as
                        Modifier
                HtmlRenderer.renderElement(
                    target as Element,
                    style as CssStyle,
                    elementModifier,
                    composer,
                    changedFlags,
                )
            }

            else -> {
                val changedFlags = l1_2.b(
                    changed or 0b1,
                )
                // The else branch runs for any kind other than 0, although only the first
                // constructor sets a value other than 0.
                G.j_2
                    .a(
                        style as Q.a_2,
                        modifier as Q.a_2,
                        composer,
                        changedFlags,
                    )
            }
        }
    }
}
