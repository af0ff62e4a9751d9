/*
 * Relays each SportFilterView call to every attached view and records it as a Moxy command, so a
 * view that attaches later is brought back to the current filter screen state. Every method builds
 * its command and passes it to viewCommands.beforeApply. It stops if no view is attached;
 * otherwise it calls the view method on each attached view and then afterApply. List and button
 * state is replayed as its latest value, and the local loading indicator keeps only its latest
 * show or hide. Scrolling and errors fire once, and dismiss is never recorded. Command names often
 * differ from the method they deliver.
 */
package symetor;

import java.util.List;

import brarono.app.core.data.model.filter.FilterGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class FilterViewState
        extends MvpViewState<SportFilterView>
        implements SportFilterView {

    @Override
    public void setScrollUpButtonVisible(boolean scrollUpVisible) {
        // Both visibility setters use AddToEndSingleStrategy, so only the last value passed is
        // replayed: setScrollUpButtonVisible(true) then setScrollUpButtonVisible(false) replays
        // false.
        ShowScrollUpButtonCommand command = new ShowScrollUpButtonCommand(scrollUpVisible);
        viewCommands.beforeApply(command);

        // With no attached view, a command its strategy queued waits for the next attach, and
        // afterApply is not called.
        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.setScrollUpButtonVisible(scrollUpVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLocalLoading() {
        HideLocalLoadingCommand command = new HideLocalLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.hideLocalLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setClearButtonVisible(boolean clearFiltersVisible) {
        ShowClearFiltersButtonCommand command = new ShowClearFiltersButtonCommand(clearFiltersVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.setClearButtonVisible(clearFiltersVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLocalLoading() {
        ShowLocalLoadingCommand command = new ShowLocalLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.showLocalLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void scrollToFirstVisibleGroup() {
        // ScrollToNearestFilterGroupCommand delivers scrollToFirstVisibleGroup. It runs once and
        // is then dropped from the queue.
        ScrollToNearestFilterGroupCommand command = new ScrollToNearestFilterGroupCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.scrollToFirstVisibleGroup();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        // SkipStrategy records nothing, so a dismiss issued while no view is attached is lost.
        DismissCommand command = new DismissCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFilterGroups(List<FilterGroup> filterGroups) {
        // ReplaceFilterGroupsCommand delivers setFilterGroups and is a separate class from
        // ShowFiltersCommand, so the commands from both calls stay queued side by side.
        ReplaceFilterGroupsCommand command = new ReplaceFilterGroupsCommand(filterGroups);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.setFilterGroups(filterGroups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterList(List<FilterGroup> filterGroups) {
        // showFilterList and showFilterGroup each keep their own latest command, since this
        // strategy compares command classes, not tags.
        ShowFiltersCommand command = new ShowFiltersCommand(filterGroups);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.showFilterList(filterGroups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterGroup(FilterGroup filterGroup) {
        ShowFilterCommand command = new ShowFilterCommand(filterGroup);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SportFilterView view : views) {
            view.showFilterGroup(filterGroup);
        }

        viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy removes an earlier command of the same class and appends the new one,
     * so replay order follows the latest calls. Example: showFilterList(A), showFilterGroup(g),
     * showFilterList(B) leaves ShowFilterCommand(g) then ShowFiltersCommand(B), which replay as
     * showFilterGroup(g) then showFilterList(B).
     */
    public class ShowFiltersCommand extends ViewCommand<SportFilterView> {
        /**
         * Holds the caller's list reference, so later changes to that list appear when the command
         * is replayed.
         */
        public final List<FilterGroup> filterGroups;

        ShowFiltersCommand(List<FilterGroup> filterGroups) {
            super("showFilters", AddToEndSingleStrategy.class);
            this.filterGroups = filterGroups;
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.showFilterList(filterGroups);
        }
    }

    public class ShowFilterCommand extends ViewCommand<SportFilterView> {
        public final FilterGroup filterGroup;

        ShowFilterCommand(FilterGroup filterGroup) {
            super("showFilter", AddToEndSingleStrategy.class);
            this.filterGroup = filterGroup;
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.showFilterGroup(filterGroup);
        }
    }

    /**
     * Delivers setClearButtonVisible. Because earlier instances are replaced, replay restores the
     * clear button to the state last requested.
     */
    public class ShowClearFiltersButtonCommand extends ViewCommand<SportFilterView> {
        public final boolean clearFiltersVisible;

        ShowClearFiltersButtonCommand(boolean clearFiltersVisible) {
            super("showClearFiltersButton", AddToEndSingleStrategy.class);
            this.clearFiltersVisible = clearFiltersVisible;
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.setClearButtonVisible(clearFiltersVisible);
        }
    }

    public class ShowScrollUpButtonCommand extends ViewCommand<SportFilterView> {
        public final boolean scrollUpVisible;

        ShowScrollUpButtonCommand(boolean scrollUpVisible) {
            super("showScrollUpButton", AddToEndSingleStrategy.class);
            this.scrollUpVisible = scrollUpVisible;
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.setScrollUpButtonVisible(scrollUpVisible);
        }
    }

    public class ReplaceFilterGroupsCommand extends ViewCommand<SportFilterView> {
        public final List<FilterGroup> filterGroups;

        ReplaceFilterGroupsCommand(List<FilterGroup> filterGroups) {
            super("replaceFilterGroups", AddToEndSingleStrategy.class);
            this.filterGroups = filterGroups;
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.setFilterGroups(filterGroups);
        }
    }

    public class ScrollToNearestFilterGroupCommand extends ViewCommand<SportFilterView> {
        ScrollToNearestFilterGroupCommand() {
            super("scrollToNearestFilterGroup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.scrollToFirstVisibleGroup();
        }
    }

    public class DismissCommand extends ViewCommand<SportFilterView> {
        DismissCommand() {
            super("dismiss", SkipStrategy.class);
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.dismiss();
        }
    }

    /**
     * Shares "local_loading" with HideLocalLoadingCommand under AddToEndSingleTagStrategy.
     * showLocalLoading then hideLocalLoading leaves only the hide queued, so a newly attached view
     * does not show an old loading state.
     */
    public class ShowLocalLoadingCommand extends ViewCommand<SportFilterView> {
        ShowLocalLoadingCommand() {
            super("local_loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.showLocalLoading();
        }
    }

    public class HideLocalLoadingCommand extends ViewCommand<SportFilterView> {
        HideLocalLoadingCommand() {
            super("local_loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.hideLocalLoading();
        }
    }

    /**
     * OneExecutionStateStrategy delivers the error once. If no view is attached, it waits, is
     * shown on the next attach, and is then removed.
     */
    public class ShowErrorCommand extends ViewCommand<SportFilterView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SportFilterView mvpView) {
            mvpView.showError(error);
        }
    }
}
