package injection

/** A view that had its dependencies handed in and lets go of them when it is detached. */
interface InjectableView {
    fun detach()
}
