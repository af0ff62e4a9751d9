/*
 * Records each call a presenter makes on LiveCasinoPopularView as a Moxy command and forwards it
 * to every attached view. The command queue is replayed to a view that attaches later. Each method
 * wraps its arguments in a nested command, lets the command's strategy update the queue, calls the
 * attached views, and then lets the strategy finish. The strategies and tags decide what a replay
 * contains: the latest full list with the commands issued after it, the last loading and empty
 * state, and an error not yet shown.
 */
package app.presentation.items;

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

public class ItemsViewState extends MvpViewState<LiveCasinoPopularView> implements LiveCasinoPopularView {

    @Override
    public void showGames(List<? extends ListItem> items) {
        ShowItemsCommand command = new ShowItemsCommand(items);

        // The strategy records the command before the no-view check, so state set while detached
        // is still replayed.
        viewCommands.beforeApply(command);
        // With no view attached, the command stays queued for the next view that attaches, and
        // afterApply is skipped.
        if (hasNotView()) return;
        for (LiveCasinoPopularView view : views) {
            view.showGames(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoPopularView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand command = new ShowErrorCommand(e);

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoPopularView view : views) {
            view.showError(e);
        }

        // OneExecutionStateStrategy removes the error from the queue here, so it is shown once and
        // not replayed to a reattached view.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoPopularView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEmptyVisible(boolean isVisible) {
        ShowEmptyCommand command = new ShowEmptyCommand(isVisible);

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoPopularView view : views) {
            view.setEmptyVisible(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void appendGames(List<? extends ListItem> items) {
        AddItemsCommand command = new AddItemsCommand(items);

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoPopularView view : views) {
            view.appendGames(items);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFavorite(long gameId, boolean isFavorite) {
        SetFavoriteCommand command = new SetFavoriteCommand(gameId, isFavorite);

        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (LiveCasinoPopularView view : views) {
            view.setFavorite(gameId, isFavorite);
        }

        viewCommands.afterApply(command);
    }

    public class ShowItemsCommand extends ViewCommand<LiveCasinoPopularView>{
        public final List<? extends ListItem> items;
        ShowItemsCommand(List<? extends ListItem> items){
            // SingleStateStrategy clears the whole queue before adding this command. For example,
            // a queue of [show, add, add, loading] becomes just [show].
            super("showItems" , SingleStateStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(@NonNull LiveCasinoPopularView mvpView) {
            mvpView.showGames(items);
        }
    }

    public class HideLoadingCommand extends ViewCommand<LiveCasinoPopularView> {
        HideLoadingCommand(){
            // This shares the "loading" tag with ShowLoadingCommand, and AddToEndSingleTagStrategy
            // removes same-tag commands before appending. So showLoading followed by hideLoading
            // leaves only this command queued.
            super("loading",AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(@NonNull LiveCasinoPopularView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<LiveCasinoPopularView> {
        public final Throwable error;
        ShowErrorCommand(Throwable error){
            super("showError" , OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(@NonNull LiveCasinoPopularView mvpView) {
            mvpView.showError(error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LiveCasinoPopularView>{
        ShowLoadingCommand(){
            super("loading",AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(@NonNull LiveCasinoPopularView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ShowEmptyCommand extends ViewCommand<LiveCasinoPopularView>{
        public final boolean visible;
        ShowEmptyCommand(boolean visible){
            // AddToEndSingleStrategy keeps one command of this class at the end of the queue, so
            // only the latest flag is replayed.
            super("showOrHideEmpty",AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(@NonNull LiveCasinoPopularView mvpView) {
            mvpView.setEmptyVisible(visible);
        }
    }

    public class AddItemsCommand extends ViewCommand<LiveCasinoPopularView>{
        public final List<? extends ListItem> items;
        AddItemsCommand(List<? extends ListItem> items){
            // AddToEndStrategy removes nothing, so every page appended since the last
            // ShowItemsCommand is replayed in call order.
            super("addItems" , AddToEndStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(@NonNull LiveCasinoPopularView mvpView) {
            mvpView.appendGames(items);
        }
    }

    public class SetFavoriteCommand extends ViewCommand<LiveCasinoPopularView>{
        public final long id;
        public final boolean favorite;
        SetFavoriteCommand(long id, boolean favorite){
            // Every toggle is kept, so on replay the last call for a gameId is applied last.
            super("addOrRemoveFavorite" , AddToEndStrategy.class);
            this.id = id;
            this.favorite = favorite;
        }

        @Override
        public void apply(@NonNull LiveCasinoPopularView mvpView) {
            mvpView.setFavorite(id,favorite);
        }
    }


}
