/*
 * Binds one holder twice, as a reused row would be, and checks that both the text it shows and the
 * rule its click reports come from the second binding.
 */
package app.rules2

import android.widget.FrameLayout
import brarono.app.core.data.model.rules.Rules
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesAdapterTest {

    private fun rule(node: String) = Rules(children = null, content = null, id = null, node = node)

    @Test
    fun aRecycledRowShowsAndReportsTheRuleItWasBoundLast() {
        val clicked = mutableListOf<Rules>()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The holder comes straight from createViewHolder on a detached FrameLayout, so no
        // RecyclerView is involved. The adapter's lambda records each rule a click reports.
        val holder = RulesAdapter { clicked += it }.createViewHolder(parent)

        holder.bindEntity(rule("Football"), prevEntityUpdate = false)
        holder.bindEntity(rule("Tennis"), prevEntityUpdate = false)
        holder.itemView.performClick()

        // Rules are compared with equals, so a freshly built rule("Tennis") has to match the bound
        // one.
        assertEquals(listOf(rule("Tennis")), clicked)
        assertEquals("Tennis", holder.itemView.findViewById<android.widget.TextView>(feature.FeatureIds.textView).text.toString())
    }
}
