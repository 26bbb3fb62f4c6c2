package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.WebPageBinding;
import app.web.WebPageModel;
import sc.stamp.briralix.R;

/**
 * Binds layout stores_ec_webview_fragment: the frame (slot 1) around a pull-to-refresh web page
 * (slots 2 and 3) and the page's progress bar (slot 4). The page model is kept for the fragment,
 * which observes it itself. Dirty bits: 0x1 page model, 0x2 full rebind.
 */
public class StoresEcWebViewBinding extends WebPageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public long dirtyFlags;

    public StoresEcWebViewBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, ProgressBar progress,
                                  androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh, WebView webView) {
        super(bindingComponent, root, container, progress, refresh, webView);
    }

    @Override
    public void setWebModel(@Nullable WebPageModel webModel) {
        this.webModel = webModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
