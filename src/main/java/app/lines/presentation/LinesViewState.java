/*
 * Buffers calls from the presenter to the view for a screen of search results and live lines,
 * using Moxy, so that a view that attaches late or is recreated still receives the state it
 * missed. Each view method wraps its arguments in a nested ViewCommand and passes it to
 * viewCommands.beforeApply, where the command's strategy decides how it enters the replay queue.
 * The method then forwards the call to every attached view and calls afterApply. Under
 * AddToEndSingleTagStrategy, commands with the same tag replace one another in the queue: show and
 * hide loading, the two content commands, and the search-result and top-item lists. The inherited
 * command queue and view set are the state all methods share.
 */
package app.lines.presentation;

import java.util.List;

import app.core.common.OddsFormat;
import brarono.app.core.data.model.SelectedOutcome;
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem;
import app.lines.model.ListItem;
import app.lines.model.SubLineItemWrapper;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements SearchLinesView itself, so the presenter calls this object as if it were the view.
 * Every method follows the same four steps, and a new view method must copy them, or its calls
 * will neither reach the view nor be replayed.
 */
public class LinesViewState extends MvpViewState<SearchLinesView> implements SearchLinesView {

    /**
     * A one-execution command stays queued until a view has received it once, and afterApply then
     * drops it. A favorite change sent while no view is attached is therefore delivered to the
     * next view and not repeated after that.
     */
    public class AddOrRemoveFavoriteSubCategoryCommand extends ViewCommand<SearchLinesView> {
        public final boolean favorite;
        public final long id;

        AddOrRemoveFavoriteSubCategoryCommand(long id, boolean favorite) {
            super("addOrRemoveFavoriteSubCategory", OneExecutionStateStrategy.class);
            this.id = id;
            this.favorite = favorite;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.onSubCategoryFavoriteChanged(this.id, this.favorite);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void onSubCategoryFavoriteChanged(long id, boolean favorite) {
        AddOrRemoveFavoriteSubCategoryCommand command = new AddOrRemoveFavoriteSubCategoryCommand(id, favorite);
        // beforeApply runs before the view check, so the command is recorded even with no view
        // attached. Moving it below the return would lose calls made while the screen is detached.
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, which leaves one-execution commands in the queue for
        // the next view instead of removing them.
        if (hasNotView()) {
            return;
        }
        // views can hold more than one view. Each receives the same arguments directly, not
        // through command.apply.
        for (SearchLinesView view : this.views) {
            view.onSubCategoryFavoriteChanged(id, favorite);
        }
        // afterApply lets the strategy drop the command now that it has been delivered. For this
        // strategy, that removal is what keeps the change from firing again when a view
        // reattaches.
        this.viewCommands.afterApply(command);
    }

    /**
     * Uses the tag "loading", the same as ShowLoadingCommand, so AddToEndSingleTagStrategy removes
     * any queued show-loading command before adding this one. After a show and then a hide, only
     * the hide is replayed to a new view.
     */
    public class HideLoadingCommand extends ViewCommand<SearchLinesView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The Throwable is delivered once and then removed, so a recreated view does not show the same
     * error again. An error raised while no view is attached waits in the queue for the next view.
     */
    public class ShowErrorCommand extends ViewCommand<SearchLinesView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.showError(this.error);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.showError(error);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Shares the "content" tag with ShowMainContentCommand, whose apply calls hideContent. The
     * queue therefore keeps only whichever of showContent or hideContent came last.
     */
    public class ShowContentCommand extends ViewCommand<SearchLinesView> {
        ShowContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.showContent();
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.showContent();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy removes earlier commands of this same class before appending, so
     * repeated clears leave one entry. It does not remove queued result lists. For example,
     * showSearchResults followed by clearSearch replays as results and then a clear.
     */
    public class ClearSearchItemsCommand extends ViewCommand<SearchLinesView> {
        ClearSearchItemsCommand() {
            super("clearSearchItems", AddToEndSingleStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.clearSearch();
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void clearSearch() {
        ClearSearchItemsCommand command = new ClearSearchItemsCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.clearSearch();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowDefaultQueryCommand extends ViewCommand<SearchLinesView> {
        public final String defaultQuery;

        ShowDefaultQueryCommand(String defaultQuery) {
            // One-execution strategy: the default query is applied once and not replayed.
            super("showDefaultQuery", OneExecutionStateStrategy.class);
            this.defaultQuery = defaultQuery;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.showDefaultQuery(this.defaultQuery);
        }
    }

    @Override // app.core.viewmodel.SearchView2
    public void showDefaultQuery(String defaultQuery) {
        ShowDefaultQueryCommand command = new ShowDefaultQueryCommand(defaultQuery);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.showDefaultQuery(defaultQuery);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Same "loading" tag as HideLoadingCommand, so a new view gets only the latest loading state
     * rather than the full on/off history.
     */
    public class ShowLoadingCommand extends ViewCommand<SearchLinesView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The tag "items" is shared with ShowLiveItemsCommand, so queued search results and queued top
     * items replace each other. A reattached view gets only the most recent list, together with
     * its query, odds format, reset flag and animate flag.
     */
    public class ShowItemsCommand extends ViewCommand<SearchLinesView> {
        public final OddsFormat filter;
        /**
         * The list reference is stored as passed, so a replay shows whatever that list holds at
         * replay time.
         */
        public final List<? extends ListItem> items;
        public final boolean animate;
        public final String query;
        public final boolean reset;

        ShowItemsCommand(List<? extends ListItem> items, String query, OddsFormat filter, boolean reset, boolean animate) {
            super("items", AddToEndSingleTagStrategy.class);
            this.items = items;
            this.query = query;
            this.filter = filter;
            this.reset = reset;
            this.animate = animate;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.showSearchResults(this.items, this.query, this.filter, this.reset, this.animate);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void showSearchResults(List<? extends ListItem> items, String query, OddsFormat filter, boolean reset, boolean animate) {
        ShowItemsCommand command = new ShowItemsCommand(items, query, filter, reset, animate);
        // Under the tag strategy, this beforeApply also removes any queued ShowLiveItemsCommand,
        // because both use "items".
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.showSearchResults(items, query, filter, reset, animate);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Queues under the same "items" tag as ShowItemsCommand. Calling showTopItems after
     * showSearchResults drops the search-results command from the queue, and the reverse also
     * holds.
     */
    public class ShowLiveItemsCommand extends ViewCommand<SearchLinesView> {
        public final OddsFormat filter;
        public final boolean animate;
        public final String query;
        public final boolean reset;
        public final List<SubLineItemWrapper> liveItems;

        ShowLiveItemsCommand(List<SubLineItemWrapper> liveItems, String query, OddsFormat filter, boolean reset, boolean animate) {
            super("items", AddToEndSingleTagStrategy.class);
            this.liveItems = liveItems;
            this.query = query;
            this.filter = filter;
            this.reset = reset;
            this.animate = animate;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.showTopItems(this.liveItems, this.query, this.filter, this.reset, this.animate);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void showTopItems(List<SubLineItemWrapper> liveItems, String query, OddsFormat filter, boolean reset, boolean animate) {
        ShowLiveItemsCommand command = new ShowLiveItemsCommand(liveItems, query, filter, reset, animate);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.showTopItems(liveItems, query, filter, reset, animate);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest visibility flag of this class. For example,
     * setEmptyTitleVisible(true) followed by setEmptyTitleVisible(false) leaves a single queued
     * command with visible false.
     */
    public class ShowOrHideEmptyCommand extends ViewCommand<SearchLinesView> {
        public final boolean visible;

        ShowOrHideEmptyCommand(boolean visible) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.setEmptyTitleVisible(this.visible);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void setEmptyTitleVisible(boolean visible) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.setEmptyTitleVisible(visible);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Odds updates are one-shot: each is delivered to the current view and removed, or held until
     * a view attaches if none is present. Each call queues a separate command, so several updates
     * made with no view attached are replayed in call order.
     */
    public class UpdateByOddItemCommand extends ViewCommand<SearchLinesView> {
        public final List<UpdateOddItem> oddItems;

        UpdateByOddItemCommand(List<UpdateOddItem> oddItems) {
            super("updateByOddItem", OneExecutionStateStrategy.class);
            this.oddItems = oddItems;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.updateOdds(this.oddItems);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void updateOdds(List<UpdateOddItem> oddItems) {
        UpdateByOddItemCommand command = new UpdateByOddItemCommand(oddItems);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.updateOdds(oddItems);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Carries one line id to refreshLine. As a one-execution command, it is not replayed after it
     * has been delivered.
     */
    public class DropLineCommand extends ViewCommand<SearchLinesView> {
        public final long id;

        DropLineCommand(long id) {
            super("dropLine", OneExecutionStateStrategy.class);
            this.id = id;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.refreshLine(this.id);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void refreshLine(long id) {
        DropLineCommand command = new DropLineCommand(id);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.refreshLine(id);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * status is an int passed through unchanged, along with the live and blocked flags for lineId.
     */
    public class UpdateByLineStatusCommand extends ViewCommand<SearchLinesView> {
        public final boolean blocked;
        public final boolean live;
        public final long lineId;
        public final int status;

        UpdateByLineStatusCommand(long lineId, boolean live, boolean blocked, int status) {
            super("updateByLineStatus", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.live = live;
            this.blocked = blocked;
            this.status = status;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.updateLineStatus(this.lineId, this.live, this.blocked, this.status);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void updateLineStatus(long lineId, boolean live, boolean blocked, int status) {
        UpdateByLineStatusCommand command = new UpdateByLineStatusCommand(lineId, live, blocked, status);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.updateLineStatus(lineId, live, blocked, status);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * period is a boxed Integer, so null can pass through to updateScore. time and score are
     * forwarded as strings without parsing.
     */
    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<SearchLinesView> {
        public final long id;
        public final Integer period;
        public final String score;
        public final String time;

        UpdateMatchTimeAndScoreCommand(long id, String time, String score, Integer period) {
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);
            this.id = id;
            this.time = time;
            this.score = score;
            this.period = period;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.updateScore(this.id, this.time, this.score, this.period);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void updateScore(long id, String time, String score, Integer period) {
        UpdateMatchTimeAndScoreCommand command = new UpdateMatchTimeAndScoreCommand(id, time, score, period);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.updateScore(id, time, score, period);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the most recent outcome list, so a recreated view restores
     * the latest selection and not the earlier ones.
     */
    public class UpdateOutcomesCommand extends ViewCommand<SearchLinesView> {
        public final List<SelectedOutcome> outcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> outcomes) {
            super("updateOutcomes", AddToEndSingleStrategy.class);
            this.outcomes = outcomes;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.updateSelectedOutcomes(this.outcomes);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void updateSelectedOutcomes(List<SelectedOutcome> outcomes) {
        UpdateOutcomesCommand command = new UpdateOutcomesCommand(outcomes);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.updateSelectedOutcomes(outcomes);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Its apply calls hideContent. Because of the shared "content" tag, it and ShowContentCommand
     * replace each other; for example, showContent followed by hideContent leaves only this
     * command queued.
     */
    public class ShowMainContentCommand extends ViewCommand<SearchLinesView> {
        ShowMainContentCommand() {
            super("content", AddToEndSingleTagStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.hideContent();
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void hideContent() {
        ShowMainContentCommand command = new ShowMainContentCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.hideContent();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndStrategy appends every call and never removes it. Each favorite change, including
     * repeats for the same id, stays queued, and a new view replays them all in call order, so the
     * last call for an id decides its final state.
     */
    public class AddOrRemoveFavoriteCommand extends ViewCommand<SearchLinesView> {
        public final long id;
        public final boolean favorite;

        AddOrRemoveFavoriteCommand(long id, boolean favorite) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.id = id;
            this.favorite = favorite;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SearchLinesView mvpView) {
            mvpView.updateEventFavorite(this.id, this.favorite);
        }
    }

    @Override // app.lines.presentation.SearchLinesView
    public void updateEventFavorite(long id, boolean favorite) {
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(id, favorite);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SearchLinesView view : this.views) {
            view.updateEventFavorite(id, favorite);
        }
        this.viewCommands.afterApply(command);
    }
}
