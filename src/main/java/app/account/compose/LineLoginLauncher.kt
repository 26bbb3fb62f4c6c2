/*
 * Starts LINE login from the Shopify web view fragment. It builds scoped auth params and a config
 * for the configured channel, and makes sure the SDK's background setup has been started. It then
 * sends LineAuthenticationActivity through the fragment's result launcher.
 */
package app.account.compose

import android.content.Intent
import app.briralix.Briralix
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import java.util.concurrent.Executors
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

class LineLoginLauncher(private val fragment: ShopifyWebViewFragment) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    // Returns silently if the fragment is detached or no LINE channel id is configured, so nothing
    // is launched.
    val context = fragment.context ?: return
    val clientId = Briralix.config()?.lineChannelId ?: return

    val params = LineAuthenticationParams.Builder().apply {
      scopes(listOf(s6.d_2.c, s6.d_2.e, s6.d_2.d))
    }.build()

    val config = LineAuthenticationConfig.Builder(context, clientId).build()
    // Starts the LINE SDK's one-time background preparation
    if (!w6.c_2.b) {
      w6.c_2.b = true
      // Runs off the main thread and gets the application context rather than the fragment's
      // context.
      Executors.newSingleThreadExecutor().execute(w6.c_2.a_2(context.applicationContext))
    }
    val intent = Intent(context, LineAuthenticationActivity::class.java).apply {
      putExtra("authentication_config", config)
      putExtra("authentication_params", params)
    }
    // The login result comes back through the fragment's registered launcher, not here.
    fragment.lineLoginLauncher.launch(intent)
  }
}
