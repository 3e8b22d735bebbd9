/*
 * Follows a free user from home to the paywall and through two purchase attempts against the
 * billing stub, which takes no payment unless the test grants it. shownAds collects the ad views
 * actually on screen, so the test can check the banner before buying and no ads after. Premium
 * state is read both from AdsConfig in memory and from the stored preference, so both must change
 * together.
 */
package start

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.aski.chatgpt.ai.chatbot.R
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdsConfig

// The ad views the user sees on screen.
private fun shownAds(activity: Activity): List<AdView> {
    // Depth-first over the window's views, skipping any subtree whose root is not shown, since
    // none of its children can be shown either.
    val out = mutableListOf<AdView>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is AdView) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    @Test
    fun buyingOnTheUnpaidStoreLeavesTheUserFreeAndOnlyAGrantedPurchaseMakesThemPremium() {
        val activity = AppRun.launch()
        assertEquals("homeFragment", AppRun.walk(activity) {})
        val prefs = activity.getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE)
        val premiumButton = activity.findViewById<View>(R.id.premiumButton)!!
        // A free user sees the premium button and the banner under the main tabs.
        assertTrue(premiumButton.isShown)
        // Comparing parent ids means exactly one visible ad, and it sits in the banner container.
        assertEquals(listOf(R.id.bannerAdViewContainer), shownAds(activity).map { (it.parent as View).id })

        AppRun.tap(activity, "premiumButton")
        val paywall = AppRun.follow(activity, "homeFragment")
        assertEquals("premiumWeeklyToggleFragment", paywall)
        // The price comes from billing's product details.
        assertTrue(AppRun.texts(activity).contains("\$4.99 / week"))

        // The store takes no payment: the flow ends cancelled and the user stays free, on the paywall.
        AppRun.tap(activity, "purchaseButton")
        // follow returns the screen the app settles on, so getting the paywall back means no
        // navigation happened after the cancelled flow.
        assertEquals(paywall, AppRun.follow(activity, paywall))
        assertFalse(AdsConfig.isPremium)
        assertFalse(prefs.getBoolean("prefPremium", false))

        // A purchase the test lets through is acknowledged: premium, stored, and the paywall closes to home.
        BillingClient.grantPurchase("weekly_sub_id_aski")
        AppRun.tap(activity, "purchaseButton")
        assertEquals("homeFragment", AppRun.follow(activity, paywall))
        assertTrue(AdsConfig.isPremium)
        assertTrue(prefs.getBoolean("prefPremium", false))
        // Premium users see neither the premium button nor ads.
        assertFalse(premiumButton.isShown)
        assertEquals(emptyList<AdView>(), shownAds(activity))
    }
}
