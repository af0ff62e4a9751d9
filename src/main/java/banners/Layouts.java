package banners;

import brarono.app.R;

/** The layout ids that the bindings of this package read. */
public final class Layouts {
  public static int bannerLayout = R.layout.banner_layout;
  public static int bannerSlider = R.layout.banner_slider;
  public static int imageOverlay = R.layout.image_overlay;
}
