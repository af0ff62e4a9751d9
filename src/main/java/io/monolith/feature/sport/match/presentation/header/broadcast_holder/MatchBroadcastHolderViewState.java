package io.monolith.feature.sport.match.presentation.header.broadcast_holder;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import match.broadcast.MatchBroadcastHolderView;

/**
 * Moxy view state of the match broadcast holder: keeps the latest visibility for a re-attached
 * view.
 */
public class MatchBroadcastHolderViewState extends MvpViewState<MatchBroadcastHolderView> implements MatchBroadcastHolderView {

    @Override
    public void setBroadcastVisible(boolean attach) {
        SetBroadcastVisibleCommand setBroadcastVisibleCommand = new SetBroadcastVisibleCommand(attach);
        viewCommands.beforeApply(setBroadcastVisibleCommand);

        if (hasNotView()) return;

        for (MatchBroadcastHolderView view : views) {
            view.setBroadcastVisible(attach);
        }

        viewCommands.afterApply(setBroadcastVisibleCommand);
    }

    public class SetBroadcastVisibleCommand extends ViewCommand<MatchBroadcastHolderView> {
        public final boolean attach;

        SetBroadcastVisibleCommand(boolean attach) {
            super("setBroadcastVisible", AddToEndSingleStrategy.class);
            this.attach = attach;
        }

        @Override
        public void apply(MatchBroadcastHolderView mvpView) {
            mvpView.setBroadcastVisible(attach);
        }
    }
}
