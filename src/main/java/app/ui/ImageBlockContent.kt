/*
 * Holds arguments for one of two calls chosen by kind. Kind 0 calls ImageBlock.renderImage again
 * with the stored URL, Image, Modifier and expanded flag. Kind 1 reads the typography from the
 * composer and passes it to g3_2.a along with a G.L_2 built from the stored block, state, expanded
 * flag, changed value and content. The block, state and modifier fields are untyped, so their
 * meaning depends on which constructor set kind.
 */
package app.ui

import J.G
import J.g
import J.x

import G.g3_2
import G.j3_2
import G.k3_2
import G.j
import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.screen.attribute.Image

class ImageBlockContent : Lambda<Unit>, Function2<J.h_2, Int, Unit> {
    /**
     * Kind is fixed by the constructor, and invoke uses it to choose how to cast block, state and
     * modifier.
     */
    @JvmField val kind: Int
    @JvmField val block: Any?
    @JvmField val state: Any?
    @JvmField val expanded: Boolean
    @JvmField val changed: Int
    @JvmField val modifier: Any?

    constructor(
        block: Function2<*, *, *>,
        state: G.c0_2,
        expanded: Boolean,
        changed: Int,
        modifier: Q.a_2,
    ) : super(2) {
        // In kind 1, modifier holds Q.a_2 content and block holds a Function2, not a URL.
        kind = 1
        this.block = block
        this.state = state
        this.expanded = expanded
        this.changed = changed
        this.modifier = modifier
    }

    constructor(
        imageUrl: String,
        image: Image,
        modifier: Modifier,
        expanded: Boolean,
        changed: Int,
    ) : super(2) {
        // In kind 0, block holds the image URL and state holds the Image attributes.
        kind = 0
        block = imageUrl
        state = image
        this.modifier = modifier
        this.expanded = expanded
        this.changed = changed
    }

    override fun invoke(composer: J.h_2, flags: Int) {
        when (kind) {
            0 -> {
                // Kind 0 ignores flags; it passes the stored changed value with its low bit set
                // through l1_2.b.
                val changedFlags = l1_2.b(changed or 0b1)
                ImageBlock.renderImage(
                    block as String,
                    state as Image,
                    modifier as Modifier,
                    expanded,
                    composer,
                    changedFlags,
                )
            }
            else -> {
                // When the masked flags equal 2 and composer.x() is true, composer.g() runs
                // instead of drawing.
                if ((flags and 0xb) == 2 && composer.x()) {
                    composer.g()
                } else {
                    J.A_2.a_5
                    // The typography is the j field of the j3_2 read through composer.G(k3_2.b).
                    val typography = (composer.G(k3_2.b) as j3_2).j
                    val content = modifier as Q.a_2
                    val function = block as Function2<*, *, *>
                    val textState = state as G.c0_2
                    // The inner content is wrapped by Q.d_2.b under the key -1131213696 and passed
                    // to g3_2.a with the flag value 48.
                    g3_2.a(
                        typography,
                        Q.d_2.b(
                            composer,
                            -1131213696,
                            G.L_2(function, textState, expanded, changed, content),
                        ),
                        composer,
                        48,
                    )
                }
            }
        }
    }
}
