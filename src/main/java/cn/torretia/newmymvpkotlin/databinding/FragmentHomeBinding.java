/*
 * Binds fragment_home, rooted in a ConstraintLayout, to fourteen child fields: eleven ImageViews
 * and three TextViews. inflate produces the root view and passes it to bind, which walks the ids
 * in declaration order and constructs the binding only after every lookup succeeds. A missing
 * child ends the walk at once and is reported by resource name in a NullPointerException. Nothing
 * is partly built, so callers either get every field set or no binding at all. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.ToastUtil;

import com.jiujiangym.turewords.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivFastAQ;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivMao;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivRandom;

  @NonNull
  public final ImageView ivShiTou;

  @NonNull
  public final ImageView ivZhen;

  @NonNull
  public final TextView tvHotGame;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored as given. Their order must match the call in bind, because eleven share
   * the ImageView type and a swap would still compile while wiring fields to the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoin, @NonNull ImageView ivDice, @NonNull ImageView ivFastAQ,
      @NonNull ImageView ivFive, @NonNull ImageView ivMao, @NonNull ImageView ivMode,
      @NonNull ImageView ivPlayer, @NonNull ImageView ivRandom, @NonNull ImageView ivShiTou,
      @NonNull ImageView ivZhen, @NonNull TextView tvHotGame, @NonNull TextView tvSet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.ivDice = ivDice;
    this.ivFastAQ = ivFastAQ;
    this.ivFive = ivFive;
    this.ivMao = ivMao;
    this.ivMode = ivMode;
    this.ivPlayer = ivPlayer;
    this.ivRandom = ivRandom;
    this.ivShiTou = ivShiTou;
    this.ivZhen = ivZhen;
    this.tvHotGame = tvHotGame;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // The labeled block lets fourteen lookups share one failure path. Each null check breaks to
    // the throw with id still holding the failed lookup. For example, if every view before
    // ivPlayer is found and ivPlayer is not, id is R.id.ivPlayer, and the lookups for ivRandom
    // through tvTitle never run.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ToastUtil.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ToastUtil.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivDice;
      ImageView ivDice = ToastUtil.findChildViewById(rootView, id);
      if (ivDice == null) {
        break missingId;
      }

      id = R.id.ivFastAQ;
      ImageView ivFastAQ = ToastUtil.findChildViewById(rootView, id);
      if (ivFastAQ == null) {
        break missingId;
      }

      id = R.id.ivFive;
      ImageView ivFive = ToastUtil.findChildViewById(rootView, id);
      if (ivFive == null) {
        break missingId;
      }

      id = R.id.ivMao;
      ImageView ivMao = ToastUtil.findChildViewById(rootView, id);
      if (ivMao == null) {
        break missingId;
      }

      id = R.id.ivMode;
      ImageView ivMode = ToastUtil.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ToastUtil.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivRandom;
      ImageView ivRandom = ToastUtil.findChildViewById(rootView, id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.ivShiTou;
      ImageView ivShiTou = ToastUtil.findChildViewById(rootView, id);
      if (ivShiTou == null) {
        break missingId;
      }

      id = R.id.ivZhen;
      ImageView ivZhen = ToastUtil.findChildViewById(rootView, id);
      if (ivZhen == null) {
        break missingId;
      }

      // The last three lookups expect TextView children; their results fill the text fields passed
      // last to the constructor.
      id = R.id.tvHotGame;
      TextView tvHotGame = ToastUtil.findChildViewById(rootView, id);
      if (tvHotGame == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = ToastUtil.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ToastUtil.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen locals are non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivBg, ivCoin, ivDice, ivFastAQ,
          ivFive, ivMao, ivMode, ivPlayer, ivRandom, ivShiTou, ivZhen, tvHotGame, tvSet, tvTitle);
    }
    // Converts the id of the failed lookup into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
