package app.web

import androidx.lifecycle.ViewModel

/**
 * The view model of the stores-EC web page (layout stores_ec_webview_fragment, its `webModel`
 * variable). The layout binds none of its values itself: the page's fragment observes it.
 */
open class WebPageModel : ViewModel()
