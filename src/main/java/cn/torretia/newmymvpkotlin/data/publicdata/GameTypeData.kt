package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * 游戏模式的数据实体类
 */
data class GameTypeData(
    var modeName: String,
    var isVip: Int,
    var modeType: Int,
)
