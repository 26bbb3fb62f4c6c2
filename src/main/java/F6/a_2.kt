package F6

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A Groupie row bound through a view binding of type [T], under the names the rows override:
 * [a] the layout, [e] the binding of a new row view, [d] filling it, [c] releasing the holder.
 */
abstract class a_2<T : ViewBinding> : BindableItem<T>() {
    /** The row's layout resource. */
    abstract fun a(): Int

    /** The binding of the freshly inflated row [view]. */
    abstract fun e(view: View): T

    /** Fills the row through [viewBinding]. */
    abstract fun d(viewBinding: T)

    /** Releases [viewHolder] when its row is recycled. */
    open fun c(viewHolder: GroupieViewHolder) {
        viewHolder.unbind()
    }

    override fun getLayout(): Int = a()

    override fun initializeViewBinding(view: View): T = e(view)

    override fun bind(viewBinding: T, position: Int) = d(viewBinding)

    override fun unbind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<T>) = c(viewHolder)
}
