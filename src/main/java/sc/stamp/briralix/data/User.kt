package sc.stamp.briralix.data

import android.os.Parcel
import android.os.Parcelable
import sc.stamp.briralix.data.type.Gender
import java.util.Date

/**
 * The logged-in member's profile as the account API sends it. Parcelable, because the profile
 * screens take it as an intent extra and a navigation argument.
 */
data class User(
    val id: String = "",
    val identifier: String? = null,
    val email: String? = null,
    val username: String? = null,
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val birthday: Date? = null,
    val gender: Gender? = null,
    val note: String? = null,
    val companyName: String? = null,
) : Parcelable {
    /** True for the empty profile (no field set) that stands for no signed-in member. */
    fun isEmptyObject(): Boolean = this == User()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, identifier, email, username, displayName, firstName, lastName, phoneNumber).forEach(dest::writeString)
        dest.writeLong(birthday?.time ?: Long.MIN_VALUE)
        dest.writeString(gender?.name)
        dest.writeString(note)
        dest.writeString(companyName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel) = User(
                source.readString() ?: "", source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readLong().takeIf { it != Long.MIN_VALUE }?.let(::Date),
                source.readString()?.let { Gender.valueOf(it) }, source.readString(), source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
