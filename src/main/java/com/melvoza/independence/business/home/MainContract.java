/*
 * MVP contract whose Presenter adds nothing to BaseContract.Presenter.
 */
package com.melvoza.independence.business.home;

import com.melvoza.independence.base.BaseContract;

/**
 * MVP的contract契约类
 */
public class MainContract implements BaseContract {
    interface Presenter extends BaseContract.Presenter {
    }
}
