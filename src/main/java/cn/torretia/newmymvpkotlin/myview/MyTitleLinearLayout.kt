/*
 * Builds a horizontal title bar in code when inflated from XML: it reads the styled attributes,
 * adds a clickable image, and then adds a title text that fills the remaining width. The top
 * padding is set to the status bar height so that the content sits below the status bar. That
 * height comes from the platform "status_bar_height" dimen, with a reflection lookup on the
 * internal R class as a fallback when the first lookup yields 0. Any exception during setup is
 * printed and not rethrown.
 */
package cn.torretia.newmymvpkotlin.myview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.click.ViewClickListener
import com.jiujiangym.turewords.R.styleable
import com.jiujiangym.turewords.R
import java.lang.reflect.Field

class MyTitleLinearLayout : LinearLayout {

    /**
     * Both views are assigned only inside setViewData, which the constructor calls.
     */
    lateinit var titleView: TextView
    lateinit var imageView: ImageView

    companion object {
        /**
         * 0 is the fallback height, and a result equal to it is what triggers the reflection
         * lookup.
         */
        private const val defaultValue = 0
    }
    /**
     * Only the XML-inflation constructor exists, so the children are built as soon as the view is
     * created.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setViewData(attrs)
    }

    @SuppressLint("InternalInsetResource")
    private fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the name is not found, which leads to the fallback branch.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            defaultValue
        }
        if (result == defaultValue) {
            try {
                // The nested class is loaded by name, its static int field is read as a resource
                // id, and that id is resolved to pixels. Any failure leaves result at 0.
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val `object` = clazz.newInstance()
                val statusBarHeightField: Field = clazz.getField("status_bar_height")
                val statusBarHeight: Int = statusBarHeightField.get(`object`) as Int
                result = context.resources.getDimensionPixelSize(statusBarHeight)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    private fun setViewData(attrs:AttributeSet){
        try {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.MyTitleLinearLayout)
            // Attribute indices within the MyTitleLinearLayout styleable: 4 is the title, 0 the image
            val titleText = typedArray.getString(4)
            // When the attribute is unset, the default return icon is used.
            val imageId= typedArray.getResourceId(0, R.mipmap.icon_return_hei)
            typedArray.recycle()
            imageView = ImageView(context)
            imageView.setImageResource(imageId)
            // The image is a fixed 70 by 70 pixels, not dp.
            val imageViewParams = LayoutParams(70, 70)
            imageView.layoutParams = imageViewParams
            imageView.setOnClickListener (ViewClickListener(this))
            addView(imageView)
            // A weight of 1f gives the title all the width left after the image. Centre gravity
            // then centres the text within that span, not across the whole bar.
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1f
            )
            titleView = TextView(context)
            titleView.layoutParams = layoutParams
            titleView.text = titleText
            titleView.gravity = Gravity.CENTER
            titleView.textSize = 21f
            titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.black))
            addView(titleView)
            // For example, with a 63px status bar the content starts 63px down, with 40px below it
            // and 50px on each side.
            setPadding(50, getStatusBarHeight(), 50, 40)
            gravity=Gravity.LEFT or Gravity.CENTER_VERTICAL

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
