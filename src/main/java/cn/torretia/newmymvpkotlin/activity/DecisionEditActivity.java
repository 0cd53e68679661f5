/*
 * Lists decision records loaded from UserDatabaseHelper in a one-column grid and edits them
 * through an EditDialog. Tapping a row's LinearLayout posts that record to DecisionFragment
 * through EventTracker. Tapping any other view stores the record in selectedData and opens the
 * dialog with its title and its comma-split content. The dialog callback arrives once with a
 * String title and once with a List of options, and each value is written into the target record.
 * On the second call the record is saved, which is an update when selectedData is set and an
 * insert of newData otherwise, and the list is redrawn.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.click.ViewClickListener;
import app.callback.Function1Wrapper;
import app.callback.Function3Wrapper;
import app.auth.UserDatabaseHelper;
import event.EventTracker;
import decoration.RecyclerSpacing;

import cn.torretia.newmymvpkotlin.adapter.DecisionEditAdapter;
import cn.torretia.newmymvpkotlin.data.publicdata.DecisionData;
import cn.torretia.newmymvpkotlin.databinding.ActivityDecisionEditBinding;
import cn.torretia.newmymvpkotlin.dialog.EditDialog;
import cn.torretia.newmymvpkotlin.fragment.DecisionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;

public final class DecisionEditActivity extends BaseActivity<ActivityDecisionEditBinding> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Counts dialog callbacks since the last save, and goes back to 0 after the second one.
     */
    public int callCount;
    public EditDialog editDialog;
    /**
     * The record being edited. While this is null, edits go to newData instead.
     */
    public DecisionData selectedData;
    public DecisionData newData;

    /**
     * Backs the adapter, so inserted records are appended here to appear in the list.
     */
    public final List<DecisionData> items = new ArrayList();

    @Override
    public void initData() {
        editDialog = new EditDialog(this);
        editDialog.setMyCall(new Function1Wrapper<>(new EditCallback()));

        // Rows are read once. Afterwards the database and this list are changed side by side.
        items.addAll(UserDatabaseHelper.instance.queryAll());
        RecyclerView recyclerView = ((ActivityDecisionEditBinding) getBinding()).rvDecisionList;
        DecisionEditAdapter adapter = new DecisionEditAdapter(items, new Function3Wrapper<>(new ItemClickCallback()));
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager =
                new GridLayoutManager
                        (recyclerView.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerSpacing.apply(15, 15, 15, 15, recyclerView);
    }

    private final class EditCallback extends Lambda implements Function1 {
        EditCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter(o, "it");
            // A String is taken as the title, and anything else is cast to a List of option
            // strings.
            if (o instanceof String) {
                if (selectedData == null) {
                    DecisionData decisionData = newData;
                    if (decisionData != null) {
                        decisionData.setTitle((String) o);
                    }
                } else {
                    DecisionData decisionData = selectedData;
                    decisionData.setTitle((String) o);
                }
            } else {
                String data = "";
                List list = (List) o;
                // Joins the options with commas, appending one after every element but the last.
                // For example, ["A","B","C"] becomes "A,B,C", and an empty list leaves "".
                int size = list.size() - 1;
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        StringBuilder stringBuilder = new StringBuilder().append(data).append((String) list.get(i));
                        data = stringBuilder.append(i < list.size() + -1 ? "," : "").toString();
                        if (next > size) {
                            break;
                        }
                        i = next;
                    }
                }
                if (selectedData == null) {
                    DecisionData decisionData = newData;
                    if (decisionData != null) {
                        decisionData.setContent(data);
                    }
                } else {
                    DecisionData decisionData = selectedData;
                    decisionData.setContent(data);
                }
            }
            // Saving waits until both the title call and the options call have arrived, in either
            // order.
            callCount++;
            if (callCount >= 2) {
                // An existing row is updated in place, a new one inserted and appended to items;
                // either way the whole list is redrawn.
                if (selectedData != null) {
                    UserDatabaseHelper.instance.update(selectedData);
                    RecyclerView.Adapter adapter = ((ActivityDecisionEditBinding) getBinding()).rvDecisionList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    DecisionData decisionData = newData;
                    if (decisionData != null) {
                        UserDatabaseHelper.instance.insert(decisionData);
                        items.add(decisionData);
                        RecyclerView recyclerView = ((ActivityDecisionEditBinding) getBinding()).rvDecisionList;
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Only an existing record marked as chosen is posted again, so DecisionFragment
                // receives its edited title and content. A newly inserted record is not posted
                // here.
                DecisionData chosen = selectedData;
                if (chosen != null) {
                    if (chosen.isChoose()) {
                        EventTracker.instance.postEvent(selectedData, DecisionFragment.class.getName(), "", 0, true);
                    }
                }
                // Reset so the next title-and-options pair triggers the next save.
                callCount = 0;
            }
            return Unit.INSTANCE;
        }
    }

    private final class ItemClickCallback extends Lambda implements Function3 {
        ItemClickCallback() {
            super(3);
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            View view = (View) o;
            ((Number) o2).intValue();
            DecisionData data = (DecisionData) o3;
            Intrinsics.checkNotNullParameter(view, "v");
            Intrinsics.checkNotNullParameter(data, "data");
            // A LinearLayout tap posts the record to DecisionFragment. Any other view opens the
            // editor for it.
            if (view instanceof LinearLayout) {
                EventTracker.instance.postEvent(data, DecisionFragment.class.getName(), "", 0, true);
            } else {
                selectedData = data;
                EditDialog editDialog = DecisionEditActivity.this.editDialog;
                if (editDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editDialog");
                    throw null;
                }
                String content = data.getContent();
                String[] strArr = {","};
                // Splits the content back into options with no case folding and no limit, so "A,B"
                // pre-fills the dialog with ["A","B"].
                editDialog.setDataFlag("编辑选项", data.getTitle(), StringsKt.split(content, strArr, false, 0)).show();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Only the add button gets a listener here; row taps are handled through the adapter callback.
     */
    @Override
    public void initOnclick() {
        ((ActivityDecisionEditBinding) getBinding()).ivAdd.setOnClickListener(new ViewClickListener(this));
    }
}
