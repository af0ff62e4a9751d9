/*
 * Sort key for an action: its own priority plus its phase's priority.
 */
package app.lifecycle

val LifecycleAction.order: Int get() {
    return this.getPriority() + this.getPhase().getPriority()
}
