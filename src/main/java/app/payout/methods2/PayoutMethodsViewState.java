/*
 * Turns each call on PayoutMethodsView into a command object, queues it in viewCommands and
 * forwards it to every attached view, so a view attaching later gets back the state it needs.
 * Every method follows the same order: build the command, call beforeApply, return if no view is
 * attached, call each view, then call afterApply. The method list and the profile-unfilled error
 * are kept as their latest call, and the general error is delivered once. Message and unknown
 * errors reach only views attached at call time, and showLoading and hideLoading replace each
 * other under one tag.
 */
package app.payout.methods2;

import java.util.List;

import brarono.app.core.data.model.wallet.payout.PayoutMethod;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class PayoutMethodsViewState extends MvpViewState<PayoutMethodsView> implements PayoutMethodsView {

    @Override
    public void showMethods(List<? extends PayoutMethod> methods, String miscError, boolean singleSource) {
        // Arguments keep their order: miscError goes into the command's currency field and
        // singleSource into flag, and apply passes them back the same way.
        ShowMethodsCommand showMethodsCommand = new ShowMethodsCommand(methods, miscError, singleSource);
        viewCommands.beforeApply(showMethodsCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutMethodsView view : views) {
            view.showMethods(methods, miscError, singleSource);
        }

        viewCommands.afterApply(showMethodsCommand);
    }

    @Override
    public void hideLoading() {
        // Because of the shared tag, after showLoading then hideLoading, a view attaching later is
        // replayed only hideLoading and does not show loading.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutMethodsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError(Throwable throwable) {
        // OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply,
        // so an error delivered to attached views is not replayed on a later attach.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);

        // Returning here skips afterApply, so an error raised while no view is attached stays
        // queued; the next view to attach receives it once, and then it is removed.
        if (hasNotView()) {
            return;
        }

        for (PayoutMethodsView view : views) {
            view.showError(throwable);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutMethodsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showProfileUnfilledError(String method) {
        // Only the latest profile-unfilled error stays queued, so a second call replaces the
        // first, and the kept one is replayed to each view that attaches later.
        ShowProfileUnfilledErrorCommand showProfileUnfilledErrorCommand = new ShowProfileUnfilledErrorCommand(method);
        viewCommands.beforeApply(showProfileUnfilledErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutMethodsView view : views) {
            view.showProfileUnfilledError(method);
        }

        viewCommands.afterApply(showProfileUnfilledErrorCommand);
    }

    @Override
    public void showMessageError(String method) {
        // SkipStrategy stores nothing, so a message error sent while no view is attached is lost.
        ShowMessageErrorCommand showMessageErrorCommand = new ShowMessageErrorCommand(method);
        viewCommands.beforeApply(showMessageErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutMethodsView view : views) {
            view.showMessageError(method);
        }

        viewCommands.afterApply(showMessageErrorCommand);
    }

    @Override
    public void showUnknownError() {
        // As with showMessageError, nothing is queued, so a view attaching later never sees this
        // error.
        ShowUnknownErrorCommand showUnknownErrorCommand = new ShowUnknownErrorCommand();
        viewCommands.beforeApply(showUnknownErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PayoutMethodsView view : views) {
            view.showUnknownError();
        }

        viewCommands.afterApply(showUnknownErrorCommand);
    }

    /**
     * The command classes are non-static inner classes, so each holds a reference to this view
     * state. Their constructors are package-private, while their public final fields expose the
     * captured arguments.
     */
    public class ShowProfileUnfilledErrorCommand extends ViewCommand<PayoutMethodsView> {
        public final String method;

        ShowProfileUnfilledErrorCommand(String method) {
            super("showProfileUnfilledError", AddToEndSingleStrategy.class);
            this.method = method;
        }

        @Override
        public void apply(PayoutMethodsView viewController) {
            viewController.showProfileUnfilledError(method);
        }
    }

    public class ShowMessageErrorCommand extends ViewCommand<PayoutMethodsView> {
        public final String method;

        ShowMessageErrorCommand(String method) {
            super("showMessageError", SkipStrategy.class);
            this.method = method;
        }

        @Override
        public void apply(PayoutMethodsView viewController) {
            viewController.showMessageError(method);
        }
    }

    public class ShowUnknownErrorCommand extends ViewCommand<PayoutMethodsView> {
        ShowUnknownErrorCommand() {
            super("showUnknownError", SkipStrategy.class);
        }

        @Override
        public void apply(PayoutMethodsView viewController) {
            viewController.showUnknownError();
        }
    }

    /**
     * The list reference is stored as passed in, so replay hands the views that same list object.
     */
    public class ShowMethodsCommand extends ViewCommand<PayoutMethodsView> {
        public final List<? extends PayoutMethod> methods;
        public final String currency;
        public final boolean flag;

        ShowMethodsCommand(List<? extends PayoutMethod> methods, String currency, boolean flag) {
            // A later showMethods replaces the queued one whatever its arguments, so replay shows
            // only the most recent list, error text and flag.
            super("showMethods", AddToEndSingleStrategy.class);
            this.methods = methods;
            this.currency = currency;
            this.flag = flag;
        }

        @Override
        public void apply(PayoutMethodsView viewController) {
            viewController.showMethods(methods, currency, flag);
        }
    }

    public class ShowErrorCommand extends ViewCommand<PayoutMethodsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PayoutMethodsView viewController) {
            viewController.showError(throwable);
        }
    }

    // Shares the "loading" tag with HideLoadingCommand, so only the latest of the two is kept.
    public class ShowLoadingCommand extends ViewCommand<PayoutMethodsView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutMethodsView viewController) {
            viewController.showLoading();
        }
    }

    /**
     * Same tag as ShowLoadingCommand: under AddToEndSingleTagStrategy the tag, not the class,
     * decides which queued command a new one replaces.
     */
    public class HideLoadingCommand extends ViewCommand<PayoutMethodsView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PayoutMethodsView viewController) {
            viewController.hideLoading();
        }
    }

}
