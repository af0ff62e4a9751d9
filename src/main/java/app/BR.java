package app;

/**
 * The ids of the data binding variables that the layouts of app.binding14 declare, in the order
 * the data binding compiler numbers them (by name, after _all).
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
    public static final int imageModel = 2;
    public static final int item = 3;
    public static final int profileModel = 4;
    public static final int viewModel = 5;
}
