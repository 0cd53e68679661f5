/*
 * Edits a question and its answer options, which are shown in a one-column RecyclerView through
 * EditAdapter, and returns them through BaseDialog's dataCall. setDataFlag fills the title,
 * question and list; onStart copies them into the views and registers the adapter with
 * EventTracker, and dismiss unregisters it. Options are added one at a time or in bulk through a
 * BatchDialog, capped at maxNumber. Confirming needs a non-empty question and at least two
 * non-empty options.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import callback.IndexCallback
import app.callback.Function3Wrapper
import cn.torretia.newmymvpkotlin.adapter.EditAdapter
import cn.torretia.newmymvpkotlin.databinding.DialogEditBinding
import decoration.RecyclerSpacing
import event.EventTracker
import app.ui.spin.DataHelperKt
import util.ToastUtil

class EditDialog(context: Context) : BaseDialog<DialogEditBinding>(context) {
    private lateinit var adapterEditAdapter: EditAdapter
    /**
     * The same list object is handed to EditAdapter and is changed in place by every edit path
     * here.
     */
    private val dataList: MutableList<String> = ArrayList()
    private var title = ""
    private var edIssue = ""
    private var maxNumber = 16
    private lateinit var batchDialog: BatchDialog

    override fun dismiss() {
        super.dismiss()
        EventTracker.unregister(adapterEditAdapter)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDate() {
        batchDialog = BatchDialog(context)
        // Appends the batch lines and scrolls to the last one. BatchDialog has already limited
        // their count to the room left.
        batchDialog.setMyCall(object : IndexCallback<Any> {
            override fun call(value: Any) {
                val list = value as List<String>
                dataList.addAll(list)
                adapterEditAdapter.notifyDataSetChanged()
                binding.rvAnswerList.scrollToPosition(dataList.size - 1)
            }
        })
        setWindowSize(Gravity.CENTER, 1000, WindowManager.LayoutParams.WRAP_CONTENT)
        // Deleting an answer comes from its ImageView; any other view reports the edited text
        adapterEditAdapter = EditAdapter(dataList, Function3Wrapper<String> { v, i, data ->
            if (v is ImageView) {
                dataList.removeAt(i)
                adapterEditAdapter.notifyDataSetChanged()
            } else {
                dataList[i] = data
            }
        })
        binding.tvEditTitle.typeface = DataHelperKt.getFontTypeface()
        setOnClickListener(binding.editOk, binding.ivEditBreak, binding.llAddAnswer, binding.llAddAnswerList)
        binding.rvAnswerList.adapter = adapterEditAdapter
        binding.rvAnswerList.layoutManager = GridLayoutManager(binding.rvAnswerList.context, 1)
        RecyclerSpacing.setSpacing(0, 20, 0, 20, binding.rvAnswerList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMyClick(v: View) {
        var msg = ""
        when(v.id){
            binding.editOk.id->{

                if (binding.edIssue.text.toString().isNotEmpty()){
                    // This size check counts blank rows. The later check on the filtered list is
                    // what ensures two real options: for example, ["a", ""] passes here but fails
                    // there.
                    if (dataList.size < 2){
                        msg = "请编辑两个及其以上的选项吧"
                        ToastUtil.show(msg)
                        return
                    }
                    val sublist = ArrayList<String>()
                    for (s in dataList) {
                        if (s.isNotEmpty()){
                            sublist.add(s)
                        }
                    }
                    if (sublist.size < 2){
                        msg = "请编辑两个及其以上的选项吧"
                        ToastUtil.show(msg)
                        return
                    }
                    // dataCall receives two calls in order, first the question String and then the
                    // filtered List, so the receiver must tell them apart by type or order.
                    dataCall?.call(binding.edIssue.text.toString())
                    dataCall?.call(sublist)
                    dismiss()
                }else{
                    msg = "先要编辑问题，才可以添加"
                    ToastUtil.show(msg)
                }
            }
            binding.ivEditBreak.id->{
                dismiss()
            }
            binding.llAddAnswer.id->{
                if (dataList.size < maxNumber){
                    dataList.add("")
                    // Adds an empty row for the user to type into, and only the new position is
                    // notified.
                    adapterEditAdapter.notifyItemInserted(dataList.size -1)
                    binding.rvAnswerList.scrollToPosition(dataList.size - 1)
                }else{
                    msg = "最多添加${maxNumber}个选项哦"
                    ToastUtil.show(msg)
                }
            }
            binding.llAddAnswerList.id->{
                if (dataList.size < maxNumber){
                    if (binding.edIssue.text.toString().isNotEmpty()){
                        // Passes the room left. For example, maxNumber 16 with 10 options gives
                        // BatchDialog a limit of 6.
                        batchDialog.setAddNumber(maxNumber - dataList.size).show()
                    }else{
                        msg = "先要编辑问题，才可以批量添加"
                        ToastUtil.show(msg)
                    }
                }else{
                    msg = "最多添加${maxNumber}个选项哦"
                    ToastUtil.show(msg)
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()
        EventTracker.register(adapterEditAdapter)
        binding.tvEditTitle.text = title
        // An empty question leaves whatever the field already holds.
        if (edIssue.isNotEmpty()){
            binding.edIssue.setText(edIssue)
        }
        adapterEditAdapter.notifyDataSetChanged()
    }


    /**
     * The values are applied to the views in onStart, so this should be called before show().
     */
    fun setDataFlag(title: String, edIssue:String, dataList: List<String>):EditDialog{
        this.title = title
        this.edIssue = edIssue
        this.dataList.clear()
        this.dataList.addAll(dataList)
        return this
    }
}
