// Stand-in for the LINE SDK (com.linecorp.linesdk, not served): Scope under the short name the app uses.
package s6;

/** A permission the LINE log-in asks for. */
public final class d_2 {
    /** The user's profile. */
    public static final d_2 c = new d_2("profile");
    /** The user's e-mail address (OpenID). */
    public static final d_2 d = new d_2("email");
    /** OpenID Connect (an ID token). */
    public static final d_2 e = new d_2("openid");

    public final String code;

    private d_2(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
