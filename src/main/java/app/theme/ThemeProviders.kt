package app.theme

import J.H_2

import Z.r_2
import Z.e

object ThemeProviders {
    /**
     * The default lambdas yield null, so readers must handle a missing ColorTheme.
     */
    val colorThemeLight =
        H_2.c<ColorTheme?> {
            null
        }

    // Holds the app's typography: its readers take an AppTypography from it.
    val appTypography =
        H_2.c<AppTypography?> {
            null
        }

    val colorThemeHighContrast =
        H_2.c<ColorTheme?> {
            null
        }

    val primaryColor =
        H_2.b {
            r_2.e
        }

    val secondaryColor =
        H_2.b {
            r_2.e
        }

    val tertiaryColor =
        H_2.b {
            r_2.e
        }

    /**
     * The older typography (hero, title and body levels) that the EC-migration screen reads;
     * [AppTheme] provides it.
     */
    val LocalAppTypography: androidx.compose.runtime.ProvidableCompositionLocal<DeprecatedAppTypography> =
        androidx.compose.runtime.staticCompositionLocalOf { DeprecatedAppTypography() }

    /** The app typography (see [app.theme.LocalAppTypography]). */
    val LocalTypography get() = app.theme.LocalAppTypography

    /** The app typography (see [app.theme.LocalAppTypography]). */
    val typography get() = app.theme.LocalAppTypography
}
