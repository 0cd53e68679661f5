package cn.torretia.permissions;

/**
 * Mipmap resource IDs of this package. Code refers to them by name.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131492917;
    public static final int ic_launcher_round = 2131492918;
}
