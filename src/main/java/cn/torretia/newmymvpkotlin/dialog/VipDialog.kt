/*
 * Offers VIP membership in a dialog: the confirm button opens VipActivity and then closes the
 * dialog, while the other button only closes it.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.databinding.DialogVipBinding
import com.jiujiangym.turewords.R

class VipDialog(context: Context) : BaseDialog<DialogVipBinding>(context, R.style.Dialog_Fullscreen) {
    private fun onOpenVipClick(view: View) {
        startActivity(VipActivity::class.java)
        dismiss()
    }

    private fun onBreakClick(view: View) {
        dismiss()
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT)
        // Each button dismisses the dialog after its action; only the confirm button also starts
        // VipActivity.
        binding.tvToVipOk.setOnClickListener(::onOpenVipClick)
        binding.tvToVipBreak.setOnClickListener(::onBreakClick)
    }
}
