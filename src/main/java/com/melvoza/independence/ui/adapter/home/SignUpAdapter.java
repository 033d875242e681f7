/*
 * Shows a list of Additional questions, each with two answer choices. The Boolean twhether on each
 * item holds the pick: true means the tv_true choice, false means tv_false, and null means
 * neither. A tap does not change the item. It calls AdditionalImp.Selected with the index and the
 * new value, and sends null when the tapped choice is already picked, so the implementer must
 * update the list and refresh. setDrawble draws a selected or unselected icon to the right of each
 * choice.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.beans.home.Additional;
import com.melvoza.independence.interfaces.home.AdditionalImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class SignUpAdapter extends BaseAdapter {
    /**
     * Held by reference. getCount reads its size, and getView and the click handlers read the item
     * at tap time.
     */
    private ArrayList<Additional> additionals;
    private Context mcontext;
    private AdditionalImp additionalImp;

    public SignUpAdapter(Context context, ArrayList<Additional> listData, AdditionalImp additionalImp) {

        mcontext = context;
        additionals =listData;
        this.additionalImp =additionalImp;
    }


    @Override
    public int getCount() {
        return additionals.size();
    }


    @Override
    public Object getItem(int i) {
        // Returns the position itself as the item, not the Additional at that position.
        return i;
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Viewhode mviewhode;
        if (view == null) {
            mviewhode = new Viewhode();
            view = LayoutInflater.from(mcontext).inflate(R.layout.adaptersignup, null);
            mviewhode.tv_title= (TextView) view.findViewById(R.id.tv_title);
            mviewhode.tv_true= (TextView) view.findViewById(R.id.tv_true);
            mviewhode.tv_false = (TextView) view.findViewById(R.id.tv_false);
            view.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) view.getTag();
        }
        mviewhode.tv_title.setText(additionals.get(i).getProblem());

        // tv_true shows oanswer and tv_false shows tanswer.
        mviewhode.tv_true.setText(additionals.get(i).getOanswer());
        mviewhode.tv_false.setText(additionals.get(i).getTanswer());

        // With true, tv_true gets the selected icon and tv_false the unselected one. With false it
        // is the other way round. With null, both get the unselected icon.
        if (additionals.get(i).getTwhether()!=null&&additionals.get(i).getTwhether()){
            setDrawble(mcontext,mviewhode.tv_true,additionals.get(i).getTwhether());
            setDrawble(mcontext,mviewhode.tv_false,!additionals.get(i).getTwhether());
        }else if (additionals.get(i).getTwhether()!=null&&!additionals.get(i).getTwhether()){
            // twhether is false in this branch, so the ternary yields true and tv_false is marked
            // selected.
            setDrawble(mcontext,mviewhode.tv_false,additionals.get(i).getTwhether()?false:true);
            setDrawble(mcontext,mviewhode.tv_true,additionals.get(i).getTwhether());
        }else {
            setDrawble(mcontext,mviewhode.tv_false,false);
            setDrawble(mcontext,mviewhode.tv_true,false);
        }
        // Applies tv_true's icon from the flag again. For true or false this repeats what was set
        // above, and for null setDrawble does nothing, so the unselected icon stays.
        setDrawble(mcontext,mviewhode.tv_true,additionals.get(i).getTwhether());
        mviewhode.tv_true.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Tapping tv_true when the item is already true sends null. From null or false it
                // sends true.
                if (additionals.get(i).getTwhether()!=null&&additionals.get(i).getTwhether()){
                    additionalImp.Selected(i,null);
                }else {
                    additionalImp.Selected(i,true);
                }
            }
        });
        mviewhode.tv_false.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Tapping tv_false when the item is already false sends null. From null or true it
                // sends false.
                if (additionals.get(i).getTwhether()!=null&&!additionals.get(i).getTwhether()){
                    additionalImp.Selected(i,null);
                }else {
                    additionalImp.Selected(i,false);
                }
            }
        });
        return view;
    }
    /**
     * A null flag leaves the TextView's compound drawables as they are. Otherwise a new drawable
     * is loaded on each call and given bounds, because setCompoundDrawables draws using them.
     */
    private void setDrawble(Context context,TextView textView,Boolean is){
        if (is!=null&&is){
            Drawable drawable= context.getResources().getDrawable(R.drawable.selected_true);   //                     已选中
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null,null,drawable,null);
        }else if (is!=null&&!is){
            Drawable drawable= context.getResources().getDrawable(R.drawable.selected_flase);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null,null,drawable,null);
        }

    }
    public static class Viewhode {
        TextView tv_title;
        TextView tv_true;
        TextView tv_false;

    }
}
