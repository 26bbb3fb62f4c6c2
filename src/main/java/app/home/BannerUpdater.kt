/*
 * Implements a function over a home model: the fragment's previous spacing decoration, if any,
 * goes to the list's Z, then a new MetaSpacingDecoration built from the model's meta goes to g.
 */
package app.home

import sc.stamp.briralix.model.HomeWithMetaModel
import sc.stamp.briralix.template.ui.home.Home2Fragment

class BannerUpdater(
    private val fragment: Home2Fragment,
) : (HomeWithMetaModel) -> Unit {
    override fun invoke(model: HomeWithMetaModel) {
        fragment.spacingDecoration?.let { fragment.binding.recyclerView.Z(it) }
        MetaSpacingDecoration(model.meta).let {
            fragment.binding.recyclerView.g(it)
            // Keeping the new decoration on the fragment lets the next model passed in hand it to
            // Z.
            fragment.spacingDecoration = it
        }
    }
}
