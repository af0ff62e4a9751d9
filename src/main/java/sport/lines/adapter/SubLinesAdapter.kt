/*
 * Holds a flat list of sport rows (line rows, sub-category titles and sub-category headers) for a
 * RecyclerView and updates those rows in place from live data. setData, setItems and updateLines
 * replace the list and its display settings, while addItems appends to it. All of them pass
 * through addItemsWithSubCategoryTitles, which inserts a title row wherever a grouped list moves
 * to a new sub-category. Live updates for odds, status, match info, favourites and selections find
 * rows by line or sub-category id, change the model objects directly and notify with a payload
 * constant. onBindViewHolder routes that payload to a narrow holder method. Odds updates go
 * through the mapper into commands, and those commands refresh the oddArrows list that every line
 * bind reads.
 */
package sport.lines.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.broadcast.command.Command
import app.broadcast.command.OutcomeUpdateMapper
import app.broadcast.command.AddOutcomeCommand
import app.broadcast.command.DeleteOutcomeCommand
import app.broadcast.command.outcome.OutcomeOddCommand
import app.lines.model.LineHeaderItem
import app.lines.model.ListItem
import app.lines.model.SubCategoryHeaderItem
import app.lines.model.SubCategoryTitleItem
import app.lines.model.SubLineItemWrapper
import app.sport.adapter.SportCategoryViewHolder
import app.sport.adapter.SportLineViewHolder
import app.sport.adapter.SubCategoryViewHolder
import functions.TriFunction
import logging.Logger
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.socket.updateodd.UpdateOddItem
import brarono.app.core.data.model.sport.SubLineItem
import brarono.app.core.data.model.sport.SuperCategoryData
import ui.binding3.FavoriteCardBinding
import ui.binding3.FavoriteFrameBinding

abstract class SubLinesAdapter(protected val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Protected so subclasses can read rows by position. Row order matters: dropLine and the title
     * insertion both look at neighbouring entries.
     */
    protected val items: MutableList<ListItem> = ArrayList()
    /**
     * Arrows from the most recent batch of odds commands only. applyMatchCommands clears this list
     * before each batch, and every line bind and outcome payload passes it to the holder.
     */
    private val oddArrows = ArrayList<OddArrow>()

    private var favoritesEnabled = false
    private var commandCreator: OutcomeUpdateMapper = OutcomeUpdateMapper.createDefault()
    /**
     * Passed to each sub-category header on bind. Only setData sets it (count, default 0), so the
     * other entry points leave it at its last value or 0.
     */
    private var headerCount = 0
    /**
     * With subTitlesEnabled, decides whether title rows are inserted. On its own it also switches
     * unpinned lines to the compact view type.
     */
    private var groupByTourneys = false
    private var subTitlesEnabled = false

    /**
     * Only setData sets this, through setItems' isTopLive. Subclasses can read it but not change
     * it.
     */
    protected var canClickOnMatchHeader: Boolean = false
        private set
    private var isCyber = false

    /**
     * Accessing a lateinit callback before it is assigned throws
     * UninitializedPropertyAccessException. onFavoriteSubCategoryClick is read on every holder
     * creation, so assign the callbacks before the list is first shown.
     */
    lateinit var onFavoriteLineClick: (lineId: Long, favorite: Boolean) -> Unit

    lateinit var onLineClick: TriFunction<SubLineItem, Boolean, Boolean, Unit>

    lateinit var onFavoriteSubCategoryClick: (subcategoryId: Long, favorite: Boolean) -> Unit

    /**
     * Nullable, unlike the other callbacks, and handed to the sub-category title holder as is.
     */
    var onSuperCategoryClick: ((SuperCategoryData) -> Unit)? = null

    lateinit var onOutcomeClick: (subLineItem: SubLineItem, outcome: Outcome) -> Unit

    /**
     * Appends without touching the existing rows. The inserted range also counts any title rows
     * added. For example, 5 existing rows plus 3 grouped lines of a new sub-category gives 4 new
     * rows, so the notified range is (5, 4).
     */
    fun addItems(newItems: List<ListItem>) {
        val oldItemsCount = this.items.size
        this.addItemsWithSubCategoryTitles(newItems)

        notifyItemRangeInserted(oldItemsCount, this.items.size - oldItemsCount)
    }

    /**
     * Appends the lines of the favourites block with its settings; cyber blocks show the time of
     * their lines instead of a single title.
     */
    fun addItems(
        items: List<ListItem>,
        hasFavorites: Boolean,
        mapper: OutcomeUpdateMapper,
        showPreLiveLabel: Boolean,
        showSingleTtl: Boolean,
        showTime: Boolean
    ) {
        // Only these three settings change. The grouping, subtitle and header settings stay as the
        // last setData call left them.
        this.favoritesEnabled = hasFavorites
        this.commandCreator = mapper
        this.isCyber = showTime || !showSingleTtl
        addItems(items)
    }

    /**
     * Stops at the first row with this line id, so a line shown twice only updates its first row.
     */
    fun updateLineFavorite(lineId: Long, favorite: Boolean) {
        for ((index, lineItem) in items.withIndex()) {
            val item = lineItem as? SubLineItemWrapper ?: continue

            if (item.subLineItem.line.lineId == lineId) {
                item.subLineItem.line.inFavorites = favorite
                notifyItemChanged(index, UPDATE_FAVORITES)
                return
            }
        }
    }

    /**
     * Does not return early: every line row, title and header of the sub-category is updated, and
     * each one is notified with its own payload.
     */
    fun updateSubCategoryFavorite(subCategoryId: Long, favorite: Boolean) {
        for ((index, listItem) in items.withIndex()) {
            if (listItem is SubLineItemWrapper && listItem.subLineItem.subCategoryId == subCategoryId) {
                listItem.subLineItem.subIsInFavourites = favorite
                notifyItemChanged(index, UPDATE_SUB_CATEGORY_FAVORITES)
            }

            if (listItem is SubCategoryTitleItem && listItem.subId == subCategoryId) {
                listItem.inFavorites = favorite
                notifyItemChanged(index, UPDATE_SUB_CATEGORY_FAVORITES)
            }
            if (listItem is SubCategoryHeaderItem && listItem.subId == subCategoryId) {
                listItem.inFavorites = favorite
                notifyItemChanged(index, UPDATE_SUB_CATEGORY_FAVORITES)
            }
        }
    }

    /**
     * The list of a home block: one flat row of lines, not grouped by tourneys. Cyber blocks number
     * their lines and show no timer, so either flag marks the rows as cyber; the odds of text
     * outcomes come through the same mapper.
     */
    fun updateLines(
        items: List<ListItem>,
        favoritesEnabled: Boolean,
        oddsUpdateMapper: OutcomeUpdateMapper,
        textOutcome: Boolean,
        showTimer: Boolean,
        insertRemainingNumber: Boolean
    ) {
        // Grouping is forced off, so no title rows are inserted, subtitles stay disabled, the
        // header count resets to 0 and match headers are not clickable.
        setData(
            items, favoritesEnabled, oddsUpdateMapper, groupByTourneys = false,
            isCyber = insertRemainingNumber || !showTimer
        )
    }

    /**
     * The list of a block that may group its lines by tourney; the top live block lets its match
     * headers open the tourney.
     */
    fun setItems(
        items: List<ListItem>,
        favoritesEnabled: Boolean,
        commandCreator: OutcomeUpdateMapper,
        isGrouped: Boolean,
        isTopLive: Boolean,
        isCyber: Boolean
    ) {
        // Subtitles follow grouping here, so a grouped list always gets title rows between
        // sub-categories.
        setData(
            items, favoritesEnabled, commandCreator, groupByTourneys = isGrouped,
            subTitlesEnabled = isGrouped, canClickOnMatchHeader = isTopLive, isCyber = isCyber
        )
    }

    /**
     * Redraws the whole row of the line, so it shows again with all its outcomes.
     */
    fun expandLine(lineId: Long) {
        // A change without a payload makes the RecyclerView call the full onBindViewHolder, which
        // rebinds every part of the row.
        val index = items.indexOfFirst { it is SubLineItemWrapper && it.subLineItem.line.lineId == lineId }
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * Redraws the row of the line the screen points the user to.
     */
    fun highlightLine(lineId: Long) = expandLine(lineId)

    /**
     * Only the rows are dropped. The settings, callbacks and current odds arrows remain for the
     * next setData or addItems.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The ids are collected before any row is removed, so dropLine never edits the list while it
     * is being filtered. Each removal is animated.
     */
    fun removeNonFavoriteLines() {
        items
            .filterIsInstance<SubLineItemWrapper>()
            .filter { !it.subLineItem.line.inFavorites && !it.subLineItem.subIsInFavourites }
            .map { it.subLineItem.line.lineId }
            .forEach { dropLine(it, true) }
    }

    /**
     * Every setting is written before the rows are rebuilt, because addItemsWithSubCategoryTitles
     * reads groupByTourneys and subTitlesEnabled while inserting.
     */
    fun setData(
        items: List<ListItem>,
        favoritesEnabled: Boolean,
        commandCreator: OutcomeUpdateMapper,
        count: Int = 0,
        groupByTourneys: Boolean,
        subTitlesEnabled: Boolean = false,
        canClickOnMatchHeader: Boolean = false,
        isCyber: Boolean = false
    ) {
        this.favoritesEnabled = favoritesEnabled
        this.commandCreator = commandCreator
        this.headerCount = count
        this.groupByTourneys = groupByTourneys
        this.subTitlesEnabled = subTitlesEnabled
        this.canClickOnMatchHeader = canClickOnMatchHeader
        this.isCyber = isCyber

        this.items.clear()
        this.addItemsWithSubCategoryTitles(items)

        // A full refresh, since both the row set and the view types may have changed.
        notifyDataSetChanged()
    }

    fun updateOdds(updateOddItems: List<UpdateOddItem>) {
        if (updateOddItems.isEmpty()) {
            return
        }

        // Each update item is matched against the outcomes shown now. A missing match is passed on
        // as null, and the mapper decides what commands it yields.
        val commands = mutableListOf<Command>()

        val subLineItemWrapperItems: List<SubLineItemWrapper> = items.filterIsInstance<SubLineItemWrapper>()

        // Flattened across all rows. When the same line appears in several rows, firstOrNull takes
        // the outcome from the first of them.
        val outcomes = mutableListOf<Outcome>()
        subLineItemWrapperItems.forEach { subLineItem ->
            outcomes.addAll(subLineItem.subLineItem.line.outcomes)
        }

        updateOddItems.forEach {
            val updatedOutcome: Outcome? = outcomes.firstOrNull { outcome ->
                outcome.lineId == it.lineId && outcome.alias == it.alias
            }

            commands.addAll(commandCreator.outcomeCommands(updatedOutcome, it))
        }

        applyMatchCommands(commands)
    }

    fun updateLineStatus(lineId: Long, active: Boolean, closed: Boolean, status: Int) {
        // Only the first row with this line id is changed. The line status is set inside the
        // outcome loop, so it is written once per outcome.
        for ((index, lineItem) in items.withIndex()) {
            val item = lineItem as? SubLineItemWrapper ?: continue
            if (item.subLineItem.line.lineId == lineId) {
                item.subLineItem.line.outcomes.forEach {
                    item.subLineItem.line.status = status
                    it.active = active
                    it.closed = closed
                }
                Logger.log("Line status changed lineId: " + item.subLineItem.line.lineId)
                notifyItemChanged(index, UPDATE_STATUS)
                return
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every subtype of ListItem.
        return when (val item = items[position]) {
            is SubLineItemWrapper -> {
                // Pinned lines keep the wide card even in a grouped list, and every line uses the
                // card when grouping is off.
                if (groupByTourneys && !item.subLineItem.isPinned)
                    TYPE_COMPACT_LINE
                else
                    TYPE_CARD_WIDE_LINE
            }
            is SubCategoryTitleItem -> VIEW_TYPE_SUB_CATEGORY_TITLE
            is SubCategoryHeaderItem -> VIEW_TYPE_SUB_CATEGORY
            is LineHeaderItem -> VIEW_TYPE_LINE_HEADER
        }
    }

    /**
     * Removes only the first row with this line id. Without animation the whole list is refreshed
     * instead.
     */
    fun dropLine(lineId: Long, animated: Boolean = false) {
        val removedItems = mutableListOf<Int>()
        items.forEachIndexed { index, item ->
            if (item is SubLineItemWrapper && item.subLineItem.line.lineId == lineId) {
                items.removeAt(index)
                removedItems.add(index)

                // After the removal, index points at the row that followed the line, and index - 1
                // at the row before it.
                val nextItem = items.getOrNull(index)
                val previousItem = items.getOrNull(index - 1)

                // a sub-category title left without any lines below it is removed too
                if (nextItem == null || nextItem is SubCategoryTitleItem) {
                    // For example, in [T1, A, T2, B], dropping A at 1 leaves T2 next and T1 before
                    // it, so T1 at 0 is removed as well. The notifications then run for 1 and then
                    // 0.
                    if (previousItem is SubCategoryTitleItem) {
                        items.removeAt(index - 1)
                        removedItems.add(index - 1)
                    }
                }

                if (animated) {
                    removedItems.forEach { notifyItemRemoved(it) }
                } else {
                    notifyDataSetChanged()
                }

                // The list was changed during iteration, so the loop has to end here before its
                // iterator advances.
                return
            }
        }
    }

    fun updateMatchInfo(lineId: Long, matchTime: String?, score: String?, periodNumber: Int?) {
        // The first row with this line id is the only one updated.
        val itemWrapper = items.firstOrNull { it is SubLineItemWrapper && it.subLineItem.line.lineId == lineId }

        (itemWrapper as? SubLineItemWrapper)?.let { wrapper ->
            wrapper.subLineItem.matchPeriodTitleRes = periodNumber

            val functions = mutableListOf<(SubLineItemWrapper) -> Unit>()

            // An empty time is ignored. A non-empty one must be numeric, because toInt throws
            // NumberFormatException otherwise.
            matchTime?.takeIf { it.isNotEmpty() }?.apply {
                functions.add { it.subLineItem.line.matchTime = matchTime.toInt() }
            }

            // A null score, or one equal to the current score, is skipped and does not count as a
            // change.
            score?.takeIf { it != wrapper.subLineItem.line.score }?.apply {
                functions.add { it.subLineItem.line.score = score }
            }

            functions.forEach { it(wrapper) }
            if (functions.isNotEmpty()) {
                notifyItemChanged(items.indexOf(itemWrapper), UPDATE_MATCH_INFO)
            }
        }
    }

    /**
     * Makes every outcome's selected flag match the given list, matched by line id and alias.
     * Outcomes missing from the list are deselected.
     */
    fun updateSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>) {
        // A set, so a row whose several outcomes change is still notified only once.
        val changedPositions = mutableSetOf<Int>()
        items.forEachIndexed { index, item ->
            if (item is SubLineItemWrapper) {
                item.subLineItem.line.outcomes.forEach { outcome ->
                    val selectedOutcome = selectedOutcomes.firstOrNull { selectedOutcome ->
                        selectedOutcome.outcome.lineId == outcome.lineId && selectedOutcome.outcome.alias == outcome.alias
                    }

                    if (selectedOutcome == null) {
                        if (outcome.selected) {
                            changedPositions.add(index)
                            outcome.selected = false
                        }
                    } else {
                        if (!outcome.selected) {
                            changedPositions.add(index)
                            outcome.selected = true
                        }
                    }
                }
            }
        }
        changedPositions.forEach { position ->
            notifyItemChanged(position, UPDATE_OUTCOME)
        }
    }

    /**
     * Only the two sub-category view types are created here. Any other view type reaches the
     * exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SUB_CATEGORY_TITLE -> {
                SportCategoryViewHolder(
                        FavoriteCardBinding.inflate(layoutInflator, parent, false),
                        favoritesEnabled,
                        isCyber,
                        onFavoriteSubCategoryClick,
                        onSuperCategoryClick
                )
            }
            VIEW_TYPE_SUB_CATEGORY -> SubCategoryViewHolder(FavoriteFrameBinding.inflate(layoutInflator, parent, false), favoritesEnabled, onFavoriteSubCategoryClick)
            else -> throw RuntimeException("Unknown item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SportLineViewHolder) {
            // Line holders get the current favourites and cyber flags on every bind, not when they
            // are created.
            holder.bindSportItem(items[position] as SubLineItemWrapper, isCyber, favoritesEnabled, oddArrows)
        } else if (holder is SportCategoryViewHolder) {
            holder.bindSportCategory(items[position] as SubCategoryTitleItem)
        } else if (holder is SubCategoryViewHolder) {
            holder.bindSubCategory(items[position] as SubCategoryHeaderItem, headerCount)
        }
    }

    /**
     * An empty payload list means a full rebind. Otherwise each payload is applied in order to the
     * holder's matching part.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val item = items[position]

        payloads.forEach {
            if (holder is SportLineViewHolder) {
                // The cast assumes the holder type matches the row kind, which follows from
                // getItemViewType and onCreateViewHolder using the same row type.
                applyLinePayload(holder, it, item as SubLineItemWrapper)
            } else if (holder is SportCategoryViewHolder) {
                applySubTitlePayload(holder, it, item as SubCategoryTitleItem)
            } else if (holder is SubCategoryViewHolder) {
                applyHeaderPayload(holder, it, item as SubCategoryHeaderItem)
            }
        }
    }

    private fun applyHeaderPayload(holder: SubCategoryViewHolder, payload: Any?, item: SubCategoryHeaderItem) {
        when (payload) {
            // Payloads other than the favourites one are ignored for headers.
            UPDATE_SUB_CATEGORY_FAVORITES -> holder.bindFavorite(item)
        }
    }

    private fun applySubTitlePayload(holder: SportCategoryViewHolder, payload: Any?, item: SubCategoryTitleItem) {
        when (payload) {
            UPDATE_SUB_CATEGORY_FAVORITES -> holder.updateFavorite(item)
        }
    }

    /**
     * Each payload redraws one part of the line row. Unknown payloads do nothing.
     */
    private fun applyLinePayload(holder: SportLineViewHolder, payload: Any?, item: SubLineItemWrapper) {
        when (payload) {
            UPDATE_OUTCOME -> holder.bindOutcomes(item.subLineItem, oddArrows)
            UPDATE_FAVORITES -> holder.updateFavorite(item.subLineItem)
            UPDATE_EVENTS -> holder.onItemBound(item.subLineItem)
            UPDATE_STATUS -> holder.bindStatus(item.subLineItem)
            UPDATE_MATCH_INFO -> holder.bindLine(item.subLineItem)
        }
    }

    /**
     * Title rows are inserted only when both grouping and subtitles are on. Pinned lines never get
     * a title.
     */
    private fun addItemsWithSubCategoryTitles(newItems: List<ListItem>) {
        @Suppress("NAME_SHADOWING")
        newItems.forEach { item ->
            val prevItem = items.lastOrNull()

            // A pinned or non-line previous row gives null, so the next unpinned line always opens
            // a new title. When addItems appends, the previous row is the last existing row, so a
            // sub-category continuing from the earlier batch gets no second title.
            val prevItemSubCategoryId: Long? = if (prevItem is SubLineItemWrapper && !prevItem.subLineItem.isPinned)
                prevItem.subLineItem.subCategoryId
            else
                null

            if (groupByTourneys && subTitlesEnabled && item is SubLineItemWrapper && !item.subLineItem.isPinned) {
                val subCAtegoryId = item.subLineItem.subCategoryId
                // For example, lines A and B of sub-category 1 followed by C of sub-category 2
                // become T1, A, B, T2, C.
                if (prevItemSubCategoryId == null || prevItemSubCategoryId != subCAtegoryId) {
                    items.add(
                            SubCategoryTitleItem(
                                    item.subLineItem.subCategoryTitle,
                                    item.subLineItem.subCategoryId,
                                    item.subLineItem.superCategoryTitle,
                                    item.subLineItem.superCategoryId,
                                    item.subLineItem.sportId,
                                    item.subLineItem.sportIcon,
                                    item.subLineItem.subIsInFavourites
                            )
                    )
                }
            }
            items.add(item)
        }
    }

    private fun applyMatchCommands(commands: List<Command>) {
        // Cleared before the empty check, so even an empty batch removes the arrows of the
        // previous one.
        oddArrows.clear()
        if (commands.isEmpty()) return

        val changedPositions = mutableSetOf<Int>()

        commands.forEach {
            // Every row holding a matching outcome (same line id and alias) is updated. The break
            // only ends the search within one row.
            if (it is OutcomeOddCommand) {
                val selectedOutcome = it.outcome
                items.forEachIndexed { itemIndex, item ->
                    if (item is SubLineItemWrapper) {
                        for ((outcomeIndex, outcome) in item.subLineItem.line.outcomes.withIndex()) {
                            if (outcome.lineId == selectedOutcome.lineId && outcome.alias == selectedOutcome.alias) {
                                // A zero direction leaves the outcome as it is, adds no arrow and
                                // does not redraw the row.
                                if (it.direction != 0) {
                                    changedPositions.add(itemIndex)
                                    oddArrows.add(OddArrow(it.outcome.id, it.direction))
                                    item.subLineItem.outcomes[outcomeIndex] = selectedOutcome
                                }
                                break
                            }
                        }
                    }
                }
            } else if (it is AddOutcomeCommand) {
                // An added outcome goes only into the first row of its line and is appended after
                // the existing outcomes.
                val itemIndex = items.firstOrNull { item -> item is SubLineItemWrapper && item.subLineItem.line.lineId == it.outcome.lineId } as? SubLineItemWrapper
                itemIndex?.let { item ->
                    val newOutcome = it.outcome
                    changedPositions.add(items.indexOf(item))
                    item.subLineItem.outcomes.add(newOutcome)
                }
            } else if (it is DeleteOutcomeCommand) {
                // Every outcome of that line with the deleted alias is removed. The row is
                // notified even when nothing matched.
                val itemIndex = items.firstOrNull { item -> item is SubLineItemWrapper && item.subLineItem.line.lineId == it.outcome.lineId } as? SubLineItemWrapper
                itemIndex?.let { item ->
                    item.subLineItem.outcomes.removeAll { outcome -> outcome.alias == it.outcome.alias }
                    changedPositions.add(items.indexOf(item))
                }
            }
        }

        // Each changed row gets one outcome payload, which rebinds its outcomes with the new
        // arrows.
        changedPositions.forEach {
            notifyItemChanged(it, UPDATE_OUTCOME)
        }
    }

    // The lines hold their outcomes in mutable lists (LineHierarchy's Line), which the odds updates
    // edit in place.
    @Suppress("UNCHECKED_CAST")
    private val SubLineItem.outcomes: MutableList<Outcome>
        get() = line.outcomes as MutableList<Outcome>

    protected companion object {
        // The view types and payload codes share one object. Subclasses see the two line view
        // types, and the rest stay private.
        const val TYPE_CARD_WIDE_LINE = 100_000_003
        const val TYPE_COMPACT_LINE = 100_000_004
        private const val VIEW_TYPE_SUB_CATEGORY_TITLE = 100_000_005
        private const val VIEW_TYPE_SUB_CATEGORY = 100_000_006
        private const val VIEW_TYPE_LINE_HEADER = 100_000_002

        private const val UPDATE_OUTCOME = 100_000_005
        private const val UPDATE_FAVORITES = 100_000_008
        private const val UPDATE_STATUS = 1_000_000_010
        private const val UPDATE_EVENTS = 100_000_009
        private const val UPDATE_SUB_CATEGORY_FAVORITES = 100_000_009
        private const val UPDATE_MATCH_INFO = 100_000_006
    }

}
