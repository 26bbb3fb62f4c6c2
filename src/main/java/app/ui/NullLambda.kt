/*
 * Supplies shared zero-argument lambdas whose invoke returns null; ImageBlock passes NULL_INSTANCE
 * to Placeholders.rememberPainter.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class NullLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(
    arity = arity,
), Function0<Any?> {
    /**
     * Both kind values return null, so the two instances behave the same.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> null
            else -> null
        }

    companion object {
        @JvmField
        val NULL_INSTANCE: NullLambda = NullLambda(
            arity = 0,
            kind = 0
        )

        @JvmField
        val NULL_INSTANCE_ALT: NullLambda = NullLambda(
            arity = 0,
            kind = 1
        )
    }
}
