/*
 * Copies fourteen view ids from the app's generated R class into static fields, renaming each
 * snake-case id to camel case with an Id suffix.
 */
package app.res.itemids;

import brarono.app.R;

/** The view ids that the loyalty list bindings of app.binding8 (ItemCardBinding, ItemTextBinding) read. */
public final class BindingViewIds {
  /**
   * Each value comes from R.id when the class loads.
   */
  public static int firstCardId = R.id.first_card;
  public static int secondCardId = R.id.second_card;
  public static int imageOneId = R.id.image_one;
  public static int imageTwoId = R.id.image_two;
  public static int imageThreeId = R.id.image_three;
  public static int imageFourId = R.id.image_four;
  public static int imageFiveId = R.id.image_five;
  public static int titleTextId = R.id.title_text;
  public static int subtitleTextId = R.id.subtitle_text;
  public static int priceTextId = R.id.price_text;
  public static int dateTextId = R.id.date_text;
  public static int statusTextId = R.id.status_text;
  public static int actionTextId = R.id.action_text;
  public static int messageTextId = R.id.message_text;

  /**
   * The private constructor leaves the class usable only for its static fields.
   */
  private BindingViewIds() {
  }
}
