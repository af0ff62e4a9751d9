/*
 * Copies 39 flag drawable resource ids from the generated R.drawable class into public static
 * final int fields, so other code can refer to these drawables through this class. It has no
 * methods and no state besides these values.
 */
package app.bootstrap;

import brarono.app.R;

/**
 * Flags of the languages the app offers.
 */
public final class AppDrawables {
    /**
     * Fields are sorted alphabetically, which makes a missing or duplicate entry easy to spot when
     * a flag is added. Each field name is the drawable's file name in camel case; for example,
     * flag_ivory_coast becomes flagIvoryCoast. Renaming or deleting a drawable removes its
     * R.drawable field, so the matching line here stops compiling.
     */
    public static final int flagAustralia = R.drawable.flag_australia;
    public static final int flagAze = R.drawable.flag_aze;
    public static final int flagBn = R.drawable.flag_bn;
    public static final int flagBrazil = R.drawable.flag_brazil;
    public static final int flagCanada = R.drawable.flag_canada;
    public static final int flagCes = R.drawable.flag_ces;
    public static final int flagChile = R.drawable.flag_chile;
    public static final int flagColombia = R.drawable.flag_colombia;
    public static final int flagEgypt = R.drawable.flag_egypt;
    public static final int flagEng = R.drawable.flag_eng;
    public static final int flagFi = R.drawable.flag_fi;
    public static final int flagFra = R.drawable.flag_fra;
    public static final int flagGer = R.drawable.flag_ger;
    public static final int flagGr = R.drawable.flag_gr;
    public static final int flagHu = R.drawable.flag_hu;
    public static final int flagIndia = R.drawable.flag_india;
    public static final int flagIt = R.drawable.flag_it;
    public static final int flagIvoryCoast = R.drawable.flag_ivory_coast;
    public static final int flagKaz = R.drawable.flag_kaz;
    public static final int flagKuwait = R.drawable.flag_kuwait;
    public static final int flagKy = R.drawable.flag_ky;
    public static final int flagLk = R.drawable.flag_lk;
    public static final int flagMexico = R.drawable.flag_mexico;
    public static final int flagMorocco = R.drawable.flag_morocco;
    public static final int flagNo = R.drawable.flag_no;
    public static final int flagNp = R.drawable.flag_np;
    public static final int flagPeru = R.drawable.flag_peru;
    public static final int flagPol = R.drawable.flag_pol;
    public static final int flagPt = R.drawable.flag_pt;
    public static final int flagRo = R.drawable.flag_ro;
    public static final int flagRus = R.drawable.flag_rus;
    /**
     * Multi-word file names follow the same rule as above: flag_saudi_arabia becomes
     * flagSaudiArabia. Short names such as flagUae keep their letters unchanged apart from the
     * camel case.
     */
    public static final int flagSaudiArabia = R.drawable.flag_saudi_arabia;
    public static final int flagTg = R.drawable.flag_tg;
    public static final int flagTunisia = R.drawable.flag_tunisia;
    public static final int flagTur = R.drawable.flag_tur;
    public static final int flagUae = R.drawable.flag_uae;
    public static final int flagUkr = R.drawable.flag_ukr;
    public static final int flagUr = R.drawable.flag_ur;
    public static final int flagUzb = R.drawable.flag_uzb;
}
