/*
 * Holds layout resource ids in public static int fields. Twenty-five of them, layoutResA to
 * layoutResY, are fixed literals; the rest copy ids from the app's R.layout when this class
 * initializes.
 */
package app.resources3;

public final class LayoutResIds {
    /**
     * A literal here keeps the value written, whatever R.layout holds. The fields are not final,
     * so callers read them at run time instead of having them inlined as constants.
     */
    public static int layoutResA = 2131558478;
    
    public static int layoutResB = 2131558479;
    
    public static int layoutResC = 2131558532;
    
    public static int layoutResD = 2131558534;
    
    public static int layoutResE = 2131558759;
    
    public static int layoutResF = 2131558760;
    
    public static int layoutResG = 2131558761;
    
    public static int layoutResH = 2131558762;
    
    public static int layoutResI = 2131558763;
    
    public static int layoutResJ = 2131558768;
    
    public static int layoutResK = 2131558770;
    
    public static int layoutResL = 2131558771;
    
    public static int layoutResM = 2131558772;
    
    public static int layoutResN = 2131558773;
    
    public static int layoutResO = 2131558775;
    
    public static int layoutResP = 2131558946;
    
    public static int layoutResQ = 2131558948;
    
    public static int layoutResR = 2131558951;
    
    public static int layoutResS = 2131558962;
    
    public static int layoutResT = 2131559054;
    
    public static int layoutResU = 2131559055;
    
    public static int layoutResV = 2131559056;
    
    public static int layoutResW = 2131559057;
    
    public static int layoutResX = 2131559059;
    
    public static int layoutResY = 2131559060;

    // The coupon bindings' layouts; the first commit gives them no number.
    public static int buttonFrame = brarono.app.R.layout.coupon_button_frame;
    /**
     * Each R.layout reference must name an existing layout or this class does not compile; the
     * value is read once, during class initialization.
     */
    public static int checkBoxes = brarono.app.R.layout.coupon_check_boxes;
    public static int header = brarono.app.R.layout.coupon_header;
    public static int itemSummary = brarono.app.R.layout.coupon_item_summary;
    public static int profile = brarono.app.R.layout.coupon_profile;
    public static int wrapper = brarono.app.R.layout.coupon_wrapper;
    public static int wrapperCard = brarono.app.R.layout.coupon_wrapper_card;
    public static int couponDetails = brarono.app.R.layout.coupon_details;
    // The stake panels of the coupon's three pages.
    public static int couponAmountViewOrdinar = brarono.app.R.layout.p09_coupon_amount_view_ordinar;
    /**
     * Unlike its neighbours, this field's name drops both the prefix and the coupon part of its
     * R.layout name, so searching for the field name will not find the layout file.
     */
    public static int amountViewExpress = brarono.app.R.layout.p09_coupon_amount_view_express;
    public static int couponAmountViewSystem = brarono.app.R.layout.p09_coupon_amount_view_system;
    /**
     * couponListPage keeps the coupon part but drops the prefix of its R.layout name.
     */
    public static int couponListPage = brarono.app.R.layout.p09_coupon_list_page;
    // The coupon's details and input sections together (app.coupon.binding2.ContainerBinding).
    public static int container = brarono.app.R.layout.p04_coupon_container;
}
