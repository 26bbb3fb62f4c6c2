/*
 * Reads transport contexts from SQLite and also provides a few static helpers. loadEvents joins
 * contexts with events, decodes each row's Base64 extras and priority code, and returns a list of
 * records. applyCurve maps a value's magnitude through a two-branch power curve and then restores
 * the sign.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import curves.CurveFunction;

import transport.Priority;

import runtime.ContextRecord;

import async.Payload;
import async.PayloadDispatcher;

import checks.Preconditions;

import common.Notifier;

import mapping.Transformer;

import services.ServiceRegistry;

import persistence.EventStorage;

import mappers.PriorityMapper;

public final class TransportContextReader implements EventStorage.EventLoader, PayloadDispatcher, CurveFunction
{
	public static int hashLong(int param1, int param2, long param3)
	{
		return (Long.hashCode(param3)+param1)*param2;
	}
	/**
	 * Concatenates five strings in order and returns the builder, not a String, so callers can
	 * keep appending.
	 */
	public static StringBuilder joinStrings(String param1, String param2, String param3, String param4, String param5)
	{
		return new StringBuilder(param1).append(param2).append(param3).append(param4).append(param5);
	}
	public static HashMap singletonMap(Class param1, Transformer param2)
	{
		HashMap map = new HashMap();
		map.put(param1, param2);
		return map;
	}
	/**
	 * Returns a fresh registry builder whose base URL is already set; the caller finishes
	 * configuring it.
	 */
	public static ServiceRegistry.Builder newEncoderWithName(String param1)
	{
		ServiceRegistry.Builder builder = new ServiceRegistry.Builder();
		builder.baseUrl(param1);
		return builder;
	}
	public static void checkAndNotify(Number param1, androidx.compose.ui.e_2 param2, String param3, Notifier param4, int param5)
	{
		param1.intValue();

		Preconditions.checkParameterNotNull(param2, param3);
		param4.signal(param5);
	}

	@Override
	public Object loadEvents(Object dbObject)
	{
		SQLiteDatabase db = (SQLiteDatabase) dbObject;

		// DISTINCT with the join returns each context once, and only if at least one event
		// references it.
		String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
		Cursor cursor = db.rawQuery(query, new String[0]);

		try
		{
			List<ContextRecord> output = new ArrayList<>();

			while (cursor.moveToNext())
			{
				// Column indexes follow the SELECT list, so 1 is backend_name, 2 is priority and 3
				// is extras; the _id in column 0 is not read.
				String backendName = cursor.getString(1);

				if (backendName == null)
				{
					// One null backend name aborts the whole load, and the finally block still
					// closes the cursor.
					throw new NullPointerException("Null backendName");
				} else
				{
					Priority priority = PriorityMapper.fromCode(cursor.getInt(2));
					String encoded = cursor.getString(3);
					// Flag 0 is Base64.DEFAULT; null extras stay null instead of becoming an empty
					// array.
					byte[] decoded = encoded == null ? null : Base64.decode(encoded, 0);
					ContextRecord transportContext = new ContextRecord(backendName, decoded, priority);
					output.add(transportContext);
				}
			}

			return output;
		} finally
		{
			cursor.close();
		}
	}

	@Override
	public Object dispatchPayload(Payload payload)
	{
		return 403;
	}

	// Piecewise gamma encoding of the magnitude; the sign of the input is kept.
	@Override
	public double applyCurve(double x)
	{
		double value = (x < 0.0) ?
				(-x)
				:
				x;

		double divisor;

		// Example: x=-0.001 has magnitude below the threshold, so it is simply divided by the
		// small divisor, and copySign makes the result negative again.
		if (value >= 0.0031308049535603718)
		{
			value = Math.pow(value, 0.4166666666666667) - 0.05213270142180095;
			divisor = 0.9478672985781991;
		} else
		{
			divisor = 0.07739938080495357;
		}

		return Math.copySign(value / divisor, x);
	}
}
