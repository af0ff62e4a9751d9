/*
 * Collects the distinct ids of lines of type 2 from the bets of every coupon whose type is set.
 */
@file:JvmName("HistoryResponseKt")

package brarono.app.core.data.model.history

/**
 * Keying by outcome id keeps one line per outcome, and null bets add nothing.
 */
fun List<Data>.extractLiveIds() = filter { it.type != null }
    .flatMap { data -> (data.bets?.map { it.lineOutcome.id to it.lineOutcome.line }?.toMap(HashMap()) ?: emptyMap()).values }
    .filter { it.type == 2 }
    .map { it.id }
    .toSet()
