/*
 * Holds a title, an optional description, an image URL and a list of label/link buttons, and
 * converts them to and from an Android Parcel. writeToParcel writes the three strings, then the
 * button count, then each Button's label and link. CREATOR reads them back in that same order, so
 * the two sides must be changed together.
 */
package sc.stamp.briralix.data

import android.os.Parcel
import android.os.Parcelable

data class OriginalHome(
        val title: String,
        val description: String?,
        val imageUrl: String,
        val buttons: List<Button>
) : Parcelable {
    /**
     * True only for a non-null, non-empty description; text made only of spaces still counts as
     * present.
     */
    val hasDescription: Boolean
        get() = !description.isNullOrEmpty()

    data class Button(val label: String, val link: String) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeString(link)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Button> {
                override fun createFromParcel(parcel: Parcel) = Button(
                        label = parcel.readString(),
                        link = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Button>(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)

        // The count written first tells the reader how many buttons follow; for an empty list it
        // is 0 and no button data is written.
        dest.writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OriginalHome> {
            override fun createFromParcel(parcel: Parcel) = OriginalHome(
                    title = parcel.readString(),
                    description = parcel.readString(),
                    imageUrl = parcel.readString(),
                    buttons = MutableList(parcel.readInt()) {
                        // Runs once for each counted index, and each call reads one label and one
                        // link in list order.
                        Button.CREATOR.createFromParcel(parcel)
                    }
            )

            override fun newArray(size: Int) = arrayOfNulls<OriginalHome>(size)
        }
    }
}
