/*
 * Provides an AppTypographyNew built from A1.d_2.A(16) under ThemeProviders.colorThemeLight and,
 * inside that scope, draws PrireLioDescriptionContent through a remembered composable lambda; when
 * the composer reports nothing changed and can skip, the group is skipped.
 */
package sc.stamp.briralix.template.ui.barcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import app.theme.AppTypographyNew
import app.theme.ThemeProviders

class PrireLioDescriptionScreen(val fragment: PrireLioDescriptionFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
            CompositionLocalProvider(*arrayOf(ThemeProviders.colorThemeLight.provides(AppTypographyNew(A1.d_2.A(16)))), content = composableLambda(composer, -1615918483, true, PrireLioDescriptionContent(fragment)), composer = composer, changed = 56)
        }
    }
}
