/*
 * Bundles several unrelated callbacks into one object that holds a single target set at
 * construction. Every method except the event encoder casts that target to the type it needs, so
 * an instance only works for the interfaces matching what it was built with. Session events become
 * UTF-8 JSON bytes, and a curve is evaluated from stored parameters. An analytics listener is
 * registered and pending events are moved onto a shared queue. An activity result shows a check-in
 * message and may refresh a web tab, task payloads are forwarded to a handler, and stored items
 * are replayed through a scheduler.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import common.AnalyticsWrapper;

import events.EventQueue;

import navigation.NavigationItems;

import encoding.EncoderHandle;

import logging.Logger;

import crashlytics.CrashlyticsCore;
import crashlytics.AnalyticsListener;

import analytics.AnalyticsCore;
import analytics.ConnectorHandle;

import handlers.TimedHandler;

import queue.Pending;

import app.util.BottomMenuItem;
import ui.Messages;

import pipeline.EventPipeline;

import curves.CurveFunction;
import curves.CurveParams;

import transport.PayloadSource;

import compat.IntentExtras;

import runtime.Item;

import async.PayloadDispatcher;
import async.Payload;
import async.PayloadHandler;

import checks.Preconditions;

import encoders.EncoderConfig;
import encoders.ObjectEncoder;

import scheduling.ReplayState;

import deferred.AnalyticsConnectors;
import deferred.ValueProvider;

import sync.ItemStores;

import text.Charsets;

import databinding.TemplateBinding;

import fragments.RefreshableFragment;

import sessions.SessionEvent;
import sessions.SessionEvents;

import sc.stamp.briralix.data.Checkin;
import sc.stamp.briralix.data.type.AppItemType;
import sc.stamp.briralix.template.ui.TemplateActivity;
import sc.stamp.briralix.template.ui.web.WebTopFragment;

/**
 * One callback that implements several interfaces; each method casts the wrapped target to the type it needs.
 */
public final class MultiCallback implements EventPipeline.EventEncoder, EventPipeline.EventSink, ActivityResultCallback, CurveFunction, AnalyticsConnectors.AnalyticsRegistrar, PayloadSource, PayloadDispatcher, ItemStores.ItemReplayer
{
	/**
	 * Its runtime type decides which interface methods can run; a mismatched method fails at its
	 * cast with ClassCastException.
	 */
	public final Object target;

	public MultiCallback(Object target)
	{
		this.target = target;
	}

	@Override
	public Object encodeEvent(Object event)
	{
		SessionEvent castedEvent = (SessionEvent) event;

		EncoderHandle encoder = SessionEvents.SESSION_EVENT_ENCODER;
		String json;

		StringWriter writer = new StringWriter();

		try
		{
			// The encoder takes its object encoders, value encoders, fallback and null-value
			// handling from the shared session-event configuration, so output matches what is
			// registered there.
			EncoderConfig config = (EncoderConfig) encoder.config;
			ObjectEncoder objectEncoder = new ObjectEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
			objectEncoder.write(castedEvent);
			objectEncoder.close();
			objectEncoder.writer.flush();
		} catch (IOException e)
		{
		}

		// Whatever JSON reached the StringWriter is logged and then returned as UTF-8 bytes, not
		// as a String.
		json = writer.toString();
		Preconditions.checkExpressionNotNull(json, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
		Log.d("EventGDTLogger", "Session Event: " + json);
		byte[] bytes = json.getBytes(Charsets.UTF_8);
		Preconditions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
		return bytes;
	}

	@Override
	public double applyCurve(double x)
	{
		CurveParams castedTarget = (CurveParams) target;
		Preconditions.checkParameterNotNull(castedTarget, "$function");

		// Inputs at or above the threshold use the power branch, and inputs below it use the
		// linear branch. With threshold 0.5, scale 2, offset 0, gamma 2 and slope 3: x=1 gives
		// (2·1+0)^2=4, and x=0.2 gives 0.2·3=0.6.
		return (x>=castedTarget.threshold)
				? Math.pow(castedTarget.scale*x+castedTarget.offset, castedTarget.gamma)
				: x*castedTarget.linearSlope;
	}

	@Override
	public void registerAnalyticsListener(ValueProvider provider)
	{
		CrashlyticsCore castedTarget = (CrashlyticsCore) target;

		Logger logger = Logger.DEFAULT;
		logger.debug("AnalyticsConnector now available.");
		AnalyticsCore analyticsConnector = (AnalyticsCore) provider.get();
		AnalyticsWrapper wrapper = new AnalyticsWrapper(analyticsConnector);
		AnalyticsListener listener = new AnalyticsListener();
		// Registration is tried under origin "clx" first; a null handle means it failed, and
		// "crash" is then tried as a fallback.
		ConnectorHandle connector = analyticsConnector.registerListener("clx", listener);

		if (connector == null)
		{
			if (Log.isLoggable("FirebaseCrashlytics", 3))
			{
				Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
			}

			connector = analyticsConnector.registerListener("crash", listener);

			if (connector != null)
			{
				Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
			}
		}

		// A null handle here means both origins were refused, so no queue or handler is created.
		if (connector != null)
		{
			logger.debug("Registered Firebase Analytics listener.");
			EventQueue eventQueue = new EventQueue();
			TimedHandler timedHandler = new TimedHandler(wrapper, TimeUnit.MILLISECONDS);

			// Copying pendingEvents and publishing the new queue and handler happen under the
			// target's monitor. Other code synchronizing on the same object sees either none of
			// them or all of them.
			synchronized (castedTarget)
			{
				Iterable iterable = (ArrayList<Pending>) castedTarget.pendingEvents;
				Iterator iterator = iterable.iterator();

				while (iterator.hasNext())
				{
					Pending pending = (Pending) iterator.next();
					eventQueue.enqueue(pending);
				}

				// The listener and the target receive the same queue and handler instances, so
				// both share one event path.
				listener.eventQueue = eventQueue;
				listener.timedHandler = timedHandler;
				castedTarget.eventQueue = eventQueue;
				castedTarget.timedHandler = timedHandler;
			}
		} else
		{
			logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
		}
	}

	@Override
	public void onActivityResult(Object o)
	{
		ActivityResult result = (ActivityResult) o;

		TemplateActivity activity;

		int i = TemplateActivity.FIRST_INDEX;
		activity = (TemplateActivity) target;

		Preconditions.checkParameterNotNull(activity, "this$0");
		// A result code of -1 is RESULT_OK; cancelled or failed results, missing data, or a
		// missing check-in extra do nothing.
		if (result.getResultCode() == -1)
		{
			Intent data = result.getData();
			if (data != null)
			{
				Checkin checkedIn = (Checkin) IntentExtras.getParcelableExtra(data, "sc.stamp.briralix.template.intent_checkin");
				if (checkedIn != null)
				{
					Messages.show(activity, checkedIn.getTitle(), checkedIn.getDetail(), null, 4);

					// If the card tab is the selected one, refresh its web fragment
					BottomMenuItem messageCard = NavigationItems.findByType(activity.navigationItems, AppItemType.CARD);
					// The refresh only happens when a CARD item exists and its position matches
					// the currently selected bottom-navigation item.
					if (messageCard != null)
					{
						TemplateBinding binding;
						binding = activity.binding;
						if (binding == null)
						{
							Preconditions.throwUninitialized("binding");

							throw null;
						}
						if (binding.bottomNavigation.getSelectedItemId() == messageCard.position)
						{
							Fragment fragment = activity.findNavHostFragment();

							// Only a WebTopFragment is refreshed; any other fragment in the nav
							// host is left alone.
							RefreshableFragment rf = (fragment instanceof WebTopFragment)
									? (WebTopFragment)fragment
									: null;

							if (rf != null)
								rf.refresh();
						}
					}
				}
			}
		}
	}

	@Override
	public Object dispatchPayload(Payload payload)
	{
		boolean successful = payload.isSuccessful();
		PayloadHandler handler = (PayloadHandler) this.target;

		// A failed payload with no exception sets neither a result nor an exception on the
		// handler.
		if (successful)
		{
			handler.setResult(payload.getResult());
		} else if (payload.getException() != null)
		{
			handler.setException(payload.getException());
		}

		return null;
	}

	@Override
	public Object replayItems()
	{
		ReplayState state = (ReplayState) this.target;
		Iterator<Item> it = state.store.listItems().iterator();

		while (it.hasNext())
		{
			Item item = it.next();
			// Every item the store lists is scheduled with the value 1, one call per item in list
			// order.
			state.scheduler.schedule(item, 1);
		}

		return null;
	}
}
