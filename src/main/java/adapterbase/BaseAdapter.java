package adapterbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import event.EventReceiver;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import listener.ItemDataOnClick;

/**
 * RecyclerView adapter over dataList whose rows are VB bindings. Subclasses must extend this class
 * directly with a concrete binding type, because onCreateViewHolder reads that type argument by
 * reflection and calls its static inflate(LayoutInflater, ViewGroup, boolean).
 */
public abstract class BaseAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.Holder<VB>>
        implements EventReceiver {
    private final List<T> dataList;
    private final ItemDataOnClick<T> itemDataOnClick;
    /**
     * Every binding created so far, in creation order.
     */
    private final List<VB> bindingList = new ArrayList<>();

    /**
     * itemDataOnClick may be null; sendOnClick then does nothing.
     */
    public BaseAdapter(List<T> dataList, ItemDataOnClick<T> itemDataOnClick) {
        this.dataList = dataList;
        this.itemDataOnClick = itemDataOnClick;
    }

    protected abstract void setDataView(VB binding, T data, int position);

    public void sendOnClick(View v, int position, T data) {
        if (itemDataOnClick != null) {
            itemDataOnClick.onItemClick(v, position, data);
        }
    }

    /**
     * Receives every event posted to the adapter, with the bindings created so far.
     */
    public void eventDataFlushed(Object data, String postName, String sendName, int code, List<VB> bindingList, List<T> dataList) {
    }

    @Override
    public void eventData(Object data, String postName, String sendName, int code) {
        eventDataFlushed(data, postName, sendName, code, bindingList, dataList);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Holder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<?> vbClass = (Class<?>) type.getActualTypeArguments()[1];
        VB binding;
        try {
            binding = (VB) vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        bindingList.add(binding);
        return new Holder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<VB> holder, int position) {
        setDataView(holder.binding, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static final class Holder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public Holder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
