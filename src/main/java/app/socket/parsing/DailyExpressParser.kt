package app.socket.parsing

import com.google.gson.Gson
import brarono.app.core.data.model.daily.DailyExpress

/**
 * Parses the daily express offers published on the socket.
 */
class DailyExpressParser(gson: Gson) : JsonParser<DailyExpress>(gson, DailyExpress::class.java)
