/*
 * Holds one decision entry: id, title, content and a mutable chosen flag.
 */
package cn.torretia.newmymvpkotlin.data.publicdata

data class DecisionData(
    var id: Long,

    var title: String,

    var content: String,

    var isChoose: Boolean,
)
