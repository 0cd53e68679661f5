/*
 * Holds an id and url; only the name may be null.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class H5Data(
    var id: Int,
    var url: String,
    var name: String?,
)
