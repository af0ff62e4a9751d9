/*
 * Stands between the presenter and any attached PayoutDisputeView under Moxy. Each view call
 * becomes a command object, which is recorded in viewCommands by its strategy and also passed
 * straight to every attached view. Commands recorded while no view is attached stay in
 * viewCommands, so a view attached later can receive them. Show and hide calls for content share
 * the tag content, and those for loading share loading, so only the latest call of each pair is
 * kept; setupDescription keeps only its newest description.
 */
package app.payout.dispute;

import java.util.Iterator;

import brarono.app.core.data.model.payout.welvovel.PayoutDetailsForDispute;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

public class PayoutDisputeViewState extends MvpViewState<PayoutDisputeView> implements PayoutDisputeView {
    @Override
    public void setupDescription(PayoutDetailsForDispute description) {
        PayoutDisputeViewState.SetupDescriptionCommand setupdescriptionCommand = new PayoutDisputeViewState.SetupDescriptionCommand(description);
        // beforeApply runs even when no view is attached, so the description is kept for replay;
        // AddToEndSingleStrategy drops any earlier SetupDescriptionCommand before queuing this
        // one.
        this.viewCommands.beforeApply(setupdescriptionCommand);
        // With no view, the method stops after queuing, and afterApply is reached only once the
        // call has been delivered.
        if (this.hasNotView()) {
        } else {
            // Every attached view receives the call directly here, not through the command object.
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                PayoutDisputeView view = (PayoutDisputeView) iterator.next();
                view.setupDescription(description);
            }

            // afterApply gives the command's strategy its chance to change the queue after
            // delivery.
            this.viewCommands.afterApply(setupdescriptionCommand);
        }
    }

    @Override
    public void showLoading() {
        PayoutDisputeViewState.ShowLoadingCommand showloadingCommand = new PayoutDisputeViewState.ShowLoadingCommand();
        // Example: showLoading then hideLoading with no view attached leaves only
        // HideLoadingCommand under the loading tag, so a view attached afterwards receives only
        // hideLoading.
        this.viewCommands.beforeApply(showloadingCommand);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                PayoutDisputeView view = (PayoutDisputeView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(showloadingCommand);
        }
    }

    @Override
    public void showContent() {
        PayoutDisputeViewState.ShowContentCommand showcontentCommand = new PayoutDisputeViewState.ShowContentCommand();
        // ShowContentCommand and HideContentCommand share the content tag, so this replaces
        // whichever of the two was queued before.
        this.viewCommands.beforeApply(showcontentCommand);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                PayoutDisputeView view = (PayoutDisputeView) iterator.next();
                view.showContent();
            }

            this.viewCommands.afterApply(showcontentCommand);
        }
    }

    @Override
    public void hideLoading() {
        PayoutDisputeViewState.HideLoadingCommand hideloadingCommand = new PayoutDisputeViewState.HideLoadingCommand();
        this.viewCommands.beforeApply(hideloadingCommand);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                PayoutDisputeView view = (PayoutDisputeView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(hideloadingCommand);
        }
    }

    @Override
    public void hideContent() {
        PayoutDisputeViewState.HideContentCommand hidecontentCommand = new PayoutDisputeViewState.HideContentCommand();
        this.viewCommands.beforeApply(hidecontentCommand);
        if (this.hasNotView()) {
        } else {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                PayoutDisputeView view = (PayoutDisputeView) iterator.next();
                view.hideContent();
            }

            this.viewCommands.afterApply(hidecontentCommand);
        }
    }

    /**
     * Replays hideContent on a view; because it shares the content tag with ShowContentCommand,
     * the strategy keeps at most one of the pair.
     */
    public class HideContentCommand extends ViewCommand<PayoutDisputeView> {
        HideContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutDisputeView mvpView) {
            mvpView.hideContent();
        }
    }

    public class ShowContentCommand extends ViewCommand<PayoutDisputeView> {
        ShowContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutDisputeView mvpView) {
            mvpView.showContent();
        }
    }

    /**
     * The loading tag groups this command with ShowLoadingCommand, so each removes the other from
     * the queue.
     */
    public class HideLoadingCommand extends ViewCommand<PayoutDisputeView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutDisputeView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PayoutDisputeView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutDisputeView mvpView) {
            mvpView.showLoading();
        }
    }

    public class SetupDescriptionCommand extends ViewCommand<PayoutDisputeView> {
        /**
         * Holds the description given at creation, so a view attached later receives the same
         * object.
         */
        public final PayoutDetailsForDispute description;

        SetupDescriptionCommand(PayoutDetailsForDispute description) {
            // The setupDescription tag belongs to this command alone; AddToEndSingleStrategy
            // matches earlier commands by their class.
            super("setupDescription", AddToEndSingleStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(PayoutDisputeView mvpView) {
            mvpView.setupDescription(this.description);
        }
    }
}
