/*
 * Shows a list of CityEntity as name rows inflated from item_hot_city; tapping a name passes that
 * row's entity to the callback set through setCitySelectCallBack. The list is stored by reference,
 * so the caller owns it and any later change appears only after a notify call on this adapter.
 */
package com.melvoza.independence.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.CityEntity;
import com.melvoza.independence.R;

import java.util.List;

/**
 * The hot cities of the city picker as buttons; a tap hands the city to the CitySelectCallBack.
 */
public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.CityView> {

    /**
     * Receives the entity of the tapped row.
     */
    public interface CitySelectCallBack {
        void select(CityEntity entity);
    }

    private List<CityEntity> list;
    private CitySelectCallBack citySelectCallBack;

    public HotCityAdapter(List<CityEntity> list) {
        this.list = list;
    }

    public void setCitySelectCallBack(CitySelectCallBack citySelectCallBack) {
        this.citySelectCallBack = citySelectCallBack;
    }

    @Override
    public CityView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_city, parent, false));
    }

    @Override
    public void onBindViewHolder(CityView holder, int position) {
        // entity is final so the listener can capture it; each bind installs a new listener, so a
        // recycled holder never reports the city it showed before.
        final CityEntity entity = list.get(position);
        holder.name.setText(entity.getName());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so one set after binding still gets taps; with
                // none set, taps are ignored.
                if (citySelectCallBack != null) {
                    citySelectCallBack.select(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than a NullPointerException.
        return list == null ? 0 : list.size();
    }

    class CityView extends RecyclerView.ViewHolder {
        TextView name;

        public CityView(View itemView) {
            super(itemView);
            // The item layout must contain hot_city_name; only that TextView is bound and
            // clickable.
            name = itemView.findViewById(R.id.hot_city_name);
        }
    }
}
