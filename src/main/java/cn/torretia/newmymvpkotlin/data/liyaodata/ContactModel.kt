/*
 * Holds four non-null strings, and every one must be supplied because none has a default.
 */
package cn.torretia.newmymvpkotlin.data.liyaodata

data class ContactModel(
    var qq: String,
    var mobile: String,
    var email: String,
    var ques_img: String
)
