package sc.stamp.briralix.data.parameter

import android.content.Context
import sc.stamp.briralix.data.type.Gender
import java.util.Date

/** The body of a sign-up request. */
class CreateUserParameters {
    sealed class Data {
        data class Full(
            val email: String,
            val password: String,
            val birthday: Date?,
            val gender: Gender?,
            val firstName: String? = null,
            val lastName: String? = null,
        ) : Data() {

            /** Checks the form's input before anything reaches the network. */
            class Builder(
                private val email: String?,
                private val password: String?,
                private val birthday: Date?,
                private val gender: Gender?,
                private val firstName: String?,
                private val lastName: String?,
            ) {
                /** The first problem found, or valid; [allowEmpty] lets a blank form pass. */
                fun validate(allowEmpty: Boolean): ValidationResult = when {
                    allowEmpty && email.isNullOrEmpty() && password.isNullOrEmpty() -> ValidationResult(true, null)
                    email.isNullOrBlank() || !EMAIL.matches(email) -> ValidationResult(false, "メールアドレスを正しく入力してください")
                    password.isNullOrEmpty() || password.length < 8 -> ValidationResult(false, "パスワードは8文字以上で入力してください")
                    else -> ValidationResult(true, null)
                }

                fun buildOrThrow(): Full {
                    val result = validate(false)
                    check(result.valid) { result.text ?: "invalid" }
                    return Full(email!!, password!!, birthday, gender, firstName, lastName)
                }
            }
        }
    }

    /** Whether the input may be sent, and if not, the message to show. */
    data class ValidationResult(val valid: Boolean, val text: String?) {
        fun message(context: Context): String = text.orEmpty()
    }

    private companion object {
        val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}
