/*
 * Forwards each filter-screen call to every attached view and queues it as a command that can be
 * replayed to a view attaching later. Each method passes its command to viewCommands.beforeApply
 * first, returns early when no view is attached, and otherwise calls every view and then
 * afterApply. The commands' strategies decide what survives: visibility flags and lists keep only
 * their latest value, error and scroll requests run once, and dismiss is never stored. Loading
 * show and hide share one tag, so only the latest of the two is kept.
 */
package app.filter;

import java.util.List;

import brarono.app.core.data.model.filter.FilterGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements the view interface so a presenter can call it like a view while it buffers those
 * calls for views that attach later.
 */
public class FilterViewState extends MvpViewState<LiveCasinoFilterView> implements LiveCasinoFilterView {
    @Override
    public void setScrollUpButtonVisible(boolean show) {
        ScrollUpCommand command = new ScrollUpCommand(show);
        viewCommands.beforeApply(command);

        // When detached, the command is already queued by beforeApply, so returning here postpones
        // the call rather than losing it. The exception is DismissCommand, whose strategy stores
        // nothing.
        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.setScrollUpButtonVisible(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLocalLoading() {
        // HideLoadingCommand and ShowLoadingCommand share the tag "local_loading", so each
        // replaces the other in the queue. A reattached view sees only the last loading state that
        // was requested.
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.hideLocalLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        // ErrorCommand runs once: it stays queued while detached, is removed after a view applies
        // it, and is not shown again on a later reattach.
        ErrorCommand command = new ErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setClearButtonVisible(boolean show) {
        // ClearFiltersCommand keeps only its latest flag. Example: setClearButtonVisible(true)
        // then setClearButtonVisible(false) replays just false.
        ClearFiltersCommand command = new ClearFiltersCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.setClearButtonVisible(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLocalLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.showLocalLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void scrollToFirstVisibleGroup() {
        // ScrollToGroupCommand uses OneExecutionStateStrategy. A scroll requested while detached
        // runs once when a view attaches and is then dropped, so later reattaches do not scroll
        // again.
        ScrollToGroupCommand command = new ScrollToGroupCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.scrollToFirstVisibleGroup();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        // DismissCommand uses SkipStrategy, so beforeApply stores nothing. If no view is attached
        // when dismiss is called, the dismissal is lost and is not replayed.
        DismissCommand command = new DismissCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFilterGroups(List<FilterGroup> filterGroups) {
        // ReplaceGroupsCommand and FiltersCommand are different classes, so AddToEndSingleStrategy
        // keeps one of each. A replay can call both setFilterGroups and showFilterList, each with
        // its latest list, in the order they were last queued.
        ReplaceGroupsCommand command = new ReplaceGroupsCommand(filterGroups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.setFilterGroups(filterGroups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterList(List<FilterGroup> filters) {
        FiltersCommand command = new FiltersCommand(filters);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.showFilterList(filters);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterGroup(FilterGroup filter) {
        // FilterCommand keeps only the latest single group. It is a separate class from
        // FiltersCommand, so it does not replace a queued full list.
        FilterCommand command = new FilterCommand(filter);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (LiveCasinoFilterView view : views) {
            view.showFilterGroup(filter);
        }

        viewCommands.afterApply(command);
    }

    public class FiltersCommand extends ViewCommand<LiveCasinoFilterView> {
        public final List<FilterGroup> filters;

        FiltersCommand(List<FilterGroup> filters) {
            super("showFilters", AddToEndSingleStrategy.class);
            this.filters = filters;
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.showFilterList(filters);
        }
    }

    public class FilterCommand extends ViewCommand<LiveCasinoFilterView> {
        public final FilterGroup filter;

        FilterCommand(FilterGroup filter) {
            super("showFilter", AddToEndSingleStrategy.class);
            this.filter = filter;
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.showFilterGroup(filter);
        }
    }

    public class ClearFiltersCommand extends ViewCommand<LiveCasinoFilterView> {
        public final boolean show;

        ClearFiltersCommand(boolean show) {
            super("showClearFiltersButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.setClearButtonVisible(show);
        }
    }

    public class ScrollUpCommand extends ViewCommand<LiveCasinoFilterView> {
        public final boolean show;

        ScrollUpCommand(boolean show) {
            // ScrollUpCommand keeps only the latest visibility flag. A repeated call moves it to
            // the end of the queue, so it replays after commands queued before that call.
            super("showScrollUpButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.setScrollUpButtonVisible(show);
        }
    }

    public class ReplaceGroupsCommand extends ViewCommand<LiveCasinoFilterView> {
        public final List<FilterGroup> filterGroups;

        ReplaceGroupsCommand(List<FilterGroup> filterGroups) {
            super("replaceFilterGroups", AddToEndSingleStrategy.class);
            this.filterGroups = filterGroups;
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.setFilterGroups(filterGroups);
        }
    }

    public class ScrollToGroupCommand extends ViewCommand<LiveCasinoFilterView> {
        ScrollToGroupCommand() {
            super("scrollToNearestFilterGroup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.scrollToFirstVisibleGroup();
        }
    }

    public class DismissCommand extends ViewCommand<LiveCasinoFilterView> {
        DismissCommand() {
            // Only the strategy class matters for this command. The tag "dismiss" is not used by
            // SkipStrategy, since nothing is ever queued.
            super("dismiss", SkipStrategy.class);
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.dismiss();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LiveCasinoFilterView> {
        ShowLoadingCommand() {
            super("local_loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.showLocalLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LiveCasinoFilterView> {
        HideLoadingCommand() {
            super("local_loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.hideLocalLoading();
        }
    }

    public class ErrorCommand extends ViewCommand<LiveCasinoFilterView> {
        public final Throwable error;

        ErrorCommand(Throwable error) {
            // This ErrorCommand has its own strategy entry separate from the catalog screen's, and
            // it still carries the Throwable given to showError until a view applies it once.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(LiveCasinoFilterView view) {
            view.showError(error);
        }
    }
}
