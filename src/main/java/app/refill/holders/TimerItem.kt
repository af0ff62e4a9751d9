/*
 * Timer row data. A null expireAtMillis makes TimerHolder show the expired state.
 */
package app.refill.holders

class TimerItem(
    val formattedAmount: String,
    var expireAtMillis: Long?
) : Item
