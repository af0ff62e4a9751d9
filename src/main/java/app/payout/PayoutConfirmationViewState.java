/*
 * Records each call on the payout details view as a Moxy command and forwards it to every attached
 * view, so that a view attaching later can be brought up to date from the queue. Each method
 * builds its command, lets viewCommands.beforeApply update the queue through the command's
 * strategy, returns if no view is attached, and then calls the same method on each view followed
 * by afterApply. Loading state, payout info and the sub-transaction update keep only the newest
 * command per tag, while errors are delivered once.
 */
package app.payout;

import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PayoutConfirmationViewState extends MvpViewState<PayoutDetailsView> implements PayoutDetailsView {

    @Override
    public void showPayoutInfo(PayoutConfirmationInfo payoutInfo) {
        ViewCommand<PayoutDetailsView> command = new PayoutConfirmationViewState.ShowPayoutDetailsCommand(payoutInfo);
        this.viewCommands.beforeApply(command);

        // Returning here skips afterApply, so an error raised while no view is attached stays
        // queued and is shown once when a view attaches.
        if (this.hasNotView()) {
            return;
        }

        for (PayoutDetailsView v : this.views) {
            v.showPayoutInfo(payoutInfo);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<PayoutDetailsView> command = new PayoutConfirmationViewState.HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PayoutDetailsView v : this.views) {
            v.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        ViewCommand<PayoutDetailsView> command = new PayoutConfirmationViewState.ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PayoutDetailsView v : this.views) {
            v.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<PayoutDetailsView> command = new PayoutConfirmationViewState.ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PayoutDetailsView v : this.views) {
            v.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void updateSubTransaction(long subTransactionId) {
        ViewCommand<PayoutDetailsView> command = new PayoutConfirmationViewState.HideApproveButtonCommand(subTransactionId);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (PayoutDetailsView v : this.views) {
            v.updateSubTransaction(subTransactionId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPayoutDetailsCommand extends ViewCommand<PayoutDetailsView> {
        public final PayoutConfirmationInfo info;

        ShowPayoutDetailsCommand(PayoutConfirmationInfo info) {
            // This tag strategy uses a tag that no other command here shares, so only the newest
            // payout info is kept.
            super("showPayoutDetails", AddToEndSingleTagStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(PayoutDetailsView view) {
            view.showPayoutInfo(this.info);
        }
    }

    public class HideApproveButtonCommand extends ViewCommand<PayoutDetailsView> {
        public final long id;

        HideApproveButtonCommand(long id) {
            // The tag is fixed, so only the newest id is kept. For example,
            // updateSubTransaction(5) followed by updateSubTransaction(7) leaves only 7 for
            // replay.
            super("hideApproveBtn", AddToEndSingleTagStrategy.class);
            this.id = id;
        }

        @Override
        public void apply(PayoutDetailsView view) {
            view.updateSubTransaction(this.id);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PayoutDetailsView> {
        ShowLoadingCommand() {
            // ShowLoadingCommand and HideLoadingCommand share the tag "loading", so each replaces
            // the other. A showLoading followed by a hideLoading leaves only hideLoading for a
            // reattached view.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutDetailsView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PayoutDetailsView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutDetailsView view) {
            view.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<PayoutDetailsView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // The command is removed from the queue once applied, so an error is not shown again
            // when the view reattaches.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PayoutDetailsView view) {
            view.showError(this.error);
        }
    }

}
