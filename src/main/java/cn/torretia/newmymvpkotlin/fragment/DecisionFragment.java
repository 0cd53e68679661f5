/*
 * Drives a decision wheel: a title and a comma-joined list of options are drawn on a
 * TurntableView, and the same options are filled into a WheelSpinner that animates a spin. The
 * current decision and the wheel style index are static, so every instance shares them, and other
 * code reaches them through Companion. They change through eventData (style or new decision) or
 * through the edit dialog, which feeds setData twice before the change is saved to the database.
 * Each change ends in setTurntable redrawing the wheel. initData must run first, because it
 * creates zpTool and the dialog that setTurntable and onMyClick use.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.advert2.BannerAdLoader;
import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.auth.UserDatabaseHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.callback.Function1Wrapper;
import kotlin.Unit;
import app.ui.spin.DataHelperKt;
import app.ui.spin.WheelSpinner;
import kotlin.text.StringsKt;

import cn.torretia.newmymvpkotlin.SkinActivity;
import cn.torretia.newmymvpkotlin.activity.DecisionEditActivity;
import cn.torretia.newmymvpkotlin.activity.DecisionSetActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.DecisionData;
import cn.torretia.newmymvpkotlin.databinding.FragmentTurntableBinding;
import cn.torretia.newmymvpkotlin.dialog.DecisionZpDialog;
import cn.torretia.newmymvpkotlin.dialog.EditDialog;
import cn.torretia.newmymvpkotlin.myview.TurntableView;

import java.util.List;

public final class DecisionFragment extends BaseFragment<FragmentTurntableBinding> {
  public static final DecisionFragment.Companion Companion = new DecisionFragment.Companion((DefaultConstructorMarker)null);
  /**
   * Wheel style index. It picks the background and pointer images, and styles 3 and 7 also give
   * the pointer 70 px of bottom padding.
   */
  private static int isTurntableChoose;
  /**
   * The decision being shown. While it is null, edits and spins are ignored and setTurntable only
   * applies the style images.
   */
  private static DecisionData dataDecisionData;
  /**
   * True while no spin is running. It is cleared when a spin starts and set again in OnSpinEnd, so
   * repeated taps cannot start overlapping spins.
   */
  private boolean isTo = true;
  private EditDialog editDialog;
  private WheelSpinner zpTool;
  /**
   * Counts setData calls since the last save; reaching 2 saves and resets it.
   */
  private int isAdd;

  // Called twice by the edit dialog: once with the title, once with the option list
  private final void setData(Object it) {
    // Returns before the counter is incremented, so callbacks that arrive with no decision loaded
    // are not counted toward a save.
    if (dataDecisionData == null) {
      return;
    }

    if (it instanceof String) {
      if (dataDecisionData != null) {
        dataDecisionData.setTitle(it.toString());
      }
    } else {
      // Any value that is not a String is taken to be a list of strings. For ["A","B","C"] the
      // loop builds "A,B,C"; the index < size-1 test keeps a comma off the end.
      List items = (List) it;
      String content = "";
      int index = 0;
      for(int last = items.size() - 1; index <= last; ++index) {
        content = new StringBuilder(content).append((String) items.get(index)).append(index < items.size() - 1 ? "," : "").toString();
      }

      if (dataDecisionData != null) {
        dataDecisionData.setContent(content);
      }
    }

    // The two branches both count, so the order does not matter. Title then list gives isAdd 1,
    // then 2, which updates the record, resets the counter to 0 and redraws.
    ++isAdd;
    if (isAdd >= 2) {
      Intrinsics.checkNotNull(dataDecisionData);
      UserDatabaseHelper.instance.update((DecisionData)dataDecisionData);
      isAdd = 0;
      this.setTurntable();
    }
  }

  /**
   * Splits the content on commas for both the drawn wheel and the spinner, so the two keep the
   * same option order and count. The spin index in OnSpinEnd relies on that.
   */
  private final void setTurntable() {
    DecisionData data = dataDecisionData;
    if (data != null) {
      ((FragmentTurntableBinding) this.getBinding()).tvIssueText.setText(data.getTitle());
      TurntableView zpView = ((FragmentTurntableBinding) this.getBinding()).llZPBg.zpView;
      zpView.setItems(StringsKt.split(data.getContent(), new String[]{","}, false, 0));
      zpView.setSelected(isTurntableChoose);
      zpView.invalidate();
      // Null until initData runs, so this method must not run before initData.
      WheelSpinner zpTool = this.zpTool;
      zpTool.fillOptions(StringsKt.split(data.getContent(), new String[]{","}, false, 0));
    }

    ((FragmentTurntableBinding) this.getBinding()).llZPBg.ivZpBg.setBackgroundResource(DataHelperKt.getSpinnerNumberRes(isTurntableChoose));
    ((FragmentTurntableBinding) this.getBinding()).ivZZ.setImageResource(DataHelperKt.getSpinnerImageRes(isTurntableChoose));
    ((FragmentTurntableBinding) this.getBinding()).ivZZ.setPadding(0, 0, 0, isTurntableChoose == 3 || isTurntableChoose == 7 ? 70 : 0);
  }

  /**
   * The spinner and dialog are built before setTurntable, which fills zpTool. The dialog's result
   * callback is routed to setData.
   */
  @Override
  public void initData() {
    ((FragmentTurntableBinding) this.getBinding()).tvTurntableTitle.setTypeface(DataHelperKt.getFontTypeface());
    LinearLayout llAddZpPiew = ((FragmentTurntableBinding) this.getBinding()).llZPBg.llAddZpPiew;
    LayoutInflater layoutInflater = this.getLayoutInflater();
    this.zpTool = new WheelSpinner(llAddZpPiew, layoutInflater);
    Context context = this.getContext();
    Intrinsics.checkNotNull(context);
    EditDialog dialog = this.editDialog = new EditDialog(context);
    // Adapts the dialog's one-argument callback to setData and returns Unit as Function1 requires.
    final class OnEditResult extends Lambda implements Function1 {
      public OnEditResult() {
        super(1);
      }

      @Override
      public Object invoke(Object o) {
        onResult(o);
        return Unit.INSTANCE;
      }

      public final void onResult(Object it) {
        DecisionFragment.this.setData(it);
      }
    }
    dialog.setMyCall(new Function1Wrapper(new OnEditResult()));
    // Registers the five views whose ids onMyClick compares.
    this.setOnClickListener(((FragmentTurntableBinding) this.getBinding()).ivSet, ((FragmentTurntableBinding) this.getBinding()).ivDecision, ((FragmentTurntableBinding) this.getBinding()).ivEdit, ((FragmentTurntableBinding) this.getBinding()).ivSink, ((FragmentTurntableBinding) this.getBinding()).ivZZ);
    this.setTurntable();
    LinearLayout llBanner = ((FragmentTurntableBinding) this.getBinding()).llBanner;
    new BannerAdLoader(llBanner, -1).loadBanner("banner");
  }

  @Override
  public void onMyClick(View v) {
    int clickedId = v.getId();
    int id = ((FragmentTurntableBinding) this.getBinding()).ivSet.getId();
    Class target;
    if (clickedId == id) {
      target = DecisionSetActivity.class;
      this.startActivity(target);
    } else {
      clickHandled: {
        id = v.getId();
        if (id == ((FragmentTurntableBinding) this.getBinding()).ivDecision.getId()) {
          target = DecisionEditActivity.class;
        } else {
          id = v.getId();
          if (id == ((FragmentTurntableBinding) this.getBinding()).ivEdit.getId()) {
            if (dataDecisionData == null) {
              // With no decision loaded, the edit dialog is not shown.
              break clickHandled;
            }

            EditDialog editDialog = this.editDialog;
            String dialogTitle = "编辑选项";
            DecisionData decisionData = dataDecisionData;
            Intrinsics.checkNotNull(decisionData);
            String title = decisionData.getTitle();
            decisionData = dataDecisionData;
            Intrinsics.checkNotNull(decisionData);
            // Opens the dialog prefilled with the current title and options split on commas; its
            // results come back through setData.
            editDialog.setDataFlag(dialogTitle, title, StringsKt.split(decisionData.getContent(), new String[]{","}, false, 0)).show();
          } else {
            id = v.getId();
            if (id == ((FragmentTurntableBinding) this.getBinding()).ivSink.getId()) {
              target = SkinActivity.class;
              this.startActivity(target, 1);
            } else {
              id = v.getId();
              if (id == ((FragmentTurntableBinding) this.getBinding()).ivZZ.getId()) {
                if (dataDecisionData == null) {
                  break clickHandled;
                }

                DecisionData decisionData = dataDecisionData;
                Intrinsics.checkNotNull(decisionData);
                List split = StringsKt.split(decisionData.getContent(), new String[]{","}, false, 0);
                if (!split.isEmpty()) {
                  // A spin is already in progress, so the tap is dropped.
                  if (!this.isTo) {
                    return;
                  }

                  this.isTo = false;
                  WheelSpinner zpTool = this.zpTool;
                  int size = split.size();
                  // Called with the index the spin stopped on. It re-enables spinning and shows
                  // the option at that index from the same split list. The spin was given
                  // split.size(), so the index is meant to fall in 0..size-1.
                  final class OnSpinEnd extends Lambda implements Function1 {
                    public final List<String> split;

                    public OnSpinEnd(List<String> split) {
                      super(1);
                      this.split = split;
                    }

                    @Override
                    public Object invoke(Object o) {
                      invoke(((Number) o).intValue());
                      return Unit.INSTANCE;
                    }

                    public final void invoke(int index) {
                      DecisionFragment.this.isTo = true;
                      Context context = DecisionFragment.this.getContext();
                      Intrinsics.checkNotNull(context);
                      new DecisionZpDialog(context).setDaan(split.get(index)).show();
                    }
                  }
                  Function1Wrapper callback = new Function1Wrapper<>(new OnSpinEnd(split));
                  View[] views = new View[]{((FragmentTurntableBinding) this.getBinding()).llZPBg.getRoot()};
                  // Passes the option count, the end callback and the wheel's root view, whose
                  // animation onDestroyView clears.
                  zpTool.spin(size, callback, views);
                }
              }
            }
          }
          break clickHandled;
        }
        this.startActivity(target);
      }
    }
  }

  @Override
  public void eventData(Object data, String postName, String sendName, int sendCode) {
    super.eventData(data, postName, sendName, sendCode);
    if (data instanceof Integer) {
      isTurntableChoose = (Integer)data;
      AppClient.getSharedPf().putInt("isTurntableChoose", (Integer)data);
    } else if (data instanceof DecisionData) {
      dataDecisionData = (DecisionData)data;
    }

    this.setTurntable();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ((FragmentTurntableBinding) this.getBinding()).llZPBg.getRoot().clearAnimation();
  }

  public static final class Companion {
    private Companion() {
    }

    public final DecisionData getDataDecisionData() {
      return DecisionFragment.dataDecisionData;
    }

    public final void setDataDecisionData(DecisionData v) {
      DecisionFragment.dataDecisionData = v;
    }

    public final int isTurntableChoose() {
      return DecisionFragment.isTurntableChoose;
    }

    public final void setTurntableChoose(int value) {
      DecisionFragment.isTurntableChoose = value;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
