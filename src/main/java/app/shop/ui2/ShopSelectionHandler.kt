package app.shop.ui2

import v0.a

class ShopSelectionHandler(
    private val selectionTracker: v0.b_2,
    private val onSelected: (String) -> Unit
) : Function1<Int, Unit> {
    // Passes the value of the first annotation at the given offset
    override fun invoke(position: Int): Unit {
        // Queries the range from position to position. When nothing is found, onSelected is not
        // called.
        selectionTracker.a(position, position).firstOrNull()?.let {
            this@ShopSelectionHandler.onSelected((it.a as v0.C_2).a)
        }
        return Unit
    }
}
