/*
 * Web view client for Shopify auth pages. It mirrors page loading into the view model's
 * isUserLoading flag. After each non-excluded page finishes, it runs a fetch_customer_id script.
 * The script's JSON result is parsed into customer id, digest and has-account values, and these go
 * to the callback given to the constructor.
 */
package app.account.compose

import android.net.Uri
import android.webkit.WebView
import app.briralix.Briralix
import app.ui.listeners.PageState
import app.ui.listeners.ScriptWebViewClient
import com.google.gson.GsonBuilder
import sc.stamp.briralix.data.UserScriptPath
import sc.stamp.briralix.data.source.UserScriptRepository
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import web.ShopifyUrl

class ShopifyAuthWebViewClient(private val fragment: ShopifyWebViewFragment, private val loginCallback: (customerId: String?, digest: String?, hasAccount: Boolean?) -> Unit) : ScriptWebViewClient(emptyList()) {

  override fun createUserScripts(): Array<ScriptWebViewClient.UserScript> {
    val userScriptRepository = Briralix.repositories().userScriptRepository
    return arrayOf(FetchCustomerIdScript(loginCallback, userScriptRepository))
  }

  override fun onPageStateChanged(url: String, arguments: String?, status: PageState): Boolean {
    when(status) {
      // postValue lets these updates come from any thread. Process keeps the flag true like
      // Started, and other states leave it unchanged.
      PageState.Started -> fragment.viewModel.isUserLoading.postValue(true)
      PageState.Finished -> fragment.viewModel.isUserLoading.postValue(false)
      PageState.Process -> fragment.viewModel.isUserLoading.postValue(true)
      else -> {}
    }
    return false
  }

  override fun handleUri(url: Uri) {
    // NOP
  }

  class FetchCustomerIdScript(private val loginCallback: (customerId: String?, digest: String?, hasAccount: Boolean?) -> Unit, userScriptRepository: UserScriptRepository) : ScriptWebViewClient.UserScript(userScriptRepository) {
    /**
     * Built once per script instance; the middle directory comes from scriptDirectory().
     */
    private val script = UserScriptPath.Custom("shopify/${ScriptWebViewClient.UserScript.scriptDirectory()}/fetch_customer_id.js")

    override fun scriptPath(): UserScriptPath = script

    override fun shouldRun(webView: WebView, url: String, arguments: String?, status: PageState): Boolean {
      // Runs only on Finished, never on Started or Process, and skips URLs that ShopifyUrl marks
      // as excluded.
      return status == PageState.Finished && !ShopifyUrl(url).isExcluded()
    }

    override fun onResult(returnValue: String?) {
      // The script result arrives as an escaped, quoted JSON string
      val data = returnValue?.replace("\\\"", "\"")?.trim('"')?.takeIf { it.isNotEmpty() && it != "null" } ?: "{}"

      // Malformed JSON makes Gson throw here, before the callback runs.
      val map = GsonBuilder().create().fromJson(data, Map::class.java) as Map<*, *>
      val customerId = map["customer_id"] as? String
      val digest = map["digest"] as? String
      // Values of the wrong type become null instead of failing; for example, has_account sent as
      // the string true gives null.
      val hasAccount = map["has_account"] as? Boolean

      loginCallback(customerId, digest, hasAccount)
    }
  }
}
