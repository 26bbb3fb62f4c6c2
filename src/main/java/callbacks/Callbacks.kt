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
