/*
 * Runs a runtime-permission request described by a PermissionsData object passed in the intent. It
 * reports the outcome through PermissionResult.callback and then finishes itself. onCreate chooses
 * the path: an optional first-run consent dialog whose answer is saved, an optional description
 * dialog, and for the all-files-access case a settings prompt before the normal request. Shared
 * preferences keyed by the permission list record whether the system request may still be shown.
 * Once that flag is false, only the current grants are checked and a denied dialog is shown.
 * onRequestPermissionsResult and onResume re-check the grants, while dialogResult and
 * pendingSettingsReturn carry state across a trip to settings.
 */
package cn.torretia.permissions.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import data.PermissionsData
import app.ui.permission.PermissionDescDialog
import app.ui.permission.PermissionToastDialog
import listener.PermissionDialogClickListener
import result.PermissionResult

class PermissionsActivity : AppCompatActivity() {
    /**
     * On API 33 and above the typed getSerializableExtra is used, and older versions cast the
     * result. Both throw if "dataList" is absent. The first read happens in onCreate when
     * permissionKey is built.
     */
    private val permissionsData: PermissionsData by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getSerializableExtra("dataList",PermissionsData::class.java)!!
        }else{
            intent.getSerializableExtra("dataList") as PermissionsData
        }
    }
    private val sdPermissions by lazy {
        intent.getBooleanExtra("isSdPermissions", false)
    }
    /**
     * Only results carrying this code are handled in onRequestPermissionsResult.
     */
    private val requestCode = 1

    /**
     * This dialog is created only on the path without first-run consent. It is dismissed on
     * success, on a denied-dialog answer, on failure in onResume, and in onDestroy.
     */
    private var dialog: PermissionDescDialog? = null
    private lateinit var preferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    /**
     * It becomes true when the user answers yes in a denied dialog. onResume then re-checks the
     * grants and reports failure if any are still missing.
     */
    private var dialogResult = false
    /**
     * This class only reads and clears the flag. When it is true, onResume checks the all-files
     * access once.
     */
    var pendingSettingsReturn = false
    private var allGranted = true
    /**
     * Below API R access is treated as already held. Otherwise the callback is not called here,
     * and the outcome depends on the dialog buttons and on onResume.
     */
    private fun requestAllFilesAccess(callback: (Boolean) -> Unit) {
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            true
        }
        if (hasPermission) {
            callback(true)
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("我们需要获取您的所有文件访问权限,才能保证该功能正常使用")
            builder.setPositiveButton("前往设置", PermissionDialogClickListener(this, 0))
            builder.setNegativeButton("取消", PermissionDialogClickListener(this, 1))
            val alert = builder.create()
            // Both flags are set so the dialog can close only through its buttons.
            alert.setCancelable(false)
            alert.setCanceledOnTouchOutside(false)
            alert.show()
        }
    }
    /**
     * A single denied permission makes allGranted false. An empty list leaves it true, which
     * reports success at once.
     */
    private fun checkAllGranted() {
        allGranted = true
        permissionsData.permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
            }
        }
        if (allGranted) {
            dialog?.dismiss()
            PermissionResult.callback?.invoke(true)
            finish()
        }
    }
    fun handlePermissionRequest() {
        // The key defaults to true, so the system request is shown until a denial stores false.
        if (preferences.getBoolean(permissionKey, true)) {
            ActivityCompat.requestPermissions(this, permissionsData.permissions.toTypedArray(), requestCode)
        } else {
            // Granted since in the system settings: success, without the denied dialog.
            checkAllGranted()
            if (allGranted) return
            if (permissionsData.showDeniedDialog) {
                val toastDialog = PermissionToastDialog(this, 1)
                toastDialog.reason = permissionsData.content
                toastDialog.dataCall = { result ->
                    dialogResult = result
                    dialog?.dismiss()
                    if (!result) {
                        PermissionResult.callback?.invoke(false)
                        finish()
                    }
                }
                toastDialog.show()
            } else {
                PermissionResult.callback?.invoke(false)
                finish()
            }
        }
    }
    private var permissionKey = ""
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = application.getSharedPreferences("data", MODE_PRIVATE)
        editor = preferences.edit()
        // The key is the list's toString, for example "[android.permission.CAMERA]". The same
        // permissions in a different order therefore produce a different key.
        permissionKey = permissionsData.permissions.toString()

        if (permissionsData.firstRunConsent) {
            // The consent answer is stored per permission set
            if (!preferences.getBoolean(permissionKey+permissionsData.firstRunConsent, false)) {
                val toastDialog = PermissionToastDialog(this, 0)
                toastDialog.reason = permissionsData.content
                // A yes answer goes on to all-files access or the system request, and a no answer
                // reports failure. Either answer is saved, so the dialog is not shown again for
                // this set.
                toastDialog.dataCall = { result ->
                    editor.putBoolean(permissionKey+permissionsData.firstRunConsent, result)
                    editor.apply()

                    if (result) {
                        if (sdPermissions) {
                            requestAllFilesAccess(AllFilesAccessCallback(this))

                        } else {
                            handlePermissionRequest()
                        }
                    } else {
                        PermissionResult.callback?.invoke(false)
                        finish()
                    }

                }
                toastDialog.show()

                // Returning here keeps the final handlePermissionRequest call from running while
                // the consent dialog is still open.
                return
            }
            // Consent was already given earlier, so the flow goes straight to the request.
            if (sdPermissions) {
                requestAllFilesAccess {
                    if (it) {
                        handlePermissionRequest()
                    }
                }
                return
            }
        } else {
            // The description dialog stays open while the system request runs and is closed by
            // checkAllGranted or by a failure path.
            if (permissionsData.showDescDialog) {
                dialog = PermissionDescDialog(this)
                dialog?.permissionsData = permissionsData
                dialog?.show()
            }
            if (sdPermissions) {
                requestAllFilesAccess {
                    if (it) {
                        handlePermissionRequest()
                    }
                }
                return
            }

        }
        handlePermissionRequest()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            checkAllGranted()
            if (!allGranted) {
                // Storing false makes later launches skip the system request and go to the grant
                // check and the denied dialog instead.
                editor.putBoolean(permissionKey, false)
                editor.apply()

                if (permissionsData.showDeniedDialog) {
                    val toastDialog = PermissionToastDialog(this, 1)
                    toastDialog.reason = permissionsData.content
                    // A yes answer stores true again, so the next handlePermissionRequest asks the
                    // system once more.
                    toastDialog.dataCall = { result ->
                        dialogResult = result
                        editor.putBoolean(permissionKey, result)
                        editor.apply()
                        dialog?.dismiss()
                        if (!result) {
                            PermissionResult.callback?.invoke(false)
                            finish()
                        }
                    }
                    toastDialog.show()
                } else {
                    PermissionResult.callback?.invoke(false)
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This covers the return from settings after a denied dialog. checkAllGranted finishes
        // with success if everything is now granted.
        if (dialogResult) {
            checkAllGranted()
            if (!allGranted) {
                dialog?.dismiss()
                PermissionResult.callback?.invoke(false)
                finish()
            }
        }
        // The flag is handled once and then cleared. On API R and above all-files access must now
        // be held, while below R the flow proceeds directly.
        if (sdPermissions && pendingSettingsReturn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    handlePermissionRequest()
                } else {
                    PermissionResult.callback?.invoke(false)
                    finish()
                }
            } else {
                handlePermissionRequest()
            }
            pendingSettingsReturn = false
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super so its window does not outlive the activity.
        dialog?.dismiss()
        super.onDestroy()
    }


}
