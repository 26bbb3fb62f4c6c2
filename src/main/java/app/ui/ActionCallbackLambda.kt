/*
 * Zero-argument callback that dispatches on kind, using captured and extra differently in each
 * case. Kinds 0 and 4, and any kind not otherwise listed, hand extra (an Article, a Shop's url, or
 * Data) to captured as a one-argument function. Kind 1 passes extra's e value, wrapped in B0.n_2,
 * to captured's s and returns true, and kind 3 updates a G.P0_2 only when its key changes. Kind 2
 * derives a position packed in a Long from the state held by an F.E_2, falling back to Y.c_2.d
 * whenever a needed piece is missing, and wraps it in Y.c_2.
 */
package app.ui

import Y.d
import Y.e
import J0.a

import J.c

import G.N1_2
import app.coupon.lambda.ItemPredicate
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.Article
import sc.stamp.briralix.data.Shop
import sc.stamp.briralix.data.base.Data

class ActionCallbackLambda(
    val captured: Any?,
    val kind: Int,
    val extra: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val value = this.extra
        val captured = this.captured
        when (this.kind) {
            0 -> {
                (captured as (Article?) -> Unit).invoke(value as Article?)
                return Unit
            }
            1 -> {
                val onImeAction = (captured as D.c1_2).s
                val imeAction = (value as B0.o_2).e
                onImeAction.invoke(B0.n_2(imeAction))
                // Returns true instead of Unit, unlike every other kind.
                return true
            }
            2 -> {
                // The high 32 bits of this Long are compared later with the distance between
                // localX and the clamped line position.
                val magnifierSize = ((value as J.q0_2<*>).value as J0.j_2).a
                val manager = captured as F.E_2
                val offset: Long
                // An empty text takes the Y.c_2.d fallback at once, before the direction is looked
                // at.
                if (manager.j().a_5.x.length == 0) {
                    offset = Y.c_2.d
                } else {
                    // A null direction maps to -1 and takes the fallback; otherwise its ordinal is
                    // looked up in the switch table.
                    val direction = manager.o.value as D.V_2?
                    val branch = if (direction == null) {
                        -1
                    } else {
                        F.F_2.c_2.`$SwitchMap$D$V_2`[direction.ordinal]
                    }
                    if (branch != -1) {
                        val packedEdge: Long
                        // Branches 1 and 2 take the high 32 bits of j().b_4, and branch 3 takes
                        // the low 32 bits; for example, b_4 = (5 shl 32) or 9 gives 5 or 9. Any
                        // other table value throws NoWhenBranchMatchedException.
                        if (branch != 1 && branch != 2) {
                            if (branch != 3) {
                                throw NoWhenBranchMatchedException()
                            }
                            packedEdge = manager.j().b_4 and 0xffffffffL
                        } else {
                            packedEdge = manager.j().b_4 shr 32
                        }
                        // The chosen index goes through manager.b_4.b and is then clamped to
                        // 0..length-1 of visualText, so layoutResult.b gets an index inside the
                        // text.
                        var transformedOffset = manager.b_4.b(packedEdge.toInt())
                        // Each null from here down (layout result, visual text, state, inner or
                        // decoration coordinates, drag position) ends in the same Y.c_2.d
                        // fallback.
                        val layoutResult = manager.d?.c()?.a
                        if (layoutResult != null) {
                            val visualText = manager.d?.a?.a
                            if (visualText != null) {
                                transformedOffset = transformedOffset.coerceIn(0..visualText.length - 1)
                                val center = layoutResult.b(transformedOffset).a()
                                val state = manager.d
                                val innerCoordinates = state?.g
                                if (state != null && innerCoordinates != null) {
                                    val decorationCoordinates = state.c()?.b
                                    if (decorationCoordinates != null) {
                                        val dragPosition = manager.p.value as Y.c_2?
                                        if (dragPosition != null) {
                                            val localX = Y.c_2.d(
                                                decorationCoordinates.A(innerCoordinates, dragPosition.a)
                                            )
                                            val line = layoutResult.f(transformedOffset)
                                            val lineStart = layoutResult.h(line)
                                            val lineEnd = layoutResult.e(line, true)
                                            // isReversed is true when the high half of j().b_4
                                            // exceeds the low half, as with 9 and 5; both A0.q_2.l
                                            // calls receive it.
                                            val isReversed = (manager.j().b_4 shr 32).toInt() >
                                                (manager.j().b_4 and 0xffffffffL).toInt()
                                            val startX = A0.q_2.l(layoutResult, lineStart, true, isReversed)
                                            val endX = A0.q_2.l(layoutResult, lineEnd, false, isReversed)
                                            // localX is clamped to the span between startX and
                                            // endX in whichever order they come; for example,
                                            // startX 40, endX 120 and localX 150 give clampedX
                                            // 120.
                                            val clampedX = localX.coerceIn(Math.min(startX, endX), Math.max(startX, endX))
                                            // Hide the magnifier once the drag is more than half its width away from the line
                                            offset = if (Math.abs(localX - clampedX) > (magnifierSize shr 32).toInt() / 2) {
                                                Y.c_2.d
                                            } else {
                                                // Continuing the example, |150-120| = 30, and a high
                                                // half of 80 in magnifierSize sets the limit at 40,
                                                // so this branch runs with the point made from
                                                // clampedX and center's Y.c_2.e value.
                                                innerCoordinates.A(
                                                    decorationCoordinates,
                                                    s7.H_2.a(clampedX, Y.c_2.e(center))
                                                )
                                            }
                                        } else {
                                            offset = Y.c_2.d
                                        }
                                    } else {
                                        offset = Y.c_2.d
                                    }
                                } else {
                                    offset = Y.c_2.d
                                }
                            } else {
                                offset = Y.c_2.d
                            }
                        } else {
                            offset = Y.c_2.d
                        }
                    } else {
                        offset = Y.c_2.d
                    }
                }
                return Y.c_2(offset)
            }
            3 -> {
                val fadeState = value as G.P0_2
                val current = fadeState.a
                val key = captured as N1_2
                // Nothing happens when captured equals fadeState.a. Otherwise V6.q_2.P runs on
                // fadeState.b with an ItemPredicate keyed by captured, and fadeState.c, if
                // present, is invalidated.
                if (key != current) {
                    V6.q_2.P(fadeState.b, ItemPredicate(1, key))
                    fadeState.c?.invalidate()
                }
                return Unit
            }
            4 -> {
                // extra must be a non-null Shop and a null fails the cast, whereas kind 0 and the
                // last branch accept null.
                val url = (value as Shop).url
                (captured as (String?) -> Unit).invoke(url)
                return Unit
            }
            else -> {
                (captured as (Data?) -> Unit).invoke(value as Data?)
                return Unit
            }
        }
    }
}
