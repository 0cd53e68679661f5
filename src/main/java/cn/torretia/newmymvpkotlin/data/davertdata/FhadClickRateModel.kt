package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * Click or show report of an advert, sent as JSON to the ads server.
 */
data class FhadClickRateModel(
    var F_CreateUserId: String?,
    var F_AppName: String?,
    var F_InfoId: String?,
    var F_Info1: String?,
    var F_Info2: String?,
    var F_Info3: String?,
    var F_Channel: String?,
    var F_VersionCode: Int,
)
