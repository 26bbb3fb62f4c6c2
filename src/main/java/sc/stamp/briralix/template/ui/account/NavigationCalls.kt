package sc.stamp.briralix.template.ui.account

import androidx.appcompat.app.ActionBar
import androidx.navigation.NavController

/** `NavController.b`: adds a destination listener. */
fun NavController.b(listener: NavController.OnDestinationChangedListener) = addOnDestinationChangedListener(listener)

/** `ActionBar.o`: shows or hides the title. */
fun ActionBar.o(show: Boolean) = setDisplayShowTitleEnabled(show)
