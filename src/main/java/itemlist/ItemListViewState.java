/*
 * Queues and forwards item-list screen updates through Moxy's view state so a reattached list view
 * is rebuilt from stored commands. Every method builds a command, updates the queue with
 * beforeApply, calls each attached view, then calls afterApply; with no view attached it returns
 * after queuing. The strategies shape what is replayed: showing items replaces the whole queue,
 * and appended items and favorite changes accumulate after it. Loading visibility keeps only its
 * latest show or hide, and errors are shown once.
 */
package itemlist;

import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemListViewState extends MvpViewState<ItemListView> implements ItemListView {

    @Override
    public void showGames(List<? extends ListItem> items) {
        // ShowItemsCommand uses SingleStateStrategy, which clears every stored command before
        // adding itself, so earlier loading, empty, appended and favorite commands are no longer
        // replayed after a full list is shown.
        ShowItemsCommand showItemsCommand = new ShowItemsCommand(items);
        viewCommands.beforeApply(showItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.showGames(items);
        }

        viewCommands.afterApply(showItemsCommand);

    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);

    }

    @Override
    public void showError(Throwable throwable) {
        // Errors use OneExecutionStateStrategy, so once a view has shown the error the command
        // leaves the queue and is not shown again on reattach.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);

    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);

    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // AddToEndSingleStrategy keeps only the most recent ShowOrHideEmptyCommand, so only the
        // final visibility flag is replayed.
        ShowOrHideEmptyCommand showOrHideEmptyCommand = new ShowOrHideEmptyCommand(empty);
        viewCommands.beforeApply(showOrHideEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.setEmptyVisible(empty);
        }

        viewCommands.afterApply(showOrHideEmptyCommand);

    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        // Appended batches use AddToEndStrategy and pile up in order after the last
        // ShowItemsCommand, so replay rebuilds the shown items followed by each appended batch;
        // showGames then appendGames twice replays three commands.
        AddItemsCommand addItemsCommand = new AddItemsCommand(items);
        viewCommands.beforeApply(addItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.appendGames(items);
        }

        viewCommands.afterApply(addItemsCommand);

    }

    @Override
    public void setFavorite(long id, boolean favorite) {
        // Every favorite change is kept under AddToEndStrategy, so setting one id on and then off
        // replays both calls in order until the next showGames clears them.
        AddOrRemoveFavoriteCommand addOrRemoveFavoriteCommand = new AddOrRemoveFavoriteCommand(id, favorite);
        viewCommands.beforeApply(addOrRemoveFavoriteCommand);

        if (hasNotView()) {
            return;
        }

        for (ItemListView view : views) {
            view.setFavorite(id, favorite);
        }

        viewCommands.afterApply(addOrRemoveFavoriteCommand);

    }

    public class ShowItemsCommand extends ViewCommand<ItemListView>{
        /**
         * The list reference is stored as given, so replay reads whatever that list holds at
         * replay time.
         */
        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.showGames(items);
        }
    }

    public class AddItemsCommand extends ViewCommand<ItemListView>{
        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.appendGames(items);
        }
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<ItemListView>{
        public final boolean empty;

        ShowOrHideEmptyCommand(boolean empty) {
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.setEmptyVisible(empty);
        }
    }

    public class AddOrRemoveFavoriteCommand extends ViewCommand<ItemListView>{
        public final long id;
        public final boolean favorite;

        AddOrRemoveFavoriteCommand(long id, boolean favorite) {
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.id = id;
            this.favorite = favorite;
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.setFavorite(id, favorite);
        }
    }

    public class HideLoadingCommand extends ViewCommand<ItemListView>{

        /**
         * HideLoadingCommand and ShowLoadingCommand share the "loading" tag, so the queue holds
         * only whichever of the two was called last.
         */
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ItemListView>{

        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<ItemListView>{
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(ItemListView mvpView) {
            mvpView.showError(throwable);
        }
    }
}
