/*
 * Applies one odd update to a Markets model in place and returns commands that describe each
 * change in the order it happened. processUpdate branches on whether an existing outcome is
 * passed. A closed update on an existing outcome removes it and cascades to empty groups, then to
 * empty markets. An open one refreshes active, alias and odd. A missing outcome is built from the
 * update, and its group is created on the first market if unknown. Commands are appended as each
 * change is made, so an outcome deletion always precedes any group or market deletion it triggers.
 */
package app.broadcast.command

import brarono.app.core.data.model.markets.Market
import brarono.app.core.data.model.markets.Markets
import brarono.app.core.data.model.markets.Outcome
import brarono.app.core.data.model.markets.OutcomeGroup
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import app.core.common.OddsFormat

/**
 * lang is the translation key tried before "en" for outcome and group titles.
 */
class MarketsUpdateProcessor(private val lang: String) {

    /**
     * Acts only on a group with no outcomes: drops it from outcomeGroups and its id from every
     * market's groups, then returns a command. It returns null otherwise, which stops the caller
     * from checking markets.
     */
    private fun removeEmptyGroup(
        markets: Markets,
        outcomeGroup: OutcomeGroup
    ): DeleteOutcomeGroupCommand? {
        if (outcomeGroup.outcomes.isEmpty()) {
            markets.outcomeGroups.remove(outcomeGroup)
            markets.markets.forEach {
                it.groups.remove(outcomeGroup.id)
            }
            return DeleteOutcomeGroupCommand(outcomeGroup)
        }
        return null
    }

    // The first market is kept even when it has no groups left
    private fun removeEmptyMarkets(markets: Markets): List<Command> {
        val commands = mutableListOf<Command>()
        // Collected first and removed after the loop so the indices being iterated stay valid.
        val removingMarkets = mutableListOf<Market>()
        for (i in markets.markets.indices) {
            // Index 0 is skipped: with three markets where 0 and 2 have no groups, only market 2
            // is deleted.
            if (i != 0) {
                if (markets.markets[i].groups.isEmpty()) {
                    commands.add(DeleteMarketCommand(markets.markets[i]))
                    removingMarkets.add(markets.markets[i])
                }
            }
        }
        markets.markets.removeAll(removingMarkets)
        return commands
    }

    /**
     * Any NullPointerException while building the outcome or formatting its odd is printed and
     * yields null, and the caller then emits nothing.
     */
    private fun createOutcome(updateOddItem: UpdateOddItem, oddFormat: OddsFormat): Outcome? {
        try {
            val outcome = Outcome(
                updateOddItem.lineOutcomeId,
                updateOddItem.lineId,
                updateOddItem.alias,
                title = updateOddItem.title,
                odd = updateOddItem.odd,
                active = updateOddItem.active,
                closed = updateOddItem.closed,
                oddTitle = oddFormat.format(updateOddItem.odd)
            )
            // Prefer the current language, then English, then any available translation
            updateOddItem.translations?.let {
                when {
                    it[lang] != null -> outcome.typeTitle = it[lang] ?: ""
                    it["en"] != null -> outcome.typeTitle = it["en"] ?: ""
                    else -> {
                        // Each value overwrites the previous one, so the last entry iterated wins.
                        for (localizedTitle in it) {
                            outcome.typeTitle = localizedTitle.value
                        }
                    }
                }
            }
            return outcome
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Scans every group and outcome and matches by id. When nothing matches, a closed update still
     * emits DeleteOutcomeCommand but changes nothing in the model.
     */
    private fun findGroupByOutcomeId(markets: Markets, outcomeId: Long): OutcomeGroup? {
        for (outcomeGroup in markets.outcomeGroups) {
            val outcomes = outcomeGroup.outcomes
            for (outcome in outcomes) {
                if (outcome.id == outcomeId) {
                    return outcomeGroup
                }
            }
        }
        return null
    }

    fun processUpdate(
        outcome: Outcome?,
        updateOddItem: UpdateOddItem,
        markets: Markets,
        oddFormat: OddsFormat
    ): List<Command> {
        val commands = mutableListOf<Command>()
        outcome?.let { outcome ->
            if (updateOddItem.closed) {
                commands.add(DeleteOutcomeCommand(outcome))
                findGroupByOutcomeId(markets, outcome.id)?.let { group ->
                    group.outcomes.remove(outcome)
                    // Markets are checked only after a group was actually removed, since only that
                    // can leave a market without groups.
                    removeEmptyGroup(markets, group)?.let { command ->
                        commands.add(command)
                        // This local markets holds delete commands and shadows the parameter.
                        val markets = removeEmptyMarkets(markets)
                        if (markets.isNotEmpty()) {
                            commands.addAll(markets)
                        }
                    }
                }
            } else {
                outcome.active = updateOddItem.active
                outcome.alias = updateOddItem.alias
                // Compares against the stored odd before it is overwritten: stored 1.80 with
                // update 1.95 gives 1, with 1.70 gives -1.
                val oddChanging = when {
                    updateOddItem.odd > outcome.odd -> 1
                    updateOddItem.odd < outcome.odd -> -1
                    else -> 0
                }
                // oddTitle is reformatted only on a change, so an equal odd keeps its existing
                // text.
                if (oddChanging != 0) {
                    outcome.oddTitle = oddFormat.format(updateOddItem.odd)
                }
                outcome.odd = updateOddItem.odd
                commands.add(UpdateOutcomeCommand(outcome, oddChanging))
            }
        } ?: run {
            // Closed updates for unknown outcomes and updates without a groupId are ignored.
            if (!updateOddItem.closed && updateOddItem.groupId != null) {
                var group = markets.outcomeGroups.firstOrNull { it.id == updateOddItem.groupId }
                createOutcome(updateOddItem, oddFormat)?.let { outcome ->
                    if (group == null) {
                        // Unknown group: create it and attach it to the first market
                        val groupId = updateOddItem.groupId!!
                        // The group title falls back from lang to "en" to empty, without the
                        // any-translation step used for outcomes.
                        val title: String = updateOddItem.group?.translations?.get(lang)
                            ?: updateOddItem.group?.translations?.get("en")
                            ?: ""
                        val weight = updateOddItem.group?.weight ?: 0
                        val inFavorites = updateOddItem.group?.inFavorites ?: false
                        group = OutcomeGroup(
                            groupId,
                            mutableListOf(),
                            title = title,
                            numColumns = 1,
                            inFavorites = inFavorites,
                            weight = weight
                        )
                        // Requires at least one market; an empty markets list makes this index
                        // throw.
                        markets.markets[0].groups.add(groupId)
                        markets.outcomeGroups.add(group)
                        commands.add(AddOutcomeGroupCommand(group))
                    }
                    // group is either the one found by id or the one just created, and
                    // AddOutcomeGroupCommand precedes AddOutcomeCommand.
                    group.outcomes.add(outcome)
                    commands.add(AddOutcomeCommand(outcome))
                }
            }
        }
        return commands
    }

    companion object
}
