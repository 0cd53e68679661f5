package cn.torretia.newmymvpkotlin.data.publicdata

/**
 * 音乐资源实体类
 */
data class MusicResourceData(
    var id: Int,
    var title: String,
    var dirImg: String,
    var duration: String,
    var filePath: String,
    var isVip: Int,
    var selectImg: String,
    var unSelectImg: String,
)
