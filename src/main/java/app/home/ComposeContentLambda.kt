/*
 * Holds two unrelated two-argument callbacks in one class, picked by kind, each casting the
 * untyped owner and arguments to the types it needs. Kind 1 rethrows a RemoteException as the
 * unchecked RuntimeRemoteException. Other kinds pass a finished page to the fragment, but only
 * while it has a context and has not marked the page handled.
 */
package app.home

import android.os.RemoteException
import Y3.a
import Y3.u1
import android.webkit.WebView
import app.web.WebViewFragment
import com.google.android.gms.maps.model.RuntimeRemoteException

// kind 1 applies a float value to a map object; any other kind handles a finished page load.
class ComposeContentLambda(
    val kind: Int,
    val owner: Any,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            1 -> {
                val value = (second as Number).toFloat()
                val target = owner as Y3.a_2
                try {
                    target.a.u1(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }

            else -> {
                val view = first as WebView
                val url = second as String
                val fragment = owner as WebViewFragment
                if (fragment.context != null && !fragment.isPageHandled) {
                    fragment.handlePageFinished(view, url)
                }
            }
        }
    }
}
