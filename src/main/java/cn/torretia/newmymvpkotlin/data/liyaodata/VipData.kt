/*
 * Every property defaults to zero or null, so an instance can be built with no arguments.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

data class VipData(
    var config_id: Int = 0,
    var origin: String? = null,
    var price: String? = null,
    var sort: Int = 0,
    var sub_title: String? = null,
    var title: String? = null,
    var type: String? = null,
    var value: Int = 0
)
