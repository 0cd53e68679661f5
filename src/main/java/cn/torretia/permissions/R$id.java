package cn.torretia.permissions;

/**
 * View ID constants of this package, used to find views by name.
 */
public final class R$id {
    public static final int addView = 2131230798;
    public static final int llButton = 2131231055;
    public static final int llRefuseBg = 2131231062;
    public static final int tvBreak = 2131231330;
    public static final int tvContent = 2131231337;
    public static final int tvOk = 2131231367;
    public static final int tvPreposition = 2131231377;
    public static final int tvTitle = 2131231393;
}
