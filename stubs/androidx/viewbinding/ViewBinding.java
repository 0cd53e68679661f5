// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), written from the app's binding classes.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
