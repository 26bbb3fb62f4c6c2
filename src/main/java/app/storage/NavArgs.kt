package app.storage

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action with its arguments, as the app's action classes declare it: either as the
 * properties [actionId] / [arguments] (like NavDirections) or as the functions [actionId] /
 * [arguments]. Each form falls back on the other, so an implementer overrides one of them, and
 * every action can be passed to NavController.navigate as NavDirections.
 */
interface NavArgs : NavDirections {
    override val actionId: Int
        get() = actionId()

    override val arguments: Bundle
        get() = arguments()

    fun actionId(): Int = actionId

    fun arguments(): Bundle = arguments
}
