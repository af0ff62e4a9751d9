package ids;

/**
 * Holds a layout id as a mutable static int; BonusScreenBinding.inflate reads its layout from
 * BonusLayoutIds instead.
 */
public final class LayoutIds {
    public static int bonusScreenLayoutId = 2131689479;
}
