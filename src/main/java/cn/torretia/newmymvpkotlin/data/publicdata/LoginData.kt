/*
 * Carries a logged-in user's profile, device and token fields; vipExpireDate and createTime are
 * the only nullable fields, and every other field needs a value on construction.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class LoginData(
    var deviceType: Int,
    var shareCode: String,
    var openid: String,
    var mobile: String,
    var avatar: String,
    var deviceId: String,
    var token: String,
    var vipExpireDate: String?,
    var createTime: String?,
    var nickname: String,
    var id: Int,
    var userType: Int,
    var vip: Int,
)
