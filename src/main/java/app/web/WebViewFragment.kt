package app.web

/**
 * See [sc.stamp.briralix.template.ui.web.BaseWebFragment]: the web page screen whose page-finished
 * step `app.ui.WebViewCallback` and `app.home.ComposeContentLambda` run.
 */
typealias WebViewFragment = sc.stamp.briralix.template.ui.web.BaseWebFragment
