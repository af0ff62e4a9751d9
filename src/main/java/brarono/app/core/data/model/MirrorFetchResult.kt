/*
 * Pairs a fetched mirror string with its Source, either FIREBASE or RESERVE.
 */
package brarono.app.core.data.model

data class MirrorFetchResult(
    val mirror: String,
    val source: Source
) {

    enum class Source {
        FIREBASE,
        RESERVE
    }

}
