// Stand-in for the LINE SDK (com.linecorp.linesdk, not served).
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;

import s6.b_2;

/**
 * The outcome of a LINE log-in as the log-in screen hands it back: the response code (x), and on
 * success the credential (X) and the ID token (V).
 */
public class LineLoginResult implements Parcelable {
    public final b_2 x;
    public final LineCredential X;
    public final LineIdToken V;
    public final String message;

    public LineLoginResult(b_2 code, LineCredential credential, LineIdToken idToken, String message) {
        this.x = code;
        this.X = credential;
        this.V = idToken;
        this.message = message;
    }

    /** A failed log-in: an internal error with [message]. */
    public static LineLoginResult b(String message) {
        return new LineLoginResult(b_2.INTERNAL_ERROR, null, null, message);
    }

    /** A log-in the user cancelled. */
    public static LineLoginResult canceled() {
        return new LineLoginResult(b_2.CANCEL, null, null, "Authentication canceled");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(x.name());
        out.writeString(X == null || X.x == null ? null : X.x.x);
        out.writeString(V == null ? null : V.e0);
        out.writeString(message);
    }

    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel in) {
            b_2 code = b_2.valueOf(in.readString());
            String token = in.readString();
            String idToken = in.readString();
            String message = in.readString();
            return new LineLoginResult(code, token == null ? null : new LineCredential(new LineAccessToken(token)),
                    idToken == null ? null : new LineIdToken(idToken), message);
        }

        @Override
        public LineLoginResult[] newArray(int size) {
            return new LineLoginResult[size];
        }
    };
}
