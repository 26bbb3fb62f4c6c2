/*
 * Scans the source's list of entries and reports whether any entry's optional predicate accepts an
 * event, stopping at the first match; f instead returns a value from the source. A0_2 entries
 * count only when their b field equals the event. w_2 entries fetch their predicate through
 * e.getValue() at scan time.
 */
package app.callbacks;

import java.util.Iterator;

import K5.A0_2;
import K5.G_2;
import K5.J_2;
import K5.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerChainPredicate implements Y3.a_2.o_2,
        Y3.a_2.m_2,
        q3.a_2.a_3 {
    public final Object source;

    public HandlerChainPredicate(Object source) {
        this.source = source;
    }

    @Override // q3.a_2.a_3
    public final Object f() {
        return ((p3.c_2) this.source).a();
    }

    // True as soon as one entry's handler returns TRUE for the given object.
    @Override
    public final boolean e(a4.e_2 event) {
        G_2 chain = (G_2) this.source;
        Iterator it = chain.f.iterator();
        boolean z = false;
        loop0:
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            J_2 next = (J_2) it.next();
            // Entries that fit neither branch are skipped.
            if ((next instanceof A0_2)
                    && Intrinsics.areEqual(((A0_2) next).b, event)) {
                Function1 predicate = ((A0_2) next).d;
                // A null predicate, or a result that is not TRUE (null included), counts as no
                // match.
                boolean areEqual = predicate != null
                        ? Intrinsics.areEqual(predicate.invoke(event), Boolean.TRUE)
                        : false;
                if (areEqual) {
                    z = true;
                    break loop0;
                }
            } else if (next instanceof w_2) {
                Function1 function1 = (Function1) ((w_2) next).e
                        .getValue();
                boolean areEqual2 = function1 != null
                        ? Intrinsics.areEqual(function1.invoke(event), Boolean.TRUE)
                        : false;
                if (areEqual2) {
                    z = true;
                    break;
                }
            }
        }
        // False for an empty list or when no predicate returns TRUE.
        return z;
    }
}
