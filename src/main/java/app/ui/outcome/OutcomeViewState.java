package app.ui.outcome;

import brarono.app.core.data.model.OddArrow;
import brarono.app.core.data.model.markets.OutcomeGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Replays view calls to every attached view and records them as commands, so a view that attaches
 * later gets the retained state back. Each command's strategy decides what stays in the queue.
 */
public class OutcomeViewState extends MvpViewState<OutcomeView> implements OutcomeView {
    @Override
    public void showOutcome(long outcomeId) {
        OutcomeViewState.ShowOutcomeCommand command = new OutcomeViewState.ShowOutcomeCommand(outcomeId);
        // The command is queued before the no-view check, so a call made while no view is attached
        // is still kept for replay when one attaches.
        viewCommands.beforeApply(command);

        // With no attached view, the command stays queued and afterApply is skipped; the
        // strategy's cleanup then runs only once a view takes the command.
        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.showOutcome(outcomeId);
        }

        // afterApply runs only after every view got the call, which lets a one-shot strategy drop
        // the command only once it has been delivered.
        viewCommands.afterApply(command);
    }

    @Override
    public void showOutcomeGroups(java.util.List<OutcomeGroup> groups, boolean flag) {
        OutcomeViewState.ShowOutcomeGroupsCommand command = new OutcomeViewState.ShowOutcomeGroupsCommand(groups, flag);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.showOutcomeGroups(groups, flag);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateOddArrows(java.util.List<OddArrow> arrows) {
        OutcomeViewState.UpdateOddArrowsCommand command = new OutcomeViewState.UpdateOddArrowsCommand(arrows);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.updateOddArrows(arrows);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setActiveMatch(boolean active) {
        OutcomeViewState.SetActiveMatchCommand command = new OutcomeViewState.SetActiveMatchCommand(active);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.setActiveMatch(active);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void clearOutcome() {
        OutcomeViewState.ClearOutcomeCommand command = new OutcomeViewState.ClearOutcomeCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.clearOutcome();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFavoriteOutcomeGroup(long groupId, boolean favorite) {
        OutcomeViewState.UpdateFavoriteOutcomeGroupCommand command = new OutcomeViewState.UpdateFavoriteOutcomeGroupCommand(groupId, favorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.updateFavoriteOutcomeGroup(groupId, favorite);
        }

        viewCommands.afterApply(command);
    }

    public class ShowOutcomeGroupsCommand extends ViewCommand<OutcomeView> {
        public final java.util.List<OutcomeGroup> groups;
        public final boolean flag;

        ShowOutcomeGroupsCommand(java.util.List<OutcomeGroup> groups, boolean flag) {
            super("showOutcomeGroups", AddToEndSingleStrategy.class);
            this.groups = groups;
            this.flag = flag;
        }

        @Override
        public void apply(OutcomeView view) {
            view.showOutcomeGroups(groups, flag);
        }
    }

    /**
     * Shares the "outcome" tag with ClearOutcomeCommand, so under the tag strategy the newest of
     * show or clear replaces the other and a new view sees only the latest.
     */
    public class ShowOutcomeCommand extends ViewCommand<OutcomeView> {
        public final long outcomeId;

        ShowOutcomeCommand(long outcomeId) {
            super("outcome", AddToEndSingleTagStrategy.class);
            this.outcomeId = outcomeId;
        }

        @Override
        public void apply(OutcomeView view) {
            view.showOutcome(outcomeId);
        }
    }

    /**
     * Uses the same "outcome" tag as ShowOutcomeCommand, so a clear drops a queued show and the
     * reverse holds too.
     */
    public class ClearOutcomeCommand extends ViewCommand<OutcomeView> {
        ClearOutcomeCommand() {
            super("outcome", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OutcomeView view) {
            view.clearOutcome();
        }
    }

    /**
     * One-shot: once a view has applied it, the command leaves the queue, so a view attaching
     * later never gets stale arrow updates.
     */
    public class UpdateOddArrowsCommand extends ViewCommand<OutcomeView> {
        public final java.util.List<OddArrow> arrows;

        UpdateOddArrowsCommand(java.util.List<OddArrow> arrows) {
            super("updateOddArrows", OneExecutionStateStrategy.class);
            this.arrows = arrows;
        }

        @Override
        public void apply(OutcomeView view) {
            view.updateOddArrows(arrows);
        }
    }

    /**
     * Only the newest active flag is kept for replay; older ones are dropped.
     */
    public class SetActiveMatchCommand extends ViewCommand<OutcomeView> {
        public final boolean active;

        SetActiveMatchCommand(boolean active) {
            super("activeMatch", AddToEndSingleStrategy.class);
            this.active = active;
        }

        @Override
        public void apply(OutcomeView view) {
            view.setActiveMatch(active);
        }
    }

    /**
     * One-shot, so favourite toggles are not replayed to views that attach later.
     */
    public class UpdateFavoriteOutcomeGroupCommand extends ViewCommand<OutcomeView> {
        public final long groupId;
        public final boolean favorite;

        UpdateFavoriteOutcomeGroupCommand(long groupId, boolean favorite) {
            super("updateFavoriteOutcomeGroup", OneExecutionStateStrategy.class);
            this.groupId = groupId;
            this.favorite = favorite;
        }

        @Override
        public void apply(OutcomeView view) {
            view.updateFavoriteOutcomeGroup(groupId, favorite);
        }
    }
}
