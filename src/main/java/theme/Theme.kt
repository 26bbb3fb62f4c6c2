package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import app.theme.ColorTheme

/** The app typography local (see [app.theme.LocalAppTypography]). */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> get() = app.theme.LocalAppTypography

/** Same local as [LocalAppTypography]; headline screens read its `title` role. */
val LocalHeadlineTypography: ProvidableCompositionLocal<AppTypography> get() = app.theme.LocalAppTypography

/** The running-text styles local (see [app.theme.LocalTextStyles]). */
val LocalAppTextStyles: ProvidableCompositionLocal<app.theme.AppTextStyles> get() = app.theme.LocalTextStyles

/** See [app.theme.AppTextStyles]. */
typealias AppTextStyles = app.theme.AppTextStyles

/** The palette (see [app.theme.ThemePalette]). */
typealias AppPalette = app.theme.ThemePalette

/** The palette (see [app.theme.ThemePalette]). */
typealias ThemeColor = app.theme.ThemePalette

/** The theme's locals under the holder name the others menu uses. */
object ThemeLocals {
    val LocalTypography: ProvidableCompositionLocal<AppTypography> get() = app.theme.LocalAppTypography
    val LocalTextStyles: ProvidableCompositionLocal<app.theme.AppTextStyles> get() = app.theme.LocalTextStyles
}

/** The current typography (see [app.theme.appTypography]). */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = app.theme.LocalAppTypography.current

/** Applies the app theme (see [app.theme.AppTheme]). */
@Composable
fun AppTheme(
    colorTheme: ColorTheme? = null,
    darkTheme: Boolean = false,
    highContrast: Boolean = false,
    typography: AppTypography? = null,
    content: @Composable () -> Unit,
) = app.theme.AppTheme(colorTheme, darkTheme, highContrast, typography, content)

/** Applies the app theme (see [app.theme.AppTheme]); the name the others menu uses. */
@Composable
fun StampTheme(
    colorTheme: ColorTheme? = null,
    darkTheme: Boolean = false,
    highContrast: Boolean = false,
    typography: AppTypography? = null,
    content: @Composable () -> Unit,
) = app.theme.AppTheme(colorTheme, darkTheme, highContrast, typography, content)

/** Spacing of a screen: [padding] is the gap around and between its blocks. */
data class Dimens(val padding: Dp = 16.dp)

/** The screen spacing; screens that change it provide their own [Dimens]. */
val LocalDimens: ProvidableCompositionLocal<Dimens> = staticCompositionLocalOf { Dimens() }

/** Base font size of a screen, from which its text sizes are derived. */
data class FontSize(val base: TextUnit = 16.sp)

/** The base font size; screens that change it provide their own [FontSize]. */
val LocalFontSize: ProvidableCompositionLocal<FontSize> = staticCompositionLocalOf { FontSize() }

/** Text sizes of a screen: [body] is the running-text size, the others follow from it. */
data class TextSizes(val body: TextUnit = 16.sp) {
    val small: TextUnit get() = (body.value * 0.75f).sp
    val large: TextUnit get() = (body.value * 1.125f).sp
}

/** The screen's text sizes; screens that change them provide their own [TextSizes]. */
val LocalTextSizes: ProvidableCompositionLocal<TextSizes> = staticCompositionLocalOf { TextSizes() }

/** Shapes of the app's components: [button] is the rounded rectangle of buttons and fields. */
data class AppShapes(val button: Shape = RoundedCornerShape(5.dp))

/** The component shapes. */
val LocalAppShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes() }
