/*
 * Tests that CasinoFiltersInfo.mapToArgs turns id strings into typed filter args in the order
 * providers, genres, then categories, and drops ids that are not numbers. It also tests that
 * getArgIds picks out the ids of one arg type.
 */
package brarono.app.core.data.model.casino.filter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CasinoFiltersInfoTest {

    @Test
    fun mapsIdsToArgsInGroupOrderDroppingNonNumericIds() {
        val info = CasinoFiltersInfo(
            providers = listOf("12", "x"),
            genres = listOf("3"),
            features = null,
            categories = listOf("7", "8")
        )

        val args = info.mapToArgs().toList()

        assertEquals(
            listOf(ProviderFilterArg(12), GenreFilterArg(3), CategoryFilterArg(7), CategoryFilterArg(8)),
            args
        )
        assertEquals(listOf(7L, 8L), args.getArgIds<CategoryFilterArg>())
        assertEquals(listOf(12L), args.getArgIds<ProviderFilterArg>())
        // With no feature args, getArgIds returns null rather than an empty list.
        assertNull(args.getArgIds<FeatureFilterArg>())
    }
}
