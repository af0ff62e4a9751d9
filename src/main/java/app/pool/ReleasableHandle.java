/*
 * Tracks whether a pooled object has been handed back, so code using it after release can fail
 * fast with IllegalStateException.
 */
package app.pool;

import androidx.annotation.NonNull;

public abstract class ReleasableHandle {
    @NonNull
    public static ReleasableHandle create() {
        return new ReleasableImpl();
    }

    /**
     * Being private, it limits subclasses to nested classes, leaving create as the public way to
     * get a handle.
     */
    private ReleasableHandle() {
    }

    public abstract void throwIfReleased();

    abstract void setReleased(boolean released);

    private static class ReleasableImpl extends ReleasableHandle {
        /**
         * volatile, so a release on one thread is seen by throwIfReleased on another.
         */
        private volatile boolean released;

        ReleasableImpl() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
