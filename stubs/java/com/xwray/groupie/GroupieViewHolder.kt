// Stand-in for Groupie (com.xwray.groupie, not served by the registry): the view holder.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one row's view and the [Item] bound into it. */
open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    /** The bound item, null while the holder is unbound (short name of Groupie's field). */
    @JvmField
    var u: Item<*>? = null

    /** The item bound into this holder; only read while bound. */
    val item: Item<*>
        get() = u ?: throw IllegalStateException("view holder is not bound")

    val root: View
        get() = itemView
}
