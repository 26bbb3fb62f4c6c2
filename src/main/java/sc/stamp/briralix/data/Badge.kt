package sc.stamp.briralix.data

import android.os.Parcel
import android.os.Parcelable

/** A badge over an icon: a dot, a plain badge, or a number (the cart count, unread messages). */
data class Badge(val badgeType: BadgeType, val number: Int) : Parcelable {

    enum class BadgeType {
        DOT, BADGE, NUMBER;

        companion object {
            /** Reads the name that web pages post ("dot", "badge", "number"); unknown → NUMBER. */
            fun from(value: String?): BadgeType =
                entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NUMBER
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badgeType.name)
        dest.writeInt(number)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Badge> {
            override fun createFromParcel(parcel: Parcel) =
                Badge(BadgeType.valueOf(parcel.readString()!!), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Badge>(size)
        }
    }
}
