package D

import Q1.c_2

/** The pull-to-refresh action of a paged list (kind 3): reloads [items] from the first page. */
class D_2(private val kind: Int, private val items: c_2<*>) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
