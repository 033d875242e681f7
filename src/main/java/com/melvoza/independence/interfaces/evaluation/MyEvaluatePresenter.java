/*
 * Callback for a MyEvaluateBean list: setdata and close take a refresh flag, while todetails and
 * delete each take an item position.
 */
package com.melvoza.independence.interfaces.evaluation;

import com.melvoza.independence.mode.response.evaluate.MyEvaluateBean;

import java.util.ArrayList;

public interface MyEvaluatePresenter {
    void setdata(ArrayList<MyEvaluateBean> evaluateBeans,boolean refresh);
    void close(boolean refresh);
    void todetails(int position);
    void delete(int position);
}
