/*
 * A three-argument callback whose work depends on kind, with target cast to that kind's type. For
 * kind 0 it draws a Text with the gender's localized display value inside the current composition.
 * For any other kind it treats p2 as the failing URL and p3 as the error, and switches the
 * fragment to its fallback view. Both paths return Unit, and p1 is never read.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import android.view.View
import android.webkit.WebResourceError
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import logging.AppLogger
import sc.stamp.briralix.data.type.Gender
import webview.BaseWebViewFragment

// kind 0: label of a gender chip; any other kind: error callback of a web view
internal class GenderChipContent(
    private val kind: Int,
    private val target: Any,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val `$composer`: Composer = p2 as Composer
                val `$dirty`: Int = p3 as Int
                // The label is redrawn unless the change flags report nothing new and the composer
                // allows skipping, in which case the group is skipped as a whole.
                if ((`$dirty` and 0x51) != 16 || !`$composer`.skipping) {
                    val context = `$composer`.consume(LocalContext)
                    Text((target as Gender).getLocalizedDisplayValue(context), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 0, 0, 131070)
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            else -> {
                val url = p2 as String?
                val error = p3 as WebResourceError
                val fragment = target as BaseWebViewFragment
                // The guard means a fragment with no current URL, or one already handling an
                // error, neither logs nor changes its views again.
                if (fragment.currentUrl() != null && !fragment.handlingError) {
                    AppLogger.e("${error.description} on $url")
                    // The web view is hidden and the initial-URL view shown before the retry
                    // listener runs, so the listener sees the fallback state already in place.
                    fragment.getWebView()?.visibility = View.GONE
                    fragment.getInitialUrl()?.visibility = View.VISIBLE
                    fragment.retryListener?.onError()
                }
            }
        }
        return Unit
    }
}
