/*
 * Shows a titled list of rules with an OK button. newInstance puts the header and the rules, as a
 * parcelable array, into the arguments. onCreateDialog reads them back and binds the header to the
 * title. When there is at least one rule, it gives the list a RulesAdapter and a vertical linear
 * layout manager. The OK button has no handler of its own, so it only closes the dialog.
 */
package app.ui.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.resources.StringRes
import app.databinding2.DialogRulesBinding
import brarono.app.core.data.model.bonus.RuleItem
import ui.adapters.RulesAdapter

class RulesDialog : DialogFragment() {

    /**
     * Returns the same instance to allow chaining; the class simple name serves as the fragment
     * tag.
     */
    fun showIn(fragmentManager: FragmentManager): RulesDialog {
        show(
            fragmentManager,
            RulesDialog::class.java.simpleName
        )
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A missing header gives null, which leaves the title empty.
        val header = requireArguments().getString(ARG_HEADER)
        // Below Android 13 only the untyped, deprecated getter exists, so each element is cast
        // into a new array; from 13 on the typed getter is used.
        val rules = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArray(ARG_RULES)?.map { it as RuleItem }?.toTypedArray()
        } else {
            requireArguments().getParcelableArray(ARG_RULES, RuleItem::class.java)
        }

        val binding = DialogRulesBinding.inflate(LayoutInflater.from(context), null, false)
        binding.tvTitle.text = header
        // With a null or empty array, the list gets no adapter or layout manager and shows
        // nothing.
        if (!rules.isNullOrEmpty()) {
            binding.rvRules.adapter = RulesAdapter(rules)
            binding.rvRules.layoutManager = LinearLayoutManager(context)
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(StringRes.common_action_ok, null)
            .create()
    }

    companion object {

        private const val ARG_HEADER = "arg_header"
        private const val ARG_RULES = "arg_rules"

        fun newInstance(header: String, rules: List<RuleItem>): RulesDialog {
            val bundle = Bundle()
            bundle.putString(ARG_HEADER, header)
            // Stored as a parcelable array, which requires RuleItem to be Parcelable and matches
            // both reads in onCreateDialog.
            bundle.putParcelableArray(ARG_RULES, rules.toTypedArray())
            return RulesDialog().apply {
                arguments = bundle
            }
        }
    }
}
