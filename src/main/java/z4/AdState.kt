/*
 * Process-wide mutable fields shared by the code that loads and shows the app-open ad; they start
 * with no ad, a time of zero and every flag false.
 */
package z4

import com.google.android.gms.ads.appopen.AppOpenAd

// The app-open ad held between its load and its show.
object AdState {
    var appAd: AppOpenAd? = null
    var adShownIn: Long = 0L
    var adShown: Boolean = false
    var suppressAppOpen: Boolean = false
    var suppressAppOpenShow: Boolean = false
}
