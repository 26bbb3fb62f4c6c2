/*
 * Turns a tapped OtherItem into an action on the fragment. The item type picks the route, and for
 * link-based types the parsed link's uriType then chooses between in-app web screens, external
 * browsers, PDF viewing, other apps and custom schemes. Many screens are reached through the
 * fragment's nav controller. Several account-bound types navigate only when the auth repository
 * reports a login and otherwise call navigateToDetail with the item. The card-loading type checks
 * camera permission first, then either starts the reader or requests the permission. Types with no
 * branch fall into an empty else and do nothing.
 */
package sc.stamp.briralix.template.ui.others

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.navigation.LinkAction as ParsedAction
import app.briralix.Briralix
import app.briralix.ComponentScreenAction
import app.briralix.OutsideWebAction
import app.briralix.ShopifyWebAction
import app.briralix.StoresEcWebAction
import app.briralix.WebAction
import app.action.others.ActionOthersToAccount
import app.action.others.ActionOthersToPrireLio
import app.action.others.ActionOthersToCouponHistory
import app.action.others.ActionOthersToCouponList
import app.action.others.ActionOthersToHome1
import app.action.others.ActionOthersToHome10
import app.action.others.ActionOthersToHome2
import app.action.others.ActionOthersToHome3
import app.action.others.ActionOthersToHome4
import app.action.others.ActionOthersToHome5
import app.action.others.ActionOthersToHome6
import app.action.others.ActionOthersToHome7
import app.action.others.ActionOthersToHome8
import app.action.others.ActionOthersToHome9
import app.action.others.ActionOthersToMessages
import app.action.others.ActionOthersToOrder
import app.action.others.ActionOthersToPointTransaction
import app.action.others.ActionOthersToPromoteCodeInput
import app.action.others.ActionOthersToShops
import app.action.others.ActionOthersToUserPromotion
import logging.Logger
import parser.parseAction
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.data.type.AppItemType
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.uriType
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.ui.codereader.CodeReaderActivity
import util.isPrivateDocument
import util.openBrowser
import util.openOtherApp
import util.openOutsideBrowser
import util.openPdf
import util.requestCameraPermission
import util.sendEmail

/**
 * Keeps only the fragment, so each call works through the fragment's nav controller, context,
 * resources and permission launcher at the moment of the tap.
 */
internal class OtherItemOpener(private val fragment: OthersFragment) : (OtherItem) -> Unit {
    override fun invoke(item: OtherItem) {
        // run makes the fragment the receiver, so findNavController, getString, context,
        // requireContext and requireActivity below all refer to it.
        fragment.run {
            when (item.type) {
                // ACCOUNT takes its title from a string resource rather than from the item name.
                AppItemType.ACCOUNT -> findNavController().navigate(ActionOthersToAccount(getString(R.string.title_account)))
                // These four types are all driven by the item's link, which is parsed and then
                // classified by uriType.
                AppItemType.CARD, AppItemType.SHORTCUT, AppItemType.WEB, AppItemType.OTHER -> {
                    val uri = Uri.parse(item.link)
                    when (uri.uriType) {
                        UriType.STAMPS -> {
                            // A STAMPS link flagged by isPrivateDocument requires a login:
                            // logged-in users get the in-app web screen and others are sent to
                            // navigateToDetail. A STAMPS link that is not private opens the web
                            // screen directly.
                            if (uri.isPrivateDocument()) {
                                if (Briralix.authRepository.isLoggedIn()) {
                                    findNavController().navigate(WebAction(item.link, item.name, item.name))
                                } else {
                                    navigateToDetail(item)
                                }
                            } else {
                                findNavController().navigate(WebAction(item.link, item.name, item.name))
                            }
                        }
                        UriType.STORES_EC -> {
                            // As with WebAction, this passes the link first and then the item name
                            // twice.
                            findNavController().navigate(StoresEcWebAction(item.link, item.name, item.name))
                        }
                        UriType.SHOPIFY -> {
                            // Shopify links open in shopping mode; the third argument is null and
                            // the item name goes last.
                            findNavController().navigate(ShopifyWebAction(item.link, WebViewMode.SHOPPING, null, item.name))
                        }
                        // The PDF, HTTP and both browser branches call context extensions and are
                        // skipped when the fragment currently has no context.
                        UriType.PDF -> {
                            context?.openPdf(item.link, item.name)
                        }
                        UriType.HTTP -> {
                            context?.openBrowser(item.link, item.name)
                        }
                        UriType.OPENABLE_OUTSIDE_BROWSER -> {
                            context?.openOutsideBrowser(item.link, item.name)
                        }
                        UriType.UNKNOWN -> {
                            // UNKNOWN links go to the outside-web destination through navigation
                            // instead of a context call.
                            findNavController().navigate(OutsideWebAction(item.link, item.name, item.name))
                        }
                        UriType.OPENABLE_INSIDE_BROWSER -> {
                            // OPENABLE_INSIDE_BROWSER uses the same openBrowser call as HTTP.
                            context?.openBrowser(item.link, item.name)
                        }
                        // Only intents for other apps are launched; the store page opens when the app is missing
                        UriType.INTENT_SCHEME -> {
                            context?.openOtherApp(uri)
                        }
                        // A custom scheme is sent as a generic ACTION_VIEW intent. If no installed
                        // activity can handle it, the ActivityNotFoundException is logged and the
                        // tap has no further effect.
                        UriType.CUSTOM_SCHEME -> {
                            context?.let { context ->
                                try {
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
                                } catch (e: ActivityNotFoundException) {
                                    Logger.error(e)
                                }
                            }
                        }
                        else -> {}
                    }
                }
                // Loading a card needs the camera. If permission is already granted, the code
                // reader starts at once. Otherwise the fragment's pickerLauncher is used to
                // request permission, and the reader is not started in this call.
                AppItemType.PHYSICAL_CARD_LOAD -> {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        CodeReaderActivity.start(requireActivity())
                    } else {
                        requireActivity().requestCameraPermission(pickerLauncher)
                    }
                }
                // Like ACCOUNT, promotion code input uses a string resource as its title.
                AppItemType.PROMOTION_CODE_INPUT -> findNavController().navigate(ActionOthersToPromoteCodeInput(getString(R.string.menu_others_promo_codes)))
                // Each HOME_n type maps to its own destination, and every one receives the item
                // name as both arguments.
                AppItemType.HOME_1 -> findNavController().navigate(ActionOthersToHome1(item.name, item.name))
                AppItemType.HOME_2 -> findNavController().navigate(ActionOthersToHome2(item.name, item.name))
                AppItemType.HOME_3 -> findNavController().navigate(ActionOthersToHome3(item.name, item.name))
                AppItemType.HOME_4 -> findNavController().navigate(ActionOthersToHome4(item.name, item.name))
                AppItemType.HOME_5 -> findNavController().navigate(ActionOthersToHome5(item.name, item.name))
                AppItemType.HOME_6 -> findNavController().navigate(ActionOthersToHome6(item.name, item.name))
                AppItemType.HOME_7 -> findNavController().navigate(ActionOthersToHome7(item.name, item.name))
                AppItemType.HOME_8 -> findNavController().navigate(ActionOthersToHome8(item.name, item.name))
                AppItemType.HOME_9 -> findNavController().navigate(ActionOthersToHome9(item.name, item.name))
                AppItemType.HOME_10 -> findNavController().navigate(ActionOthersToHome10(item.name, item.name))
                // The screen path comes from the link. parseAction must yield a Screen action,
                // whose URI path segments are joined with slashes; for example, segments a and b
                // give "a/b". A null link or any other action type passes null instead. The shop
                // card id is read from the session holder at tap time.
                AppItemType.COMPONENT_SCREEN -> {
                    findNavController().navigate(
                        ComponentScreenAction(
                            Briralix.sessionHolder.shopCardId,
                            (item.link?.let { parseAction(it) } as? ParsedAction.Screen)?.uri?.pathSegments?.joinToString("/"),
                            item.name
                        )
                    )
                }
                // This type and the order, message, check-in, coupon, coupon history and referral
                // types below share one rule: they navigate only when logged in and otherwise hand
                // the item to navigateToDetail.
                AppItemType.BARCODE_CARD -> {
                    if (Briralix.authRepository.isLoggedIn()) {
                        findNavController().navigate(ActionOthersToPrireLio(item.name, item.name))
                    } else {
                        navigateToDetail(item)
                    }
                }
                AppItemType.ORDER_HISTORY -> {
                    if (Briralix.authRepository.isLoggedIn()) {
                        findNavController().navigate(ActionOthersToOrder(item.name, item.name))
                    } else {
                        navigateToDetail(item)
                    }
                }
                AppItemType.MESSAGE -> {
                    if (Briralix.authRepository.isLoggedIn()) {
                        findNavController().navigate(ActionOthersToMessages(item.name, item.name))
                    } else {
                        navigateToDetail(item)
                    }
                }
                // Shops are opened without any login check.
                AppItemType.SHOP -> {
                    findNavController().navigate(ActionOthersToShops(item.name, item.name))
                }
                AppItemType.EMAIL -> {
                    // The item's link is the address to write to.
                    context?.sendEmail(item.link)
                }
                // Check-in history opens the point transaction destination.
                AppItemType.CHECKIN_HISTORY -> {
                    if (Briralix.authRepository.isLoggedIn()) {
                        findNavController().navigate(ActionOthersToPointTransaction(item.name, item.name))
                    } else {
                        navigateToDetail(item)
                    }
                }
                AppItemType.COUPON -> {
                    if (Briralix.authRepository.isLoggedIn()) {
                        findNavController().navigate(ActionOthersToCouponList(item.name, item.name))
                    } else {
                        navigateToDetail(item)
                    }
                }
                AppItemType.COUPON_HISTORY -> {
                    if (Briralix.authRepository.isLoggedIn()) {
                        findNavController().navigate(ActionOthersToCouponHistory(item.name, item.name))
                    } else {
                        navigateToDetail(item)
                    }
                }
                AppItemType.REFERRAL -> {
                    if (Briralix.authRepository.isLoggedIn()) {
                        findNavController().navigate(ActionOthersToUserPromotion(item.name, item.name))
                    } else {
                        navigateToDetail(item)
                    }
                }
                else -> {}
            }
        }
    }
}
