/*
 * Records and replays display commands for a CyberView using Moxy's MvpViewState. Each interface
 * method wraps its arguments in a ViewCommand and hands it to viewCommands.beforeApply, where the
 * command's strategy stores or drops it. If at least one view is attached, the method then calls
 * the same method on every attached view and finishes with afterApply. A view that attaches later
 * gets the stored commands replayed through each command's apply, which calls the matching
 * CyberView method. The strategy class given in each command's constructor decides which calls
 * survive for replay.
 */
package app.filter.ui;

import java.util.List;

import brarono.app.core.data.model.filter.FilterGroup;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import category.SportCategory;

/**
 * One command list, viewCommands, is shared by all attached views; views and hasNotView are
 * inherited from MvpViewState, and every method below follows the same beforeApply, forward,
 * afterApply order.
 */
public class FilterCategoriesView extends MvpViewState<CyberView> implements CyberView {

    /**
     * Uses AddToEndSingleStrategy, which removes any stored command of this class before adding
     * the new one. For example, setRefreshEnabled(true) followed by setRefreshEnabled(false)
     * leaves one command with enabled false for replay.
     */
    public class SubscribeEnabledSwipeRefreshCommand extends ViewCommand<CyberView> {
        public final boolean enabled;

        SubscribeEnabledSwipeRefreshCommand(boolean enabled1) {
            super("subscribeEnabledSwipeRefresh", AddToEndSingleStrategy.class);
            this.enabled = enabled1;
        }

        @Override
        public void apply(CyberView view) {
            view.setRefreshEnabled(this.enabled);
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        SubscribeEnabledSwipeRefreshCommand command = new SubscribeEnabledSwipeRefreshCommand(enabled);
        // beforeApply runs even when no view is attached, so the command is stored for the next
        // view that attaches; without this step a view created later would miss the state.
        this.viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached. In that case nothing is forwarded and
        // afterApply is skipped, so the command waits in the list for replay.
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.setRefreshEnabled(enabled);
            }
            // afterApply runs only after every attached view has received the call, which lets
            // strategies such as OneExecutionStateStrategy remove commands that have now been
            // delivered.
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowErrorCommand extends ViewCommand<CyberView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error1) {
            // OneExecutionStateStrategy keeps the error until it has been shown once. With no view
            // attached it waits in the list; after delivery afterApply removes it, so a view
            // attached later does not show the same error again.
            super("showError", OneExecutionStateStrategy.class);
            this.error = error1;
        }

        @Override
        public void apply(CyberView view) {
            view.showError(this.error);
        }
    }

    @Override
    public void showError(Throwable error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.showError(error);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class HideRefreshingCommand extends ViewCommand<CyberView> {
        HideRefreshingCommand() {
            // Carries no arguments and uses the same one-shot strategy, so each hideRefreshing
            // call reaches either the current views or the next view that attaches, exactly once.
            super("hideRefreshing", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CyberView view) {
            view.hideRefreshing();
        }
    }

    @Override
    public void hideRefreshing() {
        HideRefreshingCommand command = new HideRefreshingCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.hideRefreshing();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowSingleEventCommand extends ViewCommand<CyberView> {
        ShowSingleEventCommand() {
            // Each showSingleEvent call adds its own entry under OneExecutionStateStrategy. Two
            // calls made while no view is attached are therefore both replayed, in order, when a
            // view attaches.
            super("showSingleEvent", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CyberView view) {
            view.showSingleEvent();
        }
    }

    @Override
    public void showSingleEvent() {
        ShowSingleEventCommand command = new ShowSingleEventCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.showSingleEvent();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class SelectCategoryCommand extends ViewCommand<CyberView> {
        public final SportCategory category;

        SelectCategoryCommand(SportCategory category1) {
            // Unlike the one-shot commands, the latest selected category stays stored until it is
            // replaced, so each newly attached view receives onCategoryClick with that category;
            // earlier selections are dropped.
            super("selectCategory", AddToEndSingleStrategy.class);
            this.category = category1;
        }

        @Override
        public void apply(CyberView view) {
            view.onCategoryClick(this.category);
        }
    }

    @Override
    public void onCategoryClick(SportCategory category) {
        SelectCategoryCommand command = new SelectCategoryCommand(category);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.onCategoryClick(category);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class SetFilterGroupsCommand extends ViewCommand<CyberView> {
        public final List<FilterGroup> groups;
        public final int selectedIndex;

        SetFilterGroupsCommand(List<FilterGroup> groups1, int selectedIndex2) {
            // The groups and the selected index travel in one command, so replay never pairs a
            // list from one call with an index from another. The list is stored by reference, so
            // changes made to it after the call are seen on replay.
            super("setFilterGroups", AddToEndSingleStrategy.class);
            this.groups = groups1;
            this.selectedIndex = selectedIndex2;
        }

        @Override
        public void apply(CyberView view) {
            view.showFilterGroups(this.groups, this.selectedIndex);
        }
    }

    @Override
    public void showFilterGroups(List<FilterGroup> groups, int selectedIndex) {
        SetFilterGroupsCommand command = new SetFilterGroupsCommand(groups, selectedIndex);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.showFilterGroups(groups, selectedIndex);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class SelectModeCommand extends ViewCommand<CyberView> {
        public final int mode;

        SelectModeCommand(int mode2) {
            // SingleStateStrategy clears every command stored before this one. After selectTab(2),
            // the list holds only that selection until later commands are queued behind it again.
            super("selectMode", SingleStateStrategy.class);
            this.mode = mode2;
        }

        @Override
        public void apply(CyberView view) {
            view.selectTab(this.mode);
        }
    }

    @Override
    public void selectTab(int mode) {
        SelectModeCommand command = new SelectModeCommand(mode);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.selectTab(mode);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowFilterGroupsShimmerCommand extends ViewCommand<CyberView> {
        public final boolean visible;

        ShowFilterGroupsShimmerCommand(boolean visible1) {
            super("showFilterGroupsShimmer", AddToEndSingleStrategy.class);
            this.visible = visible1;
        }

        @Override
        public void apply(CyberView view) {
            // Replay calls setFilterApplyEnabled with the stored visible field.
            // AddToEndSingleStrategy keeps only the newest flag.
            view.setFilterApplyEnabled(this.visible);
        }
    }

    @Override
    public void setFilterApplyEnabled(boolean enabled) {
        ShowFilterGroupsShimmerCommand command = new ShowFilterGroupsShimmerCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.setFilterApplyEnabled(enabled);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowOneClickBetEnabledCommand extends ViewCommand<CyberView> {
        public final boolean enabled;

        ShowOneClickBetEnabledCommand(boolean enabled1) {
            super("showOneClickBetEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled1;
        }

        @Override
        public void apply(CyberView view) {
            view.setEnabled(this.enabled);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Each call replaces the previously stored command of this class. Calling setEnabled with
        // true, then false, then true leaves a single command holding true.
        ShowOneClickBetEnabledCommand command = new ShowOneClickBetEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.setEnabled(enabled);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowFilterGroupsCommand extends ViewCommand<CyberView> {
        public final boolean visible;

        ShowFilterGroupsCommand(boolean visible1) {
            super("showFilterGroups", AddToEndSingleStrategy.class);
            this.visible = visible1;
        }

        @Override
        public void apply(CyberView view) {
            // Replay calls setFilterVisible. As with the other AddToEndSingleStrategy commands, a
            // newly attached view sees only the last visibility passed in.
            view.setFilterVisible(this.visible);
        }
    }

    @Override
    public void setFilterVisible(boolean visible) {
        ShowFilterGroupsCommand command = new ShowFilterGroupsCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.setFilterVisible(visible);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowCategoryPageCommand extends ViewCommand<CyberView> {
        public final SportCategory category;
        public final boolean animated;
        public final boolean reversed;

        ShowCategoryPageCommand(SportCategory category1, boolean animated1, boolean reversed1) {
            // The category, animated and reversed values are kept together for a one-time open.
            // The page opens once, on the current views or on the next one to attach, and is not
            // reopened when views attach again.
            super("showCategoryPage", OneExecutionStateStrategy.class);
            this.category = category1;
            this.animated = animated1;
            this.reversed = reversed1;
        }

        @Override
        public void apply(CyberView view) {
            view.openCategory(this.category, this.animated, this.reversed);
        }
    }

    @Override
    public void openCategory(SportCategory category, boolean animated, boolean reversed) {
        ShowCategoryPageCommand command = new ShowCategoryPageCommand(category, animated, reversed);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.openCategory(category, animated, reversed);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ScrollToSelectedCategoryCommand extends ViewCommand<CyberView> {
        public final boolean smooth;

        ScrollToSelectedCategoryCommand(boolean smooth1) {
            // SkipStrategy stores nothing, so the scroll reaches only the views attached at the
            // moment of the call. With no view attached the request is lost and is never replayed.
            super("scrollToSelectedCategory", SkipStrategy.class);
            this.smooth = smooth1;
        }

        @Override
        public void apply(CyberView view) {
            view.scrollToSelectedTab(this.smooth);
        }
    }

    @Override
    public void scrollToSelectedTab(boolean smooth) {
        ScrollToSelectedCategoryCommand command = new ScrollToSelectedCategoryCommand(smooth);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.scrollToSelectedTab(smooth);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class ShowCategoriesCommand extends ViewCommand<CyberView> {
        /**
         * The wildcard type lets callers pass a list of any SportCategory subtype; replay hands
         * this same list reference to setCategories.
         */
        public final List<? extends SportCategory> categories;
        public final boolean showAll;

        ShowCategoriesCommand(List<? extends SportCategory> categories1, boolean showAll1) {
            // AddToEndSingleStrategy keeps only the newest category list together with its showAll
            // flag, dropping any list stored earlier.
            super("showCategories", AddToEndSingleStrategy.class);
            this.categories = categories1;
            this.showAll = showAll1;
        }

        @Override
        public void apply(CyberView view) {
            view.setCategories(this.categories, this.showAll);
        }
    }

    @Override
    public void setCategories(List<? extends SportCategory> categories, boolean showAll) {
        ShowCategoriesCommand command = new ShowCategoriesCommand(categories, showAll);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (CyberView v : this.views) {
                v.setCategories(categories, showAll);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
