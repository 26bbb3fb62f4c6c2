package web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger

/**
 * Opens a URL in the app that handles it (the browser, the store app, …), outside this app; a URL
 * that no app handles is logged and dropped.
 */
class UrlOpener(private val context: Context) {
    fun open(url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Logger.i(e)
        }
    }
}
