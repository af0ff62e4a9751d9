/*
 * Base view that shows a subclass-supplied SuggestionAdapter in a popup list anchored to
 * popupAnchor, and reports picked items through onItemSelected. showPopup wraps the inflated
 * recycler layout in a new PopupWindow and registers an observer that hides the list when the
 * adapter is empty. It places the popup below the anchor, or above it with a capped list height
 * when less than 300dp of screen lies below. Picking an item calls selectItem and dismisses the
 * popup, and both a dismissal and a failed show end in onPopupDismissed, which unregisters the
 * observer and the layout listener.
 */
package brarono.app.core.view

import adapters.SuggestionAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.binding13.RecyclerBinding
import app.coroutines.dpToPx
import logging.Logger
import java.lang.ref.WeakReference

abstract class DropdownView<I, C>(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = RecyclerBinding.inflate(LayoutInflater.from(context))
    /**
     * Held weakly: showPopup replaces it and dismissPopup clears it, so get() returning null means
     * no popup is tracked.
     */
    private var popupWindow = WeakReference<PopupWindow>(null)

    private var onItemSelectedListener: ((I?) -> Unit)? = null
    private var selectedItem: I? = null

    /**
     * Both the threshold and the cap, in pixels. With less screen height than this below the
     * anchor's top, the popup opens upward and its list is limited to this height.
     */
    private val maxPopupHeight = context.dpToPx(300)

    private var heightChangeListener: OnLayoutChangeListener? = null

    private val adapterDataObserver = AdapterDataObserver()

    private inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
        // An empty adapter makes the list INVISIBLE, which hides it but keeps its layout space.
        override fun onChanged() {
            binding.root.visibility =
                if (adapter.getItemCount() == 0) View.INVISIBLE
                else View.VISIBLE
        }
    }

    /**
     * 获取下拉视图的弹出锚点
     *
     * @return 弹出窗口的锚点视图
     */
    abstract val popupAnchor: View

    /**
     * 获取下拉视图的适配器
     *
     * @return 关联的适配器
     */
    protected abstract val adapter: SuggestionAdapter<I, C>

    /**
     * 是否允许用户输入自定义值
     *
     * @return 如果允许返回 true，否则返回 false
     */
    abstract val allowCustomInput: Boolean

    /** 获取或设置项目选择监听器 */
    protected var onItemSelected: ((I?) -> Unit)?
        get() = onItemSelectedListener
        set(value) {
            onItemSelectedListener = value
        }

    /**
     * 配置弹出窗口
     */
    protected open fun PopupWindow.configurePopup() {
        // Expected to be overridden by subclasses
    }

    /** 关闭弹出窗口 */
    protected fun dismissPopup() {
        popupWindow.get()?.dismiss()
        popupWindow.clear()
    }

    /**
     * 选择指定的项目
     *
     * @param item 要选择的项目
     */
    open fun selectItem(item: I?) {
        // Equal items, including two nulls, are ignored, so the listener fires only when the
        // selection changes.
        if (item == selectedItem) return
        selectedItem = item
        onItemSelected?.invoke(item)
    }

    /** 显示弹出窗口 */
    protected fun showPopup() {
        // A popup already on screen is kept. Otherwise any stale one is dismissed and a fresh
        // window wraps binding.root at its content size.
        if (popupWindow.get()?.isShowing == true) return
        dismissPopup()
        popupWindow = WeakReference(
            PopupWindow(
                binding.root,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        // Paired with the unregister call in onPopupDismissed.
        adapter.registerAdapterDataObserver(adapterDataObserver)
        popupWindow.get() ?.let { popupWindow ->
            popupWindow.configurePopup()
            // The selection callback is installed again on each show. A pick selects the item and
            // then closes the popup, which also runs onPopupDismissed through the dismiss
            // listener.
            binding.recyclerView.adapter = adapter.apply {
                setSelectionCallback { item ->
                    selectItem(item)
                    dismissPopup()
                }
            }
            popupWindow.setOnDismissListener { onPopupDismissed() }
            popupWindow.animationStyle = android.R.style.Animation_Dialog
            showPopupSafely(popupWindow)
        }
    }

    private fun showPopupSafely(popupWindow: PopupWindow) {
        runCatching {
            val location = IntArray(2)
            popupAnchor.getLocationOnScreen(location)
            val anchorY = location[1]
            // Distance from the anchor's top edge to the bottom of the display. E.g. a 2000px
            // screen with the anchor at y=1800 leaves 200px, which is under 300dp at density 1
            // (300px), so the popup opens upward.
            val spaceBelow = resources.displayMetrics.heightPixels - anchorY

            if (spaceBelow < maxPopupHeight) {
                attachHeightListener(popupWindow)
                // Limit the recycler view height to maxPopupHeight
                binding.recyclerView.updateLayoutParams<LayoutParams> {
                    matchConstraintMaxHeight = maxPopupHeight
                }
                // Measure the content to place the popup above the anchor
                binding.root.measure(0, 0)
                // The y offset subtracts the popup height and the anchor height, so the popup's
                // bottom sits on the anchor's top. E.g. a 48px anchor and a 400px popup give an
                // offset of -448.
                popupWindow.showAsDropDown(popupAnchor, 0, -binding.root.measuredHeight - popupAnchor.height, Gravity.BOTTOM or Gravity.START)
            } else {
                // Remove max height before showing below
                binding.recyclerView.updateLayoutParams<LayoutParams> {
                    matchConstraintMaxHeight = 0
                }
                popupWindow.showAsDropDown(popupAnchor)
            }
        }.onFailure { exception ->
            Logger.errorReporter.report(exception)
            // A failed show is handled like a dismissal, so the observer registration and the
            // layout listener are undone.
            onPopupDismissed()
        }
    }

    private fun attachHeightListener(popupWindow: PopupWindow) {
        // When the content's bottom edge moves, e.g. because the list grows or shrinks, the window
        // is placed again so it still ends at the anchor's top. The -1 sizes keep the current
        // width and height.
        heightChangeListener = OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (oldBottom - bottom != 0) {
                popupWindow.update(popupAnchor, 0, -binding.root.height - popupAnchor.height, -1, -1)
            }
        }
        binding.root.addOnLayoutChangeListener(heightChangeListener)
    }

    private fun onPopupDismissed() {
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        heightChangeListener?.let {
            binding.root.removeOnLayoutChangeListener(it)
        }
        if (!allowCustomInput) {
            // Reselect the previously selected item
            selectItem(selectedItem)
        }
    }
}
