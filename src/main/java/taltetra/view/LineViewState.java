/*
 * Forwards each TopLiveBlockView call from a presenter to the attached views and records it in
 * Moxy's command queue, so views that attach later can catch up. Every method follows one
 * sequence: wrap the arguments in a ViewCommand, hand it to viewCommands.beforeApply, stop if no
 * view is attached, call each view in views, then call afterApply. The queue rule comes from the
 * strategy class each command passes to its super constructor. OneExecutionStateStrategy commands
 * run once and then leave the queue. AddToEndSingleStrategy commands replace an earlier command of
 * the same kind and stay for replay.
 */
package taltetra.view;

import java.util.List;

import app.core.common.OddsFormat;
import app.lines.model.ListItem;
import brarono.app.core.data.model.SelectedOutcome;
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LineViewState extends MvpViewState<TopLiveBlockView> implements TopLiveBlockView {

    /** updateSubCategoryFavorite **/

    public class UpdateSubCategoryFavoriteCommand extends ViewCommand<TopLiveBlockView> {
        public final long subCategoryId;
        public final boolean add;

        /**
         * Constructors are package-private, so only code in this package can create commands; the
         * public final fields keep the captured arguments for replay.
         */
        UpdateSubCategoryFavoriteCommand(long subCategoryId, boolean add) {
            // The string is the command's tag; OneExecutionStateStrategy keeps the command queued
            // only until it has reached a view once.
            super("updateSubCategoryFavorite", OneExecutionStateStrategy.class);

            this.subCategoryId = subCategoryId;
            this.add = add;
        }

        /**
         * Used when the queue replays this command to a view that attaches after the call, with
         * the arguments captured in the constructor.
         */
        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.updateSubCategoryFavorite(subCategoryId, add);
        }
    }

    @Override
    public void updateSubCategoryFavorite(long subCategoryId, boolean add) {
        UpdateSubCategoryFavoriteCommand command = new UpdateSubCategoryFavoriteCommand(subCategoryId, add);
        // Queued before the view check so a call made while no view is attached is not lost: it
        // waits in the queue and is applied when a view attaches.
        viewCommands.beforeApply(command);

        // With no view, returning here skips afterApply, so the command stays queued; e.g. two
        // calls for subCategoryId 5, add true then add false, made while detached both replay in
        // that order on attach.
        if (hasNotView()) return;

        // Views are called directly rather than through command.apply; each attached view gets the
        // same arguments either way.
        for (TopLiveBlockView v : views) {
            v.updateSubCategoryFavorite(subCategoryId, add);
        }

        // For OneExecutionStateStrategy this removes the command, so a view attaching later does
        // not receive this favorite change again.
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<TopLiveBlockView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // With one-execution, an error reaches a view once and is not shown again when a view
            // attaches later.
            super("showError", OneExecutionStateStrategy.class);

            this.error = error;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.showError(error);
        }
    }


    /** showError **/

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        // An error raised while detached stays queued and is shown when the next view attaches.
        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.showError(error);
        }

        viewCommands.afterApply(command);
    }


    /** expandLine **/

    public class ExpandLineCommand extends ViewCommand<TopLiveBlockView> {
        public final long lineId;

        ExpandLineCommand(long lineId) {
            // Each expandLine call is queued separately while detached, so repeated calls for one
            // lineId replay repeatedly.
            super("expandLine", OneExecutionStateStrategy.class);

            this.lineId = lineId;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.expandLine(lineId);
        }
    }

    @Override
    public void expandLine(long lineId) {
        ExpandLineCommand command = new ExpandLineCommand(lineId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.expandLine(lineId);
        }

        viewCommands.afterApply(command);
    }


    /** updateLineState **/

    public class UpdateLineStateCommand extends ViewCommand<TopLiveBlockView> {
        public final long lineId;
        public final boolean live;
        public final boolean suspended;
        public final int status;

        UpdateLineStateCommand(long lineId, boolean live, boolean suspended, int status) {
            // State changes are not merged per lineId: every call made while detached is queued on
            // its own and replayed in call order.
            super("updateLineState", OneExecutionStateStrategy.class);

            this.lineId = lineId;
            this.live = live;
            this.suspended = suspended;
            this.status = status;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.updateLineState(lineId, live, suspended, status);
        }
    }

    @Override
    public void updateLineState(long lineId, boolean live, boolean suspended, int status) {
        UpdateLineStateCommand command = new UpdateLineStateCommand(lineId, live, suspended, status);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.updateLineState(lineId, live, suspended, status);
        }

        viewCommands.afterApply(command);
    }


    /** updateEventScore **/

    public class UpdateEventScoreCommand extends ViewCommand<TopLiveBlockView> {
        public final long lineId;
        public final String matchTime;
        public final String score;
        /**
         * minute is a boxed Integer, so it can be null; it is passed to views unchanged.
         */
        public final Integer minute;

        UpdateEventScoreCommand(long lineId, String matchTime, String score, Integer minute) {
            super("updateEventScore", OneExecutionStateStrategy.class);

            this.lineId = lineId;
            this.matchTime = matchTime;
            this.score = score;
            this.minute = minute;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.updateEventScore(lineId, matchTime, score, minute);
        }
    }

    @Override
    public void updateEventScore(long lineId, String matchTime, String score, Integer minute) {
        UpdateEventScoreCommand command = new UpdateEventScoreCommand(lineId, matchTime, score, minute);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.updateEventScore(lineId, matchTime, score, minute);
        }

        viewCommands.afterApply(command);
    }


    /** updateOdds **/

    public class UpdateOddsCommand extends ViewCommand<TopLiveBlockView> {
        public final List<UpdateOddItem> oddItems;

        UpdateOddsCommand(List<UpdateOddItem> oddItems) {
            super("updateOdds", OneExecutionStateStrategy.class);

            // Stores the caller's list reference, not a copy, so changes the caller makes to that
            // list before replay are what the view will see.
            this.oddItems = oddItems;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.updateOdds(oddItems);
        }
    }

    @Override
    public void updateOdds(List<UpdateOddItem> oddItems) {
        UpdateOddsCommand command = new UpdateOddsCommand(oddItems);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.updateOdds(oddItems);
        }

        viewCommands.afterApply(command);
    }


    /** updateSelectedOutcomes **/

    public class UpdateSelectedOutcomesCommand extends ViewCommand<TopLiveBlockView> {
        public final List<SelectedOutcome> outcomes;

        UpdateSelectedOutcomesCommand(List<SelectedOutcome> outcomes) {
            // Unlike updateOdds, this strategy keeps only the newest outcomes list queued and
            // leaves it there after delivery, so each view attaching later is given the current
            // selection.
            super("updateSelectedOutcomes", AddToEndSingleStrategy.class);

            this.outcomes = outcomes;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.updateSelectedOutcomes(outcomes);
        }
    }

    @Override
    public void updateSelectedOutcomes(List<SelectedOutcome> outcomes) {
        UpdateSelectedOutcomesCommand command = new UpdateSelectedOutcomesCommand(outcomes);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.updateSelectedOutcomes(outcomes);
        }

        // For this strategy the command stays in the queue after delivery.
        viewCommands.afterApply(command);

    }


    /** setProgressVisible **/

    public class SetProgressVisibleCommand extends ViewCommand<TopLiveBlockView> {
        public final boolean show;
        public final boolean animate;

        SetProgressVisibleCommand(boolean show, boolean animate) {
            // E.g. setProgressVisible(true, true) then setProgressVisible(false, false) while
            // detached leaves only the second queued, so an attaching view gets show false and
            // animate false.
            super("setProgressVisible", AddToEndSingleStrategy.class);

            this.show = show;
            this.animate = animate;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.setProgressVisible(show, animate);
        }
    }

    @Override
    public void setProgressVisible(boolean show, boolean animate) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(show, animate);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.setProgressVisible(show, animate);
        }

        viewCommands.afterApply(command);

    }


    /** showLines **/

    public class ShowLinesCommand extends ViewCommand<TopLiveBlockView> {
        /**
         * The wildcard type accepts a list of any ListItem subtype, and the same reference is kept
         * for replay.
         */
        public final List<? extends ListItem> lineItems;
        public final String title;
        public final OddsFormat sorting;
        public final boolean collapsed;
        public final boolean animated;

        ShowLinesCommand(List<? extends ListItem> lineItems,
                             String title, OddsFormat sorting, boolean collapsed, boolean animated) {
            // Keeps only the newest item list; earlier showLines calls are dropped from the
            // queue.
            super("showLines", AddToEndSingleStrategy.class);

            this.lineItems = lineItems;
            this.title = title;
            this.sorting = sorting;
            this.collapsed = collapsed;
            this.animated = animated;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.showLines(lineItems, title, sorting, collapsed, animated);
        }
    }

    @Override
    public void showLines(List<? extends ListItem> lineItems,
                              String title, OddsFormat sorting, boolean collapsed, boolean animated) {
        // The command is built even when no view is attached, because the queue must hold it for
        // replay.
        ShowLinesCommand command = new ShowLinesCommand(lineItems, title, sorting, collapsed, animated);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.showLines(lineItems, title, sorting, collapsed, animated);
        }

        viewCommands.afterApply(command);
    }


    /** setShimmerVisible **/

    public class SetShimmerVisibleCommand extends ViewCommand<TopLiveBlockView> {
        public final boolean show;

        SetShimmerVisibleCommand(boolean show) {
            // Unlike setProgressVisible, shimmer uses one-execution: setShimmerVisible(true) then
            // setShimmerVisible(false) while detached replay both in order, and a view attaching
            // after delivery gets neither.
            super("setShimmerVisible", OneExecutionStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.setShimmerVisible(show);
        }
    }

    @Override
    public void setShimmerVisible(boolean show) {
        SetShimmerVisibleCommand command = new SetShimmerVisibleCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.setShimmerVisible(show);
        }

        viewCommands.afterApply(command);
    }


    /** updateLineFavorite **/

    public class UpdateLineFavoriteCommand extends ViewCommand<TopLiveBlockView> {
        public final long lineId;
        public final boolean add;

        UpdateLineFavoriteCommand(long lineId, boolean add) {
            super("updateLineFavorite", OneExecutionStateStrategy.class);

            this.lineId = lineId;
            this.add = add;
        }

        @Override
        public void apply(TopLiveBlockView mvpView) {
            mvpView.updateLineFavorite(lineId, add);
        }
    }

    @Override
    public void updateLineFavorite(long lineId, boolean add) {
        UpdateLineFavoriteCommand command = new UpdateLineFavoriteCommand(lineId, add);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TopLiveBlockView v : views) {
            v.updateLineFavorite(lineId, add);
        }

        // As with updateSubCategoryFavorite, this removes the delivered command, so views that
        // attach later do not receive this change.
        viewCommands.afterApply(command);
    }
}
