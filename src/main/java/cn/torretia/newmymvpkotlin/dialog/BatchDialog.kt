/*
 * Collects several options at once from a multi-line text field, one option per line. If their
 * count fits the limit set by setAddNumber, they are passed to the dataCall callback inherited
 * from BaseDialog. The field is cleared in every onStart, so each showing begins empty.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.databinding.DialogBatchBinding
import com.jiujiangym.turewords.R
import app.ui.spin.DataHelperKt
import util.ToastUtil

class BatchDialog(context: Context) : BaseDialog<DialogBatchBinding>(context, R.style.Dialog_Fullscreen) {

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 1000, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.tvAllEditTitle.typeface = DataHelperKt.getFontTypeface()
        fun handleConfirmClick(view:View){
            // Blank lines are dropped before counting, so "a\n\nb" yields two options. With
            // addNumber 1, that input shows a toast and keeps the dialog open.
            val edlist = binding.edAllIssue.text.toString().split("\n")
            val sublist = ArrayList<String>()
            for (s in edlist) {
                if (s.isNotEmpty()){
                    sublist.add(s)
                }
            }
            if (sublist.size > addNumber){
                ToastUtil.show("最多还能添加${addNumber}个选项哦")
                return
            }
            dataCall?.call(sublist)
            dismiss()
        }

        fun handleCancelClick(view:View){
            dismiss()
        }

        binding.editAllOk.setOnClickListener(::handleConfirmClick)
        binding.ivEditAllBreak.setOnClickListener(::handleCancelClick)
    }

    override fun onStart() {
        super.onStart()
        binding.edAllIssue.setText("")
    }

    private var addNumber = 0
    fun setAddNumber(addNumber:Int):BatchDialog{
        this.addNumber = addNumber
        return this
    }
}
