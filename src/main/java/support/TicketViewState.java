/*
 * Moxy view state for a support-tickets view. showTimeTillNextTicket and dismiss each queue a
 * command, call the method on every attached view, then let the command's strategy update the
 * queue. When no view is attached, the command stays queued and is applied as soon as one
 * attaches.
 */
package support;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TicketViewState extends MvpViewState<SupportTicketsRestrictedView> implements SupportTicketsRestrictedView {
    /**
     * Only the latest seconds value is kept, so a view attaching after calls with 30 and then 29
     * sees only 29.
     */
    @Override
    public void showTimeTillNextTicket(int seconds) {
        TicketViewState.ShowSecondsLeftCommand showSecondsLeftCommand = new TicketViewState.ShowSecondsLeftCommand(seconds);
        viewCommands.beforeApply(showSecondsLeftCommand);

        if (hasNotView()) {
            return;
        }

        for (SupportTicketsRestrictedView view : views) {
            view.showTimeTillNextTicket(seconds);
        }

        viewCommands.afterApply(showSecondsLeftCommand);
    }

    /**
     * Dismiss is one-shot: it is removed after it runs, or held until a view attaches if none is
     * attached yet.
     */
    @Override
    public void dismiss() {
        TicketViewState.DismissCommand dismissCommand = new TicketViewState.DismissCommand();
        viewCommands.beforeApply(dismissCommand);

        if (hasNotView()) {
            return;
        }

        for (SupportTicketsRestrictedView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    /**
     * Replaced in the queue by each newer ShowSecondsLeftCommand.
     */
    public class ShowSecondsLeftCommand extends ViewCommand<SupportTicketsRestrictedView> {
        public final int seconds;

        ShowSecondsLeftCommand(int seconds) {
            super("showSecsLeftTillNextTicket", AddToEndSingleStrategy.class);
            this.seconds = seconds;
        }

        @Override
        public void apply(SupportTicketsRestrictedView mvpView) {
            mvpView.showTimeTillNextTicket(seconds);
        }
    }

    /**
     * Has no arguments and is dropped from the queue after it has been applied once.
     */
    public class DismissCommand extends ViewCommand<SupportTicketsRestrictedView> {
        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SupportTicketsRestrictedView mvpView) {
            mvpView.dismiss();
        }
    }
}
