package F6

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** The view holder of a Groupie row bound through a view binding. */
typealias b_2 = com.xwray.groupie.viewbinding.GroupieViewHolder<ViewBinding>

/** The row's view binding. */
val com.xwray.groupie.viewbinding.GroupieViewHolder<*>.v: ViewBinding get() = binding

/**
 * The item the holder shows. Setting it to null releases the holder from its item (its click
 * listeners go too), as recycling a row does.
 */
var GroupieViewHolder.u: Item<*>?
    get() = item
    set(value) {
        check(value == null) { "A holder is given its item by binding, not by assignment." }
        unbind()
    }
