package app.action.others

import kotlin.jvm.internal.Lambda

// A no-argument function that always returns null
class NullFunctionAction(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return null
    }
    companion object {
        /**
         * invoke reads no state, so this one arity-0 instance can serve every caller.
         */
        @JvmField
        val instance = NullFunctionAction(0)
    }
}
