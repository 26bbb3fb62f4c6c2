package callbacks

/** See app.callbacks.FragmentResultCallback. */
typealias FragmentResultCallback = app.callbacks.FragmentResultCallback

/**
 * What the Shopify auth web client reports when its page has loaded (url, the intent to start
 * next, a message): for [kind] 1 the next intent, if any, is started from [fragment] and the
 * host activity is finished either way, as after a social login or password reset.
 */
class FragmentCallback(
    private val kind: Int,
    private val fragment: androidx.fragment.app.Fragment,
) : (String?, android.content.Intent?, String?) -> Unit {
    override fun invoke(url: String?, nextIntent: android.content.Intent?, message: String?) {
        nextIntent?.let { fragment.startActivity(it) }
        fragment.activity?.finish()
    }
}

/**
 * A link tap on the point-card screen (title, URL), handed on to [onLinkClick]; [context] is the
 * screen's context, kept for the callers that share this class, and [kind] their dispatch kind.
 */
class ContextCallback(
    private val context: android.content.Context,
    private val onLinkClick: (String, String) -> Unit,
    private val kind: Int,
) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) = onLinkClick(title, url)
}
