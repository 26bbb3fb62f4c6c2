package G

/** Click action that hands a fixed value to a handler (kind 1: `target(value)`). */
class s0_2(@JvmField val target: Any, @JvmField val kind: Int, @JvmField val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 1) { "unknown kind $kind" }
        (target as (Any?) -> Any?).invoke(value)
    }
}
