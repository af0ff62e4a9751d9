/*
 * Drives a RecyclerView that shows filter groups as one flat list of rows: group headers, a search
 * field, an empty-search message and checkable filters, each linked to its group through its
 * parent's groupType. setGroups, addGroups and showGroup rebuild or splice that list. Header taps
 * expand one group at a time, tracked in expandedGroupType, and insert that group's rows directly
 * after its header. Checkbox taps update the model's selection, refresh the header summary through
 * a partial-rebind payload and report through the two lateinit callbacks, which must be assigned
 * before the user interacts. Typing in the search row swaps the group's filter rows for the
 * results of the group's search.
 */
package app.filter.ui2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CompoundButton
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.listitems.CheckboxItemBinding
import app.binding.listitems.GroupedInfoBinding
import app.binding.listitems.InputFieldBinding
import app.binding.listitems.MessageBinding
import app.bootstrap.DrawableRes
import app.coroutines.DimensionUtils
import app.core.resources.ScoreIds
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup
import brarono.app.core.data.model.filter.FilterGroupHeader
import brarono.app.core.data.model.filter.FilterItem
import brarono.app.core.data.model.filter.SearchEmptyResult
import brarono.app.core.data.model.filter.SearchInput
import brarono.app.core.data.model.filter.SelectableFilter

abstract class FilterAdapter(protected val context: Context, protected val requestTransition: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Converted once from 8dp and 24dp; bindFilterDecoration uses them as the top margin of a
   * block's first row and the bottom margin of its last row.
   */
  private val smallMargin = DimensionUtils.dpToPx(context, 8)
  private val largeMargin = DimensionUtils.dpToPx(context, 24)
  /**
   * The rows currently shown. Every structural edit below is followed by a matching notify call so
   * RecyclerView's positions stay in step with this list.
   */
  private val items: MutableList<FilterItem> = mutableListOf()
  /**
   * The watcher and field the search listener is attached to. They are kept so the listener can be
   * detached before another field is bound or before a group is toggled.
   */
  private var searchWatcher: TextWatcher? = null
  private var searchField: EditText? = null

  /**
   * The group type of the single expanded group, or null. setGroups and addGroups read it so the
   * expansion survives rebuilds.
   */
  private var expandedGroupType: Class<out FilterArg>? = null

  /**
   * Both callbacks are lateinit, so selecting or clearing before they are assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var onFilterArgSelectionChanged: (FilterArg, Boolean) -> Unit
  lateinit var onFilterArgsCleared: (List<FilterArg>) -> Unit

  /**
   * Marker payloads passed to notifyItemChanged. The payload overload of onBindViewHolder updates
   * only the affected part of a row instead of rebinding it fully.
   */
  private interface Payload

  private object ClearSelectionPayload : Payload

  private object ExpandPayload : Payload

  private object SelectionSummaryPayload : Payload

  override fun getItemCount(): Int {
    return items.size
  }

  class SelectableFilterViewHolder(val binding: CheckboxItemBinding) : RecyclerView.ViewHolder(binding.root)

  private class GroupHeaderViewHolder(val binding: GroupedInfoBinding) : RecyclerView.ViewHolder(binding.root)

  private class EmptyResultViewHolder(val binding: MessageBinding) : RecyclerView.ViewHolder(binding.root)

  private class SearchInputViewHolder(val binding: InputFieldBinding) : RecyclerView.ViewHolder(binding.root)

  override fun getItemViewType(position: Int): Int {
    /**
     * A when expression with no else only compiles if FilterItem is sealed and these four subtypes
     * cover it, so every row gets a type.
     */
    return when (items[position]) {
      is FilterGroupHeader -> TYPE_HEADER
      is SearchInput -> TYPE_SEARCH_INPUT
      is SearchEmptyResult -> TYPE_EMPTY_RESULT
      is SelectableFilter -> TYPE_FILTER
    }
  }

  fun setGroups(newItems: List<FilterGroup>) {
    // First population: groups flagged isExpandedByDefault open, and expandedGroupType ends on the
    // last such group in the list order.
    if (items.isEmpty()) {
      items.clear()
      newItems.forEach { group ->
        val header = group.header
        items.add(header)
        if (header.isExpandedByDefault) {
          header.isExpanded = true
          expandedGroupType = group.groupType
          items.addAll(group.items)
        }
      }
    } else {
      // Later calls ignore isExpandedByDefault and reopen only the group matching
      // expandedGroupType. A group the user opened stays open when the data is refreshed.
      items.clear()
      newItems.forEach { group ->
        val header = group.header
        items.add(header)
        header.isExpanded = group.groupType == expandedGroupType
        if (header.isExpanded) {
          items.addAll(group.items)
        }
      }
    }
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(context)
    return when (viewType) {
      TYPE_HEADER -> {
        val binding = GroupedInfoBinding.inflate(inflater, parent, false)
        GroupHeaderViewHolder(binding)
      }
      TYPE_SEARCH_INPUT -> {
        val binding = InputFieldBinding.inflate(inflater, parent, false)
        SearchInputViewHolder(binding)
      }

      TYPE_EMPTY_RESULT -> {
        val binding = MessageBinding.inflate(inflater, parent, false)
        EmptyResultViewHolder(binding)
      }

      TYPE_FILTER -> {
        val binding = CheckboxItemBinding.inflate(inflater, parent, false)
        SelectableFilterViewHolder(binding)
      }

      else -> throw RuntimeException("Unknown view type: $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    // With no payload, super delegates to the two-argument onBindViewHolder for a full bind.
    // Otherwise only the first payload is acted on.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      when (payloads.first() as? Payload) {
        is ClearSelectionPayload -> {
          (holder as SelectableFilterViewHolder).binding.checkBox.isChecked = false
        }
        is ExpandPayload -> {
          if (holder is GroupHeaderViewHolder) {
            val binding = holder.binding
            val item = items[position] as FilterGroupHeader
            // Animates toward the same end values bindGroupHeader sets directly: expanded means
            // the divider shrinks to zero width and the icon turns 180 degrees.
            val scale = if (item.isExpanded) 0F else 1F
            val rotation = if (item.isExpanded) 180F else 0F

            binding.divider.animate().scaleX(scale).setDuration(EXPAND_ANIMATION_DURATION).start()
            binding.startIcon.animate().rotation(rotation).setDuration(EXPAND_ANIMATION_DURATION).start()
          }
        }
        is SelectionSummaryPayload -> {
          if (holder is GroupHeaderViewHolder) {
            val binding = holder.binding
            val item = items[position] as FilterGroupHeader
            val selectedFilters = item.parent.getSelectedFilters()

            binding.valueText.text = summarizeSelectedFilters(selectedFilters)
            binding.detailsGroup.isVisible = selectedFilters.isNotEmpty()
          }
        }
      }
    }
  }

  /**
   * Open so subclasses can render the title differently. It runs before the selection state and
   * the decoration are bound.
   */
  protected open fun bindFilterTitle(holder: SelectableFilterViewHolder, filter: SelectableFilter) {
    holder.binding.valueText.text = filter.provideTitle(context)
  }

  /**
   * Called after the checkbox has already changed state, so isChecked holds the new value the
   * model should take.
   */
  private fun applySelection(checkBox: CompoundButton, filter: SelectableFilter) {
    // Single-selection groups drop the previously selected filter first
    if (checkBox.isChecked && !filter.parent.isMultiSelectionEnabled) {
      // This runs before filter.isSelected is updated. It therefore finds the previous selection,
      // not the filter just tapped.
      val selectedFilter = filter.parent.findFirstSelectedFilter()

      if (selectedFilter != null) {
        selectedFilter.isSelected = false
        onFilterArgSelectionChanged(selectedFilter.arg, selectedFilter.isSelected)

        val clearPosition = items.indexOf(selectedFilter)
        notifyItemChanged(clearPosition, ClearSelectionPayload)
      }
    }

    // The header's summary is refreshed only after the selection is stored, because
    // SelectionSummaryPayload reads the group's selected filters.
    filter.isSelected = checkBox.isChecked

    notifyItemChanged(items.indexOf(filter.parent.header), SelectionSummaryPayload)
    onFilterArgSelectionChanged(filter.arg, filter.isSelected)
  }

  /**
   * Returns the live list, not a copy. A subclass that changes it must also send the matching
   * notify calls.
   */
  protected fun getItems() = items

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]

    if (item is FilterGroupHeader) {
      bindGroupHeader(holder as GroupHeaderViewHolder, item)
    } else if (item is SearchInput) {
      // The position just below the search row. It is captured here, so search results are
      // inserted at the position the field had when it was bound.
      bindSearchInput(holder as SearchInputViewHolder, item, holder.adapterPosition + 1)
    } else if (item is SearchEmptyResult) {
      bindEmptyResult(holder as EmptyResultViewHolder, item)
    } else if (item is SelectableFilter) {
      holder as SelectableFilterViewHolder
      bindFilterTitle(holder, item)
      bindSelectableFilter(holder, item)
      bindFilterDecoration(holder, item)
    }
  }

  /**
   * Replaces the whole list with one group's rows. No header is added, so the result is that
   * group's contents alone.
   */
  fun showGroup(item: FilterGroup) {
    items.clear()
    items.addAll(item.items)
    notifyDataSetChanged()
  }

  fun addGroups(groups: List<FilterGroup>) {
    groups.forEach { group ->
      val position = items.indexOfFirst { item -> item.parent.groupType == group.groupType }

      // Skips only this group when it is not shown; later groups are still updated.
      if (position == -1) return@forEach

      val itemsCount = items.count { item -> item.parent.groupType == group.groupType }
      items.removeAll { item -> item.parent.groupType == group.groupType }
      notifyItemRangeRemoved(position, itemsCount)
      // The new header goes where the old block started. Its expansion is decided by
      // expandedGroupType, not by the header's own default.
      items.add(position, group.header)
      group.header.isExpanded = group.groupType == expandedGroupType

      if (group.header.isExpanded) {
        items.addAll(position + 1, group.items)
        // The range starts at the header's position and covers the header plus its items.
        notifyItemRangeInserted(position, group.items.size + 1)
      } else {
        notifyItemInserted(position)
      }
    }
  }

  /**
   * Scans upward from the row above currentPosition and falls back to 0. With rows [H, a, b, H2,
   * c], passing 4 gives 3, while passing 3 skips itself and gives 0.
   */
  fun findGroupHeaderPosition(currentPosition: Int): Int {
    for (index in currentPosition - 1 downTo 0) {
      if (items[index] is FilterGroupHeader) {
        return index
      }
    }

    return 0
  }

  private fun bindGroupHeader(holder: GroupHeaderViewHolder, header: FilterGroupHeader) {
    val binding = holder.binding

    header.iconResId?.let { iconResId ->
      binding.endIcon.setImageResource(iconResId)
      binding.endIcon.isVisible = true
    } ?: run {
      binding.endIcon.isVisible = false
    }

    // A non-empty titleString wins over titleResId. If neither is set, the label is left empty.
    val titleString = when {
      header.titleString?.isNotEmpty() == true -> header.titleString.orEmpty()
      header.titleResId != null -> context.getString(header.titleResId!!)
      else -> ""
    }
    binding.labelText.text = titleString

    // Sets the resting end state directly. Recycled holders can carry an animated scale or
    // rotation from another header.
    if (header.isExpanded) {
      binding.divider.scaleX = 0F
      binding.startIcon.rotation = 180F
    } else {
      binding.divider.scaleX = 1F
      binding.startIcon.rotation = 0F
    }

    val selectedFilters = header.parent.getSelectedFilters()
    binding.valueText.text = summarizeSelectedFilters(selectedFilters)
    binding.detailsGroup.isVisible = selectedFilters.isNotEmpty()

    // The header text clears the group, while a tap elsewhere on the row toggles it.
    binding.headerText.setOnClickListener {
      collapseAndClearGroup(header)
    }

    binding.root.setOnClickListener {
      // adapterPosition is read when the click happens, not when the row is bound, so inserts and
      // removals made since the bind do not misdirect the toggle.
      toggleGroupExpanded(holder.adapterPosition)
    }
  }

  private fun collapseAndClearGroup(header: FilterGroupHeader) {
    requestTransition()

    val selectedFilters = mutableListOf<FilterArg>()

    // Only filters that were selected are collected, so the callback receives exactly the args
    // that changed.
    header.parent.items.forEach { item ->
      if (item is SelectableFilter) {
        if (item.isSelected) {
          selectedFilters.add(item.arg)
          item.isSelected = false
        }
      }
    }

    header.isExpanded = false
    if (expandedGroupType == header.parent.groupType) expandedGroupType = null

    // The header also matches its own group, so the entire group, header included, disappears from
    // the list until setGroups or addGroups puts it back.
    items.removeAll { item -> item.parent.groupType == header.parent.groupType }
    onFilterArgsCleared(selectedFilters)
    notifyDataSetChanged()
  }

  private fun bindEmptyResult(holder: EmptyResultViewHolder, item: SearchEmptyResult) {
    holder.binding.messageText.text = context.getString(ScoreIds.filter_search_empty, item.text)
  }

  private fun bindSearchInput(holder: SearchInputViewHolder, item: SearchInput, adapterPosition: Int) {
    val binding = holder.binding

    // Only one field drives searching at a time. The listener on a previously bound field is
    // removed before the new one is attached.
    searchField?.removeTextChangedListener(searchWatcher)
    searchField = binding.inputField
    binding.clearIcon.isVisible = binding.inputField.text?.isNotEmpty() == true

    // Replaces the group's filters below the search field with the search results
    searchWatcher = object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
          val query = s.toString()
          val parent = item.parent
          binding.clearIcon.isVisible = query.isNotEmpty()

          requestTransition()

          // a && b || c groups as (a && b) || c: the group's filter rows plus every empty-result
          // row of any group. They are assumed to start right below the search row.
          val savedItems = items.count { item -> item is SelectableFilter &&  item.parent.groupType == parent.groupType || item is SearchEmptyResult}
          items.removeAll { item -> item is SelectableFilter &&  item.parent.groupType == parent.groupType || item is SearchEmptyResult }
          notifyItemRangeRemoved(adapterPosition, savedItems)

          // For example, if the query matches three filters, three rows are inserted at
          // adapterPosition. If it matches none, a single SearchEmptyResult row is inserted there
          // carrying the query.
          val searchResult = parent.searchFilters(query, context)

          if (searchResult.isNotEmpty()) {
            items.addAll(adapterPosition, searchResult)
            notifyItemRangeInserted(adapterPosition, searchResult.size)
          } else {
            val errorMessage = SearchEmptyResult(query)
            errorMessage.parent = parent
            items.add(adapterPosition, errorMessage)
            notifyItemInserted(adapterPosition)
          }
        } else {
          // A null text is handled like an empty query: the group's full search result for "" is
          // shown.
          val parent = item.parent
          binding.clearIcon.isVisible = false

          requestTransition()

          val savedItems = items.count { item -> item is SelectableFilter &&  item.parent.groupType == parent.groupType || item is SearchEmptyResult}
          items.removeAll { item -> item is SelectableFilter &&  item.parent.groupType == parent.groupType || item is SearchEmptyResult }
          notifyItemRangeRemoved(adapterPosition, savedItems)

          val searchResult = parent.searchFilters("", context)

          if (searchResult.isNotEmpty()) {
            items.addAll(adapterPosition, searchResult)
            notifyItemRangeInserted(adapterPosition, searchResult.size)
          } else {
            val errorMessage = SearchEmptyResult("")
            errorMessage.parent = parent
            items.add(adapterPosition, errorMessage)
            notifyItemInserted(adapterPosition)
          }
        }
      }

    }

    binding.inputField.addTextChangedListener(searchWatcher)

    binding.clearIcon.setOnClickListener {
      // Clearing the text fires onTextChanged with an empty query, which restores the unfiltered
      // rows through the watcher.
      binding.inputField.text?.clear()
    }
  }

  private fun bindSelectableFilter(holder: SelectableFilterViewHolder, filter: SelectableFilter) {
    val binding = holder.binding
    binding.checkBox.isChecked = filter.isSelected

    // A tap on the row flips the checkbox by hand. A tap on the checkbox flips it by itself, so
    // both paths reach applySelection with the new state. Listeners are set on every bind because
    // holders are recycled.
    binding.root.setOnClickListener {
      binding.checkBox.isChecked = !binding.checkBox.isChecked
      applySelection(binding.checkBox, filter)
    }

    binding.checkBox.setOnClickListener {
      applySelection(binding.checkBox, filter)
    }
  }

  private fun bindFilterDecoration(holder: SelectableFilterViewHolder, filter: SelectableFilter) {
    val root: View = holder.binding.root
    val divider: View = holder.binding.divider

    val background: Int
    val showDivider: Boolean
    // Both margins start at zero on every bind so a recycled holder drops margins from its
    // previous position. A single-row block gets 8dp above and 24dp below, a first row 8dp above,
    // a last row 24dp below and a middle row none.
    var verticalMargin = 0
    var bottomMargin = 0
    if (filter.isFirstInList && filter.isLastInList) {
      background = DrawableRes.bg_filter_single
      showDivider = false
      verticalMargin = smallMargin
      bottomMargin = largeMargin
    } else if (filter.isFirstInList) {
      background = DrawableRes.bg_filter_first
      showDivider = true
      verticalMargin = smallMargin
    } else if (filter.isLastInList) {
      background = DrawableRes.bg_filter_last
      showDivider = false
      bottomMargin = largeMargin
    } else {
      background = DrawableRes.bg_filter_middle
      showDivider = true
    }
    divider.isVisible = showDivider
    root.setBackgroundResource(background)

    // Left and right margins are kept from the layout. Reassigning layoutParams makes the view
    // apply the new margins.
    val layoutParams = root.layoutParams as MarginLayoutParams
    layoutParams.setMargins(
      layoutParams.leftMargin,
      verticalMargin,
      layoutParams.rightMargin,
      bottomMargin
    )
    root.layoutParams = layoutParams
  }

  private fun summarizeSelectedFilters(filters: List<SelectableFilter>): String {
    return when (filters.size) {
      0 -> ""
      // One selection shows that filter's title. Three selections, for example, show the
      // filter_selected_count string formatted with 3.
      1 -> filters.first().provideTitle(context)?.toString().orEmpty()
      else -> context.getString(ScoreIds.filter_selected_count, filters.size)
    }
  }

  private fun toggleGroupExpanded(position: Int) {
    val header = items.getOrNull(position) as? FilterGroupHeader
    if (header != null) {
      header.isExpanded = !header.isExpanded
      if (header.isExpanded) {
        expandedGroupType = header.parent.groupType
      } else if (expandedGroupType == header.parent.groupType) {
        expandedGroupType = null
      }
      requestTransition()

      // The search field's listener is detached before its text is cleared. The clear then does
      // not start a search on rows that are about to be inserted or removed.
      searchField?.removeTextChangedListener(searchWatcher)
      searchField?.text?.clear()
      searchField = null

      if (header.isExpanded) {
        items.addAll(position + 1, header.parent.items)
        notifyItemRangeInserted(position + 1, header.parent.items.size)
      } else {
        // Removal skips headers, so the header stays at position and the group's other rows
        // following it are notified as one range.
        val amount = items.count { it !is FilterGroupHeader && it.parent.groupType == header.parent.groupType }
        items.removeAll { it !is FilterGroupHeader && it.parent.groupType == header.parent.groupType }
        notifyItemRangeRemoved(position + 1, amount)
      }

      notifyItemChanged(position, ExpandPayload)

      // Only one group stays expanded: collapse any other expanded group
      if (header.isExpanded) {
        // The recursive call collapses the other group. Since that call collapses rather than
        // expands, it does not recurse again.
        val openedPosition = items.indexOfFirst { it.parent.groupType != header.parent.groupType && (it as FilterGroupHeader).isExpanded }
        if (openedPosition != -1) {
          toggleGroupExpanded(openedPosition)
        }
      }
    }
  }

  companion object {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     * EXPAND_ANIMATION_DURATION is in milliseconds, as ViewPropertyAnimator.setDuration expects.
     */
    const val TYPE_FILTER = 4
    const val TYPE_HEADER = 1
    internal const val EXPAND_ANIMATION_DURATION = 400L
    private const val TYPE_SEARCH_INPUT = 2
    private const val TYPE_EMPTY_RESULT = 3

  }
}
