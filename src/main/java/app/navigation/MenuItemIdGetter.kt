package app.navigation

import android.view.MenuItem

/** The id of a bottom menu item, read before the items are removed. */
@Suppress("FunctionName")
fun MenuItemIdGetter(menuItem: MenuItem): Int = menuItem.itemId
