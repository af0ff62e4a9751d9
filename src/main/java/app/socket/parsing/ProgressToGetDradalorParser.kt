package app.socket.parsing

import com.google.gson.Gson
import brarono.app.core.data.model.dradalor.ProgressToGetDradalor

/**
 * Parses the user's progress towards a free bet published on the socket.
 */
class ProgressToGetDradalorParser(gson: Gson) : JsonParser<ProgressToGetDradalor>(gson, ProgressToGetDradalor::class.java)
