/*
 * Drives HistoryAdapter by hand under Robolectric: it creates view holders, binds positions with
 * or without payloads, and inspects the inflated rows. The tests cover how cash-out and insurance
 * offers show on a coupon, targeted change notifications, toto rows, removing coupons by id, and
 * rebinding a recycled holder without stale state.
 */
package app.history.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import brarono.app.R
import brarono.app.core.data.model.cashout.Cashout
import brarono.app.core.data.model.history.Data
import brarono.app.core.data.model.insurance.Insurance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryAdapterTest {

    /**
     * Rows are inflated through the app theme so that theme attributes in the layouts resolve.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App)

    /**
     * Only the id, the status and the coupon type vary. The amounts "100" and "250" are fixed, and
     * the won row below is expected to show "250" as its win amount.
     */
    private fun coupon(id: Long, status: Int, type: String? = "ordinar") = Data(
        id, status, type, "Single", "100", "250", null, null, null, 2.5, null, 0, false, "web",
        emptyList(), null, null, null, null, 1_700_000_000, 1_700_000_000, null, null, null
    )

    /**
     * Each call makes a fresh holder of the view type for that position, so one binding never
     * inherits views from another, except in the recycling test, which reuses a holder on purpose.
     */
    private fun bind(adapter: HistoryAdapter, position: Int, payloads: List<Any> = emptyList()): View {
        val parent = FrameLayout(context)
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position, payloads.toMutableList())
        return holder.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `a pending coupon offers its cash-out until the offer is withdrawn`() {
        val adapter = HistoryAdapter(context) {}
        adapter.currency = "USD"
        // The tests treat status 100 as pending and status 220 as won.
        adapter.submitItems(listOf(coupon(1, 100), coupon(2, 220)))
        val offered = mutableListOf<Int>()
        // Records the start of every range change so the test can see which positions were
        // notified for rebinding.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                offered += positionStart
            }
        })

        // Both offers name coupon id 1 only. Coupon 2 therefore gets no offer, and only position 0
        // should be notified.
        adapter.updatePossibleCashouts(listOf(Cashout(1, "80")), listOf(Insurance(1, "10", 20)))
        val pending = bind(adapter, 0)
        assertEquals(View.VISIBLE, pending.findViewById<View>(R.id.p09b_sport_cashout).visibility)
        assertEquals(View.VISIBLE, pending.findViewById<View>(R.id.p09b_sport_insurance).visibility)
        assertFalse(pending.findViewById<View>(R.id.p09b_sport_win_amount).visibility == View.VISIBLE)
        // Only the coupon whose offers changed is rebound.
        assertEquals(listOf(0), offered)

        adapter.updatePossibleCashouts(emptyList(), emptyList())
        // Binding with payload 1 is a partial rebind. Once the offers are cleared, it must hide
        // the cash-out button that the full bind showed.
        val withdrawn = bind(adapter, 0, listOf(1))
        assertEquals(View.GONE, withdrawn.findViewById<View>(R.id.p09b_sport_cashout).visibility)

        val won = bind(adapter, 1)
        assertTrue(won.text(R.id.p09b_sport_win_amount).startsWith("250"))
        assertFalse(won.findViewById<View>(R.id.p09b_sport_actions).visibility == View.VISIBLE)
    }

    @Test
    fun `a toto coupon takes the toto row and a removed coupon leaves the list`() {
        val adapter = HistoryAdapter(context) {}
        // A coupon with no type and status 210 is expected to use the toto layout, which has an
        // outcomes view.
        adapter.submitItems(listOf(coupon(5, 210, type = null), coupon(6, 100)))

        val toto = bind(adapter, 0)
        assertTrue(toto.findViewById<View>(R.id.p09b_toto_outcomes) != null)

        adapter.removeItem(5)
        // Removing an id that is not in the list leaves the count unchanged, so only coupon 5
        // disappears and coupon 6 moves to position 0 with a sport row.
        adapter.removeItem(42)
        assertEquals(1, adapter.itemCount)
        assertTrue(bind(adapter, 0).findViewById<View>(R.id.p09b_sport_cashout) != null)
    }

    @Test
    fun `a recycled row bound with an unknown status keeps nothing of the won coupon before`() {
        val adapter = HistoryAdapter(context) {}
        adapter.currency = "USD"
        adapter.submitItems(listOf(coupon(1, 220), coupon(2, 250)))
        // A single holder is bound to the won coupon and then to the coupon with status 250, which
        // the test name calls unknown. This mimics recycling, and no status or win amount may
        // remain visible.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))

        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertFalse(holder.itemView.findViewById<View>(R.id.p09b_sport_status).visibility == View.VISIBLE)
        assertFalse(holder.itemView.findViewById<View>(R.id.p09b_sport_win_amount).visibility == View.VISIBLE)
    }
}
