/*
 * Adapter over the BusPath list of one bus route result. It inflates item_bus_result and caches
 * its two TextViews in a ViewHolder tag. getView builds the title from the path's steps through
 * getBusPathTitle, and the second line from the duration and walking distance through the two
 * formatting helpers. The path list is read once, in the constructor.
 */
package com.melvoza.independence.route;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.melvoza.independence.R;

import java.util.List;

/**
 * One row per bus route of a route search: its lines joined by " > ", then its time and walking
 * distance.
 */
public class BusResultListAdapter extends BaseAdapter {

    private Context mContext;
    private List<BusPath> mBusPathList;

    /**
     * The result itself must not be null; a null path list inside it shows an empty list.
     */
    public BusResultListAdapter(Context context, BusRouteResult busRouteResult) {
        mContext = context;
        mBusPathList = busRouteResult.getPaths();
    }

    @Override
    public int getCount() {
        return mBusPathList == null ? 0 : mBusPathList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBusPathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bus_result, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.bus_path_title);
            holder.des = (TextView) convertView.findViewById(R.id.bus_path_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusPath path = mBusPathList.get(position);
        holder.title.setText(getBusPathTitle(path));
        // Walking distance is cut to whole meters before it is formatted.
        holder.des.setText(getFriendlyTime(path.getDuration()) + " | 步行" + getFriendlyLength((int) path.getWalkDistance()));
        return convertView;
    }

    /**
     * The line names without their direction, such as "123路 > 地铁2号线".
     */
    private static String getBusPathTitle(BusPath path) {
        StringBuilder sb = new StringBuilder();
        if (path.getSteps() != null) {
            for (BusStep step : path.getSteps()) {
                if (step.getBusLines() == null) {
                    continue;
                }
                for (RouteBusLineItem line : step.getBusLines()) {
                    String name = line.getBusLineName();
                    if (name == null) {
                        continue;
                    }
                    // Only a bracket after the first character cuts the name, so "12(North)"
                    // becomes "12", while a name starting with '(' is kept whole.
                    int bracket = name.indexOf('(');
                    if (sb.length() > 0) {
                        sb.append(" > ");
                    }
                    sb.append(bracket > 0 ? name.substring(0, bracket) : name);
                    // Lines in one step are alternatives; the first one names the step.
                    break;
                }
            }
        }
        // A path with no named lines is shown as walking only.
        return sb.length() == 0 ? "步行" : sb.toString();
    }

    private static String getFriendlyTime(long second) {
        if (second >= 3600) {
            // Example: 3900 seconds gives 1 hour and 5 minutes; seconds left over after the
            // minutes are dropped.
            return second / 3600 + "小时" + second % 3600 / 60 + "分钟";
        }
        // Under an hour the minutes are rounded down, with a floor of 1, so 30 seconds shows 1
        // minute.
        return Math.max(1, second / 60) + "分钟";
    }

    private static String getFriendlyLength(int meter) {
        if (meter >= 1000) {
            // One decimal place, so 1240 meters shows 1.2 km; the device's default locale formats
            // the number.
            return String.format("%.1f公里", meter / 1000f);
        }
        return meter + "米";
    }

    class ViewHolder {
        TextView title;
        TextView des;
    }
}
