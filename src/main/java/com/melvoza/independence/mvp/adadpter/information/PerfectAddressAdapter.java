/*
 * Shows address rows, each with a delete icon, in a list bound to a PerfectSecondPersenter.
 * Tapping delete sends code 3 with the row's position to the presenter. Every getView call also
 * calls the presenter's pull(), once per bound row.
 */
package com.melvoza.independence.mvp.adadpter.information;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.presenter.information.PerfectDataImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PerfectAddressAdapter extends AbstractAdapter<AddressInfo> {

    /**
     * Presenter that receives delete requests and the pull() calls from each bind.
     */
    private PerfectDataImp.PerfectSecondPersenter perfectFirsPersenter;
    public PerfectAddressAdapter(Context context, List<AddressInfo> listData, PerfectDataImp.PerfectSecondPersenter perfectFirsPersenter) {
        super(context, listData);
        this.perfectFirsPersenter=perfectFirsPersenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Viewhode mviewhode;
        if (convertView==null){
            mviewhode=new Viewhode();
            // Inflated with a null root, so the item layout's own layout params are not applied
            // against the list.
            convertView=LayoutInflater.from(context).inflate(R.layout.adapter_perfectfirst,null);
            mviewhode.tv_title= (TextView) convertView.findViewById(R.id.tv_title);
            mviewhode.iv_delete= (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(mviewhode);
        }else{
            mviewhode= (Viewhode) convertView.getTag();
        }
        AddressInfo addressInfo= listData.get(position);
        // position is final and captured, so the listener deletes the index the row was bound
        // with.
        mviewhode.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Code 3 tells the presenter which list the delete belongs to; PerfectFirstAdapter
                // sends 1 and PerfectSecondAdapter sends 2.
                perfectFirsPersenter.delete(3,position);
            }
        });
        mviewhode.tv_title.setText(addressInfo.getAddress());
        // Called on every bind, so it runs once for each row the list draws, not once per data
        // change.
        perfectFirsPersenter.pull();
        return convertView;
    }

    public static class Viewhode{
        TextView tv_title;
        ImageView iv_delete;
    }
}
