package com.teltator.ui.base.utils.language

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Language of the pairing screens for this process. The host sets a code from
 * PairLanguageConstant, short ("de") or long ("de_DE"); an empty or unknown code means the system
 * language. The choice is held in memory only, so it lasts until the process ends.
 */
object PairLanguageManager {

    /**
     * Volatile so a language set on one thread is seen by screens created on another.
     */
    @Volatile
    private var appLanguage: String = ""

    /**
     * Short and long codes to locales. "pt" is both LANGUAGE_PT and LANGUAGE_PT_PT, so the short
     * code keeps the first entry added (Brazil); only the long codes reach both variants.
     */
    private val localeByCode: Map<String, Locale> = HashMap<String, Locale>().apply {
        fun add(short: String, long: String, country: String) {
            // The short code is used as the locale's language.
            val locale = Locale(short, country)
            put(long, locale)
            // Long codes always overwrite. For a short code, putIfAbsent keeps whichever language
            // was added first.
            putIfAbsent(short, locale)
        }
        with(PairLanguageConstant) {
            add(LANGUAGE_EN, LANGUAGE_LONG_EN, COUNTRY_EN)
            add(LANGUAGE_UK, LANGUAGE_LONG_UK, COUNTRY_UK)
            add(LANGUAGE_JA, LANGUAGE_LONG_JA, COUNTRY_JA)
            add(LANGUAGE_ES, LANGUAGE_LONG_ES, COUNTRY_ES)
            add(LANGUAGE_FR, LANGUAGE_LONG_FR, COUNTRY_FR)
            // Must stay above the Portugal entry for the short code to keep Brazil.
            add(LANGUAGE_PT, LANGUAGE_LONG_PT_BR, COUNTRY_BR)
            add(LANGUAGE_PT_PT, LANGUAGE_LONG_PT_PT, COUNTRY_PT)
            add(LANGUAGE_DE, LANGUAGE_LONG_DE, COUNTRY_DE)
            add(LANGUAGE_IT, LANGUAGE_LONG_IT, COUNTRY_IT)
            add(LANGUAGE_RU, LANGUAGE_LONG_RU, COUNTRY_RU)
            add(LANGUAGE_TR, LANGUAGE_LONG_TR, COUNTRY_TR)
            add(LANGUAGE_ZH, LANGUAGE_LONG_ZH, COUNTRY_ZH)
            add(LANGUAGE_SK, LANGUAGE_LONG_SK, COUNTRY_SK)
            add(LANGUAGE_BG, LANGUAGE_LONG_BG, COUNTRY_BG)
            add(LANGUAGE_CS, LANGUAGE_LONG_CS, COUNTRY_CS)
            add(LANGUAGE_DA, LANGUAGE_LONG_DA, COUNTRY_DA)
            add(LANGUAGE_FI, LANGUAGE_LONG_FI, COUNTRY_FI)
            add(LANGUAGE_HU, LANGUAGE_LONG_HU, COUNTRY_HU)
            add(LANGUAGE_LT, LANGUAGE_LONG_LT, COUNTRY_LT)
            add(LANGUAGE_NL, LANGUAGE_LONG_NL, COUNTRY_NL)
            add(LANGUAGE_PL, LANGUAGE_LONG_PL, COUNTRY_PL)
            add(LANGUAGE_SV, LANGUAGE_LONG_SV, COUNTRY_SV)
            add(LANGUAGE_VI, LANGUAGE_LONG_VI, COUNTRY_VN)
            add(LANGUAGE_RO, LANGUAGE_LONG_RO, COUNTRY_RO)
            add(LANGUAGE_TH, LANGUAGE_LONG_TH, COUNTRY_TH)
            add(LANGUAGE_KA, LANGUAGE_LONG_KA, COUNTRY_KA)
        }
    }

    /**
     * Takes effect for screens created afterwards: BasePowerActivity reads it when it attaches
     * its base context.
     */
    fun setAPPLanguage(language: String) {
        // Any string is stored as is; an unknown code only falls back at lookup.
        appLanguage = language
    }

    /**
     * The locale of the code last set, or the system's first locale when that code is empty or
     * not one of PairLanguageConstant's.
     */
    fun getAppLocalLanguage(): Locale {
        // The lookup is exact and case-sensitive. Any code not added above falls back to the
        // system locale.
        return localeByCode[appLanguage] ?: getSystemLocale()
    }

    private fun getSystemLocale(): Locale {
        // Resources.getSystem gives the device setting, not a locale applied to this app. An empty
        // locale list falls back to Locale.getDefault.
        return ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()
    }
}
