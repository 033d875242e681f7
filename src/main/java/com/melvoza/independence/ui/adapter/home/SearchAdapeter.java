/*
 * Lists search entries, each showing its content beside a delete icon. Tapping the icon passes the
 * entry's id and row position to the SearchPreenter given at construction. The adapter removes
 * nothing itself: the list changes only if listData is altered and the view refreshed.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.home.SearchPreenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class SearchAdapeter extends AbstractAdapter<MetaBean.SearchHotBean> {
    private Context mcontext;
    /**
     * Called on every delete tap with no null check, so it must be non-null.
     */
    private SearchPreenter searchPreenter;
    public SearchAdapeter(Context context, List<MetaBean.SearchHotBean> listData, SearchPreenter searchPreenter) {
        super(context, listData);
        mcontext = context;
        this.searchPreenter = searchPreenter;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
          Viewhode mviewhode;
        if (view == null) {
            mviewhode = new Viewhode();
            view = LayoutInflater.from(mcontext).inflate(R.layout.search_listitem, null);
            mviewhode.code_name= (TextView) view.findViewById(R.id.tv_name);
            mviewhode.delete= (ImageView) view.findViewById(R.id.btn_detele);
            view.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) view.getTag();
        }
        final MetaBean.SearchHotBean searchHotBean= listData.get(position);
        mviewhode.code_name.setText(searchHotBean.getContent());
        // A new listener is made per bind so it captures this row's bean and position, not those
        // of the row the recycled view last showed.
        mviewhode.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                searchPreenter.delete(searchHotBean.getId(),position);
            }
        });
        return view;
    }

    public static class Viewhode {
        TextView code_name;
        ImageView delete;
    }
}
