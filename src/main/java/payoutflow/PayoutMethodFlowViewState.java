/*
 * Moxy view state that implements the payout flow view by turning every view call into a command
 * object and sending it through apply. Each command class keeps its arguments in public final
 * fields and replays them onto a view in its own apply. Whether a command is kept for replay is
 * decided by the strategy class that the command hands to its super constructor.
 */
package payoutflow;

import brarono.app.core.data.model.wallet.PayoutFieldsData;
import wallet.payout.PayoutMethodFlowView;
import brarono.app.core.data.model.wallet.PayoutPreviewData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of the payout flow container: each call is recorded as a command, so a view that
 * attaches later gets it replayed by its strategy, then forwarded to every attached view.
 */
public class PayoutMethodFlowViewState extends MvpViewState<PayoutMethodFlowView>
        implements PayoutMethodFlowView {

    /**
     * Order matters here: beforeApply runs first, so the command is recorded even when no view is
     * attached, and afterApply runs last, so a one-execution command is dropped only after every
     * attached view has run it.
     */
    private void apply(ViewCommand<PayoutMethodFlowView> command) {
        this.viewCommands.beforeApply(command);
        // With no view attached, the method returns before afterApply, so the recorded command
        // stays queued and is applied when a view attaches.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the same command instance, so all of them see identical
        // arguments.
        for (PayoutMethodFlowView view : this.views) {
            command.apply(view);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        // Because of its one-execution strategy, an error raised while no view is attached is
        // delivered once on the next attach and is not replayed on later ones.
        apply(new ShowErrorCommand(throwable));
    }

    @Override
    public void removeContentFragment() {
        apply(new RemoveContentFragmentCommand());
    }

    @Override
    public void showPaymentMethod(String methodTitle, String methodName, String balance, String faqUrl,
            Integer imageId) {
        // The five arguments go unchanged into the command, which keeps them for replay to views
        // that attach later.
        apply(new ShowPaymentMethodCommand(methodTitle, methodName, balance, faqUrl, imageId));
    }

    @Override
    public void showPayoutFields(PayoutFieldsData fieldsData) {
        apply(new ShowPayoutFieldsCommand(fieldsData));
    }

    @Override
    public void showPayoutPreview(PayoutPreviewData previewData) {
        apply(new ShowPayoutPreviewCommand(previewData));
    }

    public class ShowErrorCommand extends ViewCommand<PayoutMethodFlowView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(PayoutMethodFlowView view) {
            view.showError(throwable);
        }
    }

    public class RemoveContentFragmentCommand extends ViewCommand<PayoutMethodFlowView> {
        RemoveContentFragmentCommand() {
            super("removeContentFragment", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PayoutMethodFlowView view) {
            view.removeContentFragment();
        }
    }

    public class ShowPaymentMethodCommand extends ViewCommand<PayoutMethodFlowView> {
        public final String methodTitle;
        public final String methodName;
        public final String balance;
        public final String faqUrl;
        /**
         * imageId is a boxed Integer, so it may carry null through to the view.
         */
        public final Integer imageId;

        ShowPaymentMethodCommand(String methodTitle, String methodName, String balance, String faqUrl,
                Integer imageId) {
            // Add-to-end-single removes earlier commands of the same kind from the queue before
            // adding this one, so a view that attaches later is shown only the latest payment
            // method.
            super("showPaymentMethod", AddToEndSingleStrategy.class);
            this.methodTitle = methodTitle;
            this.methodName = methodName;
            this.balance = balance;
            this.faqUrl = faqUrl;
            this.imageId = imageId;
        }

        @Override
        public void apply(PayoutMethodFlowView view) {
            view.showPaymentMethod(methodTitle, methodName, balance, faqUrl, imageId);
        }
    }

    public class ShowPayoutFieldsCommand extends ViewCommand<PayoutMethodFlowView> {
        public final PayoutFieldsData fieldsData;

        ShowPayoutFieldsCommand(PayoutFieldsData fieldsData) {
            // Fields are delivered once; a view attaching after they were applied does not receive
            // them again.
            super("showPayoutFields", OneExecutionStateStrategy.class);
            this.fieldsData = fieldsData;
        }

        @Override
        public void apply(PayoutMethodFlowView view) {
            view.showPayoutFields(fieldsData);
        }
    }

    public class ShowPayoutPreviewCommand extends ViewCommand<PayoutMethodFlowView> {
        public final PayoutPreviewData previewData;

        ShowPayoutPreviewCommand(PayoutPreviewData previewData) {
            // The preview uses the same one-execution strategy as the fields, so it is not redrawn
            // when a new view attaches after delivery.
            super("showPayoutPreview", OneExecutionStateStrategy.class);
            this.previewData = previewData;
        }

        @Override
        public void apply(PayoutMethodFlowView view) {
            view.showPayoutPreview(previewData);
        }
    }
}
