package bridge

/** See [app.webview.handlers.WebViewMessageBridge]. */
typealias WebMessageBridge = app.webview.handlers.WebViewMessageBridge
