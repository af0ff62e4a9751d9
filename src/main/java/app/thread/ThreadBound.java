/*
 * Holds a value that only the thread which constructed it may read.
 */
package app.thread;

class ThreadBound<T> {
    private final T value;
    /**
     * Captured at construction; checks compare it with the calling thread by identity.
     */
    private final Thread ownerThread;

    ThreadBound(T value) {
        this.value = value;
        this.ownerThread = Thread.currentThread();
    }

    public T get() {
        // Calls from any other thread throw, so callers check isOwnerThread first.
        if (!isOwnerThread()) {
            throw new IllegalStateException("No value in this thread (hasValue should be checked before)");
        }
        return value;
    }

    public boolean isOwnerThread() {
        return ownerThread == Thread.currentThread();
    }
}
