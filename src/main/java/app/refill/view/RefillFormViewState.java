/*
 * Records the calls that show a refill form, an image, open a URL or dismiss, and forwards each to
 * every attached view. Each method builds a command, lets beforeApply update the stored queue
 * under that command's strategy, returns early without afterApply when no view is attached, and
 * otherwise calls every attached view before afterApply. All six form commands share the tag form
 * with AddToEndSingleTagStrategy, so whichever form was shown last is the only one replayed to a
 * view that attaches later. Dismiss and openUrl are one-execution and reach a view once per call.
 */
package app.refill.view;

import brarono.app.core.data.model.wallet.refill.BankTransferMtForm;
import brarono.app.core.data.model.wallet.refill.CmtOrPaparaMtForm;
import brarono.app.core.data.model.wallet.refill.EuPagoForm;
import brarono.app.core.data.model.wallet.refill.PayTmForm;
import brarono.app.core.data.model.wallet.refill.UpiMtForm;
import brarono.app.core.data.model.wallet.refill.UzcardForm;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RefillFormViewState extends MvpViewState<SimpleTemplateView> implements SimpleTemplateView {

    @Override
    public void showUpiForm(UpiMtForm form) {
        // Because of the shared form tag, beforeApply removes any queued form command of any type;
        // showBankTransferForm followed by this call leaves only this form queued.
        UpiFormCommand upiFormCommand = new UpiFormCommand(form);
        viewCommands.beforeApply(upiFormCommand);
        // The command is already queued, so a form requested while no view is attached is shown
        // when one attaches.
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.showUpiForm(form);
        }

        // afterApply changes nothing for the tag strategy; the form stays queued until another
        // form command replaces it.
        viewCommands.afterApply(upiFormCommand);
    }

    @Override
    public void showBankTransferForm(BankTransferMtForm form) {
        // Replaces whichever form command is queued, as the tag is form for all of them.
        BankTransferFormCommand bankTransferFormCommand = new BankTransferFormCommand(form);
        viewCommands.beforeApply(bankTransferFormCommand);
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.showBankTransferForm(form);
        }

        viewCommands.afterApply(bankTransferFormCommand);
    }

    @Override
    public void showEuPagoForm(EuPagoForm form) {
        EuPagoFormCommand euPagoFormCommand = new EuPagoFormCommand(form);
        viewCommands.beforeApply(euPagoFormCommand);
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.showEuPagoForm(form);
        }

        viewCommands.afterApply(euPagoFormCommand);
    }

    @Override
    public void dismiss() {
        // Dismiss is one-execution: queued here, removed by afterApply once the views have been
        // dismissed, or kept until a view attaches if none is present.
        DismissCommand dismissCommand = new DismissCommand();
        viewCommands.beforeApply(dismissCommand);
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(dismissCommand);
    }

    @Override
    public void showUzcardForm(UzcardForm form) {
        UzcardFormCommand uzcardFormCommand = new UzcardFormCommand(form);
        viewCommands.beforeApply(uzcardFormCommand);
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.showUzcardForm(form);
        }

        viewCommands.afterApply(uzcardFormCommand);
    }

    @Override
    public void showPayTmForm(PayTmForm form) {
        PayTmFormCommand payTmFormCommand = new PayTmFormCommand(form);
        viewCommands.beforeApply(payTmFormCommand);
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.showPayTmForm(form);
        }

        viewCommands.afterApply(payTmFormCommand);
    }

    @Override
    public void openUrl(String url) {
        // openUrl is one-execution, so after the views open the link afterApply removes the
        // command and a view that reattaches does not open it again.
        OpenInBrowserCommand browserCommand = new OpenInBrowserCommand(url);
        viewCommands.beforeApply(browserCommand);
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.openUrl(url);
        }

        viewCommands.afterApply(browserCommand);
    }

    @Override
    public void showImage(String imageUrl) {
        // AddToEndSingleStrategy keeps only the newest ShowImageCommand; it has its own tag, so a
        // queued image and a queued form are both replayed.
        ShowImageCommand imageCommand = new ShowImageCommand(imageUrl);
        viewCommands.beforeApply(imageCommand);
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.showImage(imageUrl);
        }

        viewCommands.afterApply(imageCommand);
    }

    @Override
    public void showCmtOrPaparaForm(CmtOrPaparaMtForm form) {
        // Like the other form methods, this replaces any form command already queued.
        CmtOrPaparaFormCommand paparaFormCommand = new CmtOrPaparaFormCommand(form);
        viewCommands.beforeApply(paparaFormCommand);
        if (hasNotView()) {
            return;
        }
        for (SimpleTemplateView view : views) {
            view.showCmtOrPaparaForm(form);
        }

        viewCommands.afterApply(paparaFormCommand);
    }

    /**
     * The tag form, not the class, decides which queued commands this one replaces; every form
     * command below passes the same tag.
     */
    public class UpiFormCommand extends ViewCommand<SimpleTemplateView> {
        public final UpiMtForm form;

        UpiFormCommand(UpiMtForm form) {
            super("form", AddToEndSingleTagStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.showUpiForm(form);
        }
    }

    /**
     * Replacement here is by class, so only an earlier ShowImageCommand is removed.
     */
    public class ShowImageCommand extends ViewCommand<SimpleTemplateView> {
        public final String imageUrl;

        ShowImageCommand(String imageUrl) {
            super("showImage", AddToEndSingleStrategy.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.showImage(imageUrl);
        }
    }

    public class BankTransferFormCommand extends ViewCommand<SimpleTemplateView> {
        public final BankTransferMtForm form;

        BankTransferFormCommand(BankTransferMtForm form) {
            super("form", AddToEndSingleTagStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.showBankTransferForm(form);
        }
    }

    public class EuPagoFormCommand extends ViewCommand<SimpleTemplateView> {
        public final EuPagoForm form;

        EuPagoFormCommand(EuPagoForm form) {
            super("form", AddToEndSingleTagStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.showEuPagoForm(form);
        }
    }

    /**
     * Takes no arguments; apply only calls dismiss on the view it is replayed to.
     */
    public class DismissCommand extends ViewCommand<SimpleTemplateView> {


        DismissCommand() {
            super("dismiss", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.dismiss();
        }
    }

    public class UzcardFormCommand extends ViewCommand<SimpleTemplateView> {
        public final UzcardForm form;

        UzcardFormCommand(UzcardForm form) {
            super("form", AddToEndSingleTagStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.showUzcardForm(form);
        }
    }

    public class CmtOrPaparaFormCommand extends ViewCommand<SimpleTemplateView> {
        public final CmtOrPaparaMtForm form;

        CmtOrPaparaFormCommand(CmtOrPaparaMtForm form) {
            super("form", AddToEndSingleTagStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.showCmtOrPaparaForm(form);
        }
    }

    /**
     * Stores the form object as passed so the same instance is shown on replay.
     */
    public class PayTmFormCommand extends ViewCommand<SimpleTemplateView> {
        public final PayTmForm form;

        PayTmFormCommand(PayTmForm form) {
            super("form", AddToEndSingleTagStrategy.class);
            this.form = form;
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.showPayTmForm(form);
        }
    }

    public class OpenInBrowserCommand extends ViewCommand<SimpleTemplateView> {
        public final String url;

        OpenInBrowserCommand(String url) {
            // The tag openInBrowser differs from the method name openUrl; the one-execution
            // strategy does not use the tag.
            super("openInBrowser", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(SimpleTemplateView view) {
            view.openUrl(url);
        }
    }
}
