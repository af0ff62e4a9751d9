/*
 * Holds the optional layout settings for a text view with compound drawables. Each side can be
 * given either as a resource id or as a ready Drawable, and padding and size can each be a pixel
 * value or a dimension resource. Value equality is written out by hand: equals, hashCode and
 * toString all cover the same fifteen properties. The eight drawable properties are var, so
 * changing one after the object has been placed in a hash-based collection changes its hash and
 * can make it unfindable.
 */
package app.ui.vectortext

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px

class VectorTextViewParams(
    @DrawableRes var drawableLeftRes: Int? = null,
    @DrawableRes var drawableRightRes: Int? = null,
    @DrawableRes var drawableBottomRes: Int? = null,
    @DrawableRes var drawableTopRes: Int? = null,
    var drawableLeft: Drawable? = null,
    var drawableRight: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    @Px val compoundDrawablePadding: Int? = null,
    @Px val iconSize: Int? = null,
    @DimenRes val compoundDrawablePaddingRes: Int? = null,
    @ColorRes val tintColorRes: Int? = null,
    @DimenRes val widthRes: Int? = null,
    @DimenRes val heightRes: Int? = null,
    @DimenRes val squareSizeRes: Int? = null,
) {

    /**
     * Nulls compare equal to nulls. Drawables are compared with ==, so their equality follows
     * Drawable.equals rather than image content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only exact VectorTextViewParams instances.
        if (other !is VectorTextViewParams) return false

        return drawableLeftRes == other.drawableLeftRes &&
            drawableRightRes == other.drawableRightRes &&
            drawableBottomRes == other.drawableBottomRes &&
            drawableTopRes == other.drawableTopRes &&
            drawableLeft == other.drawableLeft &&
            drawableRight == other.drawableRight &&
            drawableBottom == other.drawableBottom &&
            drawableTop == other.drawableTop &&
            compoundDrawablePadding == other.compoundDrawablePadding &&
            iconSize == other.iconSize &&
            compoundDrawablePaddingRes == other.compoundDrawablePaddingRes &&
            tintColorRes == other.tintColorRes &&
            widthRes == other.widthRes &&
            heightRes == other.heightRes &&
            squareSizeRes == other.squareSizeRes
    }

    override fun hashCode(): Int {
        // Each null property contributes 0, and every later step multiplies the running value by
        // 31 with Int overflow wrapping. For example, if only tintColorRes = 2 and squareSizeRes =
        // 1 are set, the result becomes 2, then 62, then 1922, and finally 59583.
        var result = drawableLeftRes?.hashCode() ?: 0
        result = 31 * result + (drawableRightRes?.hashCode() ?: 0)
        result = 31 * result + (drawableBottomRes?.hashCode() ?: 0)
        result = 31 * result + (drawableTopRes?.hashCode() ?: 0)
        result = 31 * result + (drawableLeft?.hashCode() ?: 0)
        result = 31 * result + (drawableRight?.hashCode() ?: 0)
        result = 31 * result + (drawableBottom?.hashCode() ?: 0)
        result = 31 * result + (drawableTop?.hashCode() ?: 0)
        result = 31 * result + (compoundDrawablePadding?.hashCode() ?: 0)
        result = 31 * result + (iconSize?.hashCode() ?: 0)
        result = 31 * result + (compoundDrawablePaddingRes?.hashCode() ?: 0)
        result = 31 * result + (tintColorRes?.hashCode() ?: 0)
        result = 31 * result + (widthRes?.hashCode() ?: 0)
        result = 31 * result + (heightRes?.hashCode() ?: 0)
        result = 31 * result + (squareSizeRes?.hashCode() ?: 0)
        return result
    }

    /**
     * Drawable values are printed with their own toString, so their output does not show the
     * resource they came from.
     */
    override fun toString(): String {
        return "VectorTextViewParams(drawableLeftRes=$drawableLeftRes, drawableRightRes=$drawableRightRes, " +
            "drawableBottomRes=$drawableBottomRes, drawableTopRes=$drawableTopRes, drawableLeft=$drawableLeft, " +
            "drawableRight=$drawableRight, drawableBottom=$drawableBottom, drawableTop=$drawableTop, " +
            "compoundDrawablePadding=$compoundDrawablePadding, iconSize=$iconSize, " +
            "compoundDrawablePaddingRes=$compoundDrawablePaddingRes, tintColorRes=$tintColorRes, " +
            "widthRes=$widthRes, heightRes=$heightRes, squareSizeRes=$squareSizeRes)"
    }
}
