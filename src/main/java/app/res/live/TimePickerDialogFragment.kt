/*
 * Shows a dialog with three number pickers for hours, minutes and optional seconds, and passes the
 * chosen values to a callback on confirm. Callers use show: the seconds flag goes into the
 * arguments, while the callback is stored only on the instance. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package app.res.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.coroutines.resetDialogLayout
import app.ui.picker.PickerLayoutBinding

class TimePickerDialogFragment : DialogFragment() {

    companion object {

        private fun newInstance(
            secondsEnabled: Boolean,
            onTimeSet: (Int, Int, Int) -> Unit
        ): TimePickerDialogFragment {
            return TimePickerDialogFragment().apply {
                this.onTimeSet = onTimeSet
                arguments = bundleOf(
                    "seconds_enabled" to secondsEnabled
                )
            }
        }

        fun show(fragmentManager: FragmentManager, secondsEnabled: Boolean, onTimeSet: (Int, Int, Int) -> Unit) {
            newInstance(secondsEnabled, onTimeSet)
                .show(fragmentManager, TimePickerDialogFragment::class.simpleName)
        }
    }

    private var _binding: PickerLayoutBinding? = null
    private var onTimeSet: ((Int, Int, Int) -> Unit)? = null

    /**
     * Throws if read outside that window, for example after onDestroyView has cleared it.
     */
    private val binding: PickerLayoutBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PickerLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)

        // The first picker is the hour, capped at 23, and it matches the first callback argument.
        binding.firstPicker.maxValue = 23
        // Minute and second pickers allow 0 through 59.
        binding.secondPicker.maxValue = 59
        binding.thirdPicker.maxValue = 59

        val secondsEnabled = requireArguments().getBoolean("seconds_enabled")
        // Hiding the seconds row does not reset the third picker, so its value is still passed to
        // the callback.
        binding.endFlow.setVisibility(if (secondsEnabled) View.VISIBLE else View.GONE)

        binding.firstText.setOnClickListener { onCancelClick() }
        binding.secondText.setOnClickListener { onConfirmClick(binding) }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick(binding: PickerLayoutBinding) {
        // The arguments are the first, second and third picker values, in that order; if no
        // callback is set, confirming only dismisses the dialog.
        onTimeSet?.invoke(binding.firstPicker.value, binding.secondPicker.value, binding.thirdPicker.value)
        dismiss()
    }
}
