/*
 * Holds the coin-exchange screen's texts, coin balance and a Data block for each of the sport and
 * casino tabs, and flattens them into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one implicit layout: values are written and read back in the same
 * fixed order, with no names or type tags. Each Data block is written inline by its own
 * writeToParcel and read back by Data.createFromParcel, so the two sides must stay in step.
 */
package brarono.app.core.data.model.bonus

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class CoinExchange(
    val sportTabTitle: CharSequence = "",
    val casinoTabTitle: CharSequence = "",
    var coinsBalance: Int = 0,
    val coinsBalanceTitle: CharSequence = "",
    val casinoData: Data = Data(),
    val sportData: Data = Data(),
    val hasCoins: Boolean = true,
    val noCoinsTitle: CharSequence = "",
    val noCoinsDescription: CharSequence = "",
    val switchToCasinoTab: Boolean = false
) : Parcelable {

    /**
     * The order of these writes is the wire format, and createFromParcel must consume values in
     * exactly this sequence. TextUtils.writeToParcel stores each CharSequence together with the
     * styling spans it supports.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            TextUtils.writeToParcel(sportTabTitle, this, flags)
            TextUtils.writeToParcel(casinoTabTitle, this, flags)
            writeInt(coinsBalance)
            TextUtils.writeToParcel(coinsBalanceTitle, this, flags)
            // Each Data block is written inline with no marker between them, so casinoData must
            // precede sportData here and when reading.
            casinoData.writeToParcel(this, flags)
            sportData.writeToParcel(this, flags)
            // Booleans travel as ints 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (hasCoins) 1 else 0)
            TextUtils.writeToParcel(noCoinsTitle, this, flags)
            TextUtils.writeToParcel(noCoinsDescription, this, flags)
            writeInt(if (switchToCasinoTab) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Per-tab exchange state. exchangeRate defaults to 0.0 rather than null, so it is null only
     * when a caller passes null explicitly.
     */
    data class Data(
        val available: Boolean = false,
        val isEmpty: Boolean = true,
        val exchangeRate: Double? = 0.0,
        val exchangeRateInfoTitle: CharSequence = "",
        val exchangeRateInfoDescription: CharSequence = "",
        var unavailableDescription: CharSequence = "",
    ) : Parcelable {

        /**
         * For available=true, isEmpty=false and a rate of 2.5, this writes the ints 1, 0 and 1,
         * then the double 2.5, then the three texts. With a null rate, only an int 0 comes before
         * the texts.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(if (available) 1 else 0)
                writeInt(if (isEmpty) 1 else 0)
                // a leading flag tells whether the nullable rate follows
                if (exchangeRate != null) {
                    writeInt(1)
                    writeDouble(exchangeRate)
                } else {
                    writeInt(0)
                }
                TextUtils.writeToParcel(exchangeRateInfoTitle, this, flags)
                TextUtils.writeToParcel(exchangeRateInfoDescription, this, flags)
                TextUtils.writeToParcel(unavailableDescription, this, flags)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
         * Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    available = parcel.readInt() != 0,
                    isEmpty = parcel.readInt() != 0,
                    exchangeRate = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    exchangeRateInfoTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    exchangeRateInfoDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    unavailableDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    /**
     * Reading mirrors writeToParcel field for field, so reordering either side shifts every later
     * read.
     */
    companion object CREATOR : Parcelable.Creator<CoinExchange> {
        override fun createFromParcel(parcel: Parcel): CoinExchange {
            return CoinExchange(
                sportTabTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                casinoTabTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                coinsBalance = parcel.readInt(),
                coinsBalanceTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                casinoData = Data.createFromParcel(parcel),
                sportData = Data.createFromParcel(parcel),
                hasCoins = parcel.readInt() != 0,
                noCoinsTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                noCoinsDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                switchToCasinoTab = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CoinExchange?> = arrayOfNulls(size)
    }
}
