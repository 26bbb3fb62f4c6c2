package util

/** The back key's web history listener under the name the Stores EC screen imports. */
typealias WebViewKeyListener = app.util.WebViewKeyListener
