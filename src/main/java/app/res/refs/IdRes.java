/*
 * Collects view ids as public static int fields for other classes to read. The upper block holds
 * literal values whose field names repeat the digits of the value, so a name can be matched to its
 * number at a glance. The lower groups copy ids from brarono.app.R.id under the same names,
 * grouped by the binding class noted above each group. The fields are not final, so they are not
 * compile-time constants: readers get whatever the field holds at run time, first set when IdRes
 * is initialized.
 */
package app.res.refs;

public final class IdRes {
  /**
   * The literal values are not sorted: 2131362812 is followed by 2131364237 and then 2131362843,
   * so finding a given value means scanning the whole block.
   */
  public static int id2131362812 = 2131362812;

  /**
   * Each field name must keep matching its value; changing a literal without renaming its field
   * breaks the only way to find a field by number.
   */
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

  /**
   * Five consecutive values, 2131363175 through 2131363179, sit on adjacent fields here; each is
   * an independent literal, and none is computed from its neighbour.
   */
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

  /**
   * This is the last literal field. The entries below hold no fixed numbers; they read their
   * values from brarono.app.R.id and so follow that class.
   */
  public static int id2131364219 = 2131364219;
  // app.databinding2.AppBarFormBinding
  public static int appBarLayout = brarono.app.R.id.appBarLayout;
  /**
   * Ids in this group keep the names of the R.id fields they copy. Several of them, such as
   * firstImage and secondText, also appear in ViewIdRes, and both classes read the same R.id
   * field, so they hold equal values.
   */
  public static int divider = brarono.app.R.id.divider;
  /**
   * Fields here are sorted alphabetically, which scatters each ordinal series. The series are
   * complete: texts run first to nineteenth, images first to tenth, buttons and layouts first to
   * fifth, and cards first to fourth.
   */
  public static int eighteenthText = brarono.app.R.id.eighteenthText;
  public static int eighthImage = brarono.app.R.id.eighthImage;
  public static int eighthText = brarono.app.R.id.eighthText;
  public static int eleventhText = brarono.app.R.id.eleventhText;
  public static int fifteenthText = brarono.app.R.id.fifteenthText;
  public static int fifthButton = brarono.app.R.id.fifthButton;
  public static int fifthImage = brarono.app.R.id.fifthImage;
  public static int fifthLayout = brarono.app.R.id.fifthLayout;
  public static int fifthText = brarono.app.R.id.fifthText;
  public static int firstButton = brarono.app.R.id.firstButton;
  public static int firstCard = brarono.app.R.id.firstCard;
  public static int firstImage = brarono.app.R.id.firstImage;
  public static int firstLayout = brarono.app.R.id.firstLayout;
  public static int firstText = brarono.app.R.id.firstText;
  public static int fourteenthText = brarono.app.R.id.fourteenthText;
  public static int fourthButton = brarono.app.R.id.fourthButton;
  public static int fourthCard = brarono.app.R.id.fourthCard;
  public static int fourthImage = brarono.app.R.id.fourthImage;
  public static int fourthLayout = brarono.app.R.id.fourthLayout;
  public static int fourthText = brarono.app.R.id.fourthText;
  /**
   * frameContainer, imageView and nestedScrollView fall outside the ordinal series, but like the
   * rest they are plain copies of the R.id field with the same name.
   */
  public static int frameContainer = brarono.app.R.id.frameContainer;
  public static int imageView = brarono.app.R.id.imageView;
  public static int nestedScrollView = brarono.app.R.id.nestedScrollView;
  public static int nineteenthText = brarono.app.R.id.nineteenthText;
  public static int ninthImage = brarono.app.R.id.ninthImage;
  public static int ninthText = brarono.app.R.id.ninthText;
  public static int phonePrefix = brarono.app.R.id.phonePrefix;
  public static int refreshLayout = brarono.app.R.id.refreshLayout;
  public static int secondButton = brarono.app.R.id.secondButton;
  public static int secondCard = brarono.app.R.id.secondCard;
  public static int secondImage = brarono.app.R.id.secondImage;
  public static int secondLayout = brarono.app.R.id.secondLayout;
  public static int secondText = brarono.app.R.id.secondText;
  public static int seventeenthText = brarono.app.R.id.seventeenthText;
  public static int seventhImage = brarono.app.R.id.seventhImage;
  public static int seventhText = brarono.app.R.id.seventhText;
  public static int sixteenthText = brarono.app.R.id.sixteenthText;
  public static int sixthImage = brarono.app.R.id.sixthImage;
  public static int sixthText = brarono.app.R.id.sixthText;
  public static int tenthImage = brarono.app.R.id.tenthImage;
  public static int tenthText = brarono.app.R.id.tenthText;
  public static int thirdButton = brarono.app.R.id.thirdButton;
  public static int thirdCard = brarono.app.R.id.thirdCard;
  public static int thirdImage = brarono.app.R.id.thirdImage;
  public static int thirdLayout = brarono.app.R.id.thirdLayout;
  public static int thirdText = brarono.app.R.id.thirdText;
  public static int thirteenthText = brarono.app.R.id.thirteenthText;
  /**
   * CoordinatorLayoutBinding takes its toolbar id from ViewIds.toolbar, not from this field.
   */
  public static int toolbar = brarono.app.R.id.toolbar;
  public static int twelfthText = brarono.app.R.id.twelfthText;
  // app.databinding2.AppBarListBinding
  public static int amountView = brarono.app.R.id.amountView;
  /**
   * These names are also alphabetical. appBar here and appBarLayout above are different fields
   * that read different R.id entries.
   */
  public static int appBar = brarono.app.R.id.appBar;
  public static int captionView = brarono.app.R.id.captionView;
  public static int contentLayout = brarono.app.R.id.contentLayout;
  public static int dateView = brarono.app.R.id.dateView;
  public static int footerLayout = brarono.app.R.id.footerLayout;
  public static int headerView = brarono.app.R.id.headerView;
  public static int iconView = brarono.app.R.id.iconView;
  public static int infoView = brarono.app.R.id.infoView;
  public static int labelView = brarono.app.R.id.labelView;
  public static int leftFrame = brarono.app.R.id.leftFrame;
  public static int mainContainer = brarono.app.R.id.mainContainer;
  public static int priceView = brarono.app.R.id.priceView;
  public static int recyclerList = brarono.app.R.id.recyclerList;
  public static int rightFrame = brarono.app.R.id.rightFrame;
  public static int statusView = brarono.app.R.id.statusView;
  public static int subtitleView = brarono.app.R.id.subtitleView;
  public static int summaryCard = brarono.app.R.id.summaryCard;
  public static int titleView = brarono.app.R.id.titleView;
  public static int valueView = brarono.app.R.id.valueView;
  // app.databinding2.SimpleFormBinding
  public static int simpleFormActionButton = brarono.app.R.id.simpleFormActionButton;
  /**
   * Every id in this group carries the simpleForm prefix, so none clashes by name with the
   * unprefixed ids above; for example, simpleFormSecondText and secondText are separate fields.
   */
  public static int simpleFormCheckBox = brarono.app.R.id.simpleFormCheckBox;
  public static int simpleFormFourthText = brarono.app.R.id.simpleFormFourthText;
  public static int simpleFormLinearLayout = brarono.app.R.id.simpleFormLinearLayout;
  public static int simpleFormNestedScrollView = brarono.app.R.id.simpleFormNestedScrollView;
  public static int simpleFormSecondText = brarono.app.R.id.simpleFormSecondText;
  public static int simpleFormThirdText = brarono.app.R.id.simpleFormThirdText;
}
