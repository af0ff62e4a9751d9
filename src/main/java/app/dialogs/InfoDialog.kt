/*
 * Shows a full-width info dialog whose content travels in fragment arguments packed by create().
 * onViewCreated reads them back. The value stored under TITLE fills the subtitle, and the value
 * under DESCRIPTION fills the title or, when empty, a string chosen by type. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding10.ItemHeaderBinding
import brarono.app.R

class InfoDialog : DialogFragment() {

    private var _binding: ItemHeaderBinding? = null

    /**
     * Throws if read outside the view lifecycle, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ItemHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so that the fragment holds no views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = requireArguments().getInt(TYPE)
        val subtitle = requireArguments().getCharSequence(TITLE)
        var title = requireArguments().getCharSequence(DESCRIPTION)
        val betCount = requireArguments().getString(BET_COUNT)
        val wager = requireArguments().getString(WAGER)
        val minBetCoefficient = requireArguments().getString(MIN_BET_COEFFICIENT)

        // A non-empty description wins and type is ignored. Otherwise type 0 shows a fixed title,
        // type 1 formats the bet-parameters string with betCount, wager and minBetCoefficient in
        // that order, and any other type throws IllegalStateException.
        binding.titleText.text = when {
            title.isNullOrEmpty() -> when (type) {
                HIGH_ROLLER -> {
                    title = getString(R.string.infodialog_title_high_roller)
                    title
                }

                PREMIER_HIGH_ROLLER -> {
                    title = getString(R.string.infodialog_bet_parameters)
                    String.format(title, betCount, wager, minBetCoefficient)
                }

                else -> error("Incorrect dialog type!")
            }

            else -> title
        }
        binding.subtitleText.text = subtitle
        binding.actionButton.setOnClickListener(::onCloseClick)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; width fills the screen and
        // height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /* HANDLERS */

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /* HELPERS */

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, InfoDialog::class.java.simpleName)
    }

    companion object {

        /**
         * Type values accepted by create; onViewCreated recognizes no others.
         */
        private const val HIGH_ROLLER = 0
        private const val PREMIER_HIGH_ROLLER = 1

        private const val TYPE = "type"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val WAGER = "wager"
        private const val MIN_BET_COEFFICIENT = "min_bet_coefficient"
        private const val BET_COUNT = "bet_count"


        /* HELPERS */

        fun create(
            type: Int,
            title: CharSequence,
            description: CharSequence,
            wager: String,
            betCount: String,
            minBetCoefficient: String,
        ) = InfoDialog().apply {
            // Kept in arguments so the values survive fragment recreation.
            arguments = bundleOf(
                TYPE to type,
                TITLE to title,
                DESCRIPTION to description,
                WAGER to wager,
                BET_COUNT to betCount,
                MIN_BET_COEFFICIENT to minBetCoefficient,
            )
        }
    }
}
