/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class BlackKey extends NamedKey {
  public static final BlackKey INSTANCE = new BlackKey();

  public BlackKey() {
    super(0);
  }
}
