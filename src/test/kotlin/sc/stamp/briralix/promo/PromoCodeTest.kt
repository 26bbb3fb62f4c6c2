package sc.stamp.briralix.promo

import android.os.Looper
import app.action.others.ActionOthersToPromoteCodeInput
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.awaitText
import sc.stamp.briralix.tabs.TabStart.Companion.clickText
import sc.stamp.briralix.tabs.TabStart.Companion.shownHost
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.others.PromoCodeInputFragment
import sc.stamp.briralix.template.ui.others.dispatchApplyPromotionCodeRequest

/**
 * The promo-code screen: an empty code shows the server's refusal in the dialog; WELCOME100 is
 * accepted, the success dialog shows, and after its OK the screen's link opens the member's own
 * promotion as the backend serves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoCodeTest {
    @Test
    fun aCodeIsCheckedByTheServer() {
        val activity = tab.start()
        activity.binding.bottomNavigation.selectedItemId = activity.binding.bottomNavigation.menu.size() - 1
        shadowOf(Looper.getMainLooper()).idle()
        activity.shownHost().navController.navigate(ActionOthersToPromoteCodeInput("招待コード入力"))
        activity.awaitText("送信")

        // An empty code goes to the server as it stands; its refusal shows in the dialog.
        val fragment = activity.shownHost().childFragmentManager.primaryNavigationFragment as PromoCodeInputFragment
        fragment.viewModel.dispatchApplyPromotionCodeRequest("")
        assertTrue(waitFor { TabStart.dialogTexts().any { it.contains("入力が足りません") } })
        ShadowDialog.getLatestDialog().cancel()

        fragment.viewModel.dispatchApplyPromotionCodeRequest("WELCOME100")
        val success = activity.getString(R.string.promo_code_success)
        assertTrue(waitFor { success in TabStart.dialogTexts() })

        // The dialog's OK puts the form back with its link, which opens the member's own code.
        activity.clickText("OK", ShadowDialog.getLatestDialog().window!!.decorView)
        activity.awaitText(activity.getString(R.string.promo_code_link))
        activity.clickText(activity.getString(R.string.promo_code_link))
        val promotion = activity.awaitText("HANAKO1")
        assertTrue(promotion.toString(), "HANAKO1" in promotion)
        assertEquals(R.id.userPromotionFragment, activity.shownHost().navController.currentDestination?.id)
    }

    companion object {
        private val tab = TabStart("HOME_1", "ホーム")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
