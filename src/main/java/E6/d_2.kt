package E6

/** The view holder of a Groupie list row. */
typealias d_2 = com.xwray.groupie.GroupieViewHolder
