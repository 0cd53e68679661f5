/*
 * A no-argument callable that dismisses the given MyActivity's progress dialog, then asks the
 * system ActivityManager to wipe this app's user data.
 */
package cn.torretia.newmymvpkotlin.activity

import android.app.ActivityManager
import android.content.Context
import cn.torretia.newmymvpkotlin.base.AppClient

class ClearDataAction(val activity: MyActivity) : () -> Unit {
    override fun invoke() {
        activity.progressDialog.dismiss()
        // 清除应用数据
        val am = AppClient.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.clearApplicationUserData()
    }

}
