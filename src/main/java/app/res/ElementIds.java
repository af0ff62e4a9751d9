package app.res;

/**
 * Each field holds an element id as an int. The fields are static and not final, so assignments
 * elsewhere change what every reader sees. The order is not sorted by value. It cycles through
 * three ascending runs interleaved in groups of three, so the neighbour of a field is no guide to
 * its value. Several values here also appear under other names: element11 equals
 * ComponentIds.componentId5, element30 equals ViewIds.viewId18, element79 equals ViewIds.viewId12,
 * element97 equals ViewIds.viewId13, and element138 equals ComponentIds.componentId3. Changing one
 * of these fields does not update its twin in the other class, so the two names can drift apart.
 */
public final class ElementIds {
    /**
     * element1, element4, element7 and element10 are consecutive values, as are element149 and
     * element152, which sit just below element1. Lookups that step by one from any of these reach
     * the next field in that run.
     */
    public static int element1 = 2131362544;
    public static int element2 = 2131363413;
    public static int element3 = 2131364267;
    public static int element4 = 2131362545;
    public static int element5 = 2131363444;
    public static int element6 = 2131364268;
    public static int element7 = 2131362546;
    public static int element8 = 2131363456;
    /**
     * The first ascending run ends here. element77 starts again at a lower value, so from this
     * point the three-way interleave shifts by one position.
     */
    public static int element9 = 2131364269;
    public static int element10 = 2131362547;
    public static int element11 = 2131363742;
    public static int element12 = 2131364270;
    public static int element13 = 2131362568;
    public static int element14 = 2131363784;
    public static int element15 = 2131364276;
    public static int element16 = 2131362570;
    public static int element17 = 2131363815;
    public static int element18 = 2131364332;
    public static int element19 = 2131362573;
    public static int element20 = 2131363816;
    public static int element21 = 2131364333;
    public static int element22 = 2131362575;
    public static int element23 = 2131363818;
    public static int element24 = 2131364334;
    public static int element25 = 2131362605;
    public static int element26 = 2131363819;
    public static int element27 = 2131364335;
    public static int element28 = 2131362718;
    public static int element29 = 2131363820;
    public static int element30 = 2131364368;
    public static int element31 = 2131362732;
    public static int element32 = 2131363821;
    public static int element33 = 2131364442;
    public static int element34 = 2131362733;
    public static int element35 = 2131363822;
    public static int element36 = 2131364454;
    public static int element37 = 2131362735;
    public static int element38 = 2131363824;
    public static int element39 = 2131364456;
    public static int element40 = 2131362742;
    public static int element41 = 2131363825;
    public static int element42 = 2131364457;
    public static int element43 = 2131362743;
    public static int element44 = 2131363836;
    public static int element45 = 2131364458;
    public static int element46 = 2131362744;
    public static int element47 = 2131363838;
    public static int element48 = 2131364484;
    public static int element49 = 2131362745;
    public static int element50 = 2131363839;
    public static int element51 = 2131364501;
    public static int element52 = 2131362750;
    public static int element53 = 2131363840;
    public static int element54 = 2131364502;
    public static int element55 = 2131362752;
    public static int element56 = 2131363841;
    public static int element57 = 2131364540;
    public static int element58 = 2131362759;
    public static int element59 = 2131363842;
    public static int element60 = 2131364543;
    public static int element61 = 2131362775;
    public static int element62 = 2131363843;
    public static int element63 = 2131364553;
    public static int element64 = 2131362781;
    public static int element65 = 2131363846;
    public static int element66 = 2131364557;
    public static int element67 = 2131362788;
    public static int element68 = 2131363853;
    public static int element69 = 2131364596;
    public static int element70 = 2131362791;
    public static int element71 = 2131363874;
    public static int element72 = 2131364602;
    public static int element73 = 2131362810;
    public static int element74 = 2131363875;
    /**
     * element73 to element76 break the pattern of three, with only two fields per group. Code that
     * indexes these fields by position in steps of three would misalign from here on.
     */
    public static int element75 = 2131362814;
    public static int element76 = 2131363877;
    public static int element77 = 2131361899;
    public static int element78 = 2131362828;
    public static int element79 = 2131363902;
    public static int element80 = 2131361902;
    public static int element81 = 2131362853;
    public static int element82 = 2131363929;
    public static int element83 = 2131361903;
    public static int element84 = 2131362861;
    public static int element85 = 2131363934;
    public static int element86 = 2131361940;
    public static int element87 = 2131362862;
    public static int element88 = 2131363935;
    public static int element89 = 2131361945;
    public static int element90 = 2131362871;
    public static int element91 = 2131363936;
    public static int element92 = 2131361952;
    public static int element93 = 2131362873;
    public static int element94 = 2131363937;
    public static int element95 = 2131361953;
    public static int element96 = 2131362896;
    public static int element97 = 2131363961;
    public static int element98 = 2131362005;
    public static int element99 = 2131362981;
    public static int element100 = 2131363996;
    public static int element101 = 2131362023;
    public static int element102 = 2131362992;
    public static int element103 = 2131363998;
    public static int element104 = 2131362058;
    public static int element105 = 2131363000;
    public static int element106 = 2131364012;
    public static int element107 = 2131362073;
    public static int element108 = 2131363003;
    public static int element109 = 2131364042;
    public static int element110 = 2131362107;
    public static int element111 = 2131363017;
    public static int element112 = 2131364043;
    public static int element113 = 2131362176;
    public static int element114 = 2131363023;
    public static int element115 = 2131364045;
    public static int element116 = 2131362182;
    public static int element117 = 2131363029;
    public static int element118 = 2131364046;
    public static int element119 = 2131362197;
    public static int element120 = 2131363032;
    public static int element121 = 2131364067;
    public static int element122 = 2131362211;
    public static int element123 = 2131363034;
    public static int element124 = 2131364080;
    public static int element125 = 2131362235;
    public static int element126 = 2131363166;
    public static int element127 = 2131364097;
    public static int element128 = 2131362247;
    public static int element129 = 2131363171;
    public static int element130 = 2131364098;
    public static int element131 = 2131362249;
    public static int element132 = 2131363186;
    public static int element133 = 2131364099;
    public static int element134 = 2131362275;
    public static int element135 = 2131363284;
    public static int element136 = 2131364100;
    public static int element137 = 2131362276;
    public static int element138 = 2131363327;
    public static int element139 = 2131364190;
    public static int element140 = 2131362278;
    public static int element141 = 2131363331;
    public static int element142 = 2131364202;
    public static int element143 = 2131362432;
    public static int element144 = 2131363332;
    public static int element145 = 2131364203;
    public static int element146 = 2131362455;
    public static int element147 = 2131363333;
    public static int element148 = 2131364209;
    public static int element149 = 2131362542;
    public static int element150 = 2131363389;
    public static int element151 = 2131364224;
    public static int element152 = 2131362543;
    public static int element153 = 2131363408;
    public static int element154 = 2131364225;
}
