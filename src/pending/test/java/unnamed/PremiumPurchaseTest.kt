package unnamed

import android.content.Context
import android.os.Looper
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    @Test
    fun onlyAnAcknowledgedPurchaseMakesTheUserPremium() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AdsConfig.connectBilling(app) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AdsConfig.isPremium)

        BillingClient.grantPurchase("weekly_sub_id_aski")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdsConfig.isPremium)
        assertTrue(app.getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE).getBoolean("prefPremium", false))
    }
}
