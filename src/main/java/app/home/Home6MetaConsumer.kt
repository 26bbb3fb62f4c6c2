/*
 * Replaces the RecyclerView's decoration each time a HomeWithMetaModel arrives. It removes the one
 * held in fragment.navigator, adds a Home7ItemDecoration built from model.meta, and keeps that new
 * one for the next call.
 */
package app.home

import sc.stamp.briralix.model.HomeWithMetaModel
import sc.stamp.briralix.template.ui.home.Home6Fragment

class Home6MetaConsumer(private val fragment: Home6Fragment) :
    (HomeWithMetaModel) -> Unit {
    override operator fun invoke(model: HomeWithMetaModel) {
        // 登録されている decorator を一旦削除
        fragment.navigator?.let {
            fragment.binding.recyclerView.removeItemDecoration(it)
        }

        // 新規で登録
        val decoration = Home7ItemDecoration(model.meta)
        fragment.binding.recyclerView.addItemDecoration(decoration)
        // Keeping this reference is the only way the next call can remove it, so margins don't
        // stack.
        fragment.navigator = decoration
    }
}
