/*
 * Supplies display text for a user header: avatar, name and real-name verification status, each
 * switching to a not-logged-in value when LoginUtil.isShowLogin reports no login. The resume is
 * loaded once in the constructor, so later changes to it are not seen until a new InfoUtil is
 * built.
 */
package com.melvoza.independence.tools;

import android.content.Context;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;

import java.util.ArrayList;
import java.util.List;

public class InfoUtil {
    private ResumeBean resumeuserInfo = null;

    public InfoUtil(Context ctx) {
        resumeuserInfo = ResumeBean.getResume(ctx);

    }

    public String getAvatar(Context context) {
        String a = "";
        if (!LoginUtil.isShowLogin(context)) {
            a = "weidenglu";
        } else {
            // A null or empty avatar is replaced by the marker string "kkhk"; logged-out users get
            // "weidenglu" instead.
            a = resumeuserInfo.getAvatar() == null || resumeuserInfo.getAvatar().equals("") ? "kkhk" : resumeuserInfo.getAvatar();

        }
        return a;
    }

    public String getName(Context context) {
        String a = "";
        if (!LoginUtil.isShowLogin(context)) {
            a = "未登录";
        } else {
            // When the name is null or empty the phone number is shown instead.
            a = resumeuserInfo.getName() == null || resumeuserInfo.getName().equals("") ? resumeuserInfo.getPhone() : resumeuserInfo.getName();
        }

        return a;
    }


    private String[] identity_card_status_ids = {"未认证", "审核中", "已认证", "未通过"};

    public String getStart(Context context) {
        String a = "";
        if (!LoginUtil.isShowLogin(context)) {
            a = "未登录";
        } else {
            // Ids are assigned from 1, so status id 1 maps to "未认证" and id 3 to "已认证"; an id
            // outside 1..4, such as 0, finds no match and the null result gives "未提交实名认证".
            List<IdNameBean> identityCardStatuses = new ArrayList<>();
            for (int i = 0; i < identity_card_status_ids.length; i++) {
                IdNameBean idNameBean = new IdNameBean();
                idNameBean.setId(i + 1);
                idNameBean.setName(identity_card_status_ids[i]);
                identityCardStatuses.add(idNameBean);
            }
            IdNameBean identityCardStatus = Finder.findFromList(identityCardStatuses, new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId() == resumeuserInfo.getIdentity_card_status_id();
                }
            });
            a = identityCardStatus != null ? identityCardStatus.getName() : "未提交实名认证";
        }
        return a;
    }
}
