/*
 * invoke casts its two untyped arguments according to kind. Kind 0 treats p1 as a J.h_2 and p2 as
 * a flag number. Kind 1 treats p2 as a Number and applies it through target's a field. Any other
 * kind ignores both arguments and uses target as a WebViewFragment.
 */
package app.ui

import J.g
import J.x

import android.os.RemoteException
import Y3.a
import Y3.j1
import android.view.View
import app.web.WebViewFragment
import com.google.android.gms.maps.model.RuntimeRemoteException

/**
 * Two-argument callback shared by three call sites; [kind] selects the behaviour:
 * 0 shows a text, 1 sets a map object's z-index, otherwise a web page finished loading.
 */
class WebViewCallback(val kind: Int, val target: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as J.h_2
                // When p2 masked with 0xb equals 2 and composer.x() is true, only g() runs;
                // otherwise the text in target is drawn with all other arguments left at their
                // defaults.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.g()
                } else {
                    G.g3_2.b(
                        target as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                }
            }
            1 -> {
                val zIndex = (p2 as Number).toFloat()
                val mapObject = target as Y3.a_2
                try {
                    // A RemoteException from j1 is rethrown wrapped in RuntimeRemoteException, so
                    // callers see only that exception type from this branch.
                    mapObject.a.j1(zIndex)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            else -> {
                val fragment = target as WebViewFragment
                // Nothing happens when p() is null or hasLoadError is true. Otherwise the error
                // and message views are hidden only if the error view is visible, and
                // onPageFinished is called on the listener if one is set.
                if (fragment.p() != null && !fragment.hasLoadError) {
                    val errorPage = fragment.errorView()
                    if (errorPage != null && errorPage.visibility == View.VISIBLE) {
                        fragment.errorView()?.visibility = View.GONE
                        fragment.errorMessageView()?.visibility = View.GONE
                    }
                    fragment.pageListener?.onPageFinished()
                }
            }
        }
    }
}
