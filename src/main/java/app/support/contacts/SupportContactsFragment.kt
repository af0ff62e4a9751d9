/*
 * Builds the support screen, which holds a contacts list and a list of chat and rule items, and
 * sends taps on either list to the view model. newInstance stores a drawer flag in the arguments.
 * unbindUiState reads that flag back to choose the toolbar icon and its action, registers the back
 * handler, shows the close button and tab layout, and attaches both adapters. Each state then goes
 * through renderState. onDestroyView detaches the adapters, and onResume asks for an unread-count
 * refresh only while bound.
 */
package app.support.contacts

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.viewmodel.DrawerController
import app.coroutines.dispatchBackPressed
import androidx.core.content.ContextCompat.getColor
import functions.TriFunction
import app.res.ids6.ViewIds
import brarono.app.core.data.model.drawer.DrawerItemId
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bootstrap.ColorRes2 as ColorRes
import app.bootstrap.DrawableRes
import app.support.chat.SupportContactAdapter
import app.support.chat.SupportChatAdapter
import ui.binding6.ToolbarLayoutBinding as FragmentSupportContactsBinding
import app.base.BaseUiStateFragment

class SupportContactsFragment :
    BaseUiStateFragment<FragmentSupportContactsBinding, SupportContactsUiState, Any, SupportContactsViewModel>(),
    DrawerController {

    companion object Factory {
        /**
         * The flag is stored under "with_drawer", and unbindUiState reads it back under that same
         * key.
         */
        fun newInstance(withDrawerButton: Boolean): SupportContactsFragment {
            return SupportContactsFragment().apply {
                arguments = bundleOf("with_drawer" to withDrawerButton)
            }
        }
    }

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentSupportContactsBinding>
        get() = FragmentSupportContactsBinding::inflate

    override val viewModel: SupportContactsViewModel by viewModel()

    override val isDrawerEnabled: Boolean
        get() = super.isDrawerEnabled

    override fun getSelectedDrawerItem(): DrawerItemId =
        DrawerItemId.SUPPORT

    /**
     * Created on first access and kept for the lifetime of the fragment instance, not the view, so
     * one adapter is reused across view recreations; contact taps go straight to the view model.
     */
    private val contactsAdapter: SupportContactAdapter by lazy {
        SupportContactAdapter(requireContext()).apply {
            setOnContactClickListener(viewModel::onContactClick)
        }
    }

    /**
     * Three separate callbacks, for rules, chat and tickets, all routed to the view model as
     * method references.
     */
    private val rulesAdapter: SupportChatAdapter by lazy {
        SupportChatAdapter(requireContext()).apply {
            setOnRulesClickListener(viewModel::onRulesClick)
            setOnChatClickListener(viewModel::onChatClick)
            setOnTicketsClickListener(viewModel::onTicketsClick)
        }
    }

    override fun unbindUiState() {
        // A fragment created without newInstance has no such key and falls back to true, the
        // drawer variant.
        val withDrawerButton = requireArguments().getBoolean("with_drawer", true)
        // Tied to this fragment's view lifecycle, so system back calls onClose only while the
        // fragment's view is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onClose()
        }

        binding.toolbar.apply {
            // With the drawer flag the toolbar shows the menu icon and calls goBack; without it,
            // it shows the back icon and calls dispatchBackPressed.
            if (withDrawerButton) {
                setNavigationIcon(DrawableRes.icMenu)
                setNavigationOnClickListener { viewModel.goBack() }
            } else {
                setNavigationIcon(DrawableRes.icBack)
                setNavigationOnClickListener { dispatchBackPressed() }
            }
        }

        // The close button and tab layout are looked up by ViewIds on the root view rather than
        // through binding; the close button opens the FAQ with the same drawer flag.
        requireView().findViewById<View>(ViewIds.buttonClose).apply {
            visibility = View.VISIBLE
            setOnClickListener { viewModel.openFaq(withDrawerButton) }
        }

        requireView().findViewById<View>(ViewIds.tabLayout).apply {
            visibility = View.VISIBLE
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Each list gets its own vertical divider, tinted with the divider color resolved from
            // the current context.
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                val dividerGray = getColor(requireContext(), ColorRes.dividerColor)
                setDrawable(ColorDrawable(dividerGray))
            })
            adapter = contactsAdapter
        }

        binding.secondaryRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                val dividerGray = getColor(requireContext(), ColorRes.dividerColor)
                setDrawable(ColorDrawable(dividerGray))
            })
            adapter = rulesAdapter
        }
    }

    /**
     * Each card is hidden when its list is empty, but the list is still passed to the adapter so
     * old rows are replaced; for example, empty rules with 3 unread hides cvRules and still sets
     * the count to 3.
     */
    override fun renderState(prevUiState: SupportContactsUiState?, uiState: SupportContactsUiState) {
        binding.cvContacts.isVisible = uiState.contacts.isNotEmpty()
        contactsAdapter.setContacts(uiState.contacts)

        binding.cvRules.isVisible = uiState.rules.isNotEmpty()
        rulesAdapter.setItems(uiState.rules)
        rulesAdapter.setUnreadCount(uiState.unreadMessagesCount)
    }

    /**
     * The adapters are fragment-scoped lazies, so the recycler views drop their references to them
     * before the view is torn down.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        binding.secondaryRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs only while the binding exists; the view model decides whether a refresh
        // is needed.
        if (isBound) {
            viewModel.refreshUnreadCountIfNeeded()
        }
    }
}
