package prirelio

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import sc.stamp.briralix.model.PrireLioDescription
import sc.stamp.briralix.template.R

/**
 * From the card screen to the description page: [description] is the text shown, under the
 * optional [title].
 */
data class PrireLioDescriptionDirection(
    val description: String,
    val title: String? = null,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_barcodeCardFragment_to_prireLioDescriptionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("prireLioDescription", PrireLioDescription(title, description))
            putString("description", description)
            putString("title", title)
        }
}

/**
 * The description page's arguments (read with navArgs): the [PrireLioDescription] the modal
 * activity passes, or one built from the plain "description" argument of the card screen's action.
 */
data class PrireLioDescriptionViewModel(val prireLioDescription: PrireLioDescription) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrireLioDescriptionViewModel {
            bundle.classLoader = PrireLioDescription::class.java.classLoader
            @Suppress("DEPRECATION")
            val description = bundle.getParcelable<PrireLioDescription>("prireLioDescription")
                ?: PrireLioDescription(bundle.getString("title"), bundle.getString("description"))
            return PrireLioDescriptionViewModel(description)
        }
    }
}

/** Keeps the modal's toolbar title on the description's title while its pages change. */
class PrireLioModalDestinationListener(
    private val activity: AppCompatActivity,
    private val description: PrireLioDescription,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.supportActionBar?.title = description.title ?: destination.label
    }
}
