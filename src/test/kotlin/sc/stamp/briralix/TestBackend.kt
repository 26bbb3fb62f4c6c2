package sc.stamp.briralix

import app.briralix.ServerSetting
import stubs.backend.BackendServer

/**
 * The backend stand-in that the app's start tests share. Each access points the app's server
 * setting at it: a test class in another Robolectric sandbox (other config) has its own copy of this
 * object and its own stand-in, and the setting is one system property for the whole JVM.
 */
object TestBackend {
    private val started: BackendServer by lazy { BackendServer.start(0) }

    val server: BackendServer
        get() = started.also { System.setProperty(ServerSetting.PROPERTY, it.baseUrl()) }
}
