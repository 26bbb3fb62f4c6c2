/*
 * URI checks on scheme, host and path, some of which read the app meta repository on each access.
 */
package app.util

import android.net.Uri
import app.briralix.Briralix
import java.util.regex.Pattern

/**
 * Only plain "http" counts; "https" gives false.
 */
val Uri.isHttp get() = scheme == "http"

/** [Uri.isHttp] for callers that pass the uri. */
@JvmName("isHttpUri")
fun isHttp(uri: Uri): Boolean = uri.isHttp

/** A URI on the app's own service host whose path is outside /public_documents. */
val Uri.isPrivateDocument get() = isStampsHost && !(isStampsHost && path?.startsWith("/public_documents") == true)
/**
 * A null path counts as not a PDF.
 */
val Uri.isPdf get() = path?.endsWith(".pdf") ?: false
val Uri.isShopifyUrl get() = Briralix.templateAppMetaRepository.isShopifyUrl(toString())
/**
 * The whole host must match one of the patterns; a null host is matched as empty.
 */
val Uri.isStampsHost: Boolean
    get() = Pattern.compile(".*service-host.example").matcher(host ?: "").matches() ||
            Pattern.compile(".*test-host.example").matcher(host ?: "").matches()



/**
 * Being inline, this reads the repository at each call site. With the feature off, it returns
 * false without checking the host.
 */
inline val Uri.isStoresEcHost: Boolean
    inline get() {
        val repo = Briralix.templateAppMetaRepository
        if (!repo.isStoresEcEnabled) {
            return false
        }

        return Pattern.compile(".*stores.jp")
                .matcher(host ?: "")
                .matches() || repo.isStoresEcUrl(toString())
    }
