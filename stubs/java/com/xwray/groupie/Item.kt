// Stand-in for Groupie (com.xwray.groupie, not served by the registry): the list item.
package com.xwray.groupie

import android.view.View

/**
 * One row of a [GroupAdapter]: it names its layout, makes a view holder for an inflated view and
 * binds itself into it. Besides Groupie's names it answers to the short names the app's code
 * overrides (`a` = getLayout, `b` = getSpanSize, `c` = unbind, and the field `b` = extras).
 */
abstract class Item<VH : GroupieViewHolder> {

    /** Free-form tags that decorations read to tell items apart (Groupie's extras). */
    val extras: HashMap<String, Any?> = HashMap()

    /** The same map as [extras], under the short field name Java callers use. */
    @JvmField
    val b: HashMap<String, Any?> = extras

    /** The layout resource this item is inflated from; also its view type. */
    open fun getLayout(): Int = a()

    /** [getLayout] under its short name. */
    open fun a(): Int = throw IllegalStateException("${javaClass.name} names no layout")

    /** How many grid spans the item takes; all of them unless overridden. */
    open fun getSpanSize(spanCount: Int, position: Int): Int = b(spanCount)

    /** [getSpanSize] under its short name. */
    open fun b(spanCount: Int): Int = spanCount

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    /** Called when the holder is recycled; clears the holder's item. */
    open fun unbind(viewHolder: VH) {
        c(viewHolder)
    }

    /** [unbind] under its short name. */
    open fun c(viewHolder: GroupieViewHolder) {
        viewHolder.u = null
    }

    /** Binds this item into [holder] and records it there, as the adapter does for each row. */
    fun bindHolder(holder: VH, position: Int) {
        holder.u = this
        bind(holder, position)
    }
}
