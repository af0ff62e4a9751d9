/*
 * Relays LauncherView calls through Moxy's command queue so that views attached later still
 * receive the state. Each method wraps its arguments in a ViewCommand, records it with
 * viewCommands.beforeApply, runs it on every attached view, and then calls afterApply. With no
 * view attached, a method stops after recording, and the command waits to be replayed when a view
 * attaches. The nested command classes set how long each call is remembered through their tag and
 * strategy class, and their apply methods call the matching view method.
 */
package launcher;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProgressViewState extends MvpViewState<LauncherView> implements LauncherView
{
	public ProgressViewState()
	{
	}

	@Override
	public void showSplash()
	{
		// beforeApply must come first so the command is stored even when no view is attached. The
		// early return then skips afterApply, so one-shot commands stay pending until a view
		// appears.
		StyleDefaultCommand command = new StyleDefaultCommand();
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.showSplash();
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void showErrorDialog()
	{
		ShowNotAvailableErrorCommand command = new ShowNotAvailableErrorCommand();
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.showErrorDialog();
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void showMessage(int messageRes)
	{
		SetProgressTextCommand command = new SetProgressTextCommand(messageRes);
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.showMessage(messageRes);
		}

		this.viewCommands.afterApply(command);
	}



	@Override
	public void hideSplash()
	{
		StyleHeaderCommand command = new StyleHeaderCommand();
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.hideSplash();
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void setXmasTheme(boolean isAmbassador)
	{

		// With OneExecutionStateStrategy, this theme call is delivered once, either to the views
		// present now or at the first attach, and is not replayed afterwards.
		ShowAmbassadorLayoutCommand command = new ShowAmbassadorLayoutCommand(isAmbassador);
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{

			view.setXmasTheme(isAmbassador);
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void showNoInternet()
	{
		SetProgressFinalStateCommand command = new SetProgressFinalStateCommand();
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.showNoInternet();
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void setFullscreen(boolean fullscreen)
	{
		SetFullscreenCommand command = new SetFullscreenCommand(fullscreen);
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.setFullscreen(fullscreen);
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void setProgress(int progress)
	{
		// AddToEndSingleStrategy keeps only the latest command of this class: setProgress(30)
		// followed by setProgress(60) leaves only 60 to replay.
		SetIndicatorProgressCommand command = new SetIndicatorProgressCommand(progress);
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.setProgress(progress);
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void showRegistration()
	{
		StartProgressAnimationCommand command = new StartProgressAnimationCommand();
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.showRegistration();
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void showLoader()
	{
		StyleFinalCommand command = new StyleFinalCommand();
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.showLoader();
		}

		this.viewCommands.afterApply(command);
	}

	@Override
	public void showXmasEffect(boolean isStartEnd)
	{
		// A new command is made on every call. afterApply drops this one-shot entry once the
		// attached views have run it.
		AnimateLogoDisplayCommand command = new AnimateLogoDisplayCommand(isStartEnd);
		this.viewCommands.beforeApply(command);
		if (hasNotView()) return;

		for (LauncherView view : this.views)
		{
			view.showXmasEffect(isStartEnd);
		}

		this.viewCommands.afterApply(command);
	}

	/**
	 * The visible field holds the isStartEnd flag, and apply forwards it unchanged to
	 * showXmasEffect.
	 */
	public class AnimateLogoDisplayCommand extends ViewCommand<LauncherView>
	{
		public final boolean visible;

		AnimateLogoDisplayCommand(boolean isStartEnd)
		{
			super("animateLogoDisplay", OneExecutionStateStrategy.class);
			this.visible = isStartEnd;
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.showXmasEffect(this.visible);
		}
	}

	/**
	 * Takes no arguments. Only the newest instance is kept, and replay calls showRegistration.
	 */
	public class StartProgressAnimationCommand extends ViewCommand<LauncherView>
	{
		StartProgressAnimationCommand() {
			super("startProgressAnimation", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.showRegistration();
		}
	}

	public class SetIndicatorProgressCommand extends ViewCommand<LauncherView>
	{
		public final int progress;

		/**
		 * The parameter is named messageRes but holds the progress value given to setProgress.
		 */
		SetIndicatorProgressCommand(int messageRes) {
			super("setIndicatorProgress", AddToEndSingleStrategy.class);
			this.progress = messageRes;
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.setProgress(this.progress);
		}
	}

	public class SetProgressTextCommand extends ViewCommand<LauncherView>
	{
		/**
		 * Stores the message resource id from showMessage and hands it back to showMessage on
		 * replay.
		 */
		public final int text;

		SetProgressTextCommand(int textRes) {
			super("setProgressText", AddToEndSingleStrategy.class);
			this.text = textRes;
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.showMessage(this.text);
		}
	}

	/**
	 * Carries no data; replaying it calls showNoInternet again on a newly attached view.
	 */
	public class SetProgressFinalStateCommand extends ViewCommand<LauncherView>
	{
		SetProgressFinalStateCommand() {
			super("setProgressFinalState", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.showNoInternet();
		}
	}

	public class ShowAmbassadorLayoutCommand extends ViewCommand<LauncherView>
	{
		public final boolean ambassador;

		ShowAmbassadorLayoutCommand(boolean is_ambassador) {
			super("showAmbassadorLayout", OneExecutionStateStrategy.class);
			this.ambassador = is_ambassador;
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.setXmasTheme(this.ambassador);
		}
	}

	/**
	 * One-shot like the theme and effect commands, so the error dialog is not shown again once it
	 * has run.
	 */
	public class ShowNotAvailableErrorCommand extends ViewCommand<LauncherView>
	{
		ShowNotAvailableErrorCommand() {
			super("showNotAvailableInYourCountryError", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.showErrorDialog();
		}
	}

	/**
	 * StyleDefaultCommand, StyleHeaderCommand and StyleFinalCommand share the tag style, so
	 * recording one drops any earlier one. After showSplash and then hideSplash, a newly attached
	 * view receives only hideSplash.
	 */
	public class StyleDefaultCommand extends ViewCommand<LauncherView>
	{
		StyleDefaultCommand() {
			super("style", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.showSplash();
		}
	}

	public class StyleHeaderCommand extends ViewCommand<LauncherView>
	{
		StyleHeaderCommand() {
			super("style", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.hideSplash();
		}
	}

	public class StyleFinalCommand extends ViewCommand<LauncherView>
	{
		StyleFinalCommand() {
			super("style", AddToEndSingleTagStrategy.class);
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.showLoader();
		}
	}

	/**
	 * Only the latest fullscreen flag is kept, so a re-attached view gets the last value passed to
	 * setFullscreen.
	 */
	public class SetFullscreenCommand extends ViewCommand<LauncherView>
	{
		public final boolean fullscreen;

		SetFullscreenCommand(boolean fullscreen) {
			super("setFullscreen", AddToEndSingleStrategy.class);
			this.fullscreen = fullscreen;
		}

		@Override
		public void apply(LauncherView mvpView)
		{
			mvpView.setFullscreen(this.fullscreen);
		}
	}
}
