/*
 * Mirrors each HistoryFilterView call as a Moxy command, forwards it to every attached view, and
 * keeps a replay queue for views that attach later. Every method runs the same sequence: build the
 * command, let beforeApply update the queue through the command's strategy, stop when no view is
 * attached, call each view, then call afterApply. The strategy decides what survives in the queue:
 * list, group and button state keep only their latest value, the two loading commands share one
 * tag, errors and scrolling run once, and dismiss is never queued.
 */
package app.filter.view;

import java.util.List;

import brarono.app.core.data.model.filter.FilterGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class FilterViewState extends MvpViewState<HistoryFilterView> implements HistoryFilterView {

    @Override
    public void setScrollUpButtonVisible(boolean visible) {
        // ShowScrollUpButtonCommand is keyed by class, so setScrollUpButtonVisible(true) followed
        // by setScrollUpButtonVisible(false) while detached leaves only visible=false to replay.
        final FilterViewState.ShowScrollUpButtonCommand command = new FilterViewState.ShowScrollUpButtonCommand(
            visible
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.setScrollUpButtonVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLocalLoading() {
        // HideLoadingCommand shares the "local_loading" tag with ShowLoadingCommand, so
        // showLocalLoading followed by hideLocalLoading while detached leaves only the hide
        // queued, and an attaching view never shows a spinner that has already been hidden.
        final FilterViewState.HideLoadingCommand command = new FilterViewState.HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.hideLocalLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        // An error raised while detached waits for the next attach, is shown there once, and then
        // leaves the queue, so reattaching views do not show it again.
        final FilterViewState.ShowErrorCommand command = new FilterViewState.ShowErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setClearButtonVisible(boolean visible) {
        // As with the scroll-up button, only the latest visibility value is kept, so replay
        // restores the current state of the clear button.
        final FilterViewState.ShowClearFiltersButtonCommand command = new FilterViewState.ShowClearFiltersButtonCommand(
            visible
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.setClearButtonVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLocalLoading() {
        final FilterViewState.ShowLoadingCommand command = new FilterViewState.ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.showLocalLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void scrollToFirstVisibleGroup() {
        // Runs once: a scroll requested while detached is delivered on the next attach and is not
        // repeated on later reattachments.
        final FilterViewState.ScrollToNearestFilterGroupCommand command = new FilterViewState.ScrollToNearestFilterGroupCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.scrollToFirstVisibleGroup();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        // SkipStrategy leaves the queue untouched, so a dismiss issued while no view is attached
        // returns early and is lost for good; it is never replayed.
        final FilterViewState.DismissCommand command = new FilterViewState.DismissCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.dismiss();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setFilterGroups(List<FilterGroup> filterGroups) {
        // ReplaceFilterGroupsCommand and ShowFiltersCommand are separate classes under
        // AddToEndSingleStrategy, so each keeps its own latest list in the queue, and replay runs
        // the two in the order they were last issued.
        final FilterViewState.ReplaceFilterGroupsCommand command = new FilterViewState.ReplaceFilterGroupsCommand(
            filterGroups
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.setFilterGroups(filterGroups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterList(List<FilterGroup> filterGroups) {
        final FilterViewState.ShowFiltersCommand command = new FilterViewState.ShowFiltersCommand(
            filterGroups
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.showFilterList(filterGroups);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterGroup(FilterGroup filterGroup) {
        // Each new call removes the previous ShowFilterCommand, so replay passes only the group
        // given most recently.
        final FilterViewState.ShowFilterCommand command = new FilterViewState.ShowFilterCommand(
            filterGroup
        );
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (HistoryFilterView view : views) {
            view.showFilterGroup(filterGroup);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The list reference is stored as given, so changes made to that list before replay are what
     * the attaching view receives.
     */
    public class ShowFiltersCommand extends ViewCommand<HistoryFilterView> {

        public final List<FilterGroup> filterGroups;

        ShowFiltersCommand(List<FilterGroup> filterGroups) {
            super("showFilters", AddToEndSingleStrategy.class);

            this.filterGroups = filterGroups;
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.showFilterList(filterGroups);
        }
    }

    public class ShowFilterCommand extends ViewCommand<HistoryFilterView> {

        public final FilterGroup filterGroup;

        ShowFilterCommand(FilterGroup filterGroup) {
            super("showFilter", AddToEndSingleStrategy.class);

            this.filterGroup = filterGroup;
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.showFilterGroup(filterGroup);
        }
    }

    public class ShowClearFiltersButtonCommand extends ViewCommand<HistoryFilterView> {

        public final boolean visible;

        ShowClearFiltersButtonCommand(boolean visible) {
            super("showClearFiltersButton", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.setClearButtonVisible(visible);
        }
    }

    public class ShowScrollUpButtonCommand extends ViewCommand<HistoryFilterView> {

        public final boolean visible;

        ShowScrollUpButtonCommand(boolean visible) {
            super("showScrollUpButton", AddToEndSingleStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.setScrollUpButtonVisible(visible);
        }
    }

    public class ReplaceFilterGroupsCommand extends ViewCommand<HistoryFilterView> {

        public final List<FilterGroup> filterGroups;

        ReplaceFilterGroupsCommand(List<FilterGroup> filterGroups) {
            super("replaceFilterGroups", AddToEndSingleStrategy.class);

            this.filterGroups = filterGroups;
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.setFilterGroups(filterGroups);
        }
    }

    public class ScrollToNearestFilterGroupCommand extends ViewCommand<HistoryFilterView> {

        ScrollToNearestFilterGroupCommand() {
            super("scrollToNearestFilterGroup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.scrollToFirstVisibleGroup();
        }
    }

    public class DismissCommand extends ViewCommand<HistoryFilterView> {

        DismissCommand() {
            // Unlike the dialog's one-shot dismiss, this command is never stored, so it has an
            // effect only on views attached when it is issued.
            super("dismiss", SkipStrategy.class);
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.dismiss();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<HistoryFilterView> {

        ShowLoadingCommand() {
            // The shared "local_loading" tag makes this command and HideLoadingCommand mutually
            // replacing; at most one of the two is ever queued.
            super("local_loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.showLocalLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<HistoryFilterView> {

        HideLoadingCommand() {
            super("local_loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.hideLocalLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<HistoryFilterView> {

        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);

            this.error = error;
        }

        @Override
        public void apply(HistoryFilterView view) {
            view.showError(error);
        }
    }
}
