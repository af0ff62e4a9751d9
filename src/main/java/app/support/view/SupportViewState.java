/*
 * Sits between a presenter and the support screen's view. Each call is queued as a command, sent
 * to every attached view, and then kept or dropped by its strategy, so a view that attaches later
 * can be restored. The list and the create-button state keep their latest value, loading keeps the
 * latest of its two commands by tag, and animation and errors run once.
 */
package app.support.view;

import java.util.List;

import brarono.app.core.data.model.support.Ticket;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SupportViewState extends MvpViewState<SupportTicketsView> implements SupportTicketsView {

    public class AnimateContentCommand extends ViewCommand<SupportTicketsView> {

        AnimateContentCommand() {
            // One-shot: the animation plays on live views and is not repeated on re-attach. If no
            // view is attached, it plays once on the next attach.
            super("animateContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketsView mvpView) {
            mvpView.animateContent();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SupportTicketsView> {

        ShowLoadingCommand() {
            // The "loading" tag is shared with HideLoadingCommand, so queueing either command
            // drops the other. apply calls hideLoading, and hideLoading() below queues this
            // command.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SupportTicketsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SupportTicketsView> {

        HideLoadingCommand() {
            // apply calls showLoading. showLoading() queues this command, which displaces any
            // pending ShowLoadingCommand.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SupportTicketsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SupportTicketsView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // The error reaches each live view, or else the next view to attach, and is then
            // removed from the queue.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SupportTicketsView mvpView) {
            mvpView.showError(error);
        }
    }

    public class EnableFabCommand extends ViewCommand<SupportTicketsView> {

        public final boolean enabled;

        EnableFabCommand(boolean enabled) {
            // Only the most recent create-button state stays queued for replay.
            super("enableFab", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SupportTicketsView mvpView) {
            mvpView.setCreateEnabled(enabled);
        }
    }

    public class ShowTicketsCommand extends ViewCommand<SupportTicketsView> {

        public final List<Ticket> tickets;

        ShowTicketsCommand(List<Ticket> tickets) {
            // The reference passed in is stored as is. Each showTickets call replaces any earlier
            // ShowTicketsCommand, so a replay shows the last list passed.
            super("showTickets", AddToEndSingleStrategy.class);
            this.tickets = tickets;
        }

        @Override
        public void apply(SupportTicketsView mvpView) {
            mvpView.showTickets(tickets);
        }
    }

    @Override
    public void animateContent() {
        AnimateContentCommand command = new AnimateContentCommand();
        viewCommands.beforeApply(command);

        // With no view attached this returns before afterApply, so the one-shot animation waits in
        // the queue for the next attach.
        if (hasNotView()) return;

        for (SupportTicketsView view : views) {
            view.animateContent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketsView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Queues HideLoadingCommand, whose apply calls showLoading.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTickets(List<Ticket> tickets) {
        ShowTicketsCommand command = new ShowTicketsCommand(tickets);
        // Removes any earlier ShowTicketsCommand from the queue before the views are updated.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketsView view : views) {
            view.showTickets(tickets);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCreateEnabled(boolean isEnabled) {
        EnableFabCommand command = new EnableFabCommand(isEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketsView view : views) {
            view.setCreateEnabled(isEnabled);
        }

        // afterApply leaves the create-button command queued, so later attaches replay it.
        viewCommands.afterApply(command);
    }
}
