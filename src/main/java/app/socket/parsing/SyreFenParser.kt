package app.socket.parsing

import com.google.gson.Gson
import brarono.app.core.data.model.daily.SyreFen

/**
 * Parses the daily express offers published on the socket.
 */
class SyreFenParser(gson: Gson) : JsonParser<SyreFen>(gson, SyreFen::class.java)
