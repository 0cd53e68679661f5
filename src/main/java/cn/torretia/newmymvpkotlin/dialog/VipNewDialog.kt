/*
 * Presents a VIP offer screen: tapping the open button starts VipActivity and closes the dialog,
 * while the back icon just closes it.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.activity.VipActivity
import cn.torretia.newmymvpkotlin.databinding.DialogVipNewBinding
import com.jiujiangym.turewords.R

class VipNewDialog(context: Context) : BaseDialog<DialogVipNewBinding>(context, R.style.Dialog_Fullscreen) {
    private fun onBreakClick(view: View) {
        dismiss()
    }

    private fun onOpenVipClick(view: View) {
        startActivity(VipActivity::class.java)
        dismiss()
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT)
        // The back icon only dismisses; the open button starts VipActivity before dismissing.
        binding.tvOpenVip.setOnClickListener(::onOpenVipClick)
        binding.ivBack.setOnClickListener(::onBreakClick)
    }
}
