/*
 * Callback interface for the view of FairResumePresenter; it declares no methods.
 */
package com.melvoza.independence.mvp.presenter.resume;

public interface FairResumeView {




}
