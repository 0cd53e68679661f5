package cn.torretia.newmymvpkotlin.data.logindata

/**
 * A QQ or WeChat account to log in with: type "qq" or "wx", account the openid, then the
 * profile's avatar and nickname. mobile and unionid are never set.
 */
data class BinderUserData(
    var type: String,
    var account: String?,
    var avatar: String?,
    var nickname: String?,
    var mobile: String?,
    var unionid: String?,
    var clientToken: String?,
)
