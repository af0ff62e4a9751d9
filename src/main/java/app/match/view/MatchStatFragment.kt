/*
 * Fragment that shows a match's statistics in the root view of its binding. newInstance packs a
 * line, a sport and a discipline label into the arguments, and Moxy creates the presenter from
 * those arguments. The presenter drives the screen through the MatchStatView2 methods, each of
 * which formats its data and hands it to the root view.
 */
package app.match.view

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core.common.Sport2 as Sport
import app.core.resources.ScoreIds
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.DateFormatter
import app.binding2.MatchStatBinding as FragmentMatchStatBinding
import io.monolith.feature.sport.match.presentation.header.stat.MatchStatPresenter
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.markets.Line
import brarono.app.core.data.model.match.LiveStat
import brarono.app.core.data.model.match.MatchInfo
import org.koin.core.parameter.parametersOf
import app.locator.ComponentLocator

class MatchStatFragment : BaseBindingFragment<FragmentMatchStatBinding>(), MatchStatView2 {
    /**
     * Moxy creates the presenter lazily and keeps it across configuration changes; the parameter
     * block runs only when a new presenter is built.
     */
    private val presenter by moxyPresenter {
        scope.get<MatchStatPresenter> {
            // Presenter parameters: line, sport and discipline label from the fragment arguments
            val bundle = requireArguments()
            // The class-typed getParcelable exists only from API 33; older versions fall back to
            // the untyped overload.
            val line = if (Build.VERSION.SDK_INT < 33) {
                bundle.getParcelable<Parcelable>(ARG_LINE)
            } else {
                bundle.getParcelable(ARG_LINE, Parcelable::class.java)
            }
            val sport = if (Build.VERSION.SDK_INT < 33) {
                bundle.getSerializable(ARG_SPORT)
            } else {
                bundle.getSerializable(ARG_SPORT, Serializable::class.java)
            }
            // The order must match the presenter's parameter definition; the label is null if the
            // argument is absent.
            parametersOf(line, sport, bundle.getString(ARG_LABEL))
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchStatBinding =
        FragmentMatchStatBinding::inflate

    companion object {
        const val ARG_LINE = "line"
        const val ARG_SPORT = "sport"
        const val ARG_LABEL = "discipline_label"

        fun newInstance(line: Line, sport: Sport, disciplineLabel: String): MatchStatFragment {
            // The instance comes from ComponentLocator rather than a constructor; the final cast
            // assumes it is a MatchStatFragment.
            val fragment = ComponentLocator.create(MatchStatFragment::class) as Fragment
            // bundleOf accepts line only as a Parcelable and sport only as a Serializable,
            // matching how the presenter block reads them back.
            fragment.arguments = bundleOf(
                ARG_LINE to line,
                ARG_SPORT to sport,
                ARG_LABEL to disciplineLabel
            )
            return fragment as MatchStatFragment
        }
    }

    override fun onViewReady() {
    }

    override fun showLiveStat(liveStat: LiveStat) {
        binding.root.updateLiveStat(liveStat)
    }

    override fun showMatchInfo(matchInfo: MatchInfo) {
        binding.root.setupView(matchInfo)
    }

    override fun updateMatchTime(currentMatchTimeSeconds: Long) {
        binding.root.updateMatchTime(DateFormatter.formatMinutesSeconds(currentMatchTimeSeconds))
    }
    
    override fun showMatchStartTime(matchStartTimeMillis: Long) {
        // The remaining time is start minus now, e.g. a start 90,000 ms ahead passes 90,000; a
        // past start passes a negative value.
        val formattedTime = DateFormatter.formatTimeLeft(
            requireContext(), matchStartTimeMillis - System.currentTimeMillis()
        )
        // The calendar date always uses the dd.MM.yyyy pattern in the device's default locale.
        val formattedDateText = DateFormatter.format(
            matchStartTimeMillis, SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        )
        binding.root.showMatchStartTime(
            getString(
                ScoreIds.StringRes.matchStartsIn,
                formattedTime
            ),
            formattedDateText
        )
    }

    override fun onResume() {
        super.onResume()
        // Requests a fresh layout pass of the stat view every time the fragment resumes.
        binding.root.requestLayout()
    }
}
