package result

/**
 * Receives PermissionsActivity's outcome: true when every permission was granted.
 */
object PermissionResult {
    @JvmStatic
    var callback: ((Boolean) -> Unit)? = null
}
