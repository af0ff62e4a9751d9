/*
 * Checks two pools from PoolFactories. A sized list pool hands released lists back emptied and
 * refuses a release beyond its capacity. A bounded pool of Poolable items marks each released item
 * through its ReleasableHandle until it is acquired again, so throwIfReleased throws only in
 * between.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoolFactoriesTest {

    /**
     * Minimal Poolable whose state holder is its own ReleasableHandle, letting the test watch the
     * pool mark and unmark it.
     */
    private class Item : PoolFactories.Poolable {
        private val handle = ReleasableHandle.create()
        override fun getStateHolder() = handle
    }

    @Test
    fun releasedListsComeBackEmpty() {
        val pool = PoolFactories.createSizedListPool<String>(1)
        val list = pool.acquire()!!
        list.add("x")
        assertTrue(pool.release(list))
        assertSame(list, pool.acquire())
        assertTrue(list.isEmpty())
        // A second list does not fit a pool of one.
        pool.release(list)
        assertEquals(false, pool.release(ArrayList()))
    }

    @Test
    fun releasedItemsAreMarkedUntilAcquiredAgain() {
        val pool = PoolFactories.createBoundedPool(2) { Item() }
        val item = pool.acquire()!!
        item.stateHolder.throwIfReleased()
        pool.release(item)
        try {
            item.stateHolder.throwIfReleased()
            fail("a released item must throw")
        } catch (expected: IllegalStateException) {
        }
        assertSame(item, pool.acquire())
        item.stateHolder.throwIfReleased()
        // With the only released item taken back, the next acquire yields a different Item.
        assertNotSame(item, pool.acquire())
    }
}
