package peltaren;

import java.util.List;

import app.core.common.OddsFormat;
import app.lines.model.ListItem;
import brarono.app.core.data.model.SelectedOutcome;
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Records every view call as a command so that views attaching later get it replayed. Each
 * command's strategy decides what stays queued.
 */
public class LineViewState extends MvpViewState<PeltaRenView> implements PeltaRenView {

    @Override
    public void showLoading() {
        LineViewState.ShowLoadingCommand command = new LineViewState.ShowLoadingCommand();
        // beforeApply queues the command first, so returning early with no view attached still
        // leaves it for replay on attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.showLoading();
        }
        // afterApply runs only after every attached view was called. One-execution commands leave
        // the queue here, so they are not replayed again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        LineViewState.ShowErrorCommand command = new LineViewState.ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.showError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        LineViewState.HideLoadingCommand command = new LineViewState.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateFavoriteLine(long lineId, boolean favorite) {
        LineViewState.UpdateFavoriteLineCommand command = new LineViewState.UpdateFavoriteLineCommand(lineId, favorite);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.updateFavoriteLine(lineId, favorite);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateFavoriteSubCategory(long subCategoryId, boolean favorite) {
        LineViewState.UpdateFavoriteSubCategoryCommand command = new LineViewState.UpdateFavoriteSubCategoryCommand(subCategoryId, favorite);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.updateFavoriteSubCategory(subCategoryId, favorite);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showOrHideEmpty(boolean visible) {
        LineViewState.ShowOrHideEmptyCommand command = new LineViewState.ShowOrHideEmptyCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.showOrHideEmpty(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void reloadDataWhenViewIsForeground() {
        LineViewState.ReloadDataWhenViewIsForegroundCommand command = new LineViewState.ReloadDataWhenViewIsForegroundCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.reloadDataWhenViewIsForeground();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateByOddItem(List<UpdateOddItem> oddItems) {
        LineViewState.UpdateByOddItemCommand command = new LineViewState.UpdateByOddItemCommand(oddItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.updateByOddItem(oddItems);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void dropLine(long lineId) {
        LineViewState.DropLineCommand command = new LineViewState.DropLineCommand(lineId);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.dropLine(lineId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateByLineStatus(long lineId, boolean live, boolean finished, int status) {
        LineViewState.UpdateByLineStatusCommand command = new LineViewState.UpdateByLineStatusCommand(lineId, live, finished, status);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.updateByLineStatus(lineId, live, finished, status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateMatchTimeAndScore(long lineId, String time, String score, Integer matchMinute) {
        LineViewState.UpdateMatchTimeAndScoreCommand command = new LineViewState.UpdateMatchTimeAndScoreCommand(lineId, time, score, matchMinute);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.updateMatchTimeAndScore(lineId, time, score, matchMinute);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateOutcomes(List<SelectedOutcome> outcomes) {
        LineViewState.UpdateOutcomesCommand command = new LineViewState.UpdateOutcomesCommand(outcomes);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.updateOutcomes(outcomes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void addItems(List<? extends ListItem> items) {
        LineViewState.AddItemsCommand command = new LineViewState.AddItemsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.addItems(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNoNetworkConnection() {
        LineViewState.ShowNoNetworkConnectionCommand command = new LineViewState.ShowNoNetworkConnectionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.showNoNetworkConnection();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setItems(List<? extends ListItem> items, boolean sorted, String key, OddsFormat format, int limit, boolean expanded, boolean mainArrow) {
        // Arguments are positional: format lands in filter and mainArrow in compact. Reordering
        // the booleans in either signature silently swaps the flags.
        SetItemsCommand command = new SetItemsCommand(items, sorted, key, format, limit, expanded, mainArrow);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PeltaRenView view : views) {
            view.setItems(items, sorted, key, format, limit, expanded, mainArrow);
        }
        viewCommands.afterApply(command);
    }

    public class SetItemsCommand extends ViewCommand<PeltaRenView> {

        public final List<? extends ListItem> items;
        public final boolean sorted;
        public final String key;
        public final OddsFormat filter;
        public final int limit;
        public final boolean expanded;
        public final boolean compact;

        SetItemsCommand(List<? extends ListItem> items, boolean sorted, String key, OddsFormat filter, int limit, boolean expanded, boolean compact) {
            // SingleStateStrategy clears the whole queue before adding this command. Earlier
            // addItems, dropLine and other queued commands are discarded; only commands issued
            // after it are replayed on top.
            super("setItems", SingleStateStrategy.class);
            // Lists are held by reference, so changes made to them before a replay show up in what
            // the view receives.
            this.items = items;
            this.sorted = sorted;
            this.key = key;
            this.filter = filter;
            this.limit = limit;
            this.expanded = expanded;
            this.compact = compact;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.setItems(items, sorted, key, filter, limit, expanded, compact);
        }
    }

    public class AddItemsCommand extends ViewCommand<PeltaRenView> {

        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            // Every batch is kept in order, so a reattached view rebuilds the list as the last
            // setItems followed by each addition.
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.addItems(items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<PeltaRenView> {

        public final boolean visible;

        ShowOrHideEmptyCommand(boolean visible) {
            // Only the newest command of this class is kept, so replay shows the last empty state
            // rather than every toggle.
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.showOrHideEmpty(visible);
        }
    }

    public class UpdateByOddItemCommand extends ViewCommand<PeltaRenView> {

        public final List<UpdateOddItem> oddItems;

        UpdateByOddItemCommand(List<UpdateOddItem> oddItems) {
            // Delivered once: held while no view is attached, then removed after being applied, so
            // past odds changes are not reapplied on reattach.
            super("updateByOddItem", OneExecutionStateStrategy.class);
            this.oddItems = oddItems;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.updateByOddItem(oddItems);
        }
    }

    public class UpdateByLineStatusCommand extends ViewCommand<PeltaRenView> {

        public final long lineId;
        public final boolean live;
        public final boolean finished;
        public final int status;

        UpdateByLineStatusCommand(long lineId, boolean live, boolean finished, int status) {
            // One-shot like the odds update: a status change is applied once and never replayed.
            super("updateByLineStatus", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.live = live;
            this.finished = finished;
            this.status = status;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.updateByLineStatus(lineId, live, finished, status);
        }
    }

    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<PeltaRenView> {

        public final long lineId;
        public final String time;
        public final String score;
        public final Integer matchMinute;

        UpdateMatchTimeAndScoreCommand(long lineId, String time, String score, Integer matchMinute) {
            // Applied once, then dropped; a reattached view gets no earlier time or score from
            // this queue.
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.time = time;
            this.score = score;
            this.matchMinute = matchMinute;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.updateMatchTimeAndScore(lineId, time, score, matchMinute);
        }
    }

    public class DropLineCommand extends ViewCommand<PeltaRenView> {

        public final long lineId;

        DropLineCommand(long lineId) {
            // Each drop stays queued after the items it removes from, so replay applies it in the
            // same order. A later setItems clears it.
            super("dropLine", AddToEndStrategy.class);
            this.lineId = lineId;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.dropLine(lineId);
        }
    }

    public class UpdateOutcomesCommand extends ViewCommand<PeltaRenView> {

        public final List<SelectedOutcome> outcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> outcomes) {
            // Only the newest outcome list is kept; earlier lists are replaced, not replayed.
            super("updateOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.updateOutcomes(outcomes);
        }
    }

    public class UpdateFavoriteLineCommand extends ViewCommand<PeltaRenView> {

        public final long lineId;
        public final boolean favorite;

        UpdateFavoriteLineCommand(long lineId, boolean favorite) {
            // A favorite toggle is applied once and not replayed to a recreated view.
            super("updateFavoriteLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.favorite = favorite;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.updateFavoriteLine(lineId, favorite);
        }
    }

    public class UpdateFavoriteSubCategoryCommand extends ViewCommand<PeltaRenView> {

        public final long subCategoryId;
        public final boolean favorite;

        UpdateFavoriteSubCategoryCommand(long subCategoryId, boolean favorite) {
            super("updateFavoriteSubCategory", OneExecutionStateStrategy.class);
            this.subCategoryId = subCategoryId;
            this.favorite = favorite;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.updateFavoriteSubCategory(subCategoryId, favorite);
        }
    }

    public class ShowNoNetworkConnectionCommand extends ViewCommand<PeltaRenView> {

        ShowNoNetworkConnectionCommand() {
            // Shown once; a view attaching later does not get this notice again.
            super("showNoNetworkConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PeltaRenView view) {
            view.showNoNetworkConnection();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PeltaRenView> {

        HideLoadingCommand() {
            // Shares the "loading" tag with ShowLoadingCommand, and this strategy keeps only the
            // last command with that tag. Replay therefore restores the final loading state, which
            // needs both tags to stay equal.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PeltaRenView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PeltaRenView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PeltaRenView view) {
            view.showLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<PeltaRenView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // An error is shown once; a recreated view does not see it again.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(PeltaRenView view) {
            view.showError(error);
        }
    }

    public class ReloadDataWhenViewIsForegroundCommand extends ViewCommand<PeltaRenView> {

        ReloadDataWhenViewIsForegroundCommand() {
            // A reload request waits only until a view attaches and is not repeated afterwards.
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PeltaRenView view) {
            view.reloadDataWhenViewIsForeground();
        }
    }
}
