package com.melvoza.independence.ui.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.teldezo.dlrbase.bean.NewMenu;
import com.teldezo.dlrbase.bean.msg.MainNewBean;
import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.receiver.ImReceiver;
import com.melvoza.independence.ui.adapter.news.NewsFragmentAdapter;
import com.melvoza.independence.ui.presenter.news.NewsFragmentImp;
import com.melvoza.independence.yunba.YuBaBean;
import com.melvoza.independence.yunba.YunBaSugarTool;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>消息页面</b>
 * 行 0 系统通知, 1 客服, 2 商家通知, 3 报名跟踪, 4 我的咨询 ; 未读数和最新一条消息来自本地的云巴消息
 */
public class NewsFragment extends BaseFragment implements NewsContract.NewsPresenter, ImReceiver.Messager {
    private ListView listView;
    private NewsFragmentAdapter adapter;
    private NewsFragmentImp newsFragmentImp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_menu, null);
        view.setClickable(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBack(true);
        setTitle("消息");
        listView = (ListView) getView().findViewById(R.id.news_menu_list);
        adapter = new NewsFragmentAdapter(getActivity(), new ArrayList<NewMenu>());
        listView.setAdapter(adapter);
        newsFragmentImp = new NewsFragmentImp(this);
        newsFragmentImp.getNewsdata();
    }

    @Override
    public void setData(List<NewMenu> data) {
        adapter.replaceData(data);
        loadUnread();
    }

    /**
     * 各行的未读数 : 系统通知是类型 1、4、5 , 客服 8 , 商家 9 , 报名跟踪 2 , 咨询 6
     */
    private void loadUnread() {
        if (adapter == null) {
            return;
        }
        YunBaSugarTool.getSystemUnreadMsg().subscribe(count -> setUnread(0, count), throwable -> {
        });
        YunBaSugarTool.getUnreadMsg(8).subscribe(count -> setUnread(1, count), throwable -> {
        });
        YunBaSugarTool.getUnreadMsg(9).subscribe(count -> setUnread(2, count), throwable -> {
        });
        YunBaSugarTool.getUnreadMsg(2).subscribe(count -> setUnread(3, count), throwable -> {
        });
        YunBaSugarTool.getUnreadMsg(6).subscribe(count -> setUnread(4, count), throwable -> {
        });
    }

    private void setUnread(int row, int count) {
        if (adapter != null && row < adapter.getCount()) {
            adapter.replaceUnRead(row, count);
        }
    }

    private void setMessage(int row, String message) {
        if (message != null && adapter != null && row < adapter.getCount()) {
            adapter.replaceMessage(row, message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationI.getInstance().getImReceiver().setMessager(getActivity(), this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationI.getInstance().getImReceiver().clearMessager(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从消息列表返回时已读状态可能已变
        loadUnread();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadUnread();
        }
    }

    @Override
    public int[] messageType() {
        // 多于 5 种类型 , ImReceiver 才会回调 onUnRead 和 findMainNewBean
        return new int[]{1, 2, 4, 5, 6, 8, 9};
    }

    @Override
    public void onMessage(YuBaBean userBean) {
        loadUnread();
    }

    @Override
    public void onUnRead(int unRead) {
        loadUnread();
    }

    @Override
    public void findMainNewBean(MainNewBean mainNewBean) {
        if (mainNewBean == null) {
            return;
        }
        setMessage(0, mainNewBean.admin);
        setMessage(1, mainNewBean.kefu);
        setMessage(2, mainNewBean.shangjia);
        setMessage(3, mainNewBean.work);
        setMessage(4, mainNewBean.zixun);
    }
}
