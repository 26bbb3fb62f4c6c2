// Stand-in for Groupie's view-binding module (com.xwray.groupie.viewbinding, not served).
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

/**
 * An item bound through a view binding: [initializeViewBinding] wraps the inflated row once, and
 * [bind] fills it. The app's items override either the long names or the short ones
 * (`e` = initializeViewBinding, `d` = bind); each long name hands on to its short one.
 */
abstract class BindableItem<T : ViewBinding> : Item<GroupieViewHolder<T>>() {

    open fun initializeViewBinding(view: View): T = e(view)

    /** [initializeViewBinding] under its short name. */
    open fun e(view: View): T =
        throw IllegalStateException("${javaClass.name} makes no view binding")

    open fun bind(viewBinding: T, position: Int) = d(viewBinding)

    /** [bind] under its short name (without the position). */
    open fun d(viewBinding: T) {
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
    }
}
