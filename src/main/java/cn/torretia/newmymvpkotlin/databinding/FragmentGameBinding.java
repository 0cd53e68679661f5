/*
 * Binds fragment_game, rooted in a ScrollView, to fields for four ImageView children and one
 * TextView. inflate inflates the layout and hands its root to bind, which checks the five ids in a
 * fixed order. bind returns a binding only when all five are found. The first absent id stops the
 * checks and is named in a NullPointerException, so later ids are never looked up.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView tvCoin;

  @NonNull
  public final ImageView tvDice;

  @NonNull
  public final TextView tvGameHomeTitle;

  @NonNull
  public final ImageView tvRandom;

  @NonNull
  public final ImageView tvRock;

  private FragmentGameBinding(@NonNull ScrollView rootView, @NonNull ImageView tvCoin,
      @NonNull ImageView tvDice, @NonNull TextView tvGameHomeTitle, @NonNull ImageView tvRandom,
      @NonNull ImageView tvRock) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvDice = tvDice;
    this.tvGameHomeTitle = tvGameHomeTitle;
    this.tvRandom = tvRandom;
    this.tvRock = tvRock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters here. It is attached just when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Ids are tried as tvCoin, tvDice, tvGameHomeTitle, tvRandom, tvRock. If tvDice and tvRock are
    // both absent, only tvDice appears in the message because the break happens at the first
    // failure.
    missingId: {
      id = R.id.tvCoin;
      ImageView tvCoin = ToastUtil.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDice;
      ImageView tvDice = ToastUtil.findChildViewById(rootView, id);
      if (tvDice == null) {
        break missingId;
      }

      id = R.id.tvGameHomeTitle;
      TextView tvGameHomeTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvGameHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvRandom;
      ImageView tvRandom = ToastUtil.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tvRock;
      ImageView tvRock = ToastUtil.findChildViewById(rootView, id);
      if (tvRock == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentGameBinding((ScrollView) rootView, tvCoin, tvDice, tvGameHomeTitle,
          tvRandom, tvRock);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
