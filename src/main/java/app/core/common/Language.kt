/*
 * Maps between app languages and the codes that reach them: each entry carries a language code
 * matched against device locales, a backend code matched against server values, and resource ids
 * for its label, flag and locator. fromBackendCode and fromLocale both scan entries in declaration
 * order, take the first match and fall back to ENG, so the order of entries decides which one wins
 * when several share a code.
 */
package app.core.common

import app.bootstrap.AppDrawables
import app.bootstrap.AppIds
import app.bootstrap.AppStrings
import app.logging.Logger
import java.util.Locale

/**
 * code is compared with Locale.language and is shared by several entries (en, fr, pt, es, ar),
 * while each backendCode is distinct, so only backend lookup can reach every entry; country is set
 * only on PT_BR and counts only in the first pass of fromLocale.
 */
enum class Language(val code: String, val backendCode: String, val labelId: Int, val flagId: Int, val locatorId: Int, val country: String? = null) {
    RUS("ru", "ru", AppStrings.languageRus, AppDrawables.flagRus, AppIds.languageRus),
    ENG("en", "en", AppStrings.languageEng, AppDrawables.flagEng, AppIds.languageEng),
    FRA("fr", "fr", AppStrings.languageFra, AppDrawables.flagFra, AppIds.languageFra),
    UKR("uk", "uk", AppStrings.languageUkr, AppDrawables.flagUkr, AppIds.languageUkr),
    TUR("tr", "tr", AppStrings.languageTur, AppDrawables.flagTur, AppIds.languageTur),
    KAZ("kk", "kk", AppStrings.languageKaz, AppDrawables.flagKaz, AppIds.languageKaz),
    KY("ky", "ky_KG", AppStrings.languageKy, AppDrawables.flagKy, AppIds.languageKy),
    UZB("uz", "uz", AppStrings.languageUzb, AppDrawables.flagUzb, AppIds.languageUzb),
    AZE("az", "az", AppStrings.languageAze, AppDrawables.flagAze, AppIds.languageAze),
    CES("cs", "cs", AppStrings.languageCes, AppDrawables.flagCes, AppIds.languageCes),
    HIN("hi", "hi", AppStrings.languageHin, AppDrawables.flagIndia, AppIds.languageHin),
    /**
     * ENG is declared before EN_IN with the same code "en" and neither sets a country, so a device
     * locale en_IN resolves to ENG through fromLocale; EN_IN is reached through its backend code
     * "en_IN".
     */
    EN_IN("en", "en_IN", AppStrings.languageEnIn, AppDrawables.flagIndia, AppIds.languageEnIn),
    TA_IN("ta", "ta_IN", AppStrings.languageTaIn, AppDrawables.flagIndia, AppIds.languageTaIn),
    MR_IN("mr", "mr_IN", AppStrings.languageMrIn, AppDrawables.flagIndia, AppIds.languageMrIn),
    TE_IN("te", "te_IN", AppStrings.languageTeIn, AppDrawables.flagIndia, AppIds.languageTeIn),
    PT("pt", "pt", AppStrings.languagePt, AppDrawables.flagPt, AppIds.languagePt),
    /**
     * The only entry with a country, so a pt_BR locale matches here in the first pass, while pt_PT
     * finds no country match and falls back to PT, the first entry with code "pt".
     */
    PT_BR("pt", "pt_BR", AppStrings.languagePtBr, AppDrawables.flagBrazil, AppIds.languagePtBr, "BR"),
    GER("de", "de", AppStrings.languageGer, AppDrawables.flagGer, AppIds.languageGer),
    POL("pl", "pl", AppStrings.languagePol, AppDrawables.flagPol, AppIds.languagePol),
    BN("bn", "bn", AppStrings.languageBn, AppDrawables.flagBn, AppIds.languageBn),
    NO("no", "no", AppStrings.languageNo, AppDrawables.flagNo, AppIds.languageNo),
    HU("hu", "hu", AppStrings.languageHu, AppDrawables.flagHu, AppIds.languageHu),
    UR("ur", "ur_PK", AppStrings.languageUr, AppDrawables.flagUr, AppIds.languageUr),
    RO("ro", "ro", AppStrings.languageRo, AppDrawables.flagRo, AppIds.languageRo),
    ES_PE("es", "es_PE", AppStrings.languageEsPe, AppDrawables.flagPeru, AppIds.languageEsPe),
    ES_CL("es", "es_CL", AppStrings.languageEsCl, AppDrawables.flagChile, AppIds.languageEsCl),
    ES_MX("es", "es_MX", AppStrings.languageEsMx, AppDrawables.flagMexico, AppIds.languageEsMx),
    ES_CO("es", "es_CO", AppStrings.languageEsCo, AppDrawables.flagColombia, AppIds.languageEsCo),
    /**
     * EN_CA and FR_CA reuse the label and locator ids of ENG and FRA, so those ids alone do not
     * tell the entries apart.
     */
    EN_CA("en", "en_CA", AppStrings.languageEng, AppDrawables.flagCanada, AppIds.languageEng),
    FR_CA("fr", "fr_CA", AppStrings.languageFra, AppDrawables.flagCanada, AppIds.languageFra),
    NP("ne", "ne_NP", AppStrings.languageNp, AppDrawables.flagNp, AppIds.languageNp),
    TG("tg", "tg", AppStrings.languageTg, AppDrawables.flagTg, AppIds.languageTg),
    EN_AU("en", "en_AU", AppStrings.languageEnAu, AppDrawables.flagAustralia, AppIds.languageEnAu),
    FI("fi", "fi", AppStrings.languageFi, AppDrawables.flagFi, AppIds.languageFi),
    AR_MA("ar", "ar_MA", AppStrings.languageArMa, AppDrawables.flagMorocco, AppIds.languageArMa),
    FR_MA("fr", "fr_MA", AppStrings.languageFrMa, AppDrawables.flagMorocco, AppIds.languageFrMa),
    LK("lk", "si", AppStrings.languageLk, AppDrawables.flagLk, AppIds.languageLk),
    AR_EG("ar", "ar_EG", AppStrings.languageArEg, AppDrawables.flagEgypt, AppIds.languageArEg),
    AR_TN("ar", "ar_TN", AppStrings.languageArTn, AppDrawables.flagTunisia, AppIds.languageArTn),
    AR_KW("ar", "ar_KW", AppStrings.languageArKw, AppDrawables.flagKuwait, AppIds.languageArKw),
    AR_SA("ar", "ar_SA", AppStrings.languageArSa, AppDrawables.flagSaudiArabia, AppIds.languageArSa),
    AR_AE("ar", "ar_AE", AppStrings.languageArAe, AppDrawables.flagUae, AppIds.languageArAe),
    IT("it", "it", AppStrings.languageIt, AppDrawables.flagIt, AppIds.languageIt),
    GR("el", "el_GR", AppStrings.languageGr, AppDrawables.flagGr, AppIds.languageGr),
    FR_CI("fr", "fr_CI", AppStrings.languageFra, AppDrawables.flagIvoryCoast, AppIds.languageFrCi);

    /**
     * For entries without a country, the nullable equals in the first pass of fromLocale is false
     * against Locale.country, which is never null, so those entries match only in the
     * language-only pass; an es_MX locale therefore yields ES_PE, the first "es" entry.
     */
    companion object LanguageLookup {
        /**
         * Matching ignores case, so "PT_BR" and "pt_br" both give PT_BR; an unknown code also
         * yields ENG, and only this non-empty branch writes the mapping to the log.
         */
        fun fromBackendCode(backendCode: String?) = when {
            backendCode.isNullOrEmpty() -> ENG
            else -> (entries
                .find { it.backendCode.equals(backendCode, true) }
                ?: ENG)
                .also { Logger.log("fromBackendCode: $backendCode -> $it") }
        }

        // Tries language and country first, then language alone
        fun fromLocale(locale: Locale) = (entries
            .find { it.code.equals(locale.language, true) && it.country.equals(locale.country, true) }
            ?: entries.find { it.code.equals(locale.language, true) }
            ?: ENG)
            .also { Logger.log("fromLocale: $locale -> $it") }
    }
}
