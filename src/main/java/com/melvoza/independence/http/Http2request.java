/*
 * Wraps the app's REST API. Each public method takes a request bean or builds one, puts
 * Const.BASE_URL in front of a fixed path, and passes the body, the URL and the caller's
 * Http2Interface callback to the inherited doPostJson, loadDataGet or loadDataGet1. Every method
 * is void, so results reach the caller only through that callback. Some methods first fill request
 * fields from the stored city or resume, and several build small JSON bodies as text and parse
 * them with fastjson. Page-zero job lists for a logged-in user, and fair details, use okgo's
 * FIRST_CACHE_THEN_REQUEST mode with a cache key built from the path, the body and the resume id.
 */
package com.melvoza.independence.http;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.EncryptUtils;
import com.teldezo.dlrbase.bean.BrowseLogBean;
import com.teldezo.dlrbase.bean.IdBean;
import com.teldezo.dlrbase.bean.JobIdBean;
import com.teldezo.dlrbase.bean.PageBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.feedback.FeedBackBean;
import com.teldezo.dlrbase.bean.msg.NotificationsBean;
import com.teldezo.dlrbase.bean.msg.SendKfMsgBean;
import com.teldezo.dlrbase.bean.msg.SendMsgRqBean;
import com.teldezo.dlrbase.constant.Const;
import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.OldBaseRequest;
import com.melvoza.independence.base.bean.request.ReqCityBean;
import com.melvoza.independence.beans.AddressByorderBean;
import com.melvoza.independence.mode.jobWanted.JobWantUpdateBean;
import com.melvoza.independence.mode.jobWanted.JobWantedRq;
import com.melvoza.independence.mode.jobs.MyJobRequestBean;
import com.melvoza.independence.mode.request.brand.BrandInfoBean;
import com.melvoza.independence.mode.request.details.Complaint;
import com.melvoza.independence.mode.request.details.Handle;
import com.melvoza.independence.mode.request.details.Job;
import com.melvoza.independence.mode.request.details.JobAddresses;
import com.melvoza.independence.mode.request.details.JobSignup;
import com.melvoza.independence.mode.request.details.Job_id;
import com.melvoza.independence.mode.request.details.Sign_up_status_Id;
import com.melvoza.independence.mode.request.details.Signup_id;
import com.melvoza.independence.mode.request.details.UpdataBean;
import com.melvoza.independence.mode.request.details.UpdataSign;
import com.melvoza.independence.mode.request.evaluation.EnterpriseBean;
import com.melvoza.independence.mode.request.evaluation.InsertBean;
import com.melvoza.independence.mode.request.resume.KeywordBean;
import com.melvoza.independence.mode.request.resume.Resume_Id;
import com.melvoza.independence.mode.request.resume.UidBean;
import com.melvoza.independence.mode.request.resume.UpdataAuthBean;
import com.melvoza.independence.mode.request.resume.UpdataResume;
import com.melvoza.independence.mode.request.sign.Phone;
import com.melvoza.independence.mode.request.sign.SignUp;
import com.melvoza.independence.mode.request.sign.Update;
import com.melvoza.independence.mode.response.details.Organization_id;
import com.melvoza.independence.mode.sign.SignMvpBean;
import com.melvoza.independence.mode.wallet.WalletCard;
import com.melvoza.independence.mode.wallet.WithdrawRequest;
import com.melvoza.independence.mvp.bean.FairResumeUpBean;
import com.melvoza.independence.mvp.bean.MvpWorkHttpBean;
import com.melvoza.independence.mvp.mode.home.InsuranceBean;
import com.melvoza.independence.mvp.mode.information.CommitInfonBean;
import com.melvoza.independence.mvp.mode.sign.PunchBardBean;
import com.melvoza.independence.tools.Atteribute;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.MySharedPreferences;
import com.lzy.okgo.cache.CacheMode;

/**
 * The constructor stores the context because getJobdetails, myJob, myMvpJob and fairDetail read it
 * later to look up the city or the resume.
 */
public class Http2request extends OldBaseRequest {
    static AlertDialog updateDialog;
    public Http2request(Context context) {
        super(context);
        this.context=context;
    }

    public void getMeta(Http2Interface inte) {
        loadDataGet(Const.BASE_URL +"/api/common/meta",inte);
    }
    public void getCities(final Http2Interface inte) {
        ReqCityBean reqCityBean = new ReqCityBean();
        // province_id is set to null explicitly, so the posted bean carries no province.
        reqCityBean.setProvince_id(null);
        doPostJson(reqCityBean, Const.BASE_URL +"/api/common/cities",inte);
    }

    public void events(Http2Interface http2Interface) {
        loadDataGet(Const.BASE_URL +"/api/c/events",http2Interface);
    }

    public void getCode(Phone phone,Http2Interface inte) {
        doPostJson(phone,Const.BASE_URL +"/api/auth/verification-code",inte);
    }
    public void signUp(SignUp signUp,Http2Interface inte) {
        doPostJson(signUp,Const.BASE_URL +"/api/auth/sign-up",inte);
    }
    /**
     * userLogin and signUp post the same SignUp type; only the path differs.
     */
    public void userLogin(SignUp signup,Http2Interface inte) {doPostJson(signup,Const.BASE_URL +"/api/auth",inte);    }
    public void authInfo(Http2Interface inte) {
        loadDataGet(Const.BASE_URL +"/api/auth/info",inte);
    }
    public void userUpdate(Update update, Http2Interface inte) {
        doPostJson(update,Const.BASE_URL +"/api/auth/info/update",inte);
    }
    public void getJobdetails(Job job, Http2Interface inte) {
        // Overwrites any city_id the caller set on job with the city read through GetAddressInfo
        // from this request's context, so callers need not fill it.
        job.city_id = GetAddressInfo.getCityshi(context);
        doPostJson(job,Const.BASE_URL +"/api/c/job",inte);
    }
    public void getJobUserdetails(Job_id job, Http2Interface inte) {
        // Same overwrite as getJobdetails, but the city is read through the application-wide
        // context instead of the one given to the constructor.
        job.city_id =new GetAddressInfo().getCityshi(ApplicationI.applicationContext);
        doPostJson(job,Const.BASE_URL +"/api/c/job/enquiry",inte);
    }
    public void loadBrandWork(PageBean pageBean, Http2Interface http2Interface) {
        doPostJson(pageBean,Const.BASE_URL +"/api/common/organizations",http2Interface);
    }
    public void loadJobs(PageBean bean,boolean isMyCollect, Http2Interface http2Interface) {
        // The collection list posts the bean as it is. The general list adds a cid query
        // parameter, the MD5 hex of the bean's fastjson text, so beans that serialize differently,
        // such as page 1 and page 2, get different URLs.
        if(isMyCollect){
            doPostJson(bean,Const.BASE_URL +"/api/c/job/collections",http2Interface);
        }else {
            doPostJson(bean,Const.BASE_URL +"/api/c/jobs?cid="+ EncryptUtils.encryptMD5ToString(JSON.toJSONString(bean)),http2Interface);
        }
    }
    public void loadJobsAddresses(JobAddresses jobAddresses, Http2Interface inte) {
        doPostJson(jobAddresses,Const.BASE_URL +"/api/c/job/addresses",inte);
    }
    /**
     * The overload is picked by argument type: a JobAddresses goes to /addresses and an
     * AddressByorderBean goes to /addresses/byorder.
     */
    public void loadJobsAddresses(AddressByorderBean jobAddresses, Http2Interface inte) {
        doPostJson(jobAddresses,Const.BASE_URL +"/api/c/job/addresses/byorder",inte);
    }
    public void loadJobcontacts(Job_id contacts, Http2Interface inte) {
        doPostJson(contacts,Const.BASE_URL +"/api/c/job/contacts",inte);
    }
    public void wallet(Http2Interface http2Interface) {
        loadDataGet(Const.BASE_URL +"/api/c/wallet",http2Interface);
    }
    public void addWalletCard(WalletCard walletCard, Http2Interface http2Interface) {
        doPostJson(walletCard,Const.BASE_URL +"/api/c/wallet-card/create",http2Interface);
    }
    /**
     * setWalletDefault and deleteCard both post only an IdBean that names the card.
     */
    public void setWalletDefault(IdBean bean, Http2Interface http2Interface) {
        doPostJson(bean,Const.BASE_URL +"/api/c/wallet-card/default",http2Interface);
    }
    public void deleteCard(IdBean bean, Http2Interface http2Interface) {
        doPostJson(bean,Const.BASE_URL +"/api/c/wallet-card/delete",http2Interface);
    }
    public void walletLog(PageBean pageBean, Http2Interface http2Interface) {
        doPostJson(pageBean,Const.BASE_URL +"/api/c/wallet/logs",http2Interface);
    }
    /**
     * Reuses the SignUp type, the same one used by signUp and userLogin, as the body of the wallet
     * password update.
     */
    public void setWalletPwd(SignUp signUp, Http2Interface http2Interface) {
        doPostJson(signUp,Const.BASE_URL +"/api/c/wallet/passwd/update",http2Interface);
    }
    public void walletCash(WithdrawRequest tixianBean, Http2Interface http2Interface) {
        doPostJson(tixianBean,Const.BASE_URL +"/api/c/wallet/cash",http2Interface);
    }
    public void creditLog(PageBean pageBean, Http2Interface http2Interface) {
        doPostJson(pageBean,Const.BASE_URL +"/api/c/credit/logs",http2Interface);
    }


    public void JobRegistration(JobSignup signup,Http2Interface inte) {
        doPostJson(signup,Const.BASE_URL +"/api/c/sign-up",inte);
    }
    public void myJob(MyJobRequestBean bean, Http2Interface inte) {
        // The login flag is read from MySharedPreferences on every call, so a change of login
        // state takes effect on the next call.
        boolean isLogin = MySharedPreferences.ReadBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN);
        // Only the first page of a logged-in user goes through the cache. Later pages and
        // logged-out calls use the plain overload and go straight to the network.
        if (bean.getPage() == 0 && isLogin) {
            // The cache key joins the path, the bean's JSON and the resume id, for example
            // "/api/c/sign-up/jobs{...\"page\":0...}42" for resume 42, so different resume ids
            // never share an entry. okgo's mode reads the cache first and then still makes the
            // request.
            doPostJson(CacheMode.FIRST_CACHE_THEN_REQUEST,"/api/c/sign-up/jobs" +
                    JSON.toJSONString(bean)+ ResumeBean.getResume(context).getId(), bean, Const.BASE_URL + "/api/c/sign-up/jobs", inte);
        } else {
            doPostJson(bean, Const.BASE_URL +"/api/c/sign-up/jobs", inte);
        }
    }
   //报名列表
    public void myMvpJob(MyJobRequestBean bean, Http2Interface inte) {
        boolean isLogin= MySharedPreferences.ReadBoolean(Atteribute.ISLOGIN,Atteribute.ISLOGIN);

        // Same page-zero, logged-in cache rule as myJob, with the mvp path in both the cache key
        // and the URL.
        if (bean.getPage()==0&&isLogin) {
            doPostJson(CacheMode.FIRST_CACHE_THEN_REQUEST,"/api/c/mvp/sign-up/jobs"+
                    JSON.toJSONString(bean)+ResumeBean.getResume(context).getId(), bean,Const.BASE_URL + "/api/c/mvp/sign-up/jobs", inte);
        } else {
            doPostJson(bean, Const.BASE_URL +"/api/c/mvp/sign-up/jobs", inte);
        }

    }
    public void getMyRecord(Http2Interface inte) {
        loadDataGet(Const.BASE_URL +"/api/c/search/logs",inte);
    }
    public void getResume(Resume_Id resume_id, Http2Interface inte) {
        doPostJson(resume_id,Const.BASE_URL +"/api/c/resume",inte);
    }
    public void updataResume(UpdataResume resume, Http2Interface init) {
        doPostJson(resume,Const.BASE_URL +"/api/c/resume/update",init);
    }
    public void addCollection(Job_id job_id, Http2Interface init) {
        doPostJson(job_id,Const.BASE_URL +"/api/c/job/collect",init);
    }
    public void deleteCollection(Job_id job_id, Http2Interface init) {
        doPostJson(job_id,Const.BASE_URL +"/api/c/job/collection/delete",init);
    }
    public void updateSign(UpdataSign updataSign, Http2Interface init) {
        doPostJson(updataSign,Const.BASE_URL +"/api/c/sign-up/update",init);
    }
    public void signupRecord(Signup_id signup, Http2Interface init) {
        doPostJson(signup,Const.BASE_URL +"/api/c/sign-up/logs",init);
    }
    public void signupProgress(Sign_up_status_Id sign_up_status_id, Http2Interface init) {
        doPostJson(sign_up_status_id,Const.BASE_URL +"/api/c/sign-up/progress",init);
    }
    public void myJobWanted(JobWantedRq jobWantedRq, Http2Interface init) {
        doPostJson(jobWantedRq,Const.BASE_URL +"/api/c/resume/intention",init);
    }
    public void commitJobWanted(JobWantUpdateBean bean, Http2Interface http2Interface) {
        doPostJson(bean,Const.BASE_URL +"/api/c/resume/intention/update",http2Interface);
    }
    public void jobComplaint(Complaint complaint, Http2Interface init) {
        doPostJson(complaint,Const.BASE_URL +"/api/c/job/complaint",init);
    }
    public void enterpriseProfile(IdBean idBean, Http2Interface http2Interface) {
        doPostJson(idBean,Const.BASE_URL +"/api/b/profile",http2Interface);
    }
    public void updataAddrss(UpdataBean updataBean, Http2Interface inte) {
        doPostJson(updataBean,Const.BASE_URL +"/api/c/sign-up/change-address",inte);
    }
    public void loadloadcomment(PageBean pageBean, Http2Interface inte) {
        doPostJson(pageBean,Const.BASE_URL +"/api/c/commented/jobs",inte);
    }
    /**
     * Clearing all search history is a GET with no body, while deleting one entry posts its
     * IdBean.
     */
    public void deteleAllRecord(Http2Interface inte) {
        loadDataGet(Const.BASE_URL +"/api/c/search/log/clear",inte);
    }
    public void deteleRecord(IdBean idBean, Http2Interface inte) {
        doPostJson(idBean,Const.BASE_URL +"/api/c/search/log/delete",inte);
    }
    public void jobComments(JobIdBean jobIdBean, Http2Interface http2Interface) {
        doPostJson(jobIdBean,Const.BASE_URL +"/api/c/job/comments",http2Interface);
    }
    public void sendMsg(SendMsgRqBean bean, Http2Interface http2Interface) {
        doPostJson(bean,Const.BASE_URL +"/api/c/job/comment/create",http2Interface);
    }
    public void updataAuth(UpdataAuthBean updataAuthBean, Http2Interface inte) {
        doPostJson(updataAuthBean,Const.BASE_URL +"/api/c/resume/identity/update",inte);
    }
    public void getQRcode(JobIdBean jobIdBean, Http2Interface inte) {
        doPostJson(jobIdBean,Const.BASE_URL +"/api/common/job/url",inte);
    }
    public void loadMessages(PageBean pageBean, Http2Interface http2Interface) {
        doPostJson(pageBean,Const.BASE_URL +"/api/c/messages",http2Interface);
    }
    public void sendKfMessage(SendKfMsgBean bean, Http2Interface http2Interface) {
        doPostJson(bean,Const.BASE_URL +"/api/c/message/create",http2Interface);
    }
    public void getJobPart(Organization_id organizationbean, Http2Interface inte) {
        doPostJson(organizationbean,Const.BASE_URL +"/api/common/organization/url",inte);
    }
    /**
     * Posts the same JobAddresses type that loadJobsAddresses uses, but to the statistics
     * endpoint.
     */
    public void statistics(JobAddresses job_id, Http2Interface inte) {
        doPostJson(job_id,Const.BASE_URL +"/api/common/job/statistics",inte);
    }
    public void loadavailable(Http2Interface inte) {
        loadDataGet(Const.BASE_URL +"/api/c/sign-up/available",inte);
    }
    public void loaduniversities(KeywordBean keywordBean, Http2Interface inte) {
        doPostJson(keywordBean,Const.BASE_URL +"/api/c/resume/universities",inte);
    }
    public void loaddepartments(UidBean uidBean, Http2Interface inte) {
        doPostJson(uidBean,Const.BASE_URL +"/api/c/resume/university/departments",inte);
    }

    public void merchantNotice(NotificationsBean notificationsBean, Http2Interface http2Interface) {
        doPostJson(notificationsBean,Const.BASE_URL +"/api/c/notifications/b",http2Interface);
    }

    public void dohandle(Handle handle, Http2Interface inte) {
        doPostJson(handle,Const.BASE_URL +"/api/c/notifications/b/handle",inte);
    }

    public void feedBack(FeedBackBean feedBackBean, Http2Interface inte) {
        doPostJson(feedBackBean,Const.BASE_URL +"/api/c/feedback",inte);
    }

    public void loadBrandInfo(BrandInfoBean brandInfoBean, Http2Interface inte) {
        doPostJson(brandInfoBean,Const.BASE_URL +"/api/common/organization",inte);
    }

    public void browseLog(BrowseLogBean browseLogBean, Http2Interface inte) {
        doPostJson(browseLogBean,Const.BASE_URL +"/api/common/user/view/log",inte);
    }

    public void commitevaluate(InsertBean insertBean, Http2Interface inte) {
        doPostJson(insertBean,Const.BASE_URL +"/api/c/sign-up/evaluate/insert",inte);
    }


    public void loadevaluateList(PageBean pageBean, Http2Interface inte) {
        doPostJson(pageBean,Const.BASE_URL +"/api/c/my/evaluates",inte);
    }

    public void loadEnterpriseList(EnterpriseBean enterpriseBean, Http2Interface inte) {
        doPostJson(enterpriseBean,Const.BASE_URL +"/api/c/enterprise/evaluates",inte);
    }

    public void loadOrganizationEnterpriseList(EnterpriseBean enterpriseBean, Http2Interface inte) {
        doPostJson(enterpriseBean,Const.BASE_URL +"/api/c/organization/evaluates",inte);
    }

    public void purchaseInsurance(InsuranceBean insuranceBean, Http2Interface inte) {
        doPostJson(insuranceBean,Const.BASE_URL +"/api/c/mvp/insurance/create",inte);
    }
    public void commitUserMvp(CommitInfonBean commitInfonBean, Http2Interface inte) {
        doPostJson(commitInfonBean,Const.BASE_URL +"/api/c/mvp/profile/complete",inte);
    }

    public void getUserMvp(Http2Interface inte) {
        loadDataGet(Const.BASE_URL +"/api/c/mvp/profile",inte);
    }
    public void loadSignList(SignMvpBean signMvpBean, Http2Interface inte) {
        doPostJson(signMvpBean,Const.BASE_URL +"/api/c/mvp/punch-card/list",inte);
    }
    public void conmitPunchBean(PunchBardBean punchBardBean, Http2Interface inte) {
        doPostJson(punchBardBean,Const.BASE_URL +"/api/c/mvp/punch-card",inte);
    }
    /**
     * The parameter type is written with its full name because the imported JobIdBean is the
     * dlrbase one.
     */
    public void getDateList(com.melvoza.independence.mvp.mode.sign.JobIdBean jobIdBean, Http2Interface inte) {
        doPostJson(jobIdBean,Const.BASE_URL +"/api/c/mvp/punch-card/date-list",inte);
    }

    public void JobProfiles(Http2Interface http2Interface) {
        loadDataGet(Const.BASE_URL +"/api/common/job/profiles",http2Interface);

    }

    public void mvpState(Http2Interface http2Interface) {
        loadDataGet(Const.BASE_URL +"/api/c/mvp/resume",http2Interface);
    }

    public void mvpWork(MvpWorkHttpBean httpBean,Http2Interface http2Interface) {
        doPostJson(httpBean, Const.BASE_URL + "/api/c/mvp/job/list", http2Interface);

    }

    /**
     * Calls the same list endpoint as mvpWork, but builds a body holding only the page; page 3
     * posts {"page":3}.
     */
    public void mvpHomeWork(int page, Http2Interface http2Interface) {
        String json = "{\"page\":"+page+"}";
        // JSON.parse turns the text into a fastjson object, so it goes through the same
        // doPostJson(Object, ...) path as the beans.
        Object httpBean = JSON.parse(json);
        doPostJson(httpBean,Const.BASE_URL+"/api/c/mvp/job/list",http2Interface);
    }

    /**
     * The ints are concatenated directly, so (5, 2, "ok") posts
     * {"sign_up_id":5,"reason_id":2,"remark":"ok"}.
     */
    public void workLeave(int sign_up_id,int reason_id,String remark, Http2Interface http2Interface) {
        // free text is written as an escaped JSON string literal
        String json = "{\"sign_up_id\":"+sign_up_id+",\"reason_id\":"+reason_id+",\"remark\":"+JSON.toJSONString(remark)+"}";
        Object object = JSON.parse(json);
        doPostJson(object,Const.BASE_URL+"/api/c/mvp/sign-up/apply/leave", http2Interface);
    }

    public void deleteMvpWork(int job_address_id, Http2Interface http2Interface) {
        // Identifies the job to remove by its address id; 7 posts {"job_address_id":7}.
        String json = "{\"job_address_id\":"+job_address_id+"}";
        Object object = JSON.parse(json);
        doPostJson(object,Const.BASE_URL+"/api/c/mvp/job/remove",http2Interface);
    }

    public void updateResumeStatus(int status_id,int reason_id,String reason_content, Http2Interface http2Interface) {
        Object object;
        // reason_id == -1 means no reason was chosen
        if (reason_id == -1){
            // reason_id is left out entirely instead of being sent as -1, so (3, -1, "busy") posts
            // {"status_id":3,"reason_content":"busy"}.
            String json = "{\"status_id\":"+status_id+",\"reason_content\":"+JSON.toJSONString(reason_content)+"}";
            object = JSON.parse(json);
        }else {
            // With a chosen reason, (3, 4, "busy") posts
            // {"status_id":3,"reason_id":4,"reason_content":"busy"}.
            String json = "{\"status_id\":"+status_id+",\"reason_id\":"+reason_id+",\"reason_content\":"+JSON.toJSONString(reason_content)+"}";
            object = JSON.parse(json);
        }
        doPostJson(object,Const.BASE_URL+"/api/c/mvp/resume/status/update",http2Interface);
    }

    /**
     * This overload posts a fixed status_id of 10 with no reason fields, to the same endpoint as
     * the four-argument form.
     */
    public void updateResumeStatus(Http2Interface http2Interface) {
        String json = "{\"status_id\":10}";
        Object object = JSON.parse(json);
        doPostJson(object,Const.BASE_URL+"/api/c/mvp/resume/status/update",http2Interface);
    }

    public void remindPay(int sign_up_id,Http2Interface http2Interface) {
        String json = "{\"sign_up_id\":"+sign_up_id+"}";
        Object object = JSON.parse(json);
        doPostJson(object,Const.BASE_URL+"/api/c/mvp/remind-pay",http2Interface);
    }

    public void addressSubway(double longitude,double latitude,Http2Interface http2Interface) {
        // Doubles are concatenated with Java's default formatting, so (116.4, 39.9) posts
        // {"longitude":116.4,"latitude":39.9}.
        String json = "{\"longitude\":"+longitude+",\"latitude\":"+latitude+"}";
        Object object = JSON.parse(json);
        doPostJson(object,Const.BASE_URL+"/api/c/job/address/subway",http2Interface);
    }

    public void zphList(Http2Interface http2Interface) {
        loadDataGet(Const.BASE_URL+"/api/c/fair/list/new",http2Interface);
    }

    /**
     * Unlike myJob, this method always uses the cache, without checking page or login. The key is
     * the path, the re-serialized body and the resume id; fair 12 gives
     * "/api/c/fair/detail/new{"fair_id":12}" followed by the id.
     */
    public void fairDetail(int fair_id, Http2Interface http2Interface) {
        String json = "{\"fair_id\":"+fair_id+"}";
        Object object = JSON.parse(json);
        doPostJson(CacheMode.FIRST_CACHE_THEN_REQUEST,"/api/c/fair/detail/new" +
                JSON.toJSONString(object)+ ResumeBean.getResume(context).getId(), object, Const.BASE_URL + "/api/c/fair/detail/new", http2Interface);
    }

    public void fairSignUp(String name,long id, Http2Interface http2Interface) {
        // name is quoted and escaped by JSON.toJSONString and the long id is concatenated, so
        // ("Ann", 8) posts {"fair_id":8,"name":"Ann"}.
        String json = "{\"fair_id\":"+id+",\"name\":"+JSON.toJSONString(name)+"}";
        Object object = JSON.parse(json);
        doPostJson(object,Const.BASE_URL+"/api/c/mvp/job/fair/signup",http2Interface);
    }

    /**
     * Both overloads post to the same update endpoint. This one sends only fair_id, and the other
     * adds flag after it, so (8, 1) posts {"fair_id":8,"flag":1}.
     */
    public void fairUpdateSignUp(long id, Http2Interface http2Interface) {
        String json = "{\"fair_id\":"+id+"}";
        Object object = JSON.parse(json);
        doPostJson(object,Const.BASE_URL+"/api/c/fair/update/signup",http2Interface);
    }

    public void fairUpdateSignUp(long id,int flag, Http2Interface http2Interface) {
        String json = "{\"fair_id\":"+id+",\"flag\":"+flag+"}";
        Object object = JSON.parse(json);
        doPostJson(object,Const.BASE_URL+"/api/c/fair/update/signup",http2Interface);
    }

    /**
     * The cancel request sends no fair id; it is a plain GET to a fixed path.
     */
    public void fairCancelSignUp(Http2Interface http2Interface) {
        loadDataGet(Const.BASE_URL+"/api/c/fair/cancel/signup",http2Interface);
    }

    public void fairResumeProfile(Http2Interface http2Interface) {
        loadDataGet(Const.BASE_URL+"/api/c/fair/resume/profile",http2Interface);
    }

    public void fairResumeUpdate(FairResumeUpBean bean, Http2Interface http2Interface) {
        doPostJson(bean,Const.BASE_URL+"/api/c/mvp/job/fair/resume/update",http2Interface);
    }


    ///可以传完整的请求地址
    public void getState(String url,Http2Interface http2Interface){
        // This is the only call to loadDataGet1, and the URL is used without Const.BASE_URL in
        // front of it.
        loadDataGet1(url,http2Interface);
    }

}
