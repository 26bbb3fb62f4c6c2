/*
 * One owner is shared by several interfaces, and each method casts it to the type it needs, so
 * only methods that fit the owner's actual type can run without ClassCastException.
 */
package app.callbacks;

import android.os.Bundle;

public final class BundleResultHandler implements Y3.a_2.g_2,
        Y3.a_2.d_2,
        U4.a_2,
        i4.a_2,
        a0.h_2,
        p1.d_2 {
    public final Object owner;

    public BundleResultHandler(Object owner) {
        this.owner = owner;
    }

    @Override // a0.h_2
    public final double h(double d) {
        a0.p_2 $function = (a0.p_2) this.owner;
        double d2 = $function.e;
        double d3 = $function.d;
        // Piecewise inverse: e.g. with a=2, b=1, c=0, d=1, e=0.5, f=0 and input 4, 4 >= 0.5 gives
        // (4^(1/2) - 0) / 1 = 2.
        if (d >= d2 * d3) {
            return (Math.pow(d - $function.f, 1.0d / $function.a) - $function.c) / $function.b;
        }
        return (d - $function.g) / d3;
    }

    @Override // i4.a_2
    public final Object c(i4.g_2 task) {
        // If m() is true, i() goes to the owner's d; otherwise a non-null h() goes to c, and if
        // both checks fail nothing is sent.
        if (task.m()) {
            ((i4.h_2) this.owner).d(task.i());
        } else if (task.h() != null) {
            ((i4.h_2) this.owner).c(task.h());
        }
        return null;
    }

    @Override
    public final void g(Bundle bundle) {
        ((S4.a_2) this.owner).a.g(bundle);
    }
}
