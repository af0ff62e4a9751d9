package jivo.feedback

import chat.BaseItem
import chat.RatingEntry

/**
 * View type 17 must match the one RatingAdapter registers.
 */
class RatingItem(entry: RatingEntry) : BaseItem(17, entry)
