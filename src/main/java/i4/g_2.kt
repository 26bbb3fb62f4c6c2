package i4

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** A Play services Task. */
typealias g_2<T> = Task<T>

/** Whether the task completed successfully. */
fun Task<*>.m(): Boolean = isSuccessful

/** The task's result (throws if it failed). */
fun <T> Task<T>.i(): T = result

/** The task's result, as [i]. */
fun <T> Task<T>.j(): T = result

/** The failure of the task, null when it succeeded or is still running. */
fun Task<*>.h(): Exception? = exception

/** Whether the task was cancelled. */
fun Task<*>.k(): Boolean = isCanceled

/** Whether the task is complete, successfully or not. */
fun Task<*>.l(): Boolean = isComplete

/** Adds [listener], called on [executor] once the task completes. */
fun <T> Task<T>.c(executor: Executor, listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(executor, listener)
