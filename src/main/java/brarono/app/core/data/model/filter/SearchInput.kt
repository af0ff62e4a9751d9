package brarono.app.core.data.model.filter

/**
 * The search field at the head of a filter group's list. It has no title and is never selected,
 * so searching and the selected filters skip it; its arg stands for no filter.
 */
class SearchInput : SelectableFilter(NoFilterArg) {
    private object NoFilterArg : FilterArg()
}
