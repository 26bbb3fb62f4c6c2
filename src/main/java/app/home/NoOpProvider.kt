package app.home

/**
 * Provider that always yields null.
 */
object NoOpProvider : () -> Any? {
    /**
     * Used as the placeholder provider for brand link images. As a singleton, the same instance is
     * passed on every recomposition.
     */
    override fun invoke(): Any? = null
}
