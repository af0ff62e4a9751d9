/*
 * Turns each call on FavoriteLinesView into a command, forwards it to every attached view and
 * keeps a queue from which a view attaching later is rebuilt. Every override builds its command
 * and passes it to viewCommands.beforeApply so the command's strategy can edit the queue. It
 * returns if no view is attached; otherwise it calls the method on each attached view and finishes
 * with afterApply, which drops one-shot commands after delivery. The strategies shape what a
 * replay contains: showLines clears the queue, setItems entries accumulate, showLoading and
 * hideLoading keep one entry between them, and odds, score, line and favorite updates run once.
 */
package line;

import java.util.List;

import brarono.app.core.data.model.SelectedOutcome;
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem;

import app.core.common.OddsFormat;
import app.lines.model.ListItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class LineViewState extends MvpViewState<FavoriteLinesView> implements FavoriteLinesView {
    @Override
    public void resetList() {
        ResetListCommand command = new ResetListCommand();
        // AddToEndSingleStrategy keeps at most one ResetListCommand and moves it to the end of the
        // queue on each call, so a replay runs it after commands issued before the latest reset.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.resetList();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // ShowLoadingCommand and HideLoadingCommand share the tag "loading". Whichever was
        // called last is the only one replayed.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Views attached now see the loader; a later view sees it only if neither hideLoading nor
        // showLines has been called since.
        for (FavoriteLinesView view : views) view.showLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand command = new ShowErrorCommand(e);
        // Queued with OneExecutionStateStrategy: with no view attached the error waits and is
        // shown on the next attach; afterApply removes it once delivered.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.showError(e);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        // beforeApply has already swapped any queued ShowLoadingCommand for this one, so the swap
        // happens even when no view is attached.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void setLineFavorite(long lineId, boolean isFavorite) {
        SetLineFavoriteCommand command = new SetLineFavoriteCommand(lineId, isFavorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Delivered live to each attached view; the command's apply is used only when replaying.
        for (FavoriteLinesView view : views) view.setLineFavorite(lineId, isFavorite);

        viewCommands.afterApply(command);
    }

    @Override
    public void setSubCategoryFavorite(long lineId, boolean isFavorite) {
        // Same one-shot queueing as setLineFavorite; the id is passed on under the name lineId.
        SetSubCategoryFavoriteCommand command = new SetSubCategoryFavoriteCommand(lineId, isFavorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.setSubCategoryFavorite(lineId, isFavorite);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideRefreshing() {
        // Queued only until one view has received it; afterwards a newly attached view gets no
        // hideRefreshing from the queue.
        HideRefreshingCommand command = new HideRefreshingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.hideRefreshing();

        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean hasItems) {
        // Stored and replayed exactly as passed; only the last value stays queued, so false after
        // true replays just false.
        SetEmptyVisibleCommand command = new SetEmptyVisibleCommand(hasItems);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.setEmptyVisible(hasItems);

        viewCommands.afterApply(command);
    }

    @Override
    public void showSingleEvent() {
        // One-shot like the other event-style calls; it reaches a late view only if no view had
        // received it yet.
        ShowSingleEventCommand command = new ShowSingleEventCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.showSingleEvent();

        viewCommands.afterApply(command);
    }

    @Override
    public void updateOdds(List<UpdateOddItem> updateOddItem) {
        // With no view attached the odd list waits in the queue behind earlier commands and is
        // applied once on the next attach.
        UpdateOddsCommand command = new UpdateOddsCommand(updateOddItem);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateOdds(updateOddItem);

        viewCommands.afterApply(command);
    }

    @Override
    public void highlightLine(long lineId) {
        HighlightLineCommand command = new HighlightLineCommand(lineId);
        // The line id is captured in the command, so a highlight queued while detached targets the
        // same line on attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.highlightLine(lineId);

        viewCommands.afterApply(command);
    }

    @Override
    public void updateLine(long lineId, boolean locked, boolean active, int status) {
        // Each line update is appended separately and removed after delivery; status is passed
        // through as a plain int with no checks.
        UpdateLineCommand command = new UpdateLineCommand(lineId, locked, active, status);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateLine(lineId, locked, active, status);

        viewCommands.afterApply(command);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // ShowOneClickBetEnabledCommand replays setEnabled; only its newest value stays queued, so
        // false after true leaves false.
        ShowOneClickBetEnabledCommand command = new ShowOneClickBetEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.setEnabled(enabled);

        viewCommands.afterApply(command);
    }

    @Override
    public void applyListPadding() {
        // At most one ApplyListPaddingCommand stays queued until a showLines clears the queue.
        ApplyListPaddingCommand command = new ApplyListPaddingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.applyListPadding();

        viewCommands.afterApply(command);
    }

    @Override
    public void updateEventScore(long lineId, String time, String score, Integer period) {
        // period is a boxed Integer; it is stored and forwarded as is, so a null reaches the views
        // rather than being unboxed here.
        UpdateEventScoreCommand command = new UpdateEventScoreCommand(lineId, time, score, period);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateEventScore(lineId, time, score, period);

        viewCommands.afterApply(command);
    }

    @Override
    public void updateSelectedOutcomes(List<SelectedOutcome> outcomes) {
        // Only the newest outcome list stays queued, held by reference as passed, so a replay
        // reads its contents at replay time.
        UpdateSelectedOutcomesCommand command = new UpdateSelectedOutcomesCommand(outcomes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateSelectedOutcomes(outcomes);

        viewCommands.afterApply(command);
    }

    @Override
    public void setItems(List<? extends ListItem> items) {
        // Every setItems call is appended and never replaced. Replaying them re-adds the lists in
        // call order. A later showLines clears these through SingleStateStrategy.
        SetItemsCommand command = new SetItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Attached views receive the list directly; the queued command keeps the same reference
        // for replay.
        for (FavoriteLinesView view : views) view.setItems(items);

        viewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        // The no-argument error has its own command class but the same one-shot handling as
        // showError(Throwable).
        ShowError1Command command = new ShowError1Command();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.showError();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLines(List<? extends ListItem> oldItems, boolean hasItems, String out, OddsFormat inInfo, int newItems, boolean oldItem, boolean allItems) {
        // Arguments are stored by position: oldItems goes into the field flag and hasItems into
        // finished, and apply passes them back in the same order.
        ShowLinesCommand command = new ShowLinesCommand(oldItems, hasItems, out, inInfo, newItems, oldItem, allItems);
        // beforeApply empties the queue before adding this command, even with no view attached, so
        // the reset of replay state never depends on delivery.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) {
            view.showLines(oldItems, hasItems, out, inInfo, newItems, oldItem, allItems);
        }

        // SingleStateStrategy leaves the command queued after delivery, so a view attached later
        // receives showLines first and then only the commands issued after it.
        viewCommands.afterApply(command);
    }

    public class HideRefreshingCommand extends ViewCommand<FavoriteLinesView> {
        HideRefreshingCommand() {
            super("hideRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.hideRefreshing();
        }
    }

    public class ResetListCommand extends ViewCommand<FavoriteLinesView> {
        ResetListCommand() {
            // Replays resetList; as an AddToEndSingle command it stays in the queue until the next
            // showLines.
            super("resetList", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.resetList();
        }
    }

    public class ApplyListPaddingCommand extends ViewCommand<FavoriteLinesView> {
        ApplyListPaddingCommand() {
            super("applyListPadding", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.applyListPadding();
        }
    }

    public class ShowLinesCommand extends ViewCommand<FavoriteLinesView> {
        /**
         * Holds the list passed as oldItems.
         */
        public final List<? extends ListItem> flag;
        /**
         * Holds the value passed as hasItems.
         */
        public final boolean finished;
        public final String out;
        public final OddsFormat inInfo;
        public final int newItems;
        public final boolean oldItem;
        public final boolean allItems;

        ShowLinesCommand(List<? extends ListItem> flag, boolean finished, String out, OddsFormat inInfo, int newItems, boolean oldItem, boolean allItems) {
            // SingleStateStrategy clears the whole queue before adding this command. After a
            // showLines, earlier setItems, loading, highlightLine and update commands are not replayed.
            // Only commands issued after this call follow it.
            super("showLines", SingleStateStrategy.class);
            this.flag = flag;
            this.finished = finished;
            this.out = out;
            this.inInfo = inInfo;
            this.newItems = newItems;
            this.oldItem = oldItem;
            this.allItems = allItems;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            // Replay sends the stored values back in constructor order, so the view sees the same
            // call it would have received live.
            mvpView.showLines(flag, finished, out, inInfo, newItems, oldItem, allItems);
        }
    }

    public class SetItemsCommand extends ViewCommand<FavoriteLinesView> {
        public final List<? extends ListItem> items;

        SetItemsCommand(List<? extends ListItem> items) {
            // AddToEndStrategy never removes earlier entries: three setItems calls between two
            // showLines leave three commands, each replayed.
            super("setItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.setItems(items);
        }
    }

    public class SetEmptyVisibleCommand extends ViewCommand<FavoriteLinesView> {
        public final boolean hasItems;

        SetEmptyVisibleCommand(boolean hasItems) {
            super("setEmptyVisible", AddToEndSingleStrategy.class);
            this.hasItems = hasItems;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.setEmptyVisible(hasItems);
        }
    }

    public class UpdateOddsCommand extends ViewCommand<FavoriteLinesView> {
        public final List<UpdateOddItem> updateOddItem;

        UpdateOddsCommand(List<UpdateOddItem> updateOddItem) {
            // One-shot. After delivery, the odd changes are not replayed, so a recreated view
            // relies on the last showLines and the commands that follow it.
            super("updateOdds", OneExecutionStateStrategy.class);
            this.updateOddItem = updateOddItem;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateOdds(updateOddItem);
        }
    }

    /**
     * Carries one line's locked, active and status values; every field is replayed unchanged.
     */
    public class UpdateLineCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;
        public final boolean locked;
        public final boolean active;
        public final int status;

        UpdateLineCommand(long lineId, boolean locked, boolean active, int status) {
            super("updateLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.locked = locked;
            this.active = active;
            this.status = status;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateLine(lineId, locked, active, status);
        }
    }

    public class UpdateEventScoreCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;
        public final String time;
        public final String score;
        /**
         * May be null, since the type is boxed.
         */
        public final Integer period;

        UpdateEventScoreCommand(long lineId, String time, String score, Integer period) {
            super("updateEventScore", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.time = time;
            this.score = score;
            this.period = period;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateEventScore(lineId, time, score, period);
        }
    }

    public class HighlightLineCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;

        HighlightLineCommand(long lineId) {
            // A highlight runs once and is not replayed on reattach.
            super("highlightLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.highlightLine(lineId);
        }
    }

    public class UpdateSelectedOutcomesCommand extends ViewCommand<FavoriteLinesView> {
        public final List<SelectedOutcome> outcomes;

        UpdateSelectedOutcomesCommand(List<SelectedOutcome> outcomes) {
            // Replaced rather than appended: only the latest outcome list is replayed.
            super("updateSelectedOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateSelectedOutcomes(outcomes);
        }
    }

    public class SetLineFavoriteCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;
        public final boolean isFavorite;

        SetLineFavoriteCommand(long lineId, boolean isFavorite) {
            // OneExecutionStateStrategy does not replace earlier entries, so several favorite
            // changes can wait in the queue together.
            super("setLineFavorite", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.setLineFavorite(lineId, isFavorite);
        }
    }

    public class SetSubCategoryFavoriteCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;
        public final boolean isFavorite;

        /**
         * Same one-shot handling as SetLineFavoriteCommand; queued entries for different ids all
         * replay.
         */
        SetSubCategoryFavoriteCommand(long lineId, boolean isFavorite) {
            super("setSubCategoryFavorite", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.setSubCategoryFavorite(lineId, isFavorite);
        }
    }

    public class ShowError1Command extends ViewCommand<FavoriteLinesView> {
        ShowError1Command() {
            // Shares the tag showError with ShowErrorCommand, but the one-shot strategy does not
            // remove by tag, so both can be queued at once.
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.showError();
        }
    }

    public class HideLoadingCommand extends ViewCommand<FavoriteLinesView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FavoriteLinesView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<FavoriteLinesView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            // Holds the Throwable only until one view has been given it.
            super("showError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ShowSingleEventCommand extends ViewCommand<FavoriteLinesView> {
        ShowSingleEventCommand() {
            // Delivered once and then dropped from the queue.
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.showSingleEvent();
        }
    }

    public class ShowOneClickBetEnabledCommand extends ViewCommand<FavoriteLinesView> {
        public final boolean enabled;

        ShowOneClickBetEnabledCommand(boolean enabled) {
            // AddToEndSingleStrategy keeps only the newest enabled value for replay.
            super("showOneClickBetEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.setEnabled(enabled);
        }
    }
}
