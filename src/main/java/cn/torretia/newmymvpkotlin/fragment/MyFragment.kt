/*
 * Shows the user's profile page. It fills the avatar, name, account line, VIP badge and account
 * links from AppClient user data. It also builds a one-column menu whose taps open pages or
 * dialogs. initData must run first: it creates the dialogs that the click handlers use, then fills
 * the views and registers the clicks. eventData repaints the profile from the current user data
 * whenever an event arrives.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.LoginActivity
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.adapter.MyAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ActivityMyNewBinding
import cn.torretia.newmymvpkotlin.dialog.CancelExitDialog
import cn.torretia.newmymvpkotlin.dialog.ToastDialog
import cn.torretia.newmymvpkotlin.dialog.WithdrawDialog
import com.bumptech.glide.Glide
import com.jiujiangym.turewords.R
import event.EventTracker
import app.download.DelayedTask
import app.callback.BooleanFunction1Wrapper
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Timer

class MyFragment : BaseFragment<ActivityMyNewBinding>(){
    /**
     * All four dialogs are created in initData; using one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toastDialog: ToastDialog
    lateinit var progressDialog: AlertDialog
    private lateinit var cancelExitDialog: CancelExitDialog
    private lateinit var withdrawDialog: WithdrawDialog

    /**
     * Opens the login screen only for a logged-out user; for a logged-in user the tap does
     * nothing.
     */
    private fun login(){
        if (!AppClient.getUserData().isLogin){
            startActivity(LoginActivity::class.java)
        }
    }


    private fun setData(){
        val userDao = AppClient.getUserData()
        // A logged-in user gets the avatar value, a logged-out one the bundled icon resource id; a
        // null avatar skips the Glide load, so the view keeps whatever it showed before.
        val iconModel: Any? = if (userDao.isLogin) userDao.avatar else R.mipmap.user_icon_id_new
        if (iconModel != null) {
            Glide.with(binding.ivUserIcon.context).load(iconModel).into(binding.ivUserIcon)
        }
        binding.tv1.text = if (userDao.isLogin) userDao.userName else "未登录"
        binding.tvClickLogin.text = if (userDao.isLogin) userDao.account else "点击此处登录"
        // The badge depends only on status equal to "0", not on whether the user is logged in.
        if (userDao.status == "0"){
            binding.ivVip.visibility = View.VISIBLE
        }else{
            binding.ivVip.visibility = View.GONE
        }
        // The logout and account-cancel links appear only while logged in.
        if (userDao.isLogin){
            binding.tvZhuXiao.visibility = View.VISIBLE
            binding.tvTui.visibility = View.VISIBLE
        }else{
            binding.tvZhuXiao.visibility = View.GONE
            binding.tvTui.visibility = View.GONE
        }
    }

    override fun initData() {
        val stringBuilder = StringBuilder()
        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        try {
            // Reads the asset line by line, adding a newline after each; an IOException is printed
            // and setup continues.
            inputStream = requireContext().assets.open("content.txt")
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            bufferedReader?.close()
        }
        toastDialog = ToastDialog(requireContext())
        // Not cancelable by back or outside taps, so it stays up until the delayed task dismisses
        // it.
        progressDialog = AlertDialog.Builder(requireContext()).create().apply {
            setMessage("清除中，请稍后。。。")
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        cancelExitDialog = CancelExitDialog(requireContext())
        withdrawDialog = WithdrawDialog(requireContext(), R.style.Dialog_Fullscreen)
        // Only a true result starts the clearing; false leaves everything as is.
        withdrawDialog.setMyCall(BooleanFunction1Wrapper {
            if (it){
                if (!progressDialog.isShowing){
                    progressDialog.show()
                }
                // After 1000 ms the Timer task hides the progress dialog and calls
                // clearApplicationUserData, which wipes this app's data and ends its process.
                Timer().schedule(DelayedTask {
                    progressDialog.dismiss()
                    (AppClient.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                        .clearApplicationUserData()
                }, 1000)
            }
        })
        setData()
        binding.recyclerView.apply {
            // With isAgreement set the menu has seven entries, otherwise six; the when below
            // matches on index, so index 6 can only come from the longer list, and reordering
            // either list means changing the when too.
            adapter = MyAdapter(
                if (AppClient.getUserData().isAgreement) listOf(
                    "联系客服",
                    "关于我们",
                    "个人信息收集清单",
                    "隐私协议",
                    "第三方信息共享清单",
                    "用户协议",
                    "撤回同意隐私政策"
                ) else listOf(
                    "联系客服",
                    "关于我们",
                    "个人信息收集清单",
                    "隐私协议",
                    "第三方信息共享清单",
                    "用户协议"
                )
            ) { view, i, s ->
                when(i){
                    0 -> startActivity(ServiceH5Activity::class.java)
                    1 -> startActivity(AboutActivity::class.java)
                    2 -> startActivity(WebViewActivity::class.java, "http://www.vendor.example/b3d2568a-d204-445f-b11a-9b3f9592795c.html", "个人信息清单")
                    // The privacy entry passes 2 and the user-agreement entry at index 5 passes 1
                    // to the same activity.
                    3 -> startActivity(AgreementActivity::class.java, 2)
                    4 -> startActivity(WebViewActivity::class.java, "http://www.vendor.example/2f7534f1-e26b-462a-baa3-0c0db91b02f2.html", "第三方共享个人信息清单")
                    5 -> startActivity(AgreementActivity::class.java, 1)
                    6 -> withdrawDialog.show()
                }
            }
            // A one-column grid lays the menu out as a plain vertical list.
            layoutManager = GridLayoutManager(context, 1)
            setHasFixedSize(true)
            isFocusable = false
        }
        // Routes taps on these five views to onMyClick.
        setOnClickListener(binding.ivUserIcon, binding.ivVip, binding.conLogin, binding.tvTui, binding.tvZhuXiao)
    }


    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            // Both the avatar and the login block lead to the same login check.
            binding.ivUserIcon.id, binding.conLogin.id-> login()
            binding.ivVip.id-> startActivity(VipActivity::class.java)
            binding.tvTui.id->{
                // The same dialog serves both links: setExit(true) for this one, setExit(false)
                // for the cancel-account link.
                cancelExitDialog.setExit(true).show()
            }
            binding.tvZhuXiao.id->{
                cancelExitDialog.setExit(false).show()
            }
        }
    }

    /**
     * Any incoming event repaints the profile, then posts an event addressed by MyAdapter's class
     * name.
     */
    override fun eventData(data: Any, postName: String, sendName: String, level: Int) {
        super.eventData(data, postName, sendName, level)
        setData()
        EventTracker.instance.post(0, MyAdapter::class.java.name, "", 0, true)
    }
}
