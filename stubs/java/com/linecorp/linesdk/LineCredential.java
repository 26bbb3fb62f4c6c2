// Stand-in for the LINE SDK (com.linecorp.linesdk, not served).
package com.linecorp.linesdk;

/** The credential a LINE log-in yields; the app reads its access token. */
public class LineCredential {
    public final LineAccessToken x;

    public LineCredential(LineAccessToken accessToken) {
        this.x = accessToken;
    }
}
