/*
 * Search screen with a text box, a header of hot-word chips in a FlowLayout, and a list of the
 * user's past searches with a footer clear button. Every chosen term goes through startinten to
 * ResultsActivity with request code 101: a typed term, a tapped chip or a tapped history row. On
 * return from that screen the history is reloaded. SearchPreenterImp supplies the data, and hot()
 * and Search() fill the chips and the sdatas list behind the adapter. delete() and the clear
 * button shrink that list locally before asking the presenter to remove the stored records, and
 * the footer shows only while sdatas has entries.
 */
package com.melvoza.independence.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.response.MetaBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.home.SearchPreenter;
import com.melvoza.independence.myview.FlowLayout;
import com.melvoza.independence.ui.adapter.home.SearchAdapeter;
import com.melvoza.independence.ui.presenter.home.SearchPreenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends TitleBackActivity implements View.OnClickListener, SearchPreenter{
    private ImageView imageView;
    private EditText ed_content;
    private TextView btn_search,btn_clear;
    private ListView listView;
    private FlowLayout flowLayout;
    private TextView tv;
    private View vf;
    private SearchAdapeter searchAdapeter;
    /**
     * History rows shown by searchAdapeter, which receives this list at construction; each change
     * here is followed by notifyDataSetChanged so the list redraws.
     */
    private List<MetaBean.SearchHotBean> sdatas = new ArrayList<>();
    private SearchPreenterImp searchPreenterImp;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        init();
    }

    private void init() {
        imageView = (ImageView) findViewById(R.id.back_bt_id);
        imageView.setOnClickListener(this);
        ed_content = (EditText) findViewById(R.id.ed_content);
        btn_search = (TextView) findViewById(R.id.tv_search);
        btn_search.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lt_view);
        // Adding a header shifts item positions: the header takes position 0, so history entry k
        // appears at position k+1.
        View v = LayoutInflater.from(this).inflate(R.layout.head_listsearch, null);
        flowLayout = (FlowLayout) v.findViewById(R.id.flowlayout);
        listView.addHeaderView(v);
        vf = LayoutInflater.from(this).inflate(R.layout.foot_listsearch, null);
        btn_clear = (TextView) vf.findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(this);
        listView.addFooterView(vf);
        // The footer starts hidden; Search() shows it once history entries arrive.
        vf.setVisibility(View.GONE);
        searchAdapeter  = new SearchAdapeter(this,sdatas,this);
        listView.setAdapter(searchAdapeter);
        searchAdapeter.notifyDataSetChanged();
        searchPreenterImp = new SearchPreenterImp(this);
        // Hot words and history are requested once here; history is requested again in
        // onActivityResult.
        searchPreenterImp.getHotWord(this);
        searchPreenterImp.getMyRecord(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // position 0 is the header, size()+1 is the footer
                if(i != 0 && i != sdatas.size()+1){
                    // Row position i maps to sdatas index i-1 because of the header, e.g. tapping
                    // position 1 searches sdatas.get(0).
                    startinten(sdatas.get(i-1).getContent());
                }
            }
        });
        ed_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean onkey = false;
                // Only the ENTER key-down acts, so the matching key-up does not start a second
                // search; a null event falls through and returns false.
                if(keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                    // Input is trimmed, so whitespace-only text counts as empty and shows the
                    // prompt instead of searching.
                    String str = VdsAgent.trackEditTextSilent(ed_content).toString().trim();
                    if(TextUtils.isEmpty(str)){
                        Showmsg("请输入搜索内容");
                    }else{
                        startinten(str);
                        onkey = true;
                    }

                }
                // The event is consumed only when a search was actually launched.
                return onkey;
            }
        });
    }
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.back_bt_id:
                finish();
                break;
            case R.id.tv_search:
                String str = VdsAgent.trackEditTextSilent(ed_content).toString().trim();
                if(TextUtils.isEmpty(str)){
                    Showmsg("请输入搜索内容");
                }else{
                    startinten(str);
                }
                break;
            // Clears the history locally first so the list empties at once, then asks the
            // presenter to delete all stored records.
            case R.id.btn_clear:
                sdatas.clear();
                searchAdapeter.notifyDataSetChanged();
                if(sdatas.size() == 0){
                    vf.setVisibility(View.GONE);
                }
                searchPreenterImp.deteleAllRecord(this);
                break;
        }
    }

    @Override
    public void hot(List<MetaBean.SearchHotBean> datas) {
        if(datas != null){
            for (MetaBean.SearchHotBean mate:datas){
                settext(mate.getContent());
            }
        }


    }

    @Override
    public void Search(List<MetaBean.SearchHotBean> data1) {
        if(sdatas.size() != 0){
            sdatas.clear();
            searchAdapeter.notifyDataSetChanged();
        }

        for (MetaBean.SearchHotBean date:data1){
            sdatas.add(date);
            searchAdapeter.notifyDataSetChanged();
        }

        if(data1.size() == 0){
            vf.setVisibility(View.GONE);
        }else{
            vf.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void delete(int id,int num) {
        sdatas.remove(num);
        searchAdapeter.notifyDataSetChanged();
        if(sdatas.size() == 0){
            vf.setVisibility(View.GONE);
        }
        searchPreenterImp.deteleRecordontext(this,id);
    }

    /**
     * All three search paths end here; request code 101 is what onActivityResult matches to
     * refresh the history.
     */
    private void startinten(String str){
        Intent intent = new Intent(this,ResultsActivity.class);
        intent.putExtra("content",str);
        startActivityForResult(intent,101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            // History is reloaded regardless of resultCode or the returned data.
            case 101:
                searchPreenterImp.getMyRecord(this);
                break;
        }
    }

    /**
     * Builds one chip: a single-line TextView 30dp tall (mpaddingVertical is used as the height,
     * not as padding), with 15dp side padding and 10dp/5dp margins, appended to the flow layout.
     */
    public void settext(String seaarchtext){

        int mpaddingVertical = dp2px(this,30);
        int mpaddingHorizontal = dp2px(this,15);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT
                , mpaddingVertical);
        lp.setMargins(dp2px(this,10), dp2px(this,5), dp2px(this,10), dp2px(this,5));
        // The tv field is replaced on every call, so it refers only to the last chip built; the
        // click listener reads the tapped view's text instead of this field.
        tv = new TextView(this);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                startinten(((TextView)view).getText().toString().trim());
            }
        });
        tv.setPadding(mpaddingHorizontal, 0, mpaddingHorizontal, 0);
        tv.setTextColor(Color.parseColor("#7d7d7d"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setText(seaarchtext);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setLines(1);
        tv.setBackgroundResource(R.drawable.textview_gray_bg);
        flowLayout.addView(tv,lp);
    }

}
