package app.databinding4;

/** The app's resource ids under the names that this package's bindings read. */
public final class R {
  public static final class ResourceIds {
    public static int barrier = brarono.app.R.id.barrier;
    public static int barrierImageView = brarono.app.R.id.barrierImageView;
    public static int barrierText = brarono.app.R.id.barrierText;
    public static int content = brarono.app.R.id.content;
    public static int filePicker = brarono.app.R.id.filePicker;
    public static int firstButton = brarono.app.R.id.firstButton;
    public static int firstView = brarono.app.R.id.firstView;
    public static int flow = brarono.app.R.id.flow;
    public static int fourthButton = brarono.app.R.id.fourthButton;
    public static int frameContainer = brarono.app.R.id.frameContainer;
    public static int imageBarrier = brarono.app.R.id.imageBarrier;
    public static int imageView = brarono.app.R.id.imageView;
    public static int inputLayout = brarono.app.R.id.inputLayout;
    public static int secondButton = brarono.app.R.id.secondButton;
    public static int secondView = brarono.app.R.id.secondView;
    public static int subtitleText = brarono.app.R.id.subtitleText;
    public static int text1 = brarono.app.R.id.text1;
    public static int text2 = brarono.app.R.id.text2;
    public static int text3 = brarono.app.R.id.text3;
    public static int text4 = brarono.app.R.id.text4;
    public static int text5 = brarono.app.R.id.text5;
    public static int text6 = brarono.app.R.id.text6;
    public static int text7 = brarono.app.R.id.text7;
    public static int text8 = brarono.app.R.id.text8;
    public static int text9 = brarono.app.R.id.text9;
    public static int thirdButton = brarono.app.R.id.thirdButton;
    public static int titleImageView = brarono.app.R.id.titleImageView;
    public static int titleText = brarono.app.R.id.titleText;
  }

  public static final class Layouts {
    public static int barrierImage = brarono.app.R.layout.barrier_image;
    public static int imageTitle = brarono.app.R.layout.image_title;
    public static int nestedFilePicker = brarono.app.R.layout.nested_file_picker;
    public static int textInput = brarono.app.R.layout.text_input;
  }
}
