/*
 * Relays each PromoCodeInputView call to every attached view and records it as a Moxy command, so
 * a view that attaches later can be brought up to date. Each method builds a command and hands it
 * to viewCommands.beforeApply so the command's strategy can queue it. It then calls the same
 * method on each attached view and lets the strategy react in afterApply. The strategy set on each
 * command decides what a newly attached view replays: nothing, only the latest value, or a
 * one-time event.
 */
package app.ui.registration2;

import io.monolith.feature.packets.presentation.promo.PromoCodeInputView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state for PromoCodeInputView. It uses the same pattern of queue, deliver to attached
 * views, then afterApply.
 */
public class PromoViewState
        extends MvpViewState<PromoCodeInputView>
        implements PromoCodeInputView {

    @Override
    public void collapseBottomSheet() {
        // beforeApply runs before the attached-view check so that, under strategies that queue,
        // the command is recorded even when no view is attached yet and can be replayed on attach.
        CollapseBottomSheetCommand command = new CollapseBottomSheetCommand();
        viewCommands.beforeApply(command);

        // With no attached view the method stops here and afterApply is skipped. For SkipStrategy
        // this means the collapse is lost, since that strategy queues nothing.
        if (hasNotView()) return;

        for (PromoCodeInputView view : views) {
            view.collapseBottomSheet();
        }

        // afterApply lets the strategy clean up after delivery. For OneExecutionStateStrategy this
        // is where the command leaves the queue, so it is not replayed again.
        viewCommands.afterApply(command);
    }

    @Override
    public void expandBottomSheet() {
        ExpandBottomSheetCommand command = new ExpandBottomSheetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PromoCodeInputView view : views) {
            view.expandBottomSheet();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideInvalidPromo() {
        HideInvalidPromoCommand command = new HideInvalidPromoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PromoCodeInputView view : views) {
            view.hideInvalidPromo();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PromoCodeInputView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PromoCodeInputView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInvalidPromo() {
        ShowInvalidPromoCommand command = new ShowInvalidPromoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PromoCodeInputView view : views) {
            view.showInvalidPromo();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void enableApplyButton(boolean enabled) {
        EnableApplyButtonCommand command = new EnableApplyButtonCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PromoCodeInputView view : views) {
            view.enableApplyButton(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy keeps no record, so a view that attaches after collapseBottomSheet or
     * expandBottomSheet was called never receives that call.
     */
    public class CollapseBottomSheetCommand extends ViewCommand<PromoCodeInputView> {
        CollapseBottomSheetCommand() {
            super("collapseBottomSheet", SkipStrategy.class);
        }

        @Override
        public void apply(PromoCodeInputView mvpView) {
            mvpView.collapseBottomSheet();
        }
    }

    public class ExpandBottomSheetCommand extends ViewCommand<PromoCodeInputView> {
        ExpandBottomSheetCommand() {
            super("expandBottomSheet", SkipStrategy.class);
        }

        @Override
        public void apply(PromoCodeInputView mvpView) {
            mvpView.expandBottomSheet();
        }
    }

    /**
     * OneExecutionStateStrategy queues the command and removes it once delivered. An invalid-promo
     * show or hide therefore reaches a view once, even if it was called while no view was
     * attached.
     */
    public class HideInvalidPromoCommand extends ViewCommand<PromoCodeInputView> {
        HideInvalidPromoCommand() {
            super("hideInvalidPromo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromoCodeInputView mvpView) {
            mvpView.hideInvalidPromo();
        }
    }

    /**
     * Shares the "loading" tag with ShowLoadingCommand, and AddToEndSingleTagStrategy drops any
     * earlier command with that tag. Example: showLoading then hideLoading while detached leaves
     * only HideLoadingCommand queued, so the attaching view gets just hideLoading.
     */
    public class HideLoadingCommand extends ViewCommand<PromoCodeInputView> {
        HideLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PromoCodeInputView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowInvalidPromoCommand extends ViewCommand<PromoCodeInputView> {
        ShowInvalidPromoCommand() {
            super("showInvalidPromo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PromoCodeInputView mvpView) {
            mvpView.showInvalidPromo();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PromoCodeInputView> {
        ShowLoadingCommand() {
            super("loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(PromoCodeInputView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * AddToEndSingleStrategy replaces any earlier EnableApplyButtonCommand, so after
     * enableApplyButton(false) then enableApplyButton(true) only the true value is replayed.
     */
    public class EnableApplyButtonCommand extends ViewCommand<PromoCodeInputView> {
        public final boolean enabled;

        EnableApplyButtonCommand(boolean enabled) {
            super("enableApplyButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(PromoCodeInputView mvpView) {
            mvpView.enableApplyButton(enabled);
        }
    }
}
