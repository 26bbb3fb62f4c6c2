/*
 * A singleton zero-argument function whose every call returns null.
 */
package app.coupon.lambda

import kotlin.jvm.internal.Lambda

object EmptyNullLambda : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = null
}
