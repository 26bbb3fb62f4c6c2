/*
 * Bundles one target object with a kind selector so that several two-argument Compose callbacks
 * share one class. Kinds 0, 1, 3, 4 and the default treat the arguments as a Composer and its
 * changed flags, skip the group when the flags and composer allow it, and otherwise emit content
 * built from the target. Kind 2 instead takes the parent's and the menu's IntRect bounds and
 * stores a computed TransformOrigin in a MutableState target, so a menu can scale from the part
 * that meets its parent.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntRect
import app.model.MenuItemData
import app.theme.AppTypography
import app.theme.ThemeProviders
import app.ui.components.ErrorPlaceholder
import app.util.ThemeColors
import sc.stamp.briralix.data.ErrorData
import v0.a

@OptIn(InternalComposeApi::class)
class SwitchedRenderer(
    val kind: Int,
    val target: Any?
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val r = first as Composer
                // When the changed flags masked with 0xb equal 2 and the composer is skipping,
                // nothing is emitted; every composable kind below uses the same guard.
                if (((second as Number).toInt() and 0xb) == 2 && r.skipping) {
                    r.skipToGroupEnd()
                } else {
                    // Typography, context and inspection mode are read from composition locals on
                    // each pass that is not skipped.
                    val typography = r.consume(ThemeProviders.LocalTypography) as AppTypography
                    val context = r.consume(LocalContext)
                    val isPreview = r.consume(LocalInspectionMode)
                    // Context-based theme colours are only resolved outside of previews
                    if (!isPreview) {
                        ThemeColors.primaryColor(context)
                        ThemeColors.accentColor(context)
                        ThemeColors.textColor(context)
                    }
                    // The text style starts from typography.labelStyle with a fixed colour value,
                    // leaving the other arguments zero or null.
                    val style = v0.A_2.a(
                        typography.labelStyle,
                        h0.c_2.h(4288059030L),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        16777214
                    )
                    // Emits the target as text in that style, so target must be a String.
                    G.g3_2.b(
                        target as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        r,
                        0,
                        0,
                        65534
                    )
                }
                return Unit
            }
            1 -> {
                val r = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && r.skipping) {
                    r.skipToGroupEnd()
                } else {
                    // The item is also passed, with kind 2, to D.w_2, whose result becomes
                    // SectionLabel's third argument beside the title.
                    val item = target as MenuItemData
                    SectionLabel(
                        item.title,
                        null,
                        D.w_2(2, item),
                        r,
                        6
                    )
                }
                return Unit
            }
            2 -> {
                // The first argument is the parent's bounds and the second is the menu's bounds,
                // both in the same coordinates.
                val parentBounds = first as IntRect
                val menuBounds = second as IntRect
                // Pivot on the middle of the part of the menu that overlaps its parent
                val pivotX = if (menuBounds.left >= parentBounds.right) {
                    // The menu lies wholly right of the parent, so the pivot sits on the menu's
                    // left edge.
                    0.0f
                } else if (menuBounds.right <= parentBounds.left) {
                    // The menu lies wholly left of the parent, so the pivot sits on its right
                    // edge.
                    1.0f
                } else if (menuBounds.right - menuBounds.left == 0) {
                    // Zero width gives 0 instead of dividing by zero.
                    0.0f
                } else {
                    // Example: parent from 0 to 100 and menu from 50 to 250 give an overlap from
                    // 50 to 100, midpoint 75, and pivot (75 - 50) / 200 = 0.125; the midpoint uses
                    // integer division.
                    val start = maxOf(parentBounds.left, menuBounds.left)
                    val end = minOf(parentBounds.right, menuBounds.right)
                    (((start + end) / 2) - menuBounds.left).toFloat() / (menuBounds.right - menuBounds.left)
                }
                // The vertical pivot follows the same rules with top and bottom in place of left
                // and right.
                val pivotY = if (menuBounds.top >= parentBounds.bottom) {
                    0.0f
                } else if (menuBounds.bottom <= parentBounds.top) {
                    1.0f
                } else if (menuBounds.bottom - menuBounds.top == 0) {
                    0.0f
                } else {
                    val start = maxOf(parentBounds.top, menuBounds.top)
                    val end = minOf(parentBounds.bottom, menuBounds.bottom)
                    (((start + end) / 2) - menuBounds.top).toFloat() / (menuBounds.bottom - menuBounds.top)
                }
                (target as MutableState<TransformOrigin>).value =
                    TransformOrigin(pivotX, pivotY)
                return Unit
            }
            // Composes the lambda currently held in the target state with changed set to 0;
            // reading value during composition ties this group to later changes of that state.
            3 -> {
                val r = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && r.skipping) {
                    r.skipToGroupEnd()
                } else {
                    (target as State<Function2<Composer, Int, Unit>>)
                        .value.invoke(r, 0)
                }
                return Unit
            }
            4 -> {
                val r = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && r.skipping) {
                    r.skipToGroupEnd()
                } else {
                    // The target must be a () -> Unit and is passed with
                    // ErrorPlaceholder.buttonContent to G.F_2.c.
                    G.F_2.c(
                        target as () -> Unit,
                        null,
                        null,
                        ErrorPlaceholder.buttonContent,
                        r,
                        805306368,
                        510
                    )
                }
                return Unit
            }
            else -> {
                val r = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && r.skipping) {
                    r.skipToGroupEnd()
                } else {
                    // Shows the error's detail text, or an empty string when detail is null, and
                    // passes no style, unlike kind 0.
                    G.g3_2.b(
                        (target as ErrorData).detail ?: "",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        r,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }
        }
    }
}
