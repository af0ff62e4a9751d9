/*
 * Defines a form field backed by a ViewGroup, plus a builder base whose create makes the field,
 * tags its view with the field name and calls setUp. It also sets full width, wrapped height and
 * optional padding, either at once if the view is already attached or on its first attach. The
 * name getter reads back the tag written by create, so the cast throws if the tag is not a String.
 */
package io.monolith.feature.wallet.common.view.fields

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.coroutines.dpToPx

interface InputField {
    val view: ViewGroup
    val name: String
        get() = view.tag as String

    val paddingTopDp: Int
        get() = 0

    val paddingBottomDp: Int
        get() = 0

    /**
     * Padding values are in dp and are converted to pixels by create only when applyPadding is
     * true.
     */
    val paddingStartDp: Int
        get() = 16

    val paddingEndDp: Int
        get() = 16

    fun setUp()

    fun showError(message: String) {
    }

    /**
     * A select that other fields depend on hands them its key's pattern and exception; fields that
     * check no pattern ignore it.
     */
    fun updatePatterns(pattern: String?, patternException: String?) {
    }

    abstract class FieldBuilder<T : InputField>(protected val context: Context, private val name: String) {

        /**
         * setUp runs inside apply before any deferred layout work, so on a detached view setUp
         * runs while the old layout params and padding are still in place.
         */
        fun create(applyPadding: Boolean = true): T {
            val inputField = createView().apply {
                view.tag = this@FieldBuilder.name
                // A view's layoutParams may still be null before it is added to a parent, so the
                // change waits for onViewAttachedToWindow.
                if (view.isAttachedToWindow) {
                    view.layoutParams = view.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    if (applyPadding) {
                        view.setPadding(
                            view.context.dpToPx(paddingStartDp),
                            view.context.dpToPx(paddingTopDp),
                            view.context.dpToPx(paddingEndDp),
                            view.context.dpToPx(paddingBottomDp)
                        )
                    }
                } else {
                    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // The listener removes itself first, so the sizing and padding run on
                            // the first attach only.
                            view.removeOnAttachStateChangeListener(this)
                            view.layoutParams = view.layoutParams.apply {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }

                            if (applyPadding) {
                                view.setPadding(
                                    view.context.dpToPx(paddingStartDp),
                                    view.context.dpToPx(paddingTopDp),
                                    view.context.dpToPx(paddingEndDp),
                                    view.context.dpToPx(paddingBottomDp)
                                )
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
                setUp()
            }
            return inputField
        }

        protected abstract fun createView(): T
    }
}
