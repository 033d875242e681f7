/*
 * Backs a list view of IdNameBean options, drawing each option's name in one of two styles
 * depending on its choice flag. The adapter only reads that flag, so whatever code changes choice
 * has to call notifyDataSetChanged for the rows to redraw.
 */
package com.melvoza.independence.ui.adapter.intention;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.R;

import java.util.ArrayList;

public class IntentionSettingAdapter extends BaseAdapter {
    private Context mcontext;
    private ArrayList<IdNameBean> data;
    public IntentionSettingAdapter(Context context,ArrayList<IdNameBean> data){
        mcontext=context;
        this.data=data;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position itself rather than the bean at that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewhode mviewhode;
        // The holder stored in the tag lets recycled views skip inflation and the findViewById
        // lookup.
        if (convertView==null) {
            mviewhode=new Viewhode();
            convertView=LayoutInflater.from(mcontext).inflate(R.layout.adapterintentionsetting,null);
            mviewhode.code_name=(TextView)convertView.findViewById(R.id.code_name);
            convertView.setTag(mviewhode);
        }else {
            mviewhode=(Viewhode)convertView.getTag();
        }
        // Both branches set the color and the background, so a recycled view never carries over
        // the other state's look.
        if(data.get(position).choice){
            mviewhode.code_name.setTextColor(Color.parseColor("#ffffff"));
            mviewhode.code_name.setBackgroundResource(R.drawable.red_yuanjiao_shixing);
        }else {
            mviewhode.code_name.setTextColor(Color.parseColor("#9b9b9b"));
            mviewhode.code_name.setBackgroundResource(R.drawable.gary_yuanjiao_touming_kuang);
        }
        mviewhode.code_name.setText(data.get(position).getName());
        return convertView;
    }
    public static class Viewhode{
        TextView code_name;
    }
}
