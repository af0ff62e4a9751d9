/*
 * Records each call on a dispute screen as a command, queues it under its strategy and forwards it
 * to every attached view. A view that attaches later is replayed whichever commands remain in the
 * queue. Every public method runs the same order: build the command, call beforeApply, return if
 * no view is attached, call each view, then call afterApply. Loading and content each share one
 * tag between their show and hide commands, so only the latest of each pair survives. The submit
 * flag keeps its latest value, while showing and clearing errors run once and are not replayed.
 */
package app.ui.state;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ContentViewState extends MvpViewState<DisputeCreateView> implements DisputeCreateView {
    @Override
    public void hideLoading() {
        ContentViewState.HideLoadingCommand command = new ContentViewState.HideLoadingCommand();
        // Queuing before the view check keeps the command for the next view, even when none is
        // attached now.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DisputeCreateView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ContentViewState.ShowErrorCommand command = new ContentViewState.ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DisputeCreateView view : views) {
            view.showError(error);
        }

        // afterApply is where the one-execution strategy removes this error command, so it reaches
        // the current views and is not replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public void showContent() {
        ContentViewState.ShowContentCommand command = new ContentViewState.ShowContentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DisputeCreateView view : views) {
            view.showContent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ContentViewState.ShowLoadingCommand command = new ContentViewState.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DisputeCreateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Recorded as EnableHelpButtonCommand, which replaces any earlier command of its class, so
        // only the last enabled value reaches a newly attached view.
        ContentViewState.EnableHelpButtonCommand command = new ContentViewState.EnableHelpButtonCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DisputeCreateView view : views) {
            view.setSubmitEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideContent() {
        ContentViewState.HideContentCommand command = new ContentViewState.HideContentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DisputeCreateView view : views) {
            view.hideContent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearIssueError() {
        ContentViewState.ClearErrorCommand command = new ContentViewState.ClearErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DisputeCreateView view : views) {
            view.clearIssueError();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showIssueError(CharSequence message) {
        ContentViewState.ShowErrorMessageCommand command = new ContentViewState.ShowErrorMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DisputeCreateView view : views) {
            view.showIssueError(message);
        }

        viewCommands.afterApply(command);
    }

    public class ClearErrorCommand extends ViewCommand<DisputeCreateView> {
        ClearErrorCommand() {
            // Runs once like ShowErrorMessageCommand, so neither the message nor its clearing is
            // replayed to a view that attaches later.
            super("clearError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DisputeCreateView view) {
            view.clearIssueError();
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<DisputeCreateView> {
        public final CharSequence message;

        ShowErrorMessageCommand(CharSequence message) {
            // A one-execution command queued while no view is attached still runs on the next view
            // that attaches, and is then dropped.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DisputeCreateView view) {
            view.showIssueError(message);
        }
    }

    public class EnableHelpButtonCommand extends ViewCommand<DisputeCreateView> {
        public final boolean enabled;

        EnableHelpButtonCommand(boolean enabled) {
            super("enableHelpButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(DisputeCreateView view) {
            view.setSubmitEnabled(enabled);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<DisputeCreateView> {
        ShowLoadingCommand() {
            // Shares the "loading" tag with HideLoadingCommand, so queuing either one removes the
            // other. For example, showLoading followed by hideLoading leaves only the hide for a
            // new view.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(DisputeCreateView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<DisputeCreateView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(DisputeCreateView view) {
            view.hideLoading();
        }
    }

    public class ShowContentCommand extends ViewCommand<DisputeCreateView> {
        ShowContentCommand() {
            // Shares the "content" tag with HideContentCommand, so the latest of show or hide
            // replaces the other in the queue.
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(DisputeCreateView view) {
            view.showContent();
        }
    }

    public class HideContentCommand extends ViewCommand<DisputeCreateView> {
        HideContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(DisputeCreateView view) {
            view.hideContent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<DisputeCreateView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // Keeps the Throwable itself and is delivered once, so reattaching a view does not
            // show the same error again.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(DisputeCreateView view) {
            view.showError(error);
        }
    }
}
