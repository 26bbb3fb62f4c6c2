// Stand-in for the LINE SDK (com.linecorp.linesdk, not served): LineApiResponseCode under the short name the app uses.
package s6;

/** The outcome of a LINE call: success first, then the kinds of failure. */
public enum b_2 {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
