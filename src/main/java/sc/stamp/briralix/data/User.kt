package sc.stamp.briralix.data

import sc.stamp.briralix.data.type.Gender
import java.util.Date

/** The logged-in member's profile as the account API sends it. */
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
)
