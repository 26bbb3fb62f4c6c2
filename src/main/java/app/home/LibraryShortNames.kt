package app.home

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/** Sets the live value on the main thread (the short name the home view model calls setValue by). */
fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}

/** A live value that the Java bindings set by the short name (the home view model's events). */
class EventLiveData<T> : MutableLiveData<T>() {
    fun j(value: T) = setValue(value)
}

/** The view holder of the row [view] (RecyclerView.getChildViewHolder under its short name). */
fun RecyclerView.J(view: View): RecyclerView.ViewHolder = getChildViewHolder(view)

/** Removes [decoration] from the list (RecyclerView.removeItemDecoration under its short name). */
fun RecyclerView.Z(decoration: RecyclerView.ItemDecoration) = removeItemDecoration(decoration)

/** Adds [decoration] to the list (RecyclerView.addItemDecoration under its short name). */
fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
