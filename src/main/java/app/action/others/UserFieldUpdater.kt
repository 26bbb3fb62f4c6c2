/*
 * Writes a string into a held state object, chosen by kind. Kind 1 replaces the User's companyName
 * through copy; every other kind stores the string itself.
 */
package app.action.others

import sc.stamp.briralix.data.User

class UserFieldUpdater(
    val state: J.q0_2<*>,
    val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (this.kind) {
            0 -> {
                // kind must match the state's value type. For kind 1, reading state.value as User
                // throws ClassCastException if the state holds something else.
                @Suppress("UNCHECKED_CAST")
                val state = this.state as J.q0_2<String?>
                state.value = value
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = this.state as J.q0_2<User>
                state.value = state.value.copy(companyName = value)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = this.state as J.q0_2<String?>
                state.value = value
            }
        }
    }
}
