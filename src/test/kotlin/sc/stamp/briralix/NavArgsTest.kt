/*
 * Checks ComponentScreenFragmentArgs.fromBundle: a bundle whose screen_id is null still parses and
 * reads back as null, while a bundle without shop_card_id makes parsing throw
 * IllegalArgumentException.
 */
package sc.stamp.briralix

import android.os.Bundle
import app.screen.component.ComponentScreenFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavArgsTest {
    @Test
    fun componentScreenArgsTakeNullScreenIdButRequireShopCard() {
        val bundle = Bundle().apply {
            putString("shop_card_id", "card-1"); putString("screen_id", null); putString("title", "Top")
        }
        val args = ComponentScreenFragmentArgs.fromBundle(bundle)
        assertEquals("card-1", args.shopCardId)
        assertNull(args.screenId)
        // The same bundle is reused, so the missing shop card key is the only difference from the
        // call that succeeded.
        bundle.remove("shop_card_id")
        val error = runCatching { ComponentScreenFragmentArgs.fromBundle(bundle) }.exceptionOrNull()
        assertEquals(true, error is IllegalArgumentException)
    }
}
