package scanner

/**
 * The code reader layout's `state` variable: what the scanner hands each decoded code to, and
 * whether it still accepts codes (it stops once one is being processed).
 */
class ScannerState(private val onScanned: (String) -> Unit) {
    var isScanning: Boolean = true
        private set

    /** Takes [code] if the scanner is still accepting codes; later codes are ignored. */
    fun onScanned(code: String) {
        if (!isScanning || code.isBlank()) return
        isScanning = false
        onScanned.invoke(code)
    }

    /** Accepts codes again (after a failed check-in). */
    fun resume() {
        isScanning = true
    }
}
