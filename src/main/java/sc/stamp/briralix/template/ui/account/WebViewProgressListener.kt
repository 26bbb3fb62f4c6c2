/*
 * Animates the fragment's progress bar to each reported value and shows it only for 1 to 99, so 50
 * shows it while 0 and 100 hide it.
 */
package sc.stamp.briralix.template.ui.account

import android.view.View
import android.widget.ProgressBar
import app.ui.binding.progressBar

class WebViewProgressListener(
    private val fragment: ShopifyWebViewFragment
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val progressView: ProgressBar = fragment.binding.progressBar
        progressView.setProgress(progress, true)
        progressView.visibility = if (progress in 1.rangeTo(99)) View.VISIBLE else View.GONE
    }

}
