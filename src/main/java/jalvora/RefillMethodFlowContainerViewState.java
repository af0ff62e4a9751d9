/*
 * Moxy view state for the refill flow container. Each view method wraps its arguments in a command
 * and passes it to `apply`, which records the command through its strategy and delivers it to the
 * attached views. Four commands use the one-execution strategy, which keeps a command only until
 * it reaches a view. `ShowPaymentMethodCommand` is kept for replay, so a view attaching later sees
 * the last payment method.
 */
package jalvora;

import brarono.app.core.data.model.wallet.RefillFieldsData;
import brarono.app.core.data.model.wallet.RefillPreviewData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of the refill flow container: each call is recorded as a command, so a view that
 * attaches later gets it replayed by its strategy, then forwarded to every attached view.
 */
public class RefillMethodFlowContainerViewState extends MvpViewState<RefillMethodFlowContainerView>
        implements RefillMethodFlowContainerView {

    /**
     * `beforeApply` records the command before the no-view check. A call made while detached
     * therefore waits for the next view, and `afterApply` runs only once the command has actually
     * reached views.
     */
    private void apply(ViewCommand<RefillMethodFlowContainerView> command) {
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Delivers to every attached view, in the order `views` holds them.
        for (RefillMethodFlowContainerView view : this.views) {
            command.apply(view);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        apply(new ShowErrorCommand(throwable));
    }

    @Override
    public void removeContentFragment() {
        apply(new RemoveContentFragmentCommand());
    }

    @Override
    public void showPaymentMethod(String methodTitle, String methodName, String balance, String faqUrl,
            Integer imageId) {
        apply(new ShowPaymentMethodCommand(methodTitle, methodName, balance, faqUrl, imageId));
    }

    @Override
    public void showRefillFields(RefillFieldsData fieldsData) {
        apply(new ShowRefillFieldsCommand(fieldsData));
    }

    @Override
    public void showRefillPreview(RefillPreviewData previewData) {
        apply(new ShowRefillPreviewCommand(previewData));
    }

    /**
     * The commands are inner classes, so each one holds a reference to this view state.
     */
    public class ShowErrorCommand extends ViewCommand<RefillMethodFlowContainerView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // Errors are delivered once and are not replayed to views that attach after delivery.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(RefillMethodFlowContainerView view) {
            view.showError(throwable);
        }
    }

    public class RemoveContentFragmentCommand extends ViewCommand<RefillMethodFlowContainerView> {
        RemoveContentFragmentCommand() {
            // Removing the content fragment also happens once, not again on each reattach.
            super("removeContentFragment", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RefillMethodFlowContainerView view) {
            view.removeContentFragment();
        }
    }

    public class ShowPaymentMethodCommand extends ViewCommand<RefillMethodFlowContainerView> {
        public final String methodTitle;
        public final String methodName;
        public final String balance;
        public final String faqUrl;
        /**
         * `imageId` is a boxed `Integer`, so it can be null.
         */
        public final Integer imageId;

        ShowPaymentMethodCommand(String methodTitle, String methodName, String balance, String faqUrl,
                Integer imageId) {
            // The add-to-end-single strategy drops any earlier command of this kind, so replay
            // shows only the latest payment method.
            super("showPaymentMethod", AddToEndSingleStrategy.class);
            this.methodTitle = methodTitle;
            this.methodName = methodName;
            this.balance = balance;
            this.faqUrl = faqUrl;
            this.imageId = imageId;
        }

        @Override
        public void apply(RefillMethodFlowContainerView view) {
            view.showPaymentMethod(methodTitle, methodName, balance, faqUrl, imageId);
        }
    }

    public class ShowRefillFieldsCommand extends ViewCommand<RefillMethodFlowContainerView> {
        public final RefillFieldsData fieldsData;

        ShowRefillFieldsCommand(RefillFieldsData fieldsData) {
            // Fields and previews are delivered once, so a recreated view is not shown stale input
            // data.
            super("showRefillFields", OneExecutionStateStrategy.class);
            this.fieldsData = fieldsData;
        }

        @Override
        public void apply(RefillMethodFlowContainerView view) {
            view.showRefillFields(fieldsData);
        }
    }

    public class ShowRefillPreviewCommand extends ViewCommand<RefillMethodFlowContainerView> {
        public final RefillPreviewData previewData;

        ShowRefillPreviewCommand(RefillPreviewData previewData) {
            super("showRefillPreview", OneExecutionStateStrategy.class);
            this.previewData = previewData;
        }

        @Override
        public void apply(RefillMethodFlowContainerView view) {
            view.showRefillPreview(previewData);
        }
    }
}
