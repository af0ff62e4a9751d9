/*
 * Two execution modes, low power and high speed, that callers pass to ExecutorFactory.newExecutor.
 */
package app.executor;

public enum ExecutorMode {
    LOW_POWER, HIGH_SPEED
}
