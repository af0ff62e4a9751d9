/*
 * Shows the betting lines for one subcategory. The factory puts sport, super-category,
 * subcategory, line type and count into the arguments. A Moxy delegate builds the presenter from
 * the scope and pushes each argument into it. The layout is a bare recycler, and the loading and
 * empty-state hooks do nothing.
 */
package peltaren

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import functions.TriFunction
import io.monolith.feature.sport.lines.list.presentation.subcategory.SubCategoryLinesPresenter
import app.databinding5.EmptyRecyclerBinding
import sport.lines.base.BaseLinesFragment
import moxy.ktx.MoxyKtxDelegate

class SubCategoryLinesFragment : BaseLinesFragment<EmptyRecyclerBinding>(), SubCategoryLinesView {

    companion object Factory {
        fun newInstance(
            sportId: Long,
            superCategoryId: Long,
            subCategoryId: Long,
            lineType: Int,
            count: Int,
        ): SubCategoryLinesFragment {
            return SubCategoryLinesFragment().apply {
                arguments = bundleOf(
                    "sport_id" to sportId,
                    "super_category_id" to superCategoryId,
                    "sub_category_id" to subCategoryId,
                    "line_type" to lineType,
                    "count" to count,
                )
            }
        }
    }

    /**
     * The presenter is kept in mvpDelegate under this class-name key; the lambda runs only when
     * one must be created, and then reads the arguments.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate, SubCategoryLinesPresenter::class.java.name + ".presenter"
    ) {
        return@MoxyKtxDelegate scope.get<SubCategoryLinesPresenter>().apply {
            // Missing ids and line type become -1, and a missing count becomes 0, the Bundle
            // default for getInt; for example, empty arguments give sport -1 and count 0.
            setSportId(requireArguments().getLong("sport_id", -1))
            setSuperCategoryId(requireArguments().getLong("super_category_id", -1))
            setSubCategoryId(requireArguments().getLong("sub_category_id", -1))
            setLineType(requireArguments().getInt("line_type", -1))
            setCount(requireArguments().getInt("count"))
        }
    }

    override val presenter: SubCategoryLinesPresenter by presenterDelegate

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, EmptyRecyclerBinding> =
        EmptyRecyclerBinding::inflate

    override val linesBinding: EmptyRecyclerBinding
        get() = binding

    /**
     * Both are no-ops, so the base class's loading and empty calls change nothing on this screen.
     */
    override fun showLoading() = Unit

    override fun setEmptyVisible(show: Boolean) = Unit
}
