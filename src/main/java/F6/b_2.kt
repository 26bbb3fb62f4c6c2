package F6

import androidx.viewbinding.ViewBinding

/** The view holder of a Groupie row bound through a view binding. */
typealias b_2 = com.xwray.groupie.viewbinding.GroupieViewHolder<ViewBinding>

/** The row's view binding. */
val com.xwray.groupie.viewbinding.GroupieViewHolder<*>.v: ViewBinding get() = binding
