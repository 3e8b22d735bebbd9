/*
 * Keeps a process-wide table of currency rates and converts an amount into a target currency on a
 * background coroutine. The table starts empty, and convertCurrency fills it on first use by
 * calling refreshRates. refreshRates runs updateRates on the IO dispatcher, which takes rates from
 * latestRate when it holds a non-empty map and otherwise from the built-in fallback table. The
 * converted amount, or null for an unknown code, goes to the PingHost callback on the activity's
 * UI thread.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.example.funsolchatgpt.ads.tachi.CurrencyConverterApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object CurrencyRates {
    /**
     * Starts empty and is replaced as a whole by updateRates, never merged. convertCurrency
     * multiplies by these values directly, so each one counts as target units per one input unit.
     */
    var rates: kotlin.collections.Map<kotlin.String, kotlin.Double> = emptyMap()

    /**
     * updateRates reads this only when it runs, so setting it after rates is already filled
     * changes nothing until updateRates runs again.
     */
    @JvmField
    var latestRate: com.example.funsolchatgpt.ads.tachi.CurrencyRate? = null

    /**
     * Built once on first access to the object. The aski.baseUrl system property, when set,
     * replaces the fixed default base URL.
     */
    val converterApi: CurrencyConverterApi = Retrofit.Builder().baseUrl(System.getProperty("aski.baseUrl") ?: "https://exchangerate.example")
        .addConverterFactory(GsonConverterFactory.create()).build().create(CurrencyConverterApi::class.java)

    // Fallback rates against USD, used when no fetched rates are available.
    val defaultRates: Map<String, Double> = mapOf(
        "AED" to 3.672503, "AFN" to 64.498947, "ALL" to 79.125205, "AMD" to 363.889813,
        "ANG" to 1.789783, "AOA" to 918.000226, "ARS" to 1512.763844, "AUD" to 1.397458,
        "AWG" to 1.8025, "AZN" to 1.695414, "BAM" to 1.68264, "BBD" to 2.014815,
        "BDT" to 123.449247, "BGN" to 1.696366, "BHD" to 0.377055, "BIF" to 2942.499945,
        "BMD" to 1.0, "BND" to 1.266416, "BOB" to 12.659644, "BRL" to 5.104303,
        "BSD" to 1.000396, "BTC" to 0.000013, "BTN" to 95.42613, "BWP" to 13.44879,
        "BYN" to 3.038956, "BYR" to 19599.999796, "BZD" to 2.011933, "CAD" to 1.383575,
        "CDF" to 2311.999977, "CHF" to 0.813245, "CLF" to 0.023827, "CLP" to 940.819691,
        "CNH" to 6.714215, "CNY" to 6.706499, "COP" to 3103.299851, "CRC" to 453.997932,
        "CUC" to 1.0, "CUP" to 26.499999, "CVE" to 95.350163, "CZK" to 20.889448,
        "DJF" to 177.720078, "DKK" to 6.43823, "DOP" to 58.779722, "DZD" to 132.976446,
        "EGP" to 51.3581, "ERN" to 15.0, "ETB" to 163.407981, "FJD" to 2.22575,
        "FKP" to 0.738151, "GBP" to 0.740255, "GEL" to 2.666982, "GGP" to 0.738151,
        "GHS" to 11.449979, "GIP" to 0.738151, "GMD" to 73.496003, "GNF" to 8777.511887,
        "GTQ" to 7.637745, "GYD" to 209.293306, "HKD" to 7.841395, "HNL" to 26.844638,
        "HRK" to 6.489698, "HTG" to 130.74487, "HUF" to 314.808952, "IDR" to 17595.54928,
        "ILS" to 3.046375, "IMP" to 0.738151, "INR" to 95.694744, "IQD" to 1310.545854,
        "IRR" to 1374574.887113, "ISK" to 120.589783, "JEP" to 0.738151, "JMD" to 158.264209,
        "JOD" to 0.709015, "JPY" to 154.485486, "KES" to 129.420026, "KGS" to 87.449496,
        "KHR" to 4056.00022, "KMF" to 425.0, "KPW" to 900.000199, "KRW" to 1349.169913,
        "KWD" to 0.30847, "KYD" to 0.833645, "KZT" to 450.452277, "LAK" to 22374.998507,
        "LBP" to 89549.992703, "LKR" to 328.423686, "LRD" to 174.674979, "LSL" to 16.220074,
        "LTL" to 2.95274, "LVL" to 0.60489, "LYD" to 6.330032, "MAD" to 9.373498,
        "MDL" to 17.291917, "MGA" to 4293.008568, "MKD" to 52.994705, "MMK" to 2099.608447,
        "MNT" to 3598.908126, "MOP" to 8.07989, "MRU" to 40.049694, "MUR" to 46.829884,
        "MVR" to 15.450122, "MWK" to 1735.999951, "MXN" to 16.986754, "MXV" to 1.926798,
        "MYR" to 4.066198, "MZN" to 63.909746, "NAD" to 16.109091, "NGN" to 1323.439922,
        "NIO" to 36.813668, "NOK" to 9.274089, "NPR" to 152.685097, "NZD" to 1.72272,
        "OMR" to 0.384503, "PAB" to 1.000383, "PEN" to 3.350741, "PGK" to 4.514111,
        "PHP" to 62.725022, "PKR" to 277.378712, "PLN" to 3.72651, "PYG" to 5892.448801,
        "QAR" to 3.646625, "RON" to 4.524803, "RSD" to 101.093985, "RUB" to 83.952936,
        "RWF" to 1475.526125, "SAR" to 3.752022, "SBD" to 7.994018, "SCR" to 13.838309,
        "SDG" to 601.501484, "SEK" to 9.68769, "SGD" to 1.268125, "SHP" to 0.738416,
        "SLE" to 24.604904, "SLL" to 20969.497442, "SOS" to 571.691542, "SRD" to 37.746997,
        "SSP" to 5659.118855, "STD" to 20697.98042, "STN" to 21.078169, "SVC" to 8.752694,
        "SYP" to 13001.999393, "SZL" to 16.098352, "THB" to 33.159982, "TJS" to 9.238472,
        "TMT" to 3.51, "TND" to 2.913175, "TOP" to 2.40776, "TRY" to 48.5971,
        "TTD" to 6.791326, "TWD" to 31.649646, "TZS" to 2645.002792, "UAH" to 44.561665,
        "UGX" to 3841.240188, "USD" to 1.0, "UYU" to 40.246572, "UZS" to 11794.361516,
        "VES" to 813.672419, "VND" to 25924.498876, "VUV" to 118.142369, "WST" to 2.720227,
        "XAF" to 565.008404, "XAG" to 0.015763, "XAU" to 0.000232, "XCD" to 2.702551,
        "XCG" to 1.802876, "XDR" to 0.707052, "XOF" to 565.008404, "XPF" to 102.603365,
        "YER" to 237.050169, "ZAR" to 16.205984, "ZMK" to 9001.220621, "ZMW" to 19.281544,
        "ZWL" to 321.999574
    )

    /**
     * Suspends the caller until updateRates has finished on the IO dispatcher.
     */
    suspend fun refreshRates() { withContext(Dispatchers.IO) { updateRates() } }

    // Uses the fetched rates when present and non-empty, otherwise the fallback table.
    fun updateRates() {
        try {
            // For example, a null latestRate or an empty fetched map gives defaultRates. A fetched
            // map holding only EUR makes every other code look up to null.
            rates = latestRate?.data?.rates?.takeUnless { it.isEmpty() } ?: defaultRates
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // On any other failure, rates keeps its previous value.
            Log.e("ExceptionCaught", "Exception", e)
        }
    }

    @JvmStatic
    fun convertCurrency(activity: Activity, inputAmount: Double, targetCurrency: String, pingHost: PingHost) {
        // Runs on the shared app scope, not the activity's lifecycle, so the activity stays
        // referenced until this finishes. Uncaught failures go to exceptionHandler.
        CoroutineHelper.appScope.launch(Dispatchers.IO + CoroutineHelper.exceptionHandler) {
            // Rates load only while the table is empty, so a later change to latestRate is not
            // picked up here.
            if (rates.isEmpty()) {
                refreshRates()
            }
            // The lookup is case-sensitive. With the fallback table, 10.0 to "GBP" gives 10.0 ×
            // 0.740255 = 7.40255, and an unknown code such as "XYZ" gives null.
            val converted = rates[targetCurrency]?.let { inputAmount * it }
            // The work runs on IO, so the callback is posted to the UI thread.
            activity.runOnUiThread { pingHost.onResult(converted) }
        }
    }
}
