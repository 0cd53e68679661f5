/*
 * Lets the user edit a list of text options and hands back the non-empty ones. dataList is the one
 * store: setDataFlag fills it, the adapter callback edits or removes rows, the add buttons append
 * empty rows or a batch from BatchDialog, and OK filters it and passes the result to dataCall.
 * initDate must run before onStart or dismiss, because both read the lateinit adapter. The adapter
 * is registered with EventTracker in onStart and unregistered in dismiss.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.Function3Wrapper
import callback.IndexCallback
import event.EventTracker
import app.ui.spin.DataHelperKt.getFontTypeface
import decoration.RecyclerSpacing
import util.ToastUtil
import cn.torretia.newmymvpkotlin.adapter.EditAdapter
import cn.torretia.newmymvpkotlin.databinding.DialogHomeEditBinding

class HomeEditDialog(context: Context) : BaseDialog<DialogHomeEditBinding>(context) {


    /**
     * Backing list handed to EditAdapter; each change below is followed by a notify call so the
     * rows redraw.
     */
    private val dataList = ArrayList<String>()
    private lateinit var adapterEditAdapter: EditAdapter
    /**
     * Cap on the row count, checked by both add buttons.
     */
    private var maxNumber = 16
    private lateinit var batchDialog: BatchDialog


    override fun dismiss() {
        super.dismiss()
        EventTracker.unregister(adapterEditAdapter)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initDate() {
        batchDialog = BatchDialog(context)
        // Appends the rows returned by BatchDialog and scrolls to the last one.
        batchDialog.setMyCall(IndexCallback<Any> {
            dataList.addAll(it as List<String>)
            adapterEditAdapter.notifyDataSetChanged()
            binding.rvAnswerList.scrollToPosition(dataList.size - 1)
        }
        )
        setWindowSize(Gravity.CENTER, 1000)
        // A click on the row's ImageView deletes row i; any other view stores its edited text at i
        // without a redraw.
        adapterEditAdapter = EditAdapter(dataList, Function3Wrapper<String> { view, i, string ->
            // 点击删除图标时移除该项，否则保存编辑后的文本
            if (view is ImageView) {
                dataList.removeAt(i)
                adapterEditAdapter.notifyDataSetChanged()
            } else {
                dataList[i] = string
            }
        })

        binding.tvEditTitle.typeface = getFontTypeface()
        setOnClickListener(binding.editOk, binding.ivEditBreak, binding.llAddAnswer, binding.llAddAnswerList)
        adapterEditAdapter.let {
            binding.rvAnswerList.adapter = adapterEditAdapter
            binding.rvAnswerList.layoutManager = GridLayoutManager(binding.rvAnswerList.context, 1)
            RecyclerSpacing.setItemSpacing(0, 20, 0, 20, binding.rvAnswerList)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMyClick(v: View) {
        when (v.id) {
            binding.editOk.id -> {
                val list: MutableList<String> = java.util.ArrayList()
                // Blank rows are dropped before counting, so ["a", "", "b"] passes with two
                // options while ["a", ""] shows a toast and keeps the dialog open.
                for (string in dataList) {
                    if (string.isNotEmpty()) {
                        list.add(string)
                    }
                }
                if (list.size < 2) {
                    ToastUtil.show("请编辑两个及其以上的选项吧")
                } else {
                    dataCall?.call(list)
                    dismiss()
                }
                return
            }

            binding.ivEditBreak.id -> dismiss()
            // Adds one empty row while below maxNumber: with 15 rows a 16th is inserted, and with
            // 16 a toast is shown.
            binding.llAddAnswer.id -> if (dataList.size < maxNumber) {
                dataList.add("")
                adapterEditAdapter.notifyItemInserted(dataList.size - 1)
                binding.rvAnswerList.scrollToPosition(dataList.size - 1)
            } else {
                ToastUtil.show("最多添加$maxNumber" + "个选项哦")
            }

            binding.llAddAnswerList.id -> if (dataList.size < maxNumber) {
                // BatchDialog is told how many rows still fit, e.g. 16 - 10 = 6.
                batchDialog.setAddNumber(maxNumber - dataList.size).show()
            } else {
                ToastUtil.show("最多添加${maxNumber}个选项哦")
            }
        }

    }


    /**
     * Clears and refills the same list instance in place and returns this for chaining; the redraw
     * comes in onStart.
     */
    fun setDataFlag(dataList: List<String>): HomeEditDialog {
        this.dataList.run {
            clear()
            addAll(dataList)
        }
        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()
        EventTracker.register(adapterEditAdapter)
        adapterEditAdapter.notifyDataSetChanged()
    }
}
