package app.barcode.card

/**
 * Body of the coroutine that [PrireLioViewModel.copyCode] launches.
 */
private suspend fun copyCodeCoroutine(viewModel: PrireLioViewModel) {
    // Only emits true on codeCopiedEvent; the coroutine does no other work.
    viewModel.codeCopiedEvent.a(true)
}

/**
 * The coroutine [CopyToClipboard] launches after a copy: it runs [copyCodeCoroutine] for
 * [viewModel]. [continuation] is the compiled form's completion slot, always null here.
 */
internal class CopyCodeCoroutine(
    private val viewModel: PrireLioViewModel,
    @Suppress("unused") private val continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = copyCodeCoroutine(viewModel)
}
