package sc.stamp.briralix.template

import android.app.Application
import app.briralix.Briralix
import app.briralix.BriralixConfig
import app.briralix.BriralixNetwork
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.net.URI
import java.util.Locale

/**
 * The app's start: sets up Firebase (library manifests are not merged here, so nothing else
 * does) and then Briralix, which every screen reaches the backend through. The backend is the
 * production service unless the setting [API_URL_PROPERTY] names another one, as the start
 * command and the tests do for the local backend stand-in.
 */
class TemplateApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, firebaseOptions)
        }
        val config = BriralixConfig(this, environment(), Locale.getDefault().toLanguageTag())
        val network = BriralixNetwork(timeoutSeconds = TIMEOUT_SECONDS, interceptors = emptyList())
        Briralix.initialize(this, config, network)
    }

    companion object {
        /** System property with the API base URL (ending in "/"); unset means production. */
        const val API_URL_PROPERTY = "briralix.api.url"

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

        /**
         * The backend that [API_URL_PROPERTY] points at, serving both the API and the assets, or
         * production when it is unset.
         */
        internal fun environment(): BriralixConfig.Environment {
            val apiUrl = System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: return BriralixConfig.Environment.Production
            val apiUri = URI.create(if (apiUrl.endsWith("/")) apiUrl else "$apiUrl/")
            return BriralixConfig.Environment.CustomEnvironment(apiUri = apiUri, assetsUri = apiUri.resolve("/"))
        }
    }
}
