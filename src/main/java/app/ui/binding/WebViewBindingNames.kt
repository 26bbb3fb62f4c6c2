package app.ui.binding

import android.widget.ProgressBar

/** The page-load bar of [WebViewBinding] under the name the web view's progress listener uses. */
val WebViewBinding.progressBar: ProgressBar get() = progress
