package app.socket.parsing

import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses the odds updates of a line, which arrive as one JSON array.
 */
class UpdateOddsParser(gson: Gson) :
    JsonParser<List<UpdateOddItem>>(gson, object : TypeToken<List<UpdateOddItem>>() {}.type)
