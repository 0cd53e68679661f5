/*
 * Shows a vertical wheel of minute choices and passes the centred value to returnText on confirm.
 * The adapter's labels and listTime line up by index. The scroll listener keeps the adapter's
 * centre position in step with the list, and onConfirmClick reads listTime at that position.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.adapter.TimeAdapter
import cn.torretia.newmymvpkotlin.databinding.DialogSelectTimeBinding

class TimeSelectDialog(context: Context, private val returnText: (num: Int) -> Unit) :
    BaseDialog<DialogSelectTimeBinding>(context) {


    /**
     * Minutes per adapter position; positions 0, 4 and 5 are blank padding worth 0, so 5, 10 and
     * 15 can each reach the centre.
     */
    private val listTime = arrayListOf(0, 5, 10, 15, 0, 0)
    private var type = 0
    private val adapterTime = TimeAdapter(arrayListOf(" ", "5分钟", "10分钟", "15分钟", " ", ""))

    override fun initDate() {

        setWindowSize(Gravity.CENTER, 800)
        binding.rvTime.adapter = adapterTime
        binding.tvSure.setOnClickListener(::onConfirmClick)
        binding.ivBack.setOnClickListener(::onDismissClick)
        // Making position 1 the first visible item puts position 2, the 10-minute entry, in the
        // centre, which matches the next call.
        binding.rvTime.scrollToPosition(2 - 1)
        adapterTime.updateCenterPosition(2)
        binding.rvTime.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    // 第一个可见项的下一项即居中项
                    val position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                    // The centre is only updated once that view is laid out.
                    val viewByPosition = layoutManager.findViewByPosition(position)
                    if (viewByPosition != null) {
                        adapterTime.updateCenterPosition(position)
                    }
                }
            }

        })

    }

    override fun onStart() {
        super.onStart()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setData(type: Int): TimeSelectDialog {
        this.type = type
        return this
    }

    private fun onConfirmClick(view: View) {
        // E.g. with position 3 centred, the callback gets 15.
        returnText.invoke(listTime[adapterTime.centerPosition])
        dismiss()
    }
}
