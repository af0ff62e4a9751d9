package app.res.refs;

/**
 * View id values, each field name repeating the number it holds; fields are non-final, so code may
 * reassign them at runtime.
 */
public final class IdRes {
  public static int id2131362812 = 2131362812;

  public static int id2131364237 = 2131364237;

  public static int id2131362843 = 2131362843;

  public static int id2131364238 = 2131364238;

  public static int id2131362858 = 2131362858;

  public static int id2131364240 = 2131364240;

  public static int id2131362903 = 2131362903;

  public static int id2131364261 = 2131364261;

  public static int id2131362944 = 2131362944;

  public static int id2131364262 = 2131364262;

  public static int id2131363005 = 2131363005;

  public static int id2131364263 = 2131364263;

  public static int id2131363007 = 2131363007;

  public static int id2131364265 = 2131364265;

  public static int id2131363046 = 2131363046;

  public static int id2131364266 = 2131364266;

  public static int id2131363052 = 2131363052;

  public static int id2131364277 = 2131364277;

  public static int id2131363058 = 2131363058;

  public static int id2131364344 = 2131364344;

  public static int id2131363066 = 2131363066;

  public static int id2131364368 = 2131364368;

  public static int id2131363156 = 2131363156;

  public static int id2131364542 = 2131364542;

  public static int id2131363161 = 2131363161;

  public static int id2131364560 = 2131364560;

  public static int id2131363170 = 2131363170;

  public static int id2131364600 = 2131364600;

  public static int id2131363175 = 2131363175;

  public static int id2131363176 = 2131363176;

  public static int id2131363177 = 2131363177;

  public static int id2131363178 = 2131363178;

  public static int id2131363179 = 2131363179;

  public static int id2131363283 = 2131363283;

  public static int id2131363327 = 2131363327;

  public static int id2131363337 = 2131363337;

  public static int id2131363383 = 2131363383;

  public static int id2131363436 = 2131363436;

  public static int id2131363440 = 2131363440;

  public static int id2131363515 = 2131363515;

  public static int id2131361814 = 2131361814;

  public static int id2131363630 = 2131363630;

  public static int id2131361899 = 2131361899;

  public static int id2131363742 = 2131363742;

  public static int id2131361925 = 2131361925;

  public static int id2131363786 = 2131363786;

  public static int id2131361995 = 2131361995;

  public static int id2131363788 = 2131363788;

  public static int id2131362008 = 2131362008;

  public static int id2131363790 = 2131363790;

  public static int id2131362019 = 2131362019;

  public static int id2131363791 = 2131363791;

  public static int id2131362035 = 2131362035;

  public static int id2131363804 = 2131363804;

  public static int id2131362054 = 2131362054;

  public static int id2131363811 = 2131363811;

  public static int id2131362077 = 2131362077;

  public static int id2131363828 = 2131363828;

  public static int id2131362084 = 2131362084;

  public static int id2131363897 = 2131363897;

  public static int id2131362102 = 2131362102;

  public static int id2131363902 = 2131363902;

  public static int id2131362146 = 2131362146;

  public static int id2131363916 = 2131363916;

  public static int id2131362209 = 2131362209;

  public static int id2131363922 = 2131363922;

  public static int id2131362211 = 2131362211;

  public static int id2131363983 = 2131363983;

  public static int id2131362238 = 2131362238;

  public static int id2131363984 = 2131363984;

  public static int id2131362239 = 2131362239;

  public static int id2131364020 = 2131364020;

  public static int id2131362240 = 2131362240;

  public static int id2131364040 = 2131364040;

  public static int id2131362271 = 2131362271;

  public static int id2131364041 = 2131364041;

  public static int id2131362360 = 2131362360;

  public static int id2131364050 = 2131364050;

  public static int id2131362372 = 2131362372;

  public static int id2131364051 = 2131364051;

  public static int id2131362506 = 2131362506;

  public static int id2131364070 = 2131364070;

  public static int id2131362510 = 2131362510;

  public static int id2131364187 = 2131364187;

  public static int id2131362512 = 2131362512;

  public static int id2131364188 = 2131364188;

  public static int id2131362738 = 2131362738;

  public static int id2131364189 = 2131364189;

  public static int id2131362752 = 2131362752;

  public static int id2131364214 = 2131364214;

  public static int id2131362808 = 2131362808;

  public static int id2131364219 = 2131364219;
}
