/*
 * Callback that delivers an EnterpriseListBean list after a Boolean flag through setDada, and the
 * flag alone through close.
 */
package com.melvoza.independence.interfaces.evaluation;

import com.melvoza.independence.mode.request.evaluation.EnterpriseListBean;

import java.util.ArrayList;

public interface InterViewPresenter {
    void setDada(Boolean startRefresh, ArrayList<EnterpriseListBean> adds);

    void close(Boolean statrRfresh);
}
