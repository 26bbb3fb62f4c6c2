/*
 * A no-argument function reference whose invoke calls f() on its receiver cast to Q1.c_2. A
 * receiver of any other type fails the cast.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app.pointtransaction

import kotlin.jvm.internal.FunctionReferenceImpl

class RefreshAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as Q1.c_2<*>).f()
    }
}
