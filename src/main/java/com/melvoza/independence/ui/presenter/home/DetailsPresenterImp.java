/*
 * Job-details helper that builds request beans, sends them through Http2request and turns each
 * JSON reply into beans with JsonBean or HttpJsonBean. Results go either to the DetailsPersenter
 * held in a field or to a listener passed with the call, such as ScenePresenter, StateInterfaces
 * or CallBack. It also builds two full-screen PopupWindows, one for contacts and one for
 * complaints, on the same layout and adapter; showContacts or showComplaint must run before the
 * matching show…Window method, which does nothing until then. Label and click helpers map sign-up
 * state codes to button text and actions, and date helpers group timestamps into runs or buckets.
 */
package com.melvoza.independence.ui.presenter.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
import com.melvoza.independence.mode.request.details.Handle;
import com.melvoza.independence.mode.request.details.Job;
import com.melvoza.independence.mode.request.details.JobAddresses;
import com.melvoza.independence.mode.request.details.JobSignup;
import com.melvoza.independence.mode.request.details.Job_id;
import com.melvoza.independence.mode.request.details.Sign_up_status_Id;
import com.melvoza.independence.mode.request.details.Signup_id;
import com.melvoza.independence.mode.request.details.UpdataBean;
import com.melvoza.independence.mode.request.details.UpdataSign;
import com.melvoza.independence.mode.response.details.AvailableBean;
import com.melvoza.independence.mode.response.details.DetailsContactsBean;
import com.melvoza.independence.mode.response.details.ScanBean;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.home.SignUpMvpActivity;
import com.melvoza.independence.route.RouteMainActivity;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.ui.activity.home.ComplaintActivity;
import com.melvoza.independence.ui.activity.home.SignUpActivity;
import com.melvoza.independence.ui.activity.resume.WriteResumeActivity;
import com.melvoza.independence.ui.adapter.home.DetailsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailsPresenterImp {
    private String str = null;
    private ListView listView;
    private ListView listView_Complaint;
    private ArrayList<String> addresslist = new ArrayList();
    //详情presenter
    private DetailsPersenter detailsPersenter;
    //联系方式
    private View contacts_VIEW = null;
    /**
     * Stays null until showContacts runs, and showContactsWindow checks for that.
     */
    private PopupWindow contacts_Window = null;
    //投诉
    private View complaint_VIEW = null;
    private PopupWindow complaint_Window = null;
    /**
     * Fetched in showContacts and only read by tocontacts, which is reached only from that
     * window's item clicks, so it is set whenever it is used.
     */
    private ClipboardManager cmb;
    /**
     * Rebuilt on every showContacts call; showContactsWindow reads its size, and the item listener
     * indexes into it.
     */
    ArrayList<DetailsContactsBean> dataC;

    /**
     * Both parameters are ignored: a do-nothing DetailsPersenter is installed, so results that
     * would go to it are dropped (jobAddress only writes a log line). Only listener-based and view
     * helpers give visible results with this constructor.
     */
    public DetailsPresenterImp(Context mcontext, int mode) {
        this.detailsPersenter = new DetailsPersenter() {
            @Override
            public void refresh(DetailsBean details) {
            }

            @Override
            public void userinfo(SignUpBean signUp) {
            }

            @Override
            public void jobAddress(ArrayList<JobAdressBean> addressdata) {
                Log.e("details", "sdadadad?????");
            }

            @Override
            public void jobContacts(ArrayList<ContactsBean> addressdata) {
            }

            @Override
            public void coll(Boolean isColl) {
            }

            @Override
            public void getaddress(String address) {
            }

            @Override
            public void shoemsg(String msg) {
            }

            @Override
            public void success(String message) {
            }

            @Override
            public void error(String message) {
            }

        };
    }

    /**
     * Every result routed through detailsPersenter reaches the caller's implementation.
     */
    public DetailsPresenterImp(DetailsPersenter detailsPersenter) {
        this.detailsPersenter = detailsPersenter;
    }

    /**
     * The id must be a decimal integer string; Integer.parseInt throws NumberFormatException
     * before any request is built. A success reports coll(true); a failure only shows the server
     * message.
     */
    public void addCollection(final Context mcontext, String id) {
        Job_id job = new Job_id();
        job.setJob_id(Integer.parseInt(id));
        Http2request http2request = new Http2request(mcontext);
        http2request.addCollection(job, new Http2Interface() {
            @Override
            public void ok(String response) {
                detailsPersenter.coll(true);
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(mcontext, msg);
            }
        });
    }

    /**
     * Mirror of addCollection: the same Job_id body goes to deleteCollection, and a success
     * reports coll(false).
     */
    public void deleteCollection(final Context mcontext, String id) {
        Job_id job = new Job_id();
        job.setJob_id(Integer.parseInt(id));
        Http2request http2request = new Http2request(mcontext);
        http2request.deleteCollection(job, new Http2Interface() {
            @Override
            public void ok(String response) {
                detailsPersenter.coll(false);
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(mcontext, msg);
            }
        });
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
     * its minimum size first; the icon ends up on the right of the text.
     */
    public void showonclick(Context mcontext, TextView tv_view) {
        Drawable drawable = mcontext.getResources().getDrawable(R.drawable.fire);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_view.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, so the app needs the
     * CALL_PHONE permission for startActivity to succeed.
     */
    public void callPhone(Context mcontext, String phone) {
        Intent intent1 = new Intent();
        intent1.setAction(Intent.ACTION_CALL);
        intent1.setData(Uri.parse("tel:" + phone));
        mcontext.startActivity(intent1);
    }

    /**
     * The extra keys id, title and template_id are what ComplaintActivity receives.
     */
    public void toComplain(Context mcontext, String id,int template_id,String title) {
        Intent intent = new Intent(mcontext, ComplaintActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("template_id", template_id);
        mcontext.startActivity(intent);

    }

    /**
     * A route is only opened when the job has usable coordinates and the device has a location
     * fix; otherwise a toast explains which one is missing.
     */
    public void tomap(Context mcontext, JobAdressBean jobAdressBean) {
        if (jobAdressBean.getLatitude() == null || jobAdressBean.getLongitude() == null) {
            ToastShow.Show(mcontext, "该工作未规划路线");
        } else {
            // A zero latitude or longitude is handled like null and gets the same no-route toast.
            if (jobAdressBean.getLatitude() != 0 && jobAdressBean.getLatitude() != 0 && jobAdressBean.getLongitude() != 0 && jobAdressBean.getLongitude() != 0) {
                // A device latitude of 0 from GetAddressInfo counts as a failed fix and brings up
                // the toast asking to enable location permission.
                if (GetAddressInfo.getLatitude(mcontext) != 0 && GetAddressInfo.getLatitude(mcontext) != 0) {
                    Intent map = new Intent(mcontext, RouteMainActivity.class);
                    // RouteMainActivity must read the same keys, "endlat" and "englng", as spelled
                    // here.
                    map.putExtra("endlat", jobAdressBean.getLatitude());
                    map.putExtra("englng", jobAdressBean.getLongitude());
                    mcontext.startActivity(map);
                } else {
                    ToastShow.Show(mcontext, "定位失败,请开启定位权限");
                }
            } else {
                ToastShow.Show(mcontext, "该工作未规划路线");
            }
        }
    }

    /**
     * getLaunchIntentForPackage looks up the launcher intent of the messaging app; any exception
     * during lookup or launch shows the not-installed toast.
     */
    public void toWeixin(Context mcontext) {
        Intent toWeixin;
        try {
            toWeixin = mcontext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            ToastShow.Show(mcontext, "微信号复制成功");
            mcontext.startActivity(toWeixin);
        } catch (Exception e) {
            ToastShow.Show(mcontext, "没有安装");
        }
    }

    /**
     * Only ok is overridden here; the parsed DetailsBean goes to refresh.
     */
    public void getJobDetails(final Context mcontext, String id) {
        Job job = new Job();
        job.setId(Integer.parseInt(id));
        Http2request http2request = new Http2request(mcontext);
        http2request.getJobdetails(job, new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<DetailsBean> detailsBean = new JsonBean<>(response, DetailsBean.class);
                detailsPersenter.refresh(detailsBean.getBean());
            }
        });
    }


    /**
     * Same as the single-id version, but batch and city travel in the Job constructor, so the
     * server can scope the details to that batch and city.
     */
    public void getJobDetails(final Context mcontext, String id,String batch_id,int city_id) {
        Job job = new Job(Integer.parseInt(id),batch_id,city_id);
        new Http2request(mcontext).getJobdetails(job, new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<DetailsBean> detailsBean = new JsonBean<>(response, DetailsBean.class);
                detailsPersenter.refresh(detailsBean.getBean());
            }
        });
    }

    /**
     * batch_id is written straight to the bean's public field; the parsed SignUpBean goes to
     * userinfo.
     */
    public void getJobUserDetails(final Context mcontext, String id,String batch_id) {
        Job_id job = new Job_id();
        job.setJob_id(Integer.parseInt(id));
        job.batch_id = batch_id;
        Http2request http2request = new Http2request(mcontext);
        http2request.getJobUserdetails(job, new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<SignUpBean> detailsBean = new JsonBean<>(response, SignUpBean.class);
                detailsPersenter.userinfo(detailsBean.getBean());
            }
        });
    }

    /**
     * A null or zero cityId falls back to the device city from GetAddressInfo.getCityshi; for
     * example loadJobsAddresses(ctx, "15", null, b, lng, lat) sends job 15 with the device city.
     * The coordinates and batch id are sent along with the job and city.
     */
    public void loadJobsAddresses(final Context mcontext, String job_id,Integer cityId, String batchId,double longitude,double latitude) {
        AddressByorderBean jobAddresses = new AddressByorderBean();
        if (cityId!=null && cityId!= 0){
            jobAddresses.setCity_id(cityId);
        }else {
            int city1 = GetAddressInfo.getCityshi(mcontext);
            jobAddresses.setCity_id(city1);
        }
        jobAddresses.setJob_id(Integer.parseInt(job_id));
        jobAddresses.setBatch_id(batchId);
        jobAddresses.setLongitude(longitude);
        jobAddresses.setLatitude(latitude);
        Http2request http2request = new Http2request(mcontext);
        http2request.loadJobsAddresses(jobAddresses, new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<JobAdressBean> jsonBean = new JsonBean<>(response, JobAdressBean.class);
                // getBeanList is cast to ArrayList because the DetailsPersenter callback takes
                // that type.
                detailsPersenter.jobAddress((ArrayList<JobAdressBean>) jsonBean.getBeanList());
            }
        });

    }

    /**
     * Same city fallback as the overload above, but without batch id or coordinates.
     */
    public void loadJobsAddresses(final Context mcontext, String job_id,Integer cityId) {
        AddressByorderBean jobAddresses = new AddressByorderBean();
        if (cityId!=null && cityId!= 0){
            jobAddresses.setCity_id(cityId);
        }else {
            int city1 = GetAddressInfo.getCityshi(mcontext);
            jobAddresses.setCity_id(city1);
        }
        jobAddresses.setJob_id(Integer.parseInt(job_id));
        Http2request http2request = new Http2request(mcontext);
        http2request.loadJobsAddresses(jobAddresses, new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<JobAdressBean> jsonBean = new JsonBean<>(response, JobAdressBean.class);
                detailsPersenter.jobAddress((ArrayList<JobAdressBean>) jsonBean.getBeanList());
            }
        });

    }

    /**
     * The job id string must parse as an int; the contact list reaches jobContacts, whose caller
     * can pass it on to showContacts.
     */
    public void loadJobContacts(final Context mcontext, String job_id) {
        Job_id contacts = new Job_id();
        contacts.setJob_id(Integer.parseInt(job_id));
        Http2request http2request = new Http2request(mcontext);
        http2request.loadJobcontacts(contacts, new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<ContactsBean> contactsBean = new JsonBean<>(response, ContactsBean.class);
                detailsPersenter.jobContacts((ArrayList<ContactsBean>) contactsBean.getBeanList());
            }
        });

    }

    /**
     * Checks run in order: an address id of 0 stops first. Next, if time slots exist (TimeData
     * non-empty) but none are picked, it stops; job_time_ids must then be non-null. Last, every
     * Additional must have an answer. Each stop shows a toast and sends nothing.
     */
    public void signUp(final Context mcontext, ArrayList<Additional> data, int job_address_id, ArrayList<DetailsBean.JobTimesBean> TimeData, ArrayList<Integer> job_time_ids, CallBack callBack, ProgressDialog myProgressDialog) {

        ArrayList<JobSignup.RequirementsBean> requirementsdata = new ArrayList<>();
        final JobSignup signUp = new JobSignup();
        if (job_address_id == 0) {
            ToastShow.Show(mcontext, "请选择工作地址");
        } else if (TimeData != null && TimeData.size() != 0 && job_time_ids.size() == 0) {
            ToastShow.Show(mcontext, "请选择工作时间段");
        } else {
            signUp.setJob_time_ids(job_time_ids);
            for (Additional bean : data) {
                JobSignup.RequirementsBean requirementsBean = new JobSignup.RequirementsBean();
                // The first unanswered requirement ends the whole call, before the dialog is
                // shown. With answers true, null, false, the toast names the second problem and no
                // request goes out.
                if (bean.getTwhether() == null) {
                    ToastShow.Show(mcontext, "请选择" + bean.getProblem());
                    return;
                }
                // A true answer is sent as value_id 1 and a false one as 2.
                if (bean.getTwhether()) {
                    requirementsBean.setValue_id(1);
                } else {
                    requirementsBean.setValue_id(2);
                }
                requirementsBean.setJob_requirement_id(bean.getId());
                requirementsdata.add(requirementsBean);
            }

            // The dialog appears only after all checks pass, so no early return can leave it on
            // screen; both callbacks dismiss it.
            myProgressDialog.show();
            signUp.setRequirements(requirementsdata);
            signUp.setJob_address_id(job_address_id);
            Http2request http2request = new Http2request(mcontext);
            http2request.JobRegistration(signUp, new Http2Interface() {
                @Override
                public void ok(String response) {
                    myProgressDialog.dismiss();
                    callBack.success();
                    ToastShow.Show(mcontext, "恭喜你，报名成功");
                }

                @Override
                public void error(Context context, int code, String msg) {
                    myProgressDialog.dismiss();
                    // A 412 reply opens the resume dialog with the server message in place of a
                    // toast. Its next action opens WriteResumeActivity with isj=true, and exit
                    // does nothing.
                    if (code == 412) {
                        DialgTools dialgTools = new DialgTools();
                        dialgTools.showResume(mcontext, new Resume() {
                            @Override
                            public void next() {
                                Intent wnten = new Intent(mcontext, WriteResumeActivity.class);
                                wnten.putExtra("isj", true);
                                mcontext.startActivity(wnten);
                            }

                            //取消
                            @Override
                            public void exit() {
                            }
                        }, msg);
                    } else {
                        ToastShow.Show(mcontext, msg);
                    }
                }
            });
        }

    }

    /**
     * Parses with HttpJsonBean rather than JsonBean and hands the ScanBean to the caller's
     * ScenePresenter.
     */
    public void getQRcode(final Context mcontext, int id, final ScenePresenter scenePresenter) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.setJob_id(id);
        Http2request http2request = new Http2request(mcontext);
        http2request.getQRcode(jobIdBean, new Http2Interface() {
            @Override
            public void ok(String response) {
                HttpJsonBean<ScanBean> scanBean = new HttpJsonBean<>(response, ScanBean.class);
                scenePresenter.setScan(scanBean.getBean());
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(mcontext, msg);
            }
        });
    }

    /**
     * Sends sign_up_status_id 2, which this method reports as a cancelled sign-up. A null or empty
     * reason is left unset rather than sent as an empty string.
     */
    public void updataUpsign(final Context mcontext, int sign_up_id, int job_address_id, String reason, final StateInterfaces stateInterfaces) {
        UpdataSign updataSign = new UpdataSign();
        updataSign.setSign_up_id(sign_up_id);
        updataSign.setSign_up_status_id(2);
        updataSign.setJob_address_id(job_address_id);
        if (reason != null && !reason.equals("")) {
            updataSign.setReason(reason);
        }
        Http2request http2request = new Http2request(mcontext);
        http2request.updateSign(updataSign, new Http2Interface() {
            @Override
            public void ok(String response) {
                ToastShow.Show(mcontext, "取消报名成功");
                stateInterfaces.success("");
            }

            @Override
            public void error(Context context, int code, String msg) {
                stateInterfaces.error(msg);
            }
        });

    }

    /**
     * Static so it can run without a presenter instance. It sends status 12 through the same
     * updateSign call, and a success is reported as a deleted job.
     */
    public static void deleteUpsign(final Context mcontext, int sign_up_id, int job_address_id, final StateInterfaces stateInterfaces) {
        UpdataSign updataSign = new UpdataSign();
        updataSign.setSign_up_id(sign_up_id);
        updataSign.setSign_up_status_id(12);
        updataSign.setJob_address_id(job_address_id);
        Http2request http2request = new Http2request(mcontext);
        http2request.updateSign(updataSign, new Http2Interface() {
            @Override
            public void ok(String response) {
                ToastShow.Show(mcontext, "删除工作成功");
                stateInterfaces.success("");
            }

            @Override
            public void error(Context context, int code, String msg) {
                stateInterfaces.error(msg);
            }
        });
    }

    /**
     * Unlike signUp, a non-empty job_time_ids list is required whatever slots exist, since
     * TimeData is never read. On success the request re-submits the sign-up with status 1.
     */
    public void updataUPsign(final Context mcontext, int sign_up_id, int job_address_id, ArrayList<DetailsBean.JobTimesBean> TimeData, ArrayList<Additional> data,
                             ArrayList<Integer> job_time_ids, CallBack callBack, ProgressDialog myProgressDialog) {
        ArrayList<UpdataSign.RequirementsBean> updata = new ArrayList<>();
        final UpdataSign updataSign = new UpdataSign();
        if (job_address_id == 0) {
            ToastShow.Show(mcontext, "请选择工作地址");
        } else if (job_time_ids.size() == 0) {
            ToastShow.Show(mcontext, "请选择工作时间段");
        } else {
            for (Additional bean : data) {
                UpdataSign.RequirementsBean requirementsBean = new UpdataSign.RequirementsBean();
                // The time ids are attached to each requirement entry, not to the request, so
                // every entry refers to the same list.
                requirementsBean.setJob_time_ids(job_time_ids);
                if (bean.getTwhether() == null) {
                    ToastShow.Show(mcontext, "请选择" + bean.getProblem());
                    // As in signUp, the first unanswered requirement returns before the dialog
                    // appears. An empty data list passes and sends an empty requirements list.
                    return;
                }
                if (bean.getTwhether()) {
                    requirementsBean.setValue_id(1);
                } else {
                    requirementsBean.setValue_id(2);
                }
                requirementsBean.setJob_requirement_id(bean.getId());
                updata.add(requirementsBean);
            }

            myProgressDialog.show();
            updataSign.setJob_address_id(job_address_id);
            updataSign.setSign_up_id(sign_up_id);
            updataSign.setSign_up_status_id(1);
            updataSign.setRequirements(updata);
            Http2request http2request = new Http2request(mcontext);
            http2request.updateSign(updataSign, new Http2Interface() {
                @Override
                public void ok(String response) {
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
        }
    }

    /**
     * The sign-up log list for one sign-up id goes to setsignLogs on the caller's listener.
     */
    public void signupRecord(Context mcontxt, int sign_up_id, final ReportListPresenter reportListPresenter) {
        Signup_id signup_id = new Signup_id();
        signup_id.setSign_up_id(sign_up_id);
        Http2request http2request = new Http2request(mcontxt);
        http2request.signupRecord(signup_id, new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<ReportListBean> reqlist = new JsonBean<>(response, ReportListBean.class);
                reportListPresenter.setsignLogs((ArrayList<ReportListBean>) reqlist.getBeanList());
            }
        });
    }

    /**
     * The id/name steps for a status id are parsed and handed to setProgress.
     */
    public void signupProgress(Context context, int sign_up_status_id, final SignupProgress signupProgress) {
        Sign_up_status_Id sign_up_status = new Sign_up_status_Id();
        sign_up_status.setSign_up_status_id(sign_up_status_id);
        Http2request http2request = new Http2request(context);
        http2request.signupProgress(sign_up_status, new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<IdNameBean> reqlist = new JsonBean<>(response, IdNameBean.class);
                signupProgress.setProgress((ArrayList<IdNameBean>) reqlist.getBeanList());
            }
        });
    }

    /**
     * The raw response string, not a parsed bean, is passed to success.
     */
    public void updataAddress(final Context mcontext, int sign_up_id, int job_address_id , final StateInterfaces stateInterfaces) {
        UpdataBean updataBean = new UpdataBean();
        updataBean.setSign_up_id(sign_up_id);
        updataBean.setJob_address_id(job_address_id);
        Http2request http2request = new Http2request(mcontext);
        http2request.updataAddrss(updataBean, new Http2Interface() {
            @Override
            public void ok(String response) {
                stateInterfaces.success(response);
            }

            @Override
            public void error(Context context, int code, String msg) {
                stateInterfaces.error(msg);
            }
        });
    }
    //***************************************联系方式Window***********************************************************************

    public void showContacts(final Context mcontext, ArrayList<ContactsBean> contactsdata ) {
        // Each contact becomes a row with its type id and value. The title comes from the
        // meta-data contact type whose id matches, followed by " ：". When no type matches, the
        // fixed other-type label is used. A new window replaces any earlier one on every call.
        cmb = (ClipboardManager) mcontext.getSystemService(Context.CLIPBOARD_SERVICE);
        dataC = new ArrayList<>();
        for (final ContactsBean contactsBean:contactsdata) {
            DetailsContactsBean detailsbean = new DetailsContactsBean();
            detailsbean.setId(contactsBean.getContact_type_id());
            detailsbean.setContent(contactsBean.getValue());
            IdNameBean contactTypesBean = Finder.findFromList(MetaDataManager.getInstance(mcontext).getContact_types(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId().intValue() == contactsBean.getContact_type_id();
                }
            });
            detailsbean.setTitle(contactTypesBean != null ?contactTypesBean.getName()+" ："  : "其他 ：");
            dataC.add(detailsbean);
        }

        contacts_VIEW = LayoutInflater.from(mcontext).inflate(R.layout.contact_information, null);
        // The window fills the screen, and the root view gets a grey fill at alpha 200 of 255, so
        // it acts as a dimmed overlay; tapping outside the list hits the root listener below and
        // closes it.
        contacts_Window = new PopupWindow(contacts_VIEW, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contacts_Window.setFocusable(true);
        contacts_Window.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        listView = (ListView) contacts_VIEW.findViewById(R.id.lt_view);
        View view = LayoutInflater.from(mcontext).inflate(R.layout.detailscontactsfoot, null);
        // The footer is added before setAdapter because older ListView versions reject footers
        // added after an adapter is set; it takes the position just after the last contact.
        listView.addFooterView(view);
        DetailsAdapter adapter = new DetailsAdapter(mcontext, dataC);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        contacts_VIEW.setBackgroundDrawable(cd);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The window closes before the contact action runs, so a call or app launch starts
                // with the overlay already gone.
                contacts_Window.dismiss();
                // the footer row sits at index dataC.size()
                if (position != dataC.size()) {
                    tocontacts(mcontext,dataC.get(position).getId(),dataC.get(position).getContent());
                }
            }
        });
        contacts_VIEW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contacts_Window.dismiss();
            }
        });
    }

    /**
     * Type ids 1 and 5 place a call. Ids 2 and 3 copy the content to the clipboard with a toast.
     * Id 4 copies it and then launches the messaging app through toWeixin. Any other id does
     * nothing.
     */
    private void tocontacts(Context mcontext, int type_id, String content) {
        switch (type_id) {
            case 1:
                callPhone(mcontext,content);
                break;
            case 2:
                cmb.setText(content);
                ToastShow.Show(mcontext,"粘贴成功");
                break;
            case 3:
                cmb.setText(content);
                ToastShow.Show(mcontext,"粘贴成功");
                break;
            case 4:
                cmb.setText(content);
                ToastShow.Show(mcontext,"微信号粘贴成功");
                toWeixin(mcontext);
                break;
            case 5:
                callPhone(mcontext,content);
                break;
            default:
                break;

        }
    }

    /**
     * Does nothing until showContacts has built the window. With an empty contact list it only
     * shows the please-wait toast; otherwise each call toggles the window open or closed.
     */
    public void showContactsWindow(Context mcontext) {
        if (contacts_Window != null) {
            if (dataC.size()==0){
                ToastShow.Show(mcontext,"请耐心等待商家联系");
            }else if (contacts_Window.isShowing()) {
                contacts_Window.dismiss();
            } else {
                showAnimation(contacts_VIEW, contacts_Window);
            }
        }
    }


    /**
     * The view only supplies the window token for showAtLocation at the top-left corner. The
     * animation moves content from 400 px below to its resting place over 200 ms, so the panel
     * slides up.
     */
    public void showAnimation(View view, PopupWindow popupWindow) {
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        Animation mShowAnimation = new TranslateAnimation(0, 0, 400, 0);
        mShowAnimation.setDuration(200);
        view.setAnimation(mShowAnimation);
    }
    //**************************************************投诉Window**************************************************************************
    //添加本地投诉数据
    public ArrayList<DetailsContactsBean> addComData(Context context){
        // This local list shadows the contacts field. Each complaint template becomes a row with
        // an empty title, and a fixed complaint-phone row with id -1 always comes last, so the
        // result is never empty and the phone row can be told apart by its id.
        ArrayList<DetailsContactsBean> dataC = new ArrayList<>();
        for (IdNameBean idNameBean :MetaDataManager.getInstance(context).getComplaint_templates()) {
                DetailsContactsBean detailsbean = new DetailsContactsBean();
                detailsbean.setId(idNameBean.getId());
                detailsbean.setTitle("");
                detailsbean.setContent(idNameBean.getName());
                dataC.add(detailsbean);
            }
            DetailsContactsBean detailsBean = new DetailsContactsBean();
            detailsBean.setContent("000-00000000");
            detailsBean.setTitle("投诉电话： ");
            detailsBean.setId(-1);
            dataC.add(detailsBean);

        return dataC;
    }
    //地址
    public ArrayList<DetailsContactsBean> addressData(ArrayList<JobAdressBean> addressdata ){
        // Only id and name are copied; titles stay unset, so rows show just the address name.
        ArrayList<DetailsContactsBean> dataC = new ArrayList<>();
        for (JobAdressBean jobAdressBean :addressdata) {
            DetailsContactsBean detailsbean = new DetailsContactsBean();
            detailsbean.setId(jobAdressBean.getId());
            detailsbean.setContent(jobAdressBean.getName());
            dataC.add(detailsbean);
        }
        return dataC;
    }


    public void showComplaint(Context mcontext,final ArrayList<DetailsContactsBean> dataB,final SelectedList selectedList) {
        // Built the same way as the contacts window, with the same footer and overlay, but it
        // shows the caller's list and reports a picked row to selectedList as (id, content).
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                complaint_Window.dismiss();
                // The footer sits at index dataB.size(); tapping it only closes the window.
                if (position != dataB.size()) {
                    selectedList.selectedstr(dataB.get(position).getId(), dataB.get(position).getContent());
                }
            }
        });
        complaint_VIEW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complaint_Window.dismiss();
            }
        });
    }


    /**
     * Unlike showContactsWindow, there is no empty-list check: once showComplaint has run, each
     * call toggles the window.
     */
    public void showComplaintWindow() {
        if (complaint_Window != null) {
            if (complaint_Window.isShowing()) {
                complaint_Window.dismiss();
            } else {
                showAnimation(complaint_VIEW, complaint_Window);
            }
        }
    }
    //**********************************************************************************************************************
    public void isWorkOut(TextView view, int state) {
        // The grey background is always applied, but only state 1 changes the text; any other
        // state keeps the current label.
        view.setBackgroundColor(Color.parseColor("#666666"));
        switch (state) {
            case 1:
                view.setText("工作已下架");
                break;
        }
    }
    //详情状态
    public void setSignText(TextView view, int state) {
        // Red is the default background. States 2 and 12, and any unlisted state, get the sign-up
        // label. States 3 and 6 get the rejected label, 7 the ended label, and 10 turns grey with
        // the admin-removed label. Every other listed state shows the view-contacts label. Keep
        // this mapping in step with setSignOnClick.
        view.setBackgroundColor(Color.parseColor("#ff473d"));
        switch (state) {
            case 1:
                view.setText("查看联系方式");
                break;
            case 2://立即报名
            case 12:
                view.setText("我要报名");
                break;
            case 3:
            case 6:
                view.setText("商家已拒绝");
                break;
            case 4:
                view.setText("查看联系方式");
                break;
            case 5:
                view.setText("查看联系方式");
                break;
            case 7:
                view.setText("工作已結束");
                break;
            case 8:
                view.setText("查看联系方式");
                break;
            case 9:
                view.setText("查看联系方式");
                break;
            case 10:
                view.setBackgroundColor(Color.parseColor("#666666"));
                view.setText("管理员下架");
                break;
            case 11:
                view.setText("查看联系方式");
                break;
            default:
                view.setText("我要报名");
                break;

        }


    }
    //指定按钮事件
    public void setSignOnClick(Activity mcontext, boolean Mvp, int state, DetailsBean bdetailsbean, SignUpBean signUpBean, ArrayList<JobAdressBean> addressdata){
        // States 3 and 10 do nothing. States 1, 4, 5, 6, 7, 8, 9 and 11 toggle the contacts
        // window, so showContacts must have run; 6 and 7 do this even though their label reads
        // rejected or ended. Every other state opens a sign-up screen.
        switch (state) {
            case 1:
            case 4:
            case 5:
            case 8:
            case 9:
            case 11:
                showContactsWindow(mcontext);
                break;
            case 3:
            case 10:
                break;
            case 6:
                showContactsWindow(mcontext);
                break;
            case 7:
                showContactsWindow(mcontext);
                break;
            default:
                // Mvp picks the sign-up activity. Details and addresses go as fastjson strings,
                // the SignUpBean goes as an extra as is, and request code 101 comes back in
                // onActivityResult.
                if (Mvp) {
                    mcontext.startActivityForResult(new Intent(mcontext, SignUpMvpActivity.class)
                            .putExtra("details", JSON.toJSONString(bdetailsbean))
                            .putExtra("address", JSON.toJSONString(addressdata))
                            .putExtra("userjob", signUpBean), 101);
                } else {
                    mcontext.startActivityForResult(new Intent(mcontext, SignUpActivity.class)
                            .putExtra("details", JSON.toJSONString(bdetailsbean))
                            .putExtra("address", JSON.toJSONString(addressdata))
                            .putExtra("userjob", signUpBean), 101);
                }
        }
    }

    public ArrayList<String> getTimeStringList(List<Long> datelist) {
        // Each run from getTimeList becomes one string: a single date, or the first and last dates
        // joined by " － ". For runs of sizes 3 and 1, the result is "first － third" followed by
        // the lone date.
        ArrayList<ArrayList<Dd1>> list = getTimeList(datelist);
        ArrayList<String> rtList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Dd1> list1 = list.get(i);
            String str;
            if (list1.size() == 1) {
                str = list1.get(0).getDateString();
            } else {
                str = list1.get(0).getDateString() + " － " + list1.get(list1.size() - 1).getDateString();
            }
            rtList.add(str);
        }
        return rtList;
    }

    // groups the sorted dates into runs of consecutive days
    public ArrayList<ArrayList<Dd1>> getTimeList(List<Long> datelist) {

        // Timestamps are converted with TimeUtil.toTimeData and sorted first, so the run grouping
        // below does not depend on input order. Empty input gives an empty list.
        ArrayList<Dd1> list = new ArrayList<>();
        for (Long timedte : datelist) {
            list.add(TimeUtil.toTimeData(timedte));
        }
        Collections.sort(list);
        ArrayList<ArrayList<Dd1>> showList = new ArrayList<>();

        ArrayList<Dd1> testList = null;
        boolean isL = false;
        for (int i = 0; i < list.size(); i++) {
            // isL carries over whether the previous element linked to this one; a new group starts
            // only after a break. For three items where isNextDate holds for 0→1 but not 1→2: [a]
            // opens, a→b links, b closes [a,b], then [c] opens and closes as the last item.
            if (!isL) {
                testList = new ArrayList<>();
            }
            testList.add(list.get(i));
            if (i + 1 < list.size()) {

                if (list.get(i).isNextDate(list.get(i), list.get(i + 1))) {
                    isL = true;
                } else {
                    isL = false;
                    showList.add(testList);
                }
            } else {
                // The last element always closes its group, because it has no successor to compare
                // with.
                showList.add(testList);
            }
        }
        return showList;
    }

    /**
     * The ok callback is empty, so callers get no result. The city always comes from the device
     * via GetAddressInfo.getCityshi.
     */
    public void statistics(final Context context, int job_id) {
        JobAddresses jobId = new JobAddresses();
        jobId.setJob_id(job_id);
        jobId.setCity_id(GetAddressInfo.getCityshi(context));
        Http2request http2request = new Http2request(context);
        http2request.statistics(jobId, new Http2Interface() {
            @Override
            public void ok(String response) {

            }
        });
    }

    /**
     * The single AvailableBean goes to the caller's listener. On error, the toast uses the context
     * passed into the callback, which shadows the method parameter.
     */
    public void available(Context context,final AvailablePresenter availablePresenter) {
        Http2request http2request = new Http2request(context);
        http2request.loadavailable(new Http2Interface() {
            @Override
            public void ok(String response) {
                JsonBean<AvailableBean> reqlist = new JsonBean<>(response, AvailableBean.class);
                availablePresenter.available(reqlist.getBean());
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(context, msg);
            }
        });
    }
    /**
     * id and result are sent unchanged. A success reports the receipt-success message through
     * detailsPersenter.success, and a failure only shows a toast.
     */
    public void dohandle(final Context context, int id, int result) {
        Handle handle = new Handle();
        handle.setId(id);
        handle.setResult(result);
        Http2request http2request = new Http2request(context);
        http2request.dohandle(handle, new Http2Interface() {
            @Override
            public void ok(String response) {
                detailsPersenter.success("回执成功");
            }

            @Override
            public void error(Context context, int code, String msg) {
                ToastShow.Show(context, msg);
            }
        });
    }
    // groups the timestamps by year and month
    public static ArrayList<ArrayList<Dd1>> getList(List<Long> data) {
        // Buckets keep first-seen order and are not sorted. Each timestamp joins the first bucket
        // whose head has equal y and m fields, otherwise it starts a new bucket. For inputs A, B,
        // C where only A and C match, the result is [[A, C], [B]].
        ArrayList<ArrayList<Dd1>> rtList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            boolean isHave=false;
            Dd1 dd1 = Dd1.timestampToDd1(data.get(i));
            for (int j = 0; j < rtList.size(); j++) {
                Dd1 testDd1 = rtList.get(j).get(0);
                if (dd1.y == testDd1.y && dd1.m == testDd1.m) {
                    isHave = true;
                    rtList.get(j).add(dd1);
                    break;
                }
            }
            if (!isHave) {
                ArrayList<Dd1> addList = new ArrayList<>();
                addList.add(dd1);
                rtList.add(addList);
            }
        }
        return rtList;
    }

}
