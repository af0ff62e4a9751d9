package app.socket.parsing

import com.google.gson.Gson
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup

/**
 * Parses the refill results to show in a popup published on the socket.
 */
class RefillResultPopupParser(gson: Gson) : JsonParser<RefillResultPopup>(gson, RefillResultPopup::class.java)
