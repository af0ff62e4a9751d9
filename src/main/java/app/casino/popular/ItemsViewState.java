/*
 * Stands between a presenter and its CasinoPopularView screens in Moxy. Every view method wraps
 * its arguments in a command, records it in viewCommands through beforeApply, forwards the call to
 * each attached view, then calls afterApply. When no view is attached, the method returns after
 * recording, so the command waits in the queue and is replayed on the next attach. The strategy
 * each command names decides what the queue keeps, which is how state survives a screen being
 * recreated.
 */
package app.casino.popular;

import java.util.List;

import androidx.annotation.NonNull;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<CasinoPopularView> implements CasinoPopularView {

    @Override
    public void showGames(@NonNull List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        viewCommands.beforeApply(command);
        // The early return also skips afterApply, so the command stays queued as its strategy left
        // it.
        if (hasNotView()) {
            return;
        }

        // views holds the attached views; all of them receive the same items list.
        for (CasinoPopularView view : views) {
            view.showGames(items);
        }
        // Lets the strategy act after delivery; for OneExecutionStateStrategy, this is where the
        // command leaves the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CasinoPopularView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(@NonNull Throwable exception) {
        ShowErrorCommand command = new ShowErrorCommand(exception);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CasinoPopularView view : views) {
            view.showError(exception);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CasinoPopularView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // The flag is stored in the command, so a view attached later gets the same visibility.
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CasinoPopularView view : views) {
            view.setEmptyVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void appendGames(@NonNull List<? extends ListItem> list) {
        AddItemsCommand command = new AddItemsCommand(list);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (CasinoPopularView view : views) {
            view.appendGames(list);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFavorite(long id, boolean isFavorite) {
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(id, isFavorite);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CasinoPopularView view : views) {
            view.setFavorite(id, isFavorite);
        }
        viewCommands.afterApply(command);
    }

    /**
     * SingleStateStrategy clears the whole queue before adding this command, so earlier appends
     * and favorite changes are dropped. After showGames(A), appendGames(B), setFavorite(5, true)
     * and showGames(C), a newly attached view gets only showGames(C).
     */
    public class ShowItemsCommand extends ViewCommand<CasinoPopularView> {

        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(@NonNull CasinoPopularView view) {
            view.showGames(items);
        }
    }

    /**
     * AddToEndStrategy keeps every call, so pages appended after the last showGames are replayed
     * in order.
     */
    public class AddItemsCommand extends ViewCommand<CasinoPopularView> {

        public final List<? extends ListItem> items;


        AddItemsCommand(List<? extends ListItem> items) {
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(@NonNull CasinoPopularView view) {
            view.appendGames(items);
        }

    }

    /**
     * AddToEndSingleStrategy first removes the earlier command of this class, so only the latest
     * visibility flag is replayed.
     */
    public class ShowOrHideEmptyCommand extends ViewCommand<CasinoPopularView> {
        public final boolean empty;

        ShowOrHideEmptyCommand(boolean empty) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(@NonNull CasinoPopularView view) {
            view.setEmptyVisible(empty);
        }
    }

    /**
     * Appended every time, so toggling one id on and off replays both changes in their original
     * order.
     */
    public class AddOrRemoveFavoriteCommand extends ViewCommand<CasinoPopularView> {
        public final long id;

        public final boolean favorite;

        AddOrRemoveFavoriteCommand(long idGame, boolean isFavorite) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            id = idGame;
            favorite = isFavorite;
        }

        @Override
        public void apply(@NonNull CasinoPopularView view) {
            view.setFavorite(id, favorite);
        }
    }

    /**
     * Shares the tag "loading" with HideLoadingCommand. AddToEndSingleTagStrategy drops any
     * earlier command with that tag, so of a showLoading then hideLoading pair only the hide is
     * kept.
     */
    public class ShowLoadingCommand extends ViewCommand<CasinoPopularView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(@NonNull CasinoPopularView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CasinoPopularView> {

        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(@NonNull CasinoPopularView view) {
            view.hideLoading();
        }
    }

    /**
     * OneExecutionStateStrategy delivers the error once: immediately if a view is attached,
     * otherwise on the next attach. It then removes the command, so a recreated screen does not
     * show the error again.
     */
    public class ShowErrorCommand extends ViewCommand<CasinoPopularView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(@NonNull CasinoPopularView view) {
            view.showError(error);
        }
    }

}
