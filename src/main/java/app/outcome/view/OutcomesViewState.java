/*
 * Records each call on the outcomes view as a Moxy command and forwards it to every attached view,
 * keeping a queue that is replayed to views attaching later. Every method follows the same order:
 * build the command, let viewCommands.beforeApply apply its strategy to the queue, stop if no view
 * is attached, call the same method on each view, then call afterApply. Outcome groups, the
 * selection flag, the expand state and dismissal keep only their newest command. Highlight and
 * clear share one tag and so replace each other, while odd arrows and showSingleEvent are
 * delivered once and then dropped.
 */
package app.outcome.view;

import java.util.List;

import brarono.app.core.data.model.OddArrow;
import brarono.app.core.data.model.markets.OutcomeGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OutcomesViewState extends MvpViewState<OutcomesOverBroadcastView> implements OutcomesOverBroadcastView {

    @Override
    public void highlightOutcome(long outcomeId) {
        ViewCommand<OutcomesOverBroadcastView> command =
                new OutcomesViewState.ShowOutcomeCommand(outcomeId);

        // The command is queued before the view check, so a highlight made with no view attached
        // still reaches the next view that attaches.
        this.viewCommands.beforeApply(command);

        // The early return skips afterApply, so one-execution commands stay queued until a view
        // receives them.
        if (this.hasNotView()) {
            return;
        }

        for (OutcomesOverBroadcastView v : this.views) {
            v.highlightOutcome(outcomeId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showOutcomeGroups(List<OutcomeGroup> outcomeGroups) {
        ViewCommand<OutcomesOverBroadcastView> command =
                new OutcomesViewState.ShowOutcomeGroupsCommand(outcomeGroups);

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (OutcomesOverBroadcastView v : this.views) {
            v.showOutcomeGroups(outcomeGroups);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showOddArrows(List<OddArrow> arrows) {
        ViewCommand<OutcomesOverBroadcastView> command =
                new OutcomesViewState.UpdateOddArrowsCommand(arrows);

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (OutcomesOverBroadcastView v : this.views) {
            v.showOddArrows(arrows);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setSelectionActive(boolean active) {
        ViewCommand<OutcomesOverBroadcastView> command =
                new OutcomesViewState.SetActiveMatchCommand(active);

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (OutcomesOverBroadcastView v : this.views) {
            v.setSelectionActive(active);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void clearOutcomes() {
        ViewCommand<OutcomesOverBroadcastView> command =
                new OutcomesViewState.ClearOutcomeCommand();

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (OutcomesOverBroadcastView v : this.views) {
            v.clearOutcomes();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setExpanded(boolean collapse, boolean toolbarCollapse) {
        // The command stores collapse in its expanded field and toolbarCollapse in its collapsed
        // field, and apply passes them back in the same order, so a replay repeats the original
        // call exactly.
        ViewCommand<OutcomesOverBroadcastView> command =
                new OutcomesViewState.ExpandOrCollapseOutcomesCommand(collapse, toolbarCollapse);

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (OutcomesOverBroadcastView v : this.views) {
            v.setExpanded(collapse, toolbarCollapse);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showSingleEvent() {
        ViewCommand<OutcomesOverBroadcastView> command =
                new OutcomesViewState.ReloadDataCommand();

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (OutcomesOverBroadcastView v : this.views) {
            v.showSingleEvent();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void dismissFragment() {
        ViewCommand<OutcomesOverBroadcastView> command =
                new OutcomesViewState.CloseMatchCommand();

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (OutcomesOverBroadcastView v : this.views) {
            v.dismissFragment();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Shares the tag "outcome" with ClearOutcomeCommand under AddToEndSingleTagStrategy, so the
     * newer of highlightOutcome and clearOutcomes replaces the other in the queue. For example,
     * highlightOutcome(42) followed by clearOutcomes leaves only the clear for replay.
     */
    public class ShowOutcomeCommand extends ViewCommand<OutcomesOverBroadcastView> {
        public final long outcomeId;

        ShowOutcomeCommand(long outcomeId) {
            super("outcome", AddToEndSingleTagStrategy.class);
            this.outcomeId = outcomeId;
        }

        @Override
        public void apply(OutcomesOverBroadcastView view) {
            view.highlightOutcome(outcomeId);
        }
    }

    public class ShowOutcomeGroupsCommand extends ViewCommand<OutcomesOverBroadcastView> {
        /**
         * Only the newest groups command is kept, and it holds the list reference as given, so
         * later changes made to that list are what a replaying view sees.
         */
        public final List<OutcomeGroup> outcomeGroups;

        ShowOutcomeGroupsCommand(List<OutcomeGroup> outcomeGroups) {
            super("showOutcomeGroups", AddToEndSingleStrategy.class);
            this.outcomeGroups = outcomeGroups;
        }

        @Override
        public void apply(OutcomesOverBroadcastView view) {
            view.showOutcomeGroups(outcomeGroups);
        }
    }

    /**
     * One-execution strategy: the arrows go to a view once and are then removed, so a reattached
     * view gets no old arrow updates.
     */
    public class UpdateOddArrowsCommand extends ViewCommand<OutcomesOverBroadcastView> {
        public final List<OddArrow> oddArrows;

        UpdateOddArrowsCommand(List<OddArrow> oddArrows) {
            super("updateOddArrows", OneExecutionStateStrategy.class);
            this.oddArrows = oddArrows;
        }

        @Override
        public void apply(OutcomesOverBroadcastView view) {
            view.showOddArrows(oddArrows);
        }
    }

    /**
     * Only the newest command is kept, so a reattached view gets the last active value.
     */
    public class SetActiveMatchCommand extends ViewCommand<OutcomesOverBroadcastView> {
        public final boolean active;

        SetActiveMatchCommand(boolean active) {
            super("activeMatch", AddToEndSingleStrategy.class);
            this.active = active;
        }

        @Override
        public void apply(OutcomesOverBroadcastView view) {
            view.setSelectionActive(active);
        }
    }

    public class ClearOutcomeCommand extends ViewCommand<OutcomesOverBroadcastView> {
        ClearOutcomeCommand() {
            super("outcome", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(OutcomesOverBroadcastView view) {
            view.clearOutcomes();
        }
    }

    public class ExpandOrCollapseOutcomesCommand extends ViewCommand<OutcomesOverBroadcastView> {
        public final boolean expanded;
        public final boolean collapsed;

        ExpandOrCollapseOutcomesCommand(boolean expanded, boolean collapsed) {
            super("expandOrCollapseOutcomes", AddToEndSingleStrategy.class);
            this.expanded = expanded;
            this.collapsed = collapsed;
        }

        @Override
        public void apply(OutcomesOverBroadcastView view) {
            view.setExpanded(this.expanded, this.collapsed);
        }
    }

    /**
     * One-execution strategy: a call made with no view attached waits in the queue and fires
     * showSingleEvent once when a view attaches.
     */
    public class ReloadDataCommand extends ViewCommand<OutcomesOverBroadcastView> {

        ReloadDataCommand() {
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OutcomesOverBroadcastView view) {
            view.showSingleEvent();
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command in the queue after it runs, so every view that
     * attaches later also receives dismissFragment.
     */
    public class CloseMatchCommand extends ViewCommand<OutcomesOverBroadcastView> {


        CloseMatchCommand() {
            super("closeMatch", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OutcomesOverBroadcastView view) {
            view.dismissFragment();
        }
    }
}
