/*
 * Shows a loyalty program screen made of horizontal snapping carousels, a vertical list, three
 * action buttons and a text table. unbindUiState does the view setup: it wires layout managers,
 * adapters, click handlers and shaped backgrounds, and forwards user actions to
 * LoyaltyProgramViewModel. renderState then copies every field of each LoyaltyProgramUiState into
 * views and adapters, re-binding all of them each time. The adapters are lazy fields of the
 * fragment, so setup and rendering share them, and they outlive the view until onDestroyView
 * detaches them. Nullable list data leaves an adapter's items unchanged, while nullable texts
 * clear their views.
 */
package app.loyalty3

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.base.BaseUiStateFragment
import app.binding8.LoyaltyProgramBinding
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import bindingids.BindingLayoutIds
import bindingids.BindingViewIds
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.monolith.feature.my_status.utils.ZoomCenterItemLayoutManager
import listadapters.IconTitleAdapter
import loyalty.ui.adapters.LoyaltyAdapter
import loyalty.ui.adapters.PrizeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view model supplies LoyaltyProgramUiState, which is rendered into LoyaltyProgramBinding; the
 * third type argument is left as Any.
 */
class LoyaltyProgramFragment : BaseUiStateFragment<LoyaltyProgramBinding, LoyaltyProgramUiState,
        Any, LoyaltyProgramViewModel>() {

    /**
     * Takes no arguments and sets no arguments bundle, so all screen data has to come from the
     * view model.
     */
    companion object LoyaltyProgramFragmentFactory {
        fun newInstance(): LoyaltyProgramFragment = LoyaltyProgramFragment()
    }

    /**
     * Koin resolves the view model lazily and scopes it to this fragment.
     */
    override val viewModel: LoyaltyProgramViewModel by viewModel()

    /**
     * The three IconTitleAdapter instances differ only in item layout. Each carousel gets its own
     * instance so that the item lists and selection pairs of the carousels stay separate.
     */
    private val titlesAdapter by lazy { IconTitleAdapter(BindingLayoutIds.love_prog_program_item) }
    private val secondaryAdapter by lazy { IconTitleAdapter(BindingLayoutIds.love_prog_rules_value_item) }
    private val tertiaryAdapter by lazy { IconTitleAdapter(BindingLayoutIds.love_prog_rules_value_secondary_item) }
    /**
     * Filled by bindCards from progressRecyclerData.
     */
    private val cardsAdapter by lazy { PrizeAdapter() }
    /**
     * Receives the list part of rules in bindPromoText; a tapped link's value goes straight to
     * viewModel.openUrl.
     */
    private val searchAdapter by lazy {
        LoyaltyAdapter().apply {
            onLinkClick = {
                viewModel.openUrl(it)
            }
        }
    }
    
    /**
     * The base class calls this to inflate the binding for each new view.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoyaltyProgramBinding = LoyaltyProgramBinding::inflate

    /**
     * Sets up the views only and reads no state; all content arrives later through renderState.
     */
    override fun unbindUiState() {
        with(binding) {
            // Registered with the view lifecycle owner, so the callback is removed when
            // the view is destroyed. While it is active, system back goes to the view model
            // instead of the default pop.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onBackClick()
            }
            // The toolbar arrow calls dispatchBackPressed instead of calling the view model
            // directly.
            with(toolbar) {
                setNavigationIcon(DrawableRes.ic_back)
                setNavigationOnClickListener {
                    dispatchBackPressed()
                }
            }

            // A PagerSnapHelper serves one RecyclerView at a time, so each snapping carousel gets
            // a new instance.
            programRecyclerView.setLayoutManager(
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            )
            programRecyclerView.adapter = titlesAdapter
            PagerSnapHelper().attachToRecyclerView(programRecyclerView)

            // This manager must remain a LinearLayoutManager subclass. bindSecondRecyclerPosition
            // casts it to LinearLayoutManager, and the cast would throw for any other type.
            ruleRecyclerView.setLayoutManager(
                ZoomCenterItemLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            )

            ruleRecyclerView.adapter = secondaryAdapter
            PagerSnapHelper().attachToRecyclerView(ruleRecyclerView)

            rulePromoRecyclerView.setLayoutManager(
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            )

            // The promo cards snap like the other carousels.
            rulePromoRecyclerView.adapter = cardsAdapter

            PagerSnapHelper().apply { attachToRecyclerView(rulePromoRecyclerView) }

            // This carousel gets no snap helper, so it scrolls freely.
            rulePromoValueRecyclerView.setLayoutManager(
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            )
            rulePromoValueRecyclerView.adapter = tertiaryAdapter


            // Uses the default orientation, which is vertical.
            loyaltyRecyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            loyaltyRecyclerView.adapter = searchAdapter


            // The three buttons each call a different view model navigation. Their visibility and
            // labels are set later by the bind*Button* methods.
            btnMyStatus.setOnClickListener { viewModel.openMyStatus() }
            btnGoToAchievements.setOnClickListener { viewModel.openMyStatusDetails() }
            btnExchangePoints.setOnClickListener { viewModel.openMyStatusHistory() }


            // Rounded shape backgrounds for the header and the promo rules block
            val mainSv = MaterialShapeDrawable(
                ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 28f)
                    .build()
            ).apply {
                // The stroke takes the toolbar_accent colour, resolved once at setup, so a later
                // theme change is not picked up until the view is recreated.
                setStrokeColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes2.toolbar_accent
                        )
                    )
                )
                // Stroke width and corner radii are raw pixel values, not dp, so they look smaller
                // on denser screens. A transparent fill leaves only the outline drawn.
                setStrokeWidth(28f)
                setFillColor(ColorStateList.valueOf(Color.TRANSPARENT))
            }

            val secondarySv = MaterialShapeDrawable(
                ShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(CornerFamily.ROUNDED, 24f)
                    .build()
            ).apply {
                // Unlike the toolbar shape, this one has a solid fill and no stroke.
                setFillColor(
                    ColorStateList.valueOf(
                        requireContext().getColor(ColorRes2.rule_promo_background)
                    )
                )
            }

            // These assignments replace any background given in the layout. They look the views up
            // by id on the fragment's root rather than through the binding fields.
            requireView().findViewById<View>(BindingViewIds.toolbar).background = mainSv
            requireView().findViewById<View>(BindingViewIds.rulePromoConstraintLayout).background = secondarySv
        }
    }

    /**
     * prevUiState is never read, so every field is written on every state. bindTitles comes before
     * bindFirstRecyclerPosition, and bindSecondaryTitles before bindSecondRecyclerPosition, so
     * each scroll targets the freshly set items.
     */
    override fun renderState(
        prevUiState: LoyaltyProgramUiState?,
        uiState: LoyaltyProgramUiState
    ) {
        uiState.run {
            bindPromoText()
            bindSubtitleText()
            bindBannerTexts()
            bindSecondBannerTexts()
            bindMyStatusVisibility()
            bindExchangeButtonText()
            bindAchievementsButtonVisibility()
            bindAchievementsButtonText()
            bindExchangeButtonVisibility()
            bindExchangeButtonLabel()
            bindThirdLinkText()
            bindTitleText()
            bindSubheaderText()
            bindHeaderText()
            bindFooterText()
            bindNoteText()
            bindLegalText()
            bindTitles()
            bindFirstRecyclerPosition()
            bindSecondaryTitles()
            bindSecondRecyclerPosition()
            bindCards()
            bindTertiaryTitles()
            bindSecondLinkText()
            bindFirstLinkText()
            bindEleventhBenefitGroup()
            bindThirdBenefitGroup()
            bindSixthBenefitGroup()
            bindTenthBenefitGroup()
            bindFourthBenefitGroup()
            bindSecondBenefitGroup()
            bindEighthBenefitGroup()
            bindSeventhBenefitGroup()
            bindFirstBenefitGroup()
            bindFifthBenefitGroup()
            bindNinthBenefitGroup()

            // The scrolling content stays hidden until isUiReady is true, which hides any
            // partially bound fields.
            binding.nsvContent.visibility = if (isUiReady) View.VISIBLE else View.GONE
        }
    }

    /**
     * The pair is unpacked into setItems' two arguments. A null pair keeps whatever items the
     * adapter already holds.
     */
    private fun LoyaltyProgramUiState.bindTitles() {
        firstRecyclerData?.let { titlesAdapter.setItems(it.first, it.second) }
    }

    private fun LoyaltyProgramUiState.bindTitleText() {
        binding.titleTextview.text = freebetsTitle
    }

    private fun LoyaltyProgramUiState.bindSubtitleText() {
        binding.subtitleTextView.text = headerTitle
    }

    private fun LoyaltyProgramUiState.bindExchangeButtonText() {
        binding.btnMyStatus.text = myStatusButtonTitle
    }

    private fun LoyaltyProgramUiState.bindMyStatusVisibility() {
        // The flag is a nullable Boolean: both null and false give GONE, and only true shows the
        // button.
        binding.btnMyStatus.visibility = if (myStatusButtonVisible == true) View.VISIBLE else View.GONE
    }

    private fun LoyaltyProgramUiState.bindCards() {
        progressRecyclerData?.let { cardsAdapter.submitList(it) }
    }

    /**
     * The rules pair is split: first becomes textView10's text, and second becomes the link list.
     * If rules is null, the text is cleared but the list keeps its old items.
     */
    private fun LoyaltyProgramUiState.bindPromoText() = with(binding) {
        textView10.text = rules?.first
        rules?.second?.let {
            searchAdapter.setItems(
                it
            )
        }

    }

    private fun LoyaltyProgramUiState.bindSecondaryTitles() = with(binding) {
        secondRecyclerData?.let { secondaryAdapter.setItems(it.first, it.second) }
    }

    private fun LoyaltyProgramUiState.bindHeaderText() {
        binding.cardNameTextview.text = statusHeaderBottomTitle
    }

    private fun LoyaltyProgramUiState.bindSubheaderText() {
        binding.cardBonusesTextview.text = statusHeaderTopTitle
    }

    private fun LoyaltyProgramUiState.bindFooterText() {
        binding.textView7.text = statusTableHeadTitle1
    }

    private fun LoyaltyProgramUiState.bindNoteText() {
        binding.textView9.text = statusTableHeadTitle2
    }

    private fun LoyaltyProgramUiState.bindLegalText() {
        binding.textView11.text = statusTableHeadTitle3
    }

    /**
     * The group names do not match the source lines or the cell order. Here, for example,
     * tableEighthLine fills cells 8, 16 and 24. Each line's second, third and fourth components go
     * to three cells; in most groups those cells are eight apart.
     */
    private fun LoyaltyProgramUiState.bindFirstBenefitGroup() {
        binding.table.apply {
            cell8.text = tableEighthLine?.second
            cell16.text = tableEighthLine?.third
            cell24.text = tableEighthLine?.fourth
        }
    }

    /**
     * tableFifthLine fills cells 7, 15 and 23. A null line clears all three cells.
     */
    private fun LoyaltyProgramUiState.bindSecondBenefitGroup() {
        binding.table.apply {
            cell7.text = tableFifthLine?.second
            cell15.text = tableFifthLine?.third
            cell23.text = tableFifthLine?.fourth
        }
    }

    /**
     * tableFirstLine fills cells 6, 14 and 22.
     */
    private fun LoyaltyProgramUiState.bindThirdBenefitGroup() {
        binding.table.apply {
            cell6.text = tableFirstLine?.second
            cell14.text = tableFirstLine?.third
            cell22.text = tableFirstLine?.fourth
        }
    }

    /**
     * tableFourthLine fills cells 5, 13 and 21.
     */
    private fun LoyaltyProgramUiState.bindFourthBenefitGroup() {
        binding.table.apply {
            cell5.text = tableFourthLine?.second
            cell13.text = tableFourthLine?.third
            cell21.text = tableFourthLine?.fourth
        }
    }

    /**
     * tableNinthLine fills cells 4, 12 and 20.
     */
    private fun LoyaltyProgramUiState.bindFifthBenefitGroup() {
        binding.table.apply {
            cell4.text = tableNinthLine?.second
            cell12.text = tableNinthLine?.third
            cell20.text = tableNinthLine?.fourth
        }
    }

    /**
     * tableSecondLine fills cells 3, 11 and 19.
     */
    private fun LoyaltyProgramUiState.bindSixthBenefitGroup() {
        binding.table.apply {
            cell3.text = tableSecondLine?.second
            cell11.text = tableSecondLine?.third
            cell19.text = tableSecondLine?.fourth
        }
    }

    /**
     * tableSeventhLine fills cells 2, 10 and 18.
     */
    private fun LoyaltyProgramUiState.bindSeventhBenefitGroup() {
        binding.table.apply {
            cell2.text = tableSeventhLine?.second
            cell10.text = tableSeventhLine?.third
            cell18.text = tableSeventhLine?.fourth
        }
    }

    /**
     * tableSixthLine fills cells 1, 9 and 17.
     */
    private fun LoyaltyProgramUiState.bindEighthBenefitGroup() {
        binding.table.apply {
            cell1.text = tableSixthLine?.second
            cell9.text = tableSixthLine?.third
            cell17.text = tableSixthLine?.fourth
        }
    }

    /**
     * tableTenthLine fills cells 25, 33 and 41, following the same eight-cell spacing.
     */
    private fun LoyaltyProgramUiState.bindNinthBenefitGroup() {
        binding.table.apply {
            cell25.text = tableTenthLine?.second
            cell33.text = tableTenthLine?.third
            cell41.text = tableTenthLine?.fourth
        }
    }

    /**
     * tableThirdLine fills cells 31, 32 and 40, which do not follow the eight-cell spacing of the
     * other groups.
     */
    private fun LoyaltyProgramUiState.bindTenthBenefitGroup() {
        binding.table.apply {
            cell31.text = tableThirdLine?.second
            cell32.text = tableThirdLine?.third
            cell40.text = tableThirdLine?.fourth
        }
    }

    /**
     * All four components of tableTitles are used here, going to cells 29, 37, 45 and 53.
     */
    private fun LoyaltyProgramUiState.bindEleventhBenefitGroup() {
        binding.table.apply {
            cell29.text = tableTitles?.first
            cell37.text = tableTitles?.second
            cell45.text = tableTitles?.third
            cell53.text = tableTitles?.fourth
        }
    }

    /**
     * A null thirdRecyclerData keeps the previous items in the promo value carousel.
     */
    private fun LoyaltyProgramUiState.bindTertiaryTitles() {
        thirdRecyclerData?.let { tertiaryAdapter.setItems(it.first, it.second) }
    }

    /**
     * This runs on every state, not only when the value changes, so a non-null position scrolls
     * the carousel back to it whenever any other field updates. scrollToPosition jumps without
     * animation.
     */
    private fun LoyaltyProgramUiState.bindFirstRecyclerPosition() {
        scrollToPosFirstRecycler?.toInt()?.let { pos ->
            (binding.programRecyclerView.layoutManager as LinearLayoutManager)
                .scrollToPosition(pos)
        }
    }

    /**
     * The cast works only because ZoomCenterItemLayoutManager is used here as a
     * LinearLayoutManager.
     */
    private fun LoyaltyProgramUiState.bindSecondRecyclerPosition() {
        scrollToPosSecondRecycler?.toInt()?.let { pos ->
            (binding.ruleRecyclerView.layoutManager as LinearLayoutManager)
                .scrollToPosition(pos)
        }
    }

    private fun LoyaltyProgramUiState.bindAchievementsButtonText() {
        binding.btnGoToAchievements.text = achievementsButtonTitle
    }

    private fun LoyaltyProgramUiState.bindAchievementsButtonVisibility() {
        binding.btnGoToAchievements.visibility =
            if (achievementsButtonVisible == true) View.VISIBLE else View.GONE
    }

    /**
     * The cashback fields drive btnExchangePoints, whose click opens the status history.
     */
    private fun LoyaltyProgramUiState.bindExchangeButtonLabel() {
        binding.btnExchangePoints.text = cashbackButtonTitle
    }

    private fun LoyaltyProgramUiState.bindExchangeButtonVisibility() {
        binding.btnExchangePoints.visibility =
            if (cashbackButtonVisible == true) View.VISIBLE else View.GONE
    }

    private fun LoyaltyProgramUiState.bindFirstLinkText() {
        binding.rulePromoLink.text = cashbackExchangeTitle
    }

    private fun LoyaltyProgramUiState.bindSecondLinkText() {
        binding.ruleValueLink.text = cashbackTitle
    }

    /**
     * tabLayout is set through a text property, so in this binding it is a view that holds text.
     */
    private fun LoyaltyProgramUiState.bindThirdLinkText() {
        binding.tabLayout.text = descriptionTitleText3
    }

    /**
     * The pair's first component is the title and its second is the body. A null pair clears both
     * views.
     */
    private fun LoyaltyProgramUiState.bindBannerTexts() {
        binding.descriptionTitle.text = descriptionTitleText?.first
        binding.descriptionText.text = descriptionTitleText?.second
    }

    private fun LoyaltyProgramUiState.bindSecondBannerTexts() {
        binding.descriptionTitle2.text = descriptionTitleText2?.first
        binding.descriptionText2.text = descriptionTitleText2?.second
    }

    /**
     * The adapters belong to the fragment and outlive the view, so they are detached first to let
     * the RecyclerViews release them. super.onDestroyView comes last because the binding is still
     * needed for the detaching.
     */
    override fun onDestroyView() {
        binding.apply {
            programRecyclerView.adapter = null
            ruleRecyclerView.adapter = null
            rulePromoRecyclerView.adapter = null
            rulePromoValueRecyclerView.adapter = null
            loyaltyRecyclerView.adapter = null
        }
        super.onDestroyView()
    }
}
