/*
 * Lets the user pick a referral banner from groups, each keyed by a size string such as "120x600".
 * The groups are stored in the arguments and feed both the banner list and a spinner of sizes.
 * Picking a size rebuilds the list's layout manager for that size and passes the matching group's
 * index to the adapter. Tapping a banner either opens BannerPreviewDialog, whose selection is
 * forwarded, or reports the URL straight to onBannerSelected.
 */
package app.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.viewmodel.BaseMvpFragment
import app.coroutines.setOnItemSelectedCallback
import app.databinding2.DialogReferralBannersBinding
import app.res.ids7.BottomSheetIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import functions.TriFunction
import ui.adapters.BannersAdapter
import ui.adapters.SizeListAdapter

class ReferralBannersDialog() : BaseMvpFragment<DialogReferralBannersBinding>() {

    // The banners are kept in the arguments, so the dialog that the system recreates with no
    // arguments to its constructor shows them again.
    constructor(banners: List<Pair<String, List<String>>>) : this() {
        // Copying into an ArrayList, which is Serializable, lets bundleOf store the list; it is
        // read back through banners.
        arguments = bundleOf("banners" to ArrayList(banners))
    }

    /**
     * Read fresh from the arguments on each access; the cast is unchecked, so the stored value
     * must keep this shape.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private val banners get() = requireArguments().getSerializable("banners") as List<Pair<String, List<String>>>

    // Taller banners are shown in more columns
    private fun createLayoutManager(size: String): RecyclerView.LayoutManager {
        // Expects "WIDTHxHEIGHT"; a part that is not a number falls back to 120 for width or 400
        // for height.
        val sizes = size.split("x")
        val width = sizes[0].toFloatOrNull() ?: 120f
        val height = sizes[1].toFloatOrNull() ?: 400f
        // Height over width: "120x600" gives 5 and three columns, "100x100" gives 1 and two
        // columns, and "728x90" gives about 0.12 and a single vertical list.
        val ratio = height / width
        return when {
            ratio > 2f -> StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            ratio > 0.8f -> StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            else -> LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Gets the chosen URL as its receiver, whether it was picked directly or through the preview.
     */
    var onBannerSelected: (String.() -> Unit)? = null

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogReferralBannersBinding>
        get() = DialogReferralBannersBinding::inflate

    override fun setupViews() {

        val view = requireView()
        // Once laid out, expand the bottom sheet to the window height
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first limits this to one run, so later layouts do not
                // reset the sheet.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Falls back to 0 when there is no window.
                val height = requireActivity().window?.decorView?.measuredHeight ?: 0
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(BottomSheetIds.bottomSheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // A peek height equal to the window height makes the collapsed state as tall as
                // the window.
                behavior.peekHeight = height
            }
        })

        with(binding) {
            btnClose.setOnClickListener { dismissAllowingStateLoss() }
            // Starting layout before any size is picked: "100x100" gives a two-column grid.
            rvBanners.layoutManager = createLayoutManager(size = "100x100")
            rvBanners.adapter = BannersAdapter(banners, object : BannersAdapter.BannerClickListener {
                override fun onRootBannerClick(url: String, width: Int, height: Int) {
                    val dialog = BannerPreviewDialog.newInstance(url, width, height)
                    // Inside this lambda, this is the selected URL, passed on as the receiver of
                    // onBannerSelected.
                    dialog.onSelectListener = { onBannerSelected?.invoke(this) }
                    dialog.showIn(childFragmentManager)
                }

                override fun onButtonBannerClick(url: String, width: Int, height: Int) {
                    onBannerSelected?.invoke(url)
                }
            })
            // Spinner entries are the group sizes, in the same order as banners.
            val sizeAdapter = SizeListAdapter(banners.map { it.first })
            spinnerSizes.adapter = sizeAdapter
            spinnerSizes.setOnItemSelectedCallback { position, _ ->
                val selected = sizeAdapter.getItemAt(position)
                // A null selection changes nothing.
                selected?.let {
                    // Only the first group whose size equals the selection is used; the labelled
                    // return ends the scan there.
                    banners.forEachIndexed { index, pair ->
                        if (pair.first == it) {
                            binding.rvBanners.layoutManager = createLayoutManager(it)
                            (binding.rvBanners.adapter as BannersAdapter).setSelectedPosition(index)
                            return@setOnItemSelectedCallback
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the instance so onBannerSelected can be set in the same chain.
     */
    fun showIn(activity: FragmentActivity): ReferralBannersDialog {
        super.show(
            activity.supportFragmentManager,
            ReferralBannersDialog::class.java.simpleName
        )
        return this
    }
}
