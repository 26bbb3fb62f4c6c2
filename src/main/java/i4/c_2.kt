package i4

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** A task completion listener whose `g(task)` receives the finished task. */
interface c_2<T> : OnCompleteListener<T> {
    fun g(task: Task<T>)

    override fun onComplete(task: Task<T>) = g(task)
}
