package app.ui.callback;

/**
 * Asks its {@link Listener} for more rows when the endless list reaches its end; the shops list
 * binding passes itself and reloads its list model.
 */
public class LoadMoreListener {

    /** Called when the list wants more rows. */
    public interface Listener {
        void onRefresh();
    }

    private final Listener listener;

    public LoadMoreListener(Listener listener) {
        this.listener = listener;
    }

    /** Hands the request on to the listener. */
    public void onLoadMore() {
        listener.onRefresh();
    }
}
