/*
 * Holds the replayable state of the payout confirmation screen. The submit-button, resend-button,
 * resend-visibility and code-text commands keep only their latest value, one per command class.
 * Loading keeps only the newest of its two commands under one shared tag. Errors, messages, timer
 * ticks, code clearing, keyboard hiding, the exit dialog and dismissal are delivered once. When a
 * view attaches, Moxy replays whatever is still queued, in queue order.
 */
package app.confirmation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Buffers ConfirmPayoutView calls. Each public method queues a command, applies it to the attached
 * views, then lets the command's strategy decide whether it stays for replay.
 */
public class ConfirmationViewState extends MvpViewState<ConfirmPayoutView> implements ConfirmPayoutView {

    public class ShowSmsCodeCommand extends ViewCommand<ConfirmPayoutView> {

        public final String code;

        ShowSmsCodeCommand(String code) {
            // One-shot: the text reaches the current views, or else the next view to attach, and
            // is then removed. apply passes it to showSmsCodeError.
            super("showSmsCode", OneExecutionStateStrategy.class);
            this.code = code;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showSmsCodeError(code);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ConfirmPayoutView> {

        /**
         * Stores the Throwable object itself, so a replay passes the same instance that showError
         * received.
         */
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ConfirmPayoutView> {

        ShowLoadingCommand() {
            // The "loading" tag is shared with HideLoadingCommand, so AddToEndSingleTagStrategy
            // keeps only the later of the two. apply forwards to hideLoading, and hideLoading()
            // below queues this command.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ConfirmPayoutView> {

        HideLoadingCommand() {
            // apply forwards to showLoading. Example: showLoading(), then setSubmitEnabled(true),
            // then hideLoading() leaves the queue holding the enable command followed by
            // ShowLoadingCommand, so a new view replays setSubmitEnabled(true) and then
            // hideLoading.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showLoading();
        }
    }

    public class DismissCommand extends ViewCommand<ConfirmPayoutView> {

        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.dismiss();
        }
    }

    public class ClearConfirmationCodeCommand extends ViewCommand<ConfirmPayoutView> {

        ClearConfirmationCodeCommand() {
            // One-shot, so once a live view has had its code cleared, the clear is not repeated on
            // a later attach.
            super("clearConfirmationCode", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.clearCode();
        }
    }

    public class ShowMessageErrorCommand extends ViewCommand<ConfirmPayoutView> {

        public final String message;

        ShowMessageErrorCommand(String message) {
            super("showMessageError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowNoConnectionCommand extends ViewCommand<ConfirmPayoutView> {

        ShowNoConnectionCommand() {
            // apply calls showSnackbar. Because the command is one-shot, the notice is not shown
            // again when a view re-attaches.
            super("showNoConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showSnackbar();
        }
    }

    public class ShowCancelDialogCommand extends ViewCommand<ConfirmPayoutView> {

        ShowCancelDialogCommand() {
            // apply opens the dialog through showExitDialog, once per call.
            super("showCancelDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showExitDialog();
        }
    }

    public class ClearErrorCommand extends ViewCommand<ConfirmPayoutView> {

        ClearErrorCommand() {
            // apply calls hideKeyboard, and hideKeyboard() below is the method that queues this
            // command.
            super("clearError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class SetErrorCommand extends ViewCommand<ConfirmPayoutView> {

        public final String error;

        SetErrorCommand(String error) {
            // apply passes the stored text to showCodeError, once.
            super("setError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showCodeError(error);
        }
    }

    public class SetNumberAttemptsErrorCommand extends ViewCommand<ConfirmPayoutView> {

        public final int attempts;

        SetNumberAttemptsErrorCommand(int attempts) {
            // The count is stored as given, with no range check, and handed to showAttemptsError
            // when applied.
            super("setNumberAttemptsError", OneExecutionStateStrategy.class);
            this.attempts = attempts;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showAttemptsError(attempts);
        }
    }

    public class EnableConfirmButtonCommand extends ViewCommand<ConfirmPayoutView> {

        public final boolean enabled;

        EnableConfirmButtonCommand(boolean enabled) {
            // AddToEndSingleStrategy removes any earlier EnableConfirmButtonCommand before adding
            // this one. For example, setSubmitEnabled(false) then setSubmitEnabled(true) leaves a
            // single queued command holding true.
            super("enableConfirmButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.setSubmitEnabled(enabled);
        }
    }

    public class EnableResendButtonCommand extends ViewCommand<ConfirmPayoutView> {

        public final boolean enabled;

        EnableResendButtonCommand(boolean enabled) {
            // Follows the same latest-value rule, applied per class, so this entry is independent
            // of the confirm-button command. apply calls setButtonsEnabled.
            super("enableResendButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.setButtonsEnabled(enabled);
        }
    }

    public class TimerSubtitleVisibilityCommand extends ViewCommand<ConfirmPayoutView> {

        public final boolean visible;

        TimerSubtitleVisibilityCommand(boolean visible) {
            // Only the latest visibility is replayed, through setResendVisible.
            super("timerSubtitleVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.setResendVisible(visible);
        }
    }

    public class ShowTimerCommand extends ViewCommand<ConfirmPayoutView> {

        public final long millis;

        ShowTimerCommand(long millis) {
            // One-shot, and beforeApply does not merge commands. So three calls made while no view
            // is attached leave three commands, and all three are replayed in order on attach.
            super("showTimer", OneExecutionStateStrategy.class);
            this.millis = millis;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.showTimer(millis);
        }
    }

    public class ShowDescriptionCommand extends ViewCommand<ConfirmPayoutView> {

        public final String description;

        ShowDescriptionCommand(String description) {
            // Only the newest description survives in the queue, and apply sets it with
            // setCodeText.
            super("showDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(ConfirmPayoutView mvpView) {
            mvpView.setCodeText(description);
        }
    }

    @Override
    public void showSmsCodeError(String textDescription) {
        ShowSmsCodeCommand command = new ShowSmsCodeCommand(textDescription);
        // The command is queued before any view is checked, so the call is recorded even when
        // nothing is attached.
        viewCommands.beforeApply(command);

        // Leaving before afterApply keeps a one-shot command queued until a view attaches.
        // Latest-value commands stay queued either way.
        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showSmsCodeError(textDescription);
        }

        // For one-shot commands this removes the entry that was just delivered. For latest-value
        // and tagged commands it leaves the queue unchanged.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Queues ShowLoadingCommand, whose apply calls hideLoading, and this replaces any pending
        // command under the "loading" tag.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Queues HideLoadingCommand, whose apply calls showLoading, replacing any pending
        // ShowLoadingCommand.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        DismissCommand command = new DismissCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearCode() {
        // Delivered once and never replayed to a view that received it live.
        ClearConfirmationCodeCommand command = new ClearConfirmationCodeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.clearCode();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageErrorCommand command = new ShowMessageErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackbar() {
        // Queues ShowNoConnectionCommand, whose apply calls showSnackbar.
        ShowNoConnectionCommand command = new ShowNoConnectionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showSnackbar();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showExitDialog() {
        ShowCancelDialogCommand command = new ShowCancelDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showExitDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        // Queues ClearErrorCommand, which is the command whose apply calls hideKeyboard.
        ClearErrorCommand command = new ClearErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCodeError(String error) {
        SetErrorCommand command = new SetErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showCodeError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAttemptsError(int numberAttempts) {
        // The count passes through unchanged to both the queued command and each attached view.
        SetNumberAttemptsErrorCommand command = new SetNumberAttemptsErrorCommand(numberAttempts);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showAttemptsError(numberAttempts);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        // Drops any earlier confirm-button command from the queue before the views are updated.
        EnableConfirmButtonCommand command = new EnableConfirmButtonCommand(isEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.setSubmitEnabled(isEnabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setButtonsEnabled(boolean isEnabled) {
        // Drops only an earlier EnableResendButtonCommand, leaving the confirm-button entry in
        // place.
        EnableResendButtonCommand command = new EnableResendButtonCommand(isEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.setButtonsEnabled(isEnabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setResendVisible(boolean isVisible) {
        TimerSubtitleVisibilityCommand command = new TimerSubtitleVisibilityCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.setResendVisible(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTimer(long millis) {
        // A new command is built on every call and nothing merges them, so many calls made with no
        // view attached accumulate in the queue.
        ShowTimerCommand command = new ShowTimerCommand(millis);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.showTimer(millis);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCodeText(String description) {
        // Replaces the queued description, so a view attaching later sees only this text.
        ShowDescriptionCommand command = new ShowDescriptionCommand(description);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ConfirmPayoutView view : views) {
            view.setCodeText(description);
        }

        // afterApply leaves the description queued, so it is replayed on every later attach.
        viewCommands.afterApply(command);
    }
}
