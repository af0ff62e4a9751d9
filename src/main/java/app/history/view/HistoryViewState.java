/*
 * Routes presenter calls for the bet history screen through Moxy's view-state queue, so that a
 * view attached later, or re-attached after being recreated, still receives the commands it
 * missed. Each BetHistoryView method wraps its arguments in a nested ViewCommand, hands it to
 * viewCommands.beforeApply, forwards the call to every currently attached view, and then calls
 * afterApply. The strategy class each command passes to its constructor decides whether the
 * command is stored, replaces earlier ones, or is dropped after one delivery. When a view
 * attaches, Moxy replays the stored commands by calling their apply methods in queue order.
 */
package app.history.view;

import java.util.List;

import brarono.app.core.data.model.cashout.Cashout;
import brarono.app.core.data.model.history.Data;
import brarono.app.core.data.model.insurance.Insurance;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Attached views live in the inherited views collection and replayable commands in the inherited
 * viewCommands queue; every method here updates the queue first and the views second.
 */
public class HistoryViewState extends MvpViewState<BetHistoryView> implements BetHistoryView {
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // Recording happens before the view check, so the command is queued even when nothing is
        // attached yet and can be replayed on the next attach.
        this.viewCommands.beforeApply(hideLoadingCommand);

        // Returning here also skips afterApply; for a one-execution command this leaves it in the
        // queue, so the first view to attach still gets it once.
        if (this.hasNotView()) {
            return;
        }

        // Each attached view gets the call directly with the original arguments; the command
        // object is only used for later replay.
        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.hideLoading();
        }

        // afterApply runs only after delivery; with OneExecutionStateStrategy it removes the
        // command so a view attached later does not see it a second time, while storing strategies
        // leave it in place.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.showError(error);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * The cashout and insurance lists travel together in one command, so a replay always restores
     * a matching pair rather than two lists from different calls.
     */
    @Override
    public void showCashouts(List<Cashout> cashouts, List<Insurance> insurances) {
        UpdateCashoutsAndInsurancesCommand updateCashoutsAndInsurancesCommand = new UpdateCashoutsAndInsurancesCommand(cashouts, insurances);
        this.viewCommands.beforeApply(updateCashoutsAndInsurancesCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.showCashouts(cashouts, insurances);
        }

        this.viewCommands.afterApply(updateCashoutsAndInsurancesCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Delivered through ShowScreenShotSavedCommand, which uses SkipStrategy, so only views
     * attached right now see it and nothing is stored.
     */
    @Override
    public void showSnackbarError() {
        ShowScreenShotSavedCommand showScreenShotSavedCommand = new ShowScreenShotSavedCommand();
        this.viewCommands.beforeApply(showScreenShotSavedCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.showSnackbarError();
        }

        this.viewCommands.afterApply(showScreenShotSavedCommand);
    }

    @Override
    public void addHistoryItems(List<Data> items) {
        AddHistoryListCommand addHistoryListCommand = new AddHistoryListCommand(items);
        this.viewCommands.beforeApply(addHistoryListCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.addHistoryItems(items);
        }

        this.viewCommands.afterApply(addHistoryListCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageErrorCommand showMessageErrorCommand = new ShowMessageErrorCommand(message);
        this.viewCommands.beforeApply(showMessageErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.showMessage(message);
        }

        this.viewCommands.afterApply(showMessageErrorCommand);
    }

    @Override
    public void showGenericError() {
        ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand();
        this.viewCommands.beforeApply(showUnknownErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.showGenericError();
        }

        this.viewCommands.afterApply(showUnknownErrorCommand);
    }

    @Override
    public void hideRefreshing() {
        HideRefreshingCommand hideRefreshingCommand = new HideRefreshingCommand();
        this.viewCommands.beforeApply(hideRefreshingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.hideRefreshing();
        }

        this.viewCommands.afterApply(hideRefreshingCommand);
    }

    /**
     * Because ShowHistoryListCommand uses SingleStateStrategy, recording it clears the whole
     * queue, including loading, empty-state and cashout commands recorded before it.
     */
    @Override
    public void showHistory(List<Data> items, String tag) {
        ShowHistoryListCommand showHistoryListCommand = new ShowHistoryListCommand(items, tag);
        this.viewCommands.beforeApply(showHistoryListCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.showHistory(items, tag);
        }

        this.viewCommands.afterApply(showHistoryListCommand);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        ShowOrHideEmptyCommand showOrHideEmptyCommand = new ShowOrHideEmptyCommand(empty);
        this.viewCommands.beforeApply(showOrHideEmptyCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.setEmptyVisible(empty);
        }

        this.viewCommands.afterApply(showOrHideEmptyCommand);
    }

    @Override
    public void removeItem(long itemId) {
        RemoveHistoryItemCommand removeHistoryItemCommand = new RemoveHistoryItemCommand(itemId);
        this.viewCommands.beforeApply(removeHistoryItemCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.removeItem(itemId);
        }

        this.viewCommands.afterApply(removeHistoryItemCommand);
    }

    @Override
    public void showCashoutDialog(Cashout cashout, String tag) {
        ShowCashoutDialogCommand showCashoutDialogCommand = new ShowCashoutDialogCommand(cashout, tag);
        this.viewCommands.beforeApply(showCashoutDialogCommand);

        if (this.hasNotView()) {
            return;
        }

        for (BetHistoryView betHistoryView : this.views) {
            betHistoryView.showCashoutDialog(cashout, tag);
        }

        this.viewCommands.afterApply(showCashoutDialogCommand);
    }

    /**
     * AddToEndStrategy keeps every page in order; after showHistory and two addHistoryItems calls
     * the queue holds three commands, and a new view replays the full list followed by both pages.
     */
    public class AddHistoryListCommand extends ViewCommand<BetHistoryView> {
        public final List<Data> items;

        AddHistoryListCommand(List<Data> items) {
            super("addHistoryList", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(BetHistoryView view) {
            view.addHistoryItems(items);
        }
    }

    // Shares the "loading" tag with HideLoadingCommand, so only the latest of the two is kept
    public class ShowLoadingCommand extends ViewCommand<BetHistoryView> {
        ShowLoadingCommand() {
            // Replaying this tag restores whichever of show or hide came last, so a recreated view
            // ends up in the latest loading state.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BetHistoryView view) {
            view.showLoading();
        }
    }

    /**
     * OneExecutionStateStrategy keeps the command only until some view has received it once, so
     * the hide is not repeated on every re-attach.
     */
    public class HideRefreshingCommand extends ViewCommand<BetHistoryView> {
        HideRefreshingCommand() {
            super("hideRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BetHistoryView view) {
            view.hideRefreshing();
        }
    }

    /**
     * Removals are kept in order behind the list commands, so a replay first rebuilds the list and
     * then removes the same items again; a later showHistory clears them.
     */
    public class RemoveHistoryItemCommand extends ViewCommand<BetHistoryView> {
        public final long itemId;

        RemoveHistoryItemCommand(long itemId) {
            super("removeHistoryItem", AddToEndStrategy.class);
            this.itemId = itemId;
        }

        @Override
        public void apply(BetHistoryView view) {
            view.removeItem(itemId);
        }
    }

    /**
     * One-execution, so the dialog opens once even if the view is recreated, yet still reaches a
     * view that attaches after the call was made with none attached.
     */
    public class ShowCashoutDialogCommand extends ViewCommand<BetHistoryView> {
        public final Cashout cashout;
        public final String tag;

        ShowCashoutDialogCommand(Cashout cashout, String tag) {
            super("showCashoutDialog", OneExecutionStateStrategy.class);
            this.cashout = cashout;
            this.tag = tag;
        }

        @Override
        public void apply(BetHistoryView view) {
            view.showCashoutDialog(cashout, tag);
        }
    }

    /**
     * One-execution like the dialog; an error raised while no view is attached waits in the queue
     * and is shown to the first view that attaches.
     */
    public class ShowErrorCommand extends ViewCommand<BetHistoryView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(BetHistoryView view) {
            view.showError(error);
        }
    }

    /**
     * The tag field is only passed through to the view; the queue handling uses the command name
     * given to super, not this value.
     */
    public class ShowHistoryListCommand extends ViewCommand<BetHistoryView> {
        public final List<Data> items;
        public final String tag;

        ShowHistoryListCommand(List<Data> items, String tag) {
            super("showHistoryList", SingleStateStrategy.class);
            this.items = items;
            this.tag = tag;
        }

        @Override
        public void apply(BetHistoryView view) {
            view.showHistory(items, tag);
        }
    }

    /**
     * Same tag as ShowLoadingCommand, so recording a hide drops a pending show and vice versa;
     * AddToEndSingleTagStrategy matches on the tag, not the class.
     */
    public class HideLoadingCommand extends ViewCommand<BetHistoryView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(BetHistoryView view) {
            view.hideLoading();
        }
    }

    /**
     * SkipStrategy: the message reaches only views attached at call time and is never stored, so
     * it is lost if none is attached.
     */
    public class ShowMessageErrorCommand extends ViewCommand<BetHistoryView> {
        public final String message;

        ShowMessageErrorCommand(String message) {
            super("showMessageError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BetHistoryView view) {
            view.showMessage(message);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class, so after
     * setEmptyVisible(true) then setEmptyVisible(false) a new view replays just false.
     */
    public class ShowOrHideEmptyCommand extends ViewCommand<BetHistoryView> {
        public final boolean empty;

        ShowOrHideEmptyCommand(boolean empty) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(BetHistoryView view) {
            view.setEmptyVisible(empty);
        }
    }

    /**
     * Skipped like the other one-off notices, so showSnackbarError calls made with no view
     * attached are dropped.
     */
    public class ShowScreenShotSavedCommand extends ViewCommand<BetHistoryView> {
        ShowScreenShotSavedCommand() {
            super("showScreenShotSaved", SkipStrategy.class);
        }

        @Override
        public void apply(BetHistoryView view) {
            view.showSnackbarError();
        }
    }

    /**
     * Also SkipStrategy, so a generic error shown with no view attached is never seen.
     */
    public class ShowUnknownErrorCommand extends ViewCommand<BetHistoryView> {
        ShowUnknownErrorCommand() {
            super("showUnknownError", SkipStrategy.class);
        }

        @Override
        public void apply(BetHistoryView view) {
            view.showGenericError();
        }
    }

    /**
     * Only the newest pair is kept, so replay shows the latest cashouts and insurances and none of
     * the earlier ones.
     */
    public class UpdateCashoutsAndInsurancesCommand extends ViewCommand<BetHistoryView> {
        public final List<Cashout> cashouts;
        public final List<Insurance> insurances;

        UpdateCashoutsAndInsurancesCommand(List<Cashout> cashouts, List<Insurance> insurances) {
            super("updateCashoutsAndInsurances", AddToEndSingleStrategy.class);
            this.cashouts = cashouts;
            this.insurances = insurances;
        }

        @Override
        public void apply(BetHistoryView view) {
            view.showCashouts(cashouts, insurances);
        }
    }
}
