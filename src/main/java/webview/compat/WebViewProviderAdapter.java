/*
 * Wraps one untyped delegate and offers unrelated operations on it, with each method casting
 * delegate to the type it needs. The operations are: provider-factory features and WebView
 * creation, completing a continuation from a call outcome, parsing settings JSON, building an
 * empty EnumSet from a reflected type, routing log messages, and a debug-log check. Which methods
 * work depends on the object passed to the constructor, and a mismatched cast throws
 * ClassCastException.
 */
package webview.compat;

import P1.F_2;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.gson.JsonIOException;

import d4.C0_2;
import d4.X_2;
import d4.Z_2;
import d4.v0_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import m8.u_2;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewProviderAdapter implements j_2, e2.l_2, m8.d_2 {
    public final Object delegate;

    public WebViewProviderAdapter(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final String[] a() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * b and c both complete the continuation held in delegate: b with what U6.h_2.a builds from
     * error, and c with response itself.
     */
    @Override // m8.d_2
    public final void b(m8.b_2 providerCall, Throwable error) {
        i7.l_2.g(providerCall, "call");
        ((s7.g_2) this.delegate).resumeWith(U6.h_2.a(error));
    }

    @Override // m8.d_2
    public final void c(m8.b_2 providerCall, u_2 response) {
        i7.l_2.g(providerCall, "call");
        ((s7.g_2) this.delegate).resumeWith(response);
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The object the factory returns is passed through S7.a_2.a together with the boundary
        // interface class before the cast.
        return (WebViewProviderBoundaryInterface) S7.a_2.a(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    public final d5.c_2 parseSettingsJson(JSONObject json) throws JSONException {
        d5.f_2 defaultSettingsTransform;
        // getInt throws JSONException if settings_version is missing or not numeric. Only 3
        // selects d5.j_2; any other value, say 2, logs an error and uses d5.a_2.
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version "
                            + version
                            + ". Using default settings values.",
                    null);
            defaultSettingsTransform = new d5.a_2();
        } else {
            defaultSettingsTransform = new d5.j_2();
        }
        return defaultSettingsTransform.a((A1.d_2) this.delegate, json);
    }

    @Override
    public final Object e() {
        Type type = (Type) this.delegate;
        // Only a parameterized type whose first argument is a Class qualifies. EnumSet<Color>
        // gives EnumSet.noneOf(Color.class), while a raw EnumSet or EnumSet<T> throws
        // JsonIOException.
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    public WebViewProviderAdapter() {
        this.delegate = new AtomicInteger(0);
    }

    public WebViewProviderAdapter(F_2 loadType, Object obj) {
        this.delegate = obj;
        // A null key is allowed only with REFRESH.
        if (loadType == F_2.REFRESH || obj != null) {
            return;
        }
        throw new IllegalArgumentException("Key must be non-null for prepend/append");
    }

    public final void dispatchLog(int level, String message, List args, boolean preferFirst, boolean preferSecond) {
        X_2 sessionLogger;
        Z_2 sessionConfig = ((v0_2) this.delegate).a.i;
        // Each branch calls C0_2.k(sessionConfig) before reading a logger field. Level 1 gives m;
        // 2 gives g, f or h; 4 gives n; 5 gives j, i or k; any other level gives l. Within levels
        // 2 and 5, preferFirst wins over preferSecond, and when neither is set the third field is
        // used.
        int index = level - 1;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        C0_2.k(sessionConfig);
                        sessionLogger = sessionConfig.l;
                    } else if (preferFirst) {
                        C0_2.k(sessionConfig);
                        sessionLogger = sessionConfig.j;
                    } else if (preferSecond) {
                        C0_2.k(sessionConfig);
                        sessionLogger = sessionConfig.i;
                    } else {
                        C0_2.k(sessionConfig);
                        sessionLogger = sessionConfig.k;
                    }
                } else {
                    C0_2.k(sessionConfig);
                    sessionLogger = sessionConfig.n;
                }
            } else if (preferFirst) {
                C0_2.k(sessionConfig);
                sessionLogger = sessionConfig.g;
            } else if (preferSecond) {
                C0_2.k(sessionConfig);
                sessionLogger = sessionConfig.f;
            } else {
                C0_2.k(sessionConfig);
                sessionLogger = sessionConfig.h;
            }
        } else {
            C0_2.k(sessionConfig);
            sessionLogger = sessionConfig.m;
        }
        // One argument goes to b ahead of message, and two or three go to c or d after message.
        // Zero or more than three go to a with message only, so the extra arguments are not
        // passed.
        int size = args.size();
        if (size == 1) {
            sessionLogger.b(args.get(0), message);
        } else if (size != 2) {
            if (size != 3) {
                sessionLogger.a(message);
            } else {
                sessionLogger.d(message, args.get(0), args.get(1), args.get(2));
            }
        } else {
            sessionLogger.c(message, args.get(0), args.get(1));
        }
    }

    public final boolean isLoggable() {
        C0_2 sessionUtils = (C0_2) this.delegate;
        // True only when sessionUtils.b is null or empty and the tag from sessionUtils.i.r() is
        // loggable at level 3, which is Log.DEBUG.
        if (TextUtils.isEmpty(sessionUtils.b)) {
            C0_2.k(sessionUtils.i);
            return Log.isLoggable(sessionUtils.i.r(), 3);
        }
        return false;
    }
}
