package signin

import android.os.Bundle
import androidx.navigation.NavDirections
import sc.stamp.briralix.template.R

/**
 * From a screen that needs a logged-in member (the coupon detail) to the auth screen, titled
 * [title]; the tracking name is the auth screen's own, as the home screen's action passes it.
 */
data class SignInDirections(val title: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_componentScreen_to_auth

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("title", title)
            it.putString("tracking_screen", "会員登録／ログイン")
        }
}
