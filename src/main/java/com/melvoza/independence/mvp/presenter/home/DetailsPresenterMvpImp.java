/*
 * Presenter logic behind a job details screen: it sends job-related requests through Http2request
 * and passes the parsed results to the DetailsPersenter given to the constructor or to the
 * callback each method takes, and it also validates sign-up and insurance input and builds popup
 * lists. Most network methods build a small request bean from their arguments, send it, and in
 * ok() wrap the JSON string in JsonBean to get one bean or a list. The contacts popup keeps its
 * view, window, list and clipboard in fields, so showContacts must run before showContactsWindow
 * or a contact tap can do anything. Sign-up, sign-up update and the check-only IsEmptysignUp apply
 * the same address, time-slot and requirement rules in the same order.
 */
package com.melvoza.independence.mvp.presenter.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.RegexUtils;
import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.JobIdBean;
import com.teldezo.dlrbase.bean.json.JsonBean;
import com.teldezo.dlrbase.bean.response.ContactsBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.beans.AddressByorderBean;
import com.melvoza.independence.beans.home.Additional;
import com.melvoza.independence.beans.home.ReportListBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.CallBack;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.interfaces.home.DetailsPersenter;
import com.melvoza.independence.interfaces.home.details.AvailablePresenter;
import com.melvoza.independence.interfaces.home.details.ReportListPresenter;
import com.melvoza.independence.interfaces.home.details.ScenePresenter;
import com.melvoza.independence.interfaces.home.details.SelectedList;
import com.melvoza.independence.interfaces.home.details.SignupProgress;
import com.melvoza.independence.interfaces.resume.Resume;
import com.melvoza.independence.mode.request.details.Job;
import com.melvoza.independence.mode.request.details.JobAddresses;
import com.melvoza.independence.mode.request.details.JobSignup;
import com.melvoza.independence.mode.request.details.Job_id;
import com.melvoza.independence.mode.request.details.Sign_up_status_Id;
import com.melvoza.independence.mode.request.details.Signup_id;
import com.melvoza.independence.mode.request.details.UpdataSign;
import com.melvoza.independence.mode.response.details.AvailableBean;
import com.melvoza.independence.mode.response.details.DetailsContactsBean;
import com.melvoza.independence.mode.response.details.ScanBean;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.home.SignUpMvpActivity;
import com.melvoza.independence.mvp.mode.home.InsuranceBean;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.ui.activity.home.SignUpActivity;
import com.melvoza.independence.ui.activity.resume.WriteResumeActivity;
import com.melvoza.independence.ui.adapter.home.DetailsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one DetailsPersenter for the screen plus the view and window state of the two popups, so
 * one instance belongs to one screen.
 */
public class DetailsPresenterMvpImp {

    /**
     * Receives every result of the job-level loads and of the collection changes; it is set only
     * in the constructor.
     */
    private DetailsPersenter detailsPersenter;

    public DetailsPresenterMvpImp(DetailsPersenter detailsPersenter){
        this.detailsPersenter = detailsPersenter;
    }

    /**
     * Adds the job to the user's collection and on success calls coll(true); on failure it only
     * shows the server message and leaves the collected state unchanged.
     */
    public void  addCollection(final Context mcontext, String id) {
        Job_id job = new Job_id();
        // id must be a decimal integer string; null or non-numeric text throws
        // NumberFormatException before any request is sent.
        job.setJob_id(Integer.parseInt(id));
        Http2request http2request = new Http2request(mcontext);
        http2request.addCollection(job, new Http2Interface() {
            @Override
            public void ok(String string) {
                detailsPersenter.coll(true);
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(mcontext, msg);
            }
        });
    }

    /**
     * Mirror of addCollection: removes the job and reports coll(false) only when the request
     * succeeds.
     */
    public void  deleteCollection(final Context mcontext, String id) {
        Job_id job = new Job_id();
        job.setJob_id(Integer.parseInt(id));
        Http2request http2request = new Http2request(mcontext);
        http2request.deleteCollection(job, new Http2Interface() {
            @Override
            public void ok(String string) {
                detailsPersenter.coll(false);
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(mcontext, msg);
            }
        });
    }

    /**
     * Uses the direct CALL action, so the number is dialled at once instead of opening the dialer;
     * the phone text goes into a tel: URI unchanged.
     */
    public void callPhone(Context mcontext, String phone){
        Intent intent1 = new Intent();
        intent1.setAction("android.intent.action.CALL");
        intent1.setData(Uri.parse("tel:" + phone));
        mcontext.startActivity(intent1);
    }

    /**
     * Launches the app whose package name is given, after showing a copy-success toast; any
     * exception during lookup or launch is caught and only a not-installed toast is shown.
     */
    public void  toWeixin(Context mcontext) {
        try {
            Intent toWeixin = mcontext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            ToastShow.Show(mcontext, "微信号复制成功");
            mcontext.startActivity(toWeixin);
        } catch (Exception e) {
            ToastShow.Show(mcontext, "没有安装");
        }
    }

    /**
     * Loads the full job record and passes the single parsed DetailsBean to refresh(); only the
     * success path is handled here.
     */
    public void getJobDetails(final Context mcontext, String id) {
        Job job = new Job();
        job.setId(Integer.parseInt(id));
        Http2request http2request = new Http2request(mcontext);
        http2request.getJobdetails(job, new Http2Interface() {
            @Override
            public void ok(String string) {
                // JsonBean parses the response string into DetailsBean; getBean() gives the single
                // object form, and the list loads below use getBeanList() instead.
                JsonBean<DetailsBean> detailsBean = new JsonBean<DetailsBean>(string,DetailsBean.class);
                detailsPersenter.refresh(detailsBean.getBean());
            }
        });
    }

    /**
     * Loads the current user's sign-up record for this job and batch and passes it to userinfo();
     * failures are silently ignored.
     */
    public void getJobUserDetails(Context mcontext, String id, final String batch_id) {
        Job_id job = new Job_id();
        // batch_id is a public field set directly, beside the setter used for the job id.
        job.batch_id = batch_id;
        job.setJob_id(Integer.parseInt(id));
        Http2request http2request = new Http2request(mcontext);
        http2request.getJobUserdetails(job, new Http2Interface() {
            @Override
            public void ok(String string) {
                JsonBean<SignUpBean> detailsBean = new JsonBean<SignUpBean>(string,SignUpBean.class);
                detailsPersenter.userinfo(detailsBean.getBean());
            }

            @Override
            public void error(Context context, int code, String msg) {

            }
        });
    }
    /**
     * Loads the job's work addresses for one city and batch, sending the caller's coordinates with
     * the request, and hands the list to jobAddress().
     */
    public void loadJobsAddresses(final Context mcontext, String job_id,Integer cityId,String batchId,double longitude,double latitude) {
        AddressByorderBean jobAddresses = new AddressByorderBean();
        // A null or zero cityId falls back to the city stored by GetAddressInfo; for example
        // cityId 0 sends getCityshi(mcontext), while cityId 21 is sent as is.
        if(cityId!=null&&cityId!=0){
            jobAddresses.setCity_id(cityId);
        }else{
            jobAddresses.setCity_id(GetAddressInfo.getCityshi(mcontext));
        }
        jobAddresses.setJob_id(Integer.parseInt(job_id));
        jobAddresses.setBatch_id(batchId);
        jobAddresses.setLongitude(longitude);
        jobAddresses.setLatitude(latitude);
        Http2request http2request = new Http2request(mcontext);
        http2request.loadJobsAddresses(jobAddresses, new Http2Interface() {
            @Override
            public void ok(String string) {
                JsonBean<JobAdressBean> jsonBean = new JsonBean<JobAdressBean>(string,JobAdressBean.class);
                // getBeanList() result is cast to ArrayList because jobAddress() takes that type.
                detailsPersenter.jobAddress((ArrayList<JobAdressBean>) jsonBean.getBeanList());
            }
        });
    }

    /**
     * Loads the job's contact entries and passes them to jobContacts(), whose data is then
     * normally given to showContacts.
     */
    public void loadJobContacts(final Context mcontext,String  job_id) {
        Job_id contacts = new Job_id();
        contacts.setJob_id(Integer.parseInt(job_id));
        Http2request http2request = new Http2request(mcontext);
        http2request.loadJobcontacts(contacts, new Http2Interface() {
            @Override
            public void ok(String string) {
                JsonBean<ContactsBean> contactsBean = new JsonBean<ContactsBean>(string,ContactsBean.class);
                detailsPersenter.jobContacts((ArrayList<ContactsBean>) contactsBean.getBeanList());
            }
        });
    }

    /**
     * State of the contacts popup, written by showContacts and read by showContactsWindow and the
     * item click handler; dataC is the list the adapter shows.
     */
    private ListView listView;
    ArrayList<DetailsContactsBean> dataC;
    private View contacts_VIEW = null;
    private PopupWindow contacts_Window = null;

    /**
     * Builds the complaint menu: one row per complaint template from MetaDataManager with an empty
     * title, then one fixed complaint-phone row with id -1 added last, so the list always has at
     * least one row.
     */
    public ArrayList<DetailsContactsBean> addComData(Context context) {
        ArrayList<DetailsContactsBean> dataC = new ArrayList<>();
        for (IdNameBean idNameBean : MetaDataManager.getInstance(context).getComplaint_templates()) {
            DetailsContactsBean detailsbean = new DetailsContactsBean();
            detailsbean.setId(idNameBean.getId());
            detailsbean.setTitle("");
            detailsbean.setContent(idNameBean.getName());
            dataC.add(detailsbean);
        }
        // The id -1 row reaches selectedstr like any template row when picked in showComplaint, so
        // a receiver tells it apart by that id.
        DetailsContactsBean detailsBean = new DetailsContactsBean();
        detailsBean.setContent("021-55550123");
        detailsBean.setTitle("投诉电话： ");
        detailsBean.setId(-1);
        dataC.add(detailsBean);
        return dataC;
    }
    private ClipboardManager cmb;
    /**
     * Turns job addresses into popup rows, copying only id and name into id and content; titles
     * are left unset and an empty input gives an empty list.
     */
    public ArrayList<DetailsContactsBean> addressData(ArrayList<JobAdressBean> addressdata) {
        ArrayList<DetailsContactsBean> dataC = new ArrayList<>();
        for (JobAdressBean jobAdressBean : addressdata) {
            DetailsContactsBean detailsbean = new DetailsContactsBean();
            detailsbean.setId(jobAdressBean.getId());
            detailsbean.setContent(jobAdressBean.getName());
            dataC.add(detailsbean);
        }
        return dataC;
    }
    /**
     * Builds the contacts popup but does not show it; showContactsWindow shows it later. Every
     * call replaces dataC, the view and the window, so rows from an older call are dropped.
     */
    public void showContacts(final Context mcontext, ArrayList<ContactsBean> contactsdata) {
        // The clipboard manager is kept in a field because tocontacts copies text with it when a
        // row is tapped.
        cmb = (ClipboardManager) mcontext.getSystemService(Context.CLIPBOARD_SERVICE);
        dataC = new ArrayList<>();
        for (final ContactsBean contactsBean : contactsdata) {
            DetailsContactsBean detailsbean = new DetailsContactsBean();
            detailsbean.setId(contactsBean.getContact_type_id());
            detailsbean.setContent(contactsBean.getValue());
            // Looks up the contact type name in the metadata list by matching contact_type_id;
            // when none matches, the row title falls back to a fixed label instead.
            IdNameBean contactTypesBean = Finder.findFromList(MetaDataManager.getInstance(mcontext).getContact_types(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId() == contactsBean.getContact_type_id();
                }
            });
            detailsbean.setTitle(contactTypesBean != null ? contactTypesBean.getName() + " ：" : "其他 ：");
            dataC.add(detailsbean);
        }
        // The inflated layout fills the screen, and its semi-transparent grey background acts as a
        // backdrop that closes the popup when tapped.
        contacts_VIEW = LayoutInflater.from(mcontext).inflate(R.layout.contact_information, null);
        contacts_Window = new PopupWindow(contacts_VIEW, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contacts_Window.setFocusable(true);
        contacts_Window.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        listView = (ListView) contacts_VIEW.findViewById(R.id.lt_view);
        // A footer row is added under the list, so the ListView has dataC.size() + 1 positions and
        // the last one is the footer.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.detailscontactsfoot, null);
        listView.addFooterView(view);
        DetailsAdapter adapter = new DetailsAdapter(mcontext, dataC);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        contacts_VIEW.setBackgroundDrawable(cd);

        // Every tap closes the popup first; the action only runs for real rows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                contacts_Window.dismiss();
                // Position equal to dataC.size() is the footer; for example with 3 contacts
                // positions 0 to 2 act and position 3 only closes the window.
                if (i != dataC.size())
                    tocontacts(mcontext, dataC.get(i).getId(), dataC.get(i).getContent());
            }
        });

        // Clicks that land on the backdrop outside the list close the popup.
        contacts_VIEW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contacts_Window.dismiss();
            }
        });

    }

    /**
     * Maps a contact type id to an action: ids 1 and 5 dial the content, 2 and 3 copy it, 4 copies
     * it and opens the app in toWeixin; any other id does nothing. Needs cmb, which only
     * showContacts sets.
     */
    private void tocontacts(Context mcontext, int type_id, String content) {
        switch (type_id) {
            case 1:
                callPhone(mcontext, content);
                break;
            // Types 2 and 3 share the same copy-only action and toast.
            case 2:
            case 3:
                cmb.setText(content);
                ToastShow.Show(mcontext, "粘贴成功");
                break;
            // Copies before launching the app, so the text is already on the clipboard when it
            // opens.
            case 4:
                cmb.setText(content);
                ToastShow.Show(mcontext, "微信号粘贴成功");
                toWeixin(mcontext);
                break;
            case 5:
                callPhone(mcontext, content);
                break;
        }
    }

    /**
     * Toggles the contacts popup. It does nothing until showContacts has built the window; with no
     * contacts it shows a wait-for-the-employer toast instead of an empty popup.
     */
    public void showContactsWindow(Context mcontext) {
        if (contacts_Window != null) {
            // dataC is built in the same call as contacts_Window, so it is set whenever the window
            // exists.
            if (dataC.size() == 0) {
                ToastShow.Show(mcontext, "请耐心等待商家联系");
            } else if (contacts_Window.isShowing()) {
                contacts_Window.dismiss();
            } else {
                showAnimation(contacts_VIEW,contacts_Window);
            }
        }
    }

    private View complaint_VIEW = null;
    private PopupWindow complaint_Window = null;
    private ListView listView_Complaint;

    /**
     * Shows the popup at the top-left of the window and slides its content up into place.
     */
    public void showAnimation(View view,PopupWindow popupWindow){
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0,0);
        // Moves the content from 400 pixels below its final position to 0 over 200 ms, so it
        // appears to rise from the bottom.
        Animation translateAnimation = new TranslateAnimation(0F, 0F, 400F, 0F);
        translateAnimation.setDuration(200);
        view.setAnimation(translateAnimation);
    };

    /**
     * Builds the complaint popup from the given rows with the same layout, footer and backdrop as
     * the contacts popup, but a tapped row is passed to selectedList instead of being acted on
     * here. Like showContacts it does not show the window.
     */
    public void showComplaint(Context mcontext, final ArrayList<DetailsContactsBean> dataB, final SelectedList selectedList) {
        complaint_VIEW = LayoutInflater.from(mcontext).inflate(R.layout.contact_information, null);
        complaint_Window = new PopupWindow(complaint_VIEW, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        complaint_Window.setFocusable(true);
        complaint_Window.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        listView_Complaint = (ListView) complaint_VIEW.findViewById(R.id.lt_view);
        View view = LayoutInflater.from(mcontext).inflate(R.layout.detailscontactsfoot, null);
        listView_Complaint.addFooterView(view);
        DetailsAdapter adapter = new DetailsAdapter(mcontext, dataB);
        listView_Complaint.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        complaint_VIEW.setBackgroundDrawable(cd);

        listView_Complaint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                complaint_Window.dismiss();
                // Same footer rule as the contacts list: position dataB.size() is the footer and
                // only closes the popup.
                if (i != dataB.size())
                    selectedList.selectedstr(dataB.get(i).getId(), dataB.get(i).getContent());
            }
        });

        complaint_VIEW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complaint_Window.dismiss();
            }
        });
    }

    /**
     * Toggles the complaint popup; it is a no-op until showComplaint has built it.
     */
    public void showComplaintWindow() {
        if (complaint_Window != null) {
            if (complaint_Window.isShowing()) {
                complaint_Window.dismiss();
            } else {
                showAnimation(complaint_VIEW,complaint_Window);
            }
        }
    }

    /**
     * Sets the sign-up button label from the sign-up status. Statuses 2 and 12 and any unlisted
     * status get a sign-up label, whose wording for 2 and 12 depends on mvp; the others get fixed
     * labels.
     */
    public void setSignText(boolean mvp, TextView signupId, int status) {
        switch (status) {
            case 2:
            case 12:
                if (!mvp) {
                    signupId.setText("我要报名");
                } else {
                    signupId.setText("抢工作");
                }
                break;
            case 1:
            case 5:
            case 11:
            case 8:
            case 9:
            case 13:
            case 4:
                // These seven statuses share the view-contacts label; setSignOnClick opens the
                // contacts popup for them.
                signupId.setText("查看联系方式");
                break;
            case 3:
            case 6:
                signupId.setText("商家已拒绝");
                break;
            case 10:
                signupId.setText("管理员下架");
                break;
            case 7:
                signupId.setText("工作已結束");
                break;
            default:
                signupId.setText("我要报名");
                break;
        }
    }

    /**
     * Reports a view of the job with the stored city id; the response is ignored and nothing is
     * passed back.
     */
    public void statistics(final Context context, int job_id) {
        com.melvoza.independence.mode.request.details.JobAddresses jobId = new com.melvoza.independence.mode.request.details.JobAddresses();
        jobId.setJob_id(job_id);
        jobId.setCity_id(GetAddressInfo.getCityshi(context));
        Http2request http2request = new Http2request(context);
        http2request.statistics(jobId, new Http2Interface() {
            @Override
            public void ok(String string) {

            }
        });
    }

    /**
     * Loads one AvailableBean, which needs no request body, and passes it to the callback.
     */
    public void available(final Context context,final AvailablePresenter availablePresenter){

        Http2request http2request = new Http2request(context);
        http2request.loadavailable( new Http2Interface() {
            @Override
            public void ok(String string) {
                JsonBean<AvailableBean> reqlist = new JsonBean<>(string, AvailableBean.class);
                availablePresenter.available(reqlist.getBean());
            }

            @Override
            public void error(Context context1, int code, String msg) {
                // Uses the outer context for the toast, not the one passed to error().
                ToastShow.Show(context,msg);
            }
        });
    }

    /**
     * Loads the progress steps for a sign-up status as a list of id-name pairs; failures are
     * silently ignored, so the callback is then never called.
     */
    public void signupProgress(Context context,int sign_up_status_id,final SignupProgress signupProgress) {
        Sign_up_status_Id sign_up_status = new Sign_up_status_Id();
        sign_up_status.setSign_up_status_id(sign_up_status_id);
        Http2request http2request = new Http2request(context);
        http2request.signupProgress(sign_up_status, new Http2Interface() {
            @Override
            public void ok(String string) {
                JsonBean<IdNameBean> reqlist = new JsonBean<>(string, IdNameBean.class);
                signupProgress.setProgress((ArrayList<IdNameBean>) reqlist.getBeanList());
            }

            @Override
            public void error(Context context, int code, String msg) {

            }
        });
    }

    /**
     * Loads the log entries of one sign-up and passes them to setsignLogs(); only the success path
     * is handled here.
     */
    public void signupRecord(Context mcontxt, int sign_up_id, final ReportListPresenter reportListPresenter) {
        Signup_id signup_id = new Signup_id();
        signup_id.setSign_up_id(sign_up_id);
        Http2request http2request = new Http2request(mcontxt);
        http2request.signupRecord(signup_id, new Http2Interface() {
            @Override
            public void ok(String string) {
                JsonBean<ReportListBean> reqlist = new JsonBean<>(string, ReportListBean.class);
                reportListPresenter.setsignLogs((ArrayList<ReportListBean>) reqlist.getBeanList());
            }
        });
    }

    /**
     * Groups timestamps by year and month, keeping the first-seen order of months and the input
     * order inside each group; the input is not sorted first.
     */
    public static ArrayList<ArrayList<Dd1>> getList(List<Long> data) {

        ArrayList<ArrayList<Dd1>> rtList = new ArrayList<>();

        //选出第一项，并作为第一组
        for (int i = 0; i < data.size(); i++) {

            Dd1 dd1 = Dd1.timestampToDd1(data.get(i));

            boolean isHave = false;

            // Each group is identified by its first element, since every element of a group has
            // the same year and month.
            for (int j = 0; j < rtList.size(); j++) {
                Dd1 testDd1 = rtList.get(j).get(0);
                // Only y and m are compared, so different days of the same month share a group;
                // for example 3 Jan, 20 Feb and 15 Jan give [[3 Jan, 15 Jan], [20 Feb]].
                if (dd1.y == testDd1.y && dd1.m == testDd1.m) {
                    isHave = true;
                    rtList.get(j).add(dd1);
                    break;
                }
            }

            // A timestamp whose month has no group yet starts a new group at the end.
            if (!isHave) {
                ArrayList<Dd1> addList = new ArrayList<>();
                addList.add(dd1);
                rtList.add(addList);
            }

        }
        return rtList;

    }

    /**
     * Checks sign-up input without sending anything, in the same order as signUp: address first,
     * then time slots, then each yes/no requirement. Returns true only when all pass; each failure
     * shows one toast and returns false.
     */
    public boolean IsEmptysignUp(Context mcontext,ArrayList<Additional> data,int  job_address_id,ArrayList<DetailsBean.JobTimesBean> TimeData, ArrayList<Integer> job_time_ids){
        if (job_address_id == 0) {
            ToastShow.Show(mcontext, "请选择工作地址");
        } else if (TimeData == null || TimeData.size() == 0 || job_time_ids.size() != 0) {
            // A requirement is unanswered while getTwhether() is null; the first one found is
            // named in the toast.
            for (Additional bean :data) {
                if (bean.getTwhether() == null) {
                    ToastShow.Show(mcontext, "请选择" + bean.getProblem());
                    return false;
                }
            }
            return true;
        } else {
            ToastShow.Show(mcontext, "请选择工作时间段");
        }
        return false;
    }

    /**
     * Turns timestamps into Dd1 dates, sorts them, and splits them into runs of consecutive dates,
     * so each inner list is one unbroken stretch of days.
     */
    public ArrayList<ArrayList<Dd1>> getTimeList(List<Long> datelist) {
        ArrayList<Dd1> list = new ArrayList<>();
        for (Long timedte : datelist) {
            list.add(TimeUtil.toTimeData(timedte));
        }
        // Sorting first is required because the run detection below only compares each date with
        // the next one.
        Collections.sort(list);
        ArrayList<ArrayList<Dd1>> showList = new ArrayList<>();
        ArrayList<Dd1> list1 = null;
        boolean isL = false;
        // isL tells whether the current run continues; a new list is made only when the previous
        // date ended a run, so list1 is never null when used.
        for (int i = 0; i < list.size(); i++) {
            if (!isL) {
                list1 = new ArrayList<>();
            }
            list1.add(list.get(i));
            // For sorted dates 1, 2, 3, 5 and 6 of one month: 1→2 and 2→3 continue, 3→5 closes [1,
            // 2, 3], 5→6 continues, and the last date closes [5, 6]. An empty input returns an
            // empty list.
            if (i + 1 < list.size()) {
                if (list.get(i).isNextDate(list.get(i), list.get(i + 1))) {
                    isL = true;
                } else {
                    isL = false;
                    showList.add(list1);
                }
            } else {
                showList.add(list1);
            }
        }
        return showList;
    }

    /**
     * Validates the insurance form in a fixed order: name, then ID number, then phone. Returns
     * true only when all pass; otherwise it shows one toast for the first failing field and
     * returns false.
     */
    public boolean IsEmptyInsurance(Context mcontext, EditText ed_name, String ed_number,EditText ed_phone) {
        if(ed_name.getText().toString()==null||ed_name.getText().toString().equals("")){
            ToastShow.Show(mcontext,"请输入姓名");
        }else if(ed_number!=null&&!ed_number.equals("")){
            if(!RegexUtils.isIDCard15(ed_number)&&!RegexUtils.isIDCard18(ed_number)){
                ToastShow.Show(mcontext, "身份证号码有误，请重新输入");
            }else if(!TextUtils.isEmpty(ed_phone.getText().toString())&&ed_phone.getText().toString()!=null&&!ed_phone.getText().toString().replace(" ","").equals("")){
                if (!com.melvoza.independence.tools.RegexUtils.isPhone(mcontext, ed_phone.getText().toString().replace(" ",""))) {
                    ToastShow.Show(mcontext, "手机号格式不正确");
                }else {
                    return true;
                }
            }else{
                ToastShow.Show(mcontext,"请输入手机号");
            }
        }else{
            ToastShow.Show(mcontext,"请输入的身份证号码");
        }
        return false;
    }

    /**
     * Sends the insurance order and reports the outcome to stateInterfaces: success with an empty
     * string, or error with the server message.
     */
    public void purchaseInsurance(final Context context, int job_id, String name,
                                  String id_card, String phone, final StateInterfaces stateInterfaces) {
        InsuranceBean insuranceBean = new InsuranceBean();
        insuranceBean.job_id = job_id;
        insuranceBean.name = name;
        insuranceBean.id_card = id_card;
        insuranceBean.phone = phone;
        Http2request http2request = new Http2request(context);
        http2request.purchaseInsurance(insuranceBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                stateInterfaces.success("");
            }

            @Override
            public void error(Context context1, int code, String msg) {
                stateInterfaces.error(msg);
            }
        });
    }

    /**
     * Validates and sends a new sign-up. Address and time checks match IsEmptysignUp, each
     * requirement answer becomes a requirement entry, and the progress dialog is shown only after
     * validation passes and is dismissed in both callbacks.
     */
    public void signUp(final Context mcontext, ArrayList<Additional> data, int  job_address_id, ArrayList<DetailsBean.JobTimesBean> TimeData,
                       ArrayList<Integer> job_time_ids, final CallBack callBack, final ProgressDialog myProgressDialog) {
        ArrayList<JobSignup.RequirementsBean> requirementsdata = new ArrayList<>();
        JobSignup signUp = new JobSignup();
        if (job_address_id == 0) {
            ToastShow.Show(mcontext, "请选择工作地址");
        } else if (TimeData == null || TimeData.size() == 0 || job_time_ids.size() != 0) {
            // Chosen time slot ids go on the top-level request; the update request in updataUPsign
            // puts them on each requirement instead.
            signUp.setJob_time_ids(job_time_ids);
            for (Additional bean : data) {
                JobSignup.RequirementsBean requirementsBean = new JobSignup.RequirementsBean();
                if (bean.getTwhether() == null) {
                    ToastShow.Show(mcontext, "请选择" + bean.getProblem());
                    return;
                } else {
                    // Answers are encoded as value_id 1 for true and 2 for false; for example a
                    // requirement with id 7 answered false becomes job_requirement_id 7, value_id
                    // 2.
                    if (bean.getTwhether()) {
                        requirementsBean.setValue_id(1);
                    } else {
                        requirementsBean.setValue_id(2);
                    }
                    requirementsBean.setJob_requirement_id(bean.getId());
                    requirementsdata.add(requirementsBean);
                }
            }
            // The dialog is shown only after every requirement is answered; an early return above
            // never shows it, so no dismiss is needed there.
            myProgressDialog.show();
            signUp.setRequirements(requirementsdata);
            signUp.setJob_address_id(job_address_id);
            Http2request http2request = new Http2request(mcontext);
            http2request.JobRegistration(signUp, new Http2Interface() {
                @Override
                public void ok(String string) {
                    myProgressDialog.dismiss();
                    callBack.success();
                    ToastShow.Show(mcontext, "恭喜你，报名成功");
                }
                @Override
                public void error(Context context, int code, String msg) {
                    myProgressDialog.dismiss();
                    // Code 412 opens a dialog with the server message whose confirm action opens
                    // the resume editor with isj set to true; every other error code only shows
                    // the message.
                    if(code==412){
                        DialgTools dialgTools = new DialgTools();
                        dialgTools.showResume(mcontext, new Resume() {
                            @Override
                            public void next() {
                                Intent wnten = new Intent(mcontext, WriteResumeActivity.class);
                                wnten.putExtra("isj",true);
                                mcontext.startActivity(wnten);
                            }
                            @Override
                            public void exit() {

                            }
                        },msg);
                    }else{
                        ToastShow.Show(mcontext, msg);
                    }
                }
            });
        } else {
            ToastShow.Show(mcontext, "请选择工作时间段");
        }
    }

    /**
     * Requests scan data for the job and passes it to setScan(); this response is parsed with
     * HttpJsonBean rather than JsonBean.
     */
    public void getQRcode(final Context mcontext, int id, final ScenePresenter scenePresenter) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.setJob_id(id);
        Http2request http2request = new Http2request(mcontext);
        http2request.getQRcode(jobIdBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<ScanBean> scanBean = new HttpJsonBean<ScanBean>(string, ScanBean.class);
                scenePresenter.setScan(scanBean.getBean());
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(mcontext, msg);
            }
        });
    }

    /**
     * Validates and resubmits an existing sign-up with the same checks and value_id encoding as
     * signUp, sending the sign-up id, address, answers and a fixed status id of 1.
     */
    public void updataUPsign(Context mcontext, int sign_up_id, int job_address_id, ArrayList<DetailsBean.JobTimesBean> TimeData,
                             ArrayList<Additional> data, ArrayList<Integer> job_time_ids, final CallBack callBack, final ProgressDialog myProgressDialog) {
        ArrayList<UpdataSign.RequirementsBean> updata = new ArrayList<>();
        UpdataSign updataSign = new UpdataSign();
        if (job_address_id == 0) {
            ToastShow.Show(mcontext, "请选择工作地址");
        } else if (TimeData == null || TimeData.size() == 0 || job_time_ids.size() != 0) {
            for (Additional bean :data) {
                if (bean.getTwhether() == null) {
                    ToastShow.Show(mcontext, "请选择" + bean.getProblem());
                    return;
                } else {
                    UpdataSign.RequirementsBean requirementsBean = new UpdataSign.RequirementsBean();
                    // Every requirement entry gets the same time slot id list; with no
                    // requirements the chosen slot ids are not sent at all.
                    requirementsBean.setJob_time_ids(job_time_ids);
                    if (bean.getTwhether()) {
                        requirementsBean.setValue_id(1);
                    } else {
                        requirementsBean.setValue_id(2);
                    }
                    requirementsBean.setJob_requirement_id(bean.getId());
                    updata.add(requirementsBean);
                }
            }
            myProgressDialog.show();
            updataSign.setJob_address_id(job_address_id);
            updataSign.setSign_up_id(sign_up_id);
            updataSign.setSign_up_status_id(1);
            updataSign.setRequirements(updata);
            Http2request http2request = new Http2request(mcontext);
            http2request.updateSign(updataSign, new Http2Interface() {
                @Override
                public void ok(String string) {
                    myProgressDialog.dismiss();
                    callBack.success();
                    ToastShow.Show(mcontext, "恭喜你，报名成功");
                }

                @Override
                public void error(Context context, int code, String msg) {
                    myProgressDialog.dismiss();
                    ToastShow.Show(mcontext, msg);
                }
            });
        } else {
            ToastShow.Show(mcontext, "请选择工作时间段");
        }
    }

    /**
     * Chooses what the sign-up button does for a status: most listed statuses open the contacts
     * popup, statuses 3, 10 and 7 do nothing, and any other status opens a sign-up screen.
     */
    public void setSignOnClick(Activity mcontext, boolean Mvp, int state, DetailsBean bdetailsbean, SignUpBean signUpBean, ArrayList<JobAdressBean> addressdata) {
        switch (state) {
            // The sign-up screen gets the job and addresses as JSON strings and the sign-up bean
            // as a direct extra, and is started with request code 101 so the result comes back to
            // the activity; Mvp picks which of the two sign-up activities opens.
            default:
                if (Mvp) {
                    mcontext.startActivityForResult(new Intent(mcontext, SignUpMvpActivity.class).putExtra("details", JSON.toJSONString(bdetailsbean)).putExtra("address", JSON.toJSONString(addressdata)).putExtra("userjob", signUpBean), 101);
                } else {
                    mcontext.startActivityForResult(new Intent(mcontext, SignUpActivity.class).putExtra("details", JSON.toJSONString(bdetailsbean)).putExtra("address", JSON.toJSONString(addressdata)).putExtra("userjob", signUpBean), 101);
                }
                break;
            // Status 6 opens the contacts popup here, although setSignText gives it the same label
            // as status 3.
            case 1:
            case 5:
            case 4:
            case 8:
            case 9:
            case 13:
            case 11:
            case 6:
                showContactsWindow(mcontext);
                break;
            // These statuses take no action at all.
            case 3:
            case 10:
            case 7:
                break;
        }
    }

}
