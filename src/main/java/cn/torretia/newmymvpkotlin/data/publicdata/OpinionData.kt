/*
 * Mutable record of one opinion: its sender, contact, device, package and channel, plus its
 * message and reply, all non-null.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class OpinionData(
    var id: Int,
    var userId: Int,
    var userName: String,
    var contact: String,
    var deviceType: String,
    var packageName: String,
    var channel: String,
    var message: String,
    var reply: String,
    var packageAlias: String
)
