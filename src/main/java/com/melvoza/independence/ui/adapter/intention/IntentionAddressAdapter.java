/*
 * Lists items of any type in a list view, each row showing a text label and a delete icon, and
 * forwards row events to an IntertionListener. The label comes from the item's public no-argument
 * getPickerViewText method, looked up through reflection, or from toString when that lookup fails.
 * Tapping the delete icon passes the row position to the listener's delete method; the adapter
 * itself never changes its list.
 */
package com.melvoza.independence.ui.adapter.intention;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.intention.IntertionListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class IntentionAddressAdapter<T> extends AbstractAdapter<T> {
    public interface DeleteCallBack{
        void deletePostion(int id);
    }
    private IntertionListener intertionListener;
    public IntentionAddressAdapter(Context c, List<T> listData, IntertionListener intertionListener) {
        super(c, listData);
        this.intertionListener=intertionListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Recycled rows reuse the Holder kept in the view tag, so findViewById runs only once for
        // each inflated row.
        if (convertView == null) {
            convertView = inflate(R.layout.adapterintentionaddress);
            holder = new Holder();
            holder.delet=(ImageView)convertView.findViewById(R.id.delet);
            holder.textView=(TextView)convertView.findViewById(R.id.textView);
            convertView.setTag(holder);
        }else {
            holder = (Holder) convertView.getTag();
        }
        // The listener's pull is called every time a row is bound, which can happen many times per
        // scroll, not once per data change.
        intertionListener.pull();
        holder.textView.setText(getContentText(listData.get(position)));
        // The final position is captured by a new listener on each bind, so a recycled row reports
        // its current index.
        holder.delet.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                intertionListener.delete(position);
            }
        });
        return convertView;
    }
    class Holder{
        TextView textView;
        ImageView delet;
    }
    private static final String GETPICKERVIEWTEXT = "getPickerViewText";
    private String getContentText(Object item) {
        // The toString value is taken first and kept as the fallback when the method is missing,
        // inaccessible or throws; a null result from getPickerViewText falls into the generic
        // catch and keeps it too.
        String contentText = item.toString();
        try {
            Class<?> clz = item.getClass();
            Method m = clz.getMethod(GETPICKERVIEWTEXT);
            Object objText = m.invoke(item);
            contentText = objText.toString();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
        } catch (Exception e) {
        }
        return contentText;
    }
}
