/*
 * Models a deposit bonus packet that Gson fills from JSON and that Android passes between
 * components as a Parcelable. The server fields stay raw, and fillWithData turns translation keys
 * and the minimum deposit for one currency into a mutable Data holder, which the data getter
 * creates on first use. Each nested type (Condition, Reward, Nominal, BonusGame) writes and reads
 * its own fields. Nullable lists, maps, nested objects and boxed numbers are preceded by an int
 * flag, 0 for null and 1 for present, and lists and maps are also prefixed by their size.
 * createFromParcel must read in exactly the order writeToParcel writes, so a field change has to
 * touch both sides.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.core.common.Currency2
import brarono.app.core.data.model.Translations

/**
 * Holds the raw server values. title and frontTitle are translation keys, and the resolved texts
 * live in Data once fillWithData has run.
 */
data class RefillPacket(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    private val title: String?,

    @SerializedName("type")
    private val type: String,

    @SerializedName("frontTitle")
    private val frontTitle: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("theme")
    private val _theme: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("rewards")
    val rewards: List<Reward>?,

    @SerializedName("available")
    val available: Boolean,

    @SerializedName("private")
    val `private`: Boolean,

    @SerializedName("conditions")
    private val conditions: List<Condition>?,

    @SerializedName("promoCode")
    val promoCode: String?,

    @SerializedName("timer")
    val timer: Long?,

    private var _data: Data?
) : Parcelable {
    // Created lazily so that a packet restored without data still has defaults
    val data: Data
        get() {
            // The getter assigns the backing var, so every later read and every fillWithData call
            // mutates this one shared instance instead of a fresh default.
            if (_data == null) {
                _data = Data()
            }
            return _data!!
        }

    fun isPreChosen(): Boolean {
        // Exact, case-sensitive comparison, so "Pre_Chosen" gives false.
        return type == "pre_chosen"
    }

    fun getRefillCondition(): Condition? {
        // Returns the first condition whose type is "refill", or null when conditions is null or
        // nothing matches.
        return conditions?.find { it.type == "refill" }
    }

    fun getTheme(): Theme {
        // Case-insensitive prefix match. For example "Purple_dark" gives PURPLE, while null or
        // "green" falls through to UNKNOWN.
        return when {
            _theme?.startsWith("pink", true) == true -> Theme.PINK
            _theme?.startsWith("purple", true) == true -> Theme.PURPLE
            _theme?.startsWith("fuchsia", true) == true -> Theme.FUCHSIA
            _theme?.startsWith("blue", true) == true -> Theme.BLUE
            else -> Theme.UNKNOWN
        }
    }

    fun getTimeLeftMillis(): Long {
        // timer is treated as an absolute end time in epoch seconds. For example timer 1000 with
        // the clock at 400000 ms gives 600000 ms. A null timer becomes 0, which goes negative and
        // is clamped to 0.
        val timeLeft = (timer ?: 0) * 1000 - System.currentTimeMillis()
        return if (timeLeft < 0) {
            0
        } else {
            timeLeft
        }
    }

    fun fillWithData(currency: String, translations: Translations) {
        // Resolves the display texts for one currency and stores them in data. Call it again after
        // a currency change, because each call overwrites every Data field.
        val refillCondition = getRefillCondition()
        // With no refill condition or no number, the %deposit_number% placeholder below is simply
        // removed.
        val depositNumber = refillCondition?.number ?: ""
        data.also { data ->
            data.currency = currency
            // limits is keyed by currency code. With limits {"USD": 10.0} and currency "EUR" the
            // minimum is 0.0, and a missing condition also gives 0.0.
            data.minDeposit = refillCondition?.limits?.get(currency) ?: 0.0
            // This must follow the minDeposit assignment and precede descriptionTranslation, which
            // inserts this formatted text.
            data.minDepositFormatted = Currency2.formatWithCode(currency, data.minDeposit)
            data.titleTranslation = title?.let { constant -> translations.get(constant, "").toString() } ?: ""
            // The frontTitle key feeds descriptionTranslation, not frontTitleTranslation, with
            // %min_deposit% replaced by the formatted minimum.
            data.descriptionTranslation = frontTitle?.let { constant ->
                translations.get(constant, "").toString()
                    .replace("%min_deposit%", data.minDepositFormatted)
            } ?: ""
            // frontTitleTranslation always uses the same fixed key, whatever the packet, and
            // differs between packets only by the deposit number.
            data.frontTitleTranslation = translations.get("bonuses.packets.bonus_on_deposit", "").toString()
                .replace("%deposit_number%", depositNumber)
        }
    }

    /**
     * The write order here is the wire format that createFromParcel reads back field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(frontTitle)
        parcel.writeString(description)
        parcel.writeString(_theme)
        parcel.writeString(image)
        // The presence flag comes before the size, so an empty list (flag 1, size 0) is restored
        // as empty and not as null.
        parcel.writeInt(if (rewards == null) 0 else 1)
        rewards?.apply {
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeInt(if (`private`) 1 else 0)
        parcel.writeInt(if (conditions == null) 0 else 1)
        conditions?.apply {
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(promoCode)
        parcel.writeInt(if (timer == null) 0 else 1)
        // The method reference writes the Long only when timer is present, which matches the flag
        // just written.
        timer?.apply(parcel::writeLong)
        // Writes _data and not data, so an unfilled packet is restored with a null holder and does
        // not get an empty default.
        parcel.writeInt(if (_data == null) 0 else 1)
        _data?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RefillPacket> {
        override fun createFromParcel(parcel: Parcel): RefillPacket {
            return RefillPacket(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read only after a nonzero flag, mirroring how rewards is
                    // written.
                    val size = parcel.readInt()
                    ArrayList<Reward>(size).apply {
                        // Each Reward consumes its own fields from the parcel in turn, so the
                        // elements must be read in sequence.
                        repeat(size) { add(Reward.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Condition>(size).apply {
                        repeat(size) { add(Condition.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RefillPacket?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds values derived by fillWithData. All fields are non-null with defaults, which is why
     * its creator can use !! on every string.
     */
    data class Data(
        var titleTranslation: String = "",
        var frontTitleTranslation: String = "",
        var descriptionTranslation: String = "",
        var currency: String = "",
        var minDeposit: Double = 0.0,
        var minDepositFormatted: String = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(titleTranslation)
            parcel.writeString(frontTitleTranslation)
            parcel.writeString(descriptionTranslation)
            parcel.writeString(currency)
            // minDeposit is stored as a raw double next to its formatted text, so both survive
            // parceling.
            parcel.writeDouble(minDeposit)
            parcel.writeString(minDepositFormatted)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One requirement of a packet. For the "refill" type, limits maps a currency code to the
     * minimum deposit amount.
     */
    data class Condition(
        @SerializedName("type")
        val type: String,

        @SerializedName("number")
        val number: String?,

        @SerializedName("limits")
        val limits: HashMap<String, Double>?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(number)
            parcel.writeInt(if (limits == null) 0 else 1)
            limits?.apply {
                parcel.writeInt(size)
                // Entries go out as key and value pairs. HashMap order is not fixed, but reading
                // puts each pair back by key, so the order does not matter.
                forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeDouble(value)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Condition> {
            override fun createFromParcel(parcel: Parcel): Condition {
                return Condition(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        HashMap<String, Double>(size).apply {
                            // The key must be read before its value, matching the write order
                            // above.
                            repeat(size) { put(parcel.readString()!!, parcel.readDouble()) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Condition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * amount is kept as a string and never parsed here.
     */
    data class Nominal(
        @SerializedName("currency")
        val currency: String?,

        @SerializedName("amount")
        val amount: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currency)
            parcel.writeString(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Nominal> {
            override fun createFromParcel(parcel: Parcel): Nominal {
                return Nominal(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Nominal?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One benefit of a packet. Nullable numeric fields and nested objects are flagged on the
     * parcel, while nullable strings go through writeString directly.
     */
    data class Reward(
        @SerializedName("type")
        val type: String,

        @SerializedName("wager")
        val wager: Int,

        @SerializedName("depositPercent")
        val depositPercent: Int,

        @SerializedName("nominal")
        val nominal: Nominal?,

        @SerializedName("maxNominal")
        val maxNominal: Nominal?,

        @SerializedName("payout")
        val payout: Int,

        @SerializedName("minExpressEvents")
        val minExpressEvents: Int?,

        @SerializedName("minExpressCoefficient")
        val minExpressCoefficient: Double?,

        @SerializedName("freespinsCount")
        val freespinsCount: Int,

        @SerializedName("games")
        val games: List<BonusGame>?,

        @SerializedName("winAmountLimit")
        val winAmountLimit: Double?,

        @SerializedName("refillPercent")
        val refillPercent: String?,

        @SerializedName("amount")
        val amount: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeInt(wager)
            parcel.writeInt(depositPercent)
            parcel.writeInt(if (nominal == null) 0 else 1)
            nominal?.writeToParcel(parcel, flags)
            parcel.writeInt(if (maxNominal == null) 0 else 1)
            maxNominal?.writeToParcel(parcel, flags)
            parcel.writeInt(payout)
            parcel.writeInt(if (minExpressEvents == null) 0 else 1)
            // These optional numbers are written only when present, right after their flag.
            minExpressEvents?.apply(parcel::writeInt)
            parcel.writeInt(if (minExpressCoefficient == null) 0 else 1)
            minExpressCoefficient?.apply(parcel::writeDouble)
            parcel.writeInt(freespinsCount)
            parcel.writeInt(if (games == null) 0 else 1)
            games?.apply {
                parcel.writeInt(size)
                // Each BonusGame writes its id and then its name.
                forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeInt(if (winAmountLimit == null) 0 else 1)
            winAmountLimit?.apply(parcel::writeDouble)
            parcel.writeString(refillPercent)
            parcel.writeString(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Returns true only for the four exact type strings listed. Any other type, including
         * other casings, gives false.
         */
        fun isBonus(): Boolean {
            return type in listOf(
                "sports_bonus_deposit_percent",
                "casino_bonus_deposit_percent",
                "casino_bonus_nominal",
                "sports_bonus_nominal"
            )
        }

        companion object CREATOR : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                return Reward(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else Nominal.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Nominal.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The list is rebuilt with the written size, mirroring games in
                        // writeToParcel.
                        ArrayList<BonusGame>(size).apply {
                            repeat(size) { add(BonusGame.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BonusGame(
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BonusGame> {
            /**
             * The name must have been written non-null, or the !! throws while restoring.
             */
            override fun createFromParcel(parcel: Parcel): BonusGame = BonusGame(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<BonusGame?> = arrayOfNulls(size)
        }
    }
}
