package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * Holds ad and filing settings. The comment beside each field lists its accepted codes or units,
 * e.g. F_EnabledMark takes 0, 1 or 2.
 */
data class AdvertAppSet(
    var F_DisagreeADShow: Int,//广告是否向不同意隐私协议的用户显示 0不显示 1显示 2进入时随机显示
    var F_AdActiveSecond: Int,//广告请求时间限制，例如60秒只能请求一次，
    var F_EnabledMark: Int,//0 可以启用自定义广告  1 启动广点通  2 随机启用自定义广告或广点通
    var F_NoAdTimes: Int,//多久看一次广告,调用一次减1
    var F_ViewAdTimes: Int,//不看广告单位小时 例如不看广告5小时
    var F_ViewJLAdMax: Int,//每次使用本地广告,强制看多少个视频解锁真实广点通
    var F_ViewAllAdMax: Int,//强制看激励视频最大次数(真实广告看了该次数后强制弹窗关闭)

    var custom_id: Int,//：自定义ID(用于统计平台推广效果)
    var custom_nickname: String,//：自定义昵称(用于统计平台推广效果)
    var custom_avatar: String,//"自定义头像地址"
    var custom_img: Int,//0 不使用自定义广告，1 使用自定义广告
    var custom_url: String,//广告链接(https开头或者taobao://开头)
    var F_BeianUrl: String,//备案查询网址
    var F_BeianCode: String,//备案号
    var F_PayConfirm: String,//协议网址
)
