/*
 * Records each call on the one-click bet sheet as a Moxy command before passing it to the attached
 * views, so that a view attaching later can be brought up to date by replaying the queue. Both
 * methods follow the same order. Each builds its command and lets the queue's strategy place it.
 * It then stops if no view is attached; otherwise it calls every attached view and reports the
 * command as applied. Under AddToEndSingleStrategy the queue keeps at most one command of each
 * class, so a replay gives only the last switch state and the last stake buttons.
 */
package io.monolith.feature.sport.oneclick.presentation;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state of the one-click bet sheet: keeps the latest switch state and stake buttons
 * for a re-attached view.
 */
public class OneClickViewState extends MvpViewState<OneClickView> implements OneClickView {

    @Override
    public void setOneClickEnabled(boolean enabled) {
        SetOneClickEnabledCommand setOneClickEnabledCommand = new SetOneClickEnabledCommand(enabled);
        // beforeApply runs before the no-view check, so the command is queued even while detached,
        // and a view attaching later receives it from the queue.
        viewCommands.beforeApply(setOneClickEnabledCommand);

        if (hasNotView()) return;

        for (OneClickView view : views) {
            view.setOneClickEnabled(enabled);
        }

        viewCommands.afterApply(setOneClickEnabledCommand);
    }

    @Override
    public void showAmounts(List<Float> amounts, float selected, String currency) {
        ShowAmountsCommand showAmountsCommand = new ShowAmountsCommand(amounts, selected, currency);
        viewCommands.beforeApply(showAmountsCommand);

        if (hasNotView()) return;

        for (OneClickView view : views) {
            view.showAmounts(amounts, selected, currency);
        }

        viewCommands.afterApply(showAmountsCommand);
    }

    public class SetOneClickEnabledCommand extends ViewCommand<OneClickView> {
        public final boolean enabled;

        SetOneClickEnabledCommand(boolean enabled) {
            super("setOneClickEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(OneClickView mvpView) {
            mvpView.setOneClickEnabled(enabled);
        }
    }

    public class ShowAmountsCommand extends ViewCommand<OneClickView> {
        /**
         * The caller's list is stored by reference, not copied, so changes made to it after the
         * call also reach a later replay.
         */
        public final List<Float> amounts;
        public final float selected;
        public final String currency;

        ShowAmountsCommand(List<Float> amounts, float selected, String currency) {
            super("showAmounts", AddToEndSingleStrategy.class);
            this.amounts = amounts;
            this.selected = selected;
            this.currency = currency;
        }

        @Override
        public void apply(OneClickView mvpView) {
            mvpView.showAmounts(amounts, selected, currency);
        }
    }
}
