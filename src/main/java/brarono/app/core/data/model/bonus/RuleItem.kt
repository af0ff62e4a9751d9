package brarono.app.core.data.model.bonus

import android.os.Parcelable

/**
 * One row of a rules list: a Rule with its text, a SubTitle or a Divider. Parcelable, so the list
 * travels in a dialog's arguments.
 */
abstract class RuleItem : Parcelable
