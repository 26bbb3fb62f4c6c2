/*
 * Rebuilds a navigation destination's arguments from a Bundle: a nullable User and a non-null
 * tracking screen name. Both must be present as keys.
 */
package app.account.compose

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import androidx.navigation.NavArgs
import sc.stamp.briralix.data.User

data class ProfileRegisterFragmentArgs(
    @JvmField val user: User?,
    @JvmField val trackingScreen: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileRegisterFragmentArgs {
            // The class loader is set first so that a parcelled User can be read back by
            // bundle.get below.
            bundle.classLoader = ProfileRegisterFragmentArgs::class.java.classLoader
            // A missing user key throws, but a key that is present with a null value is accepted
            // and gives user = null.
            val user: User? = if (!bundle.containsKey("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            } else {
                // The check runs before the read, so a User type that is neither Parcelable nor
                // Serializable fails here with UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(User::class.java) &&
                    !Serializable::class.java.isAssignableFrom(User::class.java)
                ) throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                bundle.get("user") as User?
            }
            // tracking_screen must be present and non-null; either gap throws
            // IllegalArgumentException.
            val trackingScreen: String = if (!bundle.containsKey("tracking_screen")) {
                throw IllegalArgumentException("Required argument \"tracking_screen\" is missing and does not have an android:defaultValue")
            } else {
                bundle.getString("tracking_screen")
                    ?: throw IllegalArgumentException("Argument \"tracking_screen\" is marked as non-null but was passed a null value.")
            }
            return ProfileRegisterFragmentArgs(user, trackingScreen)
        }
    }
}
