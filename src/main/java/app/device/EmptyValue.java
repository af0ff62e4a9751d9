/*
 * Class with no members, so it carries no state or behaviour.
 */
package app.device;

public final class EmptyValue {
}
