package res;

import brarono.app.R;

/** The drawables that the wallet's method helpers show. */
public final class ResIds {
  public static int bankTransferIcon = R.drawable.p11_bank_transfer;
}
