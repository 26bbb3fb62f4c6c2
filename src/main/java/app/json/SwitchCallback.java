/*
 * Groups small static helpers with one callback whose behaviour is chosen by a code fixed at
 * construction. Code 0 ignores activity results; any other code reads the result as a Boolean and
 * starts the app controller when it is true. JSON reading and component registration delegate
 * directly to other classes.
 */
package app.json;

import http.Request;

import components.DependencyContainer;
import components.InstanceFactory;

import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.measurement.b3_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import checks.Preconditions;

import java.io.IOException;
import java.util.ArrayList;

import services.ServiceRegistry;

import plugins.ServiceInfo;

import parsing.JsonReaders;

import core.AppRuntime;

import sc.stamp.briralix.template.ui.TemplateActivity;

public final class SwitchCallback implements ActivityResultCallback, JsonReaders.ValueReader, InstanceFactory
{
	public final int code;

	public SwitchCallback(int i)
	{
		this.code = i;
	}

	/**
	 * Multiplication happens before integer division, which truncates: 7, 3, 2, 1 gives 21/2=10,
	 * plus 1, which is 11.
	 */
	public static int scaleAndOffset(int param1, int param2, int param3, int param4)
	{
		return param1 * param2 / param3 + param4;
	}
	/**
	 * Boolean.hashCode is 1231 for true and 1237 for false, so (true, 1, 31) gives
	 * (1231+1)·31=38192.
	 */
	public static int hashFlag(int param1, int param2, boolean param3)
	{
		return (Boolean.hashCode(param3)+param1)*param2;
	}
	/**
	 * Adds the service info to the given list, then builds the registry with the request as client
	 * and creates an instance of the requested class.
	 */
	public static Object resolveService(ArrayList param1, ServiceInfo param2, ServiceRegistry.Builder param3, Request param4, Class param5)
	{
		param1.add(param2);
		param3.client(param4);
		return param3.build().create(param5);
	}
	public static String concat(String param1, String param2)
	{
		return new StringBuilder(param1).append(param2).toString();
	}
	/**
	 * Mutates the given builder: "a" with 12 and ',' becomes "a12,".
	 */
	public static String appendAndGet(StringBuilder param1, int param2, char param3)
	{
		param1.append(param2);
		param1.append(param3);
		return param1.toString();
	}
	public static int sizeSum(int param1, int param2, int param3, int param4)
	{
		return b3_2.s(param1) + param2 + param3 + param4;
	}

	private void consume(Object obj) {}

	@Override
	public void onActivityResult(Object value)
	{
        switch (this.code)
		{
            case 0:
                break;

            default:
            {
                Boolean castedValue = (Boolean) value;

                int i = TemplateActivity.FIRST_INDEX;

                // A null value fails here rather than at the unboxing in the if below.
                Preconditions.checkNotNull(castedValue);
                if (castedValue)
                {
                    AppRuntime.current.getController().start();
                }
                break;
            }
		}
	}

	@Override
	public Object readJson(JsonReader reader) throws IOException
	{
		return JsonReaders.read(reader);
	}

	@Override
	public Object registerComponents(DependencyContainer container)
	{
		return FirebaseSessionsRegistrar.a(container);
	}
}
