/*
 * Shows four game icons with a title in the shared font and opens a game activity for the tapped
 * icon. initData registers the icons, and onMyClick maps the clicked view's id to RandomActivity,
 * DiceActivity, CoinActivity or RockActivity, then starts it.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.view.View;
import android.widget.ImageView;

import app.base.BaseFragment;
import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.activity.CoinActivity;
import cn.torretia.newmymvpkotlin.activity.DiceActivity;
import cn.torretia.newmymvpkotlin.activity.RandomActivity;
import cn.torretia.newmymvpkotlin.activity.RockActivity;
import cn.torretia.newmymvpkotlin.databinding.FragmentGameBinding;

public final class GameFragment extends BaseFragment<FragmentGameBinding> {
  @Override
  public void initData() {
    ((FragmentGameBinding) this.getBinding()).tvGameHomeTitle.setTypeface(DataHelperKt.getFontTypeface());
    ImageView tvRandom = ((FragmentGameBinding) this.getBinding()).tvRandom;
    ImageView tvDice = ((FragmentGameBinding) this.getBinding()).tvDice;
    ImageView tvCoin = ((FragmentGameBinding) this.getBinding()).tvCoin;
    ImageView tvRock = ((FragmentGameBinding) this.getBinding()).tvRock;
    this.setOnClickListener(tvRandom, tvDice, tvCoin, tvRock);
  }

  @Override
  public void onMyClick(View v) {
    int clickedId = v.getId();
    int id = ((FragmentGameBinding) this.getBinding()).tvRandom.getId();
    Class target;
    if (clickedId == id) {
      target = RandomActivity.class;
    } else {
      id = v.getId();
      if (id == ((FragmentGameBinding) this.getBinding()).tvDice.getId()) {
        target = DiceActivity.class;
      } else {
        id = v.getId();
        if (id == ((FragmentGameBinding) this.getBinding()).tvCoin.getId()) {
          target = CoinActivity.class;
        } else {
          target = RockActivity.class;
        }
      }
    }

    this.startActivity(target);
  }
}
