package app.bottomsheet;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Records each call as a command before forwarding it to the attached views, so a view that
 * attaches later can be replayed the commands its strategy keeps.
 */
public class BottomSheetViewState extends MvpViewState<AmountView> implements AmountView {

    @Override
    public void collapseBottomSheet() {
        CollapseBottomSheetCommand collapseBottomSheetCommand = new CollapseBottomSheetCommand();
        // The command is recorded first, so a call made while no view is attached is still kept
        // for replay.
        viewCommands.beforeApply(collapseBottomSheetCommand);

        // When no view is attached, the method returns before afterApply, and the strategy's
        // post-apply handling never runs for this command.
        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.collapseBottomSheet();
        }

        // Called only after every attached view has run the command, letting the strategy drop or
        // keep it.
        viewCommands.afterApply(collapseBottomSheetCommand);
    }

    @Override
    public void expandBottomSheet() {
        ExpandBottomSheetCommand expandBottomSheetCommand = new ExpandBottomSheetCommand();
        viewCommands.beforeApply(expandBottomSheetCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.expandBottomSheet();
        }

        viewCommands.afterApply(expandBottomSheetCommand);
    }

    @Override
    public void setProgress(int progress, int maxValue) {
        SetProgressCommand setProgressCommand = new SetProgressCommand(progress, maxValue);
        viewCommands.beforeApply(setProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.setProgress(progress, maxValue);
        }

        viewCommands.afterApply(setProgressCommand);
    }

    @Override
    public void changeAmount(String amount, String secondaryAmount) {
        ChangeAmountCommand changeAmountCommand = new ChangeAmountCommand(amount, secondaryAmount);
        viewCommands.beforeApply(changeAmountCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.changeAmount(amount, secondaryAmount);
        }

        viewCommands.afterApply(changeAmountCommand);
    }

    @Override
    public void showBottomSheet() {
        ShowBottomSheetCommand showBottomSheetCommand = new ShowBottomSheetCommand();
        viewCommands.beforeApply(showBottomSheetCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.showBottomSheet();
        }

        viewCommands.afterApply(showBottomSheetCommand);
    }

    @Override
    public void setCurrency(String currency) {
        SetCurrencyCommand setCurrencyCommand = new SetCurrencyCommand(currency);
        viewCommands.beforeApply(setCurrencyCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.setCurrency(currency);
        }

        viewCommands.afterApply(setCurrencyCommand);
    }

    @Override
    public void hideBottomSheet() {
        HideBottomSheetCommand hideBottomSheetCommand = new HideBottomSheetCommand();
        viewCommands.beforeApply(hideBottomSheetCommand);

        if (hasNotView()) {
            return;
        }

        for (AmountView view : views) {
            view.hideBottomSheet();
        }

        viewCommands.afterApply(hideBottomSheetCommand);
    }

    /**
     * SkipStrategy means the command is never stored, so a view attached later does not see this
     * collapse.
     */
    public class CollapseBottomSheetCommand extends ViewCommand<AmountView> {
        CollapseBottomSheetCommand() {
            super("collapseBottomSheet", SkipStrategy.class);
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.collapseBottomSheet();
        }
    }

    public class ExpandBottomSheetCommand extends ViewCommand<AmountView> {
        ExpandBottomSheetCommand() {
            super("expandBottomSheet", SkipStrategy.class);
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.expandBottomSheet();
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest setProgress, so a view that reattaches gets
     * just the newest progress and max.
     */
    public class SetProgressCommand extends ViewCommand<AmountView> {
        public final int progress;
        public final int max;

        SetProgressCommand(int progress, int max) {
            super("setProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
            this.max = max;
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.setProgress(progress, max);
        }
    }

    /**
     * Only the most recent pair of amounts is replayed. Both strings are stored as given, and null
     * is not checked.
     */
    public class ChangeAmountCommand extends ViewCommand<AmountView> {
        public final String amount;
        public final String secondaryAmount;

        ChangeAmountCommand(String amount, String secondaryAmount) {
            super("changeAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
            this.secondaryAmount = secondaryAmount;
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.changeAmount(amount, secondaryAmount);
        }
    }

    public class ShowBottomSheetCommand extends ViewCommand<AmountView> {
        ShowBottomSheetCommand() {
            super("showBottomSheet", SkipStrategy.class);
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.showBottomSheet();
        }
    }

    /**
     * Only the latest currency survives for replay.
     */
    public class SetCurrencyCommand extends ViewCommand<AmountView> {
        public final String currency;

        SetCurrencyCommand(String currency) {
            super("setCurrency", AddToEndSingleStrategy.class);
            this.currency = currency;
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.setCurrency(currency);
        }
    }

    /**
     * Show, hide, collapse and expand all use SkipStrategy. A view attached afterwards keeps its
     * own sheet state instead of having these replayed.
     */
    public class HideBottomSheetCommand extends ViewCommand<AmountView> {
        HideBottomSheetCommand() {
            super("hideBottomSheet", SkipStrategy.class);
        }

        @Override
        public void apply(AmountView viewController) {
            viewController.hideBottomSheet();
        }
    }

}
