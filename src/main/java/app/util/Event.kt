package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A value sent once through LiveData (a navigation request, a message to show): the observer
 * takes it with [getContentIfNotHandled], so a configuration change or a second observer that
 * sees the same LiveData value again does not act on it twice.
 */
open class Event<out T>(private val content: T) {
    /** True once the content has been taken. */
    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, null afterwards. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** The content, whether or not it has been taken. */
    fun peekContent(): T = content
}

/**
 * Observes this LiveData of events for [owner]'s lifecycle and hands each event's content to
 * [observer] once.
 */
fun <T> LiveData<out Event<T>>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(observer) }
}

/** LiveData helpers of the home screens. */
object LiveDataUtils {
    /** Observes events for [owner]'s lifecycle, handing each event's content to [observer] once. */
    @JvmStatic
    fun <T> observe(liveData: LiveData<out Event<T>>, owner: LifecycleOwner, observer: (T) -> Unit) =
        liveData.observeEvent(owner, observer)

    /** The current value of [liveData], or [default] while it has none. */
    @JvmStatic
    fun <T> valueOrDefault(liveData: LiveData<T>, default: T): T = liveData.value ?: default
}

/**
 * A LiveData observer made from a Kotlin lambda, for MediatorLiveData.addSource and other places
 * that take an Observer.
 */
class LiveDataObserverAdapter<T>(private val block: (T) -> Unit) : androidx.lifecycle.Observer<T> {
    override fun onChanged(value: T) = block(value)
}
