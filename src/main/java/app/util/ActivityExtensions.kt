/*
 * Activity helpers that pick the transition API by platform level, request the camera permission,
 * set window brightness and start activities with a fade. overrideTransition acts only on API 34
 * and up, and overridePendingTransitionCompat acts only below it, so each call takes effect on one
 * side of that line.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AnimRes
import androidx.fragment.app.FragmentActivity
import app.briralix.Briralix
import sc.stamp.briralix.R

fun Activity.overrideTransition(type: TransitionType, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    if (Build.VERSION.SDK_INT >= 34) {
        overrideActivityTransition(
            when (type) {
                TransitionType.ENTER -> android.app.Activity.OVERRIDE_TRANSITION_OPEN
                TransitionType.EXIT -> android.app.Activity.OVERRIDE_TRANSITION_CLOSE
            },
            enterAnim,
            exitAnim,
        )
    }
}

fun Activity.applyDefaultTransition() {
    overridePendingTransitionCompat(R.anim.no_anim, R.anim.default_exit_anim)
}

fun Activity.overridePendingTransitionCompat(@AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    @Suppress("DEPRECATION") // only for prior to Android 14
    if (Build.VERSION.SDK_INT < 34) {
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Activity.requestCameraPermission(launcher: ActivityResultLauncher<String>) {
    // shouldShowRequestPermissionRationale is false both before the first request and after a
    // permanent denial; the stored flag tells those apart, so a dialog replaces a request the
    // system would just refuse.
    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) &&
        Briralix.templateAppMetaRepository.checkCameraPermission
    ) {
        DialogHelper.show(this, getString(R.string.camera_permission_dialog_title), getString(R.string.camera_permission_dialog_msg), getString(R.string.button_ok))
    } else {
        Briralix.templateAppMetaRepository.checkCameraPermission = true
        launcher.launch(Manifest.permission.CAMERA)
    }
}

fun FragmentActivity.setWindowBrightness(screenBrightness: Float) {
    // Assigning window.attributes back is what applies the change. screenBrightness takes 0 to 1,
    // or a negative value to follow the user's setting.
    val layoutParams = window.attributes.apply { this.screenBrightness = screenBrightness }
    window.attributes = layoutParams
}

fun Activity.startActivityWithTransition(intent: Intent) {
    startActivity(intent)
    overridePendingTransitionCompat(R.anim.activity_fade_in, R.anim.no_anim)
}
