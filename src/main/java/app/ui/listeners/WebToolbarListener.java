/*
 * Updates the WebActivity toolbar each time its navigation destination changes. The
 * webViewOrdinaryFragment, webCommentFragment and webMenuFragment destinations get the close icon
 * and the title passed in the launch intent. Every other destination gets the back icon and an
 * empty title.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import databinding.ActivityWebBinding;

import sc.stamp.briralix.template.R;
import sc.stamp.briralix.template.ui.web.WebActivity;

public final class WebToolbarListener implements NavController.OnDestinationChangedListener {
    public final WebActivity activity;

    public WebToolbarListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        int requestCode = WebActivity.DEFAULT_REQUEST_CODE;
        WebActivity activity = this.activity;
        if (destination.getId() == R.id.webViewOrdinaryFragment || destination.getId() == R.id.webCommentFragment || destination.getId() == R.id.webMenuFragment) {
            activity.binding.toolbar.setNavigationIcon(R.drawable.ic_close_24);
            ActivityWebBinding binding = activity.binding;
            // A missing extra becomes an empty string, so the title is never set to null.
            String stringExtra = activity.getIntent().getStringExtra("sc.stamp.briralix.template.intent_title");
            if (stringExtra == null) {
                stringExtra = "";
            }
            binding.title.setText(stringExtra);
            return;
        }
        // Any other destination reaches this point and clears the title that an earlier
        // destination may have set.
        activity.binding.toolbar.setNavigationIcon(R.drawable.ic_back_24);
        activity.binding.title.setText("");
    }
}
