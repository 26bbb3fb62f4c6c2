/*
 * Holds one owner for two unrelated callbacks. h applies an RGB color space's opto-electronic
 * transfer function. j clears a Boolean flag in the owner's state and stores the map's current
 * CameraPosition there.
 */
package app.callbacks;

import android.graphics.ColorSpace;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import K5.P_2;
import K5.b_2;

public final class CameraPositionUpdater implements Y3.a_2.b_2,
        a0.h_2 {
    public final Object owner;

    public CameraPositionUpdater(Object owner) {
        this.owner = owner;
    }

    @Override // a0.h_2
    public final double h(double d) {
        ColorSpace $this$composeColorSpace = (ColorSpace) this.owner;
        return ((ColorSpace.Rgb) $this$composeColorSpace).getOetf().applyAsDouble(d);
    }

    @Override // Y3.a_2.b_2
    public final void j() {
        P_2 node = (P_2) this.owner;
        b_2 state = node.e;
        state.a_5.setValue(Boolean.FALSE);
        b_2 state1 = node.e;
        Y3.a_2 map = node.a;
        CameraPosition position;
        try {
            // The map call can throw the checked RemoteException, so it is rethrown as the
            // unchecked RuntimeRemoteException to keep j's no-throws signature.
            position = map.a.L0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        state1.c.setValue(position);
    }
}
