package listeners

/** Where a page load stands, as [ScriptWebViewClient] reports it. */
enum class PageState {
    /** The page began loading. */
    Started,

    /** The page's first content is shown; the page's own scripts have not all run yet. */
    Before_MainInjection,

    /** The page finished loading. */
    Finished,
}
