package C7

import java.util.concurrent.Executor

/** The executor that runs a task listener right on the thread completing the task. */
object a_2 {
    @JvmField
    val x: Executor = Executor { it.run() }
}
