/*
 * Dispatches one of five rendering calls by kind, casting the untyped target and modifier fields
 * to what that branch needs. The fields mean different things per kind: kind 0 is HTML text with a
 * Modifier, kind 1 is an EcMigrationScreen, kind 2 is Q.a_2 content with a Function2 block, kind 3
 * is Q.a_2 content drawn by M0.f_2.b, and any other kind is a ScreenView. Every branch passes the
 * stored changed value, with its low bit set, through l1_2.b before calling.
 */
package app.ui

import G.i2_2
import J.l1_2
import androidx.compose.ui.Modifier
import app.screen.ScreenView
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.template.ui.ec_migration.EcMigrationScreen

class BlockRenderLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val modifier: Any?,
) : Lambda<Unit>(
    arity = 2,
), Function2<J.h_2, Int, Unit> {
    /**
     * The secondary constructor always builds kind 3, so target holds the Q.a_2 content and
     * modifier holds a real Modifier.
     */
    constructor(
        modifier: Modifier,
        content: Q.a_2,
        changed: Int,
    ) : this(
        changed = changed,
        kind = 3,
        target = content,
        modifier = modifier,
    )

    override fun invoke(
        composer: J.h_2,
        __unused: Int,
    ) {
        // The casts are unchecked against kind, so a mismatched target or modifier throws
        // ClassCastException when the lambda runs.
        when (kind) {
            0 -> {
                val changedFlags =
                    l1_2.b(
                        changed or 0b1,
                    )
                HtmlRenderer.renderText(
                    target as String,
                    modifier as Modifier,
                    composer,
                    changedFlags,
                )
            }

            1 -> {
                val changedFlags =
                    l1_2.b(
                        changed or 0b1,
                    )
                (target as EcMigrationScreen).Content(
                    modifier as Modifier,
                    composer,
                    changedFlags,
                )
            }

            2 -> {
                val changedFlags =
                    l1_2.b(
                        changed or 0b1,
                    )
                // In kind 2 the modifier field is not a Modifier; it carries the block passed to
                // i2_2.d.
                val block: Function2<*, *, *> =
                    modifier as
                            Function2<*, *, *>
                i2_2.d(
                    target as Q.a_2,
                    block,
                    composer,
                    changedFlags,
                )
            }

            3 -> {
                val changedFlags =
                    l1_2.b(
                        changed or 0b1,
                    )
                val content: Q.a_2 =
                    target as
                            Q.a_2
                M0.f_2.b(
                    modifier as Modifier,
                    content,
                    composer,
                    changedFlags,
                )
            }

            else -> {
                // Reached for every kind outside 0 to 3, not only for 4.
                val changedFlags =
                    l1_2.b(
                        changed or 0b1,
                    )
                (target as ScreenView).Content(
                    modifier as Modifier,
                    composer,
                    changedFlags,
                )
            }
        }
    }
}
