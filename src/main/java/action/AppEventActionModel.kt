/*
 * Action describing an app event, with optional payload map.
 */
package action

data class AppEventActionModel(
	private val id: String,
	private val title: String,
	private val type: String,
	private val name: String,
	private val payload: Map<String, Any>?
) : ActionModel()
