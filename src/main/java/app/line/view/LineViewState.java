/*
 * Sits between a presenter and its FavoriteLinesBlockView views using Moxy's view-state mechanism.
 * Every interface call is wrapped in a command object, registered with viewCommands, applied to
 * each attached view, and then confirmed with afterApply. The command queue is state shared by the
 * whole class. When a view attaches later, Moxy replays the queued commands through each command's
 * apply, which calls the same view method with the stored arguments. Each command's strategy
 * decides what stays queued. AddToEndSingleStrategy keeps only the latest command of its class for
 * replay, while OneExecutionStateStrategy delivers a command once and then drops it.
 */
package app.line.view;

import java.util.List;

import app.lines.model.ListItem;
import brarono.app.core.data.model.SelectedOutcome;
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem;
import app.core.common.OddsFormat;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

// Forwards each call to the attached views and keeps it as a command for views attached later.
public class LineViewState extends MvpViewState<FavoriteLinesBlockView> implements FavoriteLinesBlockView {

    @Override
    public void updateSubCategoryFavorite(long subCategoryId, boolean favorite) {
        AddOrRemoveFavoriteSubCategoryCommand command = new AddOrRemoveFavoriteSubCategoryCommand(subCategoryId, favorite);
        // The command is registered before the view check, so a call made while no view is
        // attached is not lost. It stays in the queue until a view attaches and Moxy replays it.
        // Moving beforeApply below the check would silently drop such calls.
        viewCommands.beforeApply(command);

        // With no view attached, afterApply is skipped. A one-shot command therefore stays queued
        // and is delivered on the next attach.
        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.updateSubCategoryFavorite(subCategoryId, favorite);
        }

        // afterApply lets the strategy finish the cycle. For OneExecutionStateStrategy it removes
        // the command, so this favorite flag is not replayed to a view that attaches afterwards.
        viewCommands.afterApply(command);
    }

    /**
     * Errors use OneExecutionStateStrategy. An error raised with no view attached is shown once on
     * the next attach, and a view attached after delivery does not see it again.
     */
    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The list reference goes into the command unchanged, with no copy in this code. If the caller
     * changes the list before a deferred replay, the view receives the changed contents.
     */
    @Override
    public void updateOdds(List<UpdateOddItem> oddItems) {
        UpdateByOddItemCommand command = new UpdateByOddItemCommand(oddItems);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.updateOdds(oddItems);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The call is queued as DropLineCommand with tag "dropLine". Its apply calls expandLine again,
     * so both names lead to the same view method.
     */
    @Override
    public void expandLine(long lineId) {
        DropLineCommand command = new DropLineCommand(lineId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.expandLine(lineId);
        }

        viewCommands.afterApply(command);
    }

    /**
     * This is a one-shot command. A view attached after delivery does not get this status through
     * replay.
     */
    @Override
    public void updateLineState(long lineId, boolean suspend, boolean live, int status) {
        UpdateByLineStatusCommand command = new UpdateByLineStatusCommand(lineId, suspend, live, status);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.updateLineState(lineId, suspend, live, status);
        }

        viewCommands.afterApply(command);
    }

    /**
     * timeStatus is a boxed Integer and may be null. It is passed through unchanged, both now and
     * on replay.
     */
    @Override
    public void updateEventScore(long lineId, String score, String time, Integer timeStatus) {
        UpdateMatchTimeAndScoreCommand command = new UpdateMatchTimeAndScoreCommand(lineId, score, time, timeStatus);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.updateEventScore(lineId, score, time, timeStatus);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses AddToEndSingleStrategy, so only the latest selection stays queued and is re-sent to
     * each newly attached view. For example, calls with lists L1 and then L2 leave just the L2
     * command.
     */
    @Override
    public void updateSelectedOutcomes(List<SelectedOutcome> outcomes) {
        UpdateOutcomesCommand command = new UpdateOutcomesCommand(outcomes);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.updateSelectedOutcomes(outcomes);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Also AddToEndSingle. The last progress and loading pair is reapplied on attach, so (true,
     * false) survives a view being recreated.
     */
    @Override
    public void setProgressVisible(boolean progressVisible, boolean loadingVisible) {
        ShowOrHideContentCommand command = new ShowOrHideContentCommand(progressVisible, loadingVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.setProgressVisible(progressVisible, loadingVisible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The item list and both odds-format values travel together in one AddToEndSingle command. A
     * reattached view therefore redraws from the latest single call, not from a mix of calls.
     */
    @Override
    public void showLines(List<? extends ListItem> items, String oddsFormat, OddsFormat oddsFormatSettings, boolean showMask, boolean closeChildrenView) {
        ShowLineItemsCommand command = new ShowLineItemsCommand(items, oddsFormat, oddsFormatSettings, showMask, closeChildrenView);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.showLines(items, oddsFormat, oddsFormatSettings, showMask, closeChildrenView);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Unlike setProgressVisible, this uses OneExecutionStateStrategy. Once delivered, the shimmer
     * state is not replayed to a view attached later.
     */
    @Override
    public void setShimmerVisible(boolean visible) {
        ShowOrHideShimmersCommand command = new ShowOrHideShimmersCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.setShimmerVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateLineFavorite(long lineId, boolean favorite) {
        AddOrRemoveFavoriteLineCommand command = new AddOrRemoveFavoriteLineCommand(lineId, favorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (FavoriteLinesBlockView view : views) {
            view.updateLineFavorite(lineId, favorite);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Non-static inner class, so each instance holds a reference to this view state. The final
     * fields capture the call's arguments for replay.
     */
    public class ShowLineItemsCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final List<? extends ListItem> items;
        public final String oddsFormat;
        public final OddsFormat oddsFormatSettings;
        public final boolean showMask;
        public final boolean closeChildrenView;

        ShowLineItemsCommand(List<? extends ListItem> items, String oddsFormat, OddsFormat oddsFormatSettings, boolean showMask, boolean closeChildrenView) {
            // AddToEndSingleStrategy removes an earlier queued command of this class before adding
            // this one, so at most one showLines is ever queued.
            super("showLineItems", AddToEndSingleStrategy.class);
            this.items = items;
            this.oddsFormat = oddsFormat;
            this.oddsFormatSettings = oddsFormatSettings;
            this.showMask = showMask;
            this.closeChildrenView = closeChildrenView;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            // Replays the stored arguments exactly. items is the caller's list reference, not a
            // copy.
            view.showLines(items, oddsFormat, oddsFormatSettings, showMask, closeChildrenView);
        }
    }

    public class ShowOrHideContentCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final boolean progressVisible;
        public final boolean loadingVisible;

        ShowOrHideContentCommand(boolean progressVisible, boolean loadingVisible) {
            super("showOrHideContent", AddToEndSingleStrategy.class);
            this.progressVisible = progressVisible;
            this.loadingVisible = loadingVisible;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.setProgressVisible(progressVisible, loadingVisible);
        }
    }

    public class ShowOrHideShimmersCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final boolean visible;

        ShowOrHideShimmersCommand(boolean visible) {
            // One execution only. The command leaves the queue in afterApply, or after its first
            // replay if no view was attached when it was issued.
            super("showOrHideShimmers", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.setShimmerVisible(visible);
        }
    }

    public class AddOrRemoveFavoriteLineCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final long lineId;
        public final boolean favorite;

        AddOrRemoveFavoriteLineCommand(long lineId, boolean favorite) {
            super("addOrRemoveFavoriteLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.favorite = favorite;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.updateLineFavorite(lineId, favorite);
        }
    }

    public class AddOrRemoveFavoriteSubCategoryCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final long subCategoryId;
        public final boolean favorite;

        AddOrRemoveFavoriteSubCategoryCommand(long subCategoryId, boolean favorite) {
            super("addOrRemoveFavoriteSubCategory", OneExecutionStateStrategy.class);
            this.subCategoryId = subCategoryId;
            this.favorite = favorite;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.updateSubCategoryFavorite(subCategoryId, favorite);
        }
    }

    public class UpdateOutcomesCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final List<SelectedOutcome> outcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> outcomes) {
            // AddToEndSingle, matching updateSelectedOutcomes' need to restore the latest
            // selection on attach.
            super("updateOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.updateSelectedOutcomes(outcomes);
        }
    }

    public class UpdateByOddItemCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final List<UpdateOddItem> oddItems;

        UpdateByOddItemCommand(List<UpdateOddItem> oddItems) {
            // Each odds update is delivered once. Several updates issued while detached all stay
            // queued and replay in the order they were issued on attach.
            super("updateByOddItem", OneExecutionStateStrategy.class);
            this.oddItems = oddItems;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.updateOdds(oddItems);
        }
    }

    public class UpdateByLineStatusCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final long lineId;
        public final boolean suspend;
        public final boolean live;
        public final int status;

        UpdateByLineStatusCommand(long lineId, boolean suspend, boolean live, int status) {
            super("updateByLineStatus", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.suspend = suspend;
            this.live = live;
            this.status = status;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.updateLineState(lineId, suspend, live, status);
        }
    }

    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final long lineId;
        public final String score;
        public final String time;
        public final Integer timeStatus;

        UpdateMatchTimeAndScoreCommand(long lineId, String score, String time, Integer timeStatus) {
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.score = score;
            this.time = time;
            this.timeStatus = timeStatus;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.updateEventScore(lineId, score, time, timeStatus);
        }
    }

    public class DropLineCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final long lineId;

        DropLineCommand(long lineId) {
            // The tag says "dropLine", but apply calls expandLine.
            super("dropLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.expandLine(lineId);
        }
    }

    public class ShowErrorCommand extends ViewCommand<FavoriteLinesBlockView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(FavoriteLinesBlockView view) {
            view.showError(error);
        }
    }
}
