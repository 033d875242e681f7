/*
 * Lists school names, one TextView per row through a reused holder. In highlight mode (is true),
 * each name is shown with the first match of that school's getString colored. Otherwise the plain
 * name is shown.
 */
package com.melvoza.independence.ui.adapter.resume;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.beans.resume.SchoolBean;

import java.util.ArrayList;

public class AdapterSchool extends BaseAdapter {

    private ArrayList<SchoolBean> schoolBeen;
    private Context mcontext;
    /**
     * Stays false with the two-argument constructor, which gives plain names.
     */
    private Boolean is = false;

    public AdapterSchool(Context mcontext, ArrayList<SchoolBean> schoolBeen) {
        this.schoolBeen = schoolBeen;
        this.mcontext = mcontext;
    }


    public AdapterSchool(Context mcontext, ArrayList<SchoolBean> schoolBeen, Boolean is) {
        this.schoolBeen = schoolBeen;
        this.mcontext = mcontext;
        this.is = is;
    }


    @Override
    public int getCount() {
        return schoolBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Viewhode mviewhode;

        if (view == null) {
            mviewhode = new Viewhode();
            view = LayoutInflater.from(mcontext).inflate(R.layout.adapterschool, null);
            mviewhode.school_name = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) view.getTag();
        }
        if (is) {
            CharSequence title = null;
            // A name shorter than the query is not searched, so title stays null and the row shows
            // empty text.
            if (schoolBeen.get(position).getName().length() >= schoolBeen.get(position).getString().length()) {
                // Only the first match is colored. For example, name "City University" with query
                // "Uni" gives start 5 and end 8, coloring characters 5 to 7.
                int bstart = schoolBeen.get(position).getName().indexOf(schoolBeen.get(position).getString());
                int bend = bstart + schoolBeen.get(position).getString().length();
                title = new SpannableStringBuilder(schoolBeen.get(position).getName());
                // A query not found gives start -1, so the name is shown without color.
                if (bstart >= 0 && bend >= 0) {
                    ((SpannableStringBuilder) title).setSpan(new ForegroundColorSpan(Color.parseColor("#0fb88b")), bstart, bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            mviewhode.school_name.setText(title == null ? "" : title);
        } else {
            mviewhode.school_name.setText(schoolBeen.get(position).getName());
        }
        return view;
    }

    public static class Viewhode {
        TextView school_name;
    }
}
