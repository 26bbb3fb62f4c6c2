package app.ui.callback;

import android.view.View;

/**
 * A view click listener that tells its {@link ClickHandler} which source was clicked, so one
 * binding can route the clicks of several views through a single onClick(sourceId).
 */
public class ClickListener implements View.OnClickListener {

    /** Receives the clicks with the source id given to the listener. */
    public interface ClickHandler {
        void onClick(int sourceId);
    }

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
