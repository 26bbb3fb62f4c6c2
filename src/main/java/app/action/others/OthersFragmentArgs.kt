/*
 * Holds the required OtherItems navigation argument and rebuilds it from a Bundle. fromBundle
 * first sets the class loader, then checks that the key is present and that OtherItems is
 * Parcelable or Serializable, then reads the value and rejects null.
 */
package app.action.others

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

import sc.stamp.briralix.data.OtherItems

/** Navigation arguments of the others fragment. */
class OthersFragmentArgs(
    val items: OtherItems
) : L1.d_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OthersFragmentArgs {
            // The class loader is set before bundle.get so the stored OtherItems can be resolved
            // when it is unparceled.
            bundle.classLoader = OthersFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("items")) {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(OtherItems::class.java) &&
                !Serializable::class.java.isAssignableFrom(OtherItems::class.java)
            ) {
                throw UnsupportedOperationException(OtherItems::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null gets its own message, separate from the
            // missing-key error above.
            val items = bundle.get("items") as OtherItems?
                ?: throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
            return OthersFragmentArgs(items)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is OthersFragmentArgs) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "OthersFragmentArgs(items=$items)"
    }
}
