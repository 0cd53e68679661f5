/*
 * Asks the user to confirm in a full-screen-style dialog and reports the choice through
 * tfInterface.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.torretia.newmymvpkotlin.databinding.DialogToastvideoBinding
import com.jiujiangym.turewords.R

class ToastVideoDialog(context: Context) : BaseDialog<DialogToastvideoBinding>(context, R.style.Dialog_Fullscreen) {

    override fun initDate() {
        setOnClickListener(binding.tvToastVideoOk, binding.ivToastVideoBreak)
        setWindowSize(Gravity.CENTER, 950)
    }

    override fun onMyClick(v: View) {
        // True only for the OK button; the dialog closes even when tfInterface is null.
        tfInterface?.onResult(v.id == binding.tvToastVideoOk.id)
        dismiss()
    }
}
