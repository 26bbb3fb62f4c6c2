/*
 * Retries by asking the view model to load again on each invocation.
 */
package app.barcode.card

class RetryAction(
    val viewModel: PrireLioViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.load()
    }
}
