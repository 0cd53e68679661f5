/*
 * Gives each app dialog a view binding inflated from its generic type argument, along with window
 * sizing, click throttling, shared callback slots and activity launch helpers. onCreate inflates
 * the binding by reflection, makes the dialog non-cancelable, sets the content and then calls
 * initListener before initDate. Clicks registered through setOnClickListener pass the one-second
 * throttle in onClick before reaching onMyClick. Each setMyCall overload stores one callback and
 * returns the dialog so calls can be chained.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import listener.AdLoadCallback
import callback.IndexCallback
import app.callback.IntCallback
import app.download.BundleUtil
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<V : ViewBinding> : Dialog, View.OnClickListener {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId)
    constructor(
        context: Context?, cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener) : super(context!!, cancelable, cancelListener)

    /**
     * Set only in onCreate. Reading it before the dialog is created throws, because it is
     * lateinit.
     */
    lateinit var binding: V
    /**
     * Time in milliseconds of the last click accepted by isQuicklyOnClick. It starts at 0, so the
     * first click with the current clock always passes.
     */
    private var time = 0L

    /**
     * Does nothing if the dialog has no window. The transparent background means only the inflated
     * layout's own drawing shows.
     */
    fun setWindowSize(gravity:Int = Gravity.CENTER, width:Int = WindowManager.LayoutParams.WRAP_CONTENT, height:Int = WindowManager.LayoutParams.WRAP_CONTENT){
        window?.let { window->
            val attributes = window.attributes
            attributes.height = height
            attributes.width = width
            window.attributes = attributes
            window.setGravity(gravity)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

    }

    abstract fun initDate()

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class is the generic argument of the concrete dialog; its static inflate() is called reflectively
        val type = javaClass.genericSuperclass
        // Only a subclass with a concrete binding argument, such as
        // BaseDialog<DialogBatchBinding>, passes this check. Otherwise nothing is inflated and
        // initDate is never called.
        if (type is ParameterizedType) {
            type.actualTypeArguments[0].let { cls ->
                val inflate: Method = (cls as Class<*>).getMethod("inflate", LayoutInflater::class.java)

                binding = inflate.invoke(null, layoutInflater
                ) as V
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setContentView(binding.root)
                initListener()
                initDate()
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    var dataCall: IndexCallback<Any>? = null
    fun setMyCall(dataCall: IndexCallback<Any>): Dialog {
        this.dataCall = dataCall
        return this
    }

    var numberInterface: IntCallback? = null
    fun setMyCall(numberInterface: IntCallback): Dialog {
        this.numberInterface = numberInterface
        return this
    }

    var tfInterface: AdLoadCallback? = null
    fun setMyCall(tfInterface: AdLoadCallback): Dialog {
        this.tfInterface = tfInterface
        return this
    }


    /**
     * Returns true when less than 1000 ms have passed since the last accepted click, and only
     * accepted clicks move the timestamp. For example, after a click accepted at 0 ms, a click at
     * 600 ms is dropped and one at 1200 ms passes.
     */
    open fun isQuicklyOnClick(time: Long): Boolean {
        val flag: Boolean = (time - this.time < 1000)
        if (!flag) {
            this.time = time
        }
        return flag
    }

    override fun onClick(v: View) {
        if (isQuicklyOnClick(System.currentTimeMillis())) return
        onMyClick(v)
    }

    fun setOnClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    open fun onMyClick(v: View) {

    }

    fun startActivity(c: Class<*>) {
        context.startActivity(Intent(context, c))
    }

    /**
     * The bundle is nested under the "bundle" extra key, whereas the vararg overload merges its
     * values directly into the intent extras.
     */
    fun startActivity(c: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, c)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        context.startActivity(intent)
    }

    fun startActivity(activityClass: Class<*>, vararg datas:Any) {
        context.startActivity(
            Intent(context, activityClass)
                .putExtras(
                    BundleUtil.createBundle(*datas)
                )
        )
    }

}
