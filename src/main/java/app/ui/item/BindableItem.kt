package app.ui.item

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A Groupie item whose rows bind without a position: subclasses give [bind] for the binding and
 * either [createBinding] or initializeViewBinding to wrap the inflated row.
 */
abstract class BindableItem<T : ViewBinding> : com.xwray.groupie.viewbinding.BindableItem<T>() {

    abstract fun bind(viewBinding: T)

    /** Wraps the inflated row in its binding; used unless initializeViewBinding is overridden. */
    open fun createBinding(view: View): T =
        error("${javaClass.name} must override createBinding or initializeViewBinding")

    override fun initializeViewBinding(view: View): T = createBinding(view)

    override fun bind(viewBinding: T, position: Int) = bind(viewBinding)
}
