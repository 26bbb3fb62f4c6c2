package app.model

/** A section heading of a menu list: the label shown above the rows that follow. */
data class MenuItemData(val title: String)
