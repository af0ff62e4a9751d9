/*
 * Describes one match as parsed from JSON by Gson field names and passes it through an Android
 * Parcel. Most nullable fields are written as a 0 or 1 presence flag, followed by the value only
 * when the flag is 1. createFromParcel reads the same sequence, so both methods must change
 * together.
 */
package brarono.app.core.data.model.markets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Match(
    @SerializedName("title")
    val title: String,
    @SerializedName("in_top")
    val inTop: Boolean?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("match_time")
    val matchtime: Int?,
    @SerializedName("begin_at")
    val beginAt: Long,
    @SerializedName("score")
    val score: String?,
    @SerializedName("team1")
    val team1: Team?,
    @SerializedName("team2")
    val team2: Team?,
    @SerializedName("stat")
    val statistic: Stat?,
    @SerializedName("match_widgets")
    val widgets: List<Widget>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Flag 0 means null and nothing more is written; flag 1 is followed by the value, here
        // itself a 1 or 0 boolean.
        if(inTop == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (inTop) 1 else 0)
        }
        if(id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if(matchtime == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(matchtime)
        }
        parcel.writeLong(beginAt)
        // score and statistic need no flag, since writeString and writeSerializable record null
        // themselves.
        parcel.writeString(score)
        if (team1 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            team1.writeToParcel(parcel, flags)
        }
        if (team2 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            team2.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(statistic)
        if(widgets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes after the presence flag, so an empty list (flag 1, size 0) stays
            // distinct from null (flag 0).
            parcel.writeInt(widgets.size)
            widgets.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Match> {
        override fun createFromParcel(parcel: Parcel): Match {
            // The !! throws if null is read; title is non-null, so writeToParcel never writes null
            // here.
            val title = parcel.readString()!!
            val inTopNull = parcel.readInt()
            // A zero flag yields null without reading a value, which keeps the following reads
            // aligned.
            val inTop = if(inTopNull == 0) null else parcel.readInt() != 0
            val idNull = parcel.readInt()
            val idInt = if(idNull == 0) null else parcel.readLong()
            val matchTimeNull = parcel.readInt()
            val matchTime = if(matchTimeNull == 0) null else parcel.readInt()
            val beginAt = parcel.readLong()
            val score = parcel.readString()
            val team1NotNull = parcel.readInt()
            val team1 = if(team1NotNull == 0) null else Team.createFromParcel(parcel)
            val team2NotNull = parcel.readInt()
            val team2 = if(team2NotNull == 0) null else Team.createFromParcel(parcel)
            // The cast accepts null, so a null statistic stays null.
            val statistic = parcel.readSerializable() as Stat?
            val widgetsNotNull = parcel.readInt()
            val widgets = if(widgetsNotNull == 0) null else {
                val size = parcel.readInt()
                val widgetList = mutableListOf<Widget>()
                repeat(size) {
                    widgetList.add(Widget.createFromParcel(parcel))
                }
                widgetList
            }
            return Match(title,
                inTop,
                idInt,
                matchTime,
                beginAt,
                score,
                team1,
                team2,
                statistic,
                widgets)
        }

        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }
}
