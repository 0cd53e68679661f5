package cn.torretia.permissions;

/**
 * Attribute resource IDs of this package. Code refers to them by name.
 */
public final class R$attr {
    public static final int imageId = 2130903473;
    public static final int isBold = 2130903483;
    public static final int isBreak = 2130903484;
    public static final int textColor = 2130903865;
    public static final int title = 2130903893;
    public static final int titleSize = 2130903901;
}
