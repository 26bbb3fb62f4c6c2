/*
 * A no-argument function object that returns null on every call.
 */
package app.ui

class NullResultLambda : () -> Any? {
    override fun invoke(): Any? = null
}
