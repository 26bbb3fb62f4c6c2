/*
 * Draws one list row by index. It reads the item at that position and builds a full-width modifier
 * whose click handler calls onItemClick with that item. It passes the item and isEnabled to
 * OtherItemsScreen.OtherItemRow, then calls j0_2.a with a second full-width modifier. The click
 * lambda is cached in state across calls.
 */
package app.action.others

import J.a
import J.h

import J.A
import J.D
import J.a_2
import J.g
import J.i
import J.k
import J.v
import J.x
import androidx.compose.ui.a_2

import G.j0_2

import J.h_2

import androidx.compose.ui.e_2

import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.template.ui.others.OtherItemsScreen

/** Compose item content for other item rows. */
class OtherItemContent(
    val items: List<OtherItem>,
    val isEnabled: Boolean,
    val onItemClick: (OtherItem) -> Unit
) : (y.d_2, Int, h_2, Int) -> Unit {
    override fun invoke(
        scope: y.d_2,
        index: Int,
        state: h_2,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 0xE) == 0) {
            dirty = (if (state.D(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (state.k(index)) 32 else 16)
        }
        if ((dirty and 0x2DB) == 146 && state.x()) {
            state.g()
            return
        }

        // index is not bounds-checked here, so it must be below items.size or the list lookup
        // throws.
        val item = items[index]
        val base = androidx.compose.foundation.layout.f_2.e(
            e_2.a_2.x,
            1.0f
        )
        state.h(-305907120)
        val onClick = onItemClick
        val changedClick = state.D(onClick) or state.D(item)
        var clickHandler = state.i()
        // The cached handler is reused unless onClick or item reported a change, or the cached
        // slot still equals h_2.a_2.a.
        if (changedClick || clickHandler == h_2.a_2.a) {
            clickHandler = {
                onClick(item)
            }
            state.v(clickHandler)
        }
        state.A()
        @Suppress("UNCHECKED_CAST")
        val modifier = androidx.compose.foundation.e_2.c(
            base,
            false,
            clickHandler as () -> Unit,
            7
        )
        OtherItemsScreen.OtherItemRow(
            item,
            isEnabled,
            modifier,
            state,
            0x0C00
        )
        j0_2.a(
            androidx.compose.foundation.layout.f_2.e(
                e_2.a_2.x,
                1.0f
            ),
            0L,
            0.0f,
            0.0f,
            state,
            0x186,
            10
        )
    }
}
