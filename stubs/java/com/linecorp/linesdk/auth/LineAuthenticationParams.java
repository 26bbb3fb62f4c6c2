// Stand-in for the LINE SDK (com.linecorp.linesdk, not served).
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import s6.d_2;

/** What a LINE log-in asks for: its scopes. */
public class LineAuthenticationParams implements Parcelable {
    public final List<String> scopes;

    LineAuthenticationParams(List<String> scopes) {
        this.scopes = scopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(scopes);
    }

    public static final Creator<LineAuthenticationParams> CREATOR = new Creator<LineAuthenticationParams>() {
        @Override
        public LineAuthenticationParams createFromParcel(Parcel in) {
            List<String> scopes = new ArrayList<>();
            in.readStringList(scopes);
            return new LineAuthenticationParams(scopes);
        }

        @Override
        public LineAuthenticationParams[] newArray(int size) {
            return new LineAuthenticationParams[size];
        }
    };

    public static class Builder {
        private final List<String> scopes = new ArrayList<>();

        public Builder scopes(List<d_2> scopes) {
            this.scopes.clear();
            for (d_2 scope : scopes) {
                this.scopes.add(scope.code);
            }
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(new ArrayList<>(scopes));
        }
    }
}
