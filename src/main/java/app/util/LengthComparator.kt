/*
 * Orders strings longest first: ("abc", "a") gives 1 - 3 = -2, so "abc" sorts first.
 */
package app.util

object LengthComparator : (String, String) -> Int {
    override fun invoke(first: String, second: String): Int {
        return second.length - first.length
    }
}
