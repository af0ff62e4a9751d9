/*
 * Models the content blocks of a refill description: Gson reads them from JSON through the
 * SerializedName annotations, and hand-written Parcelable code passes them between Android
 * components. Every subclass writes its Position first through Position.writeToParcel and then its
 * own fields. Its CREATOR reads the same values back in the same order, so writeToParcel and
 * createFromParcel must always change together. Requisite groups the blocks that carry refill
 * details. Alternate JSON names let Text also accept "title" and Image also accept "content".
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Удобочитаемое описание - набор блоков контента.
 * @property position позиция блока
 */
sealed class RichDescription(@Transient open val position: Position) : Parcelable {

    /** Текстовый блок с заданным [content]. */
    data class Text(@SerializedName("position") override val position: Position, @SerializedName("content", alternate = ["title"]) val content: String) : RichDescription(position) {

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents() = 0

        /**
         * The order is position, then content, which is the order createFromParcel reads them in.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            position.writeToParcel(dest, flags)
            dest.writeString(content)
        }

        companion object {
            /**
             * Android finds the creator through a static field named CREATOR, and JvmField exposes
             * this companion property as that field.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Text> {

                // requireNotNull throws IllegalArgumentException if a null string sits where
                // content is expected, so a malformed parcel fails here rather than producing a
                // Text with null content.
                override fun createFromParcel(parcel: Parcel) =
                    Text(Position.CREATOR.createFromParcel(parcel), requireNotNull(parcel.readString()))

                // Used by the framework when it unparcels arrays of Text.
                override fun newArray(size: Int) = arrayOfNulls<Text>(size)
            }
        }
    }

    /** Изображение с заданым [url]. */
    data class Image(
        @SerializedName("position") override val position: Position,
        @SerializedName("url", alternate = ["content"]) private val url: String?,
        @SerializedName("formats") private val formats: Map<String, String>?,
    ) : RichDescription(position) {

        /**
         * Prefers url. Otherwise it takes the last value in the formats map's iteration order: for
         * formats {"s": a, "l": b} in that order, it gives b. It is null when both are null and
         * throws NoSuchElementException when formats is empty. toMap keeps insertion order, so a
         * parcel round trip returns the same last value.
         */
        val imageUrl: String? get() = url ?: formats?.values?.last()

        override fun describeContents() = 0

        /**
         * The layout is position, url (which may be null), a presence flag for formats, and then
         * the size and key/value pairs.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            position.writeToParcel(dest, flags)
            dest.writeString(url)
            // The flag keeps a null map distinct from an empty one. An empty map writes 1 followed
            // by size 0.
            if (formats == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(formats.size)
                // Each entry writes its key and then its value, which is the pair order the
                // creator reads back.
                formats.forEach { (key, value) ->
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Image> {

                // Named arguments are evaluated in the order written, so the reads follow the
                // write order: position, url, flag, then the map.
                override fun createFromParcel(parcel: Parcel) = Image(
                    position = Position.CREATOR.createFromParcel(parcel),
                    url = parcel.readString(),
                    formats = when (parcel.readInt()) {
                        // Any nonzero flag reads a map. For {"a": "x"} the parcel holds 1, 1, "a",
                        // "x", which reads back as flag 1, size 1 and one pair. A null key or
                        // value in the parcel makes the non-null assertion throw.
                        0 -> null
                        else -> Array(parcel.readInt()) { parcel.readString()!! to parcel.readString()!! }.toMap()
                    },
                )

                override fun newArray(size: Int) = arrayOfNulls<Image>(size)
            }
        }
    }

    /** Ссылка с заданым [link]. */
    data class Faq(
        @SerializedName("position") override val position: Position,
        @SerializedName("link") val link: String,
        @SerializedName("link_text") val linkText: String
    ) : RichDescription(position) {

        override fun describeContents() = 0

        /**
         * Writes link before linkText, and the creator reads them back in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            position.writeToParcel(dest, flags)
            dest.writeString(link)
            dest.writeString(linkText)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Faq> {

                // Both strings are required, so a null in either position throws
                // IllegalArgumentException.
                override fun createFromParcel(parcel: Parcel): Faq = Faq(
                    Position.CREATOR.createFromParcel(parcel),
                    requireNotNull(parcel.readString()),
                    requireNotNull(parcel.readString())
                )

                override fun newArray(size: Int) = arrayOfNulls<Faq>(size)
            }
        }
    }

    /** Видео с заданым [url]. */
    data class Video(@SerializedName("position") override val position: Position, @SerializedName("url") val url: String) : RichDescription(position) {

        override fun describeContents() = 0

        /**
         * Only position and url are written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            position.writeToParcel(dest, flags)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Video> {

                // Throws IllegalArgumentException if url reads back as null.
                override fun createFromParcel(parcel: Parcel) = Video(Position.CREATOR.createFromParcel(parcel), requireNotNull(parcel.readString()))
                override fun newArray(size: Int) = arrayOfNulls<Video>(size)
            }
        }
    }

    /** Один из видов реквизитов пополнения. */
    sealed class Requisite(position: Position) : RichDescription(position) {

        /** Информация в виде пары "[name] - [value]" с возможностью копирования [isCopyable] и изображением [helpImage]. */
        data class Info(
            @SerializedName("position") override val position: Position,
            @SerializedName("name") val name: String,
            @SerializedName("value") val value: String,
            @SerializedName("is_copyable") val isCopyable: Boolean,
            @SerializedName("help_image") val helpImage: String?,
        ) : Requisite(position) {

            override fun describeContents() = 0

            /**
             * isCopyable is stored as 1 or 0. helpImage may be null, and readString restores the
             * null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                position.writeToParcel(dest, flags)
                dest.writeString(name)
                dest.writeString(value)
                dest.writeInt(if (isCopyable) 1 else 0)
                dest.writeString(helpImage)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Info> {

                    // Any nonzero int reads back as true. The last read keeps helpImage nullable.
                    override fun createFromParcel(parcel: Parcel) = Info(
                        Position.CREATOR.createFromParcel(parcel),
                        requireNotNull(parcel.readString()),
                        requireNotNull(parcel.readString()),
                        parcel.readInt() != 0,
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Info>(size)
                }
            }
        }

        /** QR-код с данными из [content]. */
        data class QrCode(@SerializedName("position") override val position: Position, @SerializedName("content") val content: String) : Requisite(position) {

            override fun describeContents() = 0

            /**
             * Only position and the QR content are written.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                position.writeToParcel(dest, flags)
                dest.writeString(content)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<QrCode> {

                    // A null content string throws IllegalArgumentException.
                    override fun createFromParcel(parcel: Parcel) =
                        QrCode(Position.CREATOR.createFromParcel(parcel), requireNotNull(parcel.readString()))

                    override fun newArray(size: Int) = arrayOfNulls<QrCode>(size)
                }
            }
        }

        /**
         * Кнопка обновления со значением [value]
         * и признаком [isDisabled], указывающим на ее недоступность.
         */
        data class RefreshButton(
            @SerializedName("position") override val position: Position,
            @SerializedName("value") val value: String,
            @SerializedName("disabled") val isDisabled: Boolean
        ) : Requisite(position) {

            override fun describeContents() = 0

            /**
             * isDisabled is written as 1 or 0 after value.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                position.writeToParcel(dest, flags)
                dest.writeString(value)
                dest.writeInt(if (isDisabled) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<RefreshButton> {

                    // Reads value before the flag, matching writeToParcel, and any nonzero int
                    // means disabled.
                    override fun createFromParcel(parcel: Parcel) =
                        RefreshButton(Position.CREATOR.createFromParcel(parcel), requireNotNull(parcel.readString()), parcel.readInt() != 0)

                    override fun newArray(size: Int) = arrayOfNulls<RefreshButton>(size)
                }
            }
        }
    }
}
