package cn.torretia.newmymvpkotlin.data.davertdata

/**
 * One advert slot from the ads server. advert_location names the place ("open", "Lock",
 * "quitmulti", "mainadmulti", "activemulti", …); advert_param_0 is the ad SDK app id,
 * advert_param_1 the slot id or URL and advert_param_3 a site URL.
 */
data class AdvertData(
    var aid: String?,
    var advert_location: String,
    var advert_type: Int,
    var advert_param_0: String,
    var advert_param_1: String,
    var advert_param_2: String?,
    var advert_param_3: String,
    var width: Int,
    var height: Int,
)
