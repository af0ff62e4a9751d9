/*
 * Action that carries an external URL to open.
 */
package action

import java.net.URL

data class OpenExternalUrlActionModel(
	private val id: String,
	private val title: String,
	private val type: String,
	private val url: URL
) : ActionModel()
