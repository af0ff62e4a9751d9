/*
 * Records each call on the match statistics view as a Moxy command and forwards it to every
 * attached view, so that a view attaching later can be brought up to date from the stored
 * commands. Each of the four methods builds its command, passes it to viewCommands.beforeApply so
 * that the command's strategy can update the stored queue, returns early when no view is attached,
 * and otherwise calls the same method on each view before afterApply. Match info and live stats
 * keep only their newest command for replay, while the two time updates are delivered once and
 * then dropped.
 */
package app.match.view;

import brarono.app.core.data.model.match.LiveStat;
import brarono.app.core.data.model.match.MatchInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MatchViewState extends MvpViewState<MatchStatView2> implements MatchStatView2 {

    @Override
    public void updateMatchTime(long liveTime) {
        ViewCommand<MatchStatView2> command =
                new MatchViewState.UpdateLiveTimeCommand(liveTime);

        // The command is queued before the view check, so a call made while no view is attached is
        // still stored and delivered when a view attaches.
        this.viewCommands.beforeApply(command);


        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and receives it once.
        if (this.hasNotView()) {
            return;
        }

        for (MatchStatView2 v : this.views) {
            v.updateMatchTime(liveTime);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMatchInfo(MatchInfo matchInfo) {
        ViewCommand<MatchStatView2> command =
                new MatchViewState.SetupViewCommand(matchInfo);

        this.viewCommands.beforeApply(command);


        if (this.hasNotView()) {
            return;
        }

        for (MatchStatView2 v : this.views) {
            v.showMatchInfo(matchInfo);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLiveStat(LiveStat liveStat) {
        ViewCommand<MatchStatView2> command =
                new MatchViewState.UpdateMatchStatsCommand(liveStat);

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (MatchStatView2 v : this.views) {
            v.showLiveStat(liveStat);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMatchStartTime(long matchStartTime) {
        ViewCommand<MatchStatView2> command =
                new MatchViewState.UpdatePregameTimeCommand(matchStartTime);

        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for (MatchStatView2 v : this.views) {
            v.showMatchStartTime(matchStartTime);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy removes any stored command of this class before appending the new
     * one, so a reattached view gets only the latest match info.
     */
    public class SetupViewCommand extends ViewCommand<MatchStatView2> {
        public final MatchInfo matchInfo;

        SetupViewCommand(MatchInfo matchInfo) {
            super("setupView", AddToEndSingleStrategy.class);
            this.matchInfo = matchInfo;
        }

        @Override
        public void apply(MatchStatView2 view) {
            view.showMatchInfo(matchInfo);
        }
    }

    public class UpdateMatchStatsCommand extends ViewCommand<MatchStatView2> {
        public final LiveStat stat;

        UpdateMatchStatsCommand(LiveStat stat) {
            super("updateMatchStats", AddToEndSingleStrategy.class);
            this.stat = stat;
        }

        @Override
        public void apply(MatchStatView2 view) {
            view.showLiveStat(stat);
        }
    }

    public class UpdatePregameTimeCommand extends ViewCommand<MatchStatView2> {
        public final long pregameTime;

        UpdatePregameTimeCommand(long pregameTime) {
            // OneExecutionStateStrategy drops the command from the queue once it has been applied,
            // so a view that attaches later does not receive an old start time.
            super("updateMatchPregameTime", OneExecutionStateStrategy.class);
            this.pregameTime = pregameTime;
        }

        @Override
        public void apply(MatchStatView2 view) {
            view.showMatchStartTime(pregameTime);
        }
    }

    public class UpdateLiveTimeCommand extends ViewCommand<MatchStatView2> {
        public final long liveTime;

        UpdateLiveTimeCommand(long liveTime) {
            super("updateMatchLiveTime", OneExecutionStateStrategy.class);
            this.liveTime = liveTime;
        }

        @Override
        public void apply(MatchStatView2 view) {
            view.updateMatchTime(liveTime);
        }
    }
}
