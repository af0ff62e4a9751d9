package brarono.app.core.data.model.sport.filter

import brarono.app.core.data.model.filter.FilterArg

/**
 * Limits the line to events with (or without) a video stream.
 */
data class HasStreamFilterArg(val hasStream: Boolean) : FilterArg()
