package brarono.app.core.data.model

/**
 * What a search field asks for: a SearchRequest with the text, or a CleanRequest when the text is
 * too short to search.
 */
abstract class SearchQuery
