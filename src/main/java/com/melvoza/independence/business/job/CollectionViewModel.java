/*
 * Keeps paging state for the collected-jobs list. init requests page 0, loadMore requests the next
 * page, and getData returns the repository's LiveData that receives every result. Lombok's @Data
 * generates accessors for the fields.
 */
package com.melvoza.independence.business.job;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;

import com.teldezo.common.retrofit_rx.http.HttpResult;
import com.teldezo.dlrbase.bean.PageBean;

import javax.inject.Inject;

import lombok.Data;

@Data
public class CollectionViewModel {
    private CollectionRepository mCollectionRepository;
    private Activity             mContext;
    private MutableLiveData<HttpResult> result;

    /**
     * Moved forward before each request, whether or not that request succeeds.
     */
    private int currentPage = 0;

    @Inject
    public CollectionViewModel(CollectionRepository collectionRepository, Activity context) {
        mContext = context;
        mCollectionRepository = collectionRepository;
    }

    /**
     * Both branches start a page-0 request. result is assigned only the first time, because the
     * repository returns the same LiveData each call.
     */
    public void init() {
        if (result != null) {
            mCollectionRepository.getCollectionJobs(getPageBean(false));
        } else {
            result = mCollectionRepository.getCollectionJobs(getPageBean(false));
        }
    }

    /**
     * Example: init sets page 0, then two loadMore calls give pages 1 and 2; calling init again
     * resets it to 0.
     */
    public PageBean getPageBean(boolean isMore){
        if (isMore) {
            currentPage ++;
        } else {
            currentPage = 0;
        }
        PageBean pageBean = new PageBean();
        pageBean.setPage(currentPage);
        return pageBean;
    }

    public MutableLiveData<HttpResult> getData(){
        return mCollectionRepository.getData();
    }

    public void loadMore(){
        mCollectionRepository.getCollectionJobs(getPageBean(true));
    }
}
