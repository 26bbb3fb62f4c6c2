package sc.stamp.briralix.template.ui.barcode

import androidx.navigation.NavController
import androidx.navigation.NavInflater

/** The Java getter name of [NavController.navInflater], as the modal activity calls it. */
fun NavController.getNavInflater(): NavInflater = navInflater
