/*
 * Wraps a SubLineItem as a list row; as a plain class, it compares by identity.
 */
package app.lines.model

import brarono.app.core.data.model.sport.SubLineItem

class SubLineItemWrapper(val subLineItem: SubLineItem) : ListItem()
