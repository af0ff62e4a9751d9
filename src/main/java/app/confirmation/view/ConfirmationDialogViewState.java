/*
 * Records each call a presenter makes on a PayoutExhaustedView as a Moxy command and forwards it
 * to every attached view. The command's strategy then decides whether it stays queued, so a view
 * that attaches later can be brought up to date. Messages and dismissal are one-shot, while the
 * two loading commands share a tag so only the newest one survives.
 */
package app.confirmation.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConfirmationDialogViewState extends MvpViewState<PayoutExhaustedView> implements PayoutExhaustedView {

    public class ShowMessageErrorCommand extends ViewCommand<PayoutExhaustedView> {

        public final String message;

        ShowMessageErrorCommand(String message) {
            // OneExecutionStateStrategy removes this command once afterApply runs, so a live view
            // sees the message only once. If no view is attached, the message waits in the queue
            // and is shown once on the next attach.
            super("showMessageError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PayoutExhaustedView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class DismissCommand extends ViewCommand<PayoutExhaustedView> {

        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayoutExhaustedView mvpView) {
            mvpView.dismiss();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PayoutExhaustedView> {

        ShowLoadingCommand() {
            // The "loading" tag is shared with HideLoadingCommand, so queueing either command
            // drops the other. apply calls hideLoading, and hideLoading() below is the method that
            // queues this command.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutExhaustedView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayoutExhaustedView> {

        HideLoadingCommand() {
            // apply calls showLoading, and showLoading() queues this command. For example, after
            // showLoading() then hideLoading(), only the ShowLoadingCommand remains, so a view
            // that attaches later replays hideLoading alone.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutExhaustedView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        ShowMessageErrorCommand command = new ShowMessageErrorCommand(message);
        // The strategy places the command in the queue before any view is touched, so the call is
        // recorded even when no view is attached.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, so a one-shot command stays queued and runs when a view
        // attaches.
        if (hasNotView()) return;

        for (PayoutExhaustedView view : views) {
            view.showMessage(message);
        }

        // Removes the one-shot command now that every attached view has received it.
        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        DismissCommand command = new DismissCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PayoutExhaustedView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PayoutExhaustedView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PayoutExhaustedView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }
}
