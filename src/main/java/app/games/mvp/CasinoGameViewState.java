/*
 * Records each PokerView call as a Moxy command and forwards it to whatever views are attached, so
 * a view that attaches later can be brought up to date. Each interface method builds a command and
 * passes it to viewCommands.beforeApply, which applies that command's strategy to the queue. If no
 * view is attached, the method returns early. Otherwise it calls the same method on each attached
 * view and then calls afterApply. The nested command classes hold the arguments, a tag and a
 * strategy, and their apply methods are what the queue replays to a view on attach.
 */
package app.games.mvp;

import java.util.Map;

import brarono.app.core.data.model.bonus.CasinoGameBonusProgress;
import brarono.app.core.data.model.notification.NotificationData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views collection and the viewCommands queue come from MvpViewState. This class only feeds
 * commands into the queue and never clears it itself.
 */
public class CasinoGameViewState extends MvpViewState<PokerView> implements PokerView {

    @Override
    public void showMessage(CharSequence charSequence) {
        // The message travels in ShowErrorDialogCommand, a one-execution command, so it waits in
        // the queue until one view runs it rather than being replayed on every reattach.
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(charSequence);
        // beforeApply must run before the no-view check, or a call made while no view is attached
        // would be lost instead of queued for replay.
        this.viewCommands.beforeApply(command);
        // With no attached view, the method stops here and skips afterApply, so a one-execution
        // command stays queued and runs when a view next attaches.
        if (hasNotView()) {
            return;
        }
        // Views that are already attached get the call directly, not through the queue.
        for (PokerView view : this.views) {
            view.showMessage(charSequence);
        }
        // afterApply lets the strategy act after delivery. For one-execution commands it removes
        // the command, so a later reattach does not show it again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setToolbarTitle(String str) {
        // ShowTitleCommand uses AddToEndSingleStrategy, so only the latest title stays queued.
        // Setting "A" then "B" while detached leaves only "B" to replay.
        ShowTitleCommand command = new ShowTitleCommand(str);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.setToolbarTitle(str);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // HideLoadingCommand and ShowLoadingCommand share the tag "loading" under a tag strategy.
        // Calling showLoading then hideLoading leaves only the hide command queued, so a
        // reattached view ends up without the loader.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable th) {
        // The throwable is delivered once and then dropped from the queue. Views that attach later
        // do not see it.
        ShowErrorCommand command = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showError(th);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAuthDialog() {
        // showAuthDialog is carried by ShowNoNetworkConnectionDialogCommand, whose apply calls
        // showAuthDialog. It runs only once.
        ShowNoNetworkConnectionDialogCommand command = new ShowNoNetworkConnectionDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showAuthDialog();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showNotification(NotificationData notificationData) {
        // Show and hide notification commands are separate one-execution commands with different
        // tags. A show followed by a hide while detached therefore leaves both queued, and they
        // replay in that order.
        ShowGameConversionNotificationCommand command = new ShowGameConversionNotificationCommand(notificationData);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showNotification(notificationData);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        // ShowContentCommand shares the tag "content" with HideContentCommand, so only the last of
        // showContent or hideContent is replayed.
        ShowContentCommand command = new ShowContentCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showContent();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setFinanceButtonState(boolean z) {
        // Calling setFinanceButtonState(true) then (false) while detached leaves a single
        // ShowRefillButtonCommand with visible false in the queue.
        ShowRefillButtonCommand command = new ShowRefillButtonCommand(z);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.setFinanceButtonState(z);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showConvertDialog(String str) {
        ShowCurrencyWarningDialogCommand command = new ShowCurrencyWarningDialogCommand(str);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showConvertDialog(str);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideNotification() {
        HideGameConversionNotificationCommand command = new HideGameConversionNotificationCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.hideNotification();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setContentVisible(boolean z) {
        // setContentVisible is recorded as ShowPlayRealButtonCommand and keeps only the latest
        // boolean, as setFinanceButtonState does.
        ShowPlayRealButtonCommand command = new ShowPlayRealButtonCommand(z);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.setContentVisible(z);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showExitDialog() {
        // showExitDialog is carried by ShowProfileIsFrozenDialogCommand and runs once.
        ShowProfileIsFrozenDialogCommand command = new ShowProfileIsFrozenDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showExitDialog();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog() {
        // This no-argument method is carried by ShowCurrencyForbiddenDialogCommand. It is separate
        // from showMessage, whose command class is ShowErrorDialogCommand.
        ShowCurrencyForbiddenDialogCommand command = new ShowCurrencyForbiddenDialogCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showErrorDialog();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {
        HideContentCommand command = new HideContentCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.hideContent();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void loadGameUrl(String str, Map<String, String> map) {
        // The map reference is stored as given, not copied. A reattached view receives the url and
        // map from the latest loadGameUrl call only.
        LoadUrlCommand command = new LoadUrlCommand(str, map);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.loadGameUrl(str, map);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showStartPanel() {
        ShowRegisterButtonCommand command = new ShowRegisterButtonCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showStartPanel();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTimedOverlay(long j) {
        // The value passed here is queued once and replayed unchanged, however long the command
        // waits for a view.
        ShowFreespinDelayTimerCommand command = new ShowFreespinDelayTimerCommand(j);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showTimedOverlay(j);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBonusProgress(CasinoGameBonusProgress casinoGameBonusProgress) {
        // Only the most recent bonus progress object is kept for replay.
        ShowBonusCommand command = new ShowBonusCommand(casinoGameBonusProgress);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PokerView view : this.views) {
            view.showBonusProgress(casinoGameBonusProgress);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Each command constructor passes a tag and a strategy class to ViewCommand. Tag strategies
     * use the tag to group commands, and the strategy decides which queued commands survive.
     */
    public class LoadUrlCommand extends ViewCommand<PokerView> {
        public final String url;
        public final Map<String, String> params;

        LoadUrlCommand(String str, Map<String, String> map) {
            super("loadUrl", AddToEndSingleStrategy.class);
            this.url = str;
            this.params = map;
        }

        @Override
        public void apply(PokerView view) {
            view.loadGameUrl(this.url, this.params);
        }
    }


    public class ShowRefillButtonCommand extends ViewCommand<PokerView> {
        public final boolean visible;

        ShowRefillButtonCommand(boolean z) {
            super("showRefillButton", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(PokerView view) {
            view.setFinanceButtonState(this.visible);
        }
    }


    public class ShowPlayRealButtonCommand extends ViewCommand<PokerView> {
        public final boolean visible;

        ShowPlayRealButtonCommand(boolean z) {
            super("showPlayRealButton", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(PokerView view) {
            view.setContentVisible(this.visible);
        }
    }


    public class ShowBonusCommand extends ViewCommand<PokerView> {
        public final CasinoGameBonusProgress bonusProgress;

        ShowBonusCommand(CasinoGameBonusProgress casinoGameBonusProgress) {
            super("showBonus", AddToEndSingleStrategy.class);
            this.bonusProgress = casinoGameBonusProgress;
        }

        @Override
        public void apply(PokerView view) {
            view.showBonusProgress(this.bonusProgress);
        }
    }


    public class ShowTitleCommand extends ViewCommand<PokerView> {
        public final String title;

        ShowTitleCommand(String str) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = str;
        }

        @Override
        public void apply(PokerView view) {
            view.setToolbarTitle(this.title);
        }
    }


    public class ShowRegisterButtonCommand extends ViewCommand<PokerView> {
        ShowRegisterButtonCommand() {
            super("showRegisterButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.showStartPanel();
        }
    }


    public class ShowNoNetworkConnectionDialogCommand extends ViewCommand<PokerView> {
        ShowNoNetworkConnectionDialogCommand() {
            // OneExecutionStateStrategy keeps this command until one view applies it, then removes
            // it.
            super("showNoNetworkConnectionDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.showAuthDialog();
        }
    }


    public class ShowCurrencyWarningDialogCommand extends ViewCommand<PokerView> {
        public final String message;

        ShowCurrencyWarningDialogCommand(String str) {
            super("showCurrencyWarningDialog", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(PokerView view) {
            view.showConvertDialog(this.message);
        }
    }


    public class ShowCurrencyForbiddenDialogCommand extends ViewCommand<PokerView> {
        ShowCurrencyForbiddenDialogCommand() {
            super("showCurrencyForbiddenDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.showErrorDialog();
        }
    }


    public class ShowProfileIsFrozenDialogCommand extends ViewCommand<PokerView> {
        ShowProfileIsFrozenDialogCommand() {
            super("showProfileIsFrozenDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.showExitDialog();
        }
    }


    public class ShowErrorDialogCommand extends ViewCommand<PokerView> {
        public final CharSequence message;

        ShowErrorDialogCommand(CharSequence charSequence) {
            super("showErrorDialog", OneExecutionStateStrategy.class);
            this.message = charSequence;
        }

        @Override
        public void apply(PokerView view) {
            view.showMessage(this.message);
        }
    }


    public class ShowFreespinDelayTimerCommand extends ViewCommand<PokerView> {
        public final long delayMillis;

        ShowFreespinDelayTimerCommand(long j) {
            super("showFreespinDelayTimer", OneExecutionStateStrategy.class);
            this.delayMillis = j;
        }

        @Override
        public void apply(PokerView view) {
            view.showTimedOverlay(this.delayMillis);
        }
    }


    public class ShowGameConversionNotificationCommand extends ViewCommand<PokerView> {
        public final NotificationData notification;

        ShowGameConversionNotificationCommand(NotificationData notificationData) {
            super("showGameConversionNotification", OneExecutionStateStrategy.class);
            this.notification = notificationData;
        }

        @Override
        public void apply(PokerView view) {
            view.showNotification(this.notification);
        }
    }


    public class HideGameConversionNotificationCommand extends ViewCommand<PokerView> {
        HideGameConversionNotificationCommand() {
            super("hideGameConversionNotification", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.hideNotification();
        }
    }


    public class ShowLoadingCommand extends ViewCommand<PokerView> {
        ShowLoadingCommand() {
            // The tag "loading" is shared with HideLoadingCommand, and AddToEndSingleTagStrategy
            // removes any queued command with that tag before adding this one.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.showLoading();
        }
    }


    public class HideLoadingCommand extends ViewCommand<PokerView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.hideLoading();
        }
    }


    public class ShowContentCommand extends ViewCommand<PokerView> {
        ShowContentCommand() {
            // The same replacement rule applies here under the tag "content", which is shared with
            // HideContentCommand.
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.showContent();
        }
    }


    public class HideContentCommand extends ViewCommand<PokerView> {
        HideContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PokerView view) {
            view.hideContent();
        }
    }


    public class ShowErrorCommand extends ViewCommand<PokerView> {
        public final Throwable error;

        ShowErrorCommand(Throwable th) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(PokerView view) {
            view.showError(this.error);
        }
    }
}
