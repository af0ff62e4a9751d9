/*
 * Records each call on the casino games view as a Moxy command and forwards it to every attached
 * view, so a view that attaches later has the queued state replayed. Each public method follows
 * the same order. It builds the command, passes it to beforeApply so the command's strategy
 * updates the queue, stops if no view is attached, calls each view directly, then calls
 * afterApply. Returning early skips afterApply, so a one-shot error stays queued until a view
 * receives it.
 */
package app.casino.list;

import java.util.List;

import casino.display.ListItem;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ItemsViewState extends MvpViewState<CasinoGamesView> implements CasinoGamesView {

    public class ShowItemsCommand extends ViewCommand<CasinoGamesView> {

        public final List<? extends ListItem> items;

        ShowItemsCommand(List<? extends ListItem> items) {
            // SingleStateStrategy clears the whole queue before adding this command. Earlier
            // appended items, favorite changes and loading or empty-state commands are dropped,
            // and a reattached view starts from this full list.
            super("showItems", SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CasinoGamesView value) {
            value.showGames(items);
        }
    }

    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoGamesView value : views) {
            value.showGames(items);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<CasinoGamesView> {

        ShowLoadingCommand() {
            // This command shares the "loading" tag with the command built in showLoading.
            // AddToEndSingleTagStrategy therefore keeps only the later of the two, and a
            // reattached view gets just the final loading call.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CasinoGamesView value) {
            // apply calls hideLoading, matching the public method that creates this command.
            value.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoGamesView value : views) {
            value.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<CasinoGamesView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            // OneExecutionStateStrategy drops the command once it has been delivered, so a view
            // that attaches later does not see the same error again.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CasinoGamesView value) {
            value.showError(error);
        }
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoGamesView value : views) {
            value.showError(error);
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<CasinoGamesView> {

        HideLoadingCommand() {
            // This uses the same "loading" tag as the command from hideLoading, and its apply
            // calls showLoading.
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CasinoGamesView value) {
            value.showLoading();
        }
    }

    @Override
    public void showLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoGamesView value : views) {
            value.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowOrHideEmptyCommand extends ViewCommand<CasinoGamesView> {

        public final boolean empty;

        ShowOrHideEmptyCommand(boolean empty) {
            // AddToEndSingleStrategy removes any earlier command of this class before appending,
            // so only the latest empty flag is replayed.
            super("showOrHideEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(CasinoGamesView value) {
            value.setEmptyVisible(empty);
        }
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        ShowOrHideEmptyCommand command = new ShowOrHideEmptyCommand(empty);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoGamesView value : views) {
            value.setEmptyVisible(empty);
        }

        viewCommands.afterApply(command);
    }

    public class AddItemsCommand extends ViewCommand<CasinoGamesView> {

        public final List<? extends ListItem> items;

        AddItemsCommand(List<? extends ListItem> items) {
            // AddToEndStrategy keeps every append, so a reattached view replays each batch in
            // order after the list set by the last showGames.
            super("addItems", AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CasinoGamesView value) {
            value.appendGames(items);
        }
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        AddItemsCommand command = new AddItemsCommand(items);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoGamesView value : views) {
            value.appendGames(items);
        }

        viewCommands.afterApply(command);
    }

    public class AddOrRemoveFavoriteCommand extends ViewCommand<CasinoGamesView> {

        public final long productId;

        public final boolean favorite;

        AddOrRemoveFavoriteCommand(long productId, boolean favorite) {
            // Every toggle is kept and replayed in order. Repeated calls for the same productId
            // all stay queued, and the last one decides the final favorite state.
            super("addOrRemoveFavorite", AddToEndStrategy.class);
            this.productId = productId;
            this.favorite = favorite;
        }

        @Override
        public void apply(CasinoGamesView value) {
            value.setFavorite(productId, favorite);
        }
    }

    @Override
    public void setFavorite(long productId, boolean favorite) {
        AddOrRemoveFavoriteCommand command = new AddOrRemoveFavoriteCommand(productId, favorite);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoGamesView value : views) {
            value.setFavorite(productId, favorite);
        }

        viewCommands.afterApply(command);
    }
}
