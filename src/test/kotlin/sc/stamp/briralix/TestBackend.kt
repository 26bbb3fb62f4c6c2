package sc.stamp.briralix

import app.briralix.ServerSetting
import stubs.backend.BackendServer

/** The backend stand-in that the app's start tests share; its address is the app's server setting. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty(ServerSetting.PROPERTY, it.baseUrl()) }
    }
}
