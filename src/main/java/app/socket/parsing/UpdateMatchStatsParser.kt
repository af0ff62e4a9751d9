package app.socket.parsing

import com.google.gson.Gson
import brarono.app.core.data.model.socket.updatematch.UpdateMatchStatsObject

/**
 * Parses the statistics updates of a match published on the socket.
 */
class UpdateMatchStatsParser(gson: Gson) : JsonParser<UpdateMatchStatsObject>(gson, UpdateMatchStatsObject::class.java)
