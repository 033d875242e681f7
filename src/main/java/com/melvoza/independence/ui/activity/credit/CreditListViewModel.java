/*
 * Thin view model that turns a load request into a page number through SimplePageHlep and passes
 * it to CreditRepository, whose LiveData it exposes unchanged. isMore chooses between appending
 * the next page and reloading from the start.
 */
package com.melvoza.independence.ui.activity.credit;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.teldezo.dlrbase.bean.BaseLog;
import com.teldezo.dlrbase.bean.PageBean;
import com.melvoza.independence.tools.SimplePageHlep;

import java.util.List;

public class CreditListViewModel extends ViewModel {

    private Context mContext;
    private CreditRepository creditRepository;
    private SimplePageHlep simplePageHlep;
    CreditListViewModel(Context context, CreditRepository creditRepository) {
        this.mContext = context;
        this.creditRepository = creditRepository;
        this.simplePageHlep = new SimplePageHlep();
    }

    /**
     * Same body as load; the activity calls this once, for the first page.
     */
    public void init(boolean isMore) {
        PageBean pageBean = new PageBean();
        pageBean.page = simplePageHlep.getPage(isMore);
        creditRepository.getBaseLog(mContext, pageBean, isMore, simplePageHlep);
    }

    public void load(boolean isMore) {
        PageBean pageBean = new PageBean();
        pageBean.page = simplePageHlep.getPage(isMore);
        creditRepository.getBaseLog(mContext, pageBean, isMore, simplePageHlep);
    }
    public MutableLiveData<List<BaseLog>> getBaseLogLiveData() {
        return creditRepository.getBaseLogLiveData();
        }
}
