package app.briralix

import android.content.Context
import java.net.URI
import app.storage.ManifestMetaData
import app.util.IntMetaData
import okhttp3.HttpUrl
import sc.stamp.briralix.data.NavigationTitle

internal class BriralixConfig(
    context: Context,
    environment: Environment,
    locale: String
) {
    /**
     * Read as an int and kept as a string. Construction throws if the key or the whole metadata
     * bundle is missing.
     */
    internal val miniAppId = run {
        ManifestMetaData.of(context).bundle()?.let { bundle ->
            IntMetaData[bundle, "sc.stamp.briralix.MINI_APP_ID"]
        }?.toString()
    } ?: throw IllegalStateException(
        "MetaData 'sc.stamp.briralix.MINI_APP_ID' must be added to AndroidManifest.xml."
    )

    abstract class Environment(
        internal val name: String,
        val apiUri: URI,
        internal val assetsUri: URI,
    ) {
        // The trailing slash keeps api/app/v2/ as the base path when relative references are
        // resolved against apiUri.
        data object Production : Environment(
            name = "production",
            apiUri = HttpUrl.Builder()
                .scheme("https")
                .host("user.service.example")
                .addPathSegments("api/app/v2/")
                .build()
                .toUri(),
            assetsUri = HttpUrl.Builder()
                .scheme("https")
                .host("assets.service.example")
                .addPathSegments("")
                .build()
                .toUri(),
        )

        class CustomEnvironment(apiUri: URI, assetsUri: URI) : Environment("custom", apiUri, assetsUri)

        internal val apiUrlString get() = apiUri.toString()
    }

    internal val clientId = ManifestMetaData.of(context).string("sc.stamp.briralix.CLIENT_ID")

    internal val clientSecret = ManifestMetaData.of(context)
        .string("sc.stamp.briralix.CLIENT_SECRET")

    internal val sdkVersion = "2.114.0"

    internal val environment: Environment = environment

    /**
     * The app bar shows the logo image named by the manifest's
     * `sc.stamp.briralix.NAVIGATION_TITLE_ICON_URL`, or the screen's title when there is none.
     */
    internal val navigationTitleIconUrl: String? =
        ManifestMetaData.of(context).bundle()?.getString("sc.stamp.briralix.NAVIGATION_TITLE_ICON_URL")

    internal val navigationTitleType: NavigationTitle.Type =
        if (navigationTitleIconUrl.isNullOrEmpty()) NavigationTitle.Type.ContentTitle else NavigationTitle.Type.Logo

    /**
     * This is fixed to false, so Briralix plants ReleaseTree and leaves Crashlytics collection on.
     */
    internal val debugMode: Boolean = false

    internal val customUserAgent: String? = null

    internal val apiKey: String? = null

    /**
     * containsKey separates a missing key from false, because getBoolean returns false for both.
     * Only a missing key or bundle throws, and an explicit false is accepted.
     */
    private val isOtherViewIconHidden = run {
        ManifestMetaData.of(context).bundle()?.let { bundle ->
            if (bundle.containsKey("sc.stamp.briralix.IS_OTHER_VIEW_ICON_HIDDEN")) {
                bundle.getBoolean("sc.stamp.briralix.IS_OTHER_VIEW_ICON_HIDDEN")
            } else {
                null
            }
        }
    } ?: throw IllegalStateException(
        "MetaData 'sc.stamp.briralix.IS_OTHER_VIEW_ICON_HIDDEN' must be added to " +
            "AndroidManifest.xml."
    )

    internal fun isOtherViewIconHidden() = isOtherViewIconHidden

    // Raw resource ids
    internal val iconRes: Int = 2131165380

    internal val themeRes: Int = 2131034176

    internal val locale: String = locale

    internal val uriScheme: String? = null

    internal val hideToolbar = false

    private val isTestMode = false

    internal fun isTestMode() = isTestMode

    /**
     * True only for a non-null key that has at least one non-whitespace character.
     */
    internal fun hasApiKey() = apiKey != null && apiKey.isNotBlank()

    /** The same flag under the name that screens read. */
    internal val isDebug get() = debugMode

    /** HTTP bodies are logged in debug builds only. */
    internal val isHttpLoggingEnabled get() = debugMode

    /** Where the API and the user scripts are fetched from (see [Endpoint]). */
    internal val endpoint get() = Endpoint(environment)

    /** The app's identity as screens read it: `app.id`, `miniApp.id`, `app.urlScheme`. */
    internal val app get() = App(miniAppId, uriScheme)
    internal val miniApp get() = app

    class App(val id: String, val urlScheme: String?)

    /** The version that the app reports to the web pages it opens: the SDK's version. */
    internal val appVersion: String get() = sdkVersion

    /** The LINE login channel, from the manifest's `sc.stamp.briralix.LINE_CHANNEL_ID`; null without one. */
    internal val lineChannelId: String? = ManifestMetaData.of(context).bundle()
        ?.get("sc.stamp.briralix.LINE_CHANNEL_ID")?.toString()?.takeIf { it.isNotEmpty() }

    /** Shopping in the app (see [Shopping]). */
    internal val shopping get() = Shopping

    /**
     * Shopping is on when the app has a shop, the Shopify shop or the stores EC shop (from the
     * app meta that the backend served).
     */
    object Shopping {
        fun isEnabled(): Boolean = Briralix.templateAppMetaRepository.let { it.isShopifyEnabled || it.isStoresEcEnabled }
    }

    /** The API base (ends in api/app/v2/) and the user-script base of an environment. */
    class Endpoint(private val environment: Environment) {
        fun apiUrl(): String = environment.apiUrlString
        val scriptUrl: URI get() = environment.assetsUri.resolve("user_scripts/")
    }
}
