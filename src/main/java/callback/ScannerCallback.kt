package callback

import app.ui.binding.ScannerBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * The code reader's decode callback: hands the text of each decoded barcode to the scanner state
 * bound to the layout ([ScannerBinding.state]), which takes the first one and ignores the rest.
 */
class ScannerCallback(private val listener: Listener) : BarcodeCallback {
    /** The binding whose `state` receives the codes. */
    interface Listener

    override fun barcodeResult(result: BarcodeResult) {
        val text = result.text ?: return
        (listener as? ScannerBinding)?.state?.onScanned(text)
    }
}
