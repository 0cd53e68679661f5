/*
 * Lists one group of audio resources in a RecyclerView, chosen by the type given to the
 * constructor. Tapping an item starts MusicActivity with that item's file path and title. The
 * adapter receives a three-argument click callback, which OnMusicItemClick adapts from Kotlin's
 * Function3.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.callback.Function3Wrapper;
import decoration.RecyclerSpacing;
import kotlin.Unit;
import app.ui.spin.DataHelperKt;

import cn.torretia.newmymvpkotlin.activity.MusicActivity;
import cn.torretia.newmymvpkotlin.adapter.MusicAdapter;
import cn.torretia.newmymvpkotlin.data.publicdata.MusicResourceData;
import cn.torretia.newmymvpkotlin.databinding.FragmentMusicBinding;

import java.util.List;

public final class MusicFragment extends BaseFragment<FragmentMusicBinding> {
  /**
   * Fixed when the fragment is built. 0 selects music, 1 background music, 2 sounds, and any other
   * value, negative ones included, selects effects.
   */
  private final int type;

  @Override
  public void initData() {
    List<MusicResourceData> resources;
    switch (this.type) {
      case 0:
        resources = DataHelperKt.musicResources;
        break;
      case 1:
        resources = DataHelperKt.bgmResources;
        break;
      case 2:
        resources = DataHelperKt.soundResources;
        break;
      default:
        resources = DataHelperKt.effectResources;
    }

    RecyclerView rvMusic = ((FragmentMusicBinding) this.getBinding()).rvMusic;
    final class OnMusicItemClick extends Lambda implements Function3 {
      public OnMusicItemClick() {
        super(3);
      }

      @Override
      public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the adapter's arguments: the position arrives as a Number and the item as
        // MusicResourceData. Only the item is used.
        invoke((View) o, ((Number) o1).intValue(), (MusicResourceData) o2);
        return Unit.INSTANCE;
      }

      public final void invoke(View view, int position, MusicResourceData data) {
        MusicFragment.this.startActivity(MusicActivity.class, data.getFilePath(), data.getTitle());
      }
    }
    // The chosen list and the click callback are handed to the adapter before the spacing
    // decoration is applied.
    rvMusic.setAdapter(new MusicAdapter(resources, new Function3Wrapper<>(new OnMusicItemClick())));
    RecyclerSpacing.setSpacing(4, 5, 4, 5, rvMusic);
  }

  public MusicFragment(int type) {
    this.type = type;
  }
}
