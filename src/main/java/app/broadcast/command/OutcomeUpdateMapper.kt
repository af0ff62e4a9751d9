/*
 * Turns one odd update into commands for a single outcome, with no markets model, so no group or
 * market bookkeeping happens. For an existing outcome, a closed update yields a delete command. An
 * open update refreshes active, alias and odd in place, clears closed and yields an odd command
 * with the direction of change. With no outcome, an open update builds a new one and yields an add
 * command. Language and odds format are fixed at construction; createDefault uses "en" and
 * decimal.
 */
package app.broadcast.command

import app.broadcast.command.outcome.AddOutcomeCommand
import app.broadcast.command.outcome.DeleteOutcomeCommand
import app.broadcast.command.outcome.OutcomeOddCommand
import app.core.common.OddsFormat
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem

class OutcomeUpdateMapper(private val lang: String, private val oddFormat: OddsFormat) {

    /**
     * A non-empty translatedTypeTitle takes priority over the translation map. A
     * NullPointerException during building is printed and gives null.
     */
    private fun buildOutcome(updateOddItem: UpdateOddItem): Outcome? {
        try {
            val outcome = brarono.app.core.data.model.markets.Outcome(
                updateOddItem.lineOutcomeId,
                updateOddItem.lineId,
                updateOddItem.alias,
                title = updateOddItem.title,
                odd = updateOddItem.odd,
                active = updateOddItem.active,
                closed = updateOddItem.closed,
                oddTitle = oddFormat.format(updateOddItem.odd)
            )
            if (updateOddItem.translatedTypeTitle.isNotEmpty()) {
                outcome.typeTitle = updateOddItem.translatedTypeTitle
            } else {
                // Prefer the current language, then English, then any available translation
                updateOddItem.translations?.let {
                    when {
                        it[lang] != null -> outcome.typeTitle = it[lang] ?: ""
                        it["en"] != null -> outcome.typeTitle = it["en"] ?: ""
                        else -> {
                            // The last entry iterated overwrites earlier ones.
                            for (localizedTitle in it) {
                                outcome.typeTitle = localizedTitle.value
                            }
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

    fun outcomeCommands(
        outcome: Outcome?,
        updateOddItem: UpdateOddItem
    ): List<Command> {
        val commands = mutableListOf<Command>()
        outcome?.let {
            if (updateOddItem.closed) {
                commands.add(DeleteOutcomeCommand(outcome))
            } else {
                outcome.active = updateOddItem.active
                // This branch runs only for open updates, so a previously closed outcome is
                // reopened here.
                outcome.closed = false
                outcome.alias = updateOddItem.alias
                // Compares against the old odd before assignment: stored 2.10 with update 2.00
                // gives -1.
                val oddChanging = when {
                    updateOddItem.odd > outcome.odd -> 1
                    updateOddItem.odd < outcome.odd -> -1
                    else -> 0
                }
                if (oddChanging != 0) {
                    outcome.oddTitle = oddFormat.format(updateOddItem.odd)
                }
                outcome.odd = updateOddItem.odd
                commands.add(OutcomeOddCommand(outcome, oddChanging))
            }
        } ?: run {
            // Unlike MarketsUpdateProcessor, no groupId is needed to add a new outcome.
            if (!updateOddItem.closed) {
                buildOutcome(updateOddItem)?.let {
                    commands.add(AddOutcomeCommand(it))
                }
            }
        }
        return commands
    }

    companion object {

        /**
         * Fixed to English titles and decimal odds.
         */
        fun createDefault(): OutcomeUpdateMapper {
            return OutcomeUpdateMapper("en", OddsFormat.DECIMAL)
        }
    }
}
