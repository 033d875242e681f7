/*
 * Builds the message-centre menu and hands it to the presenter in a single setData call. Each
 * entry combines the same index from three parallel static arrays: title, subtitle text and icon.
 */
package com.melvoza.independence.ui.presenter.news;

import com.teldezo.dlrbase.bean.NewMenu;
import com.melvoza.independence.R;
import com.melvoza.independence.ui.fragment.news.NewsContract;

import java.util.ArrayList;

public class NewsFragmentImp {

    private static String[] newsTitle = {"系统通知", "客服小独", "商家通知", "报名跟踪", "我的咨询"};
    private static String[] typenew = {"找兼职，用独立日就够了","找兼职，用独立日就够了","找兼职，用独立日就够了","找兼职，用独立日就够了","找兼职，用独立日就够了"};
    private static int[] newsDrawable = {
            R.drawable.ic_message_system,
            R.drawable.ic_message_support_staff,
            R.drawable.ic_message_merchant,
            R.drawable.ic_message_resume_track,
                    R.drawable.ic_message_consult
    };
    private NewsContract.NewsPresenter newsPresenter;

    public NewsFragmentImp(NewsContract.NewsPresenter presenter) {
        newsPresenter = presenter;
    }

    public void getNewsdata(){
        ArrayList<NewMenu> data = new ArrayList<>();
        // The loop length comes from newsTitle, so typenew and newsDrawable must have at least as
        // many entries. All three arrays hold five entries here.
        int newsLength = newsTitle.length;
        for (int i =0;i<newsLength;i++){
            // The loop index is the first constructor argument, so the entries are numbered 0 to 4
            // in array order.
            NewMenu menu = new NewMenu(i,0,newsDrawable[i],newsTitle[i],typenew[i]);
            data.add(menu);
        }
        newsPresenter.setData(data);
    }
}
