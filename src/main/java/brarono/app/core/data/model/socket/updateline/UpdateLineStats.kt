package brarono.app.core.data.model.socket.updateline

import com.google.gson.annotations.SerializedName

/**
 * A change of a line's state pushed over the socket.
 */
data class UpdateLineStats(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("line_id") val lineId: Long,
        @SerializedName("active") val active: Boolean,
        @SerializedName("closed") val closed: Boolean,
        @SerializedName("status") val status: Int,
    ) {
        /**
         * Status 200 marks a match that is over, as on a loaded line.
         */
        val isOver: Boolean
            get() = status == STATUS_OVER
    }

    companion object {
        const val STATUS_OVER = 200
    }
}
