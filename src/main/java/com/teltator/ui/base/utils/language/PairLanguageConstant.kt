/*
 * Holds string constants that describe each supported language in four forms: a two-letter
 * language code, a long language_COUNTRY code, a display name and a country code. The groups line
 * up: every long code is its short code, an underscore and the matching COUNTRY_ value, so a
 * change to one group means checking the other two. Every member is a const val, so callers get
 * the values inlined at compile time and only see a change once they are recompiled.
 */
package com.teltator.ui.base.utils.language

object PairLanguageConstant {
    /**
     * Short and long codes come in pairs, e.g. LANGUAGE_EN "en" with LANGUAGE_LONG_EN "en_US",
     * where "US" is COUNTRY_EN.
     */
    const val LANGUAGE_EN = "en"
    const val LANGUAGE_LONG_EN = "en_US"
    const val LANGUAGE_UK = "uk"
    const val LANGUAGE_LONG_UK = "uk_UA"
    const val LANGUAGE_JA = "ja"
    const val LANGUAGE_LONG_JA = "ja_JP"
    const val LANGUAGE_ES = "es"
    const val LANGUAGE_LONG_ES = "es_ES"
    const val LANGUAGE_FR = "fr"
    const val LANGUAGE_LONG_FR = "fr_FR"
    /**
     * LANGUAGE_PT and LANGUAGE_PT_PT both hold "pt", so Brazil and Portugal differ only in the
     * long code or in COUNTRY_BR versus COUNTRY_PT.
     */
    const val LANGUAGE_PT = "pt"
    const val LANGUAGE_LONG_PT_BR = "pt_BR"
    const val LANGUAGE_PT_PT = "pt"
    const val LANGUAGE_LONG_PT_PT = "pt_PT"
    const val LANGUAGE_DE = "de"
    const val LANGUAGE_LONG_DE = "de_DE"
    const val LANGUAGE_IT = "it"
    const val LANGUAGE_LONG_IT = "it_IT"
    const val LANGUAGE_RU = "ru"
    const val LANGUAGE_LONG_RU = "ru_RU"
    const val LANGUAGE_TR = "tr"
    const val LANGUAGE_LONG_TR = "tr_TR"
    const val LANGUAGE_ZH = "zh"
    const val LANGUAGE_LONG_ZH = "zh_CN"
    const val LANGUAGE_SK = "sk"
    const val LANGUAGE_LONG_SK = "sk_SK"
    const val LANGUAGE_BG = "bg"
    const val LANGUAGE_LONG_BG = "bg_BG"
    const val LANGUAGE_CS = "cs"
    const val LANGUAGE_LONG_CS = "cs_CZ"
    const val LANGUAGE_DA = "da"
    const val LANGUAGE_LONG_DA = "da_DK"
    const val LANGUAGE_FI = "fi"
    const val LANGUAGE_LONG_FI = "fi_FI"
    const val LANGUAGE_HU = "hu"
    const val LANGUAGE_LONG_HU = "hu_HU"
    const val LANGUAGE_LT = "lt"
    const val LANGUAGE_LONG_LT = "lt_LT"
    const val LANGUAGE_NL = "nl"
    const val LANGUAGE_LONG_NL = "nl_NL"
    const val LANGUAGE_PL = "pl"
    const val LANGUAGE_LONG_PL = "pl_PL"
    const val LANGUAGE_SV = "sv"
    const val LANGUAGE_LONG_SV = "sv_SE"
    const val LANGUAGE_VI = "vi"
    const val LANGUAGE_LONG_VI = "vi_VN"
    const val LANGUAGE_RO = "ro"
    const val LANGUAGE_LONG_RO = "ro_RO"
    const val LANGUAGE_TH = "th"
    const val LANGUAGE_LONG_TH = "th_TH"
    const val LANGUAGE_KA = "ka"
    const val LANGUAGE_LONG_KA = "ka_GE"

    /**
     * There are 26 names, one per long code, but they are listed in a different order from the
     * codes, so pair them by suffix rather than position; each is in its own language except the
     * two Portuguese entries, which are English text.
     */
    const val LANGUAGE_NAME_ZH = "中文"
    const val LANGUAGE_NAME_JA = "日本語"
    const val LANGUAGE_NAME_KA = "ქართული"
    const val LANGUAGE_NAME_RU = "русский"
    const val LANGUAGE_NAME_VI = "Tiếng Việt"
    const val LANGUAGE_NAME_PT_PT = "Portuguese (Portugal)"
    const val LANGUAGE_NAME_PT_BR = "Portuguese (Brazil)"
    const val LANGUAGE_NAME_IT = "Italiano"
    const val LANGUAGE_NAME_FR = "Français"
    const val LANGUAGE_NAME_DE = "Deutsch"
    const val LANGUAGE_NAME_EN = "English"
    const val LANGUAGE_NAME_ES = "Español"
    const val LANGUAGE_NAME_UK = "українська"
    const val LANGUAGE_NAME_TR = "Türkçe"
    const val LANGUAGE_NAME_SK = "Slovenčina"
    const val LANGUAGE_NAME_BG = "Български"
    const val LANGUAGE_NAME_CS = "Čeština"
    const val LANGUAGE_NAME_DA = "Dansk"
    const val LANGUAGE_NAME_FI = "Suomi"
    const val LANGUAGE_NAME_HU = "Magyar"
    const val LANGUAGE_NAME_LT = "lietuvių"
    const val LANGUAGE_NAME_NL = "Nederlands"
    const val LANGUAGE_NAME_PL = "Polski"
    const val LANGUAGE_NAME_SV = "Svenska"
    const val LANGUAGE_NAME_RO = "Română"
    const val LANGUAGE_NAME_TH = "ภาษาไทย"


    // Languages mapping to their respective country codes
    const val COUNTRY_EN = "US" // English
    const val COUNTRY_UK = "UA" // Ukrainian
    const val COUNTRY_JA = "JP" // Japanese
    const val COUNTRY_ES = "ES" // Spanish
    const val COUNTRY_FR = "FR" // French
    const val COUNTRY_PT = "PT" // Portuguese(Portugal)
    const val COUNTRY_BR = "BR" // Portuguese(Brazil)
    const val COUNTRY_DE = "DE" // German
    const val COUNTRY_IT = "IT" // Italian
    const val COUNTRY_RU = "RU" // Russian
    const val COUNTRY_TR = "TR" // Turkish
    const val COUNTRY_ZH = "CN" // Chinese
    const val COUNTRY_SK = "SK" // Slovak
    const val COUNTRY_BG = "BG" // Bulgarian
    const val COUNTRY_CS = "CZ" // Czech
    const val COUNTRY_DA = "DK" // Danish
    const val COUNTRY_FI = "FI" // Finnish
    const val COUNTRY_HU = "HU" // Hungarian
    const val COUNTRY_LT = "LT" // Lithuanian
    const val COUNTRY_NL = "NL" // Dutch
    const val COUNTRY_PL = "PL" // Polish
    const val COUNTRY_SV = "SE" // Swedish
    /**
     * COUNTRY_VN and COUNTRY_BR carry the country in their suffix, not the language, so they do
     * not match LANGUAGE_VI or LANGUAGE_PT_BR by name.
     */
    const val COUNTRY_VN = "VN" // Vietnamese
    const val COUNTRY_RO = "RO" // Romanian
    const val COUNTRY_TH = "TH" // Thai
    const val COUNTRY_KA = "GE" // Georgian
}
