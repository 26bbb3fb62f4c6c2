// Stand-in for the LINE SDK (com.linecorp.linesdk, not served): its log-in screen.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.auth.LineLoginResult;

/**
 * The LINE log-in screen. There is no LINE service here, so it ends at once as if the user had
 * cancelled: the caller gets "authentication_result" with a cancel code and goes on without LINE.
 */
public class LineAuthenticationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("authentication_result", LineLoginResult.canceled());
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
