package bonus;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class LayoutIds {
  public static int bonusScreen = R.layout.bonus_screen;
}
