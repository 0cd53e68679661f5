/*
 * Mutable record of one VIP goods entry, with a Long id, original and discounted Double prices,
 * and time fields kept as strings.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class PublicVipData(
    var id: Long,
    var goodsType: Int,
    var title: String,
    var subTitle: String,
    var orgPrice: Double,
    var disPrice: Double,
    var recommend: Int,
    var sort: Int,
    var expDateStr: String,
    var expTimes: Int,
    var signalMark: String,
    var adType: Int,
    var createTime: String
)
