package app.socket.parsing

import com.google.gson.Gson
import brarono.app.core.data.model.socket.updateline.UpdateLineStats

/**
 * Parses the status updates of a line published on the socket.
 */
class UpdateLineStatsParser(gson: Gson) : JsonParser<UpdateLineStats>(gson, UpdateLineStats::class.java)
