/*
 * Hosts a WebView for Shopify storefront and account pages, taking its start URL from the fragment
 * arguments or from the web-view mode. onCreateView wires the page's posted JSON messages into the
 * view model's form states and its login or registration state machines. It then either starts a
 * Multipass sign-in coroutine or restores and loads the page. onViewCreated turns the view model's
 * one-shot events into navigation through the app backend, activity finishes and reloads, and
 * onPause saves the WebView state that the next onCreateView restores.
 */
package sc.stamp.briralix.template.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.compose.JsResultCallback
import app.account.compose.LineLoginLauncher
import app.account.compose.LoadMultipassUrl
import app.account.compose.ProfileRegisterRedirect
import app.account.compose.multipassLogin
import app.callbacks.ActivityResultHandler
import app.callbacks.LineAuthResultHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.account.compose.ShopifyAuthWebViewClient
import app.account.compose.ShopifyWebViewClient
import app.account.compose.ShopifyWebViewViewModel
import app.briralix.Briralix
import app.collections.MapUtils
import app.coupon.lambda.MultiActionLambda
import app.logging.Logger
import app.shopify.ShopifyUrlBuilder
import app.text.trimmed
import app.ui.MultiCallbackLambda
import app.ui.binding.WebViewBinding
import app.ui.listeners.ChromeClient
import app.ui.listeners.WebMessageType
import app.util.FragmentUtils
import app.util.WebViewKeyListener
import app.util.configure
import app.util.observeEvent
import app.viewmodel.ViewModelFactories
import app.webview.WebViewHost
import app.webview.handlers.ListenerBarrier
import app.webview.handlers.WebViewMessageBridge
import app.webview.handlers.WebViewNotifier
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch
import sc.stamp.briralix.model.shopify.LoginStateMachine
import sc.stamp.briralix.model.shopify.RegistrationStateMachine
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.model.shopify.getInitialUrl
import webview.compat.WebViewUtils

/**
 * Acts as the WebViewHost, so code that is handed this fragment reaches its WebView and extras
 * bundle through the two overrides near the end.
 */
class ShopifyWebViewFragment : Fragment(), WebViewHost {

    /**
     * Created through ViewModelFactories for this fragment and shared with the binding and with
     * ShopifyWebViewClient.
     */
    val viewModel by viewModels<ShopifyWebViewViewModel> { ViewModelFactories.create(this) }

    private val argumentsBundle = Bundle()

    /**
     * Built when the fragment is constructed, so a missing custom domain throws a RuntimeException
     * and the fragment cannot be created at all.
     */
    val urlBuilderFactory = ShopifyUrlBuilder.Factory(
        Briralix.templateAppMetaRepository.shopifyCustomDomain
            ?: throw RuntimeException("Missing shopify domain config")
    )

    /** The LINE log-in screen's result goes to LineAuthResultHandler's LINE branch. */
    @Suppress("UNCHECKED_CAST")
    val lineLoginLauncher = registerForActivityResult(
        e.d_2(), LineAuthResultHandler(0, this) as ActivityResultCallback<ActivityResult>
    )

    /** Back from the profile form the flow of this web view's mode resumes, whatever the result (ActivityResultHandler's default branch). */
    val launcher = registerForActivityResult(
        e.d_2(), ActivityResultHandler(0, this) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Every launcher is registered in a field initializer, which meets the Activity Result API
     * rule that registration happens before the fragment reaches CREATED.
     */
    private val imagePickerLauncher = registerForActivityResult(e.d_2()) { result ->
        chromeClient.onImagePicked(result)
    }

    private val cameraLauncher = registerForActivityResult(e.c_2()) { result ->
        chromeClient.onFileChooserResult(result)
    }

    /**
     * Lazy because a context exists only once the fragment is attached; the progress callback
     * writes into binding, so it must not fire before onCreateView assigns binding.
     */
    private val chromeClient: ChromeClient by lazy {
        ChromeClient(context, cameraLauncher, imagePickerLauncher) { newProgress: Int ->
            binding.progress.progress = newProgress
        }
    }

    lateinit var binding: WebViewBinding

    /**
     * An explicit "url" argument wins; otherwise the mode's initial URL is built from
     * urlBuilderFactory, and this happens anew on each read.
     */
    val url
        get() = arguments?.getString("url") ?: webViewMode.getInitialUrl(urlBuilderFactory).url

    /**
     * With no mode argument, the fragment behaves as SHOPPING.
     */
    val webViewMode
        get() = arguments?.getParcelable<WebViewMode>("shopify_web_view_mode") ?: WebViewMode.SHOPPING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner makes its bound expressions follow the view
        // model only while the view exists.
        binding = WebViewBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@ShopifyWebViewFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        binding.webView.apply {
            configure()
            evaluateJavascript("try { document.querySelector('hoge')?.textContent; true } catch { false }", JsResultCallback())
            with(Briralix) {
                // Only pages served over https from the custom or shop domain are accepted as
                // message origins; a null domain is dropped, and two equal domains collapse into
                // one entry of the set.
                WebViewMessageBridge.install(
                    this@apply,
                    listOf(
                        templateAppMetaRepository.shopifyCustomDomain, templateAppMetaRepository.shopifyShopDomain
                    ).filterNotNull().map { "https://$it" }.toSet()
                ) { message ->
                    val map = GsonBuilder().create().fromJson(message, Map::class.java)
                    // Malformed JSON makes Gson throw inside this callback, while a missing or
                    // unrecognised messageType maps to null and is only logged.
                    val messageTypeValue = MapUtils.getString(map, "messageType")
                    when (WebMessageType.from(messageTypeValue)) {
                        WebMessageType.LOGIN -> {
                            val email = MapUtils.getString(map, "email")?.trimmed()
                            viewModel.emailState.value = email
                            // Without a login state machine in the view model, the email is still
                            // stored but no transition happens.
                            viewModel.loginStateMachine?.transition(LoginStateMachine.Event.OnFormSubmitted)
                        }

                        WebMessageType.REGISTRATION -> {
                            viewModel.lastNameState.value = MapUtils.getString(map, "lastName")?.trimmed()
                            viewModel.firstNameState.value = MapUtils.getString(map, "firstName")?.trimmed()
                            viewModel.emailState.value = MapUtils.getString(map, "email")?.trimmed()
                            viewModel.birthdayState.value = MapUtils.getString(map, "birthday")?.trimmed()
                            viewModel.genderState.value = MapUtils.getString(map, "gender")?.trimmed()
                            viewModel.registrationStateMachine?.transition(RegistrationStateMachine.Event.OnFormSubmitted)
                        }

                        // Stores the same five fields as REGISTRATION; only the event differs, so
                        // the state machine can tell a Social Plus sign-up from a plain one.
                        WebMessageType.SOCIAL_REGISTRATION -> {
                            viewModel.lastNameState.value = MapUtils.getString(map, "lastName")?.trimmed()
                            viewModel.firstNameState.value = MapUtils.getString(map, "firstName")?.trimmed()
                            viewModel.emailState.value = MapUtils.getString(map, "email")?.trimmed()
                            viewModel.birthdayState.value = MapUtils.getString(map, "birthday")?.trimmed()
                            viewModel.genderState.value = MapUtils.getString(map, "gender")?.trimmed()
                            viewModel.registrationStateMachine?.transition(RegistrationStateMachine.Event.OnSocialplusRegistrationFormSubmitted)
                        }

                        // Launched in viewModelScope, so the work keeps running after this
                        // callback returns and is cancelled only when the view model is cleared.
                        WebMessageType.STAMPS_ACCESS -> {
                            viewModel.viewModelScope.launch {
                                viewModel.handleStampsAccessRequest()
                            }
                        }

                        null -> {
                            Logger.warn("Unknown message type: $messageTypeValue")
                        }
                    }
                }
            }
            // ListenerBarrier's flag is true exactly when shopping is disabled in the config.
            webViewClient = ShopifyWebViewClient(
                this@ShopifyWebViewFragment,
                viewModel,
                Briralix.templateAppMetaRepository.shopCardId.orEmpty(),
                listOf(
                    WebViewNotifier(requireContext()),
                    ListenerBarrier(requireContext(), !Briralix.config.shopping.isEnabled())
                )
            )
            webChromeClient = chromeClient
            setOnKeyListener(WebViewKeyListener(binding.webView))
        }
        // Logged-in users whose Shopify web session has aged are signed in again through Multipass
        if (viewModel.userRepository.isLoggedIn() && Briralix.templateAppMetaRepository.isShopifyMultipassAvailable &&
            Briralix.sessionPreferences.isSpentTimeFromShopifyWebSessionCreated &&
            Briralix.templateAppMetaRepository.isShopifyUrl(url)
        ) {
            // The url is read once, so the pending URL and the Multipass call use the same value.
            val redirectUrl = url
            viewModel.viewModelScope.launch {
                // pendingUrl is set before multipassLogin runs, so the destination is already
                // recorded when the login flow starts.
                viewModel.pendingUrl = redirectUrl
                multipassLogin(viewModel, redirectUrl)
            }
        } else {
            // Restoring first brings back a page saved by onPause; loadUrl runs only if the
            // WebView still has no URL afterwards, so a restored page is not replaced by the start
            // URL.
            WebViewUtils.restoreWebViewState(this)
            if (binding.webView.url == null) {
                binding.webView.loadUrl(url)
            }
        }
        // Pull-to-refresh reloads the current page, not the start url.
        binding.refresh.setOnRefreshListener {
            binding.webView.reload()
        }
        // Taking focus on each finger-down lets text fields in the page receive keyboard input;
        // returning false leaves the touch to the WebView's own handling.
        binding.webView.setOnTouchListener { _, event ->
            if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
                binding.webView.requestFocus()
            }
            false
        }
        // Matches the 0 to 100 scale that WebView uses for load progress.
        binding.progress.max = 100
        return binding.root
    }

    /**
     * Paired with restoreWebViewState in onCreateView; saving on every pause keeps the latest page
     * for when the view is rebuilt.
     */
    override fun onPause() {
        super.onPause()
        WebViewUtils.saveWebViewState(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers bound to viewLifecycleOwner detach when the view is destroyed; registration
        // success and login success both end in the same dispatchLoginSuccess.
        viewModel.registerSuccessEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.dispatchLoginSuccess(requireActivity())
        }
        viewModel.loginSuccessEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.dispatchLoginSuccess(requireActivity())
        }
        viewModel.logoutEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.dispatchLogout(requireActivity())
        }
        viewModel.pointCardEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.launchWebView(requireActivity(), it.redirect)
        }
        viewModel.cartBadgeEvent.observeEvent(viewLifecycleOwner) { disableTransition ->
            Briralix.appBackend.launchCart(this, disableTransition)
        }
        viewModel.updateUserEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.dispatchResume(requireActivity())
        }
        viewModel.stampsAccessEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.launchStampCards(requireActivity(), true)
        }
        // Social login and password reset both load their URL through loadWithClient on this
        // WebView, then finish the host activity once the auth client reports back.
        viewModel.socialLoginEvent.observeEvent(viewLifecycleOwner) {
            loadWithClient(this, binding.webView, it) { _, nextIntent, _ ->
                nextIntent?.let { intent -> startActivity(intent) }
                activity?.finish()
            }
        }
        // Auth is launched before this activity finishes, whereas deleteAccountEvent below only
        // launches main and leaves the activity open.
        viewModel.signOutEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.launchAuth(this, true)
            activity?.finish()
        }
        viewModel.deleteAccountEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.launchMain()
        }
        viewModel.resetPasswordEvent.observeEvent(viewLifecycleOwner) {
            loadWithClient(this, binding.webView, it) { _, nextIntent, _ ->
                nextIntent?.let { intent -> startActivity(intent) }
                activity?.finish()
            }
        }
        // Verification just reloads the current page in place.
        viewModel.verifyEvent.observeEvent(viewLifecycleOwner) {
            binding.webView.reload()
        }
        viewModel.redirectEvent.observeEvent(viewLifecycleOwner) {
            Briralix.appBackend.launchWebView(requireActivity(), it.redirectUrl, it.webViewMode)
        }
        viewModel.errorEvent.observeEvent(viewLifecycleOwner) {
            Logger.warn(it.toString())
        }
        viewModel.finishEvent.observeEvent(viewLifecycleOwner) {
            activity?.finish()
        }
        viewModel.shopifyEvent.observeEvent(viewLifecycleOwner, LoadMultipassUrl(this))
        viewModel.lineLoginEvent.observeEvent(viewLifecycleOwner, LineLoginLauncher(this))
        // MultiCallbackLambda's LINE branch sends the LINE token to Social Plus.
        viewModel.lineAuthEvent.observeEvent(viewLifecycleOwner) { MultiCallbackLambda(6, this).invoke(it) }
        // MultiActionLambda's default kind opens the Social Plus profile form through `launcher`.
        viewModel.socialPlusProfileEvent.observeEvent(viewLifecycleOwner) { MultiActionLambda(12, this).invoke(it) }
        viewModel.profileEvent.observeEvent(viewLifecycleOwner, ProfileRegisterRedirect(this))
    }

    override fun getWebView(): WebView = binding.webView

    /**
     * Returns the fragment's own argumentsBundle, not the arguments set by the caller.
     */
    override fun getExtras(): Bundle = argumentsBundle

    companion object {
        /**
         * Swaps the WebView's client to ShopifyAuthWebViewClient before loading, so later loads in
         * this WebView go through the auth client instead of ShopifyWebViewClient.
         */
        fun loadWithClient(
            fragment: ShopifyWebViewFragment,
            webView: WebView,
            url: String,
            onLoaded: (String?, Intent?, String?) -> Unit
        ) {
            with(webView) {
                configure()
                // Only the customer id reaches onLoaded; the Intent and the third string are
                // passed as null.
                webViewClient = ShopifyAuthWebViewClient(fragment) { customerId, _, _ -> onLoaded(customerId, null, null) }
                loadUrl(url)
            }
        }

        /**
         * Clears every cookie and all web storage held by the app's WebViews, not only Shopify's,
         * then loads the shop's session path; it passes reloadUrl and nextUrl to
         * FragmentUtils.openAfterSessionCleared only when both are given.
         */
        fun clearSessionAndLoad(
            fragment: ShopifyWebViewFragment,
            reloadUrl: String?,
            nextUrl: String?
        ) {
            // A null callback removes the cookies without notification, and flush writes the
            // emptied store to persistent storage.
            CookieManager.getInstance()?.run {
                removeAllCookies(null)
                flush()
            }
            WebStorage.getInstance()?.deleteAllData()
            with(fragment) {
                // The session URL is the factory's base with ShopifyUrlBuilder.sessionPath as its
                // path, wrapped again in ShopifyUrlBuilder to read its url.
                binding.webView.loadUrl(
                    ShopifyUrlBuilder(
                        urlBuilderFactory.build().path(ShopifyUrlBuilder.sessionPath.value).toString()
                    ).url
                )
                // If either URL is null, only the session page is loaded.
                if (reloadUrl != null && nextUrl != null) {
                    FragmentUtils.openAfterSessionCleared(fragment, reloadUrl, nextUrl)
                }
            }
        }
    }
}
