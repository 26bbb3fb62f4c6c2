package websource

/** Where a web screen's pages come from. */
class WebViewSource {
    /** The domain ([domain]) that the screen's pages are served from. */
    data class Args(val domain: String)
}
