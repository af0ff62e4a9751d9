/*
 * Records each call on an outcome screen as a command and forwards it to every attached view, so a
 * view that attaches later can be brought up to date by replaying the kept commands. Each public
 * method runs the same order: build the command, let viewCommands.beforeApply queue it under its
 * strategy, and stop if no view is attached. Otherwise it calls every view directly and then calls
 * afterApply. The strategy and tag of each command decide what stays queued: the latest group
 * list, the favorites flag and the latest outcome selection or reset are kept, while arrow and
 * group-favorite updates are delivered once.
 */
package app.ui.outcome;

import brarono.app.core.data.model.OddArrow;
import brarono.app.core.data.model.markets.OutcomeGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OutcomeViewState extends MvpViewState<OutcomeView> implements OutcomeView {
    @Override
    public void selectOutcome(long outcomeId) {
        OutcomeViewState.SelectOutcomeCommand command = new OutcomeViewState.SelectOutcomeCommand(outcomeId);
        // beforeApply runs even when no view is attached, so the command is queued for the next
        // view instead of being lost when the method returns early.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.selectOutcome(outcomeId);
        }

        // afterApply lets the strategy adjust the queue after the views have run the command; this
        // is where one-execution commands are removed.
        viewCommands.afterApply(command);
    }

    @Override
    public void showOutcomeGroups(java.util.List<OutcomeGroup> groups, boolean flag) {
        // The list is stored in the command by reference, so later changes to that same list also
        // appear when the command is replayed.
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
    public void setFavoritesActive(boolean active) {
        OutcomeViewState.SetFavoritesActiveCommand command = new OutcomeViewState.SetFavoritesActiveCommand(active);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.setFavoritesActive(active);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void resetOutcomes() {
        OutcomeViewState.ResetOutcomesCommand command = new OutcomeViewState.ResetOutcomesCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.resetOutcomes();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setOutcomeGroupFavorite(long groupId, boolean favorite) {
        OutcomeViewState.SetOutcomeGroupFavoriteCommand command = new OutcomeViewState.SetOutcomeGroupFavoriteCommand(groupId, favorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (OutcomeView view : views) {
            view.setOutcomeGroupFavorite(groupId, favorite);
        }

        viewCommands.afterApply(command);
    }

    public class ShowOutcomeGroupsCommand extends ViewCommand<OutcomeView> {
        public final java.util.List<OutcomeGroup> groups;
        public final boolean flag;

        ShowOutcomeGroupsCommand(java.util.List<OutcomeGroup> groups, boolean flag) {
            // AddToEndSingleStrategy drops any earlier ShowOutcomeGroupsCommand before queuing
            // this one, so a new view gets only the latest groups and flag.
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
     * Shares the "outcome" tag with ResetOutcomesCommand, so under the tag strategy the newest of
     * show or clear replaces the other and a new view sees only the latest.
     */
    public class SelectOutcomeCommand extends ViewCommand<OutcomeView> {
        public final long outcomeId;

        SelectOutcomeCommand(long outcomeId) {
            super("outcome", AddToEndSingleTagStrategy.class);
            this.outcomeId = outcomeId;
        }

        @Override
        public void apply(OutcomeView view) {
            view.selectOutcome(outcomeId);
        }
    }

    /**
     * Uses the same "outcome" tag as SelectOutcomeCommand, so a clear drops a queued show and the
     * reverse holds too.
     */
    public class ResetOutcomesCommand extends ViewCommand<OutcomeView> {
        ResetOutcomesCommand() {
            super("outcome", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OutcomeView view) {
            view.resetOutcomes();
        }
    }

    public class UpdateOddArrowsCommand extends ViewCommand<OutcomeView> {
        public final java.util.List<OddArrow> arrows;

        UpdateOddArrowsCommand(java.util.List<OddArrow> arrows) {
            // OneExecutionStateStrategy applies this command once, to the views present or to the
            // next one that attaches, and then drops it. Arrow updates are therefore not replayed
            // on a later reattachment.
            super("updateOddArrows", OneExecutionStateStrategy.class);
            this.arrows = arrows;
        }

        @Override
        public void apply(OutcomeView view) {
            view.updateOddArrows(arrows);
        }
    }

    public class SetFavoritesActiveCommand extends ViewCommand<OutcomeView> {
        public final boolean active;

        SetFavoritesActiveCommand(boolean active) {
            // Only the newest favorites state is kept, so a reattached view receives the latest
            // value rather than every toggle.
            super("setFavoritesActive", AddToEndSingleStrategy.class);
            this.active = active;
        }

        @Override
        public void apply(OutcomeView view) {
            view.setFavoritesActive(active);
        }
    }

    public class SetOutcomeGroupFavoriteCommand extends ViewCommand<OutcomeView> {
        public final long groupId;
        public final boolean favorite;

        SetOutcomeGroupFavoriteCommand(long groupId, boolean favorite) {
            // Delivered once like the arrow updates; a view that attaches after this command has
            // run does not receive the change again.
            super("setOutcomeGroupFavorite", OneExecutionStateStrategy.class);
            this.groupId = groupId;
            this.favorite = favorite;
        }

        @Override
        public void apply(OutcomeView view) {
            view.setOutcomeGroupFavorite(groupId, favorite);
        }
    }
}
