package com.melvoza.independence.ui.fragment.news;

import com.teldezo.dlrbase.bean.NewMenu;

import java.util.List;

/**
 * 消息页面的约定：NewsFragmentImp 生成菜单后交给 NewsPresenter 显示
 */
public interface NewsContract {

    interface NewsPresenter {
        void setData(List<NewMenu> data);
    }
}
