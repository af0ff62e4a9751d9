/*
 * Records each call made on CasinoFilterView as a command, forwards it to every attached view, and
 * keeps a queue from which a view that attaches later is rebuilt. Every override creates its
 * command and lets viewCommands.beforeApply edit the queue according to that command's strategy.
 * It returns when no view is attached; otherwise it calls the same method on each attached view
 * and then lets afterApply drop commands meant to run once. On attach, the queued commands' apply
 * methods replay the calls in queue order.
 */
package app.casino.filter;

import java.util.List;

import brarono.app.core.data.model.filter.FilterGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views holds the views attached right now and viewCommands holds the queue replayed to a view
 * when it attaches; both come from MvpViewState.
 */
public class FilterViewState extends MvpViewState<CasinoFilterView> implements CasinoFilterView {
    @Override
    public void setScrollUpButtonVisible(boolean isShow) {
        ShowScrollUpButtonCommand command = new ShowScrollUpButtonCommand(isShow);
        // beforeApply runs before the view check, so the command enters the queue even when no
        // view is attached; AddToEndSingleStrategy first removes any queued
        // ShowScrollUpButtonCommand, so calling true then false leaves one command carrying false.
        viewCommands.beforeApply(command);

        // With no view attached the call stops here, and the queued command delivers it when a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly; the command's apply is used only for replay.
        for (CasinoFilterView view : views) view.setScrollUpButtonVisible(isShow);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLocalLoading() {
        // ShowLoadingCommand is the command whose apply calls hideLocalLoading; it shares the tag
        // local_loading with ShowLocalLoadingCommand, so the tag strategy drops a queued show and
        // a replay leaves the loader hidden.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.hideLocalLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable e) {
        ShowErrorCommand command = new ShowErrorCommand(e);
        // OneExecutionStateStrategy appends the error, so with no view attached it waits in the
        // queue and is shown once on the next attach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.showError(e);

        // afterApply runs only after delivery; here it removes the error from the queue, so a view
        // that attaches later does not show it again.
        viewCommands.afterApply(command);
    }

    @Override
    public void setClearButtonVisible(boolean isShow) {
        ShowClearFiltersButtonCommand command = new ShowClearFiltersButtonCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.setClearButtonVisible(isShow);

        viewCommands.afterApply(command);
    }

    @Override
    public void showLocalLoading() {
        // Replaces any queued hide with this show through the shared local_loading tag; show,
        // hide, show leaves a single show in the queue.
        ShowLocalLoadingCommand command = new ShowLocalLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.showLocalLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void scrollToFirstVisibleGroup() {
        ScrollToNearestFilterGroupCommand command = new ScrollToNearestFilterGroupCommand();
        // One-shot: queued only until an attached view has received it, so a view attached
        // afterwards is not scrolled again.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.scrollToFirstVisibleGroup();

        viewCommands.afterApply(command);
    }

    @Override
    public void dismiss() {
        DismissCommand command = new DismissCommand();
        // SkipStrategy keeps the command out of the queue, so a dismiss issued while no view is
        // attached is not delivered later, and afterApply has nothing to remove.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.dismiss();

        viewCommands.afterApply(command);
    }

    @Override
    public void setFilterGroups(List<FilterGroup> filterGroups) {
        // Only the newest ReplaceFilterGroupsCommand stays queued; it holds the list reference as
        // passed, so a replay sees that list's contents at replay time.
        ReplaceFilterGroupsCommand command = new ReplaceFilterGroupsCommand(filterGroups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.setFilterGroups(filterGroups);

        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterList(List<FilterGroup> filterGroups) {
        ShowFiltersCommand command = new ShowFiltersCommand(filterGroups);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.showFilterList(filterGroups);

        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterGroup(FilterGroup filterGroup) {
        // ShowFilterCommand and ShowFiltersCommand are different classes, so each keeps its own
        // newest entry, placed by its latest call: showFilterList(A), showFilterGroup(g),
        // showFilterList(B) leaves g then B to replay.
        ShowFilterCommand command = new ShowFilterCommand(filterGroup);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CasinoFilterView view : views) view.showFilterGroup(filterGroup);

        viewCommands.afterApply(command);
    }

    public class ShowFiltersCommand extends ViewCommand<CasinoFilterView> {
        public final List<FilterGroup> filterGroups;

        ShowFiltersCommand(List<FilterGroup> filterGroups) {
            super("showFilters", AddToEndSingleStrategy.class);
            this.filterGroups = filterGroups;
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.showFilterList(filterGroups);
        }
    }

    public class ShowFilterCommand extends ViewCommand<CasinoFilterView> {
        public final FilterGroup filterGroup;

        ShowFilterCommand(FilterGroup filterGroup) {
            super("showFilter", AddToEndSingleStrategy.class);
            this.filterGroup = filterGroup;
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.showFilterGroup(filterGroup);
        }
    }

    public class ShowClearFiltersButtonCommand extends ViewCommand<CasinoFilterView> {
        public final boolean isShow;

        ShowClearFiltersButtonCommand(boolean isShow) {
            super("showClearFiltersButton", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.setClearButtonVisible(isShow);
        }
    }

    public class ShowScrollUpButtonCommand extends ViewCommand<CasinoFilterView> {
        public final boolean isShow;

        ShowScrollUpButtonCommand(boolean isShow) {
            super("showScrollUpButton", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.setScrollUpButtonVisible(isShow);
        }
    }

    public class ReplaceFilterGroupsCommand extends ViewCommand<CasinoFilterView> {
        public final List<FilterGroup> filterGroups;

        ReplaceFilterGroupsCommand(List<FilterGroup> filterGroups) {
            super("replaceFilterGroups", AddToEndSingleStrategy.class);
            this.filterGroups = filterGroups;
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.setFilterGroups(filterGroups);
        }
    }

    public class ScrollToNearestFilterGroupCommand extends ViewCommand<CasinoFilterView> {
        ScrollToNearestFilterGroupCommand() {
            super("scrollToNearestFilterGroup", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.scrollToFirstVisibleGroup();
        }
    }

    public class DismissCommand extends ViewCommand<CasinoFilterView> {
        DismissCommand() {
            super("dismiss", SkipStrategy.class);
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.dismiss();
        }
    }

    public class ShowLocalLoadingCommand extends ViewCommand<CasinoFilterView> {
        ShowLocalLoadingCommand() {
            // Shares its tag with ShowLoadingCommand; whichever of the two ran last is the only
            // one left to replay.
            super("local_loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.showLocalLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CasinoFilterView> {
        ShowLoadingCommand() {
            super("local_loading", AddToEndSingleTagStrategy.class);
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.hideLocalLoading();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CasinoFilterView> {
        public final Throwable e;

        ShowErrorCommand(Throwable e) {
            // The Throwable is kept in the command only until it has reached a view once.
            super("showError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(CasinoFilterView mvpView) {
            mvpView.showError(e);
        }
    }
}
