/*
 * Generic holder pairing a status code and message with nullable data of type D.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class NewBaseBean<D>(
    var status: Int,
    var msg: String,
    var data: D?,
)
