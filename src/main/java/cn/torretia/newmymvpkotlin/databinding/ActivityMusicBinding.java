package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import util.ToastUtil;

import cn.torretia.newmymvpkotlin.myview.MyTitleLinearLayout;

import com.jiujiangym.turewords.R;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Despite its prefix, this field holds a MyTitleLinearLayout, and bind casts the found view to
   * that type.
   */
  @NonNull
  public final MyTitleLinearLayout tvTitle;

  private ActivityMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivTime, @NonNull TextView tvMusicName, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull MyTitleLinearLayout tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivTime = ivTime;
    this.tvMusicName = tvMusicName;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params for the root. With attachToParent true the
    // caller must give a non-null parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if ivPlay and ivTime are found but tvMusicName is
    // not, id is R.id.tvMusicName when the break fires, and the later views are never looked up.
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = (ImageView) ToastUtil.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ToastUtil.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyTitleLinearLayout tvTitle = (MyTitleLinearLayout) ToastUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view of another type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityMusicBinding((ConstraintLayout) rootView, ivPlay, ivTime, tvMusicName,
          tvStart, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
