/*
 * Describes a sports tournament's details, filled from JSON through the Gson field names and
 * passed between Android components as a Parcelable. The outer class and its nested Media,
 * PrizePool and Terms each write their fields to a Parcel in a fixed order, and their CREATOR
 * companions read them back in that same order. The outer writer calls the nested writers, so a
 * single flat stream holds the whole tree. Lists go in with their size first, and nullable values
 * go in behind an int presence flag.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Only the constructor properties are parceled and take part in the data class equals, hashCode
 * and copy; the mutable vars declared in the body do not.
 */
data class SportTourneyDetails(
	@SerializedName("media") val media: Media,
	@SerializedName("prizePool") val prizePool: PrizePool,
	@SerializedName("prizeList") val prizeList: List<Prize>,
	@SerializedName("leaderboard") val leaderboard: List<Leaderboard>,
	@SerializedName("terms") val terms: Terms,
	@SerializedName("currencyList") val currencyList: List<String>,
	@SerializedName("needConfirmation") val needConfirmation: Boolean,
	@SerializedName("userListId") val userListId: Long?,
	@SerializedName("scoreMethod") val scoreMethod: String,
	@SerializedName("userScore") val userScore: UserScore?,

	// Формат инцентива ["theme"] == 'tournament'
	@SerializedName("theme") val theme: String?,
): TourneyDetails, Parcelable {

	/**
	 * These start empty or false after every construction, including createFromParcel, so a
	 * receiver of a parceled instance must set them again.
	 */
	var userCurrency = ""
	var canParticipate = false

	/**
	 * Both start at 0 and are never computed here; callers assign them.
	 */
	var timeLeftToEnd = 0L
	var timeLeftToStart = 0L

	/**
	 * Отсутствие параметра считается тем же, что и ["theme"] == 'tournament'
	 */
	fun hasNativePattern(): Boolean {
		// A missing theme counts as the native pattern, so both null and "tournament" return true
		// and any other string returns false.
		return theme == null || theme == "tournament"
	}

	override fun isRalviRo(): Boolean {
		return true
	}

	/**
	 * The write order here is a contract with createFromParcel below; reordering, adding or
	 * dropping a field on one side only would make every later read take the wrong bytes.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		media.writeToParcel(parcel, flags)
		prizePool.writeToParcel(parcel, flags)
		// The size is written first so the reader knows how many Prize records to pull; for
		// example, two prizes give the int 2 followed by two Prize blocks.
		parcel.writeInt(prizeList.size)
		prizeList.forEach {
			it.writeToParcel(parcel, flags)
		}
		parcel.writeInt(leaderboard.size)
		leaderboard.forEach {
			it.writeToParcel(parcel, flags)
		}
		terms.writeToParcel(parcel, flags)
		parcel.writeStringList(currencyList)
		parcel.writeInt(if (needConfirmation) 1 else 0)
		// A presence flag is written because a Long has no null form in a Parcel: null writes just
		// 0, while 42 writes 1 and then the long 42.
		if (userListId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(userListId)
		}
		parcel.writeString(scoreMethod)
		if (userScore == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			userScore.writeToParcel(parcel, flags)
		}
        // Theme goes last and is read last, written as a nullable string with no flag.
        parcel.writeString(theme)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SportTourneyDetails> {
        const val SCORE_METHOD_COUNT_OF_BETS = "count_of_bets" //Как много ставок сделал пользователь
        const val SCORE_METHOD_AMOUNT_OF_BETS = "amount_of_bets" //На какую сумму была сделана ставка
        const val SCORE_METHOD_COUPON_COEFFICIENT = "coupon_coefficient" //Коэффициент ставки
        const val SCORE_METHOD_MAX_COEFFICIENT = "max_coefficient" //Максимальный коэффициент ставки

		/**
		 * Reads each field in exactly the order writeToParcel wrote it; nested objects consume
		 * their own part of the stream through their CREATORs.
		 */
		override fun createFromParcel(parcel: Parcel): SportTourneyDetails {
			val media = Media.createFromParcel(parcel)
			val prizePool = PrizePool.createFromParcel(parcel)
			val prizeCount = parcel.readInt()
			val prizeList = mutableListOf<Prize>()
			for (i in 0 until prizeCount) {
				prizeList.add(Prize.createFromParcel(parcel))
			}
			val leaderboardCount = parcel.readInt()
			val leaderboard = mutableListOf<Leaderboard>()
			for (i in 0 until leaderboardCount) {
				leaderboard.add(parcelableCreator<Leaderboard>().createFromParcel(parcel))
			}
			val terms = Terms.createFromParcel(parcel)
			// The non-null assertions throw if the stream holds null where a non-null property is
			// expected.
			val currencyList = parcel.createStringArrayList()!!
			val needConfirmation = parcel.readInt() != 0
			// Flag 0 gives null with no long read; any other value means a long follows.
			val userListId = when (parcel.readInt()) {
				0 -> null
				else -> parcel.readLong()
			}
			val scoreMethod = parcel.readString()!!
			val userScore = when (parcel.readInt()) {
				0 -> null
				else -> UserScore.createFromParcel(parcel)
			}
            val theme = parcel.readString()
			return SportTourneyDetails(media, prizePool, prizeList, leaderboard, terms, currencyList, needConfirmation, userListId, scoreMethod, userScore, theme)
		}

		override fun newArray(size: Int): Array<SportTourneyDetails?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Holds the name, description and rules strings plus an optional image; only the name and
	 * image may be null.
	 */
	data class Media(
	    @SerializedName("name") val nameKey: String?,
	    @SerializedName("description") val descriptionKey: String,
	    @SerializedName("rules") val rulesKey: String,
	    @SerializedName("image") val image: String?
	): Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(nameKey)
			parcel.writeString(descriptionKey)
			parcel.writeString(rulesKey)
			parcel.writeString(image)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Media> {
			override fun createFromParcel(parcel: Parcel): Media {
				// Reads the four strings in the order written, asserting that description and
				// rules are non-null.
				return Media(
					nameKey = parcel.readString(),
					descriptionKey = parcel.readString()!!,
					rulesKey = parcel.readString()!!,
					image = parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<Media?> {
				return arrayOfNulls(size)
			}
		}

	}

	/**
	 * The count is a long written directly, while translateKey and image may be null.
	 */
	data class PrizePool(
	    @SerializedName("type") val type: String,
	    @SerializedName("translateKey") val translateKey: String?,
	    @SerializedName("count") val count: Long,
	    @SerializedName("image") val image: String?
	): Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(type)
			parcel.writeString(translateKey)
			parcel.writeLong(count)
			parcel.writeString(image)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<PrizePool> {
			override fun createFromParcel(parcel: Parcel): PrizePool {
				return PrizePool(
					type = parcel.readString()!!,
					translateKey = parcel.readString(),
					count = parcel.readLong(),
					image = parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<PrizePool?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * The start and end dates are required; the three numeric limits are optional and each gets
	 * its own presence flag in the parcel.
	 */
	data class Terms(
	    @SerializedName("hideSteps") val hideSteps: Boolean,
	    @SerializedName("startAt") val startAt: Date,
	    @SerializedName("endAt") val endAt: Date,
	    @SerializedName("couponType") val couponType: String,
	    @SerializedName("minBetAmount") val minBetAmount: Double?,
	    @SerializedName("minFinalCoefficient") val minFinalCoefficient: Double?,
	    @SerializedName("rate") val rate: Int?
	): Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(if (hideSteps) 1 else 0)
			// Date is written through Java serialization, so the reader casts readSerializable
			// back to Date.
			parcel.writeSerializable(startAt)
			parcel.writeSerializable(endAt)
			parcel.writeString(couponType)

			// Each optional number writes 0 alone when null, or 1 followed by the value; for
			// instance, a minBetAmount of 10.0 writes 1 and then the double 10.0.
			if (minBetAmount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(minBetAmount)
			}

			if (minFinalCoefficient == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(minFinalCoefficient)
			}

			if (rate == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(rate)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Terms> {
			override fun createFromParcel(parcel: Parcel): Terms {
				// Named arguments are evaluated in the order listed, which matches the order
				// written, so the flags and values are read in sequence.
				return Terms(
					hideSteps = parcel.readInt() != 0,
					startAt = parcel.readSerializable() as Date,
					endAt = parcel.readSerializable() as Date,
					couponType = parcel.readString()!!,
					minBetAmount = when (parcel.readInt()) {
						0 -> null
						else -> parcel.readDouble()
					},
					minFinalCoefficient = when (parcel.readInt()) {
						0 -> null
						else -> parcel.readDouble()
					},
					rate = when (parcel.readInt()) {
						0 -> null
						else -> parcel.readInt()
					}
				)
			}

			override fun newArray(size: Int): Array<Terms?> {
				return arrayOfNulls(size)
			}
		}
	}
}
