/*
 * Runs one of several small callbacks, chosen by the kind code given at construction, and casts
 * the captured target and the single argument to the types that branch expects. Kind 4 does most
 * of the work: it splits a list of app menu items into main tabs and an overflow tab, builds a
 * BottomMenuItem for each tab and creates or reuses a NavHostFragment per tab. It then rebuilds
 * the bottom navigation menu and wires the selection, back stack and login listeners. Last, it
 * picks the starting tab and hands control back to the activity. The other kinds forward to a
 * dialog, a layout helper, an array slot or a session reset.
 */
package app.storage

import j0.a

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.lazy.layout.A_2
import androidx.compose.foundation.lazy.layout.z_2
import androidx.lifecycle.Observer
import androidx.lifecycle.P_2
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.ActivityCallback
import app.fragment.findNavHostFragment
import app.links.LinkParser
import app.listeners.ReselectionListener
import app.listeners.SelectionListener
import app.navigation.BackStackListener
import app.navigation.BottomNavFragmentSwitcher
import app.navigation.LinkAction
import app.navigation.LoginStateObserver
import app.navigation.MainMenuFilter
import app.navigation.MenuItemIdGetter
import app.navigation.NavGraphSetup
import app.navigation.TabCallback
import app.util.BottomMenuItem
import app.util.MenuIconTarget
import app.util.MenuIconTargetAlt
import app.util.isPrivateDocument
import app.util.resolveThemeAttribute
import app.util.showCheckinDialog
import com.bumptech.glide.Glide
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import m0.X_2
import app.briralix.Briralix
import functions.ComposeFunction1
import sc.stamp.briralix.data.AppItem
import sc.stamp.briralix.data.Checkin
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.toOtherItems
import sc.stamp.briralix.data.type.AppItemType
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.TemplateNavigationCallback
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import sc.stamp.briralix.template.ui.web.BaseWebFragment

/**
 * Each kind must be paired with a target of the matching type; a mismatch only fails with
 * ClassCastException when invoke runs, not at construction.
 */
class TemplateDispatchLambda(
  @JvmField val kind: Int,
  @JvmField val target: Any?
) : Lambda<Any?>(1), ComposeFunction1 {
  /**
   * Kind 0 returns a Boolean, kind 2 returns the new A_2 and every other branch returns Unit; any
   * kind outside 0 to 5 falls to the last branch.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    // True when the captured Bundle lacks the given key.
    0 -> !(target as Bundle).containsKey(p1 as String)
    1 -> {
      val checkin = p1 as Checkin
      val title = checkin.title
      val detail = checkin.detail
      // Passes the check-in's title and detail to the dialog shown on the captured fragment.
      showCheckinDialog(target as BaseWebFragment, title, detail)
      Unit
    }
    2 -> {
      val layoutState = target as z_2
      A_2(layoutState)
    }
    3 -> {
      (target as j0.u_2).a(p1 as j0.o_2)
      Unit
    }
    4 -> {
      val activity = target as TemplateActivity
      // The list cast is unchecked, so elements of the wrong type only fail when they are read.
      val list = p1 as List<Data<AppItem>>
      val mainItems = ArrayList<Data<AppItem>>()
      val otherItems = ArrayList<Data<AppItem>>()
      // MainMenuFilter decides from each item's position and content whether it becomes its own
      // tab; every rejected item goes to the overflow list, and both lists keep the input order.
      list.forEachIndexed { index, item ->
        (if (MainMenuFilter(index, item)) mainItems else otherItems).add(item)
      }
      val shopCardId = Briralix.analytics().shopCardId
      val authRepository = Briralix.authRepository()
      // The list is cleared before it is refilled, so a repeated call replaces the tabs instead of
      // appending duplicates.
      activity.navigationItems.clear()
      // Maps each AppItemType ordinal to the branch numbers used in the item-type switches below
      val switchMap = BottomMenuItem.Companion.WhenMappings.`$SwitchMap$sc$stamp$briralix$data$type$AppItemType`
      val navigationItems = mainItems.mapIndexed { index, data ->
        val appItem = data.attributes
        val type = appItem.type
        val name = appItem.name
        // An empty link is stored on the menu item as null.
        val link = data.link.ifEmpty { null }
        val iconUrl = appItem.iconUrl
        // Items that need a login fall back to graph 2131689474 while logged out
        val navGraphId = when (switchMap[appItem.type.ordinal]) {
          1 -> 2131689484
          2 -> 2131689486
          3 -> 2131689487
          4 -> 2131689488
          5 -> 2131689489
          6 -> 2131689490
          7 -> 2131689491
          8 -> 2131689492
          9 -> 2131689493
          10 -> 2131689485
          11 -> 2131689477
          12 -> 2131689503
          13 -> if (authRepository.isLoggedIn) 2131689497 else 2131689474
          14 -> if (authRepository.isLoggedIn) 2131689496 else 2131689474
          15 -> if (authRepository.isLoggedIn) 2131689475 else 2131689474
          16 -> if (authRepository.isLoggedIn) 2131689501 else 2131689474
          17 -> if (authRepository.isLoggedIn) 2131689480 else 2131689474
          18 -> if (authRepository.isLoggedIn) 2131689479 else 2131689474
          19 -> if (authRepository.isLoggedIn) 2131689507 else 2131689474
          20, 21, 22, 23 -> {
            val uri = Uri.parse(data.link)
            when (uri.getUriType()) {
              UriType.STAMPS -> if (uri.isPrivateDocument() && !authRepository.isLoggedIn) 2131689474 else 2131689509
              UriType.SHOPIFY -> 2131689504
              UriType.STORES_EC -> 2131689506
              UriType.HTTP, UriType.INTENT_SCHEME, UriType.CUSTOM_SCHEME, UriType.PDF, UriType.OPENABLE_INSIDE_BROWSER, UriType.OPENABLE_OUTSIDE_BROWSER -> 0
              UriType.UNKNOWN -> 2131689500
            }
          }
          24, 25, 26, 27 -> error("AppItemType(${appItem.type.value}) can not be generated")
          else -> throw NoWhenBranchMatchedException()
        }
        // Follows the same branches as the graph choice, so a tab's icon matches its destination.
        // Example: a private STAMPS document while logged out gets graph 2131689474 above and icon
        // 2131230864 here, the same placeholder pair used by the login-gated types 13 to 19. URI
        // kinds opened outside a graph get a null icon.
        val iconResourceId: Int? = when (switchMap[appItem.type.ordinal]) {
          1 -> 2131231042
          2 -> 2131231044
          3 -> 2131231046
          4 -> 2131231048
          5 -> 2131231050
          6 -> 2131231052
          7 -> 2131231054
          8 -> 2131231056
          9 -> 2131231058
          10 -> 2131231040
          11 -> 2131230917
          12 -> 2131231288
          13 -> if (Briralix.authRepository().isLoggedIn) 2131231197 else 2131230864
          14 -> if (Briralix.authRepository().isLoggedIn) 2131231135 else 2131230864
          15 -> if (Briralix.authRepository().isLoggedIn) 2131230873 else 2131230864
          16 -> if (Briralix.authRepository().isLoggedIn) 2131231224 else 2131230864
          17 -> if (Briralix.authRepository().isLoggedIn) 2131230936 else 2131230864
          18 -> if (Briralix.authRepository().isLoggedIn) 2131230934 else 2131230864
          19 -> if (Briralix.authRepository().isLoggedIn) 2131231393 else 2131230864
          20, 21, 22, 23 -> {
            val uri = Uri.parse(data.link)
            when (uri.getUriType()) {
              UriType.STAMPS -> if (!uri.isPrivateDocument() || Briralix.authRepository().isLoggedIn) 2131231409 else 2131230864
              UriType.SHOPIFY -> 2131231291
              UriType.STORES_EC -> 2131231328
              UriType.HTTP, UriType.INTENT_SCHEME, UriType.CUSTOM_SCHEME, UriType.PDF, UriType.OPENABLE_INSIDE_BROWSER, UriType.OPENABLE_OUTSIDE_BROWSER -> null
              UriType.UNKNOWN -> 2131231205
            }
          }
          24, 25, 26, 27 -> error("AppItemType(${appItem.type.value}) can not be generated")
          else -> throw NoWhenBranchMatchedException()
        }
        // Every tab's start arguments carry the item name as both title and tracking screen; the
        // branches below either add keys to this same Bundle or return a different one.
        val baseArgs = Bundle()
        baseArgs.putString("title", appItem.name)
        baseArgs.putString("tracking_screen", appItem.name)
        val args: Bundle? = when (switchMap[appItem.type.ordinal]) {
          1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12 -> baseArgs
          11 -> {
            val shopCardLink = data.link
            // Only a link that parses to LinkAction.Screen yields a screen id. A null link or any
            // other action leaves screen_id null, while shop_card_id is still set.
            val linkAction = if (shopCardLink != null) LinkParser.parse(shopCardLink) else null
            val screen = linkAction as? LinkAction.Screen
            val screenId = if (screen != null) V6.s_2.b0(screen.uri.pathSegments) else null
            baseArgs.putString("shop_card_id", shopCardId)
            baseArgs.putString("screen_id", screenId)
            baseArgs
          }
          // While logged out, the arguments come from authRequiredArgs, to go with the fallback
          // graph chosen above.
          13, 14, 15, 16, 17, 18, 19 -> when {
            Briralix.authRepository().isLoggedIn -> baseArgs
            else -> BottomMenuItem.authRequiredArgs(appItem.name)
          }
          20, 21, 22, 23 -> {
            val uri = Uri.parse(data.link)
            when (uri.getUriType()) {
              UriType.SHOPIFY, UriType.STORES_EC, UriType.UNKNOWN -> baseArgs.apply { putString("url", data.link) }
              UriType.STAMPS -> when {
                uri.isPrivateDocument() -> when {
                  Briralix.authRepository().isLoggedIn -> baseArgs.apply { putString("url", data.link) }
                  else -> BottomMenuItem.authRequiredArgs(appItem.name)
                }
                else -> baseArgs.apply { putString("url", data.link) }
              }
              // A null result means the host below is created without start destination arguments.
              UriType.HTTP, UriType.INTENT_SCHEME, UriType.CUSTOM_SCHEME, UriType.PDF, UriType.OPENABLE_INSIDE_BROWSER, UriType.OPENABLE_OUTSIDE_BROWSER -> null
            }
          }
          24, 25, 26, 27 -> error("AppItemType(${appItem.type.value}) can not be generated")
          else -> throw NoWhenBranchMatchedException()
        }
        BottomMenuItem(
          index = index,
          type = type,
          title = name,
          iconUrl = iconUrl,
          link = link,
          navGraphId = navGraphId,
          iconResourceId = iconResourceId,
          args = args,
        )
      }
      activity.navigationItems.addAll(navigationItems)
      // Overflow items form a single extra tab after all main tabs, so its index equals the
      // current tab count; with no overflow items, no such tab is added.
      if (otherItems.isNotEmpty()) {
        val size = activity.navigationItems.size
        val title = activity.getString(2131886564)
        val fallbackIconResId = activity.resolveThemeAttribute(2130903833)
        val items = otherItems.map { OtherItem.from(it) }.toOtherItems()
        val args = Bundle()
        args.putString("title", activity.getString(2131886564))
        args.putString("tracking_screen", "その他")
        // The overflow tab receives its entries as a parcelable list in its start arguments.
        args.putParcelableArrayList("items", items)
        activity.navigationItems.add(
          BottomMenuItem(
            index = size,
            type = AppItemType.OTHER,
            title = title,
            fallbackIconResId = fallbackIconResId,
            navGraphId = 2131689498,
            iconResourceId = 2131231200,
            args = args,
          )
        )
      }
      val fragmentManager = activity.supportFragmentManager
      for (item in activity.navigationItems) {
        val fragmentTag = item.fragmentTag
        // Reuses a host that the fragment manager already holds under this tag and creates one
        // only when none is found.
        var fragment = fragmentManager.findNavHostFragment(fragmentTag)
        val startDestinationArgs = item.args
        if (fragment == null) {
          val fragmentArgs = if (startDestinationArgs != null) {
            // The start arguments are nested under the key that NavHostFragment reads, so a new
            // host opens its start destination with the tab's arguments.
            Bundle().apply { putBundle("android-support-nav:fragment:startDestinationArgs", startDestinationArgs) }
          } else {
            null
          }
          fragment = NavHostFragment()
          if (fragmentArgs != null) {
            fragment.arguments = fragmentArgs
          }
          // commitNow adds the host synchronously, so its navController is usable on the following
          // lines.
          fragmentManager.beginTransaction().add(2131231174, fragment, fragmentTag).commitNow()
        }
        val navController = fragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(item.navGraphId)
        // The graph goes through NavGraphSetup before setGraph, so its changes are in place when
        // the start destination is created.
        NavGraphSetup.setUp(graph, navInflater)
        navController.setGraph(graph, startDestinationArgs)
        // Each host is detached as soon as its graph is set, so every host is detached when the
        // loop ends.
        fragmentManager.beginTransaction().detach(fragment).commitNow()
      }
      val bottomNav = activity.binding.bottomNav
      val menu = bottomNav.menu
      // Ids are collected first because removing items while indexing by position would shift the
      // remaining positions.
      val menuItemIds = (0 until menu.size()).map { MenuItemIdGetter(menu.getItem(it)) }
      for (menuItemId in menuItemIds) {
        menu.removeItem(menuItemId)
      }
      val applicationContext = activity.applicationContext
      activity.navigationItems.forEachIndexed { index, item ->
        val menuItem = bottomNav.menu.add(0, item.menuItemId, index, item.title)
        val iconUrl = item.iconUrl
        // A remote icon URL takes precedence; otherwise the theme-resolved fallback icon is
        // loaded, and a tab with neither gets no icon from this code. Glide is given the
        // application context, so the loads are not bound to the activity's lifecycle.
        if (iconUrl != null) {
          Glide.with(applicationContext).asBitmap().load(iconUrl).into(MenuIconTarget(menuItem, applicationContext))
        } else {
          val fallbackIconResId = item.fallbackIconResId
          if (fallbackIconResId != null) {
            Glide.with(applicationContext).asBitmap().load(fallbackIconResId).into(MenuIconTargetAlt(menuItem, applicationContext))
          }
        }
      }
      val currentMenuItemId = P_2.a(activity.currentMenuItemId)
      // The switcher receives the tab list and three callbacks, then observes the LiveData from
      // P_2.a with the activity as lifecycle owner.
      val switcher = BottomNavFragmentSwitcher(activity.supportFragmentManager, activity.navigationItems).apply {
        onItemSelected = TabCallback(activity, 0)
        onFragmentShown = ActivityCallback(1, activity)
        onFragmentHidden = TemplateNavigationCallback(activity)
      }
      currentMenuItemId.observe(activity, switcher)
      activity.binding.bottomNav.setOnItemSelectedListener(SelectionListener(4, activity))
      activity.supportFragmentManager.addOnBackStackChangedListener(BackStackListener(activity))
      activity.loginState.observe(activity, Observer(LoginStateObserver(activity)))
      // The first tab whose navigation graph accepts the launch intent as a deep link
      val deepLinkedItem = activity.navigationItems.firstOrNull { item ->
        val fragment = activity.supportFragmentManager.findNavHostFragment(item.fragmentTag)
        // handleDeepLink returns true only when the graph matched the intent, so firstOrNull stops
        // at the first tab that took the intent and does not try later tabs.
        fragment != null && fragment.navController.handleDeepLink(activity.intent)
      }
      val selectionNav = activity.binding.bottomNav
      // Candidates in order of priority; the first non-null one is selected
      val selectedId = arrayOf(
        deepLinkedItem?.menuItemId,
        activity.intent.extras?.takeIf { it.containsKey("sc.stamp.briralix.template.intent_default_bottom_nav_index") }?.getInt("sc.stamp.briralix.template.intent_default_bottom_nav_index"),
        activity.viewModel.selectedMenuItemId.value,
        activity.navigationItems[0].menuItemId,
      ).first { it != null }!!
      // A candidate is applied only if the menu has an item with that id. Example: an extra of 5
      // with no deep link match wins over the view model's saved id, but if no menu item has id 5,
      // the selection is left unchanged.
      if (selectionNav.menu.findItem(selectedId) != null) {
        selectionNav.selectedItemId = selectedId
      }
      activity.binding.bottomNav.setOnItemReselectedListener(ReselectionListener(4, activity))
      // Readiness is signalled and the launch intent is handled only after the listeners and the
      // selection are in place.
      activity.onNavigationReady()
      activity.handleIntent(activity.intent)
      Unit
    }
    5 -> {
      (target as Array<X_2?>)[0] = p1 as X_2
      Unit
    }
    else -> {
      val fragment = target as ShopifyWebViewFragment
      // Both strings are read through the fragment's context, so a fragment without a context
      // passes a null title and message.
      val title = fragment.context?.getString(2131886219)
      val message = fragment.context?.getString(2131886213)
      ShopifyWebViewFragment.clearSessionAndLoad(fragment, title, message)
      Unit
    }
  }
}
