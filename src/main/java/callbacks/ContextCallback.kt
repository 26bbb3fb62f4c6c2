package callbacks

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
