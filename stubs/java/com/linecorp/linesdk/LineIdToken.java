// Stand-in for the LINE SDK (com.linecorp.linesdk, not served).
package com.linecorp.linesdk;

/** A LINE IdToken as the app reads it: the raw ID token. */
public class LineIdToken {
    public final String e0;

    public LineIdToken(String e0) {
        this.e0 = e0;
    }
}
