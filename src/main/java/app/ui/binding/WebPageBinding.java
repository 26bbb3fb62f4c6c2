/*
 * Declares a web page screen: a WebView inside a swipe-to-refresh container, a progress bar and a
 * frame layout. It also holds a web model variable whose setter a concrete subclass supplies. The
 * static inflate methods create the stores_ec_webview_fragment layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.web.WebPageModel;

public abstract class WebPageBinding extends ViewDataBinding {
    public static final int defaultVariableId = 0;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final WebView webView;
    // fields

    public WebPageModel webModel;
    // setter abstract methods

    public abstract void setWebModel(@Nullable WebPageModel webPageModel);


    public WebPageBinding(Object obj, View view, FrameLayout frameLayout, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout, WebView webView2) {
        // Passes 1 to the base constructor, where the list bindings pass 6 and the row bindings
        // pass 0.
        super(obj, view, 1);
        this.container = frameLayout;
        this.progress = progressBar;
        this.refresh = swipeRefreshLayout;
        this.webView = webView2;
    }

    /** Inflates layout stores_ec_webview_fragment and binds it. */
    public static WebPageBinding inflate(android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.stores_ec_webview_fragment, parent, attachToParent);
    }

    /** Inflates layout stores_ec_webview_fragment as a screen's content. */
    public static WebPageBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false leaves adding the root to a container up to the
        // caller.
        return inflate(inflater, null, false);
    }
}
