package data

import java.io.Serializable

/**
 * What PermissionsActivity asks for (Intent extra "dataList"): the permissions, the text that
 * explains them, and which of its dialogs it shows.
 */
data class PermissionsData(
    var permissions: List<String>,
    var content: String,
    var showDescDialog: Boolean,
    var showDeniedDialog: Boolean,
    var firstRunConsent: Boolean,
) : Serializable
