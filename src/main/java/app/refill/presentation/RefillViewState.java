/*
 * Records and forwards every RefillView call through Moxy's command queue. Each method wraps its
 * arguments in a ViewCommand and lets viewCommands store or drop it according to that command's
 * strategy. It then calls the method directly on every attached view, if there is one, and lets
 * the queue run its post-apply step. Views that attach later receive whatever commands remain
 * queued, so screen state survives recreation while one-shot events are not repeated.
 */
package app.refill.presentation;

import java.util.List;

import brarono.app.core.data.model.wallet.refill.RefillMethod;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RefillViewState extends MvpViewState<RefillView> implements RefillView {
    @Override
    public void showMethods(List<? extends RefillMethod> list, String str, boolean flag) {
        ShowMethodsCommand showMethodsCommand = new ShowMethodsCommand(list, str, flag);
        // beforeApply runs before the view check, so the command is kept even when no view is
        // attached. Returning early skips afterApply, leaving the command queued for replay when a
        // view attaches.
        this.viewCommands.beforeApply(showMethodsCommand);
        if (hasNotView()) {
            return;
        }
        // The method is called directly on each view instead of through command.apply; both reach
        // the same RefillView method with the same arguments.
        for (RefillView refillView : this.views) {
            refillView.showMethods(list, str, flag);
        }
        this.viewCommands.afterApply(showMethodsCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (RefillView refillView : this.views) {
            refillView.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (RefillView refillView : this.views) {
            refillView.showError(throwable);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showRefillUnknown() {
        ShowRefillUnknownCommand showRefillUnknownCommand = new ShowRefillUnknownCommand();
        this.viewCommands.beforeApply(showRefillUnknownCommand);
        if (hasNotView()) {
            return;
        }
        for (RefillView refillView : this.views) {
            refillView.showRefillUnknown();
        }
        this.viewCommands.afterApply(showRefillUnknownCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (RefillView refillView : this.views) {
            refillView.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showRefillTextDialog(RefillMethod refillMethod) {
        ShowRefillTextDialogCommand showRefillTextDialogCommand = new ShowRefillTextDialogCommand(refillMethod);
        this.viewCommands.beforeApply(showRefillTextDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (RefillView refillView : this.views) {
            refillView.showRefillTextDialog(refillMethod);
        }
        this.viewCommands.afterApply(showRefillTextDialogCommand);
    }

    /**
     * Uses OneExecutionStateStrategy: beforeApply queues the command and afterApply removes it. An
     * error therefore reaches a view once, either now or on the next attach if no view was
     * present.
     */
    public class ShowErrorCommand extends ViewCommand<RefillView> {
        public final Throwable arg0;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.arg0 = throwable;
        }

        @Override
        public void apply(RefillView refillView) {
            refillView.showError(this.arg0);
        }
    }

    /**
     * Also one-shot, so a reattached view does not reopen a dialog that was already shown.
     */
    public class ShowRefillTextDialogCommand extends ViewCommand<RefillView> {
        public final RefillMethod arg0;

        ShowRefillTextDialogCommand(RefillMethod refillMethod) {
            super("showRefillTextDialog", OneExecutionStateStrategy.class);
            this.arg0 = refillMethod;
        }

        @Override
        public void apply(RefillView refillView) {
            refillView.showRefillTextDialog(this.arg0);
        }
    }

    public class ShowRefillUnknownCommand extends ViewCommand<RefillView> {
        ShowRefillUnknownCommand() {
            super("showRefillUnknown", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RefillView refillView) {
            refillView.showRefillUnknown();
        }
    }

    /**
     * Shares the tag loading with ShowLoadingCommand. AddToEndSingleTagStrategy removes earlier
     * commands with the same tag before adding, so after showLoading then hideLoading only the
     * hide command remains for a newly attached view.
     */
    public class HideLoadingCommand extends ViewCommand<RefillView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RefillView refillView) {
            refillView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RefillView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(RefillView refillView) {
            refillView.showLoading();
        }
    }

    public class ShowMethodsCommand extends ViewCommand<RefillView> {
        public final List<? extends RefillMethod> arg0;
        public final String arg1;
        public final boolean arg2;

        ShowMethodsCommand(List<? extends RefillMethod> list, String str, boolean flag) {
            // AddToEndSingleStrategy keeps only the latest ShowMethodsCommand, so a reattached
            // view gets the most recent list, text and flag rather than every past call.
            super("showMethods", AddToEndSingleStrategy.class);
            this.arg0 = list;
            this.arg1 = str;
            this.arg2 = flag;
        }

        @Override
        public void apply(RefillView refillView) {
            refillView.showMethods(this.arg0, this.arg1, this.arg2);
        }
    }
}
