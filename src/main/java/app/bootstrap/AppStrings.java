/*
 * Holds Android string resource ids under the names the rest of the app uses, each field copying
 * one R.string id. The fields are ints, so callers still resolve the text through Resources or a
 * Context getString call before using it.
 */
package app.bootstrap;

import brarono.app.R;

/**
 * Labels of the languages the app offers, the notification channels, texts the screens set,
 * the image url templates (served by this machine, http://localhost) and the keys of the
 * sign-in and tracking services, left empty.
 */
public final class AppStrings {
    /**
     * Id, name and description of each channel are separate resources, so changing the channel id
     * resource leaves its name and description untouched, and the other way round.
     */
    public static final int alert_channel_description = R.string.alert_channel_description;
    public static final int alert_channel_id = R.string.alert_channel_id;
    public static final int alert_channel_name = R.string.alert_channel_name;
    public static final int appsflyer_key = R.string.appsflyer_key;
    /**
     * The camelCase field name maps to a snake_case resource name: balanceLabel reads
     * R.string.balance_label, so a search for the field name alone will not find the resource.
     */
    public static final int balanceLabel = R.string.balance_label;
    /**
     * The four flag url fields point to four separate resources. Editing one template leaves the
     * other three unchanged, so callers that use different fields can end up with different urls.
     */
    public static final int countryFlagUrlTemplate = R.string.country_flag_url_template;
    public static final int flagUrl = R.string.flag_url;
    public static final int flagUrlFormat = R.string.flag_url_format;
    public static final int flagUrlTemplate = R.string.flag_url_template;
    /**
     * Two separate client id resources: each caller reads whichever field it names, and nothing
     * here keeps the two values equal.
     */
    public static final int google_client_id = R.string.google_client_id;
    public static final int google_sign_in_client_id = R.string.google_sign_in_client_id;
    public static final int keyboardExcludedTag = R.string.keyboard_excluded_tag;
    /**
     * Each language label field maps to its own language_ resource, so adding a language means
     * adding both the string resource and a field here.
     */
    public static final int languageArAe = R.string.language_ar_ae;
    public static final int languageArEg = R.string.language_ar_eg;
    public static final int languageArKw = R.string.language_ar_kw;
    public static final int languageArMa = R.string.language_ar_ma;
    public static final int languageArSa = R.string.language_ar_sa;
    public static final int languageArTn = R.string.language_ar_tn;
    public static final int languageAze = R.string.language_aze;
    public static final int languageBn = R.string.language_bn;
    public static final int languageCes = R.string.language_ces;
    public static final int languageEnAu = R.string.language_en_au;
    public static final int languageEng = R.string.language_eng;
    public static final int languageEnIn = R.string.language_en_in;
    public static final int languageEsCl = R.string.language_es_cl;
    public static final int languageEsCo = R.string.language_es_co;
    public static final int languageEsMx = R.string.language_es_mx;
    public static final int languageEsPe = R.string.language_es_pe;
    public static final int languageFi = R.string.language_fi;
    public static final int languageFra = R.string.language_fra;
    public static final int languageFrMa = R.string.language_fr_ma;
    public static final int languageGer = R.string.language_ger;
    public static final int languageGr = R.string.language_gr;
    public static final int languageHin = R.string.language_hin;
    public static final int languageHu = R.string.language_hu;
    public static final int languageIt = R.string.language_it;
    public static final int languageKaz = R.string.language_kaz;
    public static final int languageKy = R.string.language_ky;
    public static final int languageLk = R.string.language_lk;
    public static final int languageMrIn = R.string.language_mr_in;
    public static final int languageNo = R.string.language_no;
    public static final int languageNp = R.string.language_np;
    public static final int languagePol = R.string.language_pol;
    public static final int languagePt = R.string.language_pt;
    public static final int languagePtBr = R.string.language_pt_br;
    public static final int languageRo = R.string.language_ro;
    public static final int languageRus = R.string.language_rus;
    public static final int languageTaIn = R.string.language_ta_in;
    public static final int languageTeIn = R.string.language_te_in;
    public static final int languageTg = R.string.language_tg;
    public static final int languageTur = R.string.language_tur;
    public static final int languageUkr = R.string.language_ukr;
    public static final int languageUr = R.string.language_ur;
    public static final int languageUzb = R.string.language_uzb;
    /**
     * The action and the data of the launch intent are separate string resources, read
     * independently of each other.
     */
    public static final int launch_intent_action = R.string.launch_intent_action;
    public static final int launch_intent_data = R.string.launch_intent_data;
    public static final int line_status_live = R.string.line_status_live;
    public static final int line_status_top = R.string.line_status_top;
    public static final int logoDescription = R.string.logo_description;
    public static final int METHOD_ICON_URL_TEMPLATE = R.string.method_icon_url_template;
    public static final int methodLogoUrl = R.string.method_logo_url;
    public static final int notification_channel_description = R.string.notification_channel_description;
    public static final int notification_channel_id = R.string.notification_channel_id;
    public static final int notification_channel_name = R.string.notification_channel_name;
    /**
     * Redirect uri, app id and app key are three separate resources, each read on its own by
     * whoever needs it.
     */
    public static final int ok_redirect_uri = R.string.ok_redirect_uri;
    public static final int ok_app_id = R.string.ok_app_id;
    public static final int ok_app_key = R.string.ok_app_key;
    public static final int payoutMethodLogoUrl = R.string.payout_method_logo_url;
    /**
     * These are format strings, so callers pass them to a formatting call with arguments. The
     * number and types of the placeholders live in the resource, not in this class.
     */
    public static final int userIdFormat = R.string.user_id_format;
    public static final int versionFormat = R.string.version_format;
    public static final int wallet_method_logo_url = R.string.wallet_method_logo_url;
}
