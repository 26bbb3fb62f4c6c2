package app.model

/** A caption line of a list: a short [text] shown between the rows, with no action of its own. */
data class CaptionData(val text: String)
