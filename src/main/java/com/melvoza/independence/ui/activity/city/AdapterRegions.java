/*
 * List adapter that shows each IdNameBean's name in a row inflated from adapterschool, keeping a
 * holder in each row's tag.
 */
package com.melvoza.independence.ui.activity.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.List;

/**
 * 区域列表adapter
 */
public class AdapterRegions extends AbstractAdapter<IdNameBean> {
    private Context mcontext;

    public AdapterRegions(Context context, List<IdNameBean> listData) {
        super(context, listData);
        mcontext=context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            Viewhode mviewhode;
        // The first use of a row inflates it and stores its holder in the tag; recycled rows reuse
        // that holder and skip findViewById.
        if (convertView==null){
            mviewhode=new Viewhode();
            convertView= LayoutInflater.from(mcontext).inflate(R.layout.adapterschool,null);
            mviewhode.school_name= (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(mviewhode);
        }else{
            mviewhode= (Viewhode) convertView.getTag();
        }
        IdNameBean idNameBean = listData.get(position);
        mviewhode.school_name.setText(idNameBean.getName());
        return convertView;
    }

    /**
     * Holds the row's name view so recycled rows don't look it up again.
     */
    public static class Viewhode{
        TextView school_name;
    }
}
