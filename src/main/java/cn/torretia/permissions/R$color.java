package cn.torretia.permissions;

/**
 * Color resource IDs of this package. Code refers to them by name.
 */
public final class R$color {
    public static final int black = 2131034145;
    public static final int nocolor = 2131034295;
    public static final int purple_200 = 2131034307;
    public static final int purple_500 = 2131034308;
    public static final int purple_700 = 2131034309;
    public static final int teal_200 = 2131034323;
    public static final int teal_700 = 2131034324;
    public static final int white = 2131034337;
    public static final int yell = 2131034338;
}
