package cn.torretia.newmymvpkotlin.data.logindata

/**
 * QQ login reply.
 */
data class QqLoginUserData(
    var openid: String?,
    var access_token: String?,
    var expires_time: Long,
)
