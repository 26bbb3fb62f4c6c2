/*
 * TextWithDivider emits one layout with two children tagged "text" and "divider", arranged by
 * TextDividerMeasurePolicy. Whether or not the body runs, it then stores a TextDividerLambda that
 * calls it again with the same text, modifier and style and the current thickness.
 */
package app.ui

import J.D
import J.M
import J.N
import J.O
import J.U
import J.V
import J.X
import J.a
import J.b0
import J.c
import J.e0
import J.g
import J.h
import J.r
import J.w
import J.w0
import J.x

import J.d
import J.u

import androidx.compose.ui.Modifier
import Z.b
import Z.c
import Z.i
import v0.b

/**
 * Displays a text with a divider below it, the divider as wide as the text.
 *
 * @param text The text to display
 * @param modifier The modifier of the layout
 * @param style The text style; its color also colors the divider (black when unspecified)
 * @param thickness The divider thickness
 */
fun TextWithDivider(
    text: String,
    modifier: Modifier,
    style: v0.A_2,
    thickness: Float,
    composer: J.h_2,
    changed: Int
) {
    // thickness is reassigned below, so it is copied into a local var.
    var thickness = thickness
    val restartable = composer.u(691719408)
    // dirty gathers per-argument bits: text uses bits 4 and 5 (32 when D(text) is true, else 16),
    // modifier uses bits 7 and 8, and style uses bits 10 and 11, with 0x6000 always ORed in.
    var dirty = if ((changed and 0x70) == 0) {
        (if (restartable.D(text)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartable.D(modifier)) 256 else 128)
    }
    dirty = (if ((changed and 0x1c00) == 0) dirty or (if (restartable.D(style)) 2048 else 1024) else dirty) or 0x6000
    // 9360 is 16 + 128 + 1024 + 8192, so the skip path needs the low bit set in each argument
    // slot, bit 13 from 0x6000, bit 0 clear (0xb6d1 includes it) and x() returning true.
    if ((0xb6d1 and dirty) == 9360 && restartable.x()) {
        restartable.g()
    } else {
        restartable.w0()
        // thickness becomes 0.0f unless bit 0 of changed is set and b0() returns false, in which
        // case g() is called and the passed value stays.
        if ((changed and 1) != 0 && !restartable.b0()) {
            restartable.g()
        } else {
            thickness = 0.0f
        }
        restartable.V()
        val measurePolicy = TextDividerMeasurePolicy
        // Shifting dirty right by 3 moves text's bits 4 and 5 down to bits 1 and 2; for example,
        // 32 becomes 4, which (textFlags and 0xe) keeps for G.g3_2.b.
        val textFlags = dirty shr 3
        restartable.h(-1323940314)
        val compositeKeyHash = restartable.N
        val localMap = restartable.O()
        val nodeFactory = o0.e_2.a_2.b_4
        val skippableUpdate = m0.w_2.b(modifier)
        if (restartable.a !is J.d_2) {
            D.C0_2.x()
            throw NullPointerException()
        }
        restartable.w()
        if (restartable.M) {
            restartable.c(nodeFactory)
        } else {
            restartable.r()
        }
        D.q0_2.j(restartable, o0.e_2.a_2.f_4, measurePolicy)
        D.q0_2.j(restartable, o0.e_2.a_2.e_4, localMap)
        val setCompositeKeyHash = o0.e_2.a_2.i
        if (restartable.M || restartable.e0() != compositeKeyHash) {
            R1.c_2.a(compositeKeyHash, restartable, compositeKeyHash, setCompositeKeyHash)
        }
        D.X_2.e(0, skippableUpdate, J.Q0_2(restartable), restartable, 2058660585)
        G.g3_2.b(
            text, androidx.compose.ui.layout.a_2.b(Modifier, "text"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, style, restartable, (textFlags and 0xe) or 0x30, (dirty shl 9) and 0x380000, 65532
        )
        val color = if (Z.r_2.c(style.b(), Z.r_2.i)) Z.r_2.b else style.b()
        // (dirty shr 6) and 0x380 moves dirty bits 13 to 15 into bits 7 to 9, so the always-set
        // 0x6000 reaches the divider call as 0x180.
        G.j0_2.a(
            androidx.compose.ui.layout.a_2.b(Modifier, "divider"), color, thickness, 0.0f, restartable,
            ((dirty shr 6) and 0x380) or 6, 8
        )
        restartable.U(false)
        restartable.U(true)
        restartable.U(false)
    }
    // The stored lambda gets thickness after the reset above, so a repeat call passes 0.0f
    // whenever that reset happened.
    val endRestartGroup = restartable.X()
    if (endRestartGroup != null) {
        endRestartGroup.d = TextDividerLambda(text, modifier, style, thickness, changed)
    }
}
