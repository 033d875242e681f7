/*
 * School search screen: each edit of the text field sends a query with spaces removed, and
 * schoolData fills the list shown below a header row. On start, if the stored city name has at
 * least two characters, that name minus its last character is sent as the first query. Tapping a
 * result builds a new StudentInfo from that school's name and id and passes it to SchoolResume
 * with SchoolExperienceActivity and the launcher's "isMvp" flag. When a started activity returns
 * request and result code 991, its data is passed back as this screen's result and the screen
 * closes.
 */
package com.melvoza.independence.ui.activity.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.resume.SchoolBean;
import com.melvoza.independence.beans.resume.StudentInfo;
import com.melvoza.independence.interfaces.resume.ScearchSchool;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.SchoolResume;
import com.melvoza.independence.ui.adapter.resume.AdapterSchool;
import com.melvoza.independence.ui.presenter.resume.SchoolChoicePresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolActivity  extends TitleBackActivity implements TextWatcher,ScearchSchool,View.OnClickListener {
    private  EditText editText;
    private  TextView textView;
    private  ImageView iv_back;
    private TextView cancel;
    private  ListView listView;
    private SchoolChoicePresenterImp schoolChoice;
    private AdapterSchool adapterSchool;
    /**
     * Shared with AdapterSchool and changed in place; click positions are mapped onto it after
     * skipping the header.
     */
    private ArrayList<SchoolBean> data=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitysearchschool);
        init();
    }

    private void init(){
        editText= (EditText) findViewById(R.id.ed_content);
        editText.addTextChangedListener(this);
        iv_back= (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        cancel= (TextView) findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);
        listView= (ListView)findViewById(R.id.lt_view);
        LayoutInflater layoutInflater= LayoutInflater.from(this);
        // The header holds the results caption. It starts INVISIBLE and schoolData shows it only
        // while there are results.
        View view1=layoutInflater.inflate(R.layout.listschoolhead,null);
        textView= (TextView) view1.findViewById(R.id.tv_title);
        textView.setText("以下是搜索结果");
        textView.setVisibility(View.INVISIBLE);
        // The header takes list position 0 and shifts every result down by one, which the click
        // handler undoes with position-1.
        listView.addHeaderView(view1);
        adapterSchool=new AdapterSchool(this,data,true);
        listView.setAdapter(adapterSchool);
        adapterSchool.notifyDataSetChanged();
        schoolChoice=new SchoolChoicePresenterImp(this);
        // Example: a three-character city name is sent as its first two characters. A name shorter
        // than two characters sends no initial query, and the list stays empty until the user
        // types.
        if (GetAddressInfo.getCityName(this).length()>=2){
                 schoolChoice.getSchoolData(this,GetAddressInfo.getCityName(this).substring(0,GetAddressInfo.getCityName(this).length()-1));
        }
        setListView();
    }
    private void setListView(){
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position 0 is the list header
                if(position!=0){
                    StudentInfo studentInfo=new StudentInfo();
                    // position-1 skips the header, so tapping position 1 selects data.get(0).
                    studentInfo.setSchool(data.get(position-1).getName());
                    studentInfo.setSchool_id(data.get(position-1).getId());
                    // "isMvp" defaults to false when the launching intent does not carry it.
                    SchoolResume.setSchoolInfo(SearchSchoolActivity.this,studentInfo, SchoolExperienceActivity.class,getIntent().getBooleanExtra("isMvp",false));
                }

            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only key events for Enter; IME actions that arrive with a null event
                // return false, so default handling still runs.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @Override
    public void schoolData(List<SchoolBean> schoolList, Boolean ispull) {
        if(data.size()!=0){
            data.clear();
        }
        for(SchoolBean bean:schoolList){
            // Each bean gets the current field text with spaces removed, as returned by
            // VdsAgent.trackEditTextSilent.
            bean.setString(VdsAgent.trackEditTextSilent(editText).toString().replace(" ",""));
            data.add(bean);
            adapterSchool.notifyDataSetChanged();
        }
        adapterSchool.notifyDataSetChanged();
        // The caption row is shown only while at least one result is listed.
        if(data.size()>0){
            textView.setVisibility(View.VISIBLE);
        }
        else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A query goes out on every edit, including an empty one after the text is deleted; input
        // "a b" is sent as "ab".
        if (s!=null){
            schoolChoice.getSchoolData(this,s.toString().replace(" ","").toString());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        switch (v.getId()){

            case  R.id.iv_back:
                finish();
                break;
            case  R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code and result code must both be 991 for the result to be passed back.
        if (requestCode==991&&resultCode==991){
            setResult(991,data);
            finish();
        }
    }
}
