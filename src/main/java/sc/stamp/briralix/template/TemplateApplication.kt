package sc.stamp.briralix.template

import android.app.Application
import app.briralix.Briralix
import app.briralix.BriralixConfig
import app.briralix.BriralixNetwork
import app.briralix.ServerSetting
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.util.Locale

/**
 * The app's start: sets up Firebase (library manifests are not merged here, so nothing else
 * does) and then Briralix, which every screen reaches the backend through. The backend is the
 * production service unless the one setting, app.briralix.ServerSetting (system property
 * `briralix.server`), names another, as the start command and the tests do for the backend stand-in.
 */
class TemplateApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, firebaseOptions)
        }
        val environment = ServerSetting.environment ?: BriralixConfig.Environment.Production
        val config = BriralixConfig(this, environment, Locale.getDefault().toLanguageTag())
        val network = BriralixNetwork(timeoutSeconds = TIMEOUT_SECONDS, interceptors = emptyList())
        Briralix.initialize(this, config, network)
    }

    companion object {
        /** Read and connect timeout of every API call. */
        const val TIMEOUT_SECONDS = 30L

        /**
         * Identifies the app to Firebase. These name no real project: reports and analytics of
         * this build go nowhere.
         */
        private val firebaseOptions = FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("briralix-local")
            .setApiKey("AIzaSyA0000000000000000000000000000000")
            .setGcmSenderId("000000000000")
            .build()
    }
}
