/*
 * Base screen that subclasses extend with their ViewBinding type. In onCreate it hides the
 * navigation bar, registers with EventTracker, styles the status bar through ImmersionBar and
 * inflates the binding by reflection, then calls initData and then initOnclick. Clicks sent to
 * onClick pass a 600 ms debounce before reaching onMyClick. onDestroy unregisters and clears
 * activity, so clicks that arrive later are dropped.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.download.BundleUtil
import androidx.appcompat.app.AppCompatActivity
import event.EventReceiver
import event.EventTracker
import com.gyf.immersionbar.ImmersionBar
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity(), View.OnClickListener, EventReceiver {
    lateinit var binding: V
    var activity: AppCompatActivity? = null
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
        // Reads V from the direct superclass declaration, so the concrete class must extend
        // BaseActivity with an explicit binding type. A further subclass whose superclass is not
        // parameterized makes this cast throw.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<*>
        val inflateMethod: Method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        // Calls the generated static inflate(LayoutInflater), hence the null receiver. binding
        // must be set here, before setContentView and before initData can read it.
        binding = inflateMethod.invoke(null, layoutInflater) as V
        setContentView(binding.root)
        initData()
        initOnclick()
    }

    abstract fun initData()

    override fun onDestroy() {
        EventTracker.unregister(this)
        super.onDestroy()
        activity = null
    }

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        val out = activity == null || activity!!.isFinishing || activity!!.isDestroyed
        if (out) return
        // A click under 600 ms after the last accepted one is dropped without moving
        // lastClickTime. After a click accepted at 1000, a click at 1400 is ignored and one at
        // 1700 passes.
        if (time - lastClickTime < 600) {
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
     * Looks up the extra stored under the key's decimal string, so key 3 reads "3". Returns null
     * when the intent has no extras.
     */
    fun getBundleData(key: Int): Any? {
        val bundle = intent.extras
        return bundle?.get(key.toString())
    }
}
