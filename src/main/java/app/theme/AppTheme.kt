package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.ui.AppColors
import app.util.ThemeColors

/**
 * The app's typography for Compose screens. Screens read it through this local (also known as
 * [LocalTypography], [AppThemeLocals.LocalTypography], `theme.LocalAppTypography` and
 * `app.ui.theme.LocalAppTypography`); [AppTheme] provides it, and the default serves screens
 * composed outside the theme.
 */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }

/** Another name of [LocalAppTypography]. */
val LocalTypography: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** Body and link text styles of running text (see [AppTextStyles]). */
val LocalTextStyles: ProvidableCompositionLocal<AppTextStyles> = staticCompositionLocalOf { AppTextStyles() }

/** The theme's locals under the holder name some screens use. */
object AppThemeLocals {
    val LocalTypography: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
    val LocalTextStyles: ProvidableCompositionLocal<AppTextStyles> get() = app.theme.LocalTextStyles
}

/**
 * Text styles of running text: [body] for paragraphs and [linkStyle] for the tappable parts of
 * them (underlined; the caller colours it).
 */
class AppTextStyles(
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 14.sp * 1.6f, letterSpacing = 0.02.em(), color = Color(0xFF333333)),
    val linkStyle: TextStyle = body.copy(textDecoration = TextDecoration.Underline),
)

private fun Double.em() = androidx.compose.ui.unit.TextUnit(this.toFloat(), androidx.compose.ui.unit.TextUnitType.Em)

/** Light, dark and high-contrast variants of the theme; [AppTheme] chooses one from its flags. */
enum class ThemeMode { LIGHT, DARK, HIGH_CONTRAST }

/**
 * The fixed colours of the app's palette (the brand colours come from the context's theme, see
 * [ThemeColors]); [argb] is the colour as 0xAARRGGBB.
 */
enum class ThemePalette(val argb: Long) {
    DIM_GREY(0xFF4D4D4D),
    LIGHT_GREY(0xFFB3B3B3),
    SILVER_GREY(0xFFA0A0A0),
    DARK_GREY(0xFF333333),
    GREY(0xFF969696),
    PALE_GREY(0xFFCBCBCB),
    LIGHTER_GREY(0xFFE7E7E7),
    LIGHTEST_GREY(0xFFF2F2F2),
    PREVIEW_BRAND(0xFFF44336);

    val color: Color get() = Color(argb)
}

/** The palette under the name the account screens use. */
typealias ColorScheme = ThemePalette

/**
 * The app's Compose theme: provides the typography, text styles and the [ColorTheme] of the
 * chosen [ThemeMode] to the content, and a Material theme in the brand colours so that library
 * components (buttons, fields, indicators) match.
 *
 * @param colorTheme the colours to provide; null builds them from the context
 * @param darkTheme use the dark Material colours
 * @param highContrast provide the colours as the high-contrast variant
 * @param typography the typography to provide; null uses the default one
 */
@Composable
fun AppTheme(
    colorTheme: ColorTheme? = null,
    darkTheme: Boolean = false,
    highContrast: Boolean = false,
    typography: AppTypography? = null,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val inspection = LocalInspectionMode.current
    val colors = colorTheme ?: remember(context, inspection) { ColorTheme(context, inspection) }
    val appTypography = typography ?: remember { AppTypography() }
    val mode = when {
        highContrast -> ThemeMode.HIGH_CONTRAST
        darkTheme -> ThemeMode.DARK
        else -> ThemeMode.LIGHT
    }
    val primary = if (inspection) ThemePalette.PREVIEW_BRAND.color else Color(ThemeColors.primaryColor(context))
    val accent = if (inspection) ThemePalette.PREVIEW_BRAND.color else Color(ThemeColors.accentColor(context))
    val materialColors = if (mode == ThemeMode.LIGHT) {
        lightColors(primary = primary, secondary = accent, onSurface = ThemePalette.DARK_GREY.color)
    } else {
        darkColors(primary = primary, secondary = accent)
    }
    CompositionLocalProvider(
        LocalAppTypography provides appTypography,
        LocalTextStyles provides AppTextStyles(),
        ThemeProviders.LocalAppTypography provides DeprecatedAppTypography(),
        ThemeProviders.colorThemeLight provides colors.takeIf { mode == ThemeMode.LIGHT },
        ThemeProviders.appTypography provides appTypography,
        ThemeProviders.colorThemeHighContrast provides colors.takeIf { mode == ThemeMode.HIGH_CONTRAST },
    ) {
        MaterialTheme(colors = materialColors, content = content)
    }
}

/**
 * The current theme values, read inside [AppTheme]: `AppTheme.typography`, `AppTheme.colors` and
 * `AppTheme.style` (calling `AppTheme(…) { … }` applies the theme itself).
 */
object AppTheme {
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    internal val colors: AppColors
        @Composable get() = app.ui.appColors()

    /** The app's style as the coupon cards read it: [app.style.AppStyle.font] is the text colour. */
    val style: app.style.AppStyle
        @Composable get() = app.style.AppStyle(Color(util.textColor(LocalContext.current)))
}

/** The current typography (see [LocalAppTypography]). */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = LocalAppTypography.current

/** The current app colours (the palette with the context's brand colours). */
@Composable
internal fun appColors(): AppColors = app.ui.appColors()
