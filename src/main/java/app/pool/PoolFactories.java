/*
 * Builds object pools that create instances on demand and prepare them on their way in and out.
 * ResettingPool wraps an inner pool: acquire takes a pooled object or asks the Factory for a new
 * one, and release runs the Resetter before handing the object back. For Poolable objects it also
 * sets the ReleasableHandle flag, so throwIfReleased fails between release and the next acquire.
 */
package app.pool;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class PoolFactories {
    /**
     * A single instance serves every element type, because its reset ignores the object.
     */
    private static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        @NonNull
        ReleasableHandle getStateHolder();
    }

    public interface Resetter<T> {
        void reset(@NonNull T obj);
    }

    // Marks poolable objects as released or in use and resets them before they go back to the pool.
    private static final class ResettingPool<T> implements Pool<T> {
        private final Factory<T> factory;
        private final Pool<T> pool;
        private final Resetter<T> resetter;

        ResettingPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Marks the object released before resetting it, then returns the inner pool's answer; a
         * full SynchronizedPool keeps nothing and returns false.
         */
        @Override
        public boolean release(@NonNull T obj) {
            if (obj instanceof Poolable) {
                ((Poolable) obj).getStateHolder().setReleased(true);
            }
            this.resetter.reset(obj);
            return this.pool.release(obj);
        }

        /**
         * Level 2 is Log.VERBOSE, so the creation message appears only when verbose logging is on
         * for this tag.
         */
        @Override
        public T acquire() {
            Object result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Cleared on every hand-out, whether the object is reused or new, so throwIfReleased
            // passes while the caller holds it.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateHolder().setReleased(false);
            }
            return (T) result;
        }
    }

    @NonNull
    private static <T extends Poolable> Pool<T> createWithNoOpReset(@NonNull Pool<T> pool, @NonNull Factory<T> factory) {
        return createPool(pool, factory, noOpResetter());
    }

    @NonNull
    private static <T> Pool<T> createPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    @NonNull
    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) noOpResetter;
    }

    /**
     * maxSize limits how many released objects are kept, not how many can be acquired.
     */
    @NonNull
    public static <T extends Poolable> Pool<T> createBoundedPool(int maxSize, @NonNull Factory<T> factory) {
        return createWithNoOpReset(new SynchronizedPool<>(maxSize), factory);
    }

    @NonNull
    public static <T> Pool<List<T>> createListPool() {
        return createSizedListPool(20);
    }

    /**
     * Each list is cleared on release, so a reused list starts out as empty as a new one.
     */
    @NonNull
    public static <T> Pool<List<T>> createSizedListPool(int maxSize) {
        return createPool(new SynchronizedPool<>(maxSize), new Factory<List<T>>() {
            @Override
            @NonNull
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                object.clear();
            }
        });
    }
}
