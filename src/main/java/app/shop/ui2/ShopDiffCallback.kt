package app.shop.ui2

import androidx.recyclerview.widget.DiffUtil
import sc.stamp.briralix.model.ShopModel

/**
 * Tells shop rows apart for the list's differ: a shop is the same one at the same name and place
 * (shops carry no id), and unchanged when all its fields are equal.
 */
class ShopDiffCallback : DiffUtil.ItemCallback<ShopModel>() {
    override fun areItemsTheSame(oldItem: ShopModel, newItem: ShopModel): Boolean =
        oldItem.attributes.name == newItem.attributes.name &&
            oldItem.attributes.latitude == newItem.attributes.latitude &&
            oldItem.attributes.longitude == newItem.attributes.longitude

    override fun areContentsTheSame(oldItem: ShopModel, newItem: ShopModel): Boolean = oldItem == newItem
}
