/*
 * Gives typed, non-null access to the views of the activity_webview layout: a MyTitleLinearLayout,
 * a ProgressBar and a WebView under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, and bind can also be called alone on a view tree that already exists. Every field
 * is set once in the private constructor, and bind reaches that constructor only after all three
 * lookups succeed.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTitleLinearLayout llTitle;

  @NonNull
  public final ProgressBar pbNumber;

  @NonNull
  public final WebView wvAgreement;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyTitleLinearLayout llTitle, @NonNull ProgressBar pbNumber,
      @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.pbNumber = pbNumber;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent. parent is still passed so that the root gets layout params suited to it, and the
    // actual attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the id that failed. For
      // example, if llTitle is present but pbNumber is absent, the message names pbNumber and
      // wvAgreement is never searched.
      id = R.id.llTitle;
      MyTitleLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbNumber;
      ProgressBar pbNumber = ViewBindings.findChildViewById(rootView, id);
      if (pbNumber == null) {
        break missingId;
      }

      id = R.id.wvAgreement;
      WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvAgreement == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, llTitle, pbNumber, wvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
