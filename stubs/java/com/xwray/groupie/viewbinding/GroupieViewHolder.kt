// Stand-in for Groupie's view-binding module (com.xwray.groupie.viewbinding, not served).
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

/** A view holder that keeps the row's binding. */
open class GroupieViewHolder<T : ViewBinding>(
    @JvmField val binding: T,
) : com.xwray.groupie.GroupieViewHolder(binding.root) {

    /** [binding] under its short name. */
    val v: T
        get() = binding
}
