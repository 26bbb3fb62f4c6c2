/*
 * Builds a dialog through G.z_2.a. onDismissRequest and a confirm slot made from onConfirmClicked
 * and title are always passed, while the title, text and dismiss slots exist only when text,
 * message and content are non-null. Change flags for each argument are gathered into flags, and
 * bits of defaults force text, content and onDismissClicked to null. When the flags show nothing
 * changed and the composer's x() check passes, only g() runs. Afterwards ActionButtonLambda is
 * stored on the X() result with the effective arguments, so the call can be repeated.
 */
package app.ui

import J.D
import J.X
import J.g
import J.n
import J.x

import J.d
import J.u

import androidx.compose.ui.Modifier

fun ConfirmDialog(
    onDismissRequest: Function0<Unit>,
    title: String,
    onConfirmClicked: Function0<Unit>,
    modifier: Modifier,
    text: String?,
    message: String?,
    content: String?,
    onDismissClicked: Function0<Unit>?,
    composer: J.h_2,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.u(-1332023827)
    // Changed-flag bookkeeping used to decide whether this call can be skipped
    var dirty = if ((changed and 0x70) == 0) {
        (if (restartComposer.n(onDismissRequest)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.D(title)) 256 else 128)
    }
    if ((changed and 0x1C00) == 0) {
        dirty = dirty or (if (restartComposer.n(onConfirmClicked)) 2048 else 1024)
    }
    // The modifier field 0xE000 is always set to 0x6000 without asking the composer.
    var flags = dirty or 0x6000
    val textDefault = 0x10 and defaults
    var currentText = text
    // Defaults bit 0x10 marks text as defaulted, so its field becomes 0x30000 and text becomes
    // null below. Bits 0x40 and 0x80 do the same for content and onDismissClicked.
    if (textDefault != 0) {
        flags = 0x36000 or dirty
    } else if ((0x70000 and changed) == 0) {
        flags = flags or (if (restartComposer.D(text)) 131072 else 65536)
    }
    if ((0x380000 and changed) == 0) {
        flags = flags or (if (restartComposer.D(message)) 1048576 else 524288)
    }
    val contentDefault = defaults and 0x40
    var currentContent = content
    if (contentDefault != 0) {
        flags = flags or 0xC00000
    } else if ((0x1C00000 and changed) == 0) {
        flags = flags or (if (restartComposer.D(content)) 8388608 else 4194304)
    }
    val dismissDefault = 0x80 and defaults
    var currentOnDismissClicked = onDismissClicked
    if (dismissDefault != 0) {
        flags = flags or 0x6000000
    } else if ((0xE000000 and changed) == 0) {
        flags = flags or (if (restartComposer.n(onDismissClicked)) 67108864 else 33554432)
    }
    val usedModifier: Modifier
    // 38347920 is 0x2492490, so before the body is skipped, each of the eight fields must have its
    // low bit set and its high bit clear, with bit 0 clear.
    if ((0xB6DB6D1 and flags) == 38347920 && restartComposer.x()) {
        restartComposer.g()
        usedModifier = modifier
    } else {
        val defaultModifier = Modifier
        if (textDefault != 0) {
            currentText = null
        }
        if (contentDefault != 0) {
            currentContent = null
        }
        if (dismissDefault != 0) {
            currentOnDismissClicked = null
        }
        val titleSlot = if (currentText != null) {
            Q.d_2.b(restartComposer, 1010765845, DialogTextLambda(currentText, 0))
        } else {
            null
        }
        val textSlot = if (message != null) {
            Q.d_2.b(restartComposer, -941983546, WebViewCallback(0, message))
        } else {
            null
        }
        // The dismiss slot depends only on content; currentOnDismissClicked may still be null
        // inside it.
        val dismissSlot = if (currentContent != null) {
            Q.d_2.b(restartComposer, -1379902548, DismissButtonLambda(currentOnDismissClicked, currentContent))
        } else {
            null
        }
        // The packed flags move the onDismissRequest field down to bits 1-3 and the 0xE000 field
        // to 0x380; with fields 0x20 and 0x6000 the value is 0x4 | 0x30 | 0x180 = 0x1B4.
        G.z_2.a(
            onDismissRequest,
            Q.d_2.b(restartComposer, 194177701, ButtonLambda(onConfirmClicked, 0, title)),
            defaultModifier,
            dismissSlot,
            titleSlot,
            textSlot,
            null,
            0L,
            0L,
            null,
            restartComposer,
            ((flags shr 3) and 0xE) or 0x30 or ((flags shr 6) and 0x380),
            960
        )
        usedModifier = defaultModifier
    }
    val scopeUpdate = restartComposer.X()
    if (scopeUpdate != null) {
        // currentText, currentContent and currentOnDismissClicked are already null here when their
        // default bits were set, and the original changed and defaults are kept.
        scopeUpdate.d = ActionButtonLambda(onDismissRequest, title, onConfirmClicked, usedModifier, currentText,
            message, currentContent, currentOnDismissClicked, changed, defaults)
    }
}
