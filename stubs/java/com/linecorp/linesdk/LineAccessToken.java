// Stand-in for the LINE SDK (com.linecorp.linesdk, not served).
package com.linecorp.linesdk;

/** A LINE AccessToken as the app reads it: the access token string. */
public class LineAccessToken {
    public final String x;

    public LineAccessToken(String x) {
        this.x = x;
    }
}
