package m0

/** The size and placement that a measure policy returns. */
typealias G_2 = androidx.compose.ui.layout.MeasureResult
