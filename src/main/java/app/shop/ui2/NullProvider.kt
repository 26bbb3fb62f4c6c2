/*
 * A stateless no-argument function object that always returns null.
 */
package app.shop.ui2

object NullProvider: Function0<Any?> {
    override fun invoke(): Any? = null
}
