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

/**
 * Queues each view call as a command so that views attached later get it replayed according to the
 * command's strategy, and forwards the call to all views attached now.
 */
public class LineViewState extends MvpViewState<TalteTraBlockView> implements TalteTraBlockView {

    /** addOrRemoveFavoriteSubCategory **/

    public class AddOrRemoveFavoriteSubCategoryCommand extends ViewCommand<TalteTraBlockView> {
        public final long subCategoryId;
        public final boolean add;

        AddOrRemoveFavoriteSubCategoryCommand(long subCategoryId, boolean add) {
            // One-execution strategy: the command runs once and is then dropped, so a favorite
            // toggle is not repeated when a view reattaches.
            super("addOrRemoveFavoriteSubCategory", OneExecutionStateStrategy.class);

            this.subCategoryId = subCategoryId;
            this.add = add;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.addOrRemoveFavoriteSubCategory(subCategoryId, add);
        }
    }

    @Override
    public void addOrRemoveFavoriteSubCategory(long subCategoryId, boolean add) {
        AddOrRemoveFavoriteSubCategoryCommand command = new AddOrRemoveFavoriteSubCategoryCommand(subCategoryId, add);
        // Recorded before the view check so a call made while no view is attached is kept and
        // delivered once a view attaches.
        viewCommands.beforeApply(command);

        // With no view, afterApply is skipped and the command stays pending.
        if (hasNotView()) return;

        // Attached views get the method call directly; the queued command is not applied here.
        for (TalteTraBlockView v : views) {
            v.addOrRemoveFavoriteSubCategory(subCategoryId, add);
        }

        // Marks the command as delivered; for one-execution commands this removes it from the
        // queue.
        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<TalteTraBlockView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // One-execution, so the same error is not shown again after the view is recreated.
            super("showError", OneExecutionStateStrategy.class);

            this.error = error;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.showError(error);
        }
    }


    /** showError **/

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.showError(error);
        }

        viewCommands.afterApply(command);
    }


    /** dropLine **/

    public class DropLineCommand extends ViewCommand<TalteTraBlockView> {
        public final long lineId;

        DropLineCommand(long lineId) {
            // Runs once; a view attached after delivery does not get this drop again.
            super("dropLine", OneExecutionStateStrategy.class);

            this.lineId = lineId;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.dropLine(lineId);
        }
    }

    @Override
    public void dropLine(long lineId) {
        DropLineCommand command = new DropLineCommand(lineId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.dropLine(lineId);
        }

        viewCommands.afterApply(command);
    }


    /** updateByLineStatus **/

    public class UpdateByLineStatusCommand extends ViewCommand<TalteTraBlockView> {
        public final long lineId;
        public final boolean live;
        public final boolean suspended;
        public final int status;

        UpdateByLineStatusCommand(long lineId, boolean live, boolean suspended, int status) {
            // One-execution, so a status update is delivered once and not replayed later.
            super("updateByLineStatus", OneExecutionStateStrategy.class);

            this.lineId = lineId;
            this.live = live;
            this.suspended = suspended;
            this.status = status;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.updateByLineStatus(lineId, live, suspended, status);
        }
    }

    @Override
    public void updateByLineStatus(long lineId, boolean live, boolean suspended, int status) {
        UpdateByLineStatusCommand command = new UpdateByLineStatusCommand(lineId, live, suspended, status);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.updateByLineStatus(lineId, live, suspended, status);
        }

        viewCommands.afterApply(command);
    }


    /** updateMatchTimeAndScore **/

    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<TalteTraBlockView> {
        public final long lineId;
        public final String matchTime;
        public final String score;
        /**
         * Boxed, so it may be null; it is passed through unchanged.
         */
        public final Integer minute;

        UpdateMatchTimeAndScoreCommand(long lineId, String matchTime, String score, Integer minute) {
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);

            this.lineId = lineId;
            this.matchTime = matchTime;
            this.score = score;
            this.minute = minute;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.updateMatchTimeAndScore(lineId, matchTime, score, minute);
        }
    }

    @Override
    public void updateMatchTimeAndScore(long lineId, String matchTime, String score, Integer minute) {
        UpdateMatchTimeAndScoreCommand command = new UpdateMatchTimeAndScoreCommand(lineId, matchTime, score, minute);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.updateMatchTimeAndScore(lineId, matchTime, score, minute);
        }

        viewCommands.afterApply(command);
    }


    /** updateByOddItem **/

    public class UpdateByOddItemCommand extends ViewCommand<TalteTraBlockView> {
        public final List<UpdateOddItem> oddItems;

        UpdateByOddItemCommand(List<UpdateOddItem> oddItems) {
            super("updateByOddItem", OneExecutionStateStrategy.class);

            // The list is stored as passed, not copied, so later changes by the caller show up if
            // the command is replayed.
            this.oddItems = oddItems;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.updateByOddItem(oddItems);
        }
    }

    @Override
    public void updateByOddItem(List<UpdateOddItem> oddItems) {
        UpdateByOddItemCommand command = new UpdateByOddItemCommand(oddItems);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.updateByOddItem(oddItems);
        }

        viewCommands.afterApply(command);
    }


    /** updateOutcomes **/

    public class UpdateOutcomesCommand extends ViewCommand<TalteTraBlockView> {
        public final List<SelectedOutcome> outcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> outcomes) {
            // Add-to-end-single strategy: only the newest outcomes command is kept, and it is
            // replayed to a view that attaches later.
            super("updateOutcomes", AddToEndSingleStrategy.class);

            this.outcomes = outcomes;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.updateOutcomes(outcomes);
        }
    }

    @Override
    public void updateOutcomes(List<SelectedOutcome> outcomes) {
        UpdateOutcomesCommand command = new UpdateOutcomesCommand(outcomes);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.updateOutcomes(outcomes);
        }

        viewCommands.afterApply(command);

    }


    /** showOrHideContent **/

    public class ShowOrHideContentCommand extends ViewCommand<TalteTraBlockView> {
        public final boolean show;
        public final boolean animate;

        ShowOrHideContentCommand(boolean show, boolean animate) {
            // Only the latest show or hide state is kept, so a reattached view gets the final
            // visibility.
            super("showOrHideContent", AddToEndSingleStrategy.class);

            this.show = show;
            this.animate = animate;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.showOrHideContent(show, animate);
        }
    }

    @Override
    public void showOrHideContent(boolean show, boolean animate) {
        ShowOrHideContentCommand command = new ShowOrHideContentCommand(show, animate);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.showOrHideContent(show, animate);
        }

        viewCommands.afterApply(command);

    }


    /** showLineItems **/

    public class ShowLineItemsCommand extends ViewCommand<TalteTraBlockView> {
        public final List<? extends ListItem> lineItems;
        public final String title;
        public final OddsFormat sorting;
        public final boolean collapsed;
        public final boolean animated;

        ShowLineItemsCommand(List<? extends ListItem> lineItems,
                             String title, OddsFormat sorting, boolean collapsed, boolean animated) {
            // Keeps only the newest item list; earlier showLineItems calls are dropped from the
            // queue.
            super("showLineItems", AddToEndSingleStrategy.class);

            this.lineItems = lineItems;
            this.title = title;
            this.sorting = sorting;
            this.collapsed = collapsed;
            this.animated = animated;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.showLineItems(lineItems, title, sorting, collapsed, animated);
        }
    }

    @Override
    public void showLineItems(List<? extends ListItem> lineItems,
                              String title, OddsFormat sorting, boolean collapsed, boolean animated) {
        ShowLineItemsCommand command = new ShowLineItemsCommand(lineItems, title, sorting, collapsed, animated);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.showLineItems(lineItems, title, sorting, collapsed, animated);
        }

        viewCommands.afterApply(command);
    }


    /** showOrHideShimmers **/

    public class ShowOrHideShimmersCommand extends ViewCommand<TalteTraBlockView> {
        public final boolean show;

        ShowOrHideShimmersCommand(boolean show) {
            // One-execution, so a view attached after delivery does not get this shimmer state.
            super("showOrHideShimmers", OneExecutionStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.showOrHideShimmers(show);
        }
    }

    @Override
    public void showOrHideShimmers(boolean show) {
        ShowOrHideShimmersCommand command = new ShowOrHideShimmersCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.showOrHideShimmers(show);
        }

        viewCommands.afterApply(command);
    }


    /** addOrRemoveFavoriteLine **/

    public class AddOrRemoveFavoriteLineCommand extends ViewCommand<TalteTraBlockView> {
        public final long lineId;
        public final boolean add;

        AddOrRemoveFavoriteLineCommand(long lineId, boolean add) {
            super("addOrRemoveFavoriteLine", OneExecutionStateStrategy.class);

            this.lineId = lineId;
            this.add = add;
        }

        @Override
        public void apply(TalteTraBlockView mvpView) {
            mvpView.addOrRemoveFavoriteLine(lineId, add);
        }
    }

    @Override
    public void addOrRemoveFavoriteLine(long lineId, boolean add) {
        AddOrRemoveFavoriteLineCommand command = new AddOrRemoveFavoriteLineCommand(lineId, add);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TalteTraBlockView v : views) {
            v.addOrRemoveFavoriteLine(lineId, add);
        }

        viewCommands.afterApply(command);
    }
}
