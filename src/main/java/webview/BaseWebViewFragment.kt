package webview

/**
 * See [sc.stamp.briralix.template.ui.web.BaseWebFragment]: the web page screen whose load-error
 * step `app.ui.GenderChipContent` runs.
 */
typealias BaseWebViewFragment = sc.stamp.briralix.template.ui.web.BaseWebFragment
