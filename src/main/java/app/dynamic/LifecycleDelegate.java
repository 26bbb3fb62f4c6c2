/*
 * Defers work until a model is available. request runs a binding at once when the model is set;
 * otherwise it queues the binding, merges the saved-state bundle and asks the subclass to dispatch
 * through the shared router. trimCallbacks drops queued bindings from the end of the queue by
 * their state. A static helper fills a frame with an availability error message and an optional
 * resolution button.
 */
package app.dynamic;

import availability.AvailabilityChecker;
import availability.AvailabilityService;

import delegate.Router;

import playservices.PlayServicesUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class LifecycleDelegate<T extends DynamicModel> {
    /**
     * Created once per delegate with this delegate as its argument, and handed to dispatch on
     * every deferred request.
     */
    public final Router router = new Router(this);
    public T model;
    public Bundle savedState;

    /**
     * Created lazily by the first request that arrives while model is null; trimCallbacks expects
     * it to exist.
     */
    public LinkedList<ErrorItemBinding> pendingCallbacks;

    /**
     * Shows the availability error text in the given frame and, when a
     * resolution intent exists, a button that starts it.
     *
     * @param errorFrame FrameLayout that receives the error views
     */
    public static void showPlayServicesError(final FrameLayout errorFrame) {
        final AvailabilityChecker availability = AvailabilityService.instance;
        final Context context = errorFrame.getContext();
        final int code = availability.checkAvailability(context, AvailabilityChecker.versionCode);
        final String errorString = PlayServicesUtil.getErrorText(context, code);
        final String buttonText = PlayServicesUtil.getButtonText(context, code);

        final LinearLayout layout = new LinearLayout(errorFrame.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        );

        errorFrame.addView(layout);

        final TextView text = new TextView(errorFrame.getContext());
        text.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        );
        text.setText(errorString);
        layout.addView(text);

        final Intent errorResolutionIntent = availability.getResolutionIntent(code, context, null);
        if (errorResolutionIntent != null) {
            final Button button = new Button(context);
            //noinspection ResourceType
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
            );

            button.setText(buttonText);
            layout.addView(button);

            button.setOnClickListener(new PlayServicesClickListener(context, errorResolutionIntent));
        }
    }

    /**
     * Dispatches the request as implemented by subclasses, passing in the
     * {@code router}.
     *
     * @param router router created for this delegate
     */
    public abstract void dispatch(Router router);

    /**
     * Pops bindings from the tail while their state is at least focusId, and stops at the first
     * tail entry below it. With queued states 1, 3, 5 and focusId 3, the queue ends as just 1.
     */
    public final void trimCallbacks(final int focusId) {
        while(!pendingCallbacks.isEmpty() && pendingCallbacks.getLast().getState() >= focusId)
            pendingCallbacks.removeLast();
    }

    public final void request(final Bundle savedInstanceState, final ErrorItemBinding binding) {
        if(model != null) {
            binding.run();
        } else {
            if(pendingCallbacks == null)
                pendingCallbacks = new LinkedList<>();

            pendingCallbacks.add(binding);

            // The first non-null bundle is cloned, so later puts do not touch the caller's bundle.
            // Later bundles are merged into that copy, and their keys overwrite earlier ones.
            if(savedInstanceState != null) {
                if(savedState == null)
                    savedState = (Bundle) savedInstanceState.clone();
                else
                    savedState.putAll(savedInstanceState);
            }

            // Dispatch happens on every deferred request, not just the first, so several queued
            // bindings may trigger several dispatches.
            dispatch(router);
        }
    }
}
