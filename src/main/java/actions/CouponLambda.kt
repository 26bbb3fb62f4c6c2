package actions

/** `{ callback(value) }` with the value fixed when the lambda is made; the kind is not read. */
class CouponLambda<T>(
    private val callback: (T) -> Unit,
    private val value: T,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() = callback(value)
}
