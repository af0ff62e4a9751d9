/*
 * Represents a tree of rule nodes, each with optional content, id, node label and child nodes, and
 * passes the whole tree through a Parcel. Writing and reading both recurse into the children, so a
 * nested tree is flattened depth first and rebuilt in the same order.
 */
package brarono.app.core.data.model.rules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Rules(
        @SerializedName("children")
        val children: List<Rules>?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("node")
        val node: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field except the strings is prefixed by a 0 or 1 flag. For example, two
     * children write 1, then 2, then both subtrees, while a null id writes only 0.
     */
    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        if (children == null){
            writeTo.writeInt(0)
        }
        else {
            writeTo.writeInt(1)
            writeTo.writeInt(children.size)
            for (rules in children) {
                rules.writeToParcel(writeTo, flags)
            }
        }
        writeTo.writeString(content)
        if (id == null){
            writeTo.writeInt(0)
        }
        else{
            writeTo.writeInt(1)
            writeTo.writeInt(id)
        }
        writeTo.writeString(node)
    }

    companion object CREATOR : Parcelable.Creator<Rules> {
        override fun createFromParcel(source: Parcel): Rules {
            return Rules(
                    if (source.readInt() == 0)
                        null
                    else {
                        // The size read here sets the list's starting capacity, and each child
                        // call reads its whole subtree before the next child starts.
                        val dataSize = source.readInt()
                        ArrayList<Rules>(dataSize).apply {
                            for (i in 0 until dataSize) {
                                add(CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    source.readString(),
                    if (source.readInt() == 0)
                        null
                    else source.readInt(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<Rules?> {
            return arrayOfNulls(size)
        }
    }
}
