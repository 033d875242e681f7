/*
 * Fetches brand job listings for the saved city and hands them to a BrandPresenterImp view. The
 * no-argument getBrandWork always requests page 0 with no type and shows at most six entries,
 * flagged as not a refresh. The paged overload filters by type, tracks pages with SimplePageHlep
 * and passes a refresh flag. On failure it sends an empty list so the view can stop its
 * indicators.
 */
package com.melvoza.independence.ui.presenter.home;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.BrandBean;
import com.melvoza.independence.mode.brand.BrandRqBean;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.SimplePageHlep;

import java.util.ArrayList;

public class BrandPresenter {
    Context context;
    BrandPresenterImp brandPresenterImp;
    Http2request http2request;
    private SimplePageHlep simplePageHlep;
    int testCount=0;
    public BrandPresenter(BrandPresenterImp brandPresenterImp, Context context) {
        this.context = context;
        this.brandPresenterImp=brandPresenterImp;
        http2request=new Http2request(context);
        simplePageHlep = new SimplePageHlep();
    }
    public void getBrandWork() {
        final BrandRqBean brandRqBean=new BrandRqBean();
        // The preview always requests the first page and sets no type_id.
        brandRqBean.page=0;
        brandRqBean.city_id=GetAddressInfo.getCityshi(context);
        http2request.loadBrandWork(brandRqBean, new Http2Interface() {
            @Override
            public void ok(String body) {
                HttpJsonBean<BrandBean> httpJsonBean=new HttpJsonBean<BrandBean>(body, BrandBean.class);
                ArrayList<BrandBean> beans= (ArrayList<BrandBean>) httpJsonBean.getBeanList();
                ArrayList<BrandBean> brandBeans=new ArrayList<BrandBean>();
                for (int i=0;i<beans.size();i++){
                    // Keeps indices 0 to 5: a response of 10 brands shows 6, and one of 4 shows
                    // all 4.
                    if (i<=5){
                        brandBeans.add(beans.get(i));
                    }
                }
                brandPresenterImp.showBrandWork(brandBeans,false);
            }
            @Override
            public void error(Context context, int err_no, String err_msg) {
                super.error(context, err_no, err_msg);
            }
        });
    }
    public void getBrandWork(int type_id, final boolean isMore){
        final BrandRqBean brandRqBean=new BrandRqBean();
        // isMore true asks the helper for the next page; false asks for a fresh one, which the
        // view is told is a refresh.
        brandRqBean.page=simplePageHlep.getPage(isMore);
        brandRqBean.type_id=type_id;
        brandRqBean.city_id=GetAddressInfo.getCityshi(context);
        http2request.loadBrandWork(brandRqBean, new Http2Interface() {
            @Override
            public void ok(String body) {
                // The page is marked loaded before parsing, even when the returned list is empty.
                simplePageHlep.loadOk(brandRqBean.page,!isMore);
                HttpJsonBean<BrandBean> httpJsonBean=new HttpJsonBean<BrandBean>(body, BrandBean.class);
                ArrayList<BrandBean> beans= (ArrayList<BrandBean>) httpJsonBean.getBeanList();
                ArrayList<BrandBean> brandBeans=new ArrayList<BrandBean>();
                for (int i=0;i<beans.size();i++){
                    brandBeans.add(beans.get(i));
                }
                // The view gets every returned row with isRef set to !isMore, so it can tell a
                // first load from a more-load.
                brandPresenterImp.showBrandWork(brandBeans,!isMore);
            }

            @Override
            public void error(Context context, int error_code, String message) {
                super.error(context, error_code, message);
                // A failure adds no rows and only stops the indicators.
                brandPresenterImp.showBrandWork(new ArrayList<BrandBean>(), false);
            }
        });
    }

}
