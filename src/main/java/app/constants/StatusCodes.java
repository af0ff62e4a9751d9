/*
 * Defines the ints 0 to 3; because they are set in a static block, they are not compile-time
 * constants.
 */
package app.constants;

public class StatusCodes {

    public static final int zero;
    public static final int one;
    public static final int two;
    public static final int three;

    static {
        zero = 0;
        one = 1;
        two = 2;
        three = 3;
    }

}
