/*
 * Serves as a key function that maps every input, whatever it is, to null.
 */
package app.action.others

object ItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
