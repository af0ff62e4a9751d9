/*
 * Moxy view contract; with AddToEndSingle, only the latest showIcon call is kept.
 */
package app.icon

import moxy.viewstate.strategy.alias.AddToEndSingle

interface IconView {

	@AddToEndSingle
	fun showIcon(iconId: Int)
}
