/*
 * Applies the same record-and-forward pattern to DatePickerView. Each method wraps its arguments
 * in a command, queues it through viewCommands.beforeApply, forwards the call to every attached
 * view and ends with afterApply, skipping that last step when no view is attached. The date picker
 * and tab switch are one-shot commands that are applied once and then dropped. Each remaining
 * command keeps only its latest value per command class, so a view that attaches later gets the
 * last loading, filter, apply-enabled, group and date values.
 */
package app.filter.view2;

import java.util.List;

import brarono.app.core.data.model.filter.FilterGroup;

import io.monolith.feature.history.presentation.HistoryTab;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FilterViewState extends MvpViewState<DatePickerView> implements DatePickerView {
    @Override
    public void showDatePicker(int startYear, int startMonth, int startDay, boolean isEnd, Long min, Long max) {
        // min and max are boxed Long values, so null reaches every view and the command unchanged;
        // isEnd travels as the fourth argument in both.
        app.filter.view2.FilterViewState.ShowDatePickerCommand command = new app.filter.view2.FilterViewState.ShowDatePickerCommand(startYear, startMonth, startDay, isEnd, min, max);
        viewCommands.beforeApply(command);
        // With no view attached the picker request stays queued, because the afterApply that would
        // remove it is skipped.
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.showDatePicker(startYear, startMonth, startDay, isEnd, min, max);
        }
        // afterApply runs only after every view has been called; for this one-shot command, that
        // is when it leaves the queue.
        viewCommands.afterApply(command);
    }

    /**
     * OneExecutionStateStrategy opens the picker once per call. If no view is attached, it opens
     * at the next attach and is then removed, so a later attach does not reopen it.
     */
    public class ShowDatePickerCommand extends ViewCommand<DatePickerView> {
        public final int year;
        public final int month;
        public final int day;
        /**
         * Filled from the isEnd argument and handed back in the same position on replay.
         */
        public final boolean withRange;
        /**
         * Nullable because of the boxed type; stored and replayed exactly as given, like maxDate.
         */
        public final Long minDate;
        public final Long maxDate;

        ShowDatePickerCommand(int year, int month, int day, boolean withRange, Long minDate, Long maxDate) {
            super("showDatePicker", OneExecutionStateStrategy.class);
            this.year = year;
            this.month = month;
            this.day = day;
            this.withRange = withRange;
            this.minDate = minDate;
            this.maxDate = maxDate;
        }

        @Override
        public void apply(DatePickerView object) {
            object.showDatePicker(year, month, day, withRange, minDate, maxDate);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // The visible flag is stored in ShowOrHideDateSelectorCommand and replayed through
        // setLoadingVisible.
        app.filter.view2.FilterViewState.ShowOrHideDateSelectorCommand command = new app.filter.view2.FilterViewState.ShowOrHideDateSelectorCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.setLoadingVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy drops any earlier queued instance of this class, so after true then
     * false only false is replayed.
     */
    public class ShowOrHideDateSelectorCommand extends ViewCommand<DatePickerView> {
        public final boolean visible;

        ShowOrHideDateSelectorCommand(boolean visible) {
            super("showOrHideDateSelector", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(DatePickerView object) {
            object.setLoadingVisible(visible);
        }
    }

    @Override
    public void showFilterGroups(List<FilterGroup> groups, int defaultSelected) {
        app.filter.view2.FilterViewState.SetFilterGroupsCommand command = new app.filter.view2.FilterViewState.SetFilterGroupsCommand(groups, defaultSelected);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.showFilterGroups(groups, defaultSelected);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the latest groups list and selected index together, and a new call replaces both at
     * once. For example, groups A with 2 followed by groups B with 0 replays only B with 0.
     */
    public class SetFilterGroupsCommand extends ViewCommand<DatePickerView> {
        /**
         * Keeps the caller's list reference, not a copy.
         */
        public final List<FilterGroup> groups;
        /**
         * Set from defaultSelected and passed back as the second argument.
         */
        public final int position;

        SetFilterGroupsCommand(List<FilterGroup> groups, int position) {
            super("setFilterGroups", AddToEndSingleStrategy.class);
            this.groups = groups;
            this.position = position;
        }

        @Override
        public void apply(DatePickerView object) {
            object.showFilterGroups(groups, position);
        }
    }

    @Override
    public void selectTab(HistoryTab tab, boolean isRange) {
        app.filter.view2.FilterViewState.SwitchPageCommand command = new app.filter.view2.FilterViewState.SwitchPageCommand(tab, isRange);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.selectTab(tab, isRange);
        }
        viewCommands.afterApply(command);
    }

    /**
     * One-shot like the date picker: a tab switch made with no view attached is applied at the
     * next attach and then removed.
     */
    public class SwitchPageCommand extends ViewCommand<DatePickerView> {
        public final HistoryTab page;
        /**
         * Filled from isRange and passed back as the second argument of selectTab.
         */
        public final boolean forward;

        SwitchPageCommand(HistoryTab page, boolean forward) {
            super("switchPage", OneExecutionStateStrategy.class);
            this.page = page;
            this.forward = forward;
        }

        @Override
        public void apply(DatePickerView object) {
            object.selectTab(page, forward);
        }
    }

    @Override
    public void setFilterVisible(boolean visible) {
        app.filter.view2.FilterViewState.ShowFilterGroupsCommand command = new app.filter.view2.FilterViewState.ShowFilterGroupsCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.setFilterVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Carries the setFilterVisible flag; a newer call replaces any earlier queued value.
     */
    public class ShowFilterGroupsCommand extends ViewCommand<DatePickerView> {
        public final boolean visible;

        ShowFilterGroupsCommand(boolean visible) {
            super("showFilterGroups", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(DatePickerView object) {
            object.setFilterVisible(visible);
        }
    }

    @Override
    public void setFilterApplyEnabled(boolean visible) {
        app.filter.view2.FilterViewState.ShowFilterGroupsShimmerCommand command = new app.filter.view2.FilterViewState.ShowFilterGroupsShimmerCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.setFilterApplyEnabled(visible);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Named after a shimmer, the command carries the apply-enabled flag; it is kept separately from
     * the filter flag, and the latest of each is replayed.
     */
    public class ShowFilterGroupsShimmerCommand extends ViewCommand<DatePickerView> {
        public final boolean visible;

        ShowFilterGroupsShimmerCommand(boolean visible) {
            super("showFilterGroupsShimmer", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(DatePickerView object) {
            object.setFilterApplyEnabled(visible);
        }
    }

    @Override
    public void showStartDate(String date) {
        app.filter.view2.FilterViewState.ShowPeriodStartDateCommand command = new app.filter.view2.FilterViewState.ShowPeriodStartDateCommand(date);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.showStartDate(date);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Start and end dates use separate command classes, so each keeps its own latest value. For
     * example, showStartDate("d1") then showEndDate("d2") replays both, while a second
     * showStartDate replaces the first.
     */
    public class ShowPeriodStartDateCommand extends ViewCommand<DatePickerView> {
        /**
         * Stored and replayed as passed, without parsing or formatting.
         */
        public final String date;

        ShowPeriodStartDateCommand(String date) {
            super("showPeriodStartDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(DatePickerView object) {
            object.showStartDate(date);
        }
    }

    @Override
    public void showEndDate(String date) {
        app.filter.view2.FilterViewState.ShowPeriodEndDateCommand command = new app.filter.view2.FilterViewState.ShowPeriodEndDateCommand(date);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DatePickerView view : views) {
            view.showEndDate(date);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replayed through showEndDate; its latest value is kept independently of the start date.
     */
    public class ShowPeriodEndDateCommand extends ViewCommand<DatePickerView> {
        public final String date;

        ShowPeriodEndDateCommand(String date) {
            super("showPeriodEndDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(DatePickerView object) {
            object.showEndDate(date);
        }
    }
}
