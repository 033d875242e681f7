/*
 * Binds address results to list rows, showing each entry's remarks as the title and its address on
 * the second line. The two-argument constructor leaves the adapter in normal mode, where row 0 is
 * styled apart as the current position. The four-argument constructor can switch on search mode,
 * where all rows look alike and each bound row also calls pull() on the given SearchInterface.
 * Rows reuse a Viewhode kept in the view tag.
 */
package com.melvoza.independence.ui.adapter.selectaddress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.location.SearchInterface;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.List;

public class GaoDeMapAdapter extends AbstractAdapter<AddressInfo> {

    private Context mcontext;
    /**
     * Selects search mode; it stays false unless the four-argument constructor sets it.
     */
    private Boolean search = false;
    private SearchInterface searchInterface = null;
    public GaoDeMapAdapter(Context context, List<AddressInfo> listData) {
        super(context, listData);
        this.mcontext = context;
    }

    public GaoDeMapAdapter(Context context, List<AddressInfo> listData,Boolean is,SearchInterface selectActivity) {
        super(context, listData);
        this.mcontext = context;
        search = is;
        searchInterface = selectActivity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated and its holder stored in the tag only when no recycled view is
        // offered; otherwise the stored holder is reused.
        Viewhode mviewhode;
            if (convertView == null) {
                mviewhode = new Viewhode();
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.adaptergaodemap, null);
                mviewhode.code_name = (TextView) convertView.findViewById(R.id.address_name);
                mviewhode.code_city = (TextView) convertView.findViewById(R.id.tv_city);
                convertView.setTag(mviewhode);
            }else{
                mviewhode = (Viewhode) convertView.getTag();
            }
        AddressInfo addressInfo = listData.get(position);
           if(!search) {
               // Text size is set in every branch because a recycled row may still carry the size
               // of the row it showed before; row 0 gets a fixed prefix and size 16, all others
               // 15.
               if (position == 0) {
                   mviewhode.code_name.setTextSize(16);
                   mviewhode.code_name.setText("【当前位置】" + addressInfo.getRemarks());
               } else {
                   mviewhode.code_name.setTextSize(15);
                   mviewhode.code_name.setText(addressInfo.getRemarks());
               }
           }else{
               mviewhode.code_name.setTextSize(15);
               mviewhode.code_name.setText(addressInfo.getRemarks());
               // pull() fires once per bound row, so scrolling or refreshing the list calls it
               // again each time.
               if(searchInterface != null){
                   searchInterface.pull();
               }

           }
            mviewhode.code_city.setText(addressInfo.getAddress());
        return convertView;
    }

    public static class Viewhode {
        TextView code_name,code_city;
    }


}
