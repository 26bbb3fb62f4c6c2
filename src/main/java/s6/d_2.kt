package s6

import com.linecorp.linesdk.Scope

/** The LINE login scopes the app asks for: the profile, OpenID Connect and the e-mail address. */
object d_2 {
    @JvmField
    val c: Scope = Scope.PROFILE

    @JvmField
    val e: Scope = Scope.OPENID_CONNECT

    @JvmField
    val d: Scope = Scope.OC_EMAIL
}
