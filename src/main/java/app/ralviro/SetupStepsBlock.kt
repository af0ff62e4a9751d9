/*
 * Holds the texts for a three-step setup section, with each step given as a pair of texts, plus a
 * showPlace flag.
 */
package app.ralviro

data class SetupStepsBlock(
    val stepsTitle: CharSequence,
    val firstStep: Pair<CharSequence, CharSequence>,
    val secondStep: Pair<CharSequence, CharSequence>,
    val thirdStep: Pair<CharSequence, CharSequence>,
    val placeTitle: CharSequence,
    val enjoyTitle: CharSequence,
    val fullTermsTitle: CharSequence,
    val showPlace: Boolean,
    val buttonTitle: CharSequence,
)
