/*
 * Chat list item of type 17 wrapping a rating entry.
 */
package jivo.feedback

import app.chat.model.BaseItem
import app.chat.model.RatingEntry

class RatingItem(entry: RatingEntry) : BaseItem(17, entry)
