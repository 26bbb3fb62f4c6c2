/*
 * Gathers unrelated static helpers and three small interface methods. The helpers cover:
 * remembering Compose state through a composer, saving and restoring a WebView's state in a
 * bundle, a coroutine yield, reshaping long-packed constraint values, copying arrays with entries
 * inserted or removed, integer combinatorics for counting width patterns, and reading an entry
 * from a font's 'meta' table. Most helpers keep no state; currentObservers and coroutineScopeOf
 * cache what they create in holders owned by other objects.
 */
package webview.compat;

import D.C0_2;

import E8.u0_2;
import E8.v0_2;

import J.A_2;
import J.M_2;
import J.O_2;
import J.U_2;
import J.b1_2;
import J.c1_2;
import J.d1_2;
import J.e1_2;
import J.f1_2;
import J.g1_2;
import J.i1;
import J.l1_2;
import J.q0_2;
import J.x0_2;

import P1.G_2;

import android.os.Build;
import android.webkit.WebView;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.p_2;
import androidx.lifecycle.r_2;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import o0.D_2;

import s7.F0_2;
import s7.H0_2;
import s7.P0_2;
import s7.a0_2;
import s7.z_2;

import v7.S_2;
import v7.d0_2;

import w8.Z_2;

import x.h0_2;

import x7.q_2;

public class WebViewUtils implements j_2, N2.f_2
{
    public static G_2 sharedDispatcher;

    /**
     * A new state is built and passed to composer.v only when composer.i() returns the J.h_2.a_2.a
     * sentinel; otherwise the returned object is reused. setValue runs on every call, so the state
     * holds the value from the latest call.
     */
    public static final q0_2 rememberUpdatedValue(Object value, J.h_2 composer) {
        composer.h(-1058319986);
        A_2.b emptyKey = A_2.a_5;
        composer.h(-492369756);
        Object remembered = composer.i();
        if (remembered == J.h_2.a_2.a) {
            remembered = newMutableState(value, l1_2.b);
            composer.v(remembered);
        }
        composer.A();
        q0_2 state = (q0_2) remembered;
        state.setValue(value);
        composer.A();
        return state;
    }

    public static final void restoreWebViewState(Z_2 state) {
        i7.l_2.f(state, "<this>");
        // Does nothing when state.b() has no WebView.
        WebView view = state.b();
        if (view == null) {
            return;
        }
        view.restoreState(state.f());
    }

    public static final void saveWebViewState(Z_2 state) {
        i7.l_2.f(state, "<this>");
        WebView view = state.b();
        if (view == null) {
            return;
        }
        // Clearing first keeps keys from an earlier save out of the new snapshot, since saveState
        // writes into the same bundle.
        state.f().clear();
        view.saveState(state.f());
    }

    public static final S_2 observeAsFlow(h7.a_2 block) {
        f1_2 producer = new f1_2(block, null);
        return new S_2<>(producer);
    }

    /**
     * For Horizontal, the four values read from constraints reach J0.b_2.a as j, h, i, g. For any
     * other orientation the pairs swap to i, g, j, h. constraintsForOrientation gives the same
     * result.
     */
    public static final long orientedConstraints(long constraints, h0_2 orientation) {
        i7.l_2.f(orientation, "orientation");
        return orientation == h0_2.Horizontal
                ? J0.b_2.a(J0.a_2.j(constraints), J0.a_2.h(constraints), J0.a_2.i(constraints), J0.a_2.g(constraints))
                : J0.b_2.a(J0.a_2.i(constraints), J0.a_2.g(constraints), J0.a_2.j(constraints), J0.a_2.h(constraints));
    }

    // Lets other coroutines on the same dispatcher run before resuming.
    public static final Object yieldToDispatcher(Y6.d_2 continuation) {
        Y6.f_2 context = continuation.getContext();
        B0.m_2.q(context);
        Y6.d_2 intercepted = K3.a_2.E(continuation);
        x7.h_2 dispatched;
        // Without an x7.h_2 the call finishes with unit and does not suspend.
        if (intercepted instanceof x7.h_2) {
            dispatched = (x7.h_2) intercepted;
        } else {
            dispatched = null;
        }
        Object result;
        if (dispatched == null) {
            result = U6.l_2.a;
        } else {
            z_2 dispatcher = dispatched.V;
            // When x0() is true, the continuation is handed to w0 with a unit result and the
            // caller suspends.
            if (dispatcher.x0()) {
                dispatched.X = U6.l_2.a;
                dispatched.U = 1;
                dispatcher.w0(context, dispatched);
                result = Z6.a_2.COROUTINE_SUSPENDED;
            } else {
                // Otherwise the continuation is dispatched with a P0_2 added to the context. If
                // P0_2.y stays false the caller suspends; if it is set, the event loop from
                // H0_2.a() decides the outcome.
                P0_2 yieldContext = new P0_2();
                Y6.f_2 combinedContext = context.y(yieldContext);
                U6.l_2 unit = (U6.l_2) (dispatched.X = U6.l_2.a);
                dispatched.U = 1;
                dispatcher.w0(combinedContext, dispatched);
                if (yieldContext.y) {
                    a0_2 eventLoop = H0_2.a();
                    V6.i_2 queue = eventLoop.W;
                    if (queue != null ? !queue.isEmpty() : false) {
                        // With a non-empty queue, C0() chooses between queueing via A0 and
                        // suspending, or running the continuation inline and calling E0 until it
                        // returns false. A null or empty queue gives unit.
                        if (eventLoop.C0()) {
                            dispatched.X = unit;
                            dispatched.U = 1;
                            eventLoop.A0(dispatched);
                            result = Z6.a_2.COROUTINE_SUSPENDED;
                        } else {
                            // B0(true) is paired with z0(true) on both the normal and the failing
                            // path. An error from run goes to dispatched.g, and only an error
                            // thrown by g escapes.
                            eventLoop.B0(true);
                            try {
                                dispatched.run();
                                while (eventLoop.E0()) {}
                            } catch (Throwable error) {
                                try {
                                    dispatched.g(error, null);
                                } catch (Throwable handlerError) {
                                    eventLoop.z0(true);
                                    throw handlerError;
                                }
                            }
                            eventLoop.z0(true);
                            result = U6.l_2.a;
                        }
                    } else {
                        result = U6.l_2.a;
                    }
                } else {
                    result = Z6.a_2.COROUTINE_SUSPENDED;
                }
            }
        }
        if (result == Z6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return U6.l_2.a;
    }

    public static final long packFloats(float first, float second) {
        long high = Float.floatToIntBits(first);
        // first fills the high 32 bits and second the low 32. The mask stops a negative bit
        // pattern from sign-extending over the high half. packFloats(1f, 2f) gives
        // 0x3F80000040000000L.
        long packed = Float.floatToIntBits(second) & 0xffffffffL | high << 32;
        int sizeMarker = J0.n_2.c;
        return packed;
    }

    public static final int calculateAlignmentLine(D_2 node, m0.a_2 line) {
        D_2 child = node.F0();
        if (child == null) {
            String message = "Child of " + node + " cannot be null when calculating alignment line";
            throw new IllegalStateException(message.toString());
        }
        // A line already in node.M0().d() returns its stored value, or Integer.MIN_VALUE when that
        // value is null, with no offset added.
        boolean containsKey = node.M0().d().containsKey(line);
        int position = Integer.MIN_VALUE;
        if (containsKey) {
            Integer cached = (Integer) node.M0().d().get(line);
            if (cached != null) {
                position = cached;
            }
        } else {
            int childPosition = child.p(line);
            if (childPosition != Integer.MIN_VALUE) {
                // The X and Y_3 flags are true only while node.X0() runs.
                child.X = true;
                node.Y_3 = true;
                node.X0();
                child.X = false;
                node.Y_3 = false;
                long offset;
                // Q0() packs two ints: m0.j_2 lines add the low 32 bits, other lines the high 32.
                // With Q0() = (10L << 32) | 25 and a child position of 5, an m0.j_2 line gives 30
                // and any other line gives 15.
                if (line instanceof m0.j_2) {
                    long packedPosition = child.Q0();
                    int offsetMarker = J0.h_2.c;
                    offset = packedPosition & 0xffffffffL;
                } else {
                    long packedPosition = child.Q0();
                    int offsetMarker = J0.h_2.c;
                    offset = packedPosition >> 32;
                }
                position = childPosition + (int) offset;
            }
        }
        return position;
    }

    public static final Object[] insertEntryAt(Object[] entries, int index, Object key, Object value) {
        // The result is two slots longer, with key at index and value at index + 1. index may
        // range from 0 to entries.length, where the pair lands at the end.
        Object[] result = new Object[entries.length + 2];
        K3.a_2.p(0, index, 6, entries, result);
        K3.a_2.n(index + 2, index, entries.length, entries, result);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    public static final Object[] removeEntryAt(int index, Object[] entries) {
        // entries needs at least two elements; with fewer, the array size is negative and
        // NegativeArraySizeException is thrown.
        Object[] result = new Object[entries.length - 2];
        K3.a_2.p(0, index, 6, entries, result);
        K3.a_2.n(index, index + 2, entries.length, entries, result);
        return result;
    }

    public static final Object[] removeCellAt(int index, Object[] cells) {
        // An empty cells array makes the size -1 and throws NegativeArraySizeException.
        Object[] result = new Object[cells.length - 1];
        K3.a_2.p(0, index, 6, cells, result);
        K3.a_2.n(index, index + 1, cells.length, cells, result);
        return result;
    }

    public static final void tagItem(F6.a_2 item, v0_2 source) {
        i7.l_2.f(item, "item");
        HashMap extras = item.b;
        i7.l_2.e(extras, "getExtras(...)");
        // HashMap.put replaces an earlier tag under the same key, so only the latest source class
        // name is kept.
        extras.put(u0_2.a_2.class.getName(), source.getClass().getName());
    }

    public static final q0_2 collectAsMutableState(d0_2 flow, J.h_2 composer) {
        i7.l_2.f(flow, "<this>");
        composer.h(-1439883919);
        Y6.g_2 emptyContext = Y6.g_2.x;
        A_2.b emptyKey = A_2.a_5;
        // The current flow value seeds only a newly created state, so the first read needs no
        // collection. When the state is reused, initialValue is ignored.
        Object initialValue = flow.getValue();
        composer.h(-606625098);
        e1_2 collector = new e1_2(emptyContext, flow, null);
        composer.h(-1703169085);
        composer.h(-492369756);
        Object remembered = composer.i();
        if (remembered == J.h_2.a_2.a) {
            remembered = newMutableState(initialValue, l1_2.b);
            composer.v(remembered);
        }
        composer.A();
        q0_2 state = (q0_2) remembered;
        U_2.c(flow, emptyContext, new d1_2(collector, state, null), composer);
        composer.A();
        composer.A();
        composer.A();
        return state;
    }

    // Binomial coefficient: number of ways to choose r items out of n.
    public static int combinations(int n, int r) {
        // smaller becomes min(r, n - r) and r the larger of the two, so the loop multiplies
        // exactly smaller factors.
        int smaller = n - r;
        if (smaller > r) {
            int swap = smaller;
            smaller = r;
            r = swap;
        }
        int result = 1;
        int divisor = 1;
        // Dividing by 1, 2, 3 and so on after each factor keeps every step exact, since after k
        // factors the result is C(n, k). For C(5, 2): smaller is 2 and r is 3, then 5/1 = 5 and
        // 20/2 = 10. Each product must fit in an int.
        for (; n > r; n--) {
            result *= n;
            if (divisor <= smaller) {
                result /= divisor;
                divisor++;
            }
        }
        for (; divisor <= smaller; divisor++) {
            result /= divisor;
        }
        return result;
    }

    public static long constraintsForOrientation(long constraints, h0_2 orientation) {
        i7.l_2.f(orientation, "orientation");
        h0_2 horizontal = h0_2.Horizontal;
        return J0.b_2.a(orientation == horizontal ? J0.a_2.j(constraints) : J0.a_2.i(constraints),
                orientation == horizontal ? J0.a_2.h(constraints) : J0.a_2.g(constraints),
                orientation == horizontal ? J0.a_2.i(constraints) : J0.a_2.j(constraints),
                orientation == horizontal ? J0.a_2.g(constraints) : J0.a_2.h(constraints));
    }

    public static long copyConstraints(long constraints, int minWidth, int maxWidth, int defaultsMask) {
        // Bit 2 of defaultsMask takes the second value from J0.a_2.h(constraints) instead of
        // maxWidth, and bit 4 takes the third from J0.a_2.i(constraints) instead of 0. Mask 0
        // gives (minWidth, maxWidth, 0, g).
        return J0.b_2.a(minWidth, (defaultsMask & 2) != 0 ? J0.a_2.h(constraints) : maxWidth,
                (defaultsMask & 4) != 0 ? J0.a_2.i(constraints) : 0, J0.a_2.g(constraints));
    }

    public static final K.f_2 currentObservers() {
        g1_2 holder = c1_2.b;
        K.f_2 observers = (K.f_2) holder.b();
        // The first call that finds c1_2.b empty stores a new empty K.f_2 with holder.d, so later
        // calls reading that holder get the same instance.
        if (observers == null) {
            O_2[] empty = new O_2[0];
            observers = new K.f_2<>();
            observers.x = empty;
            observers.U = 0;
            holder.d(observers);
        }
        return observers;
    }

    public static final M_2 createDerivedStateWithPolicy(b1_2 policy, h7.a_2 calculation) {
        g1_2 observersHolder = c1_2.a;
        return new M_2<>(policy, calculation);
    }

    public static final M_2 createDerivedState(h7.a_2 calculation) {
        g1_2 observersHolder = c1_2.a;
        return new M_2<>(null, calculation);
    }

    public static final LifecycleCoroutineScopeImpl coroutineScopeOf(p_2 lifecycle) {
        i7.l_2.f(lifecycle, "<this>");
        // Get-or-create without locks: an existing scope in lifecycle.a is returned; otherwise a
        // scope with a new job and the q_2.a.z0() context is built and published by compareAndSet.
        while (true) {
            AtomicReference<Object> scopeRef = lifecycle.a;
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (existing != null) {
                return existing;
            }
            F0_2 job = C0_2.f();
            z7.c_2 mainDispatcher = s7.U_2.a;
            Y6.f_2 context = Y6.f_2.b_2.a_2.c(job, q_2.a.z0());
            LifecycleCoroutineScopeImpl created = new LifecycleCoroutineScopeImpl(lifecycle, context);
            do {
                // Only the thread whose compareAndSet succeeds launches r_2. If another thread
                // published first, the inner loop ends and the outer loop returns that scope
                // instead.
                if (scopeRef.compareAndSet(null, created)) {
                    z7.c_2 registerDispatcher = s7.U_2.a;
                    s7.v0_2.b(created, q_2.a.z0(), null, new r_2(created, null), 2);
                    return created;
                }
            } while (scopeRef.get() == null);
        }
    }

    public static final int indexSegment(int hash, int shift) {
        // Yields a 5-bit index from 0 to 31; for example, hash 96 with shift 5 gives (96 >> 5) &
        // 31 = 3.
        return hash >> shift & 0x1f;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // fraction is not clamped: lerp(10, 20, 0.25) = 12.5 and lerp(10, 20, 2) = 30.
        return fraction * stop + (1 - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        return k7.a_2.a((double) (stop - start) * fraction) + start;
    }

    public static final ParcelableSnapshotMutableState newMutableState(Object value, b1_2 policy) {
        i7.l_2.f(policy, "policy");
        int snapshotMarker = J.b_2.a_5;
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    public static A1.b_2 readMetadata(MappedByteBuffer buffer) throws IOException {
        // duplicate() gives view its own position and byte order, so the caller's buffer is not
        // moved.
        ByteBuffer view = buffer.duplicate();
        view.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) view).position(view.position() + 4);
        // Follows the 4 bytes skipped above; a table count above 100 is rejected.
        int tableCount = view.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        ((Buffer) view).position(view.position() + 6);
        int entryIndex = 0;
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            int tag = view.getInt();
            ((Buffer) view).position(view.position() + 4);
            metaOffset = view.getInt() & 0xffffffffL;
            ((Buffer) view).position(view.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // Moves to metaOffset, then skips 12 header bytes to reach the data-map count.
            int skip = (int) (metaOffset - view.position());
            ((Buffer) view).position(view.position() + skip);
            ((Buffer) view).position(view.position() + 12);
            long entryCount = view.getInt() & 0xffffffffL;
            while (entryIndex < entryCount) {
                // Each data map is three ints: a tag, a data offset counted from metaOffset, and
                // an int that is read past.
                int entryTag = view.getInt();
                long dataOffset = view.getInt() & 0xffffffffL;
                view.getInt();
                // 'Emji' and 'emji' entry tags
                if (1164798569 != entryTag && 1701669481 != entryTag) {
                    entryIndex++;
                    continue;
                }
                ((Buffer) view).position((int) (dataOffset + metaOffset));
                A1.b_2 metadata = new A1.b_2();
                // The entry is read little-endian. The int at its start is an offset to the root
                // table, and the int stored at that table tells how far back its vtable starts;
                // the vtable's first short goes to metadata.d.
                view.order(ByteOrder.LITTLE_ENDIAN);
                int rootOffset = view.getInt(view.position());
                int tablePosition = view.position() + rootOffset;
                metadata.b = view;
                metadata.a = tablePosition;
                int vtableStart = metadata.c = tablePosition - view.getInt(tablePosition);
                metadata.d = metadata.b.getShort(vtableStart);
                return metadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    public static final Object readCompositionLocal(x0_2 map, J.G_2 key) {
        i7.l_2.f(map, "<this>");
        i7.l_2.f(key, "key");
        Object value;
        // A key present in map wins even when its state is null, which gives null; only an absent
        // key falls back to key.a.x.
        if (map.containsKey(key)) {
            i1 state = (i1) map.get(key);
            value = state != null ? state.getValue() : null;
        } else {
            value = key.a.x.getValue();
        }
        return value;
    }
    
    public static boolean isBrokenManufacturer() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("lge") || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }
    
    // Counts the width combinations that sort before the given element widths.
    public static int countPartitions(final int[] widths, final int maxWidth, final boolean noNarrow) {
        // total drops by each fixed width as index advances, so remaining is what the later
        // elements must share.
        int total = 0;
        for (int width : widths) {
            total += width;
        }
        int length = widths.length;
        int index = 0;
        int value = 0;
        int narrowMask = 0;
        while (true) {
            // The last width is implied by total, so the loop stops before it; a length of 0 or 1
            // returns 0.
            int last = length - 1;
            if (index >= last) {
                return value;
            }
            // An index's bit stays set only if its width is 1, so narrowMask is zero only for
            // candidates above 1 when no earlier element had width 1.
            int bit = 1 << index;
            narrowMask |= bit;
            int elementWidth = 1;
            while (elementWidth < widths[index]) {
                int remaining = total - elementWidth;
                int elementsLeft = length - index;
                int pick = elementsLeft - 2;
                // Counts the ways remaining splits into elementsLeft - 1 positive widths; the next
                // steps subtract splits ruled out by noNarrow or by a width above maxWidth.
                int subValue = combinations(remaining - 1, pick);
                if (noNarrow && narrowMask == 0) {
                    int count = elementsLeft - 1;
                    if (remaining - count >= count) {
                        subValue -= combinations(remaining - elementsLeft, pick);
                    }
                }
                if (elementsLeft - 1 > 1) {
                    int lessValue = 0;
                    for (int width = remaining - pick; width > maxWidth; width--) {
                        lessValue += combinations(remaining - width - 1, elementsLeft - 3);
                    }
                    subValue -= (last - index) * lessValue;
                } else if (remaining > maxWidth) {
                    subValue--;
                }
                // For example, widths {2, 1} with a large maxWidth give 1, counting {1, 2}; with
                // maxWidth 1 that split is dropped and the result is 0.
                value += subValue;
                elementWidth++;
                narrowMask &= ~bit;
            }
            total -= elementWidth;
            index++;
        }
    }
    
    public static void requireExactlyTwoValues(final BigInteger[] array, final String name) {
        // A three-element array or a null second value throws the same exception.
        if (array.length != 2 || array[0] == null || array[1] == null) {
            throw new IllegalArgumentException(B0.g_2.f("'", name, "' must consist of exactly 2 (non-null) values"));
        }
    }
    
    @Override
    public void a(final N2.g_2 listener) {
        listener.i();
    }
    
    @Override
    public void b(final N2.g_2 listener) {
    }
    
    @Override
    public Object e() {
        // A new list is created on each call.
        return new ArrayList<>();
    }
}
