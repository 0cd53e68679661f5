/*
 * Describes one game mode entry; its VIP marker is an Int, not a Boolean.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class GameData(
    var id:Int,
    var modeName:String,
    var type:Int,
    var content:String,
    var isVip :Int,
)
