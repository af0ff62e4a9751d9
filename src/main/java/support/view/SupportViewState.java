/*
 * Relays every SupportTicketView call to the attached views and records it as a Moxy command for
 * views that attach later. Each method builds a command carrying the call's arguments and passes
 * it to viewCommands.beforeApply. It returns early when no view is attached; otherwise it calls
 * the same method on each view, then afterApply. The strategies split the commands into replayed
 * state (title, messages, loading, ticket, dispute) and one-time events (errors, input clearing,
 * animation, exit dialog, finish). Several command classes are named differently from the method
 * they deliver, so trace a call by its method name.
 */
package support.view;

import java.util.List;

import brarono.app.core.data.model.support.Message;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SupportViewState
        extends MvpViewState<SupportTicketView>
        implements SupportTicketView {

    @Override
    public void showTitle(CharSequence title) {
        // The title is stored in the command, so AddToEndSingleStrategy replays only the most
        // recent title to a view that attaches later.
        ShowTitleCommand command = new ShowTitleCommand(title);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showTitle(title);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void animateContent() {
        AnimateContentCommand command = new AnimateContentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.animateContent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // HideLoadingCommand and ShowLoadingCommand share the "loading" tag, so only the later of
        // the two calls remains queued.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        // Both showError overloads build OneExecutionStateStrategy commands. A call made while no
        // view is attached is held, shown once on the next attach, then dropped.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearInput() {
        ClearInputCommand command = new ClearInputCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.clearInput();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showExitConfirmationDialogIfNeed() {
        ShowExitConfirmationCommand command = new ShowExitConfirmationCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showExitConfirmationDialogIfNeed();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        ShowDefaultErrorCommand command = new ShowDefaultErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showError();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onTicketSubmitted() {
        // ShowTicketCommand delivers onTicketSubmitted. It shares the "ticket" tag with the
        // command built by showTicketType, so either call removes the other from the queue.
        ShowTicketCommand command = new ShowTicketCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.onTicketSubmitted();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessages(List<Message> messages, boolean animated) {
        // The messages list is stored by reference. If the caller changes that list afterwards, a
        // replay delivers the changed contents.
        ShowMessagesCommand command = new ShowMessagesCommand(messages, animated);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showMessages(messages, animated);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDisputeDecision(String disputeKey, long disputeTimestamp) {
        // disputeKey and disputeTimestamp pass through unchanged. The command keeps them so the
        // latest decision can be replayed under the "dispute" tag.
        ShowDisputeCommand command = new ShowDisputeCommand(disputeKey, disputeTimestamp);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showDisputeDecision(disputeKey, disputeTimestamp);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDisputeActions(boolean flagOne, boolean flagTwo, boolean flagThree, long durationValue) {
        // ShowDisputeStateCommand, despite its name, delivers showDisputeActions with all four
        // values exactly as passed.
        ShowDisputeStateCommand command = new ShowDisputeStateCommand(flagOne, flagTwo, flagThree, durationValue);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showDisputeActions(flagOne, flagTwo, flagThree, durationValue);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void finish() {
        // finish is a one-time event. Called while no view is attached, it waits in the queue,
        // runs on the first view that attaches, and is then removed.
        FinishCommand command = new FinishCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.finish();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyMessageError() {
        ShowEmptyMessageErrorCommand command = new ShowEmptyMessageErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showEmptyMessageError();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTicketType(boolean visible) {
        SetTicketVisibleCommand command = new SetTicketVisibleCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportTicketView view : views) {
            view.showTicketType(visible);
        }

        viewCommands.afterApply(command);
    }

    public class ShowTitleCommand extends ViewCommand<SupportTicketView> {
        public final CharSequence title;

        ShowTitleCommand(CharSequence title) {
            super("showTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showTitle(title);
        }
    }

    /**
     * Tag "ticket" under AddToEndSingleTagStrategy. Example: showTicketType(true) followed by
     * onTicketSubmitted() leaves only ShowTicketCommand queued, so a view attaching afterwards
     * never has showTicketType replayed.
     */
    public class SetTicketVisibleCommand extends ViewCommand<SupportTicketView> {
        public final boolean visible;

        SetTicketVisibleCommand(boolean visible) {
            super("ticket", AddToEndSingleTagStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showTicketType(visible);
        }
    }

    public class ShowTicketCommand extends ViewCommand<SupportTicketView> {
        ShowTicketCommand() {
            super("ticket", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.onTicketSubmitted();
        }
    }

    /**
     * Shares the "dispute" tag with ShowDisputeCommand. Only whichever of showDisputeActions or
     * showDisputeDecision was called last stays queued for replay.
     */
    public class ShowDisputeStateCommand extends ViewCommand<SupportTicketView> {
        public final boolean flagOne;
        public final boolean flagTwo;
        public final boolean flagThree;
        public final long durationValue;

        ShowDisputeStateCommand(boolean flagOne, boolean flagTwo, boolean flagThree, long durationValue) {
            super("dispute", AddToEndSingleTagStrategy.class);
            this.flagOne = flagOne;
            this.flagTwo = flagTwo;
            this.flagThree = flagThree;
            this.durationValue = durationValue;
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showDisputeActions(flagOne, flagTwo, flagThree, durationValue);
        }
    }

    public class ShowDisputeCommand extends ViewCommand<SupportTicketView> {
        public final String disputeKey;
        public final long disputeTimestamp;

        ShowDisputeCommand(String disputeKey, long disputeTimestamp) {
            super("dispute", AddToEndSingleTagStrategy.class);
            this.disputeKey = disputeKey;
            this.disputeTimestamp = disputeTimestamp;
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showDisputeDecision(disputeKey, disputeTimestamp);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest ShowMessagesCommand, so a newly attached view
     * receives the latest list with the animated flag from that same call.
     */
    public class ShowMessagesCommand extends ViewCommand<SupportTicketView> {
        public final List<Message> messages;
        public final boolean animated;

        ShowMessagesCommand(List<Message> messages, boolean animated) {
            super("showMessages", AddToEndSingleStrategy.class);
            this.messages = messages;
            this.animated = animated;
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showMessages(messages, animated);
        }
    }

    /**
     * One-time event: a call made while no view is attached waits in the queue, fires on the next
     * attach, then is dropped.
     */
    public class ShowEmptyMessageErrorCommand extends ViewCommand<SupportTicketView> {
        ShowEmptyMessageErrorCommand() {
            super("showEmptyMessageError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showEmptyMessageError();
        }
    }

    /**
     * Its "showError" tag matches ShowErrorCommand, but OneExecutionStateStrategy does not look at
     * tags. Both kinds of error, raised while no view is attached, are therefore delivered in call
     * order.
     */
    public class ShowDefaultErrorCommand extends ViewCommand<SupportTicketView> {
        ShowDefaultErrorCommand() {
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showError();
        }
    }

    /**
     * One-time, so the confirmation dialog is not shown again when a view reattaches after it was
     * already delivered.
     */
    public class ShowExitConfirmationCommand extends ViewCommand<SupportTicketView> {
        ShowExitConfirmationCommand() {
            super("showExitConfirmationDialogIfNeed", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showExitConfirmationDialogIfNeed();
        }
    }

    /**
     * clearInput is one-time, so reattaching a view does not clear text typed after the first
     * delivery.
     */
    public class ClearInputCommand extends ViewCommand<SupportTicketView> {
        ClearInputCommand() {
            super("clearInput", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.clearInput();
        }
    }

    public class FinishCommand extends ViewCommand<SupportTicketView> {
        FinishCommand() {
            super("finish", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.finish();
        }
    }

    /**
     * Carries the Throwable itself, kept only until delivery, because OneExecutionStateStrategy
     * removes the command in afterApply.
     */
    public class ShowErrorCommand extends ViewCommand<SupportTicketView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SupportTicketView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SupportTicketView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * animateContent runs once per call that is delivered and is not repeated when a view
     * reattaches.
     */
    public class AnimateContentCommand extends ViewCommand<SupportTicketView> {
        AnimateContentCommand() {
            super("animateContent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketView mvpView) {
            mvpView.animateContent();
        }
    }
}
