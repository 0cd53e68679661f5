package cn.torretia.permissions;

/**
 * XML resource IDs of this package. Code refers to them by name.
 */
public final class R$xml {
    public static final int network_security_config = 2131886083;
}
