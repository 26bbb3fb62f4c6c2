/*
 * Binds a search field both ways: R copies the view model's searchText value into the edit text,
 * and a text watcher pushes each edit back into searchText through searchTextListener. A key
 * listener built from mCallback15 is attached as well. In mDirtyFlags, bit 1 means the observed
 * searchText changed (reported through a0), bit 2 means setViewModel ran, and bit 4 forces
 * everything, as X sets in the constructor.
 */
package app.ui.binding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.home.HomeViewModel;
import app.util.KeyEventAdapter;
import callback.KeyListener;
import common.Preconditions;
import v1.BindingTags;
import v1.TextBindingAdapter;
import v1.TextWatcherAdapter;

public final class EditTextBindingImpl extends EditTextBinding implements KeyListener.KeyHandler {

    /**
     * Key callback built with this instance as handler. R wraps it in a KeyEventAdapter and sets
     * it as the field's key listener on a forced pass.
     */
    public final KeyListener mCallback15;
    public long mDirtyFlags;

    @NonNull
    public final AppCompatEditText editText;

    // Writes the edited text back into the view model's search text.
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current content on every change. With a null view model or a null
            // searchText, nothing is written back.
            String text = ((TextView) EditTextBindingImpl.this.editText).getText().toString();
            HomeViewModel viewModel = EditTextBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.C_2<String> searchText = viewModel.searchText;
                if (searchText != null) {
                    searchText.j(text);
                }
            }
        }
    };

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.Z(bindingComponent, root, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.editText = (AppCompatEditText) bindings[1];
        this.editText.setTag(null);
        f0(root);
        this.mCallback15 = new KeyListener(this);
        X();
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void X() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        c0();
    }

    @Override
    public final boolean a0(int index, int i2, Object obj) {
        // Local field 0 is the searchText observed in R. Any other index, or any i2 other than 0,
        // is reported as not handled.
        if (index != 0) {
            return false;
        }
        androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) obj;
        if (i2 == 0) {
            synchronized (this) {
                // Marks bit 1 so the next R rereads searchText and rewrites the field.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        androidx.lifecycle.C_2<String> searchText = null;
        HomeViewModel viewModel = this.viewModel;
        String value = null;
        TextWatcherAdapter watcherAdapter = null;
        // Mask 7 covers all three bits, so a new view model, a searchText change or a forced pass
        // all reread the value. searchText is handed to g0 as local field 0 even when it is null.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                searchText = viewModel.searchText;
            }
            g0(0, searchText);
            if (searchText != null) {
                value = searchText.d();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // With no view model or no searchText, value stays null and null is what setText
            // receives.
            TextBindingAdapter.setText(this.editText, value);
        }
        // Listeners are attached only on a forced pass, so later data-only passes keep the
        // existing key listener and text watcher.
        if ((dirtyFlags & 4) != 0) {
            View view = this.editText;
            KeyListener callback = this.mCallback15;
            Preconditions.checkNotNullParameter(view, "<this>");
            if (callback != null) {
                view.setOnKeyListener(new KeyEventAdapter(callback));
            }
            AppCompatEditText input = this.editText;
            InverseBindingListener listener = this.searchTextListener;
            if (listener != null) {
                watcherAdapter = new TextWatcherAdapter(listener);
            }
            int tagId = BindingTags.tagId;
            // The previous text watcher is kept in a view tag and swapped for the new one.
            Object previous = input.getTag(2131231360);
            input.setTag(2131231360, watcherAdapter);
            TextWatcher watcher = (TextWatcher) previous;
            if (watcher != null) {
                // Removing the watcher stored by the previous forced pass keeps this binding from
                // stacking adapters on the field.
                input.removeTextChangedListener(watcher);
            }
            if (watcherAdapter != null) {
                input.addTextChangedListener(watcherAdapter);
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // With bit 2 alone, 2 & 7 is nonzero, so the text is reread from the new view model,
            // while 2 & 4 is zero, so the listeners stay as they are.
            this.mDirtyFlags |= 2L;
        }
        C(8);
        c0();
    }
}
