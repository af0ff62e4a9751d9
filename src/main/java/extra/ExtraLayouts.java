/*
 * Holds four consecutive fixed layout ids, then four fields copied from brarono.app.R.layout.
 */
package extra;

// Layout resource ids.
public final class ExtraLayouts {

    public static int extraLayoutA = 2131558617;

    public static int extraLayoutB = 2131558618;

    public static int extraLayoutC = 2131558619;

    public static int extraLayoutD = 2131558620;
  public static int buttonImage = brarono.app.R.layout.button_image;
  /**
   * The field is named form but copies the form_2 layout.
   */
  public static int form = brarono.app.R.layout.form_2;
  public static int phoneField = brarono.app.R.layout.phone_field;
  public static int phonePrefix = brarono.app.R.layout.phone_prefix;
}
