package items

/** A group of list rows; [getItem] gives the row at a position inside the group. */
interface ItemGroup {
    fun getItem(position: Int): Item
}

/** One list row: a group of itself alone. */
interface Item : ItemGroup {
    override fun getItem(position: Int): Item = this
}
