/*
 * Runs the shop in a hidden WebView that loads its https root each time the fragment starts, with
 * images disabled. ShopWebViewClient injects a preloading user script on pages under the shop root
 * and keeps the fragment's loading flag in step with navigation states. A message bridge is
 * attached with the shop's https origins as its allowed set. While no page is loading, CART_BADGE
 * messages are parsed from JSON into a Badge and written to the repository through the view model.
 * CartBadgeUpdateCoroutine runs alongside in the view lifecycle scope.
 */
package app.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.briralix.Briralix
import bridge.WebMessageBridge
import factory.viewModelFactory
import json.JsonFactory
import kotlinx.coroutines.launch
import listeners.MessageType
import listeners.PageState
import listeners.ScriptWebViewClient
import logging.Logger
import sc.stamp.briralix.data.Badge
import sc.stamp.briralix.data.UserScriptPath
import sc.stamp.briralix.data.source.UserScriptRepository
import shop.ShopUrlHolder
import util.getString
import web.configure

class ShopWebFragment : Fragment() {

    /**
     * The view model's repository receives the badge updates taken from bridge messages.
     */
    private val viewModel: CartBadgeViewModel by viewModels { viewModelFactory(this) }

    /**
     * True from navigation start until the page finishes; bridge messages that arrive in the
     * meantime are dropped.
     */
    var loading = false

    class ShopWebViewClient(
            private val fragment: ShopWebFragment
    ) : ScriptWebViewClient(emptyList()) {

        class ShopPageScriptLoader(
                private val fragment: ShopWebFragment,
                userScriptRepository: UserScriptRepository
        ) : ScriptWebViewClient.ScriptLoader(userScriptRepository) {

            /**
             * Built once per loader from the shop card id and the default key.
             */
            private val preloading = UserScriptPath.PreLoading(
                    Briralix.templateAppMetaRepository.shopCardId,
                    defaultKey()
            )

            override val userScriptPath: UserScriptPath
                get() = preloading

            override fun matchesShopUrl(
                    view: WebView,
                    url: String,
                    title: String?,
                    state: PageState
            ): Boolean {
                // Injects only when a page starts loading and its URL begins with the shop root,
                // compared case-sensitively.
                return state == PageState.Started && url.startsWith(fragment.shopUrl(), false)
            }
        }

        override fun createScriptLoaders(): Array<ScriptWebViewClient.ScriptLoader> =
                arrayOf(ShopPageScriptLoader(fragment, Briralix.sessionHolder.userScriptRepository))

        override fun onRequestUri(uri: Uri) {
        }

        override fun onNavigationState(url: String, title: String?, state: PageState): Boolean {
            // Both the pre-injection and started states mark the page as loading, and only
            // Finished clears it.
            fragment.loading = when (state) {
                PageState.Before_MainInjection,
                PageState.Started,
                -> true
                PageState.Finished -> false
            }

            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created gone, so it takes no space in the layout.
        return WebView(requireContext()).apply {
            isGone = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads the shop root each time the fragment starts.
        loadShopUrl()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as? WebView)?.run {
            configure(-1)
            // Images are neither loaded nor fetched from the network.
            settings.loadsImagesAutomatically = false
            settings.blockNetworkImage = true
            webViewClient = ShopWebViewClient(this@ShopWebFragment)
            // The custom and shop domains, deduplicated and prefixed with https, so two equal
            // domains yield a single origin.
            val allowedOrigins = Briralix
                    .run {
                        arrayOf(
                                templateAppMetaRepository.shopifyCustomDomain,
                                templateAppMetaRepository.shopifyShopDomain
                        )
                    }
                    .asList()
                    .distinct()
                    .map { "https://$it" }
            WebMessageBridge.attach(
                    this,
                    allowedOrigins.toSet()
            ) { message ->
                if (!loading) {
                    // The payload is read as a generic JSON map before its fields are looked up.
                    val messageJson: Map<*, *> = JsonFactory().create()
                            .fromJson(message, Map::class.java)
                    val messageTypeName = messageJson.getString("messageType")
                    val messageType = MessageType.from(messageTypeName)

                    when (messageType) {
                        // Unknown types are logged, and known types other than CART_BADGE are
                        // ignored.
                        null -> Logger.warn("Unknown message type: $messageTypeName")
                        MessageType.CART_BADGE -> {
                            val badgeType = messageJson.getString("badgeType")
                                    .let { Badge.BadgeType.from(it) }

                            // Only a Double value is used, truncated by toInt, so 3.0 gives 3 and
                            // 2.9 gives 2; a missing or non-numeric value gives 0.
                            val badgeNumber = messageJson["badgeNumber"]
                                    .let { it as? Double }
                                    ?.toInt()
                                    ?: 0

                            val badge = Badge(badgeType, badgeNumber)
                            viewModel.run {
                                // Launched in the view model's scope rather than the view's, so
                                // the write is not tied to the WebView's lifetime.
                                viewModelScope.launch {
                                    repository.updateCartBadge(badge)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
            // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                CartBadgeUpdateCoroutine(this@ShopWebFragment).run()
            }
        }
    }

    private fun shopUrl(): String {
        val domainName = Briralix.run { templateAppMetaRepository.shopifyDomain }
        val urlHolder = ShopUrlHolder(
                Uri.Builder()
                        .scheme("https")
                        .encodedAuthority(domainName.orEmpty().substringBefore('/'))
                        .toString()
        )

        return urlHolder.url
    }

    fun loadShopUrl() {
        // Does nothing when the view is absent or is not a WebView.
        shopUrl().let { url ->
            (view as? WebView)?.loadUrl(url)
        }
    }
}
