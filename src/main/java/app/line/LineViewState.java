/*
 * Stands between a presenter and its attached TopPregameBlockView instances. Each interface call
 * is wrapped in a ViewCommand and handed to the inherited viewCommands queue. It is then forwarded
 * to every view currently attached, and finally reported back to the queue. The strategy class
 * that each command gives decides what the queue keeps for views that attach later:
 * AddToEndSingleStrategy keeps only the latest command of a class for replay, and
 * OneExecutionStateStrategy keeps a command only until it has been applied once. The inner command
 * classes store a call's arguments and replay them through apply, so each forwarding method and
 * its command must pass the same arguments in the same order.
 */
package app.line;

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
 * views and viewCommands are inherited from Moxy's MvpViewState. views holds the currently
 * attached views and can be empty between a detach and the next attach, which is the case
 * hasNotView tests for.
 */
public class LineViewState extends MvpViewState<TopPregameBlockView> implements TopPregameBlockView {
    @Override
    public void updateSubCategoryFavorite(long id, boolean isFavorite) {
        AddOrRemoveFavoriteSubCategoryCommand command = new AddOrRemoveFavoriteSubCategoryCommand(id, isFavorite);
        // beforeApply comes first so the command is queued even when no view is attached; a view
        // that attaches later gets it replayed from the queue.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a OneExecutionStateStrategy command like this one
        // stays queued until some view has received it.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same arguments, in the iteration order of views.
        for (TopPregameBlockView view : views) {
            view.updateSubCategoryFavorite(id, isFavorite);
        }
        // For OneExecutionStateStrategy this call removes the command from the queue, so a view
        // attaching afterwards does not see this favorite change again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        // The error is delivered once through the queue; after it reaches an attached view it is
        // dropped, so reattaching does not show the same error a second time.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.showError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateOdds(List<UpdateOddItem> items) {
        // The command holds the same list reference it was given, not a copy, so if the caller
        // later changes the list, a pending replay sees the changed contents.
        UpdateByOddItemCommand command = new UpdateByOddItemCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.updateOdds(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void expandLine(long eventId) {
        // expandLine is recorded as a DropLineCommand, whose apply calls expandLine again with the
        // same eventId.
        DropLineCommand command = new DropLineCommand(eventId);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.expandLine(eventId);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateLineState(long eventId, boolean isLive, boolean isMarkered, int eventStatus) {
        // All four values are replayed in the order given, and the int status is stored as is,
        // with no range check.
        UpdateByLineStatusCommand command = new UpdateByLineStatusCommand(eventId, isLive, isMarkered, eventStatus);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.updateLineState(eventId, isLive, isMarkered, eventStatus);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateEventScore(long eventId, String matchTime, String score, Integer status) {
        // status is a boxed Integer and may be null; the command stores it and hands it back
        // unchanged, with no unboxing on the way.
        UpdateMatchTimeAndScoreCommand command = new UpdateMatchTimeAndScoreCommand(eventId, matchTime, score, status);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.updateEventScore(eventId, matchTime, score, status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateSelectedOutcomes(List<SelectedOutcome> selectedOutcomes) {
        // With AddToEndSingleStrategy, a newer call replaces any UpdateOutcomesCommand still
        // queued, so a view attaching later receives only the most recent selection list.
        UpdateOutcomesCommand command = new UpdateOutcomesCommand(selectedOutcomes);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.updateSelectedOutcomes(selectedOutcomes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setProgressVisible(boolean answer, boolean more) {
        // The two booleans are stored in the command as isContentVisible and isError in that
        // order, and apply hands them back in the same order, so the view sees exactly answer and
        // more.
        ShowOrHideContentCommand command = new ShowOrHideContentCommand(answer, more);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.setProgressVisible(answer, more);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLines(List<? extends ListItem> eventsOfLine, String title, OddsFormat oddFormat, boolean isSportCategory, boolean isSportSubcategory) {
        // Only the latest ShowLineItemsCommand stays in the queue, so a reattached view redraws
        // the last list shown, with its title, odds format and both flags.
        ShowLineItemsCommand command = new ShowLineItemsCommand(eventsOfLine, title, oddFormat, isSportCategory, isSportSubcategory);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.showLines(eventsOfLine, title, oddFormat, isSportCategory, isSportSubcategory);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setShimmerVisible(boolean answer) {
        // Shimmer visibility uses OneExecutionStateStrategy: once applied it is not replayed to
        // views attaching later, unlike the progress and content flags of setProgressVisible.
        ShowOrHideShimmersCommand command = new ShowOrHideShimmersCommand(answer);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.setShimmerVisible(answer);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateLineFavorite(long subCategoryId, boolean isFavorite) {
        // The first argument goes into the command's eventId field, and apply passes that field
        // back as the first argument, so the value reaches the view unchanged.
        AddOrRemoveFavoriteLineCommand command = new AddOrRemoveFavoriteLineCommand(subCategoryId, isFavorite);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopPregameBlockView view : views) {
            view.updateLineFavorite(subCategoryId, isFavorite);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds every argument of showLines so that the queue can reapply the call later. The fields
     * are final and set once in the constructor.
     */
    public class ShowLineItemsCommand extends ViewCommand<TopPregameBlockView> {
        public final List<? extends ListItem> lineItems;
        public final String title;
        public final OddsFormat oddFormat;
        public final boolean isSportCategory;
        public final boolean isSportSubcategory;

        ShowLineItemsCommand(List<? extends ListItem> lineItems, String title, OddsFormat oddFormat, boolean isSportCategory, boolean isSportSubcategory) {
            // The first super argument is the command's tag string; the second is the strategy
            // class the queue consults when this command is added and after it is applied.
            super("showLineItems", AddToEndSingleStrategy.class);
            this.lineItems = lineItems;
            this.title = title;
            this.oddFormat = oddFormat;
            this.isSportCategory = isSportCategory;
            this.isSportSubcategory = isSportSubcategory;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.showLines(lineItems, title, oddFormat, isSportCategory, isSportSubcategory);
        }
    }

    /**
     * Replays setProgressVisible. Its two fields carry the call's first and second booleans.
     */
    public class ShowOrHideContentCommand extends ViewCommand<TopPregameBlockView> {
        public final boolean isContentVisible;
        public final boolean isError;

        ShowOrHideContentCommand(boolean isContentVisible, boolean isError) {
            super("showOrHideContent", AddToEndSingleStrategy.class);
            this.isContentVisible = isContentVisible;
            this.isError = isError;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.setProgressVisible(isContentVisible, isError);
        }
    }

    /**
     * Replays setShimmerVisible once, then leaves the queue.
     */
    public class ShowOrHideShimmersCommand extends ViewCommand<TopPregameBlockView> {
        public final boolean isShowShimmers;

        ShowOrHideShimmersCommand(boolean isShowShimmers) {
            super("showOrHideShimmers", OneExecutionStateStrategy.class);
            this.isShowShimmers = isShowShimmers;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.setShimmerVisible(isShowShimmers);
        }
    }

    /**
     * eventId holds the value that updateLineFavorite received as its first argument.
     */
    public class AddOrRemoveFavoriteLineCommand extends ViewCommand<TopPregameBlockView> {
        public final long eventId;
        public final boolean isFavorite;

        AddOrRemoveFavoriteLineCommand(long eventId, boolean isFavorite) {
            super("addOrRemoveFavoriteLine", OneExecutionStateStrategy.class);
            this.eventId = eventId;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.updateLineFavorite(eventId, isFavorite);
        }
    }

    /**
     * Replays updateSubCategoryFavorite with the stored id and flag, and is removed from the queue
     * after it has been applied.
     */
    public class AddOrRemoveFavoriteSubCategoryCommand extends ViewCommand<TopPregameBlockView> {
        public final long id;
        public final boolean isFavorite;

        AddOrRemoveFavoriteSubCategoryCommand(long id, boolean isFavorite) {
            super("addOrRemoveFavoriteSubCategory", OneExecutionStateStrategy.class);
            this.id = id;
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.updateSubCategoryFavorite(id, isFavorite);
        }
    }

    /**
     * Being AddToEndSingleStrategy, at most one of these stays queued at a time, holding the
     * newest outcome list.
     */
    public class UpdateOutcomesCommand extends ViewCommand<TopPregameBlockView> {
        public final List<SelectedOutcome> selectedOutcomes;

        UpdateOutcomesCommand(List<SelectedOutcome> selectedOutcomes) {
            super("updateOutcomes", AddToEndSingleStrategy.class);
            this.selectedOutcomes = selectedOutcomes;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.updateSelectedOutcomes(selectedOutcomes);
        }
    }

    /**
     * Carries a batch of odds updates. After one application it is dropped, so a view attaching
     * later relies on a fresh showLines rather than on replayed odds.
     */
    public class UpdateByOddItemCommand extends ViewCommand<TopPregameBlockView> {
        public final List<UpdateOddItem> oddItems;

        UpdateByOddItemCommand(List<UpdateOddItem> oddItems) {
            super("updateByOddItem", OneExecutionStateStrategy.class);
            this.oddItems = oddItems;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.updateOdds(oddItems);
        }
    }

    /**
     * The status field receives the value passed as eventStatus.
     */
    public class UpdateByLineStatusCommand extends ViewCommand<TopPregameBlockView> {
        public final long eventId;
        public final boolean isLive;
        public final boolean isMarkered;
        public final int status;

        UpdateByLineStatusCommand(long eventId, boolean isLive, boolean isMarkered, int status) {
            super("updateByLineStatus", OneExecutionStateStrategy.class);
            this.eventId = eventId;
            this.isLive = isLive;
            this.isMarkered = isMarkered;
            this.status = status;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.updateLineState(eventId, isLive, isMarkered, status);
        }
    }

    /**
     * Like updateEventScore, it keeps status as a possibly null Integer.
     */
    public class UpdateMatchTimeAndScoreCommand extends ViewCommand<TopPregameBlockView> {
        public final long eventId;
        public final String matchTime;
        public final String score;
        public final Integer status;

        UpdateMatchTimeAndScoreCommand(long eventId, String matchTime, String score, Integer status) {
            super("updateMatchTimeAndScore", OneExecutionStateStrategy.class);
            this.eventId = eventId;
            this.matchTime = matchTime;
            this.score = score;
            this.status = status;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.updateEventScore(eventId, matchTime, score, status);
        }
    }

    /**
     * apply calls expandLine, so this class and its tag use a different name from the view method
     * they replay.
     */
    public class DropLineCommand extends ViewCommand<TopPregameBlockView> {
        public final long eventId;

        DropLineCommand(long eventId) {
            super("dropLine", OneExecutionStateStrategy.class);
            this.eventId = eventId;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.expandLine(eventId);
        }
    }

    /**
     * Holds the Throwable until the command is applied, and then it leaves the queue.
     */
    public class ShowErrorCommand extends ViewCommand<TopPregameBlockView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(TopPregameBlockView mvpView) {
            mvpView.showError(error);
        }
    }
}
