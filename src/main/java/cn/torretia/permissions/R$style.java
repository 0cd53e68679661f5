package cn.torretia.permissions;

/**
 * Style resource IDs of this package. Code refers to them by name.
 */
public final class R$style {
    public static final int DialogActivityStyle = 2131755243;
    public static final int Dialog_Fullscreen = 2131755244;
    public static final int Theme_NewmymvpKotlin = 2131755493;
}
