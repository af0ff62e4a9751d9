package app.bootstrap;

import brarono.app.R;

/**
 * Labels of the languages the app offers, the notification channels and texts the screens set.
 */
public final class AppStrings {
    public static final int alert_channel_description = R.string.alert_channel_description;
    public static final int alert_channel_id = R.string.alert_channel_id;
    public static final int alert_channel_name = R.string.alert_channel_name;
    public static final int balanceLabel = R.string.balance_label;
    public static final int keyboardExcludedTag = R.string.keyboard_excluded_tag;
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
    public static final int launch_intent_action = R.string.launch_intent_action;
    public static final int launch_intent_data = R.string.launch_intent_data;
    public static final int line_status_live = R.string.line_status_live;
    public static final int line_status_top = R.string.line_status_top;
    public static final int notification_channel_description = R.string.notification_channel_description;
    public static final int notification_channel_id = R.string.notification_channel_id;
    public static final int notification_channel_name = R.string.notification_channel_name;
    public static final int userIdFormat = R.string.user_id_format;
    public static final int versionFormat = R.string.version_format;
}
