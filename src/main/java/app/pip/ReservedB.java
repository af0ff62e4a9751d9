/*
 * Declares a final class whose only method, doNothing, has an empty body.
 */
package app.pip;

public final class ReservedB {
  public static void doNothing() {
  }
}
