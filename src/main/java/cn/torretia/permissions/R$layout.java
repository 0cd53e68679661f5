package cn.torretia.permissions;

/**
 * Layout resource IDs of this package. Code refers to them by name.
 */
public final class R$layout {
    public static final int permanager_dialog_permissions = 2131427517;
    public static final int permanager_dialog_toast = 2131427518;
}
