/*
 * Sits between a presenter and CasinoGamesView instances as a Moxy view state. Each method wraps
 * its arguments in a command, and beforeApply records it. It then returns early if no view is
 * attached, otherwise forwards to every view and calls afterApply. Queued commands replay to views
 * that attach later, and their strategies shape the replay. A full item list resets the whole
 * queue. Appended pages and favorite changes accumulate in order. Loading toggles share one tagged
 * slot, the empty flag keeps only its latest value, and errors are delivered once.
 */
package app.items;

import java.util.Iterator;
import java.util.List;

import casino.display.ListItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Implementing CasinoGamesView lets a presenter call this object as if it were the view.
 */
public class ItemsViewState extends MvpViewState<CasinoGamesView> implements CasinoGamesView {
   @Override
   public void showGames(List<? extends ListItem> items) {
      // Command tags such as "showItems" and "addItems" differ from the method names. Only the
      // command class and strategy matter for queueing.
      ItemsViewState.ShowItemsCommand command = this.new ShowItemsCommand(items);
      this.viewCommands.beforeApply(command);
      // While no view is attached, the command stays queued and afterApply is skipped, so
      // one-execution commands remain pending.
      if (this.hasNotView()) {
         return;
      }

      Iterator<CasinoGamesView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         CasinoGamesView view = iterator.next();
         view.showGames(items);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void hideLoading() {
      ItemsViewState.HideLoadingCommand command = this.new HideLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<CasinoGamesView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         CasinoGamesView view = iterator.next();
         view.hideLoading();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showError(Throwable error) {
      ItemsViewState.ShowErrorCommand command = this.new ShowErrorCommand(error);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<CasinoGamesView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         CasinoGamesView view = iterator.next();
         view.showError(error);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showLoading() {
      ItemsViewState.ShowLoadingCommand command = this.new ShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<CasinoGamesView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         CasinoGamesView view = iterator.next();
         view.showLoading();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void setEmptyVisible(boolean empty) {
      ItemsViewState.ShowEmptyCommand command = this.new ShowEmptyCommand(empty);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<CasinoGamesView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         CasinoGamesView view = iterator.next();
         view.setEmptyVisible(empty);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void appendGames(List<? extends ListItem> items) {
      ItemsViewState.AddItemsCommand command = this.new AddItemsCommand(items);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<CasinoGamesView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         CasinoGamesView view = iterator.next();
         view.appendGames(items);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void setFavorite(long itemId, boolean favorite) {
      ItemsViewState.FavoriteCommand command = this.new FavoriteCommand(itemId, favorite);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<CasinoGamesView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         CasinoGamesView view = iterator.next();
         view.setFavorite(itemId, favorite);
      }

      this.viewCommands.afterApply(command);
   }

   public class AddItemsCommand extends ViewCommand<CasinoGamesView> {
      public final List<? extends ListItem> items;

      AddItemsCommand(List<? extends ListItem> items) {
         // AddToEndStrategy keeps every append. For example, showGames(A), appendGames(B),
         // appendGames(C) while detached leaves [A, B, C], and a new view receives them in that
         // order.
         super("addItems", AddToEndStrategy.class);
         this.items = items;
      }

      @Override
      public void apply(CasinoGamesView view) {
         view.appendGames(this.items);
      }
   }

   public class FavoriteCommand extends ViewCommand<CasinoGamesView> {
      public final boolean favorite;
      public final long itemId;

      FavoriteCommand(long itemId, boolean favorite) {
         // AddToEndStrategy keeps each favorite change, so toggling one item twice replays both
         // calls in order rather than only the final state.
         super("addOrRemoveFavorite", AddToEndStrategy.class);
         this.itemId = itemId;
         this.favorite = favorite;
      }

      @Override
      public void apply(CasinoGamesView view) {
         view.setFavorite(this.itemId, this.favorite);
      }
   }

   public class ShowLoadingCommand extends ViewCommand<CasinoGamesView> {
      ShowLoadingCommand() {
         // Shares the "loading" tag with HideLoadingCommand, so AddToEndSingleTagStrategy keeps
         // only whichever came last.
         super("loading", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(CasinoGamesView view) {
         view.showLoading();
      }
   }

   public class ShowEmptyCommand extends ViewCommand<CasinoGamesView> {
      public final boolean empty;

      ShowEmptyCommand(boolean empty) {
         // AddToEndSingleStrategy removes earlier ShowEmptyCommands, so only the latest visibility
         // flag replays.
         super("showOrHideEmpty", AddToEndSingleStrategy.class);
         this.empty = empty;
      }

      @Override
      public void apply(CasinoGamesView view) {
         view.setEmptyVisible(this.empty);
      }
   }

   public class ShowErrorCommand extends ViewCommand<CasinoGamesView> {
      public final Throwable error;

      ShowErrorCommand(Throwable error) {
         // Delivered once through OneExecutionStateStrategy, then removed in afterApply, so a
         // later view does not see the error again.
         super("showError", OneExecutionStateStrategy.class);
         this.error = error;
      }

      @Override
      public void apply(CasinoGamesView view) {
         view.showError(this.error);
      }
   }

   public class ShowItemsCommand extends ViewCommand<CasinoGamesView> {
      public final List<? extends ListItem> items;

      ShowItemsCommand(List<? extends ListItem> items) {
         // SingleStateStrategy clears the whole queue before adding this command. For example,
         // queued [A, B, C, loading] followed by showGames(D) becomes [D], and earlier appends,
         // favorites and loading commands are dropped.
         super("showItems", SingleStateStrategy.class);
         this.items = items;
      }

      @Override
      public void apply(CasinoGamesView view) {
         view.showGames(this.items);
      }
   }

   public class HideLoadingCommand extends ViewCommand<CasinoGamesView> {
      HideLoadingCommand() {
         // Same tag as ShowLoadingCommand, so only the latest of the two stays queued.
         super("loading", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(CasinoGamesView view) {
         view.hideLoading();
      }
   }
}
