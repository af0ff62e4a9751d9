package app.alllines;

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
 * Each method records a command in viewCommands before touching views, so a view that attaches
 * later replays it according to the command's strategy.
 */
public class LineListViewState extends MvpViewState<LinesView> implements LinesView {
    @Override
    public void showLoading() {
        LineListViewState.ShowLoadingCommand command = new LineListViewState.ShowLoadingCommand();
        // beforeApply runs even with no view attached; this is what lets the command survive until
        // a view arrives.
        viewCommands.beforeApply(command);
        // With no view attached the command stays queued and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.showLoading();
        }

        // afterApply comes only after every attached view has run the call, letting one-shot
        // strategies drop the command once delivered.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        LineListViewState.ShowErrorCommand command = new LineListViewState.ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoadingWithTag() {
        LineListViewState.ShowLoadingWithTagCommand command = new LineListViewState.ShowLoadingWithTagCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.showLoadingWithTag();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFavoriteLine(long lineId, boolean isFavorite) {
        LineListViewState.UpdateFavoriteLineCommand command = new LineListViewState.UpdateFavoriteLineCommand(lineId, isFavorite);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.updateFavoriteLine(lineId, isFavorite);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFavoriteSubCategory(long subCategoryId, boolean isFavoriteSubCategory) {
        LineListViewState.UpdateFavoriteSubCategoryCommand command = new LineListViewState.UpdateFavoriteSubCategoryCommand(subCategoryId, isFavoriteSubCategory);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.updateFavoriteSubCategory(subCategoryId, isFavoriteSubCategory);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showOrHideEmpty(boolean isVisible) {
        LineListViewState.ShowOrHideEmptyCommand command = new LineListViewState.ShowOrHideEmptyCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.showOrHideEmpty(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void reloadDataWhenViewIsForeground() {
        LineListViewState.ReloadDataCommand command = new LineListViewState.ReloadDataCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.reloadDataWhenViewIsForeground();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateByOddItem(List<UpdateOddItem> oddItems) {
        LineListViewState.UpdateByOddItemCommand command = new LineListViewState.UpdateByOddItemCommand(oddItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.updateByOddItem(oddItems);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void dropLine(long lineId) {
        LineListViewState.DropLineCommand command = new LineListViewState.DropLineCommand(lineId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.dropLine(lineId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateByLineStatus(long lineId, boolean isLive, boolean isBlocked, int lineStatus) {
        LineListViewState.UpdateByLineStatusCommand command = new LineListViewState.UpdateByLineStatusCommand(lineId, isLive, isBlocked, lineStatus);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.updateByLineStatus(lineId, isLive, isBlocked, lineStatus);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void applyPadding() {
        // The command class and its tag say "setupForCyber" while the view call is applyPadding;
        // renaming one leaves the other unchanged.
        LineListViewState.SetupForCyberCommand command = new LineListViewState.SetupForCyberCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.applyPadding();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateMatchTimeAndScore(long lineId, String matchTime, String score, Integer period) {
        LineListViewState.UpdateMatchTimeAndScoreCommand command = new LineListViewState.UpdateMatchTimeAndScoreCommand(lineId, matchTime, score, period);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.updateMatchTimeAndScore(lineId, matchTime, score, period);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateOutcomes(List<SelectedOutcome> outcomes) {
        LineListViewState.UpdateOutcomesCommand command = new LineListViewState.UpdateOutcomesCommand(outcomes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.updateOutcomes(outcomes);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void addItems(List<? extends ListItem> listItems) {
        LineListViewState.AddItemsCommand command = new LineListViewState.AddItemsCommand(listItems);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.addItems(listItems);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNoNetworkConnection() {
        LineListViewState.ShowNoNetworkConnectionCommand command = new LineListViewState.ShowNoNetworkConnectionCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.showNoNetworkConnection();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Keyed by SingleStateStrategy, so this call clears every queued command and a new view
     * replays only the list set here plus later commands.
     */
    @Override
    public void setItems(List<? extends ListItem> items, boolean isFavorite, String title, OddsFormat format, int mode, boolean layoutType, boolean isHistory) {
        LineListViewState.SetItemsCommand command = new LineListViewState.SetItemsCommand(items, isFavorite, title, format, mode, layoutType, isHistory);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (Iterator<LinesView> it = views.iterator(); it.hasNext(); ) {
            LinesView view = it.next();
            view.setItems(items, isFavorite, title, format, mode, layoutType, isHistory);
        }

        viewCommands.afterApply(command);
    }


    public class SetupForCyberCommand extends ViewCommand<LinesView> {
        SetupForCyberCommand() {
            // AddToEndSingleStrategy keeps only the latest command with this tag, so repeated
            // calls replay padding once.
            super("setupForCyber", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LinesView view) {
            view.applyPadding();
        }
    }

    public class SetItemsCommand extends ViewCommand<LinesView> {
        public final List<? extends ListItem> items;
        public final boolean isFavorite;
        public final String title;
        public final OddsFormat format;
        public final int mode;
        public final boolean layoutType;
        public final boolean isHistory;

        SetItemsCommand(List<? extends ListItem> listItems, boolean isFavorite, String title, OddsFormat format, int mode, boolean layoutType, boolean isHistory) {
            // SingleStateStrategy wipes the queue, so earlier addItems, dropLine and similar
            // commands are discarded when a new list is set.
            super("setItems", SingleStateStrategy.class);
            this.items = listItems;
            this.isFavorite = isFavorite;
            this.title = title;
            this.format = format;
            this.mode = mode;
            this.layoutType = layoutType;
            this.isHistory = isHistory;
        }

        @Override
        public void apply(LinesView view) {
            view.setItems(this.items, this.isFavorite, this.title, this.format, this.mode, this.layoutType, this.isHistory);
        }
    }

    public class AddItemsCommand extends ViewCommand<LinesView> {
        public final List<? extends ListItem> listItems;

        AddItemsCommand(List<? extends ListItem> listItems) {
            // AddToEndStrategy keeps every call, so a reattached view replays each batch of
            // appended items in order after the last setItems.
            super("addItems", AddToEndStrategy.class);
            this.listItems = listItems;
        }

        @Override
        public void apply(LinesView view) {
            view.addItems(this.listItems);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<LinesView> {
        public final boolean isVisible;

        ShowOrHideEmptyCommand(boolean isVisible) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(LinesView view) {
            view.showOrHideEmpty(this.isVisible);
        }
    }

    public class UpdateByOddItemCommand extends ViewCommand<LinesView> {
        public final List<UpdateOddItem> oddItems;

        UpdateByOddItemCommand(List<UpdateOddItem> oddItem) {
            // OneExecutionStateStrategy removes the command after it reaches a view, so live
            // updates are not reapplied on reattach.
            super("updateByOddItem", OneExecutionStateStrategy.class);
            this.oddItems = oddItem;
        }

        @Override
        public void apply(LinesView view) {
            view.updateByOddItem(this.oddItems);
        }
    }

    public class UpdateByLineStatusCommand extends ViewCommand<LinesView> {
        public final long lineId;
        public final boolean isLive;
        public final boolean isBlocked;
        public final int lineStatus;

        UpdateByLineStatusCommand(long lineId, boolean isLive, boolean isBlocked, int lineStatus) {
            super("updateByLineStatus", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.isLive = isLive;
            this.isBlocked = isBlocked;
            this.lineStatus = lineStatus;
        }

        @Override
        public void apply(LinesView view) {
            view.updateByLineStatus(this.lineId, this.isLive, this.isBlocked, this.lineStatus);
        }
    }

    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<LinesView> {
        public final long lineId;
        public final String matchTime;
        public final String score;
        public final Integer period;

        UpdateMatchTimeAndScoreCommand(long lineId, String matchTime, String score, Integer period) {
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.matchTime = matchTime;
            this.score = score;
            this.period = period;
        }

        @Override
        public void apply(LinesView view) {
            view.updateMatchTimeAndScore(this.lineId, this.matchTime, this.score, this.period);
        }
    }

    public class DropLineCommand extends ViewCommand<LinesView> {
        public final long lineId;

        DropLineCommand(long lineId) {
            // Kept in full, unlike the other per-line updates, so a reattached view replays
            // removals after the items they act on.
            super("dropLine", AddToEndStrategy.class);
            this.lineId = lineId;
        }

        @Override
        public void apply(LinesView view) {
            view.dropLine(this.lineId);
        }
    }

    public class UpdateOutcomesCommand extends ViewCommand<LinesView> {
        public final List<SelectedOutcome> outcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> outcomes) {
            // Only the latest outcome selection is kept and replayed.
            super("updateOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
        }

        @Override
        public void apply(LinesView view) {
            view.updateOutcomes(this.outcomes);
        }
    }

    public class UpdateFavoriteLineCommand extends ViewCommand<LinesView> {
        public final long lineId;
        public final boolean isFavorite;

        UpdateFavoriteLineCommand(long lineId, boolean isFavorite) {
            super("updateFavoriteLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(LinesView view) {
            view.updateFavoriteLine(this.lineId, this.isFavorite);
        }
    }

    public class UpdateFavoriteSubCategoryCommand extends ViewCommand<LinesView> {
        public final long subCategoryId;
        public final boolean isFavoriteSubCategory;

        UpdateFavoriteSubCategoryCommand(long subCategoryId, boolean isFavoriteSubCategory) {
            super("updateFavoriteSubCategory", OneExecutionStateStrategy.class);
            this.subCategoryId = subCategoryId;
            this.isFavoriteSubCategory = isFavoriteSubCategory;
        }

        @Override
        public void apply(LinesView view) {
            view.updateFavoriteSubCategory(this.subCategoryId, this.isFavoriteSubCategory);
        }
    }

    public class ShowNoNetworkConnectionCommand extends ViewCommand<LinesView> {

        ShowNoNetworkConnectionCommand() {
            super("showNoNetworkConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LinesView view) {
            view.showNoNetworkConnection();
        }
    }

    // Shares the "loading" tag with ShowLoadingCommand, so only the latest of the two is kept.
    public class ShowLoadingWithTagCommand extends ViewCommand<LinesView> {

        ShowLoadingWithTagCommand() {
            // AddToEndSingleTagStrategy matches on the tag, so this and ShowLoadingCommand replace
            // each other in the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LinesView view) {
            view.showLoadingWithTag();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LinesView> {

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LinesView view) {
            view.showLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<LinesView> {

        public final Throwable error;

        ShowErrorCommand(Throwable e) {
            // Shown once; an error is not replayed to a view that attaches afterwards.
            super("showError", OneExecutionStateStrategy.class);
            this.error = e;
        }

        @Override
        public void apply(LinesView view) {
            view.showError(this.error);
        }
    }

    public class ReloadDataCommand extends ViewCommand<LinesView> {

        ReloadDataCommand() {
            // One-shot request; a view attached later does not reload again.
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LinesView view) {
            view.reloadDataWhenViewIsForeground();
        }
    }
}
