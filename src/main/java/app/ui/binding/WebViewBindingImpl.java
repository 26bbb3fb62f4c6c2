/*
 * Keeps the container's visibility in step with the view model's loading LiveData: VISIBLE while
 * loading is true, INVISIBLE otherwise. executeBindings registers that LiveData in observer slot
 * 0, and a change on it reaches a0, which sets dirty bit 1 and returns true. setViewModel sets bit
 * 2 and invalidateAll sets bit 4, so any of the three satisfies mask 7 and the visibility is
 * recomputed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.compose.ShopifyWebViewViewModel;
import sc.stamp.briralix.R;

public final class WebViewBindingImpl extends WebViewBinding {

    /**
     * Maps the container, refresh layout, progress bar and detail WebView to slots 2 to 5 of the
     * bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.refresh, 3);
        viewIdMap.put(R.id.progressBar, 4);
        viewIdMap.put(R.id.detailWebView, 5);
    }

    public long dirtyFlags;

    public WebViewBindingImpl(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar, WebView webView, SwipeRefreshLayout swipeRefreshLayout, WebView webView2) {
        super(obj, view, frameLayout, progressBar, webView, swipeRefreshLayout, webView2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }



        ShopifyWebViewViewModel viewModel = this.viewModel;
        boolean loading = false;
        // VISIBLE is kept only when loading unboxes to true.
        int visibility = View.VISIBLE;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.LiveData<Boolean> isLoading = null;
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            }
            // Called on each pass with the LiveData of the current view model, or null when there
            // is none, so slot 0 follows whichever view model is set.
            updateLiveDataRegistration(0, isLoading);
            loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                if (loading) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!loading) {
                // Example: loading false gives INVISIBLE, so the container keeps its space in the
                // layout while hidden.
                visibility = View.INVISIBLE;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean a0(int localFieldId, int fieldId, Object obj) {
        // Only slot 0, the loading LiveData, is handled. Field id 0 sets bit 1 and returns true,
        // and every other case returns false.
        switch (localFieldId) {
            case 0:
                LiveData<?> liveData = (LiveData<?>) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ShopifyWebViewViewModel shopifyWebViewViewModel) {
        this.viewModel = shopifyWebViewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
