package cn.torretia.newmymvpkotlin.data.logindata

/**
 * WeChat sns/userinfo reply.
 */
data class WXUserInfo(
    var openid: String?,
    var nickname: String?,
    var headimgurl: String?,
)
