package overlay

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.briralix.Briralix
import data.AppPreferences
import dialogs.ForceUpdateDialog
import kotlinx.coroutines.launch
import logging.Logger
import sc.stamp.briralix.data.AppVersionNotice

/**
 * A fragment without a view that TemplateActivity adds once, under its class name: it runs the
 * version check of the start and shows [ForceUpdateDialog] over the screen when the backend asks
 * for an update. A required update always shows; an optional one stays off for [PUT_OFF_MILLIS]
 * after the user put it off (the time that [AppPreferences] keeps).
 */
class OverlayFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored overlay has checked already in this run of the app.
        if (savedInstanceState != null) return
        lifecycleScope.launch {
            val locator = Briralix.serviceLocator
            locator.configRepository.getAppVersion(Briralix.config.miniAppId, locator.appVersionRepository.currentVersionName)
                .onSuccess { show(it) }
                .onFailure { Logger.i(it) }
        }
    }

    private fun show(notice: AppVersionNotice) {
        if (!notice.isUpdateAvailable) return
        val cancelledAt = AppPreferences.getInstance().forceUpdateMessageCancelledAt
        if (!notice.isForced && cancelledAt != 0L && System.currentTimeMillis() - cancelledAt < PUT_OFF_MILLIS) return
        if (parentFragmentManager.isStateSaved || parentFragmentManager.findFragmentByTag(ForceUpdateDialog.TAG) != null) return
        ForceUpdateDialog.newInstance(notice).show(parentFragmentManager, ForceUpdateDialog.TAG)
    }

    companion object {
        /** How long an optional update stays off after "later": a day. */
        const val PUT_OFF_MILLIS = 24 * 60 * 60 * 1000L
    }
}
