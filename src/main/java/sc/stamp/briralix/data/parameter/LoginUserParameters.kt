package sc.stamp.briralix.data.parameter

/** The body of a log-in request. */
data class LoginUserParameters(val data: Data, val secret: String? = null) {
    sealed class Data {
        data class Email(val email: String, val password: String) : Data()
    }
}
