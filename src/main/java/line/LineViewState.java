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

/**
 * Buffers calls for every attached FavoriteLinesView. beforeApply queues the command under its
 * strategy, the loop delivers it to every attached view, and afterApply drops one-shot commands.
 * When no view is attached, the method returns after queueing, so commands are replayed on the
 * next attach in the order the strategies keep.
 */
public class LineViewState extends MvpViewState<FavoriteLinesView> implements FavoriteLinesView {
    @Override
    public void removeNotFavoriteItems() {
        RemoveNotFavoriteItemsCommand command = new RemoveNotFavoriteItemsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.removeNotFavoriteItems();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // ShowLoadingCommand and ShowLoadingTagCommand share the tag "loading". Whichever was
        // called last is the only one replayed.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.showLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand command = new ShowErrorCommand(e);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.showError(e);

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoadingTag() {
        ShowLoadingTagCommand command = new ShowLoadingTagCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.showLoadingTag();

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFavoriteLine(long lineId, boolean isFavorite) {
        // One-shot. If the view is detached, the toggle is applied once on reattach and then
        // discarded. Fresh list data on attach must already reflect it.
        UpdateFavoriteLineCommand command = new UpdateFavoriteLineCommand(lineId, isFavorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateFavoriteLine(lineId, isFavorite);

        viewCommands.afterApply(command);
    }

    @Override
    public void updateFavoriteSubCategory(long lineId, boolean isFavorite) {
        UpdateFavoriteSubCategoryCommand command = new UpdateFavoriteSubCategoryCommand(lineId, isFavorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateFavoriteSubCategory(lineId, isFavorite);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideRefreshing() {
        HideRefreshingCommand command = new HideRefreshingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.hideRefreshing();

        viewCommands.afterApply(command);
    }

    @Override
    public void showOrHideEmpty(boolean hasItems) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(hasItems);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.showOrHideEmpty(hasItems);

        viewCommands.afterApply(command);
    }

    @Override
    public void reloadDataWhenViewIsForeground() {
        ReloadDataWhenViewIsForegroundCommand command = new ReloadDataWhenViewIsForegroundCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.reloadDataWhenViewIsForeground();

        viewCommands.afterApply(command);
    }

    @Override
    public void updateByOddItem(List<UpdateOddItem> updateOddItem) {
        // Odds updates are one-shot. Several updates queued while detached are all replayed in
        // order on attach, each one removed after delivery.
        UpdateByOddItemCommand command = new UpdateByOddItemCommand(updateOddItem);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateByOddItem(updateOddItem);

        viewCommands.afterApply(command);
    }

    @Override
    public void dropLine(long lineId) {
        // Under AddToEndStrategy, every dropped line is kept and replayed. Dropping N lines while
        // detached queues N commands.
        DropLineCommand command = new DropLineCommand(lineId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.dropLine(lineId);

        viewCommands.afterApply(command);
    }

    @Override
    public void updateByLineStatus(long lineId, boolean locked, boolean active, int status) {
        UpdateByLineStatusCommand command = new UpdateByLineStatusCommand(lineId, locked, active, status);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateByLineStatus(lineId, locked, active, status);

        viewCommands.afterApply(command);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The command is named "showOneClickBetEnabled", but it calls setEnabled. Its tag, not the
        // method name, decides replacement.
        ShowOneClickBetEnabledCommand command = new ShowOneClickBetEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.setEnabled(enabled);

        viewCommands.afterApply(command);
    }

    @Override
    public void setupForCyber() {
        SetupForCyberCommand command = new SetupForCyberCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.setupForCyber();

        viewCommands.afterApply(command);
    }

    @Override
    public void updateMatchTimeAndScore(long lineId, String time, String score, Integer period) {
        UpdateMatchTimeAndScoreCommand command = new UpdateMatchTimeAndScoreCommand(lineId, time, score, period);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateMatchTimeAndScore(lineId, time, score, period);

        viewCommands.afterApply(command);
    }

    @Override
    public void updateOutcomes(List<SelectedOutcome> outcomes) {
        UpdateOutcomesCommand command = new UpdateOutcomesCommand(outcomes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.updateOutcomes(outcomes);

        viewCommands.afterApply(command);
    }

    @Override
    public void addItems(List<? extends ListItem> items) {
        // Every addItems call is appended and never replaced. Replaying them re-adds the lists in
        // call order. A later setItems clears these through SingleStateStrategy.
        AddItemsCommand command = new AddItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.addItems(items);

        viewCommands.afterApply(command);
    }

    @Override
    public void showNoNetworkConnection() {
        ShowNoNetworkConnectionCommand command = new ShowNoNetworkConnectionCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FavoriteLinesView view : views) view.showNoNetworkConnection();

        viewCommands.afterApply(command);
    }

    @Override
    public void setItems(List<? extends ListItem> oldItems, boolean hasItems, String out, OddsFormat inInfo, int newItems, boolean oldItem, boolean allItems) {
        // The argument names differ from the view method's parameter names. Arguments are
        // forwarded by position, so any reordering must match in the view, the command and apply.
        SetItemsCommand command = new SetItemsCommand(oldItems, hasItems, out, inInfo, newItems, oldItem, allItems);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same list instance. Nothing here copies it.
        for (FavoriteLinesView view : views) {
            view.setItems(oldItems, hasItems, out, inInfo, newItems, oldItem, allItems);
        }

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

    public class RemoveNotFavoriteItemsCommand extends ViewCommand<FavoriteLinesView> {
        RemoveNotFavoriteItemsCommand() {
            super("removeNotFavoriteItems", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.removeNotFavoriteItems();
        }
    }

    public class SetupForCyberCommand extends ViewCommand<FavoriteLinesView> {
        SetupForCyberCommand() {
            super("setupForCyber", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.setupForCyber();
        }
    }

    /**
     * The fields flag and finished hold what the caller passes as oldItems and hasItems. The
     * command preserves their positions, not their names.
     */
    public class SetItemsCommand extends ViewCommand<FavoriteLinesView> {
        public final List<? extends ListItem> flag;
        public final boolean finished;
        public final String out;
        public final OddsFormat inInfo;
        public final int newItems;
        public final boolean oldItem;
        public final boolean allItems;

        SetItemsCommand(List<? extends ListItem> flag, boolean finished, String out, OddsFormat inInfo, int newItems, boolean oldItem, boolean allItems) {
            // SingleStateStrategy clears the whole queue before adding this command. After a
            // setItems, earlier addItems, loading, dropLine and update commands are not replayed.
            // Only commands issued after this call follow it.
            super("setItems", SingleStateStrategy.class);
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
            mvpView.setItems(flag, finished, out, inInfo, newItems, oldItem, allItems);
        }
    }

    public class AddItemsCommand extends ViewCommand<FavoriteLinesView> {
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            // With AddToEndStrategy, the queue grows by one entry per call while no view is
            // attached.
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.addItems(items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<FavoriteLinesView> {
        public final boolean hasItems;

        ShowOrHideEmptyCommand(boolean hasItems) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.hasItems = hasItems;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.showOrHideEmpty(hasItems);
        }
    }

    public class UpdateByOddItemCommand extends ViewCommand<FavoriteLinesView> {
        public final List<UpdateOddItem> updateOddItem;

        UpdateByOddItemCommand(List<UpdateOddItem> updateOddItem) {
            // One-shot. After delivery, the odd changes are not replayed, so a recreated view
            // relies on the last setItems and the commands that follow it.
            super("updateByOddItem", OneExecutionStateStrategy.class);
            this.updateOddItem = updateOddItem;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateByOddItem(updateOddItem);
        }
    }

    public class UpdateByLineStatusCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;
        public final boolean locked;
        public final boolean active;
        public final int status;

        UpdateByLineStatusCommand(long lineId, boolean locked, boolean active, int status) {
            // One-shot, like the other live updates. The int status is passed through unchanged,
            // with no range check here.
            super("updateByLineStatus", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.locked = locked;
            this.active = active;
            this.status = status;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateByLineStatus(lineId, locked, active, status);
        }
    }

    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;
        public final String time;
        public final String score;
        /**
         * period is a boxed Integer and may be null. It is forwarded without unboxing, so no
         * NullPointerException occurs at this point.
         */
        public final Integer period;

        UpdateMatchTimeAndScoreCommand(long lineId, String time, String score, Integer period) {
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.time = time;
            this.score = score;
            this.period = period;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateMatchTimeAndScore(lineId, time, score, period);
        }
    }

    public class DropLineCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;

        DropLineCommand(long lineId) {
            // A drop is kept and replayed on reattach until a setItems clears the queue. Each call
            // adds its own entry, so duplicates of the same lineId are replayed too.
            super("dropLine", AddToEndStrategy.class);
            this.lineId = lineId;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.dropLine(lineId);
        }
    }

    public class UpdateOutcomesCommand extends ViewCommand<FavoriteLinesView> {
        public final List<SelectedOutcome> outcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> outcomes) {
            // Only the last outcome selection is kept. Earlier lists are replaced, not merged.
            super("updateOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateOutcomes(outcomes);
        }
    }

    public class UpdateFavoriteLineCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;
        public final boolean isFavorite;

        UpdateFavoriteLineCommand(long lineId, boolean isFavorite) {
            super("updateFavoriteLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateFavoriteLine(lineId, isFavorite);
        }
    }

    public class UpdateFavoriteSubCategoryCommand extends ViewCommand<FavoriteLinesView> {
        public final long lineId;
        public final boolean isFavorite;

        UpdateFavoriteSubCategoryCommand(long lineId, boolean isFavorite) {
            super("updateFavoriteSubCategory", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.updateFavoriteSubCategory(lineId, isFavorite);
        }
    }

    public class ShowNoNetworkConnectionCommand extends ViewCommand<FavoriteLinesView> {
        ShowNoNetworkConnectionCommand() {
            // One-shot. The message appears once per call and is not restored when the view is
            // recreated.
            super("showNoNetworkConnection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.showNoNetworkConnection();
        }
    }

    public class ShowLoadingTagCommand extends ViewCommand<FavoriteLinesView> {
        ShowLoadingTagCommand() {
            // The "loading" tag pairs this command with ShowLoadingCommand, so the two never both
            // sit in the queue.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.showLoadingTag();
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
            super("showError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.showError(e);
        }
    }

    public class ReloadDataWhenViewIsForegroundCommand extends ViewCommand<FavoriteLinesView> {
        ReloadDataWhenViewIsForegroundCommand() {
            // Queued while detached and run once on the next attach. After that it is removed, so
            // later reattaches do not trigger another reload.
            super("reloadDataWhenViewIsForeground", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.reloadDataWhenViewIsForeground();
        }
    }

    public class ShowOneClickBetEnabledCommand extends ViewCommand<FavoriteLinesView> {
        public final boolean enabled;

        ShowOneClickBetEnabledCommand(boolean enabled) {
            super("showOneClickBetEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FavoriteLinesView mvpView) {
            mvpView.setEnabled(enabled);
        }
    }
}
