/*
 * Draws the description text kept in the fragment's navigation arguments through
 * DescriptionText.Content, routing link taps to UrlOpenHandler bound to the fragment; skips when
 * the composer allows.
 */
package sc.stamp.briralix.template.ui.barcode

import androidx.compose.runtime.Composer
import common.DescriptionText

class PrireLioDescriptionContent(val fragment: PrireLioDescriptionFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd()
        } else { DescriptionText.Content(fragment.viewModel.value.prireLioDescription.description, UrlOpenHandler(1, fragment, PrireLioDescriptionFragment::class.java, "openUrl", "openUrl(Ljava/lang/String;)V", 0), null, composer, 3072) }
    }
}
