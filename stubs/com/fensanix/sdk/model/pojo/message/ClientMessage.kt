// Stand-in for the live chat SDK's outgoing client message (com.fensanix.sdk.model.pojo.message), which no registry serves.
package com.fensanix.sdk.model.pojo.message

/**
 * A message the client sends into the live chat: the text typed or the reply choice picked.
 */
data class ClientMessage(val text: String) {

    companion object {
        fun createText(text: String): ClientMessage = ClientMessage(text)
    }
}
