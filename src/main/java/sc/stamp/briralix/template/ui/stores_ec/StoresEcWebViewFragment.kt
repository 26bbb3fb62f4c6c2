/*
 * Hosts a stores EC web page in a WebView and wires up link filtering, file picking,
 * pull-to-refresh, touch and key handling. onCreateView takes one of two paths. If the start URL
 * is on the stores EC host and a logged-in user's EC session has expired, it asks the WebPageModel
 * for a session redirect. Otherwise it restores the saved WebView state and loads the start URL
 * only if nothing was restored. onViewCreated then passes the model's progress, URL, session,
 * reload and error streams to handlers that receive this fragment, and onDestroyView saves the
 * page state.
 */
package sc.stamp.briralix.template.ui.stores_ec

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import callbacks.FilePickerCallback
import webview.compat.WebViewUtils
import app.ui.compose.CallbackAction
import contracts.FileChooserContract
import app.ui.binding.WebPageBinding
import extensions.getStringOrNull
import factories.viewModelFactory
import kotlinx.coroutines.launch
import app.coupon.lambda.MultiActionLambda
import listeners.FilePickerChromeClient
import storage.StorageObserver
import storesec.StoresEcErrorHandler
import storesec.StoresEcLinkHandler
import storesec.StoresEcRefreshListener
import storesec.StoresEcTouchListener
import storesec.StoresEcWebViewClient
import storesec.WebPageModel
import app.ui.MultiCallbackLambda
import util.WebViewKeyListener
import util.configure
import util.isStoresEcHost
import util.observeEvent
import weblinks.WebLinkInterceptor
import weblinks.WebLinkSetup
import webhost.WebViewHost
import websource.WebViewSource
import java.util.UUID

/**
 * A fragment that provides an interactive web view.
 */
class StoresEcWebViewFragment : Fragment(), WebViewHost {

    override val webView: WebView
        get() = binding.webView

    override val webBundle = Bundle()

    private val viewModel by viewModels<WebPageModel> { viewModelFactory(this) }

    lateinit var binding: WebPageBinding

    /**
     * Evaluated when the fragment is constructed, so a missing stores EC domain throws
     * IllegalStateException before the fragment can be used.
     */
    private val domainArgs = WebViewSource.Args(
        Briralix.templateAppMetaRepository.storesEcDomain ?: throw IllegalStateException())

    /**
     * registerForActivityResult must be called before the fragment is created, so it sits in a
     * property initializer.
     */
    private val filePicker = registerForActivityResult(FileChooserContract(), FilePickerCallback(this))

    /**
     * Lazy because requireContext() throws until the fragment is attached; it is first read in
     * onCreateView.
     */
    private val chromeClient by lazy {
        FilePickerChromeClient(requireContext(), filePicker, FilePickerCallbacks(this))
    }

    /**
     * Read from the "url" argument on every access; throws when getStringOrNull gives null.
     */
    private val initialUrl: String
        get() = arguments?.getStringOrNull("url") ?: throw RuntimeException("Missing initial url")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebPageBinding.inflate(inflater, container, false)
        binding.webModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.webView.configure(-1)
        val webInterceptors = listOf(WebLinkInterceptor(requireActivity()))
        binding.webView.webViewClient = StoresEcWebViewClient(this, webInterceptors)
        binding.webView.webChromeClient = chromeClient
        binding.webView.setOnKeyListener(WebViewKeyListener(binding.webView))
        binding.progress.max = 100
        binding.refresh.setOnRefreshListener(StoresEcRefreshListener(this))
        binding.webView.setOnTouchListener(StoresEcTouchListener(this))
        val domains = listOf(Briralix.templateAppMetaRepository.storesEcCustomDomain,
                             Briralix.templateAppMetaRepository.storesEcShopDomain)
                .filterNotNull()
        val allowedLinks = domains.map { "https://$it" }.toSet()
        WebLinkSetup.setup(binding.webView, allowedLinks, StoresEcLinkHandler(this))
        val initialUri = Uri.parse(initialUrl)
        val isStoresEc = initialUri.isStoresEcHost()
        val isLoggedIn = Briralix.authRepository.isLoggedIn
        val isExpired = Briralix.authRepository.isStoresEcLoginSessionExpired
        // All three conditions must hold for the redirect path; a logged-out user or a non-EC
        // start URL takes the restore-or-load path instead.
        if (isStoresEc && isLoggedIn && isExpired) {
            // Only the start URL's path is handed on, without host or query; a URI without a path
            // throws here.
            val initialRedirectPath = initialUri.path ?: throw IllegalStateException()
            val model = viewModel
            // A new random session id is made on each view creation that takes this path.
            val sessionId = UUID.randomUUID().toString()
            // Runs in the view model's scope, which outlives this view.
            model.viewModelScope.launch {
                model.loadSessionRedirect(initialRedirectPath, sessionId)
            }
        } else {
            WebViewUtils.restoreWebViewState(this)
            // A URL here means restoring brought back a page, so the start URL is not loaded over
            // it.
            if (binding.webView.url == null) {
                binding.webView.loadUrl(initialUrl)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the state each time the view goes away, for restoreWebViewState in the next
        // onCreateView.
        WebViewUtils.saveWebViewState(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again for each new one.
        viewModel.progressState.observe(viewLifecycleOwner, StorageObserver(this))
        viewModel.urlState.observe(viewLifecycleOwner, MultiCallbackLambda(this))
        viewModel.sessionState.observe(viewLifecycleOwner, MultiActionLambda(this))
        viewModel.reloadEvents.observeEvent(viewLifecycleOwner, StoresEcErrorHandler(this))
        viewModel.errorState.observeEvent(viewLifecycleOwner, CallbackAction(this))
    }
}
