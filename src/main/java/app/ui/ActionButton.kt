/*
 * Emits content built from text, color, onClick and modifier, or only calls g() when the change
 * flags and the composer's x() check allow skipping. Either way, it then stores
 * ActionButtonLambda2 on the X() result so the call can be repeated with the same arguments.
 */
package app.ui

import J.D
import J.X
import J.g
import J.l
import J.n
import J.x

import J.d
import J.u

import androidx.compose.ui.Modifier

fun ActionButton(
    text: String,
    color: Long,
    onClick: Function0<Unit>,
    modifier: Modifier,
    composer: J.h_2,
    changed: Int
) {
    val restartComposer = composer.u(-1880033975)
    // Each argument owns a three-bit field of changed: text 0x70, color 0x380, onClick 0x1C00,
    // modifier 0xE000. A field the caller left at zero is filled from the composer check.
    var dirty = if ((changed and 0x70) == 0) {
        (if (restartComposer.D(text)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.l(color)) 256 else 128)
    }
    if ((changed and 0x1C00) == 0) {
        dirty = dirty or (if (restartComposer.n(onClick)) 2048 else 1024)
    }
    if ((0xE000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.D(modifier)) 16384 else 8192)
    }
    // 9360 is 16+128+1024+8192, so skipping needs bit 0 clear and, in every field, the low bit set
    // and the high bit clear.
    if ((dirty and 0xB6D1) == 9360 && restartComposer.x()) {
        restartComposer.g()
    } else {
        J.H_2.a(
            arrayOf<J.B0_2>(G.a1_2.a_5.b(false)),
            Q.d_2.b(restartComposer, 2121549961, ActionButtonContentLambda(color, modifier, onClick, text, 1)),
            restartComposer,
            56
        )
    }
    val scopeUpdate = restartComposer.X()
    if (scopeUpdate != null) {
        scopeUpdate.d = ActionButtonLambda2(text, color, onClick, modifier, changed)
    }
}
