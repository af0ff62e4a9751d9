package app.line.view2;

import java.util.Iterator;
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
 * Moxy view state for the line list. Every method follows one order: queue the command, return
 * early if no view is attached, forward the call to each view, then call afterApply. Keep that
 * order in new methods, because moving beforeApply below the early return would lose calls made
 * while the view is detached.
 */
public class LineListViewState extends MvpViewState<LineListView> implements LineListView {


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Queued first, so a hide issued with no view attached still takes effect when a view
        // attaches.
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        // Raw iterator with a cast. views holds only LineListView instances, because the state is
        // typed by MvpViewState<LineListView>.
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.hideLoading();
        }

        // afterApply lets the strategy adjust the queue now that the command has been delivered.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(Throwable error) {
        LineListViewState.ShowErrorCommand showErrorCommand = new LineListViewState.ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoading() {
        LineListViewState.ShowLoadingCommand showLoadingCommand = new LineListViewState.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void updateFavoriteLine(long lineId, boolean favorite) {
        // OneExecutionStateStrategy: this favourite toggle is replayed at most once and is dropped
        // after delivery. A view that attaches later must get favourite state from setItems, not
        // from this command.
        LineListViewState.UpdateFavoriteLineCommand updateFavoriteLineCommand = new LineListViewState.UpdateFavoriteLineCommand(lineId, favorite);
        this.viewCommands.beforeApply(updateFavoriteLineCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.updateFavoriteLine(lineId, favorite);
        }

        this.viewCommands.afterApply(updateFavoriteLineCommand);
    }

    @Override
    public void updateFavoriteSubCategory(long categoryId, boolean favorite) {
        LineListViewState.UpdateFavoriteSubCategoryCommand updateFavoriteSubCategoryCommand = new LineListViewState.UpdateFavoriteSubCategoryCommand(categoryId, favorite);
        this.viewCommands.beforeApply(updateFavoriteSubCategoryCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.updateFavoriteSubCategory(categoryId, favorite);
        }

        this.viewCommands.afterApply(updateFavoriteSubCategoryCommand);
    }

    @Override
    public void showOrHideEmpty(boolean visible) {
        LineListViewState.ShowOrHideEmptyCommand showOrHideEmptyCommand = new LineListViewState.ShowOrHideEmptyCommand(visible);
        this.viewCommands.beforeApply(showOrHideEmptyCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.showOrHideEmpty(visible);
        }

        this.viewCommands.afterApply(showOrHideEmptyCommand);
    }

    @Override
    public void reloadDataWhenViewIsForeground() {
        // Issued while detached, this command waits in the queue and runs once on the next attach.
        // If it was delivered to a live view, it is dropped and not repeated.
        LineListViewState.ReloadDataWhenForegroundCommand reloadDataWhenForegroundCommand = new LineListViewState.ReloadDataWhenForegroundCommand();
        this.viewCommands.beforeApply(reloadDataWhenForegroundCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.reloadDataWhenViewIsForeground();
        }

        this.viewCommands.afterApply(reloadDataWhenForegroundCommand);
    }

    @Override
    public void updateByOddItem(List<UpdateOddItem> oddItems) {
        // Odd updates are one-shot. Updates that arrive while no view is attached are queued until
        // the next attach, then removed after they are delivered.
        LineListViewState.UpdateByOddItemCommand updateByOddItemCommand = new LineListViewState.UpdateByOddItemCommand(oddItems);
        this.viewCommands.beforeApply(updateByOddItemCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.updateByOddItem(oddItems);
        }

        this.viewCommands.afterApply(updateByOddItemCommand);
    }

    @Override
    public void dropLine(long lineId) {
        // AddToEndStrategy accumulates every dropLine, so all drops since the last setItems are
        // replayed in order on reattach.
        LineListViewState.DropLineCommand dropLineCommand = new LineListViewState.DropLineCommand(lineId);
        this.viewCommands.beforeApply(dropLineCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.dropLine(lineId);
        }

        this.viewCommands.afterApply(dropLineCommand);
    }

    @Override
    public void updateByLineStatus(long lineId, boolean live, boolean finished, int status) {
        // status is passed through unchanged. Its meaning is defined by the view.
        LineListViewState.UpdateByLineStatusCommand updateByLineStatusCommand = new LineListViewState.UpdateByLineStatusCommand(lineId, live, finished, status);
        this.viewCommands.beforeApply(updateByLineStatusCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.updateByLineStatus(lineId, live, finished, status);
        }

        this.viewCommands.afterApply(updateByLineStatusCommand);
    }

    @Override
    public void updateMatchTimeAndScore(long lineId, String period, String timeText, Integer topScore) {
        // topScore may be null because it is a boxed Integer. It is stored and forwarded as is.
        LineListViewState.UpdateMatchTimeAndScoreCommand updateMatchTimeAndScoreCommand = new LineListViewState.UpdateMatchTimeAndScoreCommand(lineId, period, timeText, topScore);
        this.viewCommands.beforeApply(updateMatchTimeAndScoreCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.updateMatchTimeAndScore(lineId, period, timeText, topScore);
        }

        this.viewCommands.afterApply(updateMatchTimeAndScoreCommand);
    }

    @Override
    public void updateOutcomes(List<SelectedOutcome> outcomes) {
        LineListViewState.UpdateOutcomesCommand updateOutcomesCommand = new LineListViewState.UpdateOutcomesCommand(outcomes);
        this.viewCommands.beforeApply(updateOutcomesCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.updateOutcomes(outcomes);
        }

        this.viewCommands.afterApply(updateOutcomesCommand);
    }

    @Override
    public void addItems(List<? extends ListItem> items) {
        // addItems also accumulates with AddToEndStrategy. Replay appends each batch again in
        // order, after any setItems still in the queue.
        LineListViewState.AddItemsCommand addItemsCommand = new LineListViewState.AddItemsCommand(items);
        this.viewCommands.beforeApply(addItemsCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.addItems(items);
        }

        this.viewCommands.afterApply(addItemsCommand);
    }

    @Override
    public void showNoNetworkConnection() {
        LineListViewState.ShowNoNetworkConnectionCommand showNoNetworkConnectionCommand = new LineListViewState.ShowNoNetworkConnectionCommand();
        this.viewCommands.beforeApply(showNoNetworkConnectionCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.showNoNetworkConnection();
        }

        this.viewCommands.afterApply(showNoNetworkConnectionCommand);
    }

    @Override
    public void setItems(List<? extends ListItem> items, boolean clearBeforeSet, String title, OddsFormat filter, int position, boolean expanded, boolean highlighted) {
        // SingleStateStrategy clears the whole queue and keeps only this command. This wipes
        // earlier queued addItems, dropLine, loading and other commands, so call setItems before
        // any updates that must survive a reattach.
        LineListViewState.SetItemsCommand setItemsCommand = new LineListViewState.SetItemsCommand(items, clearBeforeSet, title, filter, position, expanded, highlighted);
        this.viewCommands.beforeApply(setItemsCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            LineListView view = (LineListView) iterator.next();
            view.setItems(items, clearBeforeSet, title, filter, position, expanded, highlighted);
        }

        this.viewCommands.afterApply(setItemsCommand);
    }

    public class UpdateByOddItemCommand extends ViewCommand<LineListView> {

        public final List<UpdateOddItem> oddItems;

        UpdateByOddItemCommand(List<UpdateOddItem> oddItems) {
            // One-shot, so a bulk odds update is not replayed onto a list that has already been
            // rebuilt.
            super("updateByOddItem", OneExecutionStateStrategy.class);
            this.oddItems = oddItems;
        }

        @Override
        public void apply(LineListView view) {
            view.updateByOddItem(this.oddItems);
        }
    }

    public class UpdateOutcomesCommand extends ViewCommand<LineListView> {

        public final List<SelectedOutcome> outcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> outcomes) {
            // Only the latest outcomes selection is kept for replay.
            super("updateOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
        }

        @Override
        public void apply(LineListView view) {
            view.updateOutcomes(this.outcomes);
        }
    }

    public class DropLineCommand extends ViewCommand<LineListView> {

        public final long lineId;

        DropLineCommand(long lineId) {
            super("dropLine", AddToEndStrategy.class);
            this.lineId = lineId;
        }

        @Override
        public void apply(LineListView view) {
            view.dropLine(this.lineId);
        }
    }

    /**
     * Only the latest empty-state flag is kept. For example, true followed by false replays as
     * just false.
     */
    public class ShowOrHideEmptyCommand extends ViewCommand<LineListView> {

        public final boolean visible;

        ShowOrHideEmptyCommand(boolean visible) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(LineListView view) {
            view.showOrHideEmpty(this.visible);
        }
    }

    public class UpdateFavoriteSubCategoryCommand extends ViewCommand<LineListView> {

        public final long categoryId;
        public final boolean favorite;

        UpdateFavoriteSubCategoryCommand(long categoryId, boolean favorite) {
            super("updateFavoriteSubCategory", OneExecutionStateStrategy.class);
            this.categoryId = categoryId;
            this.favorite = favorite;
        }

        @Override
        public void apply(LineListView view) {
            view.updateFavoriteSubCategory(this.categoryId, this.favorite);
        }
    }

    public class UpdateFavoriteLineCommand extends ViewCommand<LineListView> {

        public final long lineId;
        public final boolean favorite;

        UpdateFavoriteLineCommand(long lineId, boolean favorite) {
            super("updateFavoriteLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.favorite = favorite;
        }

        @Override
        public void apply(LineListView view) {
            view.updateFavoriteLine(this.lineId, this.favorite);
        }
    }

    public class ShowNoNetworkConnectionCommand extends ViewCommand<LineListView> {

        ShowNoNetworkConnectionCommand() {
            super("showNoNetworkConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LineListView view) {
            view.showNoNetworkConnection();
        }
    }

    /**
     * Shares the "loading" tag with HideLoadingCommand. AddToEndSingleTagStrategy keeps one
     * command per tag, so only the latest of show or hide survives. Changing either tag would let
     * a stale spinner reappear on reattach.
     */
    public class ShowLoadingCommand extends ViewCommand<LineListView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LineListView view) {
            view.showLoading();
        }
    }

    /**
     * Same "loading" tag as ShowLoadingCommand, so it replaces any queued show.
     */
    public class HideLoadingCommand extends ViewCommand<LineListView> {

        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LineListView view) {
            view.hideLoading();
        }
    }

    public class UpdateByLineStatusCommand extends ViewCommand<LineListView> {

        public final long lineId;
        public final boolean live;
        public final boolean finished;
        public final int status;

        UpdateByLineStatusCommand(long lineId, boolean live, boolean finished, int status) {
            super("updateByLineStatus", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.live = live;
            this.finished = finished;
            this.status = status;
        }

        @Override
        public void apply(LineListView view) {
            view.updateByLineStatus(this.lineId, this.live, this.finished, this.status);
        }
    }

    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<LineListView> {

        public final long lineId;

        public final String period;

        public final String timeText;

        /**
         * Receives the topScore argument. It may be null.
         */
        public final Integer scoreText;

        UpdateMatchTimeAndScoreCommand(long lineId, String period, String timeText, Integer scoreText) {
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.period = period;
            this.timeText = timeText;
            this.scoreText = scoreText;
        }

        @Override
        public void apply(LineListView view) {
            view.updateMatchTimeAndScore(this.lineId, this.period, this.timeText, this.scoreText);
        }
    }

    /**
     * One-shot, so an error is shown once and not again after a configuration change.
     */
    public class ShowErrorCommand extends ViewCommand<LineListView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LineListView view) {
            view.showError(this.error);
        }
    }

    public class AddItemsCommand extends ViewCommand<LineListView> {

        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LineListView view) {
            view.addItems(this.items);
        }
    }

    public class ReloadDataWhenForegroundCommand extends ViewCommand<LineListView> {

        ReloadDataWhenForegroundCommand() {
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LineListView view) {
            view.reloadDataWhenViewIsForeground();
        }
    }

    /**
     * Holds every argument needed to rebuild the list, because after this command it may be the
     * only one left in the queue.
     */
    public class SetItemsCommand extends ViewCommand<LineListView> {

        public final List<? extends ListItem> items;

        public final boolean clearBeforeSet;

        public final String title;

        public final OddsFormat filter;

        public final int position;

        public final boolean expanded;

        public final boolean highlighted;

        SetItemsCommand(List<? extends ListItem> items, boolean clearBeforeSet, String title, OddsFormat filter, int position, boolean expanded, boolean highlighted) {
            // Typical sequence: addItems, dropLine, then setItems leaves the queue with only
            // setItems.
            super("setItems", SingleStateStrategy.class);
            this.items = items;
            this.clearBeforeSet = clearBeforeSet;
            this.title = title;
            this.filter = filter;
            this.position = position;
            this.expanded = expanded;
            this.highlighted = highlighted;
        }

        @Override
        public void apply(LineListView view) {
            view.setItems(this.items, this.clearBeforeSet, this.title, this.filter, this.position, this.expanded, this.highlighted);
        }
    }
}
