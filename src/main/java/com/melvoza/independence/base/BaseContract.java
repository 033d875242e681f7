package com.melvoza.independence.base;

import com.teldezo.common.retrofit_rx.BaseView;

/**
 * Base interface for view/presenter contracts.
 */
public interface BaseContract {
	
	/**
	 * View side of the contract, bound to a Presenter.
	 */
	interface View extends BaseView<Presenter> { }
	
	interface Presenter {
		/**
		 * Binds the view to this presenter.
		 */
		void setView(View view);
	}
	
}
