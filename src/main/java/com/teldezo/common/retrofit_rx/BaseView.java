package com.teldezo.common.retrofit_rx;

/**
 * View side of a view/presenter pair: the presenter is handed to the view.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
