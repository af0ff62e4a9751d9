/*
 * Records each call on the casino game view as a Moxy view command and forwards the call to every
 * attached CasinoGameView, so a view that attaches later gets the remembered state replayed. Each
 * interface method builds its command and passes it to the queue through beforeApply. It returns
 * early if no view is attached; otherwise it calls the same method on each view and then
 * afterApply. Each command's tag and strategy decide what the queue keeps. Single strategies keep
 * only the latest command of a class or tag. One-execution commands stay queued only until they
 * are delivered once.
 */
package casino;

import java.util.Map;

import brarono.app.core.data.model.bonus.CasinoGameBonusProgress;
import brarono.app.core.data.model.notification.NotificationData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Commands are matched to view calls by their apply bodies, not their class names: for example
 * hideLoading queues ShowLoadingCommand, whose apply calls hideLoading.
 */
public class CasinoGameViewState extends MvpViewState<CasinoGameView> implements CasinoGameView {
   /**
    * Queues a one-execution ShowErrorDialogCommand carrying the message; if no view is attached,
    * the command waits and is shown once to the next view, then dropped.
    */
   @Override
   public void showMessage(CharSequence message) {
      CasinoGameViewState.ShowErrorDialogCommand command = new CasinoGameViewState.ShowErrorDialogCommand(message);
      // beforeApply runs the command's strategy against the queue before any view sees the call,
      // so the replay state is updated even when no view is attached.
      this.viewCommands.beforeApply(command);
      // With no view the method stops here and skips afterApply, which leaves one-execution
      // commands queued for the next view; without this return, afterApply would remove them
      // before any view had seen them.
      if (this.hasNotView()) {
         return;
      }

      // Attached views get the call directly rather than through the command's apply.
      for(CasinoGameView view : this.views) {
         view.showMessage(message);
      }

      // afterApply lets the strategy clean up after delivery; for a one-execution command like
      // this one it removes the command, so the call is not replayed on reattach.
      this.viewCommands.afterApply(command);
   }

   /**
    * ShowTitleCommand uses AddToEndSingleStrategy: setting titles A and then B before a view
    * attaches leaves only B to replay, because the newer command replaces the older one of the
    * same class.
    */
   @Override
   public void setToolbarTitle(String title) {
      CasinoGameViewState.ShowTitleCommand command = new CasinoGameViewState.ShowTitleCommand(title);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.setToolbarTitle(title);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Queues ShowLoadingCommand, whose apply calls hideLoading; it shares the loading tag with the
    * command queued by showLoading, so after showLoading then hideLoading with no view attached,
    * only the hide call is replayed.
    */
   @Override
   public void hideLoading() {
      CasinoGameViewState.ShowLoadingCommand command = new CasinoGameViewState.ShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.hideLoading();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * One-execution: two errors raised while no view is attached are both queued, and each is
    * delivered once when a view attaches.
    */
   @Override
   public void showError(Throwable error) {
      CasinoGameViewState.ShowErrorCommand command = new CasinoGameViewState.ShowErrorCommand(error);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showError(error);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Queues ShowNoNetworkConnectionDialogCommand, whose apply calls showAuthDialog once.
    */
   @Override
   public void showAuthDialog() {
      CasinoGameViewState.ShowNoNetworkConnectionDialogCommand command = new CasinoGameViewState.ShowNoNetworkConnectionDialogCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showAuthDialog();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The notification travels in a one-execution command, so it is delivered once and not replayed
    * after that.
    */
   @Override
   public void showNotification(NotificationData notification) {
      CasinoGameViewState.ShowGameConversionNotificationCommand command = new CasinoGameViewState.ShowGameConversionNotificationCommand(notification);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showNotification(notification);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Uses the content tag shared with hideContent, so only the later of the two stays queued for
    * replay.
    */
   @Override
   public void showContent() {
      CasinoGameViewState.ShowContentCommand command = new CasinoGameViewState.ShowContentCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showContent();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Queues HideLoadingCommand, whose apply calls showLoading, under the same loading tag as the
    * command from hideLoading.
    */
   @Override
   public void showLoading() {
      CasinoGameViewState.HideLoadingCommand command = new CasinoGameViewState.HideLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showLoading();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * ShowRefillButtonCommand keeps only the latest flag for replay; calling with true and then
    * false leaves false.
    */
   @Override
   public void setFinanceButtonState(boolean isVisible) {
      CasinoGameViewState.ShowRefillButtonCommand command = new CasinoGameViewState.ShowRefillButtonCommand(isVisible);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.setFinanceButtonState(isVisible);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The warning text rides a one-execution command, so the dialog does not reopen when a view
    * reattaches after seeing it.
    */
   @Override
   public void showConvertDialog(String messageWarningDialog) {
      CasinoGameViewState.ShowCurrencyWarningDialogCommand command = new CasinoGameViewState.ShowCurrencyWarningDialogCommand(messageWarningDialog);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showConvertDialog(messageWarningDialog);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * One-execution, so a hide queued while no view is attached is applied once and then forgotten.
    */
   @Override
   public void hideNotification() {
      CasinoGameViewState.HideGameConversionNotificationCommand command = new CasinoGameViewState.HideGameConversionNotificationCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.hideNotification();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * ShowPlayRealButtonCommand keeps only the latest flag. It does not use the content tag of
    * showContent and hideContent, so both kinds of state are replayed side by side.
    */
   @Override
   public void setContentVisible(boolean isVisible) {
      CasinoGameViewState.ShowPlayRealButtonCommand command = new CasinoGameViewState.ShowPlayRealButtonCommand(isVisible);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.setContentVisible(isVisible);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Queues ShowProfileIsFrozenDialogCommand, whose apply calls showExitDialog once.
    */
   @Override
   public void showExitDialog() {
      CasinoGameViewState.ShowProfileIsFrozenDialogCommand command = new CasinoGameViewState.ShowProfileIsFrozenDialogCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showExitDialog();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Queues ShowCurrencyForbiddenDialogCommand, whose apply calls showErrorDialog once.
    */
   @Override
   public void showErrorDialog() {
      CasinoGameViewState.ShowCurrencyForbiddenDialogCommand command = new CasinoGameViewState.ShowCurrencyForbiddenDialogCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showErrorDialog();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Through the shared content tag, replaces any queued showContent or hideContent command.
    */
   @Override
   public void hideContent() {
      CasinoGameViewState.HideContentCommand command = new CasinoGameViewState.HideContentCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.hideContent();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Only the latest URL and header map are kept for replay, so a view attaching later loads the
    * most recent game URL.
    */
   @Override
   public void loadGameUrl(String gameUrl, Map<String, String> headers) {
      CasinoGameViewState.LoadUrlCommand command = new CasinoGameViewState.LoadUrlCommand(gameUrl, headers);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.loadGameUrl(gameUrl, headers);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The command takes no arguments, so repeated calls leave a single queued entry that replays
    * showStartPanel.
    */
   @Override
   public void showStartPanel() {
      CasinoGameViewState.ShowRegisterButtonCommand command = new CasinoGameViewState.ShowRegisterButtonCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showStartPanel();
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * The delay is passed through unchanged and delivered once; nothing here interprets its unit.
    */
   @Override
   public void showTimedOverlay(long delay) {
      CasinoGameViewState.ShowFreespinDelayTimerCommand command = new CasinoGameViewState.ShowFreespinDelayTimerCommand(delay);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showTimedOverlay(delay);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * Keeps only the newest bonus progress for replay, replacing any earlier ShowBonusCommand.
    */
   @Override
   public void showBonusProgress(CasinoGameBonusProgress bonus) {
      CasinoGameViewState.ShowBonusCommand command = new CasinoGameViewState.ShowBonusCommand(bonus);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      for(CasinoGameView view : this.views) {
         view.showBonusProgress(bonus);
      }

      this.viewCommands.afterApply(command);
   }

   /**
    * AddToEndSingleTagStrategy drops any queued command with the content tag, including
    * ShowContentCommand, before adding this one.
    */
   public class HideContentCommand extends ViewCommand<CasinoGameView> {
      HideContentCommand() {
         super("content", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.hideContent();
      }
   }

   public class HideGameConversionNotificationCommand extends ViewCommand<CasinoGameView> {
      HideGameConversionNotificationCommand() {
         super("hideGameConversionNotification", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.hideNotification();
      }
   }

   /**
    * Replays showLoading and shares the loading tag with ShowLoadingCommand, so these two commands
    * replace each other in the queue.
    */
   public class HideLoadingCommand extends ViewCommand<CasinoGameView> {
      HideLoadingCommand() {
         super("loading", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showLoading();
      }
   }

   /**
    * The public final fields carry the exact arguments of loadGameUrl, so a replay repeats the
    * same call.
    */
   public class LoadUrlCommand extends ViewCommand<CasinoGameView> {
      public final String url;
      public final Map<String, String> headers;

      LoadUrlCommand(String url, Map<String, String> headers) {
         super("loadUrl", AddToEndSingleStrategy.class);
         this.url = url;
         this.headers = headers;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.loadGameUrl(this.url, this.headers);
      }
   }

   public class ShowBonusCommand extends ViewCommand<CasinoGameView> {
      public final CasinoGameBonusProgress bonus;

      ShowBonusCommand(CasinoGameBonusProgress bonus) {
         super("showBonus", AddToEndSingleStrategy.class);
         this.bonus = bonus;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showBonusProgress(this.bonus);
      }
   }

   public class ShowContentCommand extends ViewCommand<CasinoGameView> {
      ShowContentCommand() {
         super("content", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showContent();
      }
   }

   public class ShowCurrencyForbiddenDialogCommand extends ViewCommand<CasinoGameView> {
      ShowCurrencyForbiddenDialogCommand() {
         super("showCurrencyForbiddenDialog", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showErrorDialog();
      }
   }

   public class ShowCurrencyWarningDialogCommand extends ViewCommand<CasinoGameView> {
      public final String message;

      ShowCurrencyWarningDialogCommand(String message) {
         super("showCurrencyWarningDialog", OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showConvertDialog(this.message);
      }
   }

   public class ShowErrorCommand extends ViewCommand<CasinoGameView> {
      public final Throwable error;

      ShowErrorCommand(Throwable error) {
         super("showError", OneExecutionStateStrategy.class);
         this.error = error;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showError(this.error);
      }
   }

   public class ShowErrorDialogCommand extends ViewCommand<CasinoGameView> {
      public final CharSequence message;

      ShowErrorDialogCommand(CharSequence message) {
         super("showErrorDialog", OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showMessage(this.message);
      }
   }

   public class ShowFreespinDelayTimerCommand extends ViewCommand<CasinoGameView> {
      public final long delay;

      ShowFreespinDelayTimerCommand(long delay) {
         super("showFreespinDelayTimer", OneExecutionStateStrategy.class);
         this.delay = delay;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showTimedOverlay(this.delay);
      }
   }

   public class ShowGameConversionNotificationCommand extends ViewCommand<CasinoGameView> {
      public final NotificationData notification;

      ShowGameConversionNotificationCommand(NotificationData notification) {
         super("showGameConversionNotification", OneExecutionStateStrategy.class);
         this.notification = notification;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showNotification(this.notification);
      }
   }

   /**
    * Replays hideLoading under the loading tag.
    */
   public class ShowLoadingCommand extends ViewCommand<CasinoGameView> {
      ShowLoadingCommand() {
         super("loading", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.hideLoading();
      }
   }

   public class ShowNoNetworkConnectionDialogCommand extends ViewCommand<CasinoGameView> {
      ShowNoNetworkConnectionDialogCommand() {
         super("showNoNetworkConnectionDialog", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showAuthDialog();
      }
   }

   public class ShowPlayRealButtonCommand extends ViewCommand<CasinoGameView> {
      public final boolean isVisible;

      ShowPlayRealButtonCommand(boolean isVisible) {
         super("showPlayRealButton", AddToEndSingleStrategy.class);
         this.isVisible = isVisible;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.setContentVisible(this.isVisible);
      }
   }

   public class ShowProfileIsFrozenDialogCommand extends ViewCommand<CasinoGameView> {
      ShowProfileIsFrozenDialogCommand() {
         super("showProfileIsFrozenDialog", OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showExitDialog();
      }
   }

   public class ShowRefillButtonCommand extends ViewCommand<CasinoGameView> {
      public final boolean isVisible;

      ShowRefillButtonCommand(boolean isVisible) {
         super("showRefillButton", AddToEndSingleStrategy.class);
         this.isVisible = isVisible;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.setFinanceButtonState(this.isVisible);
      }
   }

   public class ShowRegisterButtonCommand extends ViewCommand<CasinoGameView> {
      ShowRegisterButtonCommand() {
         super("showRegisterButton", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.showStartPanel();
}
   }

   public class ShowTitleCommand extends ViewCommand<CasinoGameView> {
      public final String title;

      ShowTitleCommand(String safeTitle) {
         super("showTitle", AddToEndSingleStrategy.class);
         this.title = safeTitle;
      }

      @Override
      public void apply(CasinoGameView mvpView) {
         mvpView.setToolbarTitle(this.title);
      }
   }
}
