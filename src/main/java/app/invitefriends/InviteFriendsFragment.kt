/*
 * Shows the invite-friends screen: three horizontal lists and many text views filled from the view
 * model's InviteFriendsUiState. The fragment keeps its three adapters for its whole life and
 * attaches them to the lists each time a view is created, in unbindUiState. It detaches them again
 * in onDestroyView. renderState copies every text and list from each new state into the view. Back
 * presses, the toolbar arrow and the two click targets are routed to view model calls.
 */
package app.invitefriends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.ui.resources2.LayoutResources
import functions.TriFunction
import io.monolith.feature.bonus.referral_program.databinding.FragmentInviteFriendsBinding
import listadapters.IconTitleAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteFriendsFragment : BaseUiStateFragment<FragmentInviteFriendsBinding, InviteFriendsUiState, Any, InviteFriendsViewModel>() {

	/**
	 * The adapters are lazy fields of the fragment, not of the view, so one instance of each
	 * survives view recreation and keeps the items it was last given.
	 */
	private val firstAdapter by lazy { IconTitleAdapter(LayoutResources.layout2) }
	private val secondAdapter by lazy { IconTitleAdapter(LayoutResources.layout3) }
	private val thirdAdapter by lazy { IconTitleAdapter(LayoutResources.layout4) }

	/**
	 * Because the adapters outlive the view, each list's adapter is cleared while binding is still
	 * usable, before super runs; this unhooks the adapters from the destroyed RecyclerViews.
	 */
	override fun onDestroyView() {
		binding.listOne.adapter = null
		binding.listTwo.adapter = null
		binding.listThree.adapter = null
		super.onDestroyView()
	}

	override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentInviteFriendsBinding>
		get() = FragmentInviteFriendsBinding::inflate
	override val viewModel by viewModel<InviteFriendsViewModel>()

	private fun bindHeader(uiState: InviteFriendsUiState) {
		binding.textFour.text = uiState.participateFirstStepTitle
	}

	private fun bindCaption(uiState: InviteFriendsUiState) {
		binding.textSix.text = uiState.participateSecondStepTitle
	}

	private fun bindNote(uiState: InviteFriendsUiState) {
		binding.textSeven.text = uiState.participateThirdStepTitle
	}

	private fun bindTerms(uiState: InviteFriendsUiState) {
		binding.textFive.text = uiState.participateFourthStepTitle
	}

	private fun bindLabel(uiState: InviteFriendsUiState) {
		binding.textThree.text = uiState.percentTitle
	}

	private fun bindFooterText(uiState: InviteFriendsUiState) {
		binding.textTwo.text = uiState.percentText
	}

	private fun bindTip(uiState: InviteFriendsUiState) {
		binding.textEleven.text = uiState.firstTitle
	}

	private fun bindTitle(uiState: InviteFriendsUiState) {
		binding.textTwelve.text = uiState.secondTitle
	}

	private fun bindFooter(uiState: InviteFriendsUiState) {
		binding.textThirteen.text = uiState.thirdTitle
	}

	private fun bindStatus(uiState: InviteFriendsUiState) {
		binding.textFourteen.text = uiState.fourthTitle
	}

	private fun bindInfo(uiState: InviteFriendsUiState) {
		binding.textFifteen.text = uiState.fifthTitle
	}

	private fun bindSubtitle(uiState: InviteFriendsUiState) {
		binding.textSixteen.text = uiState.sixthTitle
	}

	private fun bindHint(uiState: InviteFriendsUiState) {
		binding.textOne.text = uiState.firstDescription
	}

	private fun bindButtonText(uiState: InviteFriendsUiState) {
		binding.textTen.text = uiState.supportTitle
	}

	private fun bindReferralCode(uiState: InviteFriendsUiState) {
		binding.firstButton.text = uiState.becomePartnerButtonTitle
	}

	private fun bindReferralLink(uiState: InviteFriendsUiState) {
		binding.secondButton.text = uiState.buttonRefTitle
	}

	/**
	 * On a null pair this returns early, so the list keeps the items it had before. The pair's
	 * first list holds drawable ids and its second holds titles; the adapter indexes both by
	 * position.
	 */
	private fun bindFirstList(uiState: InviteFriendsUiState) {
		val descriptions = uiState.firstRecyclerData ?: return
		firstAdapter.setItems(descriptions.first, descriptions.second)
	}

	private fun bindSecondList(uiState: InviteFriendsUiState) {
		val descriptions = uiState.secondRecyclerData ?: return
		secondAdapter.setItems(descriptions.first, descriptions.second)
	}

	private fun bindFirstSection(uiState: InviteFriendsUiState) {
		val descriptions = uiState.thirdRecyclerData ?: return
		thirdAdapter.setItems(descriptions.first, descriptions.second)
	}

	/**
	 * Each call rebinds every field from uiState and ignores prevUiState. Each bind writes to its
	 * own view, so the order of the calls has no effect. Texts are filled even while nsvContent is
	 * hidden; it becomes visible only when isUiReady is true.
	 */
	override fun renderState(prevUiState: InviteFriendsUiState?, uiState: InviteFriendsUiState) {
		bindFirstList(uiState)
		bindSecondList(uiState)
		bindFirstSection(uiState)
		bindFooter(uiState)
		bindReferralLink(uiState)
		bindReferralCode(uiState)
		bindHeader(uiState)
		bindCaption(uiState)
		bindNote(uiState)
		bindTerms(uiState)
		bindTip(uiState)
		bindLabel(uiState)
		bindFooterText(uiState)
		bindHint(uiState)
		bindTitle(uiState)
		bindStatus(uiState)
		bindInfo(uiState)
		bindSubtitle(uiState)
		bindButtonText(uiState)
		binding.nsvContent.isVisible = uiState.isUiReady
	}

	/**
	 * Despite its name, this wires the new view: layout managers, adapters, the snap helper and
	 * listeners. Each list gets its own LinearLayoutManager because one layout manager can be
	 * attached to only one RecyclerView.
	 */
	override fun unbindUiState() {
		binding.listOne.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding.listOne.adapter = firstAdapter

		binding.listTwo.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding.listTwo.adapter = secondAdapter
		// snaps the second list to its items while scrolling
		PagerSnapHelper().attachToRecyclerView(binding.listTwo)

		binding.listThree.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		binding.listThree.adapter = thirdAdapter

		// Registered with the view's lifecycle owner, so the callback is removed with the view's
		// lifecycle. The back press is routed to the view model.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
			viewModel.goBack()
		}

		// The arrow calls dispatchBackPressed instead of calling the view model directly.
		binding.toolbar.apply {
			setNavigationIcon(DrawableRes.drawableBackArrow)
			setNavigationOnClickListener { dispatchBackPressed() }
		}

		// The support-contacts click is set on dividerFour, not on textTen, which shows
		// supportTitle.
		binding.firstButton.setOnClickListener { viewModel.openReferralProgram() }

		binding.dividerFour.setOnClickListener { viewModel.openSupportContacts() }
	}

	companion object {
		/**
		 * The fragment is created with no arguments; all of its content comes from the view model.
		 */
		fun create(): InviteFriendsFragment = InviteFriendsFragment()
	}
}
