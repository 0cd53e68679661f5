/*
 * Mutable record describing one resource, where every field except name is non-null.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class PublicResourceData(
    var name: String?, var packageName: String, var url: String,
    var id: Int, var type: Int, var category: String,
    var isVip:Int
)
