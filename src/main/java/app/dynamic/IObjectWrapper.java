/*
 * Declares a binder interface whose nested abstract stub turns an IBinder into an IObjectWrapper:
 * the same-process object when the binder holds one, and otherwise a proxy built on the binder.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderStub;

public interface IObjectWrapper extends IInterface {

    public static abstract class ObjectWrapperStub extends BinderStub implements IObjectWrapper {
        public ObjectWrapperStub(String str, int i) {
            super(str, i);
        }

        public static IObjectWrapper asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
