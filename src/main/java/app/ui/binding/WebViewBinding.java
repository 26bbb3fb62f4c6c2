/*
 * Declares a screen with two WebViews, a progress bar, a frame layout and a swipe-to-refresh
 * container. It also holds the view model variable that a concrete subclass sets. The static
 * inflate methods build the shopify_web_view_fragment layout through DataBindingUtil and return
 * its binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.compose.ShopifyWebViewViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar progress;
    /**
     * webView and detailWebView are separate instances, and in WebViewBindingImpl only
     * detailWebView has an entry in the id map.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final WebView detailWebView;
    // fields

    public ShopifyWebViewViewModel viewModel;
    // setter abstract methods

    public WebViewBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar, WebView webView2, SwipeRefreshLayout swipeRefreshLayout, WebView webView3) {
        // The 1 passed here matches the single LiveData slot, index 0, that WebViewBindingImpl
        // registers.
        super(obj, view, 1);
        this.container = frameLayout;
        this.progress = progressBar;
        this.webView = webView2;
        this.refresh = swipeRefreshLayout;
        this.detailWebView = webView3;
    }

    /**
     * The implementation stores the model, marks its dirty bit and requests a rebind, so the
     * loading state is read again.
     */
    public abstract void setViewModel(@Nullable ShopifyWebViewViewModel shopifyWebViewViewModel);

    /** Inflates layout shopify_web_view_fragment and binds it. */
    public static WebViewBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.shopify_web_view_fragment, parent, attachToParent);
    }

    /** Inflates layout shopify_web_view_fragment as a screen's content. */
    public static WebViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
