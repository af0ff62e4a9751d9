package app.betting.lines;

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
 * Moxy view state that records each command per its strategy and replays it to views attached
 * later. Each method follows one pattern: record with beforeApply, return if no view is attached,
 * apply to every view, then run afterApply.
 */
public class BetLinesViewState extends MvpViewState<LinesView> implements LinesView {

    /**
     * Shares the "loading" tag with ShowLoadingCommand, so under the tag strategy whichever came
     * last replaces the other in the replay queue.
     */
    public class HideLoadingCommand extends ViewCommand<LinesView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            // Calls showLoadingSpinner despite the class name; keep both in mind when renaming.
            view.showLoadingSpinner();
        }
    }

    public class ReloadDataCommand extends ViewCommand<LinesView> {
        ReloadDataCommand() {
            // One-execution strategy: delivered once, then dropped so a reattached view does not
            // reload again.
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.reloadDataWhenViewIsForeground();
        }
    }

    public class SetupForCyberCommand extends ViewCommand<LinesView> {
        SetupForCyberCommand() {
            super("setupForCyber", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.applyPadding();
        }
    }

    @Override
    public void showLoadingSpinner() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Recording happens before the no-view check, so a command issued while detached still
        // replays on attach.
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            // With no views afterApply is skipped, leaving one-execution commands queued until a
            // view attaches.
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.showLoadingSpinner();
        }
        // afterApply runs after delivery so the strategy can drop or keep the command, for example
        // removing one-execution commands.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(Throwable th) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(th);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.showError(th);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void updateFavoriteLine(long j, boolean z) {
        UpdateFavoriteLineCommand updateFavoriteLineCommand = new UpdateFavoriteLineCommand(j, z);
        this.viewCommands.beforeApply(updateFavoriteLineCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.updateFavoriteLine(j, z);
        }
        this.viewCommands.afterApply(updateFavoriteLineCommand);
    }

    @Override
    public void updateFavoriteSubCategory(long j, boolean z) {
        UpdateFavoriteSubCategoryCommand updateFavoriteSubCategoryCommand = new UpdateFavoriteSubCategoryCommand(j, z);
        this.viewCommands.beforeApply(updateFavoriteSubCategoryCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.updateFavoriteSubCategory(j, z);
        }
        this.viewCommands.afterApply(updateFavoriteSubCategoryCommand);
    }

    @Override
    public void showOrHideEmpty(boolean z) {
        ShowOrHideEmptyCommand showOrHideEmptyCommand = new ShowOrHideEmptyCommand(z);
        this.viewCommands.beforeApply(showOrHideEmptyCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.showOrHideEmpty(z);
        }
        this.viewCommands.afterApply(showOrHideEmptyCommand);
    }

    @Override
    public void reloadDataWhenViewIsForeground() {
        ReloadDataCommand reloadDataCommand = new ReloadDataCommand();
        this.viewCommands.beforeApply(reloadDataCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.reloadDataWhenViewIsForeground();
        }
        this.viewCommands.afterApply(reloadDataCommand);
    }

    @Override
    public void updateByOddItem(List<UpdateOddItem> list) {
        UpdateByOddItemCommand updateByOddItemCommand = new UpdateByOddItemCommand(list);
        this.viewCommands.beforeApply(updateByOddItemCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.updateByOddItem(list);
        }
        this.viewCommands.afterApply(updateByOddItemCommand);
    }

    @Override
    public void dropLine(long j) {
        DropLineCommand dropLineCommand = new DropLineCommand(j);
        // Add-to-end strategy keeps every drop, so a new view replays each removal in order.
        this.viewCommands.beforeApply(dropLineCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.dropLine(j);
        }
        this.viewCommands.afterApply(dropLineCommand);
    }

    @Override
    public void updateByLineStatus(long j, boolean z, boolean z2, int i) {
        UpdateByLineStatusCommand updateByLineStatusCommand = new UpdateByLineStatusCommand(j, z, z2, i);
        this.viewCommands.beforeApply(updateByLineStatusCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.updateByLineStatus(j, z, z2, i);
        }
        this.viewCommands.afterApply(updateByLineStatusCommand);
    }

    @Override
    public void applyPadding() {
        // Applies padding under the command name "setupForCyber"; add-to-end-single keeps only the
        // latest instance.
        SetupForCyberCommand setupForCyberCommand = new SetupForCyberCommand();
        this.viewCommands.beforeApply(setupForCyberCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.applyPadding();
        }
        this.viewCommands.afterApply(setupForCyberCommand);
    }

    @Override
    public void updateMatchTimeAndScore(long j, String str, String str2, Integer num) {
        UpdateMatchTimeAndScoreCommand updateMatchTimeAndScoreCommand = new UpdateMatchTimeAndScoreCommand(j, str, str2, num);
        this.viewCommands.beforeApply(updateMatchTimeAndScoreCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.updateMatchTimeAndScore(j, str, str2, num);
        }
        this.viewCommands.afterApply(updateMatchTimeAndScoreCommand);
    }

    @Override
    public void updateOutcomes(List<SelectedOutcome> list) {
        UpdateOutcomesCommand updateOutcomesCommand = new UpdateOutcomesCommand(list);
        this.viewCommands.beforeApply(updateOutcomesCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.updateOutcomes(list);
        }
        this.viewCommands.afterApply(updateOutcomesCommand);
    }

    /**
     * Add-to-end keeps every batch, so appended pages replay in sequence after SetItemsCommand.
     */
    @Override
    public void addItems(List<? extends ListItem> list) {
        AddItemsCommand addItemsCommand = new AddItemsCommand(list);
        this.viewCommands.beforeApply(addItemsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.addItems(list);
        }
        this.viewCommands.afterApply(addItemsCommand);
    }

    @Override
    public void showNoNetworkConnection() {
        ShowNoNetworkConnectionCommand showNoNetworkConnectionCommand = new ShowNoNetworkConnectionCommand();
        this.viewCommands.beforeApply(showNoNetworkConnectionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.showNoNetworkConnection();
        }
        this.viewCommands.afterApply(showNoNetworkConnectionCommand);
    }

    @Override
    public void setItems(List<? extends ListItem> list, boolean z, String str, OddsFormat oddsFormat, int i, boolean z2, boolean z3) {
        SetItemsCommand setItemsCommand = new SetItemsCommand(list, z, str, oddsFormat, i, z2, z3);
        this.viewCommands.beforeApply(setItemsCommand);
        if (this.hasNotView()) {
            return;
        }
        for (LinesView linesView : this.views) {
            linesView.setItems(list, z, str, oddsFormat, i, z2, z3);
        }
        this.viewCommands.afterApply(setItemsCommand);
    }

    public class ShowNoNetworkConnectionCommand extends ViewCommand<LinesView> {
        ShowNoNetworkConnectionCommand() {
            super("showNoNetworkConnection", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.showNoNetworkConnection();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LinesView> {
        ShowLoadingCommand() {
            // Same "loading" tag as HideLoadingCommand; only the newest of the pair survives in
            // the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.showLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<LinesView> {
        /**
         * The Throwable is kept by reference until the command runs once.
         */
        public final Throwable error;

        ShowErrorCommand(Throwable th) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.showError(this.error);
        }
    }

    public class UpdateFavoriteLineCommand extends ViewCommand<LinesView> {
        public final boolean isFavorite;
        public final long lineId;

        UpdateFavoriteLineCommand(long j, boolean z) {
            super("updateFavoriteLine", OneExecutionStateStrategy.class);
            this.lineId = j;
            this.isFavorite = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.updateFavoriteLine(this.lineId, this.isFavorite);
        }
    }

    public class UpdateFavoriteSubCategoryCommand extends ViewCommand<LinesView> {
        public final boolean isFavorite;
        public final long subCategoryId;

        UpdateFavoriteSubCategoryCommand(long j, boolean z) {
            super("updateFavoriteSubCategory", OneExecutionStateStrategy.class);
            this.subCategoryId = j;
            this.isFavorite = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.updateFavoriteSubCategory(this.subCategoryId, this.isFavorite);
        }
    }

    public class UpdateOutcomesCommand extends ViewCommand<LinesView> {
        /**
         * Add-to-end-single keeps only the latest outcome list; older ones are replaced.
         */
        public final List<SelectedOutcome> outcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> list) {
            super("updateOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.updateOutcomes(this.outcomes);
        }
    }

    public class DropLineCommand extends ViewCommand<LinesView> {
        public final long lineId;

        DropLineCommand(long j) {
            // Every drop is kept for replay, unlike the one-execution status updates.
            super("dropLine", AddToEndStrategy.class);
            this.lineId = j;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.dropLine(this.lineId);
        }
    }

    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<LinesView> {
        public final long lineId;
        public final String matchTime;
        public final Integer period;
        public final String score;

        UpdateMatchTimeAndScoreCommand(long j, String str, String str2, Integer num) {
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);
            this.lineId = j;
            this.matchTime = str;
            this.score = str2;
            this.period = num;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.updateMatchTimeAndScore(this.lineId, this.matchTime, this.score, this.period);
        }
    }

    public class UpdateByLineStatusCommand extends ViewCommand<LinesView> {
        public final boolean isBlocked;
        public final boolean isSuspended;
        public final long lineId;
        public final int status;

        UpdateByLineStatusCommand(long j, boolean z, boolean z2, int i) {
            super("updateByLineStatus", OneExecutionStateStrategy.class);
            this.lineId = j;
            this.isBlocked = z;
            this.isSuspended = z2;
            this.status = i;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.updateByLineStatus(this.lineId, this.isBlocked, this.isSuspended, this.status);
        }
    }

    public class UpdateByOddItemCommand extends ViewCommand<LinesView> {
        public final List<UpdateOddItem> oddItems;

        UpdateByOddItemCommand(List<UpdateOddItem> list) {
            // Odds updates are one-execution, so a view attached later gets no odds deltas and
            // relies on setItems data.
            super("updateByOddItem", OneExecutionStateStrategy.class);
            this.oddItems = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.updateByOddItem(this.oddItems);
        }
    }

    public class AddItemsCommand extends ViewCommand<LinesView> {
        /**
         * The list is held by reference; changes made to it after the call also show on replay.
         */
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> list) {
            super("addItems", AddToEndStrategy.class);
            this.items = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.addItems(this.items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<LinesView> {
        public final boolean isEmpty;

        ShowOrHideEmptyCommand(boolean z) {
            // Only the latest empty-state flag is replayed.
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.isEmpty = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.showOrHideEmpty(this.isEmpty);
        }
    }

    public class SetItemsCommand extends ViewCommand<LinesView> {
        public final OddsFormat oddsFormat;
        public final boolean isEmptyState;
        public final boolean isFavorite;
        public final boolean isLive;
        public final List<? extends ListItem> items;
        public final int position;
        public final String title;

        SetItemsCommand(List<? extends ListItem> list, boolean z, String str, OddsFormat oddsFormat, int i, boolean z2, boolean z3) {
            // Single-state strategy: queuing this discards every earlier command, keeping the
            // replay queue from growing across reloads.
            super("setItems", SingleStateStrategy.class);
            this.items = list;
            this.isEmptyState = z;
            this.title = str;
            this.oddsFormat = oddsFormat;
            this.position = i;
            this.isLive = z2;
            this.isFavorite = z3;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(LinesView view) {
            view.setItems(this.items, this.isEmptyState, this.title, this.oddsFormat, this.position, this.isLive, this.isFavorite);
        }
    }
}
