/*
 * Records each call on the game show view as a Moxy command and forwards it to every attached
 * view, so a view that attaches later can be brought to the same state. Each interface method
 * builds its command and passes it to viewCommands.beforeApply, which stores it or drops earlier
 * commands according to the command's strategy. It then calls the same method on each view in
 * views and lets afterApply settle the queue. With no view attached, the method returns right
 * after beforeApply, so the stored command is what a later view receives. The nested command
 * classes keep the call arguments and replay them in apply.
 */
package app.presentation.quaveRaGameShow;

import java.util.List;

import casino.display.ListItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<LiveCasinoGameShowView> implements LiveCasinoGameShowView {
    /**
     * Show games.
     *
     * @param items Games to show.
     */
    @Override
    public void showGames(List<? extends ListItem> items) {
        // The command is queued before the view check, so the call is kept even when no view is
        // attached. Its SingleStateStrategy empties the queue first, so appends, favorites and
        // empty-state calls made earlier are not replayed after it.
        ShowItemsCommand command = new ShowItemsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) return; // вью не присоединена и при добавлении просто ничего не делаем!

        for (LiveCasinoGameShowView view : views) {
            view.showGames(items);
        }

        // afterApply is reached only when at least one view took the call; it is skipped on the
        // early return above.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // This shares the "loading" tag with ShowLoadingCommand, so each replaces the other in the
        // queue. For example, showLoading followed by hideLoading leaves only the hide to replay.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return; // вью не присоединена и при добавлении просто ничего не делаем!

        for (LiveCasinoGameShowView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // With OneExecutionStateStrategy the error is meant for a single delivery. The afterApply
        // below runs only once a view has shown it, so an error raised while detached waits in the
        // queue.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        if (hasNotView()) return; // вью не присоединена и при добавлении просто ничего не делаем!

        for (LiveCasinoGameShowView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return; // вью не присоединена и при добавлении просто ничего не делаем!

        for (LiveCasinoGameShowView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean isShown) {
        // AddToEndSingleStrategy drops any earlier empty-state command, so only the latest true or
        // false value is replayed.
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(isShown);
        viewCommands.beforeApply(command);
        if (hasNotView()) return; // вью не присоединена и при добавлении просто ничего не делаем!

        for (LiveCasinoGameShowView view : views) {
            view.setEmptyVisible(isShown);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        // AddToEndStrategy keeps every append, so a reattached view replays the last showGames and
        // then each appendGames made since, in call order.
        AddItemsCommand command = new AddItemsCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) return; // вью не присоединена и при добавлении просто ничего не делаем!

        for (LiveCasinoGameShowView view : views) {
            view.appendGames(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFavorite(long itemId, boolean newValue) {
        // Favorite changes accumulate. For example, setting item 5 to true and then to false
        // queues both commands, and the replay ends with false.
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(itemId, newValue);
        viewCommands.beforeApply(command);
        if (hasNotView()) return; // вью не присоединена и при добавлении просто ничего не делаем!

        for (LiveCasinoGameShowView view : views) {
            view.setFavorite(itemId, newValue);
        }

        viewCommands.afterApply(command);
    }

    public class ShowItemsCommand extends ViewCommand<LiveCasinoGameShowView> {
        /**
         * The list passed to showGames is stored as given and handed unchanged to apply on each
         * replay.
         */
        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            // "showItems" is the tag that identifies this command in the queue.
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LiveCasinoGameShowView mvpView) {
            mvpView.showGames(items);
        }
    }

    public class AddItemsCommand extends ViewCommand<LiveCasinoGameShowView> {
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(LiveCasinoGameShowView mvpView) {
            mvpView.appendGames(items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<LiveCasinoGameShowView> {
        /**
         * This holds the isShown argument of setEmptyVisible; true shows the empty state.
         */
        public final boolean isEmpty;

        ShowOrHideEmptyCommand(boolean isEmpty) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.isEmpty = isEmpty;
        }

        @Override
        public void apply(LiveCasinoGameShowView mvpView) {
            mvpView.setEmptyVisible(isEmpty);
        }
    }

    public class AddOrRemoveFavoriteCommand extends ViewCommand<LiveCasinoGameShowView> {
        public final long itemId;
        public final boolean newValue;

        AddOrRemoveFavoriteCommand(long itemId, boolean newValue) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.itemId = itemId;
            this.newValue = newValue;
        }

        @Override
        public void apply(LiveCasinoGameShowView mvpView) {
            mvpView.setFavorite(itemId, newValue);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LiveCasinoGameShowView> {
        ShowLoadingCommand() {
            // The tag must stay equal to HideLoadingCommand's tag, or show and hide would pile up
            // instead of replacing each other.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LiveCasinoGameShowView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LiveCasinoGameShowView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LiveCasinoGameShowView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<LiveCasinoGameShowView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(LiveCasinoGameShowView mvpView) {
            mvpView.showError(throwable);
        }

    }

}
