package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import app.util.ThemeColors

/** The brand colour for buttons: the theme's primary colour, a fixed one in previews. */
@Composable
private fun buttonColor(): Color =
    if (LocalInspectionMode.current) Color(0xFFF44336) else Color(ThemeColors.primaryColor(LocalContext.current))

/**
 * The app's main call-to-action: a filled button in the brand colour with a white label.
 *
 * @param textStyle the label style; null uses the typography's button style
 * @param enabled a disabled button is greyed out and ignores taps
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(5.dp),
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor(), contentColor = Color.White),
        elevation = null,
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = (textStyle ?: LocalAppTypography.current.button).copy(color = Color.White),
        )
    }
}

/**
 * The secondary action beside a [PrimaryButton]: an outlined button with the brand colour as
 * border and label.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(5.dp),
) {
    val color = buttonColor()
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = BorderStroke(1.dp, if (enabled) color else color.copy(alpha = 0.38f)),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = (textStyle ?: LocalAppTypography.current.button).copy(color = color),
        )
    }
}

/** Same as [PrimaryButton]; the name of the retry and submit buttons of some screens. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    enabled: Boolean = true,
) = PrimaryButton(text, onClick, modifier, textStyle, enabled)

/**
 * Runs [content] in [composer]'s composition, for callers in compiled form (that pass their
 * composer and changed flags themselves). Bit 0 of the flags is set so that the content is
 * composed rather than skipped.
 */
internal fun composeWith(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}

/**
 * Compiled-form [PrimaryButton]: [defaults] has a bit set for each parameter (by position) that
 * takes its default value instead of the one passed.
 */
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    textStyle: TextStyle?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val m = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
    val style = if (defaults and 8 != 0) null else textStyle
    val on = if (defaults and 16 != 0) true else enabled
    composeWith(composer, changed) { PrimaryButton(text, onClick, m, style, on) }
}

/** [PrimaryButton] for compiled-form callers (see the compiled-form overload). */
object PrimaryButton {
    @JvmStatic
    fun render(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        textStyle: TextStyle?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = PrimaryButton(text, onClick, modifier, textStyle, enabled, composer, changed, defaults)
}

/** [SecondaryButton] for compiled-form callers; [defaults] as for [PrimaryButton.render]. */
object SecondaryButton {
    @JvmStatic
    fun render(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        textStyle: TextStyle?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val m = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
        val style = if (defaults and 8 != 0) null else textStyle
        val on = if (defaults and 16 != 0) true else enabled
        composeWith(composer, changed) { SecondaryButton(text, onClick, m, style, on) }
    }
}
