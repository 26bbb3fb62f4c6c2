/*
 * Shared binding of the home list layouts. The constructor wires pull-to-refresh to the view
 * model's load, and setListener hands in that view model. executeBindings then subscribes to its
 * loading and error LiveData, driving the refresh spinner and the included error row. Changes to
 * either LiveData come back through onFieldChange, which marks the matching bit so the next pass
 * redraws only that part. The included row follows this binding for invalidation, pending state
 * and lifecycle owner.
 */
package bindings;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;
import app.ui.binding.ViewDataBinding;
import sc.stamp.briralix.BR;

/**
 * What the home-1, home-2 and home-10 list layouts share: a pull-to-refresh list (slot 0 the
 * refresh layout, slot 2 the list) over an included error row (slot 3). Bound to the home view
 * model, the refresh spinner follows its loading state, the error row shows its error, and a pull
 * reloads the home. Dirty bits: 0x1 loading, 0x2 error, 0x4 listener, 0x8 full rebind.
 */
public abstract class HomeListFragmentBinding extends ViewDataBinding {
    /** The error row is included into slot 3 from layout error_item, inside the frame (slot 1). */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    static {
        sIncludes.setIncludes(1, new String[] {"error_item"}, new int[] {3}, new int[] {2131427383});
    }

    public final IncludedLayoutBinding includedLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public long dirtyFlags;
    @Nullable
    public HomeViewModel listener;

    protected HomeListFragmentBinding(DataBindingComponent bindingComponent, View root, IncludedLayoutBinding includedLayout,
                                      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, 3);
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        setContainedBinding(includedLayout);
        // The listener reads the field at pull time, so it uses whatever view model was set later;
        // with none set, a pull does nothing.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            HomeViewModel model = this.listener;
            if (model != null) {
                model.load();
            }
        });
    }

    public void setListener(@Nullable HomeViewModel listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.listener) {
            setListener((HomeViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HomeViewModel model = listener;
        Boolean loading = null;
        Throwable error = null;
        // 0xd is loading 0x1, listener 0x4 and full rebind 0x8; registering the LiveData under
        // local id 0 routes its changes to onFieldChange as id 0. A null or missing loading value
        // stops the spinner.
        if ((flags & 0xdL) != 0L) {
            LiveData<Boolean> loadingLive = model == null ? null : model.getLoadingLive();
            updateLiveDataRegistration(0, loadingLive);
            loading = loadingLive == null ? null : loadingLive.getValue();
            swipeRefreshLayout.setRefreshing(Boolean.TRUE.equals(loading));
        }
        // 0xe is error 0x2, listener and full rebind; the row is hidden while no error is held,
        // and otherwise shows the message, or empty text when the message is null.
        if ((flags & 0xeL) != 0L) {
            LiveData<Throwable> errorLive = model == null ? null : model.getErrorLive();
            updateLiveDataRegistration(1, errorLive);
            error = errorLive == null ? null : errorLive.getValue();
            includedLayout.getRoot().setVisibility(error == null ? View.GONE : View.VISIBLE);
            includedLayout.setText(error == null || error.getMessage() == null ? "" : error.getMessage());
        }
        // Runs the included row's own pending bindings now, so the text just set appears in this
        // same pass.
        executeBindingsOn(includedLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Local id 0 is the loading LiveData and 1 the error LiveData, matching the
            // registrations in executeBindings.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included row still has unapplied changes.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The included row is invalidated too, so a full rebind redraws it as well.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedLayout.setLifecycleOwner(owner);
    }
}
