/*
 * Records each call on SellaRioView as a Moxy command and forwards it to every attached view, so a
 * view that reattaches has its screen rebuilt by replaying the queue. Each public method creates
 * the command and passes it to viewCommands.beforeApply so the command's strategy can edit the
 * queue. Only when views are attached does it call the same method on each and then afterApply.
 * Commands that share a tag under AddToEndSingleTagStrategy replace one another: the show and hide
 * loading pair, the insurance and result screen states, and the two result commands. The other
 * commands replace only earlier commands of their own class, and dismiss is never stored.
 */
package insurance.dialog;

import app.domain.text.WrappedString;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class InsuranceViewState extends MvpViewState<SellaRioView> implements SellaRioView {
    @Override
    public void showInsurancePercent(int percent) {
        // AddToEndSingleStrategy drops any earlier UpdateCurrentPercentCommand, so after
        // showInsurancePercent(10) and then showInsurancePercent(25) a reattached view receives
        // only 25.
        InsuranceViewState.UpdateCurrentPercentCommand updateCurrentPercentCommand = new InsuranceViewState.UpdateCurrentPercentCommand(percent);
        this.viewCommands.beforeApply(updateCurrentPercentCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.showInsurancePercent(percent);
            }
            this.viewCommands.afterApply(updateCurrentPercentCommand);
        }
    }

    @Override
    public void hideLoading() {
        // HideLoadingCommand shares the loading tag with ShowLoadingCommand, so queueing it
        // removes a pending show; a view attached after showLoading and then hideLoading is
        // replayed only hideLoading.
        InsuranceViewState.HideLoadingCommand hideLoadingCommand = new InsuranceViewState.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        // When hasNotView is true, no view is called and afterApply is skipped; the command waits
        // in the queue until a view attaches.
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.hideLoading();
            }
            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void setInfoButtonVisible(boolean visible) {
        InsuranceViewState.InvalidateInfoButtonCommand invalidateInfoButtonCommand = new InsuranceViewState.InvalidateInfoButtonCommand(visible);
        this.viewCommands.beforeApply(invalidateInfoButtonCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.setInfoButtonVisible(visible);
            }
            this.viewCommands.afterApply(invalidateInfoButtonCommand);
        }
    }

    @Override
    public void showLoading() {
        InsuranceViewState.ShowLoadingCommand showLoadingCommand = new InsuranceViewState.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.showLoading();
            }
            this.viewCommands.afterApply(showLoadingCommand);
        }
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        InsuranceViewState.EnableInsuranceButtonCommand enableInsuranceButtonCommand = new InsuranceViewState.EnableInsuranceButtonCommand(enabled);
        this.viewCommands.beforeApply(enableInsuranceButtonCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.setConfirmEnabled(enabled);
            }
            this.viewCommands.afterApply(enableInsuranceButtonCommand);
        }
    }

    @Override
    public void showCouponAmount(String amount) {
        // The amount string is stored as given, and only the latest one is replayed.
        InsuranceViewState.UpdateInsuranceAmountCommand updateInsuranceAmountCommand = new InsuranceViewState.UpdateInsuranceAmountCommand(amount);
        this.viewCommands.beforeApply(updateInsuranceAmountCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.showCouponAmount(amount);
            }
            this.viewCommands.afterApply(updateInsuranceAmountCommand);
        }
    }

    @Override
    public void showResultState() {
        // showResultState is queued as HideInsuranceCommand under the insurance_state tag, which
        // replaces a pending ShowInsuranceCommand, so the two states are never replayed together
        // and the last one called wins.
        InsuranceViewState.HideInsuranceCommand hideInsuranceCommand = new InsuranceViewState.HideInsuranceCommand();
        this.viewCommands.beforeApply(hideInsuranceCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.showResultState();
            }
            this.viewCommands.afterApply(hideInsuranceCommand);
        }
    }

    @Override
    public void showInsuranceState() {
        // Shares the insurance_state tag with showResultState, so calling this after
        // showResultState leaves only this command to replay.
        InsuranceViewState.ShowInsuranceCommand showInsuranceCommand = new InsuranceViewState.ShowInsuranceCommand();
        this.viewCommands.beforeApply(showInsuranceCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.showInsuranceState();
            }
            this.viewCommands.afterApply(showInsuranceCommand);
        }
    }

    @Override
    public void dismiss() {
        // DismissCommand uses SkipStrategy and is not queued. With no view attached the dismiss is
        // lost, and a view attached later does not replay it.
        InsuranceViewState.DismissCommand dismissCommand = new InsuranceViewState.DismissCommand();
        this.viewCommands.beforeApply(dismissCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.dismiss();
            }
            this.viewCommands.afterApply(dismissCommand);
        }
    }

    @Override
    public void showInsuranceResult(long id) {
        // Uses the result tag that showErrorMessage also uses, so a later error message replaces a
        // pending result by id, and the reverse also holds.
        InsuranceViewState.ShowResultByIdCommand showResultByIdCommand = new InsuranceViewState.ShowResultByIdCommand(id);
        this.viewCommands.beforeApply(showResultByIdCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.showInsuranceResult(id);
            }
            this.viewCommands.afterApply(showResultByIdCommand);
        }
    }

    @Override
    public void showInsuranceDetails(long id, String text, String title, int value, int type) {
        // All five arguments are kept in the command, and AddToEndSingleStrategy keeps only the
        // most recent call for replay.
        InsuranceViewState.ShowInfoCommand showInfoCommand = new InsuranceViewState.ShowInfoCommand(id, text, title, value, type);
        this.viewCommands.beforeApply(showInfoCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.showInsuranceDetails(id, text, title, value, type);
            }
            this.viewCommands.afterApply(showInfoCommand);
        }
    }

    @Override
    public void showErrorMessage(WrappedString wrappedString) {
        // The error text travels in ShowResultCommand under the result tag, so a reattached view
        // replays either this message or showInsuranceResult, whichever was called last.
        InsuranceViewState.ShowResultCommand showResultCommand = new InsuranceViewState.ShowResultCommand(wrappedString);
        this.viewCommands.beforeApply(showResultCommand);
        if (!hasNotView()) {
            for (SellaRioView view : this.views) {
                view.showErrorMessage(wrappedString);
            }
            this.viewCommands.afterApply(showResultCommand);
        }
    }

    /**
     * Holds the arguments of showInsuranceDetails. The constructor stores value in resultValue and
     * type in resultType, and apply passes them back in that same order.
     */
    public class ShowInfoCommand extends ViewCommand<SellaRioView> {
        public final long infoId;
        public final String infoText;
        public final String infoTitle;
        public final int resultType;
        public final int resultValue;

        ShowInfoCommand(long id, String text, String title, int value, int type) {
            super("showInfo", AddToEndSingleStrategy.class);
            this.infoId = id;
            this.infoText = text;
            this.infoTitle = title;
            this.resultValue = value;
            this.resultType = type;
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.showInsuranceDetails(this.infoId, this.infoText, this.infoTitle, this.resultValue, this.resultType);
        }
    }

    public class ShowInsuranceCommand extends ViewCommand<SellaRioView> {
        ShowInsuranceCommand() {
            super("insurance_state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.showInsuranceState();
        }
    }

    /**
     * Replays showResultState rather than hiding anything. Its tag matches ShowInsuranceCommand,
     * so the queue keeps at most one of the two.
     */
    public class HideInsuranceCommand extends ViewCommand<SellaRioView> {
        HideInsuranceCommand() {
            super("insurance_state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.showResultState();
        }
    }

    public class ShowResultByIdCommand extends ViewCommand<SellaRioView> {
        public final long infoId;

        ShowResultByIdCommand(long id) {
            super("result", AddToEndSingleTagStrategy.class);
            this.infoId = id;
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.showInsuranceResult(this.infoId);
        }
    }

    public class ShowResultCommand extends ViewCommand<SellaRioView> {
        public final WrappedString result;

        ShowResultCommand(WrappedString wrappedString) {
            super("result", AddToEndSingleTagStrategy.class);
            this.result = wrappedString;
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.showErrorMessage(this.result);
        }
    }

    /**
     * The percent is stored in prematchPercent and replayed through showInsurancePercent.
     */
    public class UpdateCurrentPercentCommand extends ViewCommand<SellaRioView> {
        public final int prematchPercent;

        UpdateCurrentPercentCommand(int percent) {
            super("updateCurrentPercentTitle", AddToEndSingleStrategy.class);
            this.prematchPercent = percent;
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.showInsurancePercent(this.prematchPercent);
        }
    }

    public class UpdateInsuranceAmountCommand extends ViewCommand<SellaRioView> {
        public final String amount;

        UpdateInsuranceAmountCommand(String amount) {
            super("updateInsuranceAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.showCouponAmount(this.amount);
        }
    }

    public class EnableInsuranceButtonCommand extends ViewCommand<SellaRioView> {
        public final boolean enabled;

        EnableInsuranceButtonCommand(boolean enabled) {
            super("enableInsuranceButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.setConfirmEnabled(this.enabled);
        }
    }

    /**
     * The flag stored as invalidateInfoButton is the visible value passed to setInfoButtonVisible,
     * and it is replayed unchanged.
     */
    public class InvalidateInfoButtonCommand extends ViewCommand<SellaRioView> {
        public final boolean invalidateInfoButton;

        InvalidateInfoButtonCommand(boolean visible) {
            super("invalidateInfoButton", AddToEndSingleStrategy.class);
            this.invalidateInfoButton = visible;
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.setInfoButtonVisible(this.invalidateInfoButton);
        }
    }

    /**
     * Carries no data. Under SkipStrategy it reaches only the views attached at the moment of the
     * call.
     */
    public class DismissCommand extends ViewCommand<SellaRioView> {
        DismissCommand() {
            super("dismiss", SkipStrategy.class);
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.dismiss();
        }
    }

    /**
     * Has no fields because the loading state is given by whichever of this and HideLoadingCommand
     * sits last under the loading tag.
     */
    public class ShowLoadingCommand extends ViewCommand<SellaRioView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SellaRioView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SellaRioView sellaRioView) {
            sellaRioView.hideLoading();
        }
    }
}
