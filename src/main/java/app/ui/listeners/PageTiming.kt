package app.ui.listeners

/** The moments of a page's life that [UserScriptWebViewClient] reports. */
enum class PageTiming {
    /** The page began loading. */
    Started,

    /** The page finished loading. */
    Finished,

    /** The page is being left for another address (a followed link or redirect). */
    Leave,
}
