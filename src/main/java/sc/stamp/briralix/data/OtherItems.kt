package sc.stamp.briralix.data

/**
 * The Others tab's menu rows. It travels in the tab's arguments as a Parcelable array list, and
 * the Others screen reads the same list back, so it is the list type itself.
 */
typealias OtherItems = ArrayList<OtherItem>

fun List<OtherItem>.toOtherItems(): OtherItems = ArrayList(this)
