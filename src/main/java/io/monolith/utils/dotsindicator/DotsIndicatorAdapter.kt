package io.monolith.utils.dotsindicator

/**
 * An adapter whose pages repeat its items endlessly: [getCount] is the number of real items, one
 * dot each, while the pager's item count is far larger.
 */
interface DotsIndicatorAdapter {
    fun getCount(): Int
}
