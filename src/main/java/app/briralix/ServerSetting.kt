package app.briralix

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The one setting that points the app at another server: the system property `briralix.server`
 * (scheme, host and port, e.g. `http://127.0.0.1:8321`). When set, the API base becomes
 * `<server>/api/app/v2/` and the assets base `<server>/assets/`; unset, the production hosts are
 * used. The start command and the tests set it to the backend stand-in (stubs.backend.BackendServer).
 */
object ServerSetting {
    const val PROPERTY = "briralix.server"

    val base: HttpUrl? get() = System.getProperty(PROPERTY)?.toHttpUrlOrNull()

    /**
     * The environment of the named server, or null when none is set. Read at each start (not
     * kept in Environment.Production, which is made once per process), so a later setting counts.
     */
    internal val environment: BriralixConfig.Environment?
        get() = base?.let {
            BriralixConfig.Environment.CustomEnvironment(
                it.newBuilder().addPathSegments("api/app/v2/").build().toUri(),
                it.newBuilder().addPathSegments("assets/").build().toUri(),
            )
        }
}
