/*
 * Carries a description's title and text between screens as a hand-written Parcelable; either
 * value may be null.
 */
package sc.stamp.briralix.model

import android.os.Parcel
import android.os.Parcelable

/** The title and text of a membership card's description, passed to its modal screen. */
data class PrireLioDescription(val title: String?, val description: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fields are written title then description, and createFromParcel reads them in that
        // order; changing one order without the other swaps them.
        dest.writeString(title)
        dest.writeString(description)
    }

    /**
     * 0, as no file descriptors are carried.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrireLioDescription> {
            override fun createFromParcel(parcel: Parcel) =
                PrireLioDescription(parcel.readString(), parcel.readString())

            // Makes an array of nulls of the given size for the Parcelable framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<PrireLioDescription>(size)
        }
    }
}
