package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.coupon;

import java.util.Set;

import brarono.app.core.data.model.coupon.CouponSettingsRaldaRio;
import brarono.app.core.data.model.dradalor.Dradalor;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import text.ResourceMessage;

/**
 * Moxy view state of CouponRaldaRioView, in the form Moxy generates: each call becomes a command that
 * is recorded under its method's strategy before the attached views get the call, so a view that
 * attaches later gets the kept commands replayed. Methods tagged "state" (and "loading") replace
 * each other's command; AddToEndSingle keeps a method's newest call; OneExecution and Skip are not
 * replayed.
 */
public class CouponRaldaRioViewState extends MvpViewState<CouponRaldaRioView> implements CouponRaldaRioView {

    @Override
    public void showSettings(CouponSettingsRaldaRio settings) {
        ShowSettingsCommand command = new ShowSettingsCommand(settings);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showSettings(settings);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBonusCounts(int promoCodeCount, int dradalorCount) {
        ShowBonusCountsCommand command = new ShowBonusCountsCommand(promoCodeCount, dradalorCount);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showBonusCounts(promoCodeCount, dradalorCount);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showPlaceholder() {
        ShowPlaceholderCommand command = new ShowPlaceholderCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showPlaceholder();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInputState(ResourceMessage inputState, boolean animate) {
        ShowInputStateCommand command = new ShowInputStateCommand(inputState, animate);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showInputState(inputState, animate);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDradalor(Dradalor dradalor) {
        ShowDradalorCommand command = new ShowDradalorCommand(dradalor);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showDradalor(dradalor);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showPromoCode(String promoCode) {
        ShowPromoCodeCommand command = new ShowPromoCodeCommand(promoCode);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showPromoCode(promoCode);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hidePromoCode() {
        HidePromoCodeCommand command = new HidePromoCodeCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.hidePromoCode();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDradalorApplied(Dradalor dradalor) {
        ShowDradalorAppliedCommand command = new ShowDradalorAppliedCommand(dradalor);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showDradalorApplied(dradalor);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setBroadcastCouponVisible(boolean show) {
        SetBroadcastCouponVisibleCommand command = new SetBroadcastCouponVisibleCommand(show);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.setBroadcastCouponVisible(show);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showOutcomeInfo(String groupTitle, String outcomeTitle, String outcomeTypeTitle, String outcomeOdd, boolean enabled) {
        ShowOutcomeInfoCommand command = new ShowOutcomeInfoCommand(groupTitle, outcomeTitle, outcomeTypeTitle, outcomeOdd, enabled);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showOutcomeInfo(groupTitle, outcomeTitle, outcomeTypeTitle, outcomeOdd, enabled);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void updateChangedIds(Set<Long> changedIds) {
        UpdateChangedIdsCommand command = new UpdateChangedIdsCommand(changedIds);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.updateChangedIds(changedIds);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void clearInput() {
        ClearInputCommand command = new ClearInputCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.clearInput();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showCurrencyLimits(String currency, float maxAmount) {
        ShowCurrencyLimitsCommand command = new ShowCurrencyLimitsCommand(currency, maxAmount);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showCurrencyLimits(currency, maxAmount);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAmountLimits(long minAmount, long avgAmount, long maxAmount) {
        ShowAmountLimitsCommand command = new ShowAmountLimitsCommand(minAmount, avgAmount, maxAmount);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showAmountLimits(minAmount, avgAmount, maxAmount);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAcceptance(boolean accept) {
        ShowAcceptanceCommand command = new ShowAcceptanceCommand(accept);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showAcceptance(accept);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showTimeLeft(long dradalorId, long timeLeftInMillis) {
        ShowTimeLeftCommand command = new ShowTimeLeftCommand(dradalorId, timeLeftInMillis);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showTimeLeft(dradalorId, timeLeftInMillis);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInputState(ResourceMessage inputState) {
        ShowInputStateOnlyCommand command = new ShowInputStateOnlyCommand(inputState);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showInputState(inputState);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void removeDradalor(long dradalorId) {
        RemoveDradalorCommand command = new RemoveDradalorCommand(dradalorId);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.removeDradalor(dradalorId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showEmptyState();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setButtonEnabled(boolean enable) {
        SetButtonEnabledCommand command = new SetButtonEnabledCommand(enable);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.setButtonEnabled(enable);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showMessage(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.hideKeyboard();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showSuccess() {
        ShowSuccessCommand command = new ShowSuccessCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showSuccess();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showDialog() {
        ShowDialogCommand command = new ShowDialogCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showDialog();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInfo() {
        ShowInfoCommand command = new ShowInfoCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showInfo();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void closeScreen() {
        CloseScreenCommand command = new CloseScreenCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.closeScreen();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showSingleEvent() {
        ShowSingleEventCommand command = new ShowSingleEventCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showSingleEvent();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (CouponRaldaRioView view : this.views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSettingsCommand extends ViewCommand<CouponRaldaRioView> {
        public final CouponSettingsRaldaRio settings;

        ShowSettingsCommand(CouponSettingsRaldaRio settings) {
            super("showSettings", AddToEndSingleStrategy.class);
            this.settings = settings;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showSettings(settings);
        }
    }

    public class ShowBonusCountsCommand extends ViewCommand<CouponRaldaRioView> {
        public final int promoCodeCount;
        public final int dradalorCount;

        ShowBonusCountsCommand(int promoCodeCount, int dradalorCount) {
            super("state", AddToEndSingleTagStrategy.class);
            this.promoCodeCount = promoCodeCount;
            this.dradalorCount = dradalorCount;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showBonusCounts(promoCodeCount, dradalorCount);
        }
    }

    public class ShowPlaceholderCommand extends ViewCommand<CouponRaldaRioView> {
        ShowPlaceholderCommand() {
            super("state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showPlaceholder();
        }
    }

    public class ShowInputStateCommand extends ViewCommand<CouponRaldaRioView> {
        public final ResourceMessage inputState;
        public final boolean animate;

        ShowInputStateCommand(ResourceMessage inputState, boolean animate) {
            super("showInputState", OneExecutionStateStrategy.class);
            this.inputState = inputState;
            this.animate = animate;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showInputState(inputState, animate);
        }
    }

    public class ShowDradalorCommand extends ViewCommand<CouponRaldaRioView> {
        public final Dradalor dradalor;

        ShowDradalorCommand(Dradalor dradalor) {
            super("state", AddToEndSingleTagStrategy.class);
            this.dradalor = dradalor;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showDradalor(dradalor);
        }
    }

    public class ShowPromoCodeCommand extends ViewCommand<CouponRaldaRioView> {
        public final String promoCode;

        ShowPromoCodeCommand(String promoCode) {
            super("state", AddToEndSingleTagStrategy.class);
            this.promoCode = promoCode;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showPromoCode(promoCode);
        }
    }

    public class HidePromoCodeCommand extends ViewCommand<CouponRaldaRioView> {
        HidePromoCodeCommand() {
            super("state", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.hidePromoCode();
        }
    }

    public class ShowDradalorAppliedCommand extends ViewCommand<CouponRaldaRioView> {
        public final Dradalor dradalor;

        ShowDradalorAppliedCommand(Dradalor dradalor) {
            super("showDradalorApplied", OneExecutionStateStrategy.class);
            this.dradalor = dradalor;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showDradalorApplied(dradalor);
        }
    }

    public class SetBroadcastCouponVisibleCommand extends ViewCommand<CouponRaldaRioView> {
        public final boolean show;

        SetBroadcastCouponVisibleCommand(boolean show) {
            super("setBroadcastCouponVisible", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.setBroadcastCouponVisible(show);
        }
    }

    public class ShowOutcomeInfoCommand extends ViewCommand<CouponRaldaRioView> {
        public final String groupTitle;
        public final String outcomeTitle;
        public final String outcomeTypeTitle;
        public final String outcomeOdd;
        public final boolean enabled;

        ShowOutcomeInfoCommand(String groupTitle, String outcomeTitle, String outcomeTypeTitle, String outcomeOdd, boolean enabled) {
            super("showOutcomeInfo", AddToEndSingleStrategy.class);
            this.groupTitle = groupTitle;
            this.outcomeTitle = outcomeTitle;
            this.outcomeTypeTitle = outcomeTypeTitle;
            this.outcomeOdd = outcomeOdd;
            this.enabled = enabled;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showOutcomeInfo(groupTitle, outcomeTitle, outcomeTypeTitle, outcomeOdd, enabled);
        }
    }

    public class UpdateChangedIdsCommand extends ViewCommand<CouponRaldaRioView> {
        public final Set<Long> changedIds;

        UpdateChangedIdsCommand(Set<Long> changedIds) {
            super("updateChangedIds", AddToEndSingleStrategy.class);
            this.changedIds = changedIds;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.updateChangedIds(changedIds);
        }
    }

    public class ClearInputCommand extends ViewCommand<CouponRaldaRioView> {
        ClearInputCommand() {
            super("clearInput", SkipStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.clearInput();
        }
    }

    public class ShowCurrencyLimitsCommand extends ViewCommand<CouponRaldaRioView> {
        public final String currency;
        public final float maxAmount;

        ShowCurrencyLimitsCommand(String currency, float maxAmount) {
            super("showCurrencyLimits", OneExecutionStateStrategy.class);
            this.currency = currency;
            this.maxAmount = maxAmount;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showCurrencyLimits(currency, maxAmount);
        }
    }

    public class ShowAmountLimitsCommand extends ViewCommand<CouponRaldaRioView> {
        public final long minAmount;
        public final long avgAmount;
        public final long maxAmount;

        ShowAmountLimitsCommand(long minAmount, long avgAmount, long maxAmount) {
            super("showAmountLimits", OneExecutionStateStrategy.class);
            this.minAmount = minAmount;
            this.avgAmount = avgAmount;
            this.maxAmount = maxAmount;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showAmountLimits(minAmount, avgAmount, maxAmount);
        }
    }

    public class ShowAcceptanceCommand extends ViewCommand<CouponRaldaRioView> {
        public final boolean accept;

        ShowAcceptanceCommand(boolean accept) {
            super("showAcceptance", AddToEndSingleStrategy.class);
            this.accept = accept;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showAcceptance(accept);
        }
    }

    public class ShowTimeLeftCommand extends ViewCommand<CouponRaldaRioView> {
        public final long dradalorId;
        public final long timeLeftInMillis;

        ShowTimeLeftCommand(long dradalorId, long timeLeftInMillis) {
            super("showTimeLeft", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
            this.timeLeftInMillis = timeLeftInMillis;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showTimeLeft(dradalorId, timeLeftInMillis);
        }
    }

    public class ShowInputStateOnlyCommand extends ViewCommand<CouponRaldaRioView> {
        public final ResourceMessage inputState;

        ShowInputStateOnlyCommand(ResourceMessage inputState) {
            super("showInputState", OneExecutionStateStrategy.class);
            this.inputState = inputState;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showInputState(inputState);
        }
    }

    public class RemoveDradalorCommand extends ViewCommand<CouponRaldaRioView> {
        public final long dradalorId;

        RemoveDradalorCommand(long dradalorId) {
            super("removeDradalor", OneExecutionStateStrategy.class);
            this.dradalorId = dradalorId;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.removeDradalor(dradalorId);
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<CouponRaldaRioView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showEmptyState();
        }
    }

    public class SetButtonEnabledCommand extends ViewCommand<CouponRaldaRioView> {
        public final boolean enable;

        SetButtonEnabledCommand(boolean enable) {
            super("setButtonEnabled", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.setButtonEnabled(enable);
        }
    }

    public class ShowMessageCommand extends ViewCommand<CouponRaldaRioView> {
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showMessage(message);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<CouponRaldaRioView> {
        HideKeyboardCommand() {
            super("hideKeyboard", SkipStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.hideKeyboard();
        }
    }

    public class ShowSuccessCommand extends ViewCommand<CouponRaldaRioView> {
        ShowSuccessCommand() {
            super("showSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showSuccess();
        }
    }

    public class ShowDialogCommand extends ViewCommand<CouponRaldaRioView> {
        ShowDialogCommand() {
            super("showDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showDialog();
        }
    }

    public class ShowInfoCommand extends ViewCommand<CouponRaldaRioView> {
        ShowInfoCommand() {
            super("showInfo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showInfo();
        }
    }

    public class CloseScreenCommand extends ViewCommand<CouponRaldaRioView> {
        CloseScreenCommand() {
            super("closeScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.closeScreen();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CouponRaldaRioView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CouponRaldaRioView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.hideLoading();
        }
    }

    public class ShowSingleEventCommand extends ViewCommand<CouponRaldaRioView> {
        ShowSingleEventCommand() {
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showSingleEvent();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CouponRaldaRioView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CouponRaldaRioView view) {
            view.showError(throwable);
        }
    }
}
