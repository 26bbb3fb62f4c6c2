package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Modifier.clickable in the compiled `$default` form that the code calls (ClickableKt). */
object e_2 {
    /**
     * `clickable(enabled, onClickLabel, role, onClick)`: R8 dropped the label and role, [mask]
     * still counts them. A set bit 0 means [enabled] is only a placeholder and clicks are enabled.
     */
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClick = { onClick() })
}
