/*
 * Shows a full-width level progress dialog from arguments packed by create(). The type argument
 * selects the status text: 0 for casino, 1 for sport, and anything else throws. The level title
 * fills the subtitle and the tasks-left string fills the value field. Tapping the detail text
 * invokes onReadMoreClick with that type and then dismisses, while the close button only
 * dismisses.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding10.ItemDetailBinding
import brarono.app.R

class LevelProgressDialog : DialogFragment() {

    private var _binding: ItemDetailBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Must be assigned on each instance before the detail text is tapped, or access throws. Unlike
     * the arguments, it is not restored when the fragment is recreated.
     */
    lateinit var onReadMoreClick: (type: Int) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = ItemDetailBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Released so that no views are held after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subtitle = requireArguments().getCharSequence(LEVEL_TITLE)
        val title = requireArguments().getString(TASKS_LEFT)
        val type = requireArguments().getInt(TYPE)

        binding.statusText.text = when (type) {
            CASINO -> getString(R.string.infodialog_before_new_status)
            SPORT -> getString(R.string.infopaydialog_before_new_status)
            else -> error("Incorrect dialog type! Allowed types are SPORT: $SPORT or CASINO: $CASINO")
        }
        binding.subtitleText.text = subtitle
        binding.valueText.text = title
        binding.actionButton.setOnClickListener(::onCloseClick)
        binding.detailText.setOnClickListener { onReadMoreClicked(it, type) }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /* HANDLERS */

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onReadMoreClicked(view: View, type: Int) {
        // The callback runs before dismissal and receives the same type read from the arguments.
        onReadMoreClick(type)
        dismiss()
    }

    /* HELPERS */

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, LevelProgressDialog::class.java.simpleName)
    }

    companion object {

        private const val CASINO = 0
        private const val SPORT = 1

        private const val LEVEL_TITLE = "level_title"
        private const val TASKS_LEFT = "tasks_left"
        private const val TYPE = "type"

        /* HELPERS */

        fun create(
            levelTitle: CharSequence,
            tasksLeft: String,
            type: Int,
        ) = LevelProgressDialog().apply {
            // Stored as arguments so they survive recreation and are read back in onViewCreated.
            arguments = bundleOf(
                LEVEL_TITLE to levelTitle,
                TASKS_LEFT to tasksLeft,
                TYPE to type,
            )
        }
    }
}
