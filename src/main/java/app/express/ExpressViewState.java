/*
 * Sits between a presenter and ExpressView instances as a Moxy view state. Each view method wraps
 * its arguments in a command, and beforeApply records it in the command queue. The call is then
 * forwarded to every attached view, and afterApply runs last. With no view attached, the method
 * returns after beforeApply, and the queued commands are replayed when a view attaches. Each
 * command's strategy decides what stays queued: dismiss is never kept, errors are kept until
 * delivered once, loading toggles share one slot, and list and system type keep only their newest
 * value.
 */
package app.express;

import java.util.Iterator;
import java.util.List;

import brarono.app.core.data.model.history.Express;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ExpressViewState extends MvpViewState<ExpressView> implements ExpressView {
   @Override
   public void hideLoading() {
      // `this.new` is needed because the command classes are inner classes bound to this view
      // state.
      ExpressViewState.HideLoadingCommand command = this.new HideLoadingCommand();
      // beforeApply runs before the attached-view check, so the strategy updates the queue even
      // when nothing is attached.
      this.viewCommands.beforeApply(command);
      // With no view attached, afterApply is skipped and the command waits in the queue for the
      // next view.
      if (this.hasNotView()) {
         return;
      }

      Iterator<ExpressView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         ExpressView view = iterator.next();
         view.hideLoading();
      }

      // afterApply lets the strategy drop commands that should not replay once delivered, such as
      // a one-execution error.
      this.viewCommands.afterApply(command);
   }

   @Override
   public void showError(Throwable error) {
      ExpressViewState.ShowErrorCommand command = this.new ShowErrorCommand(error);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<ExpressView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         ExpressView view = iterator.next();
         view.showError(error);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showLoading() {
      ExpressViewState.ShowLoadingCommand command = this.new ShowLoadingCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<ExpressView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         ExpressView view = iterator.next();
         view.showLoading();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void dismiss() {
      ExpressViewState.DismissCommand command = this.new DismissCommand();
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<ExpressView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         ExpressView view = iterator.next();
         view.dismiss();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showExpress(List<Express> expressList) {
      ExpressViewState.ShowExpressCommand command = this.new ShowExpressCommand(expressList);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<ExpressView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         ExpressView view = iterator.next();
         view.showExpress(expressList);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showSystemType(String systemType) {
      ExpressViewState.ShowSystemTypeCommand command = this.new ShowSystemTypeCommand(systemType);
      this.viewCommands.beforeApply(command);
      if (this.hasNotView()) {
         return;
      }

      Iterator<ExpressView> iterator = this.views.iterator();

      while (iterator.hasNext()) {
         ExpressView view = iterator.next();
         view.showSystemType(systemType);
      }

      this.viewCommands.afterApply(command);
   }

   public class DismissCommand extends ViewCommand<ExpressView> {
      DismissCommand() {
         // SkipStrategy keeps nothing in the queue, so a dismiss issued while no view is attached
         // is lost, and it is never replayed to a later view.
         super("dismiss", SkipStrategy.class);
      }

      @Override
      public void apply(ExpressView view) {
         view.dismiss();
      }
   }

   public class HideLoadingCommand extends ViewCommand<ExpressView> {
      HideLoadingCommand() {
         // Shares the "loading" tag with ShowLoadingCommand, and AddToEndSingleTagStrategy drops
         // earlier commands with that tag. For example, showLoading then hideLoading leaves only
         // the hide command to replay.
         super("loading", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(ExpressView view) {
         view.hideLoading();
      }
   }

   public class ShowErrorCommand extends ViewCommand<ExpressView> {
      public final Throwable error;

      ShowErrorCommand(Throwable error) {
         // OneExecutionStateStrategy delivers the error once and removes it in afterApply. If no
         // view is attached, it waits until one is.
         super("showError", OneExecutionStateStrategy.class);
         this.error = error;
      }

      @Override
      public void apply(ExpressView view) {
         view.showError(this.error);
      }
   }

   public class ShowExpressCommand extends ViewCommand<ExpressView> {
      public final List<Express> expressList;

      ShowExpressCommand(List<Express> expressList) {
         // AddToEndSingleStrategy removes earlier commands of this class, so only the newest list
         // replays.
         super("showExpress", AddToEndSingleStrategy.class);
         this.expressList = expressList;
      }

      @Override
      public void apply(ExpressView view) {
         view.showExpress(this.expressList);
      }
   }

   public class ShowLoadingCommand extends ViewCommand<ExpressView> {
      ShowLoadingCommand() {
         super("loading", AddToEndSingleTagStrategy.class);
      }

      @Override
      public void apply(ExpressView view) {
         view.showLoading();
      }
   }

   public class ShowSystemTypeCommand extends ViewCommand<ExpressView> {
      public final String systemType;

      ShowSystemTypeCommand(String systemType) {
         // Same single-newest rule as the express list: a later system type replaces the earlier
         // one in the queue.
         super("showSystemType", AddToEndSingleStrategy.class);
         this.systemType = systemType;
      }

      @Override
      public void apply(ExpressView view) {
         view.showSystemType(this.systemType);
      }
   }
}
