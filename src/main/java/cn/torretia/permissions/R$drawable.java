package cn.torretia.permissions;

/**
 * Drawable resource IDs of this package. Code refers to them by name.
 */
public final class R$drawable {
    public static final int ic_launcher_background = 2131165299;
    public static final int ic_launcher_foreground = 2131165300;
    public static final int shape_blue = 2131165348;
    public static final int shape_huise = 2131165361;
    public static final int shape_white = 2131165377;
}
