package app.ui.click;

/**
 * The bindings' source-id click listener, under the package these bindings import; the one
 * definition (and its nested ClickHandler) is {@link app.ui.callback.ClickListener}.
 */
public class ClickListener extends app.ui.callback.ClickListener {
    public ClickListener(ClickHandler handler, int sourceId) {
        super(handler, sourceId);
    }
}
