/*
 * Describes an app entry with an id, a name, a remote icon URL or a local icon resource, a type, a
 * link and a badge, and carries it through an Android Parcel. Each secondary constructor fills one
 * icon source and leaves the other null, and from builds an entry from a Data wrapper. Writing and
 * reading use one field order, with a presence flag before the optional resource id.
 */
package sc.stamp.briralix.data

import android.os.Parcel
import android.os.Parcelable
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.type.AppItemType

data class OtherItem(
        val id: String,
        val name: String,
        val iconUrl: String?,
        val iconResId: Int?,
        val type: AppItemType,
        val link: String,
        val badge: Badge
) : Parcelable {
    /**
     * Shown only when the badge number is positive, so a zero or negative count hides it.
     */
    val isShowBadge: Boolean
        get() = badge.number > 0

    constructor(
            id: String,
            name: String,
            iconUrl: String,
            type: AppItemType,
            link: String,
            badge: Badge
    ): this(
        id = id,
        name = name,
        iconUrl = iconUrl,
        iconResId = null,
        type = type,
        link = link,
        badge = badge
    )

    constructor(
            id: String,
            name: String,
            iconResId: Int,
            type: AppItemType,
            link: String,
            badge: Badge
    ): this(
            id = id,
            name = name,
            iconUrl = null,
            iconResId = iconResId,
            type = type,
            link = link,
            badge = badge
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(iconUrl)
        // Writes a flag, then the value: for an iconResId of 7 this emits 1 and then 7, while null
        // emits only 0, which the reader turns back into null.
        dest.writeInt(iconResId?.let { it.also { dest.writeInt(1) } } ?: 0)
        // The enum is stored by its constant name, and valueOf on the read side throws if the name
        // matches no AppItemType constant.
        dest.writeString(type.name)
        dest.writeString(link)
        badge.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherItem> {
            override fun createFromParcel(parcel: Parcel): OtherItem = OtherItem(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    iconUrl = parcel.readString(),
                    iconResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = AppItemType.valueOf(parcel.readString()),
                    link = parcel.readString(),
                    badge = Badge.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<OtherItem?> = arrayOfNulls(size)
        }

        fun from(data: Data<AppItem>): OtherItem = OtherItem(
                id = data.id,
                name = data.attributes.name,
                iconUrl = data.attributes.iconUrl,
                type = data.attributes.type,
                link = data.link,
                badge = Badge(Badge.BadgeType.NUMBER, 0)
        )
    }
}
