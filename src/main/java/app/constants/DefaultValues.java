/*
 * Groups boxed constants: two delays, 20000 and 30000, and true.
 */
package app.constants;

public final class DefaultValues {


    public static final Long shortDelay = 20000L;
    public static final Long longDelay = 30000L;
    public static final Boolean enabledByDefault = Boolean.TRUE;


}
