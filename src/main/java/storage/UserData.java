/*
 * Carries one user's session and profile values as public mutable fields, filled once by the
 * constructor in parameter order. Nothing validates them, so any holder of the instance overwrites
 * fields such as status or isLogin directly, and every other holder of that same instance sees the
 * change.
 */
package storage;

/**
 * The current user as loaded from the prefs at start-up. status "2" means VIP.
 */
public final class UserData {
    public String token;
    public String userId;
    public String userName;
    public String avatar;
    public String account;
    public String status;
    public boolean isAgreement;
    public boolean isLogin;
    public String deviceId;
    public String userType;

    public UserData(String token, String userId, String userName, String avatar, String account, String status,
            boolean isAgreement, boolean isLogin, String deviceId, String userType) {
        this.token = token;
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
        this.account = account;
        this.status = status;
        this.isAgreement = isAgreement;
        this.isLogin = isLogin;
        this.deviceId = deviceId;
        this.userType = userType;
    }
}
