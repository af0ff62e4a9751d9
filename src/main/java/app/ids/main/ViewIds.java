/*
 * Holds sixteen view resource ids as public non-final static ints, so any code can reassign any of
 * them at runtime. The fields are listed in ascending numeric order of their values.
 */
package app.ids.main;

public final class ViewIds {

    public static int viewOne = 2131362012;

    public static int viewTwo = 2131362016;

    public static int viewThree = 2131362029;

    public static int viewFour = 2131362065;

    public static int viewFive = 2131362211;

    public static int viewSix = 2131362621;

    public static int viewSeven = 2131362819;

    public static int viewEight = 2131362858;

    public static int viewNine = 2131363484;

    public static int viewTen = 2131363610;

    public static int viewEleven = 2131363611;

    public static int viewTwelve = 2131363612;

    public static int viewThirteen = 2131364047;

    public static int viewFourteen = 2131364205;

    public static int viewFifteen = 2131364536;

    public static int viewSixteen = 2131364583;
}
