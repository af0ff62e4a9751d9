/*
 * Holds a tournament's details as Gson parses them from JSON by the SerializedName keys, and
 * carries them between Android components as a Parcelable. The theme string and the settings
 * badges drive the isCasino, isFantasySport, isLottery, isExclusive and isVip flags.
 * isLotteryHasWinners combines the lottery theme with the winners list. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them: the strings, then settings,
 * four length-prefixed lists, rules, the two dates, and finally the nullable user score and media,
 * each behind a 0 or 1 marker. The nested Media type follows the same write-then-read pattern for
 * its five image strings.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

data class CasinoTourneyDetails(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("secondDescription") val secondDescription: String?,
    @SerializedName("ThirdDescription") val thirdDescription: String?,
    @SerializedName("organizer") val organizer: String,
    @SerializedName("theme") val theme: String,
    @SerializedName("landingImage") val landingImage: String,
    @SerializedName("settings") val settings: Settings,
    @SerializedName("prizes") val prizes: List<Prize>,
    @SerializedName("games") val games: List<Game>,
    @SerializedName("leaderboard") val leaderboards: List<Leaderboard>,
    @SerializedName("winners") var winners: List<Winnerboard>,
    @SerializedName("rules") val rules: String,
    @SerializedName("startDate") var startDate: Date,
    @SerializedName("endDate") var endDate: Date,
    @SerializedName("userScore") val userScore: UserScore?,
    @SerializedName("media") val media: Media?,
) : TourneyDetails, Parcelable {
    val isCasino
        get() = theme == "casino"
    val isFantasySport
        get() = theme == "fantasy_sport"
    /**
     * Null badges give false rather than throwing, because the safe call yields null and null ==
     * true is false. Badges are lowercased with the English locale so that "VIP" or "Exclusive"
     * match whatever the device locale is.
     */
    val isExclusive
        get() = settings.badges?.any { it.lowercase(Locale.ENGLISH) == "exclusive" } == true
    val isVip
        get() = settings.badges?.any { it.lowercase(Locale.ENGLISH) == "vip" } == true
    val isLottery
        get() = theme == "lottery"

    /**
     * These counters and isCurrencyAllowed are declared in the body, not the primary constructor,
     * so they take no part in equals, hashCode, copy or toString. writeToParcel does not write
     * them either, so a copy rebuilt from a Parcel comes back with zeros and false.
     */
    var timeLeftToStart: Long = 0L
    var timeLeftToStartRegistration: Long = 0L
    var timeLeftToEnd: Long = 0L

    var isCurrencyAllowed = false

    /**
     * A lottery-themed tourney with two winners returns true. A casino tourney with winners, or a
     * lottery with an empty list, returns false.
     */
    override fun isLotteryHasWinners(): Boolean = isLottery && winners.isNotEmpty()

    /**
     * Each readString()!! here throws if the matching value is null. Only the three description
     * fields may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Settings.CREATOR.createFromParcel(parcel),
        mutableListOf<Prize>().apply {
            // writeToParcel writes each list's size before its items, so the count read here sets
            // how many items are rebuilt. A size of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(
                    Prize.CREATOR.createFromParcel(parcel),
                )
            }
        },
        mutableListOf<Game>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<Game>().createFromParcel(parcel))
            }
        },
        mutableListOf<Leaderboard>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<Leaderboard>().createFromParcel(parcel))
            }
        },
        mutableListOf<Winnerboard>().apply {
            repeat(parcel.readInt()) {
                add(Winnerboard.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        if (parcel.readInt() == 0) null else UserScore.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(secondDescription)
        parcel.writeString(thirdDescription)
        parcel.writeString(organizer)
        parcel.writeString(theme)
        parcel.writeString(landingImage)
        settings.writeToParcel(parcel, flags)
        parcel.writeInt(prizes.size)
        prizes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(games.size)
        games.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(leaderboards.size)
        leaderboards.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(winners.size)
        winners.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(rules)
        // Dates go through Java serialization and are cast back to Date in the Parcel constructor,
        // read in the same start-then-end order.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // A 0 marks a missing user score and a 1 a present one. The Parcel constructor checks this
        // marker before deciding whether to read a UserScore, and media uses the same scheme.
        if (userScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userScore.writeToParcel(parcel, flags)
        }
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the class's creator field.
     * newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CasinoTourneyDetails> {
        override fun createFromParcel(parcel: Parcel): CasinoTourneyDetails {
            return CasinoTourneyDetails(parcel)
        }

        override fun newArray(size: Int): Array<CasinoTourneyDetails?> {
            return arrayOfNulls(size)
        }
    }

    data class Media(
        @SerializedName("desktopStepImage") val desktopStepImage: String,
        @SerializedName("mobileStepImage") val mobileStepImage: String,
        @SerializedName("descriptionImage") val descriptionImage: String,
        @SerializedName("bannerImage") val bannerImage: String,
        @SerializedName("landingImage") val landingImage: String,
    ) : Parcelable {
        /**
         * The read order must match writeToParcel below. Each of the five strings is forced
         * non-null with !!, matching the non-null property types.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(desktopStepImage)
            parcel.writeString(mobileStepImage)
            parcel.writeString(descriptionImage)
            parcel.writeString(bannerImage)
            parcel.writeString(landingImage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(parcel)
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }
}
