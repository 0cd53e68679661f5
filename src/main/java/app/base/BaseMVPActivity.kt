/*
 * Activity base that does the same binding, status bar, EventTracker and debounce setup as the
 * plain base, and also builds a presenter from the third type argument P and wires it to this
 * screen. In onCreate the binding is inflated first. The presenter is then created, given its view
 * and activity, and added as an observer of this activity's lifecycle before setContentView,
 * initData and initOnclick run. D is the data type shared by the presenter and the BaseView
 * contract. isFinish blocks clicks once the activity is finishing, destroyed, or cleared in
 * onDestroy.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.download.BundleUtil
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import androidx.appcompat.app.AppCompatActivity
import event.EventReceiver
import event.EventTracker
import com.gyf.immersionbar.ImmersionBar
import mvp.BaseView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseMVPActivity<V : ViewBinding, D, P : BasePresenter<D>> : AppCompatActivity(),
    View.OnClickListener, BaseView<D>, EventReceiver {
    lateinit var binding: V
    var activity: AppCompatActivity? = null
    lateinit var presenter: P
    private var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏导航栏
        val attributes = window.attributes
        attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = attributes
        //绑定数据到页面
        EventTracker.register(this)
        //沉浸式状态栏
        val bar = ImmersionBar.with(this)
        val params = bar.barParams
        params.statusBarColor = 0
        params.fullScreen = true
        params.fullScreen = true
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
        activity = this
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<*>
        val inflateMethod: Method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        binding = inflateMethod.invoke(null, layoutInflater) as V
        //实例化 P层
        presenter = ((type.actualTypeArguments[2]) as Class<P>).newInstance()
        //绑定 V层接口
        presenter.view = this
        presenter.activity = this
        // addObserver only accepts a LifecycleObserver, so BasePresenter must be one for this call
        // to compile. The presenter then follows this activity's lifecycle.
        lifecycle.addObserver(presenter!!)
        // The presenter is created, bound and handed to addObserver before initData runs, so
        // initData may call it.
        setContentView(binding.root)
        initData()
        initOnclick()
    }

    open fun isFinish(): Boolean {
        // activity is null before onCreate sets it and after onDestroy clears it, and both cases
        // count as finished.
        return if (activity == null) true else activity!!.isFinishing || activity!!.isDestroyed
    }


    abstract fun initData()

    override fun onDestroy() {
        EventTracker.unregister(this)
        super.onDestroy()
        activity = null
    }

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // Same 600 ms rule as the other bases. After a click accepted at 2000, clicks before 2600
        // are dropped and do not reset the window.
        if (isFinish() || time - lastClickTime < 600) {
            return
        }
        lastClickTime = time
        onMyClick(v!!)
    }

    open fun onMyClick(v: View) {}

    open fun initOnclick() {}

    override fun onResume() {
        super.onResume()
        EventTracker.pageResume(this.javaClass.name)
    }

    override fun eventData(data: Any, postName: String, sendName: String, code: Int) {}


    fun openActivity(c: Class<*>?) {
        startActivity(Intent(this, c))
    }

    fun openActivityWithData(c: Class<*>?, vararg datas: Any?) {
        startActivity(Intent(this, c).putExtras(BundleUtil.createBundle(*datas)))
    }

    /**
     * Registers this class as the listener on each view, so their clicks go through the debounce
     * in onClick.
     */
    fun setOnClickListener(vararg views: View) {
        for (v in views) {
            v.setOnClickListener(this)
        }
    }

}
