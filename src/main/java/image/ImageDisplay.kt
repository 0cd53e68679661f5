package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads src (a resource id, URL, file, …) into imageview; a null src leaves it unchanged.
 */
fun displayMipmap(imageview: ImageView, src: Any?) {
    if (src != null) {
        Glide.with(imageview.context).load(src).into(imageview)
    }
}
