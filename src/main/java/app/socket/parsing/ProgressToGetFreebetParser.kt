package app.socket.parsing

import com.google.gson.Gson
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet

/**
 * Parses the user's progress towards a free bet published on the socket.
 */
class ProgressToGetFreebetParser(gson: Gson) : JsonParser<ProgressToGetFreebet>(gson, ProgressToGetFreebet::class.java)
