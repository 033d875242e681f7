/*
 * Supplies job type options from the metadata cache and validates the intention-setting form,
 * showing a toast for the first missing field.
 */
package com.melvoza.independence.mvp.presenter.information;

import android.content.Context;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.location.AddressInfo;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.tools.ToastShow;

import java.util.ArrayList;

public class IntentionSettingMvpImp {
    private Context context;

    public IntentionSettingMvpImp(Context context) {
        this.context = context;


    }


    public ArrayList<IdNameBean> getTypeData() {
        ArrayList<IdNameBean> idNameBeen = new ArrayList<IdNameBean>();
        // The returned list is new, but its beans are the same objects that getJob_types1
        // returned.
        for (IdNameBean bean : MetaDataManager.getInstance(context).getJob_types1()) {
            IdNameBean idNameBean = bean;
            idNameBeen.add(idNameBean);
        }
        return idNameBeen;
    }

    public boolean IsEmpty(ArrayList<AddressInfo> addressInfos, int scope, ArrayList<MvpTimeBean> mvpTimeBeen, ArrayList<AddressInfo> adds, ArrayList<Integer> type) {
        boolean istrue=false;
        // Checks run in order, locations, scope, then work periods, and stop at the first failure,
        // which is the only one toasted; true means all three passed.
        if (addressInfos == null || addressInfos.size() == 0) {
            ToastShow.Show(context, "请选择常用位置");
        }else  if(scope==0){
            ToastShow.Show(context, "请填写可接受路程");
        }else if(mvpTimeBeen == null || mvpTimeBeen.size() == 0){
            ToastShow.Show(context, "请选择工作时段");
        }else{
            istrue=true;
        }
        return istrue;
    }
}
