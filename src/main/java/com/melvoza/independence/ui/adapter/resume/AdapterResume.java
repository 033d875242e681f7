/*
 * Shows a resume overview list: row 0 is a header with avatar, name, a back button and a preview
 * button, and each later row i shows section data[i-1] with its name and completion percentage.
 * Two view types keep header and section layouts from being recycled into each other. Taps reach
 * the owner through ResumeBack (back, or refresh with the row position) or start activities
 * directly. Tapping the avatar opens a full-screen popup that offers upload through upImgCallBack,
 * a large view of the avatar, or cancel.
 */
package com.melvoza.independence.ui.adapter.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.ResumeInfo;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.Picture_Activity;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.resume.ResumeBack;
import com.melvoza.independence.myview.DonutProgress;
import com.melvoza.independence.tools.EstablishTextview;
import com.melvoza.independence.tools.InfoUtil;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.activity.resume.ReadingResumeActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class AdapterResume extends BaseAdapter {

    private ArrayList<ResumeInfo> data;
    private Context mcontext;
    private ResumeBack resumeBack;
    private FileUploadTool fileUploadTool=new FileUploadTool();

    public AdapterResume(Context con, ArrayList<ResumeInfo> list, ResumeBack resumeBack) {
        this.data = list;
        this.mcontext = con;
        this.resumeBack = resumeBack;
    }

    @Override
    public int getCount() {
        // The extra row is the header, so an empty list still shows it.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Ids are only 0 for the header and 1 for any section row, so they are not unique; getView
        // uses this value to pick the layout.
        return i == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Declaring two types makes the ListView offer a header view only to position 0 and a
        // section view only to the others. That keeps the Hoder fields that getView reads present
        // on each view.
        return 2;
    }

    @Override
    public int getItemViewType(int i) {
        return i == 0 ? 0 : 1;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        try {
            if (getItemId(i) == 0) {
                final Hoder hoder;
                if (view == null) {
                    hoder = new Hoder();
                    view = LayoutInflater.from(mcontext).inflate(R.layout.resume_listhead, null);
                    hoder.back = (ImageView) view.findViewById(R.id.back_bt_id);
                    hoder.tv_edit = (TextView) view.findViewById(R.id.edit_bt_id);
                    hoder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    hoder.resume_head = (CircleImageView) view.findViewById(R.id.iv_head);
                    view.setTag(hoder);
                } else {
                    hoder = (Hoder) view.getTag();
                }
                // Read again on each header bind so the name and avatar reflect current stored
                // user info. It is final because the avatar listener captures it.
                final InfoUtil info = new InfoUtil(mcontext);
                hoder.tv_edit.setText("  预览");
                // Both header buttons share MyonClick, which tells them apart by view id.
                hoder.back.setOnClickListener(new MyonClick(i, mcontext));
                hoder.tv_edit.setOnClickListener(new MyonClick(i, mcontext));
                hoder.resume_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        showDilog(mcontext, info);
                    }
                });
                hoder.tv_name.setText(info.getName(mcontext));
                // The avatar is requested at 120 dp square, and the same avatar value is passed to
                // GlideUrlWithToken with the URL.
                Glide.with(mcontext).load(new GlideUrlWithToken(fileUploadTool.getFileURL(info.getAvatar(mcontext), EstablishTextview.dp2px(mcontext, 120), EstablishTextview.dp2px(mcontext, 120)), info.getAvatar(mcontext))).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(hoder.resume_head);

            } else {
                Hoder hoder;
                if (view == null) {
                    hoder = new Hoder();
                    view = LayoutInflater.from(mcontext).inflate(R.layout.resume_listitem, null);
                    hoder.tv_title = (TextView) view.findViewById(R.id.resumeinfo);
                    hoder.progress = (DonutProgress) view.findViewById(R.id.progress);
                    hoder.btn_layout = (LinearLayout) view.findViewById(R.id.lyout);
                    view.setTag(hoder);
                } else {
                    hoder = (Hoder) view.getTag();
                }
                // Section rows are shifted by one for the header, so row 1 shows data[0].
                if (i >= 1) {
                    hoder.tv_title.setText(data.get(i - 1).getName());
                    // The same integer drives the text and the ring: a progress of 75 shows "75%"
                    // and a three-quarter ring.
                    hoder.progress.setText(data.get(i - 1).getProgress() + "%");
                    hoder.progress.setProgress(data.get(i - 1).getProgress());
                }
                // The listener gets the adapter position, not the data index, so
                // ResumeBack.refresh receives 1 for the first section.
                hoder.btn_layout.setOnClickListener(new MyonClick(i, mcontext));
            }
        } catch (Exception e) {
        }

        return view;
    }


    /**
     * Set by the owner; while it is null, the upload choice in the avatar popup only closes the
     * popup.
     */
    public UpImgCallBack upImgCallBack;

    /**
     * Builds the avatar popup over the whole screen. Focusable together with outside-touchable
     * lets a back press or an outside touch close it, and a tap on the grey background dismisses
     * it too.
     */
    private void showDilog(Context c, final InfoUtil info) {
        View photo_view = LayoutInflater.from(c).inflate(R.layout.edit_head_img, null);
        final PopupWindow photo_menu = new PopupWindow(photo_view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        photo_menu.setFocusable(true);
        photo_menu.setOutsideTouchable(true);
        // Alpha 200 of 255 gives a mostly opaque dark grey behind the choices.
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        photo_view.setBackgroundDrawable(cd);
        photo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                photo_menu.dismiss();
            }
        });
        TextView up = (TextView) photo_view.findViewById(R.id.tv_up);
        up.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (upImgCallBack != null) {
                    upImgCallBack.upImg();
                }
                photo_menu.dismiss();
            }
        });
        TextView tv_large = (TextView) photo_view.findViewById(R.id.tv_large);
        tv_large.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Passes the avatar value under the url key; the popup stays open behind the
                // started activity.
                Intent Iinten = new Intent(mcontext, Picture_Activity.class);
                Iinten.putExtra("url", info.getAvatar(mcontext));
                mcontext.startActivity(Iinten);
            }
        });

        TextView tv_cancel = (TextView) photo_view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                photo_menu.dismiss();
            }
        });
        if (!(photo_menu instanceof PopupWindow)) {
            photo_menu.showAtLocation(photo_view, 0, 0, 0);
        } else {
            VdsAgent.showAtLocation(photo_menu, photo_view, 0, 0, 0);
        }
    }

    /**
     * One holder class serves both layouts: the header fills back, tv_edit, tv_name and
     * resume_head, and section rows fill tv_title, progress and btn_layout.
     */
    public static class Hoder {
        LinearLayout btn_layout;
        ImageView back;
        TextView tv_title, tv_edit, tv_name, tv_mark;
        DonutProgress progress;
        CircleImageView resume_head;
    }

    /**
     * Carries the adapter position so a section tap can report which row was pressed; header
     * buttons ignore it.
     */
    public class MyonClick implements View.OnClickListener {
        int position;
        private Context c;

        public MyonClick(int position, Context c) {
            this.position = position;
            this.c = c;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            switch (view.getId()) {
                case R.id.back_bt_id:
                    resumeBack.back();
                    break;
                case R.id.edit_bt_id:
                    Intent minten = new Intent(mcontext, ReadingResumeActivity.class);
                    mcontext.startActivity(minten);
                    break;
                case R.id.iv_head:
                    Intent Iinten = new Intent(mcontext, Picture_Activity.class);
                    mcontext.startActivity(Iinten);
                    break;
                case R.id.lyout:
                    resumeBack.refresh(position);
                    break;
            }
        }
    }

    /**
     * Lets the owner handle the upload choice from the avatar popup, since the adapter cannot
     * start a picker and take back its result.
     */
    public interface UpImgCallBack {
        void upImg();
    }


}
