/*
 * Routes page-load callbacks from a Shopify web view into whichever of three state machines the
 * view model reports as current, and injects user scripts at fixed load timings. For each URL and
 * PageTiming, handleUrl updates the loading flag and fires at most one transition from an ordered
 * chain of page tests. It then publishes finished URLs, records checkout URLs and may start a
 * multipass login. Four nested ScriptHandler subclasses each decide through shouldRun whether
 * their script applies. Shared state (the machines, loading flag, social login event and pending
 * URL) lives in the view model.
 */
package app.account.compose

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import app.logging.Logger
import app.ui.listeners.PageTiming
import app.ui.listeners.UserScriptWebViewClient
import app.ui.listeners.UserScriptWebViewClient.ScriptHandler
import app.util.Event
import app.util.post
import app.util.set
import app.util.ShopifyUrl
import app.web.Interceptor
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.UserScriptPath
import sc.stamp.briralix.data.source.UserScriptRepository
import sc.stamp.briralix.model.shopify.LoginStateMachine
import sc.stamp.briralix.model.shopify.RegistrationStateMachine
import sc.stamp.briralix.model.shopify.ShoppingStateMachine
import sc.stamp.briralix.model.shopify.StateMachineType
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

class ShopifyWebViewClient(
  private val fragment: ShopifyWebViewFragment,
  private val viewModel: ShopifyWebViewViewModel,
  scriptDir: String,
  interceptors: List<Interceptor>
) : UserScriptWebViewClient(interceptors) {

  /**
   * Built once per client, reading Briralix.sessionHolder.userScriptRepository at construction
   * time. Each handler filters calls on its own through shouldRun.
   */
  override val handlers: Array<ScriptHandler> =
    arrayOf(
      PreLoadingScriptHandler(
        scriptDir,
        fragment,
        Briralix.sessionHolder.userScriptRepository,
      ),
      PostLoadingScriptHandler(
        scriptDir,
        Briralix.sessionHolder.userScriptRepository
      ),
      SocialPlusHookScriptHandler(
        Briralix.sessionHolder.userScriptRepository
      ),
      MigrationTokenScriptHandler(
        Briralix.sessionHolder.userScriptRepository
      ),
    )

  /**
   * Hands the URI to any app that accepts ACTION_VIEW, starting from the fragment. startActivity
   * throws ActivityNotFoundException when no app can handle it.
   */
  override fun openExternal(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    fragment.startActivity(intent)
  }

  // Returns true when the navigation is handed over to the LINE SDK.
  override fun handleUrl(url: String, referrer: String?, timing: PageTiming): Boolean {
    Logger.d("url=${url}, timing=${timing}")
    // The loading flag is true on Started. It is false on Finished and on Leave.
    if (fragment.webViewMode.showLoadingUiWhileLoadingPage()) {
      val isAuthLoading = when (timing) {
        PageTiming.Leave -> false
        PageTiming.Started -> true
        PageTiming.Finished -> false
      }
      viewModel.isAuthLoading.set(isAuthLoading)
    }
    // Parsed once here for the page tests; the later steps build fresh ShopifyUrl instances from
    // the same url.
    val shopifyUrl = ShopifyUrl(url)
    val machineType = viewModel.currentStateMachineType()
    when (machineType) {
      StateMachineType.LOGIN -> {
        // The labelled run lets a missing machine end only this branch with return@round. The
        // steps after the when still run, so a null machine skips transitions but not event
        // posting or the multipass check.
        run round@{
          val machine = viewModel.loginStateMachine ?: return@round
          // The tests are tried in order and only the first match fires. A URL that is both the
          // captcha path and a login page raises only OnCaptchaWillBeShown.
          if (shopifyUrl.isShopifyHost
            && ShopifyUrl.captchaPath.matches(shopifyUrl.path)
          ) {
            when (timing) {
              PageTiming.Started -> machine.transition(LoginStateMachine.Event.OnCaptchaWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isLoginPage()) {
            when (timing) {
              PageTiming.Started -> machine.transition(LoginStateMachine.Event.OnLoginPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isShopifyHost
            && (ShopifyUrl.topPagePath.matches(shopifyUrl.path)
              || shopifyUrl.path.isEmpty())
          ) {
            when (timing) {
              PageTiming.Started -> machine.transition(LoginStateMachine.Event.OnTopPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isCheckoutsPage()) {
            when (timing) {
              PageTiming.Started -> machine.transition(LoginStateMachine.Event.OnCheckoutsPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isShopifyHost
            && ShopifyUrl.accountPath.matches(shopifyUrl.path)
          ) {
            when (timing) {
              PageTiming.Started -> {

              }
              PageTiming.Finished -> machine.transition(LoginStateMachine.Event.OnAccountPageShown)
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isRegistrationPage()) {
            when (timing) {
              PageTiming.Started ->
                machine.transition(LoginStateMachine.Event.OnRegistrationPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isSocialPlusRegistrationPage()) {
            when (timing) {
              PageTiming.Started ->
                machine.transition(LoginStateMachine.Event.OnSocialplusRegistrationPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isLineSdkPage() && Briralix.getInstance().config.hasApiKey()) {
            when (timing) {
              PageTiming.Started -> {

              }
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> machine.transition(LoginStateMachine.Event.OnLineSdkWillBeRun)
            }
          } else if (shopifyUrl.isShopifyHost
            && url.startsWith("https://appleid.apple.com/auth/authorize")
          ) {
            when (timing) {
              PageTiming.Started -> machine.transition(LoginStateMachine.Event.OnSNSLoginPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          }
        }
      }
      // The order here differs from the login branch. The registration page is tested before the
      // top page, and the login page only after checkouts, so an overlapping URL can select a
      // different event than under LOGIN.
      StateMachineType.REGISTRATION -> {
        run round@{
          val machine = viewModel.registrationStateMachine ?: return@round
          if (shopifyUrl.isShopifyHost
            && ShopifyUrl.captchaPath.matches(shopifyUrl.path)
          ) {
            when (timing) {
              PageTiming.Started -> machine.transition(RegistrationStateMachine.Event.OnCaptchaWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isRegistrationPage()) {
            when (timing) {
              PageTiming.Started ->
                machine.transition(RegistrationStateMachine.Event.OnRegistrationPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isShopifyHost
            && (ShopifyUrl.topPagePath.matches(shopifyUrl.path)
              || shopifyUrl.path.isEmpty())
          ) {
            when (timing) {
              PageTiming.Started -> machine.transition(RegistrationStateMachine.Event.OnTopPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isCheckoutsPage()) {
            when (timing) {
              PageTiming.Started -> machine.transition(RegistrationStateMachine.Event.OnCheckoutsPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isLoginPage()) {
            when (timing) {
              PageTiming.Started -> machine.transition(RegistrationStateMachine.Event.OnLoginPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isShopifyHost
            && ShopifyUrl.accountPath.matches(shopifyUrl.path)
          ) {
            when (timing) {
              PageTiming.Started -> {

              }
              PageTiming.Finished -> machine.transition(RegistrationStateMachine.Event.OnAccountPageShown)
              PageTiming.Leave -> {

              }
            }
          } else if (Briralix.siteSettings?.registrationCompletePath != null
            && shopifyUrl.path == Briralix.siteSettings?.registrationCompletePath
          ) {
            when (timing) {
              PageTiming.Started -> {

              }
              PageTiming.Finished ->
                machine.transition(RegistrationStateMachine.Event.OnRegistrationCompletePageShown)
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isSocialPlusRegistrationPage()) {
            when (timing) {
              PageTiming.Started ->
                machine.transition(RegistrationStateMachine.Event.OnSocialplusRegistrationPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isLineSdkPage() && Briralix.getInstance().config.hasApiKey()) {
            when (timing) {
              PageTiming.Started -> {

              }
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> machine.transition(RegistrationStateMachine.Event.OnLineSdkWillBeRun)
            }
          } else if (shopifyUrl.isShopifyHost
            && url.startsWith("https://appleid.apple.com/auth/authorize")
          ) {
            when (timing) {
              PageTiming.Started -> machine.transition(RegistrationStateMachine.Event.OnSNSLoginPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          }
        }
      }
      // Shopping reacts to fewer pages. Checkouts fire after loading finishes, and logout fires on
      // Leave, as navigation moves away from the logout path.
      StateMachineType.SHOPPING -> {
        run round@{
          val machine = viewModel.shoppingStateMachine ?: return@round
          if (shopifyUrl.isCheckoutsPage()) {
            when (timing) {
              PageTiming.Started -> {

              }
              PageTiming.Finished -> machine.transition(ShoppingStateMachine.Event.OnCheckoutsShown)
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isLoginPage()) {
            when (timing) {
              PageTiming.Started -> machine.transition(ShoppingStateMachine.Event.OnLoginPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isShopifyHost
            && ShopifyUrl.logoutPath.matches(shopifyUrl.path)
          ) {
            when (timing) {
              PageTiming.Started -> {

              }
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {
                machine.transition(ShoppingStateMachine.Event.OnLogoutClicked)
              }
            }
          } else if (shopifyUrl.isRegistrationPage()) {
            when (timing) {
              PageTiming.Started -> machine.transition(ShoppingStateMachine.Event.OnRegistrationPageWillBeShown)
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> {

              }
            }
          } else if (shopifyUrl.isLineSdkPage() && Briralix.getInstance().config.hasApiKey()) {
            when (timing) {
              PageTiming.Started -> {

              }
              PageTiming.Finished -> {

              }
              PageTiming.Leave -> machine.transition(ShoppingStateMachine.Event.OnLineSdkWillBeRun)
            }
          }
        }
      }
      else -> throw RuntimeException("Unknown state machine type. type=${viewModel.currentStateMachineType()}")
    }
    // Every finished page is published for social login handling, whatever the machine type and
    // even when no machine is present.
    if (timing == PageTiming.Finished) {
      viewModel.socialLoginEvent.post(Event(url))
    }
    // Keeps the most recent finished checkout URL, so a later finished checkout overwrites an
    // earlier one.
    if (timing == PageTiming.Finished && ShopifyUrl(url).isCheckoutsPage()) {
      viewModel.pendingUrl = url
    }

    // Starts a multipass login only at the start of a login page load, and only when multipass is
    // available and the user is already logged in. The coroutine runs in viewModelScope, so
    // handleUrl returns without waiting and the work is cancelled when the view model is cleared.
    if (timing == PageTiming.Started) {
      val isLoginPage = ShopifyUrl(url).isLoginPage()
      val shopifyMultipassAvailable = Briralix.templateAppMetaRepository.isShopifyMultipassAvailable()
      val loggedIn = Briralix.authRepository.isLoggedIn()
      if (isLoginPage && shopifyMultipassAvailable && loggedIn) {
        viewModel.viewModelScope.launch {
          multipassLogin(viewModel, url)
        }
      }
    }

    // For example, a LINE SDK URL with an API key returns false on Started and Finished, and true
    // only on Leave.
    return Briralix.getInstance().config.hasApiKey()
      && ShopifyUrl(url).isLineSdkPage()
      && timing == PageTiming.Leave
  }

  /**
   * Runs the pre-loading script when a page starts loading under the fragment's base URL. The URL
   * builder is rebuilt on every check.
   */
  class PreLoadingScriptHandler(
    scriptDir: String,
    private val fragment: ShopifyWebViewFragment,
    userScriptRepository: UserScriptRepository,
  ) : ScriptHandler(userScriptRepository) {
    /**
     * The script path combines the given scriptDir with storeKey().
     */
    override val script = UserScriptPath.PreLoading(scriptDir, storeKey())

    override fun shouldRun(
      view: WebView,
      url: String,
      referrer: String?,
      timing: PageTiming
    ): Boolean {
      return timing == PageTiming.Started
        && url.startsWith(fragment.urlBuilderFactory.build().baseUrl)
    }
  }

  /**
   * Runs the post-loading script at the Finished timing of every page, with no URL filter.
   */
  class PostLoadingScriptHandler(
    scriptDir: String,
    userScriptRepository: UserScriptRepository
  ) : ScriptHandler(userScriptRepository) {
    override val script = UserScriptPath.PostLoading(scriptDir, storeKey())

    override fun shouldRun(
      view: WebView,
      url: String,
      referrer: String?,
      timing: PageTiming
    ): Boolean {
      return timing == PageTiming.Finished
    }
  }

  class SocialPlusHookScriptHandler(
    userScriptRepository: UserScriptRepository,
  ) : ScriptHandler(userScriptRepository) {
    /**
     * Path is shopify/<storeKey>/social_plus_registration_form_hook.js. It runs only after a
     * SocialPlus registration page finishes loading.
     */
    override val script =
      UserScriptPath.Custom("shopify/${storeKey()}/social_plus_registration_form_hook.js")

    override fun shouldRun(
      view: WebView,
      url: String,
      referrer: String?,
      timing: PageTiming
    ): Boolean {
      return timing == PageTiming.Finished
        && ShopifyUrl(url).isSocialPlusRegistrationPage()
    }
  }

  class MigrationTokenScriptHandler(
    userScriptRepository: UserScriptRepository,
  ): ScriptHandler(userScriptRepository) {
    override val script =
      UserScriptPath.Custom("shopify/${storeKey()}/insert_ec_migration_token.js")

    /**
     * Passes the selector first and the token second. When no migration token is stored, the
     * script gets an empty argument array.
     */
    override val scriptArgs: Array<String>
      get() {
        val migrationToken =
          Briralix.templateAppMetaRepository.shopifyMigrationToken

        return if (migrationToken == null) {
          return emptyArray()
        } else {
          arrayOf(
            migrationToken.selector,
            migrationToken.token
          )
        }
      }

    /**
     * Runs after a registration page finishes loading, and only while hasShopifyMigrationToken is
     * true. That flag is read apart from shopifyMigrationToken, so if the flag is true while the
     * token is null, the script runs with no arguments.
     */
    override fun shouldRun(
      view: WebView,
      url: String,
      referrer: String?,
      timing: PageTiming
    ): Boolean {
      return timing == PageTiming.Finished &&
        Briralix.templateAppMetaRepository.hasShopifyMigrationToken &&
        ShopifyUrl(url).isRegistrationPage()
    }
  }
}
