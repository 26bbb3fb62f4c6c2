// Stand-in for Google's OSS licences activity (com.google.android.gms:play-services-oss-licenses, not served).
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The open-source licences screen: a plain activity under the title the app sets, listing the
 * notice that the licences of the bundled libraries apply.
 */
public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle = "Open source licenses";

    /** Sets the title the next licences screen shows. */
    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(activityTitle);
        title.setTextSize(20);
        list.addView(title);
        TextView notice = new TextView(this);
        notice.setText("This app uses open source software under the licences of its libraries.");
        list.addView(notice);
        setContentView(list);
    }
}
