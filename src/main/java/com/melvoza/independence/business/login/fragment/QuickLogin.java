/*
 * Drives the phone sign-in flow of the login screens. It validates phone, code and password input
 * with toasts, restyles submit buttons as the user types, and sends the code, login, sign-up,
 * password-update and resume requests through Http2request. A login attempt goes to userLogin,
 * which may fall back to Register. Either success path sets the ISLOGIN preference, calls authInfo
 * to persist the SignUp credentials, and calls getResume, which stores the resume, tags analytics,
 * push and crash reporting, and finally tells the MyLogin callback to close. The static
 * automaticLogon later replays the credentials saved by authInfo, and clears the login flag and
 * cookies when that request fails.
 */
package com.melvoza.independence.business.login.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.response.AuthBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.business.login.interfaces.MyLogin;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.interfaces.resume.ResumePresenter;
import com.melvoza.independence.mode.request.resume.Resume_Id;
import com.melvoza.independence.mode.request.sign.Phone;
import com.melvoza.independence.mode.request.sign.SignUp;
import com.melvoza.independence.mode.request.sign.Update;
import com.melvoza.independence.tools.Atteribute;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.tools.RegexUtils;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.ui.presenter.resume.ResumePresenterImp;
import com.melvoza.independence.yunba.YunBaTools;
import com.growingio.android.sdk.collection.GrowingIO;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.crashreport.CrashReport;

import java.security.SecureRandom;
import java.util.Random;

public class QuickLogin {
    /**
     * Used for toasts, requests and shared-preference reads. The anonymous callbacks reach it
     * through QuickLogin.this where their error methods take their own context parameter.
     */
    private Context context;
    private Http2request http2request;
    /**
     * Optional listener. It is null when the one-argument constructor is used, and getCode and
     * userUpdate then skip their success notices.
     */
    private StateInterfaces stateInterfaces;

    public QuickLogin(Context context) {
        this.context = context;
        http2request = new Http2request(context);
    }

    public QuickLogin(final Context context, StateInterfaces stateInterfaces) {
        this.context = context;
        http2request = new Http2request(context);
        this.stateInterfaces = stateInterfaces;
    }

    /**
     * Returns true only for a non-blank number that RegexUtils accepts once all spaces are
     * removed. Each failure shows a toast and returns false, so callers only need to check the
     * result.
     */
    public boolean isPhone(String phone) {
        boolean getIt = false;
        if (TextUtils.isEmpty(phone)
                || phone == null
                || phone.replace(" ", "").equals("")) {
            ToastShow.Show(context, "请输入手机号");
        } else if (!RegexUtils.isPhone(context, phone.replace(" ", ""))) {
            ToastShow.Show(context, "手机号格式不正确");
        } else {
            getIt = true;
        }
        return getIt;
    }

    /**
     * The length check runs on the raw string, so a code with a space, such as "123 456" (7
     * characters), is rejected even though it is not blank.
     */
    public boolean isCode(String code) {
        boolean getIt = false;
        if (TextUtils.isEmpty(code)
                || code == null
                || code.replace(" ", "").equals("")) {
            ToastShow.Show(context, "请输入验证码");
        } else if (code.length() != 6) {
            ToastShow.Show(context, "验证码不正确");
        } else {
            getIt = true;
        }
        return getIt;
    }

    /**
     * Accepts 6 to 16 characters counted as typed, spaces included. Only a null or all-space value
     * gets the empty-password message.
     */
    public boolean isPassWord(String passWord) {
        boolean getIt = false;
        if (passWord == null
                || passWord.replace(" ", "").equals("")) {
            ToastShow.Show(context, "请输入密码");
        } else if (passWord.length() < 6 || passWord.length() > 16) {
            ToastShow.Show(context, "密码在6至16位之间");
        } else {
            getIt = true;
        }
        return getIt;
    }

    /**
     * Lengths are checked on the raw strings, so "111 1111 1111" (13 characters) does not count as
     * 11 and takes the dimmed branch.
     */
    public void setCodeButton(TextView button, String phone, String code) {
        if ((phone == null
                || phone.replace(" ", "").equals("")
                ||
                code == null
                        || code.replace(" ", "").equals("")
                ||
                phone.length() != 11 || code.length() != 6)) {
            button.setClickable(true);
            // #4CFFFFFF is white with alpha 0x4C, about 30% opaque. Both branches leave the button
            // clickable and differ only in this color.
            button.setTextColor(Color.parseColor("#4CFFFFFF"));
        } else {
            button.setClickable(true);
            button.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Uses the same dimming rule for the phone-and-password form. The phone must be exactly 11 raw
     * characters and the password at least 6, with no upper bound here, unlike isPassWord.
     */
    public void setPButton(TextView button, String phone, String passWord) {
        if ((phone == null
                || phone.replace(" ", "").equals(""))
                || (passWord == null
                || passWord.replace(" ", "").equals(""))
                ||
                phone.length() != 11 || passWord.length() < 6) {
            button.setClickable(true);
            button.setTextColor(Color.parseColor("#4CFFFFFF"));
        } else {
            button.setClickable(true);
            button.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Combines the two rules above for the registration form, so all three fields must pass.
     */
    public void setRButton(TextView button, String phone, String code, String passWord) {
        if ((phone == null || phone.replace(" ", "").equals(""))
                || (code == null || code.replace(" ", "").equals(""))
                || (passWord == null || passWord.replace(" ", "").equals(""))
                || phone.length() != 11 || code.length() != 6 || passWord.length() < 6) {
            button.setClickable(true);
            button.setTextColor(Color.parseColor("#4CFFFFFF"));
        } else {
            button.setClickable(true);
            button.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Unlike the three methods above, this one also turns off clicks when the password is blank or
     * shorter than 6 characters.
     */
    public void setPassButton(TextView button, String passWord) {
        if (passWord == null
                || passWord.replace(" ", "").equals("")
                || passWord.length() < 6) {
            button.setClickable(false);
            button.setTextColor(Color.parseColor("#4CFFFFFF"));
        } else {
            button.setClickable(true);
            button.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Takes a length the caller has already measured and swaps both the background drawable and
     * clickability. 13 is the cutoff.
     */
    public void setButton(int lenth, TextView button) {
        if (lenth >= 13) {
            button.setBackgroundResource(R.drawable.textview_red);
            button.setClickable(true);
        } else {
            button.setBackgroundResource(R.drawable.textview_gray);
            button.setClickable(false);
        }
    }

    /**
     * Works like setButton with a cutoff of 6: a length of 5 gives the gray disabled state and a
     * length of 6 gives the red enabled one.
     */
    public void setButtonPass(int lenth, TextView button) {
        if (lenth >= 6) {
            button.setBackgroundResource(R.drawable.textview_red);
            button.setClickable(true);
        } else {
            button.setBackgroundResource(R.drawable.textview_gray);
            button.setClickable(false);
        }
    }

    /**
     * Any non-empty code (length 1 or more) plus a password of at least 6 enables the button.
     */
    public void setEditPass(int code, int pass, TextView button) {
        if (code >= 1 && pass >= 6) {
            button.setBackgroundResource(R.drawable.textview_red);
            button.setClickable(true);
        } else {
            button.setBackgroundResource(R.drawable.textview_gray);
            button.setClickable(false);
        }
    }

    /*
    * 获取验证码
    * */
    public void getCode(String phone) {
        // Unlike isPhone, no format check is done here. Spaces are stripped only when the request
        // bean is built.
        if (phone == null || phone.equals("")) {
            ToastShow.Show(context, "请输入手机号");
            return;
        }
        Phone bean = new Phone();
        bean.setPhone(phone.replace(" ", ""));
        http2request.getCode(bean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The response body is ignored, and success is only reported to the optional
                // listener.
                if (stateInterfaces != null)
                    stateInterfaces.success("发送成功");
            }

            @Override
            public void error(Context context, int err, String message) {
                ToastShow.Show(QuickLogin.this.context, message);

            }
        });
    }

    /*
       * 注册
       * */
    public void Register(String phone, String verification_code, MyLogin myLogin) {
        // The account is created with a generated 16-digit password, so the user signs up with
        // phone and code only. authInfo later keeps that password because signup already carries
        // one.
        final SignUp signup = new SignUp();
        signup.setPhone(phone.replace(" ", ""));
        signup.setPasswd(passWrodRandom());
        signup.setVerification_code(verification_code);
        http2request.signUp(signup, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The flag is set as soon as sign-up succeeds, ahead of the asynchronous authInfo
                // and getResume requests.
                MySharedPreferences.WritBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN, true);
                authInfo(context, signup);
                // -1 is passed through to MyLogin.close as the login type for a fresh
                // registration.
                getResume(myLogin, -1);
            }

            @Override
            public void error(Context context, int err, String message) {
                ToastShow.Show(QuickLogin.this.context, message);
            }
        });
    }
    /*
    * 登录
    * */

    public void userLogin(final String phone, final String passwd, final String verification_code, final int isMessage, final MyLogin myLogin) {
        // isMessage selects the mode. With 2, the request goes without a password, and after login
        // the passwd argument is set as the account password. With 0, a 404 reply leads to
        // registration. Any other value sends the password as given.
        final SignUp signup = new SignUp();
        if (phone == null || phone.equals("") || phone.replace(" ", "").equals("")) {
            ToastShow.Show(context, "请输入手机号");
            return;
        }
        signup.setPhone(phone.replace(" ", ""));
        if (isMessage == 2) {
            signup.setPasswd(null);
        } else {
            signup.setPasswd(passwd);
        }

        signup.setVerification_code(verification_code);
        http2request.userLogin(signup, new Http2Interface() {
            @Override
            public void ok(String string) {
                MySharedPreferences.WritBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN, true);
                // Restores the password held back in mode 2, so that authInfo saves it instead of
                // the server's value.
                signup.setPasswd(passwd);
                // getResume and authInfo each start their own request, so their callbacks may
                // finish in either order.
                getResume(myLogin, isMessage);
                authInfo(context, signup);
                if (isMessage == 2) {
                    userUpdate("passwd", passwd);
                }
            }

            @Override
            public void error(Context context, int err, String message) {
                // With err 404 in mode 0, the same phone and code go to Register, which creates
                // the account and completes the login through its own success path.
                if (err == 404 && isMessage == 0) {
                    QuickLogin.this.Register(phone, verification_code, myLogin);
                } else {
                    ToastShow.Show(context, message);
                }

            }
        });
    }

    /*
    * 设置密码
    * */
    public void userUpdate(String name, String passwd) {
        // On success, the SignUp stored in preferences is reloaded, given the new password and
        // saved back, so automaticLogon sends it next time.
        Update update = new Update();
        update.setName(name);
        update.setPasswd(passwd);
        http2request.userUpdate(update, new Http2Interface() {
            @Override
            public void ok(String string) {
                SignUp sign = SignUp.getSPbean(context);
                sign.setPasswd(passwd);
                SignUp.saveSPbean(context, sign);
                if (stateInterfaces != null)
                    stateInterfaces.success("设置成功");
            }

            @Override
            public void error(Context context, int err, String message) {
                super.error(context, err, message);
            }
        });
    }

    /*
    * 获得简历
    * */
    public void getResume(final MyLogin myLogin, final int LoginType) {
        // Resume id 0 is sent, and the id used below is read from the parsed reply.
        Resume_Id resume_id = new Resume_Id();
        resume_id.setResume_id(0);
        http2request.getResume(resume_id, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<ResumeBean> resumeBean = new HttpJsonBean<>(string, ResumeBean.class);
                if (resumeBean != null && resumeBean.getBean() != null) {
                    // The name falls back to the resume's phone when it is null. The uPhone
                    // argument comes from the SignUp saved in preferences, not from the resume.
                    setGrowingIOCS(resumeBean.getBean().getId() + "", SignUp.getSPbean(context).getPhone(), resumeBean.getBean().getName() != null ? resumeBean.getBean().getName() : resumeBean.getBean().getPhone(), GetAddressInfo.getCityName(context));
                }
                // This check guards the local save, the push alias and the Bugly user id, which
                // all depend on the resume just parsed.
                if (resumeBean != null && resumeBean.getBean() != null) {
                    ResumeBean.savaResume(context, resumeBean.getBean());
                    //推送
                    YunBaTools.setAlias(context, resumeBean.getBean().getId());
                    //bugly
                    CrashReport.setUserId(resumeBean.getBean().getPhone());
                }
                // close is called for every successful response, with or without a parsed resume.
                // LoginType is the value the caller passed, which is -1 after registration.
                myLogin.close(LoginType);
            }
        });
    }

    /**
     * Sets GrowingIO custom variables 1, 3, 4 and 6 to the user's id, name, city and phone, then
     * logs the same values.
     */
    public void setGrowingIOCS(String user_id, String uPhone, String uName, String address) {
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.setCS1("user_id", user_id);//id
        growingIO.setCS3("user_name", uName);
        growingIO.setCS4("user_address", address);//地址
        growingIO.setCS6("user_phone", uPhone);//电话
        Log.e("yjz", "保存了setGrowingIOCS：" + user_id + "," + uPhone + "," + uName + "," + address);
    }

    /*
    * 默认登录
    * */
    public static void automaticLogon(final Context mcontext) {
        // Static, so it can run without a login screen. It sends the SignUp last saved by authInfo
        // or userUpdate as the login request.
        Http2request http2request = new Http2request(mcontext);
        http2request.userLogin(SignUp.getSPbean(mcontext), new Http2Interface() {
            @Override
            public void ok(String string) {
                // On success, the saved credentials are refreshed through authInfo, and the user
                // profile is loaded by a presenter whose pull callback does nothing.
                CrashReport.setUserId(SignUp.getSPbean(mcontext).getPhone());
                authInfo(mcontext, SignUp.getSPbean(mcontext));
                ResumePresenterImp resumePresenterImp = new ResumePresenterImp(new ResumePresenter() {
                    @Override
                    public void pull() {

                    }
                });
                resumePresenterImp.getUser(mcontext);
            }

            @Override
            public void error(Context context, int err, String message) {
                super.error(context, err, message);
                // On failure, the login flag is cleared and every OkGo cookie is removed, so later
                // requests start without a session.
                MySharedPreferences.WritBoolean(Atteribute.ISLOGIN, Atteribute.ISLOGIN, false);
                OkGo.getInstance().getCookieJar().getCookieStore().removeAllCookie();
            }
        });

    }

    /*
    * 随机密码
    * */
    public String passWrodRandom() {
        // Each of the 16 iterations appends one digit from 0 to 9 drawn from SecureRandom, so the
        // result is always a 16-character numeric string such as "4071938265501837".
        Random rand = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(rand.nextInt(10));
        }
        return sb.toString();
    }

    /*
    * 获取认证信息并保存登录信息
    * */
    public static void authInfo(final Context mcontext, final SignUp sign) {
        // Fetches the account's auth data. The SignUp is saved to preferences only when this
        // request succeeds.
        Http2request ht = new Http2request(mcontext);
        ht.authInfo(new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<AuthBean> auth = new HttpJsonBean<>(string,
                        AuthBean.class);
                // A password already set on sign is kept, and only a null or empty one is replaced
                // with the server's. So Register's random password and userLogin's typed one take
                // precedence.
                if (sign.getPasswd() == null || sign.getPasswd().equals(""))
                    sign.setPasswd(auth.getBean().getPasswd());
                SignUp.saveSPbean(mcontext, sign);

            }
        });
    }

}
