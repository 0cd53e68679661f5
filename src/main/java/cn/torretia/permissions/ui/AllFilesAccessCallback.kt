package cn.torretia.permissions.ui

/**
 * Goes on to the permission request once all-files access is granted.
 */
class AllFilesAccessCallback(private val activity: PermissionsActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.handlePermissionRequest()
    }
}
