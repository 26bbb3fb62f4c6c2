/*
 * Gathers unrelated static helpers. A composable keeps a pinnable item's pin in step with the pin
 * container it reads from the composition, and a charset encoder fills a packet chunk by chunk.
 * Others do layout-constraint and bitmap-size arithmetic, and a set of helpers handles errors. The
 * error helpers share one path: isAuthError and the exception type pick a dialog, and
 * getErrorMessage builds its text from string resources and the exception's error data.
 * showAuthErrorDialog adds at most one auth dialog per fragment manager under a fixed tag.
 */
package app.startup;

import support.BannerUtils;
import support.DismissAction;
import support.HashFormats;

import composition.ComposeRuntime;
import composition.Effects;
import composition.GroupComposer;
import composition.GroupComposerImpl;
import composition.IntState;
import composition.LocalProviders;
import composition.ProvidableLocal;
import composition.ProvidedLocal;
import composition.RestartScope;
import composition.ValueState;

import app.storage.TemplateDispatchLambda;

import snapshots.SnapshotManager;
import snapshots.StateSnapshot;

import dialogs.ErrorDialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.compose.foundation.lazy.layout.B_2;
import androidx.compose.foundation.lazy.layout.C_2;
import androidx.compose.foundation.lazy.layout.z_2;
import androidx.compose.ui.platform.o0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import checks.Preconditions;

import functions.ComposeFunction1;

import content.ComposableBlock;

import packets.Packet;
import packets.PacketBuilder;

import buffers.Chunk;

import charsets.EncoderSupport;

import writing.WriteSupport;

import holders.Holder;

import constraints.ConstraintsFactory;
import constraints.PackedConstraints;

import ranges.RangeUtils;

import items.Item;
import items.ItemGroup;

import results.UnitValue;

import java.nio.charset.CharsetEncoder;
import java.util.Collection;
import java.util.Iterator;

import pinning.PinContainer;
import pinning.PinContainers;

import sc.stamp.briralix.BriralixApiException;
import sc.stamp.briralix.BriralixCheckinException;
import sc.stamp.briralix.data.ErrorData;
import sc.stamp.briralix.template.TemplateNetworkException;

import insets.Insets;
import insets.InsetsInspection;
import insets.InsetsModifier;

import auth.AuthErrorDialogFragment;

public class ComposeHelpers {
    /**
     * Remembers a z_2 built from key and pinnedItemList in a replaceable group. The same instance
     * survives recompositions until either input changes or the slot is still empty, and index is
     * written to it on every call.
     */
    public static final void PinnedItemsLayout(Object key, int index, C_2 pinnedItemList, ComposableBlock content, GroupComposer composer, int changed) {
        Preconditions.checkParameterNotNull(pinnedItemList, "pinnedItemList");
        GroupComposerImpl composerImpl = composer.beginRestartGroup(-2079116560);
        ComposeRuntime.Marker marker = ComposeRuntime.MARKER;
        composerImpl.beginReplaceableGroup(511388516);
        boolean inputsChanged = composerImpl.changed(key) | composerImpl.changed(pinnedItemList);
        Object remembered = composerImpl.nextSlot();
        GroupComposer.Slots.EmptySlot empty = GroupComposer.Slots.EMPTY;
        if (inputsChanged || remembered == empty) {
            remembered = new z_2(key, pinnedItemList);
            composerImpl.updateSlot(remembered);
        }
        composerImpl.endGroup(false);
        z_2 pinnableItem = (z_2) remembered;
        IntState indexState = pinnableItem.c;
        ValueState pinnedHandleState = pinnableItem.e;
        ValueState parentState = pinnableItem.f;
        indexState.setIntValue(index);
        ProvidableLocal localPins = PinContainers.LOCAL;
        PinContainer container = (PinContainer) composerImpl.consume(localPins);
        // The pin update runs inside a nested snapshot taken from the current one. The inner
        // finally restores the previous snapshot and the outer finally disposes the nested one, so
        // both run even when an update throws.
        StateSnapshot current = (StateSnapshot) SnapshotManager.current.get();
        StateSnapshot snapshot = SnapshotManager.createNested(current, null, false);
        try {
            StateSnapshot previous = snapshot.enter();
            try {
                // Only a change of container acts, and the new container is stored. When
                // pinnableItem.d is positive, the old handle is released before pinning in the new
                // container, or the handle becomes null if there is no container.
                if (container != ((PinContainer) parentState.getValue())) {
                    parentState.setValue(container);
                    if (pinnableItem.d.getIntValue() > 0) {
                        PinContainer.PinHandle value = (PinContainer.PinHandle) pinnedHandleState.getValue();
                        if (value != null) {
                            value.release();
                        }
                        pinnedHandleState.setValue(container != null ? container.pin() : null);
                    }
                }
                UnitValue unit = UnitValue.INSTANCE;
            } finally {
                StateSnapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
        // The dispose callback is remembered keyed on pinnableItem, so a new
        // TemplateDispatchLambda is made only when the remembered item itself is replaced.
        composerImpl.beginReplaceableGroup(1157296644);
        boolean itemChanged = composerImpl.changed(pinnableItem);
        Object disposeHandler = composerImpl.nextSlot();
        if (itemChanged || disposeHandler == empty) {
            disposeHandler = new TemplateDispatchLambda(2, pinnableItem);
            composerImpl.updateSlot(disposeHandler);
        }
        composerImpl.endGroup(false);
        Effects.disposableEffect(pinnableItem, (ComposeFunction1) disposeHandler, composerImpl);
        // Content sees pinnableItem as the value of the pin local. The changed flags are shifted
        // down six bits, masked to 0x70 and or-ed with 8; for changed 0x400 that gives 0x10 | 8 =
        // 0x18.
        LocalProviders.provide(new ProvidedLocal[]{localPins.provides(pinnableItem)}, content, composerImpl, changed >> 6 & 0x70 | 8);
        RestartScope scope = composerImpl.endRestartGroup();
        // When the composer returns a scope, it keeps a B_2 holding the same five arguments.
        if (scope != null) {
            scope.updateBlock = new B_2(key, index, pinnedItemList, content, changed);
        }
    }

    /**
     * Encodes input from fromIndex up to toIndex into a new packet. An empty or reversed range
     * writes nothing and yields Packet.EMPTY when detachHead returns null. Any throwable closes
     * the builder before being rethrown.
     */
    public static final Packet encodeChars(CharsetEncoder encoder, CharSequence input, int fromIndex, int toIndex) {
        Preconditions.checkParameterNotNull(input, "input");
        PacketBuilder builder = new PacketBuilder(null);
        try {
            if (fromIndex < toIndex) {
                Chunk chunk = WriteSupport.prepareWriteHead(builder, 1, null);
                try {
                    while (true) {
                        int written = EncoderSupport.encodeChunk(encoder, input, fromIndex, toIndex, chunk);
                        // A negative count from encodeChunk fails with IllegalStateException.
                        if (written < 0) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        fromIndex += written;
                        int size;
                        // Picks the size for the next prepareWriteHead call. It is 0 once the
                        // range is consumed, which ends the loop; 8 when the last chunk took no
                        // characters; and 1 otherwise. For example, a chunk that took 0 of 5
                        // remaining characters leads to a request of 8.
                        if (fromIndex >= toIndex) {
                            size = 0;
                        } else if (written == 0) {
                            size = 8;
                        } else {
                            size = 1;
                        }
                        if (size <= 0) {
                            break;
                        }
                        chunk = WriteSupport.prepareWriteHead(builder, size, chunk);
                    }
                } finally {
                    builder.afterWrite();
                }
                // After the characters, the encoder is flushed into a tail chunk. Each failed
                // encodeComplete raises the size passed to prepareWriteHead by one, so the
                // requests go 2, 3, 4 until it reports completion.
                Chunk tail = WriteSupport.prepareWriteHead(builder, 1, null);
                int size = 1;
                try {
                    while (true) {
                        if (EncoderSupport.encodeComplete(encoder, tail)) {
                            size = 0;
                        } else {
                            size++;
                        }
                        if (size <= 0) {
                            break;
                        }
                        tail = WriteSupport.prepareWriteHead(builder, size, tail);
                    }
                } finally {
                    builder.afterWrite();
                }
            }
            int chainedSize = builder.chainedSize;
            // Total length is the span written in the tail (tailPosition minus
            // tailInitialPosition) plus chainedSize; for 40, 8 and 100 that is 132.
            int totalSize = builder.tailPosition - builder.tailInitialPosition + chainedSize;
            Chunk head = builder.detachHead();
            return head == null ? Packet.EMPTY : new Packet(head, totalSize, builder.pool);
        } catch (Throwable e) {
            builder.close();
            throw e;
        }
    }

    public static final Holder createEmptyHolder() {
        return new Holder(0);
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * The incoming max width is kept only when it is bounded and either wrap is set or mode is 2
     * (Ellipsis in modeToString); otherwise it becomes Integer.MAX_VALUE. A fixed width, where min
     * equals that max, is used as is. Otherwise width is converted by BannerUtils.toInt and
     * coerced into min..max, so width 412.6 with min 0 and max 300 gives 300. The max height is
     * carried over.
     */
    public static final long toConstraints(long constraints, boolean wrap, int mode, float width) {
        int maxWidth;
        int resultWidth;
        if ((wrap || intsEqual(mode, 2)) && PackedConstraints.hasBoundedMaxWidth(constraints)) {
            maxWidth = PackedConstraints.getMaxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        if (PackedConstraints.getMinWidth(constraints) != maxWidth) {
            resultWidth = RangeUtils.coerceIn(BannerUtils.toInt(width), PackedConstraints.getMinWidth(constraints), maxWidth);
        } else {
            resultWidth = PackedConstraints.getMinWidth(constraints);
        }
        return ConstraintsFactory.create(resultWidth, PackedConstraints.getMaxHeight(constraints), 5);
    }

    /**
     * Prefers getAllocationByteCount and falls back to width times height times bytes per pixel
     * only if that call throws. ALPHA_8 uses 1, RGB_565 and ARGB_4444 use 2, RGBA_F16 uses 8, and
     * any other config, including null, uses 4. So a 100 by 50 RGB_565 bitmap gives 10000.
     */
    public static final int getBitmapAllocationSize(Bitmap bitmap) {
        int bytesPerPixel = 1;
        // A recycled bitmap is rejected with a message giving its dimensions and config.
        if (bitmap.isRecycled()) {
            throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception unused) {
        }
        int pixels = bitmap.getWidth() * bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        if (config != Bitmap.Config.ALPHA_8) {
            Bitmap.Config config3 = Bitmap.Config.RGB_565;
            bytesPerPixel = 2;
            if (config != config3 && config != Bitmap.Config.ARGB_4444) {
                bytesPerPixel = config == Bitmap.Config.RGBA_F16 ? 8 : 4;
            }
        }
        return pixels * bytesPerPixel;
    }

    /**
     * Turns an error into display text using only string resources and the exception's error data,
     * and returns a non-null string on every branch. Any exception type not handled below gets the
     * same text as a network error that is not a lost connection.
     */
    public static final String getErrorMessage(Throwable th, Context context) {
        String str;
        int i2;
        Preconditions.checkParameterNotNull(th, "<this>");
        Preconditions.checkParameterNotNull(context, "context");
        boolean z = th instanceof BriralixApiException;
        String str2 = "getString(...)";
        if (z) {
            ErrorData x = ((BriralixApiException) th).errorData;
            if (x == null) {
                str = context.getString(2131886115);
                Preconditions.checkExpressionNotNull(str, str2);
            } else {
                // A non-empty title comes first, and a non-empty detail follows on a new line.
                // Without a detail, codes mapped to 1, 2 or 3 append their own resource line, and
                // any other or missing code appends nothing.
                StringBuilder sb2 = new StringBuilder();
                String title = x.getTitle();
                if (title != null && title.length() != 0) {
                    sb2.append(x.getTitle());
                }
                String detail = x.getDetail();
                if (detail != null && detail.length() != 0) {
                    if (sb2.length() > 0) {
                        sb2.append("\n");
                    }
                    sb2.append(x.getDetail());
                } else {
                    ErrorData.ErrorCode code = x.getCode();
                    if (code == null) {
                        i2 = -1;
                    } else {
                        i2 = BriralixApiException.WhenMappings.$SwitchMap$sc$stamp$briralix$data$ErrorData$ErrorCode[code.ordinal()];
                    }
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 == 3) {
                                if (sb2.length() > 0) {
                                    sb2.append("\n");
                                }
                                sb2.append(context.getString(2131886117));
                            }
                        } else {
                            if (sb2.length() > 0) {
                                sb2.append("\n");
                            }
                            sb2.append(context.getString(2131886113));
                        }
                    } else {
                        if (sb2.length() > 0) {
                            sb2.append("\n");
                        }
                        sb2.append(context.getString(2131886116));
                    }
                }
                // An empty result, as with no title, no detail and an unmapped code, falls back to
                // the auth text when the data is an auth error. Otherwise it uses the same generic
                // text as when error data is null.
                if (sb2.length() == 0) {
                    if (x.isAuth()) {
                        str = context.getString(2131886112);
                    } else {
                        str = context.getString(2131886115);
                    }
                    Preconditions.checkNotNull(str);
                } else {
                    str = sb2.toString();
                    Preconditions.checkNotNull(str);
                }
            }
        } else if (th instanceof BriralixCheckinException) {
            str = context.getString(2131886368);
            Preconditions.checkNotNull(str);
        } else if (th instanceof TemplateNetworkException) {
            // noConnection picks between the two network texts.
            if (((TemplateNetworkException) th).noConnection) {
                str = context.getString(2131886457);
            } else {
                str = context.getString(2131886456);
            }
            Preconditions.checkNotNull(str);
        } else {
            str = context.getString(2131886456);
            Preconditions.checkNotNull(str);
        }
        return str;
    }

    /**
     * Walks the groups in iteration order, counting each one. The first group at which the running
     * count passes position is asked for item position - (count - 1), so position 2 reaches the
     * third group and asks it for item 0. Running off the end throws IndexOutOfBoundsException
     * with the count reached.
     */
    public static Item getItemAt(int position, Collection collection) {
        Iterator it = collection.iterator();
        int count = 0;
        while (it.hasNext()) {
            ItemGroup group = (ItemGroup) it.next();
            group.getClass();
            count = (count + 1) | 0;
            if (count > position) {
                return group.getItem(position - (count - 1));
            }
        }
        throw new IndexOutOfBoundsException(HashFormats.concat("Wanted item at ", position, " but there are only ", count, " items"));
    }

    /**
     * Counts the elements, casting each to ItemGroup, so a non-group element fails with
     * ClassCastException.
     */
    public static int countItems(Collection collection) {
        Iterator it = collection.iterator();
        int count = 0;
        while (it.hasNext()) {
            ItemGroup group = (ItemGroup) it.next();
            group.getClass();
            count++;
        }
        return count;
    }

    /**
     * True only for a BriralixApiException whose error data is non-null and reports isAuth. Every
     * other throwable, including an API error without data, gives false.
     */
    public static final boolean isAuthError(Throwable th) {
        boolean z;
        Preconditions.checkParameterNotNull(th, "<this>");
        if (th instanceof BriralixApiException) {
            ErrorData x = ((BriralixApiException) th).errorData;
            if (x != null) {
                z = x.isAuth();
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs optionsBuilder against a fresh m_2, then copies that builder's values into a new l_2,
     * with the fourth constructor argument fixed at false.
     */
    public static final androidx.navigation.l_2 buildNavOptions(ComposeFunction1 optionsBuilder) {
        Preconditions.checkParameterNotNull(optionsBuilder, "optionsBuilder");
        androidx.navigation.m_2 builder = new androidx.navigation.m_2();
        optionsBuilder.invoke(builder);
        boolean firstFlag = builder.b;
        androidx.navigation.l_2.a_2 navBuilder = builder.a;
        navBuilder.getClass();
        boolean secondFlag = builder.c;
        navBuilder.getClass();
        int targetId = builder.d;
        boolean thirdFlag = builder.e;
        navBuilder.getClass();
        navBuilder.getClass();
        navBuilder.getClass();
        navBuilder.getClass();
        return new androidx.navigation.l_2(firstFlag, secondFlag, targetId, false, thirdFlag, navBuilder.a, navBuilder.b, navBuilder.c, navBuilder.d);
    }

    /**
     * Chooses one dialog. Auth errors go to the auth dialog on the child fragment manager, and
     * location errors get a message dialog. Every remaining error shows an error dialog only when
     * z is true.
     */
    public static final void showErrorForFragment(Fragment fragment, Throwable th, boolean z) {
        Preconditions.checkParameterNotNull(fragment, "<this>");
        Preconditions.checkParameterNotNull(th, "error");
        if (isAuthError(th)) {
            FragmentManager childManager = fragment.getChildFragmentManager();
            Preconditions.checkExpressionNotNull(childManager, "getChildFragmentManager(...)");
            showAuthErrorDialog(childManager, fragment.requireContext(), th);
        } else if ((th instanceof BriralixApiException) && ((BriralixApiException) th).errorData != null && ((BriralixApiException) th).errorData.isLocation()) {
            Context context = fragment.requireContext();
            ErrorDialogs.showMessageDialog(context, null, getErrorMessage(th, context), null, null, 5);
        } else if (z) {
            Context context = fragment.requireContext();
            ErrorDialogs.showErrorDialog(context, null, getErrorMessage(th, context), null, 1);
        }
    }

    /**
     * Uses the error's message, or the auth text when th is null. Because of the fixed tag, a
     * dialog this manager already holds is left as it is and no second one is added. A new one
     * gets the message in its arguments, X0 is cleared, and any dialog it already holds is set
     * non-cancelable.
     */
    public static final void showAuthErrorDialog(FragmentManager fragmentManager, Context context, Throwable th) {
        AuthErrorDialogFragment existing = null;
        String errorMessage = null;
        if (th != null) {
            errorMessage = getErrorMessage(th, context);
        }
        if (errorMessage == null) {
            errorMessage = context.getString(2131886112);
            Preconditions.checkExpressionNotNull(errorMessage, "getString(...)");
        }
        Fragment found = fragmentManager.findFragmentByTag("auth_error_dialog");
        if (found instanceof AuthErrorDialogFragment) {
            existing = (AuthErrorDialogFragment) found;
        }
        if (existing == null) {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            Bundle bundle = new Bundle();
            bundle.putString("param_message", errorMessage);
            AuthErrorDialogFragment dialogFragment = new AuthErrorDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.X0 = false;
            Dialog dialog = dialogFragment.c1;
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            transaction.d(0, dialogFragment, "auth_error_dialog", 1);
            transaction.g(true);
        }
    }

    /**
     * Maps 1, 2 and 3 to Clip, Ellipsis and Visible; any other value, including 0, gives Invalid.
     */
    public static String modeToString(int mode) {
        if (intsEqual(mode, 1)) {
            return "Clip";
        }
        if (intsEqual(mode, 2)) {
            return "Ellipsis";
        }
        if (intsEqual(mode, 3)) {
            return "Visible";
        }
        return "Invalid";
    }

    /**
     * Wraps insets in an InsetsModifier with no inspection information.
     */
    public static final androidx.compose.ui.Modifier windowInsetsModifier(Insets insets) {
        Preconditions.checkParameterNotNull(insets, "insets");
        return new InsetsModifier(insets, o0_2.a_5, InsetsInspection.NONE);
    }

    /**
     * Bit 4 of mask discards dismissAction, so mask 4 shows the dialog with no dismiss action.
     * Unlike the fragment version, a non-auth, non-location error always shows an error dialog.
     */
    public static void showErrorForActivity(FragmentActivity activity, Throwable th, DismissAction dismissAction, int mask) {
        DismissAction action;
        if ((mask & 4) != 0) {
            action = null;
        } else {
            action = dismissAction;
        }
        Preconditions.checkParameterNotNull(activity, "<this>");
        Preconditions.checkParameterNotNull(th, "error");
        if (isAuthError(th)) {
            FragmentManager manager = activity.getSupportFragmentManager();
            Preconditions.checkExpressionNotNull(manager, "getSupportFragmentManager(...)");
            showAuthErrorDialog(manager, activity, th);
        } else if ((th instanceof BriralixApiException) && ((BriralixApiException) th).errorData != null && ((BriralixApiException) th).errorData.isLocation()) {
            ErrorDialogs.showMessageDialog(activity, null, getErrorMessage(th, activity), null, action, 5);
        } else {
            ErrorDialogs.showErrorDialog(activity, null, getErrorMessage(th, activity), action, 1);
        }
    }
}
