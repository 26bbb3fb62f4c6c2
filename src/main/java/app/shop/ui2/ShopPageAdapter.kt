/*
 * Supplies shop rows to a RecyclerView, with ShopDiffCallback deciding which rows changed when a
 * new list is submitted. Each row inflates a data-bound layout and receives the shared
 * ShopViewModel, its ShopModel, and showDetails stored as isFavorite.
 */
package app.shop.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShopItemBinding
import sc.stamp.briralix.model.ShopModel

class ShopPageAdapter(
    private val viewModel: ShopViewModel,
    private val showDetails: Boolean,
) : ListAdapter<ShopModel, ShopPageAdapter.ShopPageViewHolder>(ShopDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopPageViewHolder =
        ShopPageViewHolder(
            DataBindingUtil.inflate<ShopItemBinding>(LayoutInflater.from(parent.context), 2131427500, parent, false, null)
        )

    override fun onBindViewHolder(holder: ShopPageViewHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.isFavorite = showDetails
        holder.binding.shop = getItem(position)
        // Executing the bindings at once keeps a recycled row from showing its previous shop until
        // the next frame.
        holder.binding.executePendingBindings()
    }

    class ShopPageViewHolder(val binding: ShopItemBinding) : RecyclerView.ViewHolder(binding.root)
}
