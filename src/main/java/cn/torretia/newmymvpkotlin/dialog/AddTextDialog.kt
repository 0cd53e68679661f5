/*
 * Shows a centered text-entry dialog, 800 pixels wide, that passes the entered text to the
 * returnText function given at construction. BaseDialog inflates the binding and then calls
 * initDate, which wires the confirm and back buttons; both of them close the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.databinding.DialogAddTextBinding

class AddTextDialog(context: Context, private val returnText: (String) -> Any?) : BaseDialog<DialogAddTextBinding>(context) {
    private var type = 0

    override fun initDate() {
        setWindowSize(Gravity.CENTER, 800, WindowManager.LayoutParams.WRAP_CONTENT)
        fun handleSureClick(view:View){
            // Blank input is not reported. The dialog still closes, so the caller gets no call at
            // all rather than an empty string.
            if (!TextUtils.isEmpty(binding.etContent.text.toString())) {
                returnText.invoke(binding.etContent.text.toString())
            }
            dismiss()
        }
        fun handleBackClick(view: View){
            dismiss()
        }
        binding.tvSure.setOnClickListener(::handleSureClick)
        binding.ivBack.setOnClickListener(::handleBackClick)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setData(type:Int):AddTextDialog{
        this.type = type
        return this
    }
}
