package storage

import androidx.lifecycle.Observer
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

/** Loads each page that the view model asks for (a session redirect) into the screen's web view. */
class StorageObserver(private val fragment: StoresEcWebViewFragment) : Observer<String> {
    override fun onChanged(value: String) = fragment.binding.webView.loadUrl(value)
}
