/*
 * Customer-service chat screen that pages KefuMsgBean history through Http2request.loadMessages
 * and sends new text through sendKfMessage. onCreate registers this activity with the
 * application's ImReceiver and onDestroy removes it, so pushed messages of type 8 reach onMessage
 * only while the screen exists. A fresh load replaces the list and scrolls to the newest entry.
 * Pull-to-refresh fetches the next page and places it above the current messages. After a send
 * succeeds, the first page is reloaded and the sent text is stored locally as a YuBaBean on an io
 * thread.
 */
package com.melvoza.independence.ui.activity.news2_0;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.KefuMsgBean;
import com.teldezo.dlrbase.bean.PageBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.msg.MainNewBean;
import com.teldezo.dlrbase.bean.msg.MsgContentBean;
import com.teldezo.dlrbase.bean.msg.SendKfMsgBean;
import com.teldezo.dlrbase.uiview.listview.SmoothMsgListView;
import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.receiver.ImReceiver;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.adapter.news2_0.KeFuAdapter;
import com.melvoza.independence.yunba.YuBaBean;
import com.melvoza.independence.yunba.YunBaSugarTool;
import com.growingio.android.sdk.agent.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KeFuActivity extends TitleBackActivity implements SmoothMsgListView.ISmoothListViewListener, ImReceiver.Messager {

    LinearLayout linearLayout;
    ImageView image;
    SmoothMsgListView listView;
    EditText editText;

    KeFuAdapter keFuAdapter;
    private List<KefuMsgBean> list;
    Http2request http2request;

    SimplePageHlep simplePageHlep;

    /**
     * Set when a send starts and cleared in both the ok and the error callback.
     */
    boolean isSending = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        simplePageHlep = new SimplePageHlep();
        http2request = new Http2request(this);

        setContentView(R.layout.activity_ke_fu);
        editText = (EditText) findViewById(R.id.editText);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        listView = (SmoothMsgListView) findViewById(R.id.listview);
        // onLoadMore does nothing here; older history is fetched by pull-to-refresh, which calls
        // loadMsg(true).
        listView.setLoadMoreEnable(false);
        listView.setSmoothListViewListener(this);
        image = (ImageView) findViewById(R.id.image);
        list = new ArrayList<>();
        keFuAdapter = new KeFuAdapter(this,list);
        listView.setAdapter(keFuAdapter);
        setBack();
        setTitle("客服小独");
        loadMsg(false);

        ApplicationI app = ApplicationI.getInstance();
        // From here until onDestroy, incoming type 8 pushes trigger onMessage.
        app.getImReceiver().setMessager(this,this);

        // Marks stored type 8 messages as read, subscribed without handlers.
        YunBaSugarTool.read(8).subscribe();

    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy stops pushes from reaching a screen that is being torn
        // down.
        ApplicationI.getInstance().getImReceiver().clearMessager(this);
        super.onDestroy();
    }

    private void loadMsg(final boolean isMore) {

        // The page is read once and captured, so the callback reports to loadOk the same page
        // number this request used.
        final int page = simplePageHlep.getPage(isMore);
        PageBean pageBean = new PageBean();
        pageBean.setPage(page);
        http2request.loadMessages(pageBean, new Http2Interface() {

            @Override
            public void ok(String string) {

                listView.stopRefresh();

                HttpJsonBean<KefuMsgBean> jsonBean = new HttpJsonBean<>(string,KefuMsgBean.class);
                List<KefuMsgBean> loadList = jsonBean.getBeanList();
                if(!isMore)
                {
                    list.clear();
                    // A fresh load keeps the view pinned to the newest message; loading older
                    // pages disables the transcript mode so the view does not jump to the bottom.
                    listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                }
                else
                {
                    listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                }

                // Each item is inserted at index 0, so the batch is reversed and put before the
                // existing messages: a response [A, B, C] on top of [X] gives [C, B, A, X].
                for (int i = 0; i < loadList.size(); i++) {
                    list.add(0,loadList.get(i));
                }

                simplePageHlep.loadOk(page,isMore == false);
                setPaixu(list);
                keFuAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(Context context, int error_code, String message) {
                super.error(context, error_code, message);
                listView.stopRefresh();
                // Stacking is recomputed even on failure so the layout matches whatever the list
                // holds.
                setPaixu(list);
            }
        });
    }



    public void sedMsg(View view) {

        // Blocks a second send while one request is in flight. The flag is cleared in ok and error.
        if(isSending)
            return;

        // Runs of line breaks collapse to one, so "hi\n\n\nyo" is sent as "hi\nyo"; the text is
        // not trimmed, so a lone line break still passes the empty check.
        String msgStr = VdsAgent.trackEditTextSilent(editText).toString().replaceAll("\n{1,}","\n");

        Log.e("yjz","4:"+msgStr);

        if (TextUtils.isEmpty(msgStr)) {
            VdsAgent.showToast(Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT));
            return;
        }

        final SendKfMsgBean bean = new SendKfMsgBean();
        // Messages are addressed to the admin id taken from the metadata manager.
        bean.setTo_id(MetaDataManager.getInstance(this).getAdmin_id_xiaokui());
        bean.setContent(msgStr);


        isSending = true;
        // The grey icon signals a send in progress; both callbacks restore the black one.
        image.setImageResource(R.drawable.gary_feji);
        http2request.sendKfMessage(bean, new Http2Interface() {
            @Override
            public void ok(String string) {

                isSending = false;
                editText.setText("");
                image.setImageResource(R.drawable.black_feiji);

                // The list is rebuilt from the server so the sent message appears in its server
                // order.
                loadMsg(false);

                saveSendMsg(bean);
            }

            @Override
            public void error(Context context, int error_code, String message) {
                super.error(context, error_code, message);
                isSending = false;
                image.setImageResource(R.drawable.black_feiji);
            }
        });

    }

    /**保存数据到数据库*/
    private void saveSendMsg(SendKfMsgBean bean){

        // Type 8 matches messageType, so the saved record belongs to this chat; time is stored in
        // seconds.
        final YuBaBean yuBaBean = new YuBaBean();

        yuBaBean.setType(8);
        yuBaBean.setFrom_id(1);
        yuBaBean.setFrom_type(2);
        yuBaBean.setTime(System.currentTimeMillis()/1000);
        yuBaBean.isRead = 2;
        yuBaBean.resume_id = ResumeBean.getResume(this).getId();

        MsgContentBean contentBean = new MsgContentBean();
        contentBean.setAlert(bean.getContent());

        yuBaBean.setContent(JSON.toJSONString(contentBean));

        // save runs on an io thread; the observable emits nothing and only completes, so the
        // subscriber needs no handlers.
        Observable.create(new ObservableOnSubscribe<String >() {

            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                yuBaBean.save();
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for the next, older page, which loadMsg prepends.
        loadMsg(true);
    }

    @Override
    public void onLoadMore() {

    }





    @Override
    public void onMessage(YuBaBean msg) {
        // Each push reloads the first page and marks type 8 messages read again, since the user is
        // looking at them.
        loadMsg(false);
        YunBaSugarTool.read(8).subscribe();
    }

    @Override
    public void onUnRead(int count) {

    }

    @Override
    public int[] messageType() {
        // This screen receives only type 8 messages from ImReceiver.
        return new int[]{8};
    }

    @Override
    public void findMainNewBean(MainNewBean bean) {

    }



    /**
     * With fewer than 3 messages the list fills from the top; from 3 onwards it is anchored to the
     * bottom like a chat, so 2 messages sit at the top and 3 sit at the bottom.
     */
    public void setPaixu(List<KefuMsgBean> list)
    {
        if(list.size() < 3)
            listView.setStackFromBottom(false);
        else
            listView.setStackFromBottom(true);
    }
}
