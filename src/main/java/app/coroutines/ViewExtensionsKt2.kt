/*
 * Extension functions that turn Android and Material listener interfaces into Kotlin lambdas, and
 * bundle small view, text field, tab, scroll and animation tasks into single calls. Each
 * TextInputLayout variant passes the work to its inner EditText and returns without doing anything
 * if the layout has none. Animations run through the view's own property animator or through
 * ObjectAnimator, and the scroll helpers post their work so that it runs after the next layout
 * pass. The only state kept between calls is the timestamp captured by the click debounce, which
 * is separate for every listener it installs.
 */
package app.coroutines

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout

import app.bootstrap.ColorRes
import app.bootstrap.DimenRes
import app.bootstrap.IdRes
import app.bootstrap.ToolbarTitles

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import text.mask.MaskedTextWatcher
import text.mask.ReverseMaskedTextWatcher
import text.mask.TextWatcherAdapter
import logging.Logger

fun com.google.android.material.textfield.TextInputLayout.getEditTextString(): String {
    // A layout without an inner edit text yields an empty string rather than null.
    val findViewById = this.editText ?: return ""
    return findViewById.text.toString()
}

fun View.getParentViewGroup() = this.parent as? ViewGroup?

fun EditText.setOnFocusChangedListener(lambda: (hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        lambda(hasFocus)
    }
}

fun TextInputLayout.setLayoutOnFocusChangedListener(lambda: (hasFocus: Boolean) -> Unit) {
    val editText = this.editText ?: return
    editText.setOnFocusChangedListener(lambda)
}

/**
 * Reads the pager's inner RecyclerView through reflection and changes its touch slop. Field lookup
 * throws if the library does not declare these fields.
 */
fun ViewPager2.setFlingScaleMultiplier() {
    // Multiplies a private field of the pager's internal RecyclerView, looked up by the libraries'
    // field names
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField[this] as RecyclerView
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField[recyclerView] as Int
    // With a touch slop of 8 px, the new value is 64 px, so a drag must travel eight times as far
    // before the pager treats it as a scroll.
    touchSlopField[recyclerView] = touchSlop * 8
}

fun View.getScreenLocation() = IntArray(2).also { getLocationOnScreen(it) }

fun Spinner.setOnItemSelectedCallback(lambda: (position: Int, rowId: Long) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // Only the position and row id are passed on; the parent and row view are dropped.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            lambda(position, id)
        }

        // Clearing the selection is ignored, so the lambda fires only for real selections.
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

fun EditText.addMaskedTextListener(mask: String, onTextChanged: (text: String) -> Unit) {
    val maskedWatcher = MaskedTextWatcher(mask, this)
    // The watcher reports the text through this listener, after it has been added to the EditText
    // below.
    maskedWatcher.setListener(onTextChanged::invoke)

    addTextChangedListener(maskedWatcher)
}

fun TextInputLayout.addMaskedTextListenerToLayout(mask: String, lambda: (text: String) -> Unit) {
    val editText = this.editText ?: return
    editText.addMaskedTextListener(mask, lambda)
}

fun SeekBar.setOnProgressChangedCallback(lambda: (progress: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // The lambda is also called for programmatic progress changes, because fromUser is not
        // checked.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            lambda(progress)
        }

        override fun onStartTrackingTouch(seek: SeekBar?) = Unit
        override fun onStopTrackingTouch(seek: SeekBar?) = Unit
    })
}

fun EditText.addSecondaryMaskTextListener(mask: String, onTextChanged: (text: String) -> Unit) {
    // Same wiring as addMaskedTextListener, but uses the reverse watcher class.
    val maskedWatcher = ReverseMaskedTextWatcher(mask, this)
    maskedWatcher.setListener(onTextChanged::invoke)

    addTextChangedListener(maskedWatcher)
}

fun TextInputLayout.addSecondaryMaskTextListenerToLayout(mask: String, lambda: (text: String) -> Unit) {
    val editText = this.editText ?: return
    editText.addSecondaryMaskTextListener(mask, lambda)
}

fun View.setRoundedBackground(
    backgroundColor: Int = context.getColorFromAttr(ColorRes.colorBackground),
    borderRadius: Float = context.resources.getDimension(DimenRes.cornerRadius),
) {
    outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline ?: return
            // The outline runs borderRadius pixels below the view's bottom edge. With clipping on,
            // only the top two corners show as rounded: for a height of 100 and a radius of 16,
            // the bottom corners of the rectangle fall between y 100 and 116, which is outside the
            // view.
            outline.setRoundRect(0, 0, view!!.width, (view.height + borderRadius).toInt(), borderRadius)
        }
    }
    clipToOutline = true
    background = ColorDrawable(backgroundColor)
}

fun View.setBackgroundTintAttr(attrColor: Int) {
    // Resolves a theme attribute to a color, whereas setBackgroundTintRes below reads a color
    // resource id.
    ViewCompat.setBackgroundTintList(
        this,
        android.content.res.ColorStateList.valueOf(context.getColorFromAttr(attrColor))
    )
}

fun View.setBackgroundTintRes(colorRes: Int) {
    ViewCompat.setBackgroundTintList(this, android.content.res.ColorStateList.valueOf(context.getColor(colorRes)))
}

fun Flow.removeReferencedViews() {
    // The Flow's referenced ids are looked up among the siblings in its parent, so the Flow must
    // already be attached to a ViewGroup.
    val parentLayout = parent as ViewGroup
    referencedIds.forEach {
        parentLayout.removeView(parentLayout.findViewById(it))
    }
}

fun View.removeFromParent() {
    (parent as? ViewGroup?)?.removeView(this)
}

fun View.rotateWithCallback(value: Int, callback: (() -> Unit)? = null) {
    // The rotation is absolute, not added to the current angle, so calling it twice with 180
    // rotates only once. The callback runs when the 200 ms animation ends.
    animate().rotation(value.toFloat()).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            callback?.invoke()
        }
    }).setDuration(200).start()
}

/** Sets the duration to 0 when changing state, allowing to set a state anytime without visual issues. **/
fun SwitchCompat.setCheckedAnimated(checked: Boolean, animated: Boolean) {
    this.isChecked = checked
    if (!animated) {
        // Skips the thumb and track transition, so the new state appears immediately.
        jumpDrawablesToCurrentState()
    }
}

fun View.setOnClickListenerKtx(delayBetweenClicks: Duration = 1.seconds, action: (View) -> Unit) {
    // Kept by the closure, so every call installs a debounce with its own timestamp. The starting
    // value of 0 lets the first click through.
    var timeClicked = 0L
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // With the default of 1 second, a click at 10000 ms is accepted. A click at 10800 gives
        // 9800, which is not greater than 10000, so it is dropped. A click at 11001 gives 10001
        // and is accepted. A click at exactly 11000 is still dropped.
        if (currentTime - delayBetweenClicks.inWholeMilliseconds > timeClicked) { // prevent double tap
            timeClicked = currentTime
            action(view)
        }
    }
}

/**
 * Sets text to TextInputEditText and avoids setting up hint animation if setting up hint after
 * setting a value into this editText.
 */
fun com.google.android.material.textfield.TextInputLayout.setTextWithHintAnimation(
    text: CharSequence?,
    animated: Boolean = false,
) {
    val editText = this.editText ?: return
    // Saved so the layout's previous setting is restored, instead of always turning animation back
    // on.
    val initialState: Boolean = isHintAnimationEnabled
    if (!animated) {
        this.isHintAnimationEnabled = false
    }
    editText.setText(text)
    if (!animated) {
        this.isHintAnimationEnabled = initialState
    }
}

fun TextInputLayout.clearError() {
    // Disabling the error also releases the space reserved for the error line, which is why both
    // are reset together.
    if (error != null) {
        isErrorEnabled = false
        error = null
    }
}

fun TextView.disableTextSelectionMenu() {
    val callback = object : ActionMode.Callback {
        // Prevents the selection action mode on double tap
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode?) = Unit
    }

    customSelectionActionModeCallback = callback
    isLongClickable = false
    // Selection is turned off as well, so no text can be selected by long press.
    setTextIsSelectable(false)
}

fun TextInputLayout.disableInteraction() {
    isClickable = false
    isLongClickable = false
    // The field itself is disabled and cannot take focus, so a tap on the layout reaches nothing
    // that can be edited.
    editText?.apply {
        isClickable = false
        isLongClickable = false
        isEnabled = false
        isFocusable = false
        isFocusableInTouchMode = false
    }
}

fun TabLayout.setTabsEnabled(isEnabled: Boolean) {
    val tabLayout = this.getFirstChildViewGroup() ?: return
    // Each child of the first inner ViewGroup is treated as one tab view and enabled or disabled.
    for (i in 0..tabLayout.childCount) {
        tabLayout.getChildAt(i)?.isEnabled = isEnabled
    }
}

private fun TabLayout.getFirstChildViewGroup(): ViewGroup? {
    return if (childCount > 0) {
        // Returns null when the first child is not a ViewGroup, so setTabsEnabled then does
        // nothing.
        getChildAt(0) as? ViewGroup
    } else {
        null
    }
}

fun TabLayout.setOnTabSelectedCallbacks(
    onTabSelected: ((TabLayout.Tab) -> Unit)? = null,
    onTabUnselected: ((TabLayout.Tab) -> Unit)? = null,
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected?.invoke(tab)
        }

        // Tapping the tab that is already selected triggers neither callback.
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab) {
            onTabUnselected?.invoke(tab)
        }
    })
}

fun ViewPager2.attachTabLayoutMediator(
    tabLayout: TabLayout,
    listener: (tab: TabLayout.Tab, position: Int) -> Unit,
): TabLayoutMediator {
    // attach() fills the tabs immediately and calls the listener once for each page position. The
    // mediator is returned so the caller can detach it later.
    return TabLayoutMediator(tabLayout, this) { tab, position ->
        listener(tab, position)
    }.also {
        it.attach()
    }
}

fun Drawable.tintDrawable(color: Int): Drawable {
    // mutate() keeps the filter from reaching other drawables that share this one's constant
    // state. SRC_IN keeps the drawable's alpha shape and replaces its colors with the given color.
    val tintedDrawable = DrawableCompat.wrap(this.mutate())
    tintedDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    return tintedDrawable
}

/**
 * Moves a child view from one position to another.
 * @param fromPos initial item position.
 * @param toPos target item position.
 */
fun LinearLayout.moveChild(fromPos: Int, toPos: Int) {
    try {
        // Indexes shift after the removal, so toPos refers to the list without the child. For
        // children A, B, C, moveChild(0, 2) removes A to give B, C, and then appends it, giving B,
        // C, A. Any exception is logged and swallowed.
        val child = getChildAt(fromPos)
        removeView(child)
        addView(child, toPos)
    } catch (e: java.lang.Exception) {
        Logger.error(e)
    }
}

fun RecyclerView.scrollToPositionWithOffset(position: Int, offset: Int = -1) {
    val snapHelper = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            // The offset is used as LinearSmoothScroller's snap preference. The default of -1 is
            // SNAP_TO_START, so the item comes to rest aligned with the start edge.
            return offset
        }

        override fun getVerticalSnapPreference(): Int {
            return offset
        }
    }

    snapHelper.targetPosition = position

    // With no layout manager attached, nothing scrolls.
    layoutManager?.startSmoothScroll(snapHelper)
}

fun TextInputLayout.focusEditText() {
    editText?.requestFocusCursorAtEnd()
}

fun EditText.requestFocusCursorAtEnd() {
    requestFocus()
    // Places the cursor after the last character. A null text is treated as length 0.
    setSelection(text?.length ?: 0)
}

/**
 * True once the attached children reach the end of the data. With 5 children, the first visible
 * item at 15 and 20 items, 5 + 15 >= 20. With offsetItems 3, a first visible item of 12 also
 * qualifies, since 17 >= 17.
 */
fun LinearLayoutManager.isNearEnd(offsetItems: Int = 0) = childCount + findFirstVisibleItemPosition() >= itemCount - offsetItems

/** Snapping stays on until the last child comes into view. */
fun LinearLayoutManager.canSnap(): Boolean = !isNearEnd()

fun View.fadeInSlideUp(duration: Long = 200) {
    alpha = 0.5f
    // The current y is the end point: the view jumps 50 px down at half opacity, then animates
    // back up while fading in.
    val slideYStart = y
    val slideUp = 50f
    y += slideUp
    this.animate()
        .setDuration(duration)
        .alpha(1f)
        .y(slideYStart)
        .start()
}

/**
 * True when the content is larger than the view along either axis.
 */
fun RecyclerView.canScroll() = computeHorizontalScrollRange() > width || computeVerticalScrollRange() > height

fun ImageView.setImageTint(color: Int?, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    if (color != null) {
        imageTintMode = mode
        imageTintList = ColorStateList.valueOf(color)
    } else {
        // Passing null removes any tint set earlier, instead of leaving the previous one in place.
        imageTintMode = null
        imageTintList = null
    }
}

fun <V : View> com.google.android.material.bottomsheet.BottomSheetBehavior<V>.setBottomSheetCallbacks(
    onExpanded: (() -> Unit)? = null,
    onCollapsed: (() -> Unit)? = null,
    onDragging: (() -> Unit)? = null,
    onSettling: (() -> Unit)? = null,
    onHidden: (() -> Unit)? = null,
    onHalfExpanded: (() -> Unit)? = null,
    onSlide: ((bottomSheet: View, slideOffset: Float) -> Unit)? = null,
) {
    addBottomSheetCallback(
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // States not listed here are ignored.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> onExpanded?.invoke()
                    BottomSheetBehavior.STATE_COLLAPSED -> onCollapsed?.invoke()
                    BottomSheetBehavior.STATE_DRAGGING -> onDragging?.invoke()
                    BottomSheetBehavior.STATE_SETTLING -> onSettling?.invoke()
                    BottomSheetBehavior.STATE_HIDDEN -> onHidden?.invoke()
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> onHalfExpanded?.invoke()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Called on every drag frame with the offset reported by the behavior.
                onSlide?.invoke(bottomSheet, slideOffset)
            }
        }
    )
}

fun EditText.addTextWatcher() {
    this.addTextChangedListener(TextWatcherAdapter(this))
}

fun NestedScrollView.smoothScrollToView(view: View, duration: Long) {
    // Posting waits for layout, so the top values read inside are current.
    view.post { smoothScrollToViewTop(view, this, duration) }
}

fun NestedScrollView.smoothScrollToPositionWithCollapsingLayout(
    appBarLayout: AppBarLayout,
    view: View,
    duration: Long = 500L,
) {
    view.post { smoothScrollCollapsing(view, appBarLayout, this, duration) }
}

private fun smoothScrollToViewTop(view: View, scroller: NestedScrollView, duration: Long) {
    // The target y is the grandparent's top plus the view's own top, so the view is expected to
    // sit two levels below the scroll content. The animator drives the scroller's scrollY property
    // directly.
    val transforms = intArrayOf((view.parent.parent as View).top + view.top)
    ObjectAnimator.ofInt(scroller, "scrollY", *transforms)
        .setDuration(duration)
        .start()
}

private fun smoothScrollCollapsing(view: View, appBarLayout: AppBarLayout, scroller: NestedScrollView, duration: Long) {
    val resultYPosition = (view.parent.parent as View).top + view.top
    // Keep the app bar expanded only while the target lies within the upper half of its height.
    appBarLayout.setExpanded(resultYPosition < appBarLayout.height / 2)
    // With an app bar 200 px tall, a target at 80 keeps it expanded and a target at 150 collapses
    // it. The scroll then animates to the target regardless.
    ObjectAnimator.ofInt(scroller, "scrollY", resultYPosition)
        .setDuration(duration)
        .start()
}

fun View.bounceScale(value: Float = 1.05F) {
    // The current scale is captured first, so a view that was already scaled returns to its own
    // size rather than to 1.
    val originalScaleX = scaleX
    val originalScaleY = scaleY

    animate()
        .scaleX(value)
        .scaleY(value)
        .setDuration(100)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view's animator keeps its listener: without clearing it, the way back would
                // end in another way back, forever.
                animate()
                    .setListener(null)
                    .scaleX(originalScaleX)
                    .scaleY(originalScaleY)
                    .setDuration(100)
                    .start()
            }
        })
        .start()
}

fun View.addViewToFlow(container: ConstraintLayout, flow: Flow) {
    // Flow tracks views by id, so a fresh id is assigned before the view joins the container and
    // then the flow, in that order.
    this.id = View.generateViewId()
    container.addView(this)
    flow.addView(this)
}

fun Toolbar.setupSearchView(
    forceAscii: Boolean,
    onCloseSearchClick: () -> Unit,
    onSearchTextEntered: (String) -> Unit,
): SearchView {
    // Which of the two menus is inflated depends on forceAscii. The search item is looked up in
    // whichever menu results.
    inflateMenu(if (forceAscii) ToolbarTitles.ascii else ToolbarTitles.plain)

    val searchView = menu.findItem(IdRes.searchItem).actionView as SearchView
    // Expands the search view at once instead of showing only its icon.
    searchView.isIconified = false

    searchView.setOnCloseListener {
        onCloseSearchClick()
        // Returning false lets the search view go on with its normal close behavior after the
        // callback.
        false
    }

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            // Every keystroke and every submit are passed to the same callback, and both are
            // reported as handled.
            onSearchTextEntered(newText)
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            onSearchTextEntered(query)
            return true
        }
    })

    searchView.post {
        // Posted so that focus is requested after the expanded view is laid out.
        searchView.requestFocus()
    }

    searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
        searchView.run {
            if (!hasFocus) {
                view.let {
                    // The keyboard is hidden when the query field loses focus. Gaining focus does
                    // nothing here.
                    it.hideKeyboard()
                }
            }
        }
    }

    return searchView
}
