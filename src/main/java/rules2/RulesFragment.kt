/*
 * Shows one rules entry passed in as a fragment argument. The entry goes to the view model, which
 * fills the UI state. Each rendered state sets the toolbar title and loads the content into a
 * WebView, inside a small HTML page styled from the current theme colors. The system back press
 * and the toolbar arrow both lead to the view model's navigator.
 */
package rules2

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.base.BaseUiStateFragment
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.coroutines.getThemeColor
import app.ui.bindings2.ToolbarWebBinding
import brarono.app.core.data.model.rules.Rules
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.full.createInstance

class RulesFragment : BaseUiStateFragment<ToolbarWebBinding, RuleContentUiState, Any, RulesViewModel>() {

    /**
     * requireArguments throws when no arguments were set, so the fragment has to carry a "RULE"
     * entry, as newInstance provides, before the view model is first used.
     */
    override val viewModel: RulesViewModel by viewModel {
        val bundle = requireArguments()
        // Bundle.getParcelable(String, Class) is only available from API 33
        parametersOf(
            if (Build.VERSION.SDK_INT < 33) bundle.getParcelable<Rules>("RULE")
            else bundle.getParcelable("RULE", Rules::class.java)
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ToolbarWebBinding
        get() = ToolbarWebBinding::inflate

    override fun unbindUiState() {
        with(binding) {
            // Back presses are routed through the view model's navigator while this fragment's view
            // lifecycle is active.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.navigateBack()
            }
            toolbar.setNavigationIcon(DrawableRes.ic_arrow_back)
            toolbar.setNavigationOnClickListener { dispatchBackPressed() }
        }
    }

    override fun renderState(prevUiState: RuleContentUiState?, uiState: RuleContentUiState) {
        binding.toolbar.title = uiState.title
        // Transparent, so the background colour from the page's CSS shows instead.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // Theme colors as #RRGGBB for the page's CSS
        val textColor = String.format("#%06X", getThemeColor(requireContext(), android.R.attr.textColorPrimary) and 0xFFFFFF)
        // The 0xFFFFFF mask drops the alpha byte, and %06X zero-pads the rest: 0xFF0000FF becomes
        // #0000FF.
        val backgroundColor = String.format("#%06X", getThemeColor(requireContext(), ColorRes.colorBackground) and 0xFFFFFF)
        val linkColor = String.format("#%06X", getThemeColor(requireContext(), android.R.attr.textColorLink) and 0xFFFFFF)

        // The content is placed into the markup unescaped, so any HTML tags in it are rendered.
        binding.webView.loadDataWithBaseURL(
            null,
                    "<html><head><style type=\"text/css\">body{color: $textColor; background-color: $backgroundColor; line-height: 1.6;} a:link {color: $linkColor;}" +
                    "</style></head><body>" +
                    "${uiState.content}" +
                    "</body></html>",
            "text/html",
            "utf-8",
            null
        )
    }


    companion object {

        /**
         * Stores the entry under the same "RULE" key that the viewModel delegate reads back.
         */
        fun newInstance(node: Rules): RulesFragment {
            val fragment: Fragment = RulesFragment::class.createInstance()
            fragment.arguments = bundleOf("RULE" to node)
            return fragment as RulesFragment
        }
    }

}
