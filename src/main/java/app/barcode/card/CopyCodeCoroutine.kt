package app.barcode.card

/**
 * Body of the coroutine that [PrireLioViewModel.copyCode] launches.
 */
private suspend fun copyCodeCoroutine(viewModel: PrireLioViewModel) {
    // Only emits true on codeCopiedEvent; the coroutine does no other work.
    viewModel.codeCopiedEvent.a(true)
}
