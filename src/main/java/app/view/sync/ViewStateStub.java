/*
 * Declares an empty final class with no fields or methods.
 */
package app.view.sync;

public final class ViewStateStub {
}
