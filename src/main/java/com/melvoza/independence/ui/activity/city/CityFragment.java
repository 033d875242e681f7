package com.melvoza.independence.ui.activity.city;

import com.melvoza.independence.ui.fragment.home.SearchFragment;

/**
 * 简历选择城市页面的搜索结果 , 与首页选择城市的搜索相同
 */
public class CityFragment extends SearchFragment {
}
