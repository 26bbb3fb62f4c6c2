package sc.stamp.briralix

import app.briralix.ServerSetting
import stubs.backend.BackendServer

/**
 * The backend stand-in of the test JVM, on the port of the briralix.server setting (surefire sets
 * it). The app reads that setting once per JVM, so every test class that starts the app uses this one.
 */
object TestBackend {
    val server: BackendServer by lazy {
        val port = ServerSetting.base?.port ?: 0
        BackendServer.start(port).also { System.setProperty(ServerSetting.PROPERTY, it.baseUrl()) }
    }
}
