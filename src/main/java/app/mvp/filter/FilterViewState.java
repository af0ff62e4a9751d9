/*
 * Moxy view state for SportContainerView. Each interface method wraps its arguments in a command,
 * lets that command's strategy record it, forwards the call to every attached view, and then lets
 * the strategy finish. Moxy replays the recorded commands to a view that attaches later, so the
 * strategy chosen in each command constructor decides what a reattached screen sees. Class-based
 * strategies replace an earlier command of the same class, one-execution commands are held only
 * until delivered, and skip commands are never held. The single-state command wipes everything
 * held before it.
 */
package app.mvp.filter;

import java.util.List;

import brarono.app.core.data.model.filter.FilterGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import category.SportCategory;

public class FilterViewState extends MvpViewState<SportContainerView> implements SportContainerView {

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // beforeApply runs before the no-view check, so the command is recorded even while no view
        // is attached; AddToEndSingle keeps only the newest refresh flag.
        SubscribeSwipeRefreshCommand command = new SubscribeSwipeRefreshCommand(enabled);
        viewCommands.beforeApply(command);
        // With no view attached the method returns here, so afterApply is skipped and the recorded
        // command waits for the next attach.
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.setRefreshEnabled(enabled);
        }
        // afterApply is where one-execution strategies drop the command, so it must follow
        // delivery.
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable error) {
        // A one-execution error is held while no view is attached and dropped once delivered, so
        // it is not shown again on reattach.
        ShowErrorCommand command = new ShowErrorCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.showError(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onCategoryClick(SportCategory category) {
        // Recorded with AddToEndSingle, so only the most recent category selection is replayed.
        SelectCategoryCommand command = new SelectCategoryCommand(category);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.onCategoryClick(category);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showFilterGroups(List<FilterGroup> groups, int position) {
        // The command keeps the given list object itself, so changes made to that list later show
        // up on replay.
        SetFilterGroupsCommand command = new SetFilterGroupsCommand(groups, position);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.showFilterGroups(groups, position);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void selectTab(int mode) {
        // The SingleState command clears every recorded command first, so a view attached after
        // selectTab replays only this tab and the calls that follow it.
        SelectModeCommand command = new SelectModeCommand(mode);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.selectTab(mode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideRefreshing() {
        // Held until a view receives it and then dropped, like showError.
        HideRefreshingCommand command = new HideRefreshingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.hideRefreshing();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSingleEvent() {
        // Also one-execution: pending while no view is attached, removed after delivery.
        ShowSingleEventCommand command = new ShowSingleEventCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.showSingleEvent();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFilterApplyEnabled(boolean value) {
        // The command stores the value in its field named visible and replays it through
        // setFilterApplyEnabled.
        ShowFilterGroupsShimmerCommand command = new ShowFilterGroupsShimmerCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.setFilterApplyEnabled(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setEnabled(boolean value) {
        // Replayed through setEnabled; the newest value replaces any earlier one.
        ShowOneClickBetEnabledCommand command = new ShowOneClickBetEnabledCommand(value);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.setEnabled(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFilterVisible(boolean visible) {
        // Only the latest visibility flag is kept for replay.
        ShowFilterGroupsCommand command = new ShowFilterGroupsCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.setFilterVisible(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void openCategory(SportCategory category, boolean state, boolean fabVisible) {
        // Opening a category is a one-shot action: a reattached view does not reopen a page it has
        // already received.
        ShowCategoryPageCommand command = new ShowCategoryPageCommand(category, state, fabVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.openCategory(category, state, fabVisible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void scrollToSelectedTab(boolean visible) {
        // SkipStrategy: the call goes only to views attached now and is never replayed, so
        // scrolling happens only on a live call.
        ScrollToSelectedCategoryCommand command = new ScrollToSelectedCategoryCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.scrollToSelectedTab(visible);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCategories(List<? extends SportCategory> categories, boolean state) {
        // Holds the list reference and the flag; a newer call replaces the stored pair.
        ShowCategoriesCommand command = new ShowCategoriesCommand(categories, state);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SportContainerView v : views) {
            v.setCategories(categories, state);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each nested command pairs a tag with a strategy class in its constructor and repeats the
     * interface call in apply; the tags matter only to tag-based strategies, and none of the
     * strategies used here is tag-based.
     */
    public class ShowErrorCommand extends ViewCommand<SportContainerView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SportContainerView view) {
            view.showError(error);
        }
    }

    public class SetFilterGroupsCommand extends ViewCommand<SportContainerView> {
        public final List<FilterGroup> groups;
        public final int position;

        SetFilterGroupsCommand(List<FilterGroup> groups, int position) {
            super("setFilterGroups", AddToEndSingleStrategy.class);
            this.groups = groups;
            this.position = position;
        }

        @Override
        public void apply(SportContainerView view) {
            view.showFilterGroups(groups, position);
        }
    }

    public class ScrollToSelectedCategoryCommand extends ViewCommand<SportContainerView> {
        public final boolean visible;

        ScrollToSelectedCategoryCommand(boolean visible) {
            super("scrollToSelectedCategory", SkipStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SportContainerView view) {
            view.scrollToSelectedTab(visible);
        }
    }

    /**
     * AddToEndSingle compares command classes, so two selections with different categories still
     * replace each other.
     */
    public class SelectCategoryCommand extends ViewCommand<SportContainerView> {
        public final SportCategory category;

        SelectCategoryCommand(SportCategory category) {
            super("selectCategory", AddToEndSingleStrategy.class);
            this.category = category;
        }

        @Override
        public void apply(SportContainerView view) {
            view.onCategoryClick(category);
        }
    }

    /**
     * Built with SingleStateStrategy, the one strategy in this class that discards the history of
     * other commands.
     */
    public class SelectModeCommand extends ViewCommand<SportContainerView> {
        public final int mode;

        SelectModeCommand(int mode) {
            super("selectMode", SingleStateStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(SportContainerView view) {
            view.selectTab(mode);
        }
    }

    /**
     * The tag differs from the method it replays; the class-based strategy ignores tags, so
     * renaming the tag changes nothing in replay.
     */
    public class SubscribeSwipeRefreshCommand extends ViewCommand<SportContainerView> {
        public final boolean enabled;

        SubscribeSwipeRefreshCommand(boolean enabled) {
            super("subscribeEnabledSwipeRefresh", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SportContainerView view) {
            view.setRefreshEnabled(enabled);
        }
    }

    /**
     * Kept separate from ShowFilterGroupsCommand because each class is replaced only by a newer
     * instance of itself.
     */
    public class ShowFilterGroupsShimmerCommand extends ViewCommand<SportContainerView> {
        public final boolean visible;

        ShowFilterGroupsShimmerCommand(boolean visible) {
            super("showFilterGroupsShimmer", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SportContainerView view) {
            view.setFilterApplyEnabled(visible);
        }
    }

    public class ShowFilterGroupsCommand extends ViewCommand<SportContainerView> {
        public final boolean visible;

        ShowFilterGroupsCommand(boolean visible) {
            super("showFilterGroups", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SportContainerView view) {
            view.setFilterVisible(visible);
        }
    }

    /**
     * Carries no data; apply just repeats the call.
     */
    public class HideRefreshingCommand extends ViewCommand<SportContainerView> {
        HideRefreshingCommand() {
            super("hideRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SportContainerView view) {
            view.hideRefreshing();
        }
    }

    public class ShowSingleEventCommand extends ViewCommand<SportContainerView> {
        ShowSingleEventCommand() {
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SportContainerView view) {
            view.showSingleEvent();
        }
    }

    /**
     * The wildcard list type lets callers pass lists of any SportCategory subtype.
     */
    public class ShowCategoriesCommand extends ViewCommand<SportContainerView> {
        public final List<? extends SportCategory> categories;
        public final boolean state;

        ShowCategoriesCommand(List<? extends SportCategory> categories, boolean state) {
            super("showCategories", AddToEndSingleStrategy.class);
            this.categories = categories;
            this.state = state;
        }

        @Override
        public void apply(SportContainerView view) {
            view.setCategories(categories, state);
        }
    }

    /**
     * A class distinct from the other boolean commands, so its stored value is independent of
     * theirs.
     */
    public class ShowOneClickBetEnabledCommand extends ViewCommand<SportContainerView> {
        public final boolean enabled;

        ShowOneClickBetEnabledCommand(boolean enabled) {
            super("showOneClickBetEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SportContainerView view) {
            view.setEnabled(enabled);
        }
    }

    /**
     * Keeps all three arguments, so a view attaching while this command is pending still opens the
     * page with the same flags.
     */
    public class ShowCategoryPageCommand extends ViewCommand<SportContainerView> {
        public final SportCategory category;
        public final boolean state;
        public final boolean fabVisible;

        ShowCategoryPageCommand(SportCategory category, boolean state, boolean fabVisible) {
            super("showCategoryPage", OneExecutionStateStrategy.class);
            this.category = category;
            this.state = state;
            this.fabVisible = fabVisible;
        }

        @Override
        public void apply(SportContainerView view) {
            view.openCategory(category, state, fabVisible);
        }
    }
}
