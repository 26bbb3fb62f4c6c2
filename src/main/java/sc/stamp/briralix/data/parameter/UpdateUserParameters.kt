package sc.stamp.briralix.data.parameter

import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.type.Gender
import java.util.Date

/** The body of a profile update. */
class UpdateUserParameters {
    sealed class Data {
        /**
         * The fields to change on [user]; null keeps the current value. The social sign-up form
         * names them name / nickname / address / birthDate, the shop form firstName / lastName /
         * phoneNumber / birthday.
         */
        data class Profile(
            val user: User,
            val name: String? = null,
            val nickname: String? = null,
            val address: String? = null,
            val birthDate: Date? = null,
            val gender: Gender? = null,
            val firstName: String? = null,
            val lastName: String? = null,
            val phoneNumber: String? = null,
            val birthday: Date? = null,
        ) : Data() {
            /** The request body: only the fields that are set. */
            fun toBody(): Map<String, Any> = buildMap {
                (firstName ?: name)?.let { put("firstName", it) }
                lastName?.let { put("lastName", it) }
                nickname?.let { put("displayName", it) }
                phoneNumber?.let { put("phoneNumber", it) }
                address?.let { put("address", it) }
                (birthday ?: birthDate)?.let { put("birthday", it) }
                gender?.let { put("gender", it.name) }
            }
        }
    }
}
