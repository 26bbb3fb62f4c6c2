package app.action.others

import kotlin.jvm.internal.Lambda

// Tag 0 discards the action's result and returns Unit; any other tag passes it through
class InvokeWrapper(val action: () -> Any?, val tag: Int): Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when(tag) {
            // The action still runs for tag 0; only its return value is dropped.
            0 -> {
                action.invoke()
                return Unit
            }
            else -> return action.invoke()
        }
    }
}
