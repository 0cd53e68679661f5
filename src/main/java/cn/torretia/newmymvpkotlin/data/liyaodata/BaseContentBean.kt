/*
 * Wraps a payload of type D with an integer code and a nullable message.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

data class BaseContentBean<D>(
    var code: Int = 0,
    var msg: String?,
    var data: D
)
