/*
 * Builds and shows the app's modal dialogs and returns each user choice through a callback
 * interface passed in by the caller. Two patterns are used: most methods create an AlertDialog,
 * show it, then replace its window content with a custom layout and wire click listeners on views
 * found in that window; the others use AlertDialog.Builder buttons. Most click handlers both
 * dismiss the dialog and call the callback, in an order that varies by method. The class holds no
 * state, so one instance can serve any number of dialogs; isName is the static check behind the
 * name-input dialog.
 */
package com.melvoza.independence.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.utils.ScreenUtils;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.Citypersenter;
import com.melvoza.independence.interfaces.DialogClike;
import com.melvoza.independence.interfaces.SetStringPresenter;
import com.melvoza.independence.interfaces.WindowButton;
import com.melvoza.independence.interfaces.dialog.RetrnStrInterface;
import com.melvoza.independence.interfaces.resume.Resume;
import com.melvoza.independence.mvp.interfaces.sign.SignMvpPersenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DialgTools {

    /**
     * 删除按钮
     * @param dialogClike
     * @param index
     * @param context
     */
    public void deletDialog(final DialogClike dialogClike, final int index, final Context context, String msg){
        // The dialog is created and shown before its window content is replaced. AlertDialog
        // installs its own layout when it is first shown, so content set earlier would be
        // overwritten, and findViewById would not find the custom views.
        final AlertDialog dialog=new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.deletlayout);
        TextView name = (TextView) window.findViewById(R.id.name);
        ViewGroup.LayoutParams params = name.getLayoutParams();
        // The width comes from ScreenUtils in pixels, so the delete text spans the full screen
        // width whatever the layout file sets.
        params.width= ScreenUtils.getScreenWidth(context);
        name.setLayoutParams(params);
        name.setText(msg);
        name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The callback runs before dismiss and gets back the index the dialog was opened
                // with, so the caller knows which item to act on.
                dialogClike.retrunIndex(index);
                dialog.dismiss();
            }
        });
    }

    /**==
     *   注册个人信息弹出框，兼职地址显示框(ok==true,no==false)，返回给dialogint(0,1)
     * @param positiveListener
     */
    public void baseOkNoDialog(Context context, String title,String msg,String positiveButtonStr, String negativeButtonStr,
                               DialogInterface.OnClickListener positiveListener){
        AlertDialog.Builder   mDialog=new AlertDialog.Builder(context);
        mDialog.setTitle(title);

        mDialog.setMessage(msg);
        // Both buttons share one listener, which tells them apart by its which argument:
        // DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). The builder dismisses the
        // dialog after either click.
        mDialog.setPositiveButton(positiveButtonStr, positiveListener);
        mDialog.setNegativeButton(negativeButtonStr,positiveListener);
        mDialog.create().show();
    }

    /**
     *注册个人信息阅读协议
     * @param context
     * @param title
     * @param msg
     * @param agreement
     * @param positiveButtonStr
     * @param negativeButtonStr
     * @param listener
     */
    public void agreementDialog(Context context, String title, String msg,
                                Spanned agreement, String positiveButtonStr, String negativeButtonStr,
                                final View.OnClickListener listener){
        AlertDialog.Builder mDialog=new AlertDialog.Builder(context);
        // The view is inflated with no parent because the builder attaches it through setView.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        ((TextView) v.findViewById(R.id.tv_title)).setText(title);
        ((TextView) v.findViewById(R.id.tv_message)).setText(msg);

        TextView tv_agreement = (TextView) v.findViewById(R.id.tv_agreement);
        tv_agreement.setText(agreement);

        Button btn_negative = (Button) v.findViewById(R.id.btn_negative);
        btn_negative.setText(negativeButtonStr);
        Button btn_positive = (Button) v.findViewById(R.id.btn_positive);
        btn_positive.setText(positiveButtonStr);
        mDialog.setView(v);
        // The dialog is created before the click listeners are set, so that each listener can
        // capture it and dismiss it.
        final android.support.v7.app.AlertDialog alertDialog = mDialog.create();
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three views share the caller's listener, which must tell them apart by
                // v.getId(). Tapping the agreement text leaves the dialog open, while both buttons
                // also dismiss it.
                listener.onClick(v);
            }
        });
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                alertDialog.dismiss();
            }
        });
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * 简历弹出框显示
     * @param mcontext  上下文
     * @param resume   返回上一页和继续完善资料
     * @param string  提示信息前缀
     */
    public void showResume(Context mcontext, final Resume resume,String string){
        final AlertDialog dialog = new AlertDialog.Builder(mcontext).create();
        dialog.show();
        Window window =dialog.getWindow();
        window.setContentView(R.layout.resume_commit);
        TextView next=(TextView) window.findViewById(R.id.tv_cancel);
        TextView exit=(TextView) window.findViewById(R.id.tv_perfect);
        TextView msg=(TextView) window.findViewById(R.id.tv_msg);
        // The message is the caller's prefix joined to a fixed prompt; with a null prefix the text
        // starts with "null".
        msg.setText(string+",请去完善!");
        // The view held as exit is tv_perfect, and its click calls resume.next(); the view held as
        // next is tv_cancel, and its click calls resume.exit().
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resume.next();
                dialog.dismiss();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resume.exit();
                dialog.dismiss();
            }
        });
    }

    /**
     * 弹出面试失败框
     * @param context
     */
    public void mvpMianshi(Context context){
        // No listener is set, so this dialog closes only through the default cancel behaviour,
        // such as the back key or a touch outside.
        AlertDialog dialog=new AlertDialog.Builder(context).create();
        dialog.show();
        Window window= dialog.getWindow();
        window.setContentView(R.layout.mvp_mian_shi);
    }

    /**
     * 提醒登陆的框
     * @param mcontext
     */
    public void showLogin(final Context  mcontext){
        final AlertDialog dialog=new AlertDialog.Builder(mcontext).create();
        dialog.show();
        Window window=dialog.getWindow();
        window.setContentView(R.layout.showlogin);
        // Only the close icon is wired, and it dismisses the dialog without any callback.
        ImageView iv_delete=(ImageView)window.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void showInsurance(final Context  mcontext, final SetStringPresenter setStringPresenter){
        final AlertDialog dialog=new AlertDialog.Builder(mcontext).create();
        dialog.show();
        Window window=dialog.getWindow();
        window.setContentView(R.layout.show_insurance);
        // The text shown in tv4 is read at click time and handed to setUrl, so the layout's text
        // decides what the caller receives.
        final TextView btn_call=(TextView)window.findViewById(R.id.tv4);
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setStringPresenter.setUrl(btn_call.getText().toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * 签到成功弹出框
     * @param mcontext
     */
    public void showsignSuccess(final Context mcontext, final WindowButton windowButton){
        final AlertDialog dialog=new AlertDialog.Builder(mcontext).create();
        dialog.show();
        Window window=dialog.getWindow();
        window.setContentView(R.layout.showsignsuccess);
        TextView tv_See=(TextView)window.findViewById(R.id.tv3);
        TextView tv_cancel=(TextView)window.findViewById(R.id.tv4);
        tv_See.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the dialog is dismissed before the callback runs, so confirm or cancel can
                // open another dialog without this one still on screen.
                dialog.dismiss();
                windowButton.confirm();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                windowButton.cancel();
            }
        });
    }

    /**
     * 签到弹出框
     * @param mcontext
     */
    public void showSignWindow(final Context mcontext, final SignMvpPersenter signMvpPersenter){
        final AlertDialog dialog=new AlertDialog.Builder(mcontext).create();
        dialog.show();
        Window window=dialog.getWindow();
        window.setContentView(R.layout.showsignwindow);
        TextView btn_to=(TextView) window.findViewById(R.id.btn_towrok);
        TextView btn_off=(TextView)window.findViewById(R.id.btn_offwrok);
        btn_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in showsignSuccess, dismiss comes first, then the presenter's towork for
                // btn_towrok or offwork for btn_offwrok.
                dialog.dismiss();
                signMvpPersenter.towork();
            }
        });
        btn_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                signMvpPersenter.offwork();
            }
        });
    }

    /**
     * 对话框显示,切换城市
     * @param mcontext
     * @param city  当前城市名字
     */
    public void showCity(final Context mcontext, final String city, final Citypersenter citypersenter){
        android.support.v7.app.AlertDialog.Builder build=new android.support.v7.app.AlertDialog.Builder(mcontext);
        // The city name is placed inside the fixed message text. The same value goes to ok when
        // the user switches and to error when they decline.
        build.setMessage("您当前所在城市是"+city+"是否切换?");
        build.setTitle("温馨提示");
        build.setPositiveButton("切换",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                citypersenter.ok(city);
                dialogInterface.dismiss();
            }
        });
        build.setNegativeButton("不切换",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                citypersenter.error(city);
                dialogInterface.dismiss();
            }
        });
        build.create().show();
    }
     /**
     * 对话框显示,更换兼职地址
     * @param mcontext
     */
    public void showaddress(final Context mcontext, final Citypersenter citypersenter){
        android.support.v7.app.AlertDialog.Builder build=new android.support.v7.app.AlertDialog.Builder(mcontext);
        build.setMessage("您确定要更换工作地址?");
        build.setTitle("温馨提示");
        build.setPositiveButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Both buttons call the same Citypersenter methods as showCity, but with an empty
                // string as the argument.
                citypersenter.ok("");
                dialogInterface.dismiss();
            }
        });
        build.setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                citypersenter.error("");
                dialogInterface.dismiss();
            }
        });
        build.create().show();
    }

    /**
     * 对话框动画
     * @param v
     * @param duration  时间
     * @param size 大小
     */
    public void openAnimation(View v,float duration,float size){
        // Both axes get duration / 100 * size. For example, duration 50 and size 1.2 give a scale
        // of 0.6, and duration 100 gives exactly size.
        v.setScaleX(duration/100f*size);
        v.setScaleY(duration/100f*size);
    }

    /**
     * 显示提示信息
     * @param mcontext
     * @param StrTitle
     * @param StrPositive
     * @param StrNegative
     */
    public void showWindowButton(final Context mcontext,String StrTitle,String StrPositive,String StrNegative,
                                 final WindowButton windowButton){
        android.support.v7.app.AlertDialog.Builder build=new android.support.v7.app.AlertDialog.Builder(mcontext);
        // StrTitle is shown as the message body, while the title bar always reads the fixed prompt
        // text.
        build.setMessage(StrTitle);
        build.setTitle("温馨提示");
        build.setPositiveButton(StrPositive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The callback runs before dismiss, the reverse of the order in showsignSuccess.
                windowButton.confirm();
                dialogInterface.dismiss();
            }
        });
        build.setNegativeButton(StrNegative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                windowButton.cancel();
                dialogInterface.dismiss();
            }
        });
        build.create().show();
    }

    /**
     * 认证弹出框
     * @param mcontext
     */
    public void renzheng(final Context mcontext,final WindowButton windowButton){
        final AlertDialog dialog=new AlertDialog.Builder(mcontext).create();
        dialog.show();
        Window window= dialog.getWindow();
        window.setContentView(R.layout.renzheng_dialog);
        TextView btn=(TextView) window.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The single button confirms and closes. There is no cancel callback, so a
                // back-key cancel reaches the caller as nothing.
                windowButton.confirm();
                dialog.dismiss();
            }
        });
    }

    /**
     * 输入姓名
     * @param mContext
     * @param strInterface
     */
    public void shuruDialog(final Context mContext,final RetrnStrInterface strInterface){
        final AlertDialog dialog=new AlertDialog.Builder(mContext).create();
        dialog.show();
        Window window= dialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window take input-method focus, so together with
        // the always-visible mode below, the soft keyboard can open for the name field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置输入法显示模式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setContentView(R.layout.shuru_dialog);
        final TextView ok=(TextView)window.findViewById(R.id.ok);
        TextView no=(TextView)window.findViewById(R.id.no);
        final EditText  name=(EditText)window.findViewById(R.id.name);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An invalid name only shows a toast and leaves the dialog open for another try. A
                // valid one dismisses the dialog first and then passes the text to ok.
                if(!isName(name.getText().toString())){
                    Toast.makeText(mContext, "请输入本人的真实姓名", Toast.LENGTH_SHORT).show();
                }else {
                    dialog.dismiss();
                    strInterface.ok(name.getText().toString());
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog and reports back without reading the field.
                dialog.dismiss();
                strInterface.cancel();
            }
        });
    }

    /**
     * 姓名判断
     * @param name
     * @return
     */
    public static boolean isName(String name){
        boolean flag=false;
        // Returns false unless the name has 2 to 5 characters and every one is a CJK ideograph in
        // U+4E00–U+9FA5 or U+F900–U+FA2D. A null name throws NullPointerException here, outside
        // the try block.
        if ((name.length() >= 2) && (name.length() <= 5)) {
            try {
                // For example, a two-ideograph string passes, a single ideograph fails on length,
                // and "Tom" fails the pattern. Any exception leaves flag false.
                Pattern p = Pattern.compile("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$");
                Matcher m = p.matcher(name);
                flag = m.matches();
            } catch (Exception ex) {

            }
        }
        return flag;

    }
}
