/*
 * On each emitted model, swaps the fragment's stored top-space decoration: any earlier one is
 * passed to Z, then a new HomeItemDecoration built from the model's meta is passed to g and stored
 * for the next swap.
 */
package app.home

import sc.stamp.briralix.model.HomeWithMetaModel
import sc.stamp.briralix.template.ui.home.Home1Fragment

class HomeModelObserver(private val fragment: Home1Fragment) : (HomeWithMetaModel) -> Unit {
    override fun invoke(model: HomeWithMetaModel) {
        fragment.apply {
            val topSpaceRemover = fragment.mTopSpaceItemDecoration
            if (topSpaceRemover != null) {
                binding.recyclerView.Z(topSpaceRemover)
            }
            val itemDecoration = HomeItemDecoration(model.meta)
            binding.recyclerView.g(itemDecoration)
            mTopSpaceItemDecoration = itemDecoration
        }
    }
}
