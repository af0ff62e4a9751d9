package brarono.app.core.data.model.registration

import android.os.Parcelable

/**
 * A bonus offered at registration, chosen by its id; the subclasses carry the texts of the
 * default and the Turkish offer.
 */
sealed class RegBonus(open val id: RegBonusId) : Parcelable
