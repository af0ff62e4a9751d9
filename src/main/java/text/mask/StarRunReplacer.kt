/*
 * A regex replacement function that turns a match into a run of '★', whose length is read from the
 * match after removing regex's characters and defaults to one.
 */
package text.mask

internal class StarRunReplacer(
    private val regex: Regex
) : ((MatchResult) -> CharSequence) {
    override fun invoke(
        match: MatchResult
    ) : CharSequence {
        var count = regex.replace(match.value, "").toIntOrNull() ?: 1
        val builder = StringBuilder()
        while (count-- > 0) {
            builder.append('★')
        }
        return builder.toString()
    }
}
