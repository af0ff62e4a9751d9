/*
 * Checks how SportRepositoryImpl turns the LineApi's line hierarchy into line items. It covers
 * which types are kept, market filtering by the sport's aliases, titles, favourites and pinning,
 * and the cache of pinned items. The fake API records each call and returns the same hierarchy:
 * one football group of type 1 and one of type 2, each with a single line under EPL. The pinned
 * call fails while failing is true. The real SubLineItemCache is shared with the repository, so
 * the test can read what it holds.
 */
package app.repository

import api.LineApi
import app.cache.store.SubLineItemCache
import brarono.app.core.data.model.sport.LineHierarchy
import com.google.gson.Gson
import fakes.fake
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SportRepositoryImplTest {

    private fun line(id: Long, vararg aliases: String) = """{"id":$id,"status":1,"in_favorites":false,
        "is_cyber":false,"other_outcomes_qty":3,"top":false,"match":{"begin_at":1,"id":$id,"in_top":false,
        "team1":{"id":1,"_image_name":"a","title":"A"},"team2":{"id":2,"_image_name":"b","title":"B"}},
        "outcomes":[${aliases.mapIndexed { i, alias -> """{"id":${id * 10 + i},"line_id":$id,"alias":"$alias","odd":1.5,"active":true,"closed":false}""" }.joinToString(",")}]}"""

    /**
     * Wraps a line in a group of the given type. The sport is football, whose aliases map 1 to W1
     * and total_over to Over. It sits under super category Europe and sub category EPL, marked
     * favourite, with old title England. EPL.
     */
    private fun group(type: Int, line: String) = """{"type":$type,"line_type_title":"t$type",
        "line_category_dto_collection":[{"code":"football","title":"Football","image_name":"ball","id":1,
        "aliases":[{"alias":"1","translation":"W1"},{"alias":"total_over","translation":"Over"}],
        "line_supercategory_dto_collection":[{"id":10,"title":"Europe","line_subcategory_dto_collection":[
        {"id":100,"title":"EPL","title_old":"England. EPL","in_favorites":true,"line_dto_collection":[$line]}]}]}]}"""

    private fun hierarchy() = Gson().fromJson(
        """{"is_granted_role_user":false,"lines_hierarchy":[${group(1, line(1000, "1", "weird", "total_over"))},${group(2, line(2000, "1"))}]}""",
        LineHierarchy::class.java
    )

    private val calls = mutableListOf<String>()
    /**
     * While true, the fake getPinnedLines throws IOException instead of answering.
     */
    private var failing = false
    private val cache = SubLineItemCache()

    private val repository = SportRepositoryImpl(
        fake<LineApi>(
            "getLines" to { args -> calls += "lines t=${args[0]} l=${args[7]}"; hierarchy() },
            "searchLines" to { args -> calls += "search ${args[0]}"; hierarchy() },
            "getPinnedLines" to { _ ->
                calls += "pinned"
                if (failing) throw IOException("offline") else hierarchy()
            },
        ),
        cache
    )

    @Test
    fun `line items keep the asked type, drop unknown markets and title outcomes from the sport's aliases`() = runBlocking {
        // Asks for type 1 with limit 20 and no other filters.
        val items = repository.getLineItems(1, null, null, null, null, null, null, 20, null)

        assertEquals(listOf("lines t=1 l=20"), calls)
        val item = items.single()
        assertEquals(1000L, item.line.lineId)
        // weird has no alias in the sport's list, so that outcome is dropped; the others take
        // their translations W1 and Over as titles.
        assertEquals(listOf("1", "total_over"), item.line.outcomes.map { it.alias })
        assertEquals(listOf("W1", "Over"), item.line.outcomes.map { it.typeTitle })
        assertEquals(1, item.line.lineType)
        // A normal query uses the current sub-category title, EPL, not the old one.
        assertEquals("EPL", item.subCategoryTitle)
        assertTrue(item.subIsInFavourites)
        assertEquals(false, item.isPinned)
    }

    @Test
    fun `search results take the old sub-category title`() = runBlocking {
        val items = repository.searchLineItems("Arsenal", 5)

        assertEquals(listOf("search Arsenal"), calls)
        // Search keeps both lines, of types 1 and 2, and titles each with title_old.
        assertEquals(listOf("England. EPL", "England. EPL"), items.map { it.subCategoryTitle })
    }

    @Test
    fun `pinned items are served from the cache until a refresh, and a failed refresh keeps them`() = runBlocking {
        val first = repository.getAllLineItems(false)
        assertEquals(2, first.size)
        // Both lines come back from the pinned call, each marked pinned.
        assertTrue(first.all { it.isPinned })

        assertEquals(first, repository.getAllLineItems(false))
        // The second call without refresh is served from the cache, so only one API call was made.
        assertEquals(listOf("pinned"), calls)

        failing = true
        // A refresh that throws IOException still returns the cached items and leaves the cache
        // unchanged.
        assertEquals(first, repository.getAllLineItems(true))
        assertEquals(first, cache.load())
        repository.getAllLineItems(false)
        // The failed refresh was the second call; the following call without refresh reads the
        // cache again.
        assertEquals(2, calls.size)
    }
}
