/*
 * Each time a HomeWithMetaModel arrives, swaps the recycler view's meta banner decoration for one
 * built from its meta and keeps it on the fragment.
 */
package app.home

import sc.stamp.briralix.model.HomeWithMetaModel
import sc.stamp.briralix.template.ui.home.Home3Fragment

class HomeMetaObserver(private val home3Fragment: Home3Fragment) : (HomeWithMetaModel) -> Unit {

    override fun invoke(model: HomeWithMetaModel) {

        // Removing the previous banner first stops banner decorations from stacking up across
        // updates.
        home3Fragment.metaBanner?.let {
            home3Fragment.binding.recyclerView.removeItemDecoration(it)
        }

        val newBanner = MetaBanner(model.meta)

        home3Fragment.binding.recyclerView.addItemDecoration(newBanner)

        home3Fragment.metaBanner = newBanner
    }
}
