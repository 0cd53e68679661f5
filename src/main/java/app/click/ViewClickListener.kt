/*
 * A single click handler shared by many activities, dialogs, a fragment and a title view. Each
 * typed constructor stores its host together with a fixed integer kind, and onClick switches on
 * that kind, casts the stored target back to the matching type and runs that host's action. The
 * actions open or finish screens, step back through web view history, check input and show toasts,
 * start or stop periodic timers, show a shared progress dialog while feedback is sent, and play a
 * shake animation. The kind and the target are set as a pair once and never change, so each cast
 * in onClick matches the object that was passed in.
 */
package app.click

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import app.download.AppConfig
import app.download.DelayedTask
import app.download.LoadingDialogHolder
import event.EventTracker
import util.ToastUtil
import cn.torretia.newmymvpkotlin.activity.AboutActivity
import cn.torretia.newmymvpkotlin.activity.AddTextActivity
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.BookTimeActivity
import cn.torretia.newmymvpkotlin.activity.BookViewActivity
import cn.torretia.newmymvpkotlin.activity.DecisionEditActivity
import cn.torretia.newmymvpkotlin.activity.FastQuestionActivity
import cn.torretia.newmymvpkotlin.activity.FastZhenActivity
import cn.torretia.newmymvpkotlin.activity.FoZhuActivity
import cn.torretia.newmymvpkotlin.activity.FoZhuSetActivity
import cn.torretia.newmymvpkotlin.activity.OpinionActivity
import cn.torretia.newmymvpkotlin.activity.QianActivity
import cn.torretia.newmymvpkotlin.activity.RandomActivity
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity
import cn.torretia.newmymvpkotlin.activity.SystemSetActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.publicdata.DecisionData
import cn.torretia.newmymvpkotlin.dialog.DecisionZpDialog
import cn.torretia.newmymvpkotlin.dialog.GameDialog
import cn.torretia.newmymvpkotlin.dialog.GameManageDialog
import cn.torretia.newmymvpkotlin.dialog.HandSkinDialog
import cn.torretia.newmymvpkotlin.dialog.HomeSkinDialog
import cn.torretia.newmymvpkotlin.fragment.BookFragment
import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout
import com.bumptech.glide.Glide
import com.jiujiangym.turewords.R
import java.util.Timer
import java.util.TimerTask

class ViewClickListener : View.OnClickListener {

    /**
     * The host this listener acts on. It is held as Any and cast back in onClick according to
     * kind.
     */
    val target : Any

    /**
     * Branch selector for onClick, from 0 to 20, fixed by whichever public constructor was used.
     */
    val kind : Int

    /**
     * Private so that only the typed constructors below can pair a kind number with a target,
     * which keeps every cast in onClick consistent.
     */
    private constructor(kind: Int,target : Any){
        this.kind = kind
        this.target = target
    }
    constructor(activity: AboutActivity):this(0,activity){
    }
    constructor(activity: AddTextActivity):this(1,activity){
    }
    constructor(activity: AgreementActivity):this(2,activity){ }
    constructor(activity: BookViewActivity):this(3,activity){

    }
    constructor(activity: DecisionEditActivity):this(4,activity){

    }
    constructor(activity: FastQuestionActivity):this(5,activity){

    }
    constructor(activity: FastZhenActivity):this(6,activity){

    }
    constructor(activity: FoZhuActivity):this(7,activity){

    }
    constructor(activity: OpinionActivity):this(8,activity){

    }
    constructor(activity: QianActivity):this(9,activity){

    }
    constructor(activity: RandomActivity):this(10,activity){

    }
    constructor(activity: ServiceH5Activity):this(11,activity){

    }
    constructor(activity: SystemSetActivity):this(12,activity){

    }
    constructor(activity: WebViewActivity):this(13,activity){

    }
    constructor(dialog: DecisionZpDialog):this(14,dialog){

    }
    constructor(dialog: GameDialog):this(15,dialog){

    }
    constructor(dialog: GameManageDialog):this(16,dialog){

    }
    constructor(dialog: HandSkinDialog):this(17,dialog){

    }
    constructor(dialog: HomeSkinDialog):this(18,dialog){

    }
    constructor(dialog: BookFragment):this(19,dialog){

    }
    constructor(dialog: MyTitleLinearLayout):this(20,dialog){

    }


    /**
     * A kind outside 0 to 20 matches no branch and does nothing. Branches 5, 6, 9 and 19
     * dereference v with !!, so a null view throws there.
     */
    override fun onClick(v: View?) {
        when(kind){
            0 ->{
                val activity = target as AboutActivity?
                val advertAppSet = AppConfig.advertAppSet
                // If either the config or its record URL is null, the click does nothing.
                if(advertAppSet != null){
                    val beianUrl = advertAppSet.F_BeianUrl
                    if(beianUrl != null){
                        activity!!.openActivityWithData(WebViewActivity::class.java
                            ,beianUrl,"ICP备案号查询")
                    }
                }
            }
            1 ->{
                val activity = target as AddTextActivity?
                val inputText = activity!!.binding.edInputTxt.text.toString()
                // Length is counted in Kotlin chars, so "abcdef" passes and a seventh character is
                // rejected.
                if(inputText.isEmpty()){
                    ToastUtil.showToast(activity.getString(R.string.addXfText))
                }else if(inputText.length > 6){
                    ToastUtil.showToast(activity.getString(R.string.stringLength6))
                }else{
                    // Bundle value 0 routes the text to HandSkinDialog and any other value to
                    // HomeSkinDialog, matching the 0 and 1 passed by kinds 17 and 18.
                    val aClass: Int = activity.getBundleData(0) as Int
                    val clas = if (aClass == 0){
                        HandSkinDialog::class.java
                    }else{
                        HomeSkinDialog::class.java
                    }
                    val activityClass = AddTextActivity::class.java
                    val dataApmSet = true
                    // The event carries the typed text, the full class name of the chosen dialog
                    // and this activity's simple name.
                    EventTracker.sendEvent(inputText,clas.name,activityClass.simpleName,0,dataApmSet)
                    activity.finish()
                }
            }
            2 ->{
                val activity = target as AgreementActivity?
                if(activity!!.binding.wvAgreement.canGoBack()){
                    activity.binding.wvAgreement.goBack()
                }else{
                    activity.finish()
                }
            }
            3 ->{
                val activity = target as BookViewActivity?
                activity!!.openActivity(BookTimeActivity::class.java)
                // Finishing after the launch takes this screen off the back stack.
                activity.finish()
            }

            4 ->{

                val activity = target as DecisionEditActivity
                // Clearing the selection while creating a fresh record, stamped with the current
                // time and blank fields, sets the dialog up to add an entry instead of editing
                // one.
                activity.selectedData = null
                activity.newData =DecisionData(System.currentTimeMillis(),"","",false )
                activity.editDialog.setDataFlag("新增决定","", listOf("","","","")).show()
            }

            5 ->{
                val activity = target as FastQuestionActivity?
                if(v!!.isSelected){
                    v.isSelected = false
                    activity!!.pendingIndex = 20
                    activity.cancelTimer()
                    activity.runOnUiThread(UiTaskRunnable(activity,0))
                }else{
                    activity!!.loadQuestions(activity.mode)
                    v.isSelected = true
                    activity.pendingIndex = 0
                }
            }
            6 ->{
                val activity = target as FastZhenActivity?
                val otherData = if (activity!!.mode==0){
                    // Mode 0 reads the isZhenTwoMore flag and every other mode reads isMaoTwoMore.
                    AppClient.getSharedPf().getBoolean("isZhenTwoMore")
                }else{
                    AppClient.getSharedPf().getBoolean("isMaoTwoMore")
                }
                // The toggle runs only for a user whose status is "2" or when the flag is false.
                // Otherwise the click just calls checkVipAccess.
                if(AppClient.getUserData().status == "2" || (!otherData)){
                    if(v!!.isSelected){
                        v.isSelected = false
                        activity.timer?.cancel()
                        activity.timer = null
                    }else{
                        // index grows on every start, and once it passes 2 a start goes ahead only
                        // if checkVipAccess returns true. Because the increment comes first, a
                        // refused attempt still counts.
                        activity.index++
                        if(activity.index>2 &&  (!activity.checkVipAccess(v.context)) ){
                            return
                        }
                        v.isSelected = true
                        // Any earlier timer is cancelled before a new one is made, so only one
                        // runs at a time.
                        activity.timer?.cancel()
                        activity.timer = null
                        val timer = Timer()
                        val task: TimerTask =DelayedTask(FastZhenRestartAction(activity))
                        // With no delay and a 100 ms period, FastZhenRestartAction runs through
                        // DelayedTask about ten times a second until the timer is cancelled.
                        timer.schedule(task, 0,100)
                        activity.timer = timer
                    }
                }else{
                    activity.checkVipAccess(v!!.context)
                }
            }
            7 ->{
                val activity = target as FoZhuActivity?
                activity!!.openActivityWithData(FoZhuSetActivity::class.java,activity.levitationText
                    ,activity.handSkinPosition)
            }
            8 ->{
                val activity = target as OpinionActivity?
                val opinionContent = activity!!.binding.tvOpinionContent.text.toString()
                val opinionPhone = activity.binding.tvOpinionPhone.text.toString()
                if(opinionContent.isEmpty() || opinionPhone.isEmpty()){
                    ToastUtil.showToast("请输入完整信息！")
                }else{
                    // Text identical to the last content sent is refused with a toast, which stops
                    // the same feedback from being submitted twice in a row.
                    if(opinionContent != activity.content){
                        // The shared dialog slot holds one dialog at a time, so any earlier one is
                        // dismissed before it is replaced.
                        if(LoadingDialogHolder.dialog != null){
                            LoadingDialogHolder.dialog?.dismiss()
                        }
                        LoadingDialogHolder.dialog = ProgressDialog(activity)
                        // The dialog cannot be cancelled by back or by an outside touch, so it
                        // stays up until other code dismisses it.
                        LoadingDialogHolder.dialog?.setCancelable(false)
                        LoadingDialogHolder.dialog?.setCanceledOnTouchOutside(false)
                        LoadingDialogHolder.dialog?.setMessage("正在为您反馈信息中！请稍等。")
                        LoadingDialogHolder.dialog?.show()
                        // content is updated before the request is made, and the request then
                        // sends that stored value along with the phone text.
                        activity.content = opinionContent
                        activity.presenter.requestData(activity.content,opinionPhone)
                    }else{
                        ToastUtil.showToast("请输入不同的建议哦！")
                    }
                }
            }
            9 ->{
                val activity = target as QianActivity?
                Glide.with(activity!!)
                    .load(R.mipmap.qian_img_tong)
                    .into(activity.binding.ivTong)
                // Clears the previous result text before a new draw.
                activity.binding.tvQianText.text = ""
                //制造出晃动效果
                val anim = ObjectAnimator.ofFloat(v, "rotation", -15f, 15f)
                anim.duration = 200L
                // Five reverse repeats give six 200 ms swings between -15 and 15 degrees, about
                // 1.2 s in all.
                anim.repeatCount = 5
                anim.repeatMode = ValueAnimator.REVERSE
                // Pivoting at bottom centre makes the view rock about its base instead of its
                // middle.
                v!!.pivotX = v.width / 2f
                v!!.pivotY = v.height.toFloat()
                anim.start()
                //晃动 取签
                anim.addListener(QianAnimationListener(v,activity))
            }
            10 ->{
                val activity = target as RandomActivity?
                val addStart = activity!!.binding.edInputStart.text.toString()
                val addEnd = activity.binding.edInputEnd.text.toString()
                val addNumber = activity.binding.edInputNumberSize.text.toString()
                // Checks run in order and only the first failure is shown. A count of zero or less
                // is rejected.
                // A field that is not a whole number in the int range counts as missing.
                if(addStart.toIntOrNull() == null){
                    ToastUtil.showMessage("请输入开始的数字")
                }else if(addEnd.toIntOrNull() == null){
                    ToastUtil.showMessage("请输入结束的数字")
                }else if((addNumber.toIntOrNull() ?: 0) <=0 ){
                    ToastUtil.showMessage("请输入正确的数字数量")
                }else{
                    activity.binding.tvStart.visibility = View.GONE
                    activity.binding.rvRandomList.visibility = View.GONE
                    // Example: start "1", end "10" and count "3" reach this call. The checked box
                    // and the animation view are passed along with the three numbers.
                    activity.randomGenerator.setRes(addStart.toInt(),addEnd.toInt(),addNumber.toInt(),activity.binding.cbReset.isChecked,activity.binding.ivAnimation)
                }
            }
            11 ->{
                val activity = target as ServiceH5Activity
                activity.finish()
            }
            12 ->{
                val activity = target as SystemSetActivity?
                ToastUtil.showToast(if(!AppClient.getUserData().isLogin)"登录之后才能使用此功能哦！" else "功能开发中")
            }
            13 ->{
                val activity = target as WebViewActivity?
                if(activity!!.binding.wvAgreement.canGoBack()){
                    activity.binding.wvAgreement.goBack()
                }else{
                    activity.finish()
                }
            }
            14 ->{
                // Dismissal is handed to a static helper on the dialog, which also receives the
                // clicked view.
                DecisionZpDialog.dismissDialog(target as DecisionZpDialog, v)
            }
            15 ->{
                (target as GameDialog).dismiss()
            }
            16 ->{
                (target as GameManageDialog).dismiss()
            }
            17 ->{
                (target as HandSkinDialog).startActivity(AddTextActivity::class.java, 0)
            }
            18 ->{
                (target as HomeSkinDialog).startActivity(AddTextActivity::class.java, 1)
            }
            19 ->{
                BookFragment.handleScanClick(target as BookFragment, v!!)
            }
            20 ->{
                val titleView = target as MyTitleLinearLayout
                ((titleView.context) as Activity).finish()
            }
        }
    }
}
