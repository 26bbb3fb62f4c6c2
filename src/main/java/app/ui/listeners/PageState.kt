package app.ui.listeners

/** Where a page load stands, as [ScriptWebViewClient] reports it. */
enum class PageState {
    /** The page began loading. */
    Started,

    /** The page's first content is shown while the rest still loads. */
    Process,

    /** The page finished loading. */
    Finished,
}
