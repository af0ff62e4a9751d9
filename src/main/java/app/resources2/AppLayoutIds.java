package app.resources2;

/**
 * Fixed layout resource ids; they must match the built layout table.
 */
public final class AppLayoutIds {
	public static int layoutIdA = 2131558656;
	public static int layoutIdB = 2131558657;
	public static int layoutIdC = 2131558659;
	public static int layoutIdD = 2131558728;
	public static int layoutIdE = 2131558922;
	public static int layoutIdF = 2131558923;
	public static int layoutIdG = 2131558927;
	// The tourney detail screens' stub layouts (ui.binding2.LoadingStubBinding, ProgressStubsBinding).
	public static int loadingStub = brarono.app.R.layout.p12_loading_stub;
	public static int progressStubs = brarono.app.R.layout.p12_progress_stubs;
	// The app bar screen around a fragment container (ui.binding2.AppBarContainerBinding).
	public static int appBarContainer = brarono.app.R.layout.p04_app_bar_container;
}
