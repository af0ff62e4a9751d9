/*
 * Copies the generated R.id values used by the search bindings into static int fields named like
 * the ids. The fields are not final, so reads are not compiled in as constants.
 */
package app.res.search;

import brarono.app.R;

/** The view ids that the bindings of this package read. */
public final class SearchIdRes {
  public static int clearIcon = R.id.clearIcon;
  public static int container = R.id.container;
  public static int divider = R.id.divider;
  public static int image = R.id.image;
  public static int inputLayout = R.id.inputLayout;
  public static int loadingView = R.id.loadingView;
  public static int resultsList = R.id.resultsList;
  public static int searchInput = R.id.searchInput;
  public static int secondaryText = R.id.secondaryText;
  public static int titleText = R.id.titleText;
}
