package L1

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * NavDirections as the app's generated action classes implement it: `b()` gives the action id
 * and `a()` the argument bundle; the library's properties read them.
 */
interface t_2 : NavDirections {
    /** The arguments this action carries. */
    fun a(): Bundle

    /** The id of the navigation action. */
    fun b(): Int

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}
