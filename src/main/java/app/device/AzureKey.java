/*
 * Stateless key shared through INSTANCE and built by calling NamedKey(0).
 */
package app.device;

public final class AzureKey extends NamedKey {
    public static final AzureKey INSTANCE = new AzureKey();

    public AzureKey() {
        super(0);
    }
}
