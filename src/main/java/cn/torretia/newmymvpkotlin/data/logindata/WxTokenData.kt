package cn.torretia.newmymvpkotlin.data.logindata

/**
 * WeChat sns/oauth2/access_token reply.
 */
data class WxTokenData(
    var access_token: String?,
    var openid: String?,
)
