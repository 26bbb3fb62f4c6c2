/*
 * Compose lambda for ComponentScreenFragment that renders ComponentScreenComposables.Screen for
 * the view model's shopCardId and screenId, together with a handler that receives each tapped
 * Destination. The handler converts the destination with toNavigationUri and dispatches on the
 * result. In-app targets are pushed through q_2.k(fragment).o with an action carrying the
 * destination title, and login-gated targets fall back to fragment.navigateToLoginForDestination
 * when the user is signed out. Web destinations are split further by the UriType of their url
 * query parameter, and code reader targets use the fragment's codeReaderLauncher and
 * cameraPermissionLauncher.
 */
package sc.stamp.briralix.template.ui.screen

import app.util.getValue
import androidx.fragment.app.Z
import androidx.fragment.app.Y
import androidx.fragment.app.r

import J.g
import J.x

import A0.o
import A0.q_2
import J.h_2
import K8.ActionComponentScreenToAccount
import K8.ActionComponentScreenToPrireLio
import K8.ActionComponentScreenToCouponHistory
import K8.ActionComponentScreenToCouponList
import K8.ActionComponentScreenToMessages
import K8.ActionComponentScreenToOrder
import K8.ActionComponentScreenToPointTransaction
import K8.ActionComponentScreenToPromoteCodeInput
import K8.ActionComponentScreenToShops
import K8.ActionComponentScreenToUserPromotion
import K8.ComponentScreenComposables
import U8.isPrivateDocument
import U8.openInAppBrowser
import U8.openInExternalBrowser
import U8.openPdf
import U8.requestCameraPermission
import V6.b0
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import h7.p_2
import app.briralix.AppServices
import app.briralix.ComponentScreenAction
import app.briralix.OutsideWebAction
import app.briralix.ShopifyWebAction
import app.briralix.StoresEcWebAction
import app.briralix.WebAction
import sc.stamp.briralix.data.screen.content.Destination
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.ui.codereader.CodeReaderActivity
import util.openOtherApp
import w8.NavigationUri
import z8.CodeReaderType

/**
 * ComponentScreenFragment.onCreateView wraps an instance in Q.d_2.b. invoke gets the composer and
 * change flags as Any? and casts them to h_2 and Int, so any other argument types throw
 * ClassCastException.
 */
@Suppress("LongMethod")
class ComponentScreenContent(
    val fragment: ComponentScreenFragment,
) : p_2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        val composer = p1 as h_2
        val changed = p2 as Int
        // 0xb keeps bits 0, 1 and 3 of changed, and the early return runs only when they equal 2
        // and composer.x() is true. For example, changed 6 (6 and 11 = 2) can skip, while 3 or 10
        // (10 and 11 = 10) cannot.
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.g()
            return
        }

        // A null screenId is passed as an empty string. The view model is read through getValue
        // for each argument here, and again inside the handler for ComponentScreen.
        ComponentScreenComposables.Screen(
            fragment.viewModel.getValue().shopCardId,
            fragment.viewModel.getValue().screenId ?: "",
            { destination: Destination ->
                val destinationUri = destination.toNavigationUri()
                // A null NavigationUri is logged at the end; a type with no branch here reaches
                // the empty else, and the tap does nothing.
                when (destinationUri) {
                    is NavigationUri.Account -> {
                        // Login gate shared by nine targets (Account, PrireLio, Points,
                        // CouponHistory, CouponList, Messages, Order, PointTransaction,
                        // PromoCodeInput). A logged-in user gets the matching action with the
                        // destination title; anyone else goes to navigateToLoginForDestination,
                        // which forwards only that title.
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            q_2.k(fragment).o(
                                ActionComponentScreenToAccount(
                                    destination.title,
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.PrireLio -> {
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            q_2.k(fragment).o(
                                ActionComponentScreenToPrireLio(
                                    destination.title,
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.Browser -> {
                        // Browser needs a url query parameter, and without one the tap does
                        // nothing. The page opens through openInAppBrowser with a null title,
                        // whereas the Web branch passes destination.title.
                        val url = destinationUri.uri.getQueryParameter("url")
                        if (url != null) {
                            fragment.Z()
                                .openInAppBrowser(url, null)
                        }
                    }
                    is NavigationUri.Points -> {
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            // Points builds the same point transaction action as PointTransaction
                            // below, but takes its title from string resource 2131886567 instead
                            // of destination.title, so the two differ only in the title argument.
                            q_2.k(fragment).o(
                                ActionComponentScreenToPointTransaction(
                                    fragment.getString(2131886567),
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.CheckIn -> {
                        // The reader is launched through codeReaderLauncher with the CHECKIN type
                        // extra, so the result comes back to the fragment; it asks for the camera
                        // itself when it lacks it.
                        val intent = Intent(fragment.Y(), CodeReaderActivity::class.java)
                        intent.putExtra(
                            "sc.stamp.briralix.template.intent_code_reader_type",
                            CodeReaderType.CHECKIN,
                        )
                        fragment.codeReaderLauncher.a(intent)
                    }
                    is NavigationUri.CouponHistory -> {
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            q_2.k(fragment).o(
                                ActionComponentScreenToCouponHistory(
                                    destination.title,
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.CouponList -> {
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            q_2.k(fragment).o(
                                ActionComponentScreenToCouponList(
                                    destination.title,
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.Login -> {
                        // Login is inverted: it navigates only when the user is signed out, so a
                        // logged-in user tapping it gets no response.
                        if (!AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.Messages -> {
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            q_2.k(fragment).o(
                                ActionComponentScreenToMessages(
                                    destination.title,
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.Order -> {
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            q_2.k(fragment).o(
                                ActionComponentScreenToOrder(
                                    destination.title,
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.CodeReader -> {
                        // Compares B0.m_2.j for CAMERA with PERMISSION_GRANTED. If granted,
                        // CodeReaderActivity.start opens the reader at once; if not,
                        // requestCameraPermission is called with cameraPermissionLauncher, and
                        // nothing opens in this call. Unlike CheckIn, this path does not use
                        // codeReaderLauncher and sets no type extra here.
                        if (B0.m_2.j(
                                fragment.Z(),
                                android.Manifest.permission.CAMERA,
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            CodeReaderActivity.start(fragment.Y())
                        } else {
                            fragment.Y()
                                .requestCameraPermission(
                                    fragment.cameraPermissionLauncher,
                                )
                        }
                    }
                    is NavigationUri.PointTransaction -> {
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            q_2.k(fragment).o(
                                ActionComponentScreenToPointTransaction(
                                    destination.title,
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.PromoCodeInput -> {
                        if (AppServices.instance.auth()
                                .isLoggedIn
                        ) {
                            q_2.k(fragment).o(
                                ActionComponentScreenToPromoteCodeInput(
                                    destination.title,
                                ),
                            )
                        } else {
                            fragment.navigateToLoginForDestination(destination)
                        }
                    }
                    is NavigationUri.UserPromotion -> {
                        // UserPromotion and Shops below navigate without checking isLoggedIn, so
                        // signed-out users reach them too.
                        q_2.k(fragment).o(
                            ActionComponentScreenToUserPromotion(
                                destination.title,
                            ),
                        )
                    }
                    is NavigationUri.ComponentScreen -> {
                        // A non-null value from pathSegments.b0() opens another
                        // ComponentScreenAction for the same shopCardId, with that value and the
                        // destination title; a null value makes the tap do nothing.
                        destinationUri.uri.pathSegments.b0()?.let {
                            q_2.k(fragment).o(
                                ComponentScreenAction(
                                    fragment.viewModel.getValue().shopCardId,
                                    it,
                                    destination.title,
                                ),
                            )
                        }
                    }
                    is NavigationUri.Shops -> {
                        q_2.k(fragment).o(
                            ActionComponentScreenToShops(
                                destination.title,
                            ),
                        )
                    }
                    is NavigationUri.Web -> {
                        // Web, like Browser, needs the url query parameter. That inner url, not
                        // the destination uri, is parsed and classified, so a missing parameter
                        // means the tap is ignored.
                        val url = destinationUri.uri.getQueryParameter("url")
                        if (url != null) {
                            val uri = Uri.parse(url)
                            // getUriType picks the handler. STAMPS, SHOPIFY, STORES_EC and UNKNOWN
                            // push in-app navigation actions. HTTP, PDF, OPENABLE_INSIDE_BROWSER,
                            // OPENABLE_OUTSIDE_BROWSER, CUSTOM_SCHEME and INTENT_SCHEME go through
                            // fragment.r(). Any other UriType does nothing.
                            when (uri.getUriType()) {
                                UriType.STAMPS -> {
                                    // Both outcomes build the same WebAction with the title passed
                                    // twice; isPrivateDocument only decides whether the login
                                    // check applies, so a public STAMPS document opens for
                                    // signed-out users too.
                                    if (uri.isPrivateDocument) {
                                        // 会員専用ドキュメントはログインが必須
                                        if (AppServices.instance.auth()
                                                .isLoggedIn
                                        ) {
                                            q_2.k(fragment).o(
                                                WebAction(
                                                    url,
                                                    destination.title,
                                                    destination.title,
                                                ),
                                            )
                                        } else {
                                            fragment.navigateToLoginForDestination(destination)
                                        }
                                    } else {
                                        q_2.k(fragment).o(
                                            WebAction(
                                                url,
                                                destination.title,
                                                destination.title,
                                            ),
                                        )
                                    }
                                }
                                // HTTP and OPENABLE_INSIDE_BROWSER make the same openInAppBrowser
                                // call with the title; when fragment.r() returns null, the tap is
                                // dropped without any log.
                                UriType.HTTP -> {
                                    fragment.r()
                                        ?.openInAppBrowser(url, destination.title)
                                }
                                UriType.PDF -> {
                                    fragment.r()
                                        ?.openPdf(url, destination.title)
                                }
                                // Shopify pages are pushed in WebViewMode.SHOPPING, with null as
                                // the third argument and the destination title passed only once.
                                UriType.SHOPIFY -> {
                                    q_2.k(fragment).o(
                                        ShopifyWebAction(
                                            url,
                                            WebViewMode.SHOPPING,
                                            null,
                                            destination.title,
                                        ),
                                    )
                                }
                                // StoresEcWebAction takes the same arguments as WebAction: the
                                // url, then the title twice.
                                UriType.STORES_EC -> {
                                    q_2.k(fragment).o(
                                        StoresEcWebAction(
                                            url,
                                            destination.title,
                                            destination.title,
                                        ),
                                    )
                                }
                                UriType.OPENABLE_INSIDE_BROWSER -> {
                                    fragment.r()
                                        ?.openInAppBrowser(
                                            url,
                                            destination.title,
                                        )
                                }
                                // OPENABLE_OUTSIDE_BROWSER hands the url and title to
                                // openInExternalBrowser instead of the in-app browser.
                                UriType.OPENABLE_OUTSIDE_BROWSER -> {
                                    fragment.r()
                                        ?.openInExternalBrowser(
                                            url,
                                            destination.title,
                                        )
                                }
                                // The parsed uri is turned back into a string and parsed again for
                                // an ACTION_VIEW intent. If no activity handles the scheme, the
                                // ActivityNotFoundException is passed to X8.a_2.a.i and the tap
                                // ends there; any other exception propagates.
                                UriType.CUSTOM_SCHEME -> {
                                    fragment.r()?.let { appContext ->
                                        try {
                                            appContext.startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(uri.toString()),
                                                ),
                                            )
                                        } catch (e: ActivityNotFoundException) {
                                            X8.a_2.a.i(
                                                e,
                                            )
                                        }
                                    }
                                }
                                // Intents with no explicit package, or aimed at this app
                                // itself, are never started; a missing app opens its store page.
                                UriType.INTENT_SCHEME -> {
                                    fragment.r()?.openOtherApp(uri)
                                }
                                // UNKNOWN urls are not opened in a browser from here; they are
                                // pushed as OutsideWebAction within the app's navigation, with the
                                // title passed twice.
                                UriType.UNKNOWN -> {
                                    q_2.k(fragment).o(
                                        OutsideWebAction(
                                            url,
                                            destination.title,
                                            destination.title,
                                        ),
                                    )
                                }
                                else -> {}
                            }
                        }
                    }
                    // toNavigationUri returned null for this destination. Its raw uri goes into
                    // the message passed to X8.a_2.a.h, and nothing navigates.
                    null -> {
                        X8.a_2.a.h("Unknown destination type: ${destination.uri}")
                    }
                    else -> {}
                }
            },
            null,
            null,
            composer,
            196608,
        )
    }
}
