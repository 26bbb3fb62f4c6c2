package storesec

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.briralix.Briralix
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

/** Pull-to-refresh reloads the page; the client ends the indicator when it has loaded. */
class StoresEcRefreshListener(private val fragment: StoresEcWebViewFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.model.urlState.value = true
        fragment.binding.webView.reload()
    }
}

/** Lets a pull start a refresh only while the page is scrolled to its top. */
class StoresEcTouchListener(private val fragment: StoresEcWebViewFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.binding.refresh.isEnabled = v.scrollY == 0
        return false
    }
}

/** A reload request reloads the page that shows. */
class StoresEcErrorHandler(private val fragment: StoresEcWebViewFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) = fragment.binding.webView.reload()
}

/** A link that a Stores EC page posts to the app opens in the app's web screen. */
class StoresEcLinkHandler(private val fragment: StoresEcWebViewFragment) : (String) -> Unit {
    override fun invoke(url: String) = Briralix.appBackend.launchWebView(fragment.requireActivity(), url)
}
