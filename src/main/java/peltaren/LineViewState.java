/*
 * Turns every call on the sub-category lines screen into a command object and forwards it to each
 * attached view, so views that attach later can be brought up to date. Every interface method
 * follows the same steps: build the command, pass it to viewCommands.beforeApply, stop if no view
 * is attached, call each view, then pass it to viewCommands.afterApply. Each nested command class
 * keeps its call's arguments, names a tag and a strategy, and repeats the call in apply.
 */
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
 * Each call records a command before reaching the attached views, so a view that attaches
 * later gets it back by the command's strategy (the latest showLines and what follows it;
 * loading by its shared tag; one-shot calls only while a view is attached).
 */
public class LineViewState extends MvpViewState<SubCategoryLinesView> implements SubCategoryLinesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        // This must run before the view check: the command's strategy queues it or replaces
        // earlier commands here, which is what lets a view that attaches later receive it.
        viewCommands.beforeApply(command);

        // With no view attached the call is not lost, because the command is already queued; only
        // live delivery and afterApply are skipped.
        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.showLoading();
        }

        // afterApply runs only after live delivery; for one-execution commands this is where the
        // strategy removes the command from the queue, so one sent while no view was attached
        // stays queued until a view takes it.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // HideLoadingCommand shares the loading tag with ShowLoadingCommand, so the queue keeps at
        // most one of the two and a late view sees only whichever came last.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // The Throwable is held by the command and stays referenced for as long as the strategy
        // keeps the command queued.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSingleEvent() {
        // Takes no arguments; the command is one-execution, so after a view applies it, it is not
        // replayed on a later attach.
        ShowSingleEventCommand command = new ShowSingleEventCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.showSingleEvent();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLines(List<? extends ListItem> items, boolean favoritesEnabled, String lang, OddsFormat oddFormat, int count, boolean groupByTourneys, boolean isCyber) {
        // SingleStateStrategy clears the whole queue before adding this command, so earlier
        // loading, error, empty-state and item commands are not replayed after it; only commands
        // issued later are added behind it.
        ShowLinesCommand command = new ShowLinesCommand(items, favoritesEnabled, lang, oddFormat, count, groupByTourneys, isCyber);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            // Arguments go to each view unchanged, so the same list reference is shared by the
            // command and every attached view.
            view.showLines(items, favoritesEnabled, lang, oddFormat, count, groupByTourneys, isCyber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setLineFavorite(long lineId, boolean favorite) {
        // Line favorite changes are one-execution: once a view has applied one, it leaves the
        // queue and is not replayed when a view attaches again.
        SetLineFavoriteCommand command = new SetLineFavoriteCommand(lineId, favorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.setLineFavorite(lineId, favorite);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSubCategoryFavorite(long subCategoryId, boolean favorite) {
        // Sub-category favorite changes follow the same one-execution rule as line favorites.
        SetSubCategoryFavoriteCommand command = new SetSubCategoryFavoriteCommand(subCategoryId, favorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.setSubCategoryFavorite(subCategoryId, favorite);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean show) {
        // AddToEndSingleStrategy keeps only the newest SetEmptyVisibleCommand, so calls with true
        // and then false replay only false to a late view.
        SetEmptyVisibleCommand command = new SetEmptyVisibleCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.setEmptyVisible(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateOdds(List<UpdateOddItem> updateOddItems) {
        // Odds updates are one-execution: once a view applies a batch, it leaves the queue, so a
        // re-attaching view gets only the odds inside the stored lines.
        UpdateOddsCommand command = new UpdateOddsCommand(updateOddItems);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.updateOdds(updateOddItems);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void highlightLine(long lineId) {
        // Highlighting is one-execution, so an applied highlight is not repeated when a view
        // attaches again.
        HighlightLineCommand command = new HighlightLineCommand(lineId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.highlightLine(lineId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateLine(long lineId, boolean active, boolean closed, int status) {
        // The line's active flag, closed flag and status are sent together in one command, so a
        // view applies them as one update.
        UpdateLineCommand command = new UpdateLineCommand(lineId, active, closed, status);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.updateLine(lineId, active, closed, status);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateEventScore(long eventId, String time, String score, Integer periodNumber) {
        // periodNumber is a boxed Integer and is passed through as given, null included.
        UpdateEventScoreCommand command = new UpdateEventScoreCommand(eventId, time, score, periodNumber);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.updateEventScore(eventId, time, score, periodNumber);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void updateSelectedOutcomes(List<SelectedOutcome> selectedOutcomes) {
        // Only the latest selection list stays queued, because AddToEndSingleStrategy removes
        // earlier commands of the same class before adding this one.
        UpdateSelectedOutcomesCommand command = new UpdateSelectedOutcomesCommand(selectedOutcomes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.updateSelectedOutcomes(selectedOutcomes);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setItems(List<? extends ListItem> items) {
        // SetItemsCommand uses AddToEndStrategy, so every call since the last showLines stays
        // queued and a new view replays them in order; three calls mean three setItems calls on
        // attach.
        SetItemsCommand command = new SetItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.setItems(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError() {
        // This is the no-argument overload of showError, recorded as its own ShowError1Command so
        // it is kept apart from the command for showError(Throwable).
        ShowError1Command command = new ShowError1Command();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SubCategoryLinesView view : views) {
            view.showError();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The command classes are inner classes of this view state with package-private constructors,
     * and each one stores what apply needs to repeat a single view call.
     */
    public class ShowLoadingCommand extends ViewCommand<SubCategoryLinesView> {
        ShowLoadingCommand() {
            // AddToEndSingleTagStrategy matches on this tag string, so a new show or hide command
            // removes any earlier command tagged loading.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SubCategoryLinesView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SubCategoryLinesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // This command uses the tag showError, as ShowError1Command does, but
            // OneExecutionStateStrategy adds and removes by command instance rather than by tag,
            // so both can be queued at once.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.showError(throwable);
        }
    }

    public class ShowSingleEventCommand extends ViewCommand<SubCategoryLinesView> {
        ShowSingleEventCommand() {
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.showSingleEvent();
        }
    }

    public class ShowLinesCommand extends ViewCommand<SubCategoryLinesView> {
        /**
         * These public final fields keep the call's arguments so that apply can send them again to
         * every view that attaches while the command is queued.
         */
        public final List<? extends ListItem> items;
        public final boolean favoritesEnabled;
        public final String lang;
        public final OddsFormat oddFormat;
        public final int count;
        public final boolean groupByTourneys;
        public final boolean isCyber;

        ShowLinesCommand(List<? extends ListItem> items, boolean favoritesEnabled, String lang, OddsFormat oddFormat, int count, boolean groupByTourneys, boolean isCyber) {
            super("showLines", SingleStateStrategy.class);
            this.items = items;
            this.favoritesEnabled = favoritesEnabled;
            this.lang = lang;
            this.oddFormat = oddFormat;
            this.count = count;
            this.groupByTourneys = groupByTourneys;
            this.isCyber = isCyber;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.showLines(items, favoritesEnabled, lang, oddFormat, count, groupByTourneys, isCyber);
        }
    }

    public class SetLineFavoriteCommand extends ViewCommand<SubCategoryLinesView> {
        public final long lineId;
        public final boolean favorite;

        SetLineFavoriteCommand(long lineId, boolean favorite) {
            super("setLineFavorite", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.favorite = favorite;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.setLineFavorite(lineId, favorite);
        }
    }

    public class SetSubCategoryFavoriteCommand extends ViewCommand<SubCategoryLinesView> {
        public final long subCategoryId;
        public final boolean favorite;

        SetSubCategoryFavoriteCommand(long subCategoryId, boolean favorite) {
            super("setSubCategoryFavorite", OneExecutionStateStrategy.class);
            this.subCategoryId = subCategoryId;
            this.favorite = favorite;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.setSubCategoryFavorite(subCategoryId, favorite);
        }
    }

    public class SetEmptyVisibleCommand extends ViewCommand<SubCategoryLinesView> {
        public final boolean show;

        SetEmptyVisibleCommand(boolean show) {
            // Keyed by class under AddToEndSingleStrategy, so only the last visibility value is
            // replayed.
            super("setEmptyVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.setEmptyVisible(show);
        }
    }

    public class UpdateOddsCommand extends ViewCommand<SubCategoryLinesView> {
        public final List<UpdateOddItem> updateOddItems;

        UpdateOddsCommand(List<UpdateOddItem> updateOddItems) {
            super("updateOdds", OneExecutionStateStrategy.class);
            this.updateOddItems = updateOddItems;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.updateOdds(updateOddItems);
        }
    }

    public class HighlightLineCommand extends ViewCommand<SubCategoryLinesView> {
        public final long lineId;

        HighlightLineCommand(long lineId) {
            super("highlightLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.highlightLine(lineId);
        }
    }

    public class UpdateLineCommand extends ViewCommand<SubCategoryLinesView> {
        public final long lineId;
        public final boolean active;
        public final boolean closed;
        public final int status;

        UpdateLineCommand(long lineId, boolean active, boolean closed, int status) {
            super("updateLine", OneExecutionStateStrategy.class);
            this.lineId = lineId;
            this.active = active;
            this.closed = closed;
            this.status = status;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.updateLine(lineId, active, closed, status);
        }
    }

    public class UpdateEventScoreCommand extends ViewCommand<SubCategoryLinesView> {
        public final long eventId;
        public final String time;
        public final String score;
        public final Integer periodNumber;

        UpdateEventScoreCommand(long eventId, String time, String score, Integer periodNumber) {
            super("updateEventScore", OneExecutionStateStrategy.class);
            this.eventId = eventId;
            this.time = time;
            this.score = score;
            this.periodNumber = periodNumber;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.updateEventScore(eventId, time, score, periodNumber);
        }
    }

    public class UpdateSelectedOutcomesCommand extends ViewCommand<SubCategoryLinesView> {
        public final List<SelectedOutcome> selectedOutcomes;

        UpdateSelectedOutcomesCommand(List<SelectedOutcome> selectedOutcomes) {
            super("updateSelectedOutcomes", AddToEndSingleStrategy.class);
            this.selectedOutcomes = selectedOutcomes;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.updateSelectedOutcomes(selectedOutcomes);
        }
    }

    public class SetItemsCommand extends ViewCommand<SubCategoryLinesView> {
        public final List<? extends ListItem> items;

        SetItemsCommand(List<? extends ListItem> items) {
            // AddToEndStrategy never removes earlier commands here, so the queue grows by one each
            // call until showLines clears it.
            super("setItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.setItems(items);
        }
    }

    public class ShowError1Command extends ViewCommand<SubCategoryLinesView> {
        ShowError1Command() {
            super("showError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SubCategoryLinesView view) {
            view.showError();
        }
    }
}
