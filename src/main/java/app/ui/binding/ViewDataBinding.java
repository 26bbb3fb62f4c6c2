package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The data-binding base for the bindings of this package that were written against the short
 * member names of androidx.databinding.ViewDataBinding: R executes the bindings, U tells whether
 * any are pending, X invalidates all, a0 reacts to an observed field change, C notifies a
 * property change, c0 requests a rebind, f0 tags the root and Z maps the views of a layout.
 * Each short name hands on to the library member, so these bindings run on the real runtime;
 * bindings that override the library names directly keep working too.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The binding that includes this one, as the app's mapper records it for the included
     * error rows (the including binding also registers it through setContainedBinding).
     */
    public androidx.databinding.ViewDataBinding mContainingBinding;

    /** mapBindings, open to the app's mapper, which fills the slots of the bindings it builds. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                       @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** setRootTag, open to the app's mapper, which tags the root of each binding it builds. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    /** mapBindings: the views of a layout in slot order (root first, then tagged, then by id). */
    public static Object[] Z(Object bindingComponent, View root, int numBindings,
                             @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** executeBindings, under its short name. */
    public void R() {
    }

    /** hasPendingBindings, under its short name. */
    public boolean U() {
        return false;
    }

    /** invalidateAll, under its short name. */
    public void X() {
    }

    /** onFieldChange(localFieldId, object, fieldId), under its short name (field id before the object). */
    public boolean a0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** updateLiveDataRegistration, under its short name. */
    public final boolean g0(int localFieldId, @Nullable androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** notifyPropertyChanged. */
    public final void C(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** requestRebind. */
    public final void c0() {
        requestRebind();
    }

    /**
     * Runs this binding's pending work itself, as the runtime's executeBindingsOn does. An included
     * row is flushed this way from inside its container's executeBindings; handing the call on to
     * the container (the runtime's default) would find it busy and schedule it again every frame.
     */
    @Override
    public void executePendingBindings() {
        executeBindingsOn(this);
    }

    /** executePendingBindings, under its short name. */
    public final void T() {
        executePendingBindings();
    }

    /** setRootTag, under its short name. */
    public final void f0(View root) {
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        R();
    }

    @Override
    public boolean hasPendingBindings() {
        return U();
    }

    @Override
    public void invalidateAll() {
        X();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return a0(localFieldId, fieldId, object);
    }

    /**
     * Sets a layout variable by its id through the binding's typed setter, as a generated
     * setVariable does: "set" + one of the names that BR gives the id (listener and viewModel share
     * one), taking the value. False when the binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == sc.stamp.briralix.BR._all) {
            return false;
        }
        for (java.lang.reflect.Field id : sc.stamp.briralix.BR.class.getFields()) {
            try {
                if (id.getInt(null) != variableId) {
                    continue;
                }
                String name = "set" + Character.toUpperCase(id.getName().charAt(0)) + id.getName().substring(1);
                for (java.lang.reflect.Method setter : getClass().getMethods()) {
                    Class<?> type = setter.getParameterCount() == 1 ? setter.getParameterTypes()[0] : null;
                    Class<?> boxed = type == null ? null : java.lang.invoke.MethodType.methodType(type).wrap().returnType();
                    if (setter.getName().equals(name) && type != null
                            && (value == null ? !type.isPrimitive() : boxed.isInstance(value))) {
                        setter.invoke(this, value);
                        return true;
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("variable " + id.getName() + " of " + getClass().getName(), e);
            }
        }
        return false;
    }
}
