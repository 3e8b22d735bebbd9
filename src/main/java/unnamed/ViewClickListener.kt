/*
 * Handles clicks on the language screen, and clickId picks the action. Id 1 logs the back-arrow
 * event and shows an ad. Id 0 confirms the chosen language. Any other id restores the header's
 * selected look and clears the list selection. Confirming saves the code under "lang" in shared
 * preferences, applies it as the default locale and to both fragment and application resources,
 * sets the layout direction, then recreates the activity. Each analytics call is wrapped so that a
 * failure is only logged and the action still runs.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.aski.chatgpt.ai.chatbot.R
import com.example.funsolchatgpt.clean.presentation.fragments.language.LanguageFragment
import java.util.Locale
import java.util.concurrent.CancellationException

class ViewClickListener(
    private val fragment: LanguageFragment,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            1 -> {
                try {
                    val ctx1 = fragment.context
                    if (ctx1 != null) {
                        AnalyticsLogger.logEvent(ctx1, "language_back_arrow")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                fragment.showAd()
            }
            0 -> {
                try {
                    val ctx2 = fragment.context
                    if (ctx2 != null) {
                        AnalyticsLogger.logEvent(ctx2, "language_changed_done_clicked")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                try {
                    val ctx3 = fragment.context
                    if (ctx3 != null) {
                        AnalyticsLogger.logEvent(ctx3, "language_done_click")
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                val langRv = fragment.languageAdapterLazy.value
                val selectedPos = langRv.selectedPosition
                // -1 means no row is selected; in that case the else branch only logs the default
                // code and shows the ad, and the language stays the same.
                if (selectedPos != -1) {
                    val langRv2 = fragment.languageAdapterLazy.value
                    val oldList = langRv2.items
                    val list = oldList
                    var selectedCode = "en"
                    // An out-of-range position keeps "en", so position 5 in a list of 3 items
                    // stores "en".
                    if (selectedPos < list.size && selectedPos >= 0) {
                        val lang = langRv2.items[selectedPos]
                        selectedCode = lang.code
                    }
                    val storage = fragment.prefs
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so the read below already sees the new code.
                    storage.sharedPrefs.edit().putString("lang", selectedCode).apply()
                    fragment.logLanguageSelected(selectedCode)
                    fragment.logDoneClicked(true)
                    val fallback = fragment.languageCode
                    val persisted = storage.sharedPrefs.getString("lang", fallback)
                    // The saved value is read back, and fragment.languageCode is used if it is
                    // missing.
                    val codeToUse = persisted ?: fragment.languageCode
                    try {
                        val locale = Locale(codeToUse)
                        // The locale is set both as the JVM default and on the fragment's
                        // resources, so strings loaded through either route use it.
                        Locale.setDefault(locale)
                        val cfg = fragment.resources.configuration
                        cfg.setLocale(locale)
                        fragment.resources.updateConfiguration(cfg, fragment.resources.displayMetrics)
                        val ctx4 = fragment.activity
                        if (ctx4 != null) {
                            val appCtx = ctx4.applicationContext
                            if (appCtx != null) {
                                val resApp = appCtx.resources
                                val cfgApp = resApp.configuration
                                cfgApp.setLocale(locale)
                                resApp.updateConfiguration(cfgApp, resApp.displayMetrics)
                            }
                        }
                        // getLayoutDirectionFromLocale returns 1 for right-to-left locales such as
                        // Arabic, and only then is the decor view flipped. In the other branch the
                        // application resources are updated again and the direction ends up 0,
                        // left to right.
                        if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
                            fragment.activity?.window?.decorView?.layoutDirection = 1
                        } else {
                            val ctx5 = fragment.activity
                            if (ctx5 != null) {
                                val appCtx2 = ctx5.applicationContext
                                if (appCtx2 != null) {
                                    val resApp2 = appCtx2.resources
                                    val cfgApp2 = resApp2.configuration
                                    cfgApp2.setLocale(locale)
                                    resApp2.updateConfiguration(cfgApp2, resApp2.displayMetrics)
                                }
                            }
                            if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
                                fragment.activity?.window?.decorView?.layoutDirection = 1
                            } else {
                                fragment.activity?.window?.decorView?.layoutDirection = 0
                            }
                            fragment.activity?.window?.decorView?.layoutDirection = 0
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.e("ExceptionCaught", "Exception", e)
                    }
                    // The flag is set before recreate() so that it is already true while the
                    // activity is being rebuilt.
                    LanguageFragment.reopenPending = true
                    val activity = fragment.activity
                    // recreate() rebuilds the activity, which then loads its resources under the
                    // new locale.
                    activity?.recreate()
                } else {
                    // When no row is chosen, the event is logged with the fragment's selectedCode,
                    // and the ad follows as in the back-arrow case.
                    fragment.logDoneClicked(false)
                    val defaultCode = fragment.selectedCode
                    fragment.logLanguageSelected(defaultCode)
                    fragment.showAd()
                }
            }
            else -> {
                // The header is shown in its selected style: white flag icon, bg_lang background
                // and white text.
                ViewUtils.setImageRes(fragment.binding.flagImage, R.drawable.select_speak_white)
                val drawable = try {
                    fragment.context?.getDrawable(R.drawable.bg_lang)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // If the drawable cannot be loaded, the current background is left as it is.
                    null as Drawable?
                }
                val bgDrawable = drawable
                if (bgDrawable != null) {
                    fragment.binding.clSelectedLang.setBackground(bgDrawable)
                }
                try {
                    // -0x1 is the ARGB value 0xFFFFFFFF, which is opaque white.
                    fragment.binding.tvLanguage.setTextColor(-0x1)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("ExceptionCaught", "Exception", e)
                }
                val langRv3 = fragment.languageAdapterLazy.value
                val prev = langRv3.selectedPosition
                // Only the previously selected row is redrawn, and nothing is redrawn when no row
                // was selected.
                if (prev != -1) {
                    langRv3.selectedPosition = -1
                    langRv3.notifyItemChanged(prev)
                }
            }
        }
    }
}
