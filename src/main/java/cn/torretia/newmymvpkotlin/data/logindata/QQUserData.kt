package cn.torretia.newmymvpkotlin.data.logindata

/**
 * QQ user-info reply; figureurl_qq_2 is the 100×100 avatar.
 */
data class QQUserData(
    var nickname: String?,
    var figureurl_qq_2: String?,
)
