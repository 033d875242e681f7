/*
 * Signs a user up for a part-time job. The job details, its address list and any existing sign-up
 * record all arrive as intent extras. init parses the extras, binds the views and fills the
 * requirement and time-slot lists. It then shows a job summary and asks DetailsPresenterMvpImp for
 * the user's job details and daily sign-up quota. Tapping commit validates the answers, the
 * address and the time slots, then signs up directly or first buys insurance, depending on the
 * job's insurance type. Presenter results come back through this activity's callback methods. A
 * successful sign-up sets result 200 and finishes the screen.
 */
package com.melvoza.independence.mvp.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.json.JsonBean;
import com.teldezo.dlrbase.bean.response.ContactsBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.home.Additional;
import com.melvoza.independence.interfaces.CallBack;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.interfaces.home.AdditionalImp;
import com.melvoza.independence.interfaces.home.DetailsPersenter;
import com.melvoza.independence.interfaces.home.details.AvailablePresenter;
import com.melvoza.independence.interfaces.home.details.SelectedList;
import com.melvoza.independence.mode.response.details.AvailableBean;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.mvp.presenter.home.DetailsPresenterMvpImp;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.ui.adapter.home.Job_TimeAdapter;
import com.melvoza.independence.ui.adapter.home.SignUpAdapter;
import com.melvoza.independence.ui.contract.home.MvpView;
import com.melvoza.independence.ui.presenter.home.MvpPresenter;
import com.melvoza.independence.ui.presenter.log.LogPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * Implements several callback interfaces so that the presenter and both list adapters report back
 * to this single instance.
 */
public class SignUpMvpActivity extends TitleBackActivity implements View.OnClickListener, AdditionalImp, SelectedList, CallBack,AvailablePresenter,Job_TimeAdapter.SelectedTime,StateInterfaces {
	private TextView mtv_title;

	private TextView mtv_cycle;

	private TextView mtv_sex;

	private TextView mtv_money;

	private TextView mtv_data;

	private TextView mtv_address;

	private TextView mtv_commit;

	private TextView tv_cozy;

	private MyListView myListView;
	private MyListView listview_time;

	private SignUpAdapter adapter;

	private Job_TimeAdapter job_timeAdapter;

	/**
	 * Parsed in init from the "details" extra. Its extra block decides the insurance mode, the
	 * requirement questions, the time slots and whether submission is possible at all.
	 */
	private DetailsBean details = null;

	/**
	 * Holds one Additional per job requirement; each answer is stored on the item by Selected.
	 */
	private ArrayList<Additional> data = new ArrayList<>();

	private ArrayList<JobAdressBean> addressdata = new ArrayList<>();
	/**
	 * The selection state lives on the beans themselves, so getJobtime_ids and selectedTime read
	 * and change these same objects that the adapter displays.
	 */
	private ArrayList<DetailsBean.JobTimesBean> TimeData = new ArrayList<>();

	private DialgTools dialgTools = new DialgTools();

	DetailsPersenter detailsPresenter = new DetailsPersenter() {
		@Override
		public void refresh(DetailsBean details) {

		}

		@Override
		public void jobAddress(ArrayList<JobAdressBean> addressdata) {

		}

		@Override
		public void jobContacts(ArrayList<ContactsBean> addressdata) {

		}

		@Override
		public void coll(Boolean isb) {

		}

		@Override
		public void getaddress(String address) {

		}

		@Override
		public void success(String string) {

		}

		@Override
		public void error(String string) {

		}

		@Override
		public void shoemsg(String string) {
		}

		// The only callback in this listener with a body; it logs the received sign-up record as
		// JSON.
		@Override
		public void userinfo(SignUpBean signu) {
			Log.e("yjz",JSON.toJSONString(signu));
		}
	};
	private MetaBean metaBean;
	private SignUpBean signUpBean;

	private DetailsPresenterMvpImp detailsPresenterImp;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signupmvp);
		init();

	}

	/**
	 * Stays 0 until an address is chosen: set automatically when there is exactly one address, or
	 * by selectedstr when the user picks one from the popup.
	 */
	private int JobAddressId = 0;
	private void init() {
		setTitle("我的兼职 ");
		setBack();
		// The address extra is parsed separately as a list, so addressdata replaces the empty list
		// created with the field.
		details = JSON.parseObject(getIntent().getStringExtra("details"), DetailsBean.class);
		JsonBean<JobAdressBean> jsonBean = new JsonBean<>(getIntent().getStringExtra("address"), JobAdressBean.class);
		addressdata = (ArrayList<JobAdressBean>) jsonBean.getBeanList();
		 // getSerializableExtra returns null when no "userjob" extra was passed, so every later
		 // use of signUpBean checks for null first.
		 signUpBean=(SignUpBean) getIntent().getSerializableExtra("userjob");

		metaBean = new MetaBean();
		detailsPresenterImp=new DetailsPresenterMvpImp(detailsPresenter);
		mtv_title = (TextView) findViewById(R.id.tv_title);

		mtv_cycle = (TextView) findViewById(R.id.tv_cycle);

		mtv_sex = (TextView) findViewById(R.id.tv_sex);

		mtv_money = (TextView) findViewById(R.id.tv_money);

		mtv_data = (TextView) findViewById(R.id.tv_data);

		mtv_address = (TextView) findViewById(R.id.tv_address);
		mtv_address.setOnClickListener(this);

		mtv_commit = (TextView) findViewById(R.id.tv_commit);
		mtv_commit.setOnClickListener(this);

		tv_cozy = (TextView) findViewById(R.id.tv_cozy);

		myListView = (MyListView) findViewById(R.id.mylistview);
		// Runs after details and signUpBean are set, because it reads both to pick the insurance
		// layout and prefill the fields.
		initInsurance();
		adapter = new SignUpAdapter(this, data, this);
		myListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listview_time = (MyListView) findViewById(R.id.listview_time);
		job_timeAdapter = new Job_TimeAdapter(this, TimeData, this);
		listview_time.setAdapter(job_timeAdapter);
		job_timeAdapter.notifyDataSetChanged();
		// Must run after both adapters exist, since addData calls notifyDataSetChanged on each of
		// them while filling the lists.
		addData();
		setcommitinfo(details);

		// Only jobs with an extra block carry a batch_id, so the user's job details are requested
		// only in that case.
		if (details.getExtra() != null) {
			detailsPresenterImp.getJobUserDetails(this,""+details.getId(),details.getExtra().batch_id);
		}

	}
	private TextView tv_Need;
	private TextView tv_Unwanted;
	private LinearLayout Insurance_bg;
	private LinearLayout linearlayout_ed;
	private EditText ed_name;
	private EditText ed_number;
	private EditText ed_phone;
	private RelativeLayout relative_layout;
	private TextView tv_NOInsurance;
	private TextView btn_Insurance;
	/**
	 * Binds the insurance views. Insurance type 2 shows the insurance block without the
	 * need/no-need choice, and type 3 shows both. Any other type hides both, and with no extra
	 * block the insurance block stays hidden.
	 */
	private void initInsurance(){
		relative_layout = (RelativeLayout) findViewById(R.id.relative_layout);
		tv_Need = (TextView) findViewById(R.id.tv_Need);
		tv_Need.setOnClickListener(this);
		tv_Unwanted = (TextView) findViewById(R.id.tv_Unwanted);
		tv_Unwanted.setOnClickListener(this);
		tv_NOInsurance = (TextView) findViewById(R.id.tv_NOInsurance);
		ed_name = (EditText) findViewById(R.id.ed_name);
		ed_number = (EditText) findViewById(R.id.ed_number);
		ed_phone = (EditText) findViewById(R.id.ed_phone);
		linearlayout_ed = (LinearLayout) findViewById(R.id.linearlayout_ed);
		Insurance_bg = (LinearLayout) findViewById(R.id.Insurance_bg);
		Insurance_bg.setVisibility(View.GONE);
		btn_Insurance = (TextView) findViewById(R.id.btn_Insurance);
		btn_Insurance.setOnClickListener(this);
		if(details.getExtra()!=null){
			if (details.getExtra().getInsurance_type()==2){
				Insurance_bg.setVisibility(View.VISIBLE);
				relative_layout.setVisibility(View.GONE);
			}else if(details.getExtra().getInsurance_type()==3){
				Insurance_bg.setVisibility(View.VISIBLE);
				relative_layout.setVisibility(View.VISIBLE);
			}else{
				Insurance_bg.setVisibility(View.GONE);
				relative_layout.setVisibility(View.GONE);
			}
		}
		// Name and ID come from the existing insurance record when there is one. The phone falls
		// back to the resume phone when the record has no usable phone or there is no record.
		if (signUpBean!=null&&signUpBean.getInsurance_info()!=null){
			ed_name.setText(signUpBean.getInsurance_info().name);
			ed_number.setText(signUpBean.getInsurance_info().id_card_v2);
			if (signUpBean!=null&&signUpBean.getInsurance_info().phone!=null&&!signUpBean.getInsurance_info().phone.equals("")){
				ed_phone.setText(signUpBean.getInsurance_info().phone);
			}else{
				ed_phone.setText(ResumeBean.getResume(this).getPhone());
			}

		}else{
			ed_phone.setText(ResumeBean.getResume(this).getPhone());
		}
		setEditState();

	}
	boolean isHaveCardId = false;
	/**
	 * Locks the name and ID fields once the user is past their first sign-up and the record holds
	 * both name and id_card. The field shows id_card_v2, while the tag keeps id_card; isHaveCardId
	 * makes every submission send the tag value instead of the field text.
	 */
	private void setEditState(){
		if(!MvpStateBean.getInstance(this).isFirst_signup() && signUpBean!=null&&signUpBean.getInsurance_info()!=null&&signUpBean.getInsurance_info().name!=null && signUpBean.getInsurance_info().id_card!=null){
			ed_name.setEnabled(false);
			ed_number.setEnabled(false);
			ed_number.setTag(signUpBean.getInsurance_info().id_card);
			isHaveCardId = true;
		}else{
			isHaveCardId = false;
		}
	}
	/**
	 * Starts true, matching the default of needing insurance. The two choice views toggle it, and
	 * it is consulted only for insurance type 3.
	 */
	private boolean isNeed=true;
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.btn_Insurance:
				toIntroduce(false);
				break;
			case R.id.tv_Need:
				// The guard skips redrawing when the tapped option is already the selected one.
				if (!isNeed){
					isNeed=true;
					setDrawableRight(tv_Need,R.drawable.selected_true);
					setDrawableRight(tv_Unwanted,R.drawable.selected_flase);
					linearlayout_ed.setVisibility(View.VISIBLE);
					tv_NOInsurance.setVisibility(View.GONE);
				}
				break;
			case R.id.tv_Unwanted:
				if (isNeed){
					isNeed=false;
					setDrawableRight(tv_Need,R.drawable.selected_flase);
					setDrawableRight(tv_Unwanted,R.drawable.selected_true);
					linearlayout_ed.setVisibility(View.GONE);
					tv_NOInsurance.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.tv_address:
				// Logs the tap, then shows the address popup that setcommitinfo prepared when
				// there were several addresses.
				LogPresenter.commitLog(this, 1, 1, null, null);
				detailsPresenterImp.showComplaintWindow();
				break;
			case R.id.tv_commit:
				if (details.getExtra()!=null) {
					// A false result means validation failed, so nothing is submitted.
					if (!detailsPresenterImp.IsEmptysignUp(this, data, JobAddressId, TimeData,getJobtime_ids())){
						return;
					}
					switch (details.getExtra().getInsurance_type()) {
						// Type 2 makes insurance mandatory: the insurance fields are validated and
						// the insurance is purchased before signing up.
						case 2:
							if (detailsPresenterImp.IsEmptyInsurance(this, ed_name, isHaveCardId ? (String) ed_number.getTag() : VdsAgent.trackEditTextSilent(ed_number).toString(), ed_phone)) {
								// On a first sign-up the purchase is deferred. The intro screen
								// opens with isshow true, and onActivityResult buys the insurance
								// when that screen returns 200.
								if (MvpStateBean.getInstance(this).isFirst_signup()){
									toIntroduce(true);
									return;
								}
								detailsPresenterImp.purchaseInsurance(this, details.getId(), VdsAgent.trackEditTextSilent(ed_name).toString(), isHaveCardId ? (String) ed_number.getTag() : VdsAgent.trackEditTextSilent(ed_number).toString(), VdsAgent.trackEditTextSilent(ed_phone).toString(), this);
							}
							break;
						case 3:
							// Type 3 lets the user decline. Declining skips insurance and goes
							// straight to sign_Up.
							if (isNeed) {
								if (detailsPresenterImp.IsEmptyInsurance(this, ed_name, isHaveCardId ? (String) ed_number.getTag() : VdsAgent.trackEditTextSilent(ed_number).toString(), ed_phone)) {
									if (MvpStateBean.getInstance(this).isFirst_signup()){
										toIntroduce(true);
										return;
									}
									detailsPresenterImp.purchaseInsurance(this, details.getId(), VdsAgent.trackEditTextSilent(ed_name).toString(), isHaveCardId ? (String) ed_number.getTag() : VdsAgent.trackEditTextSilent(ed_number).toString(), VdsAgent.trackEditTextSilent(ed_phone).toString(), this);
								}
							} else {
								sign_Up();
							}

							break;
						// Jobs without insurance sign up directly.
						default:
							sign_Up();
							break;
					}
				}
				break;
		}
	}
	private void toIntroduce(Boolean isshow){
		// Request code 100 here must match the check in onActivityResult; "sign" and "isshow" tell
		// the intro screen how it was opened.
		Intent ainten = new Intent(this, IntroduceMvpActivity.class).putExtra("url", MetaDataManager.getInstance(this).getMvp_insurance_intro()).putExtra("sign", true).putExtra("isshow",isshow);
		startActivityForResult(ainten, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the intro screen's 200 result resumes the purchase, reading the same fields and tag
		// rule as onClick.
		if (requestCode==100&&resultCode==200){
			detailsPresenterImp.purchaseInsurance(this, details.getId(), VdsAgent.trackEditTextSilent(ed_name).toString(), isHaveCardId ? (String) ed_number.getTag() : VdsAgent.trackEditTextSilent(ed_number).toString(), VdsAgent.trackEditTextSilent(ed_phone).toString(), this);
		}
	}
	private void sign_Up() {
		// If the user already has a sign-up record, that record is updated by its id; otherwise a
		// new sign-up is created with the same answers, address and time ids.
		if(signUpBean!=null&&signUpBean.getSign_up()!=null){
			detailsPresenterImp.updataUPsign(this, signUpBean.getSign_up().getId(), JobAddressId, TimeData, data, getJobtime_ids(), this,myProgressDialog);
		}else{
			detailsPresenterImp.signUp(this, data, JobAddressId, TimeData,getJobtime_ids(), this,myProgressDialog);
		}
	}

	/**
	 * 设置提交页面信息
	 *
	 * @param details
	 */
	private void setcommitinfo(DetailsBean details) {
		mtv_title.setText(details.getTitle());
		// A salary that converts to null, an empty value or "0" is shown as negotiable instead of
		// an amount.
		if (FloatUtil.toFloat(details.getSalary()) == null || FloatUtil.toFloat(details.getSalary()).equals("") || FloatUtil.toFloat(details.getSalary()).equals("0")) {
			mtv_money.setText("面议");
		} else {
			IdNameBean salaryUnitsBean = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_units(), new Matcher<IdNameBean>() {
				@Override
				public boolean match(IdNameBean item) {
					return item.getId() == details.getSalary_unit_id();
				}
			});
			// When no salary unit matches details.getSalary_unit_id, the amount is shown per day
			// in yuan.
			mtv_money.setText(salaryUnitsBean != null ? FloatUtil.toFloat(details.getSalary()) + salaryUnitsBean.getName() : FloatUtil.toFloat(details.getSalary()) + "元/天");
		}
		IdNameBean salaryPeriodsBean = Finder.findFromList(MetaDataManager.getInstance(this).getSalary_periods(), new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId() == details.getSalary_period_id();
			}
		});
		// Shows a start–end range when both dates exist, otherwise whichever single date is
		// present. A job_date_type of 2 then overrides either with the long-term label.
		if (details.getStart_at() != null && details.getEnd_at() != null) {
			mtv_data.setText(TimeUtil.getTime(details.getStart_at(), "yyyy.MM.dd") + "---" + TimeUtil.getTime(details.getEnd_at(), "yyyy.MM.dd"));
		} else {
			if (details.getStart_at() != null) {
				mtv_data.setText(TimeUtil.getTime(details.getStart_at(), "yyyy.MM.dd"));
			}
			if (details.getEnd_at() != null) {
				mtv_data.setText(TimeUtil.getTime(details.getEnd_at(), "yyyy.MM.dd"));
			}
		}if (details.getExtra() != null && details.getExtra().job_date_type==2){
			mtv_data.setText("长期招聘");
		}


		// A missing salary-period match falls back to daily settlement, just as a missing gender
		// match falls back to no gender limit.
		mtv_cycle.setText(salaryPeriodsBean != null ? salaryPeriodsBean.getName() : "日结");
		IdNameBean gender = Finder.findFromList(MetaDataManager.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
			@Override
			public boolean match(IdNameBean item) {
				return item.getId() == details.getGender_id();
			}
		});
		mtv_sex.setText(gender != null ? gender.getName() : "男女不限");

		// 判断地址请求是否成功 //默认就是0 //当只有一个地址就显示出来
		switch (addressdata.size()) {
			case 0:
				break;
			// With a single address there is nothing to choose, so it is selected automatically
			// and the view stops responding to taps.
			case 1: {
				mtv_address.setTextColor(Color.parseColor("#313131"));
				mtv_address.setText(addressdata.get(0).getName());
				JobAddressId = addressdata.get(0).getId();
				mtv_address.setClickable(false);
				mtv_address.setText(addressdata.get(0).getName());
				break;
			}
			// With several addresses the user must pick one. The view stays clickable, and the
			// popup list is built from addressdata, with selections reported to selectedstr.
			default: {
				mtv_address.setTextColor(Color.parseColor("#0fb88b"));
				mtv_address.setText("请选择地址");
				mtv_address.setClickable(true);
				detailsPresenterImp.showComplaint(this, detailsPresenterImp.addressData(addressdata), this);
				break;
			}
		}
		// Requests today's sign-up quota; the answer arrives in available.
		detailsPresenterImp.available(SignUpMvpActivity.this, SignUpMvpActivity.this);
	}

	/**
	 * 添加信息
	 */
	private void addData() {

		if (details.getExtra() != null) {
			// Every requirement becomes a yes/no question, and the user's answer is later stored
			// through Selected.
			for (DetailsBean.ExtraBean.RequirementsBean requirementsBean : details.getExtra().getRequirements()) {
				Additional additional = new Additional();
				additional.setId(requirementsBean.getId());
				additional.setProblem(requirementsBean.getName());
				additional.setOanswer("是");
				additional.setTanswer("否");
				data.add(additional);
				adapter.notifyDataSetChanged();
			}
			for (DetailsBean.JobTimesBean jobTimesBean : details.getExtra().getJob_times()) {
				// When a job has exactly one time slot it is preselected, so the user does not
				// need to tap it.
				if (details.getExtra().getJob_times().size() == 1) {
					jobTimesBean.setSelected(true);
				}
				TimeData.add(jobTimesBean);
				job_timeAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Collects the ids of the selected slots in list order. The result is empty if nothing is
	 * selected.
	 */
	private ArrayList<Integer> getJobtime_ids() {
		ArrayList<Integer> time_ids = new ArrayList<>();
		for (DetailsBean.JobTimesBean jobTimesBean : TimeData) {
			if (jobTimesBean.isSelected()) {
				time_ids.add(jobTimesBean.getId());
			}
		}
		return time_ids;
	}

	@Override
	public void Selected(int index, Boolean selected) {
		data.get(index).setTwhether(selected);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void selectedstr(int id, String titile) {
		mtv_address.setText(titile);
		JobAddressId = id;
		mtv_address.setTextColor(Color.parseColor("#313131"));
	}

	@Override
	public void success() {
		if (MvpStateBean.getInstance(this).isFirst_signup()){
			MvpPresenter mvpPresenter=new MvpPresenter(new MvpView() {
				@Override
				public void showStatus(int status_id, String image_url) {

				}
			},this);
			mvpPresenter.loadStatus();
		}
		setResult(200);
		finish();

	}

	@Override
	public void error() {

	}
	@Override
	public void success(String string) {
		sign_Up();
	}
	@Override
	public void error(String string) {
		Showmsg(string);
	}
	@Override
	public void available(AvailableBean availableBean) {
		// Remaining chances are max minus count. For example, a max of 3 and a count of 1 shows 2
		// left.
		String string = "您每天有" + availableBean.getMax_sign_up() + "次报名机会,今天你还剩" + (availableBean.getMax_sign_up() - availableBean.getCount_sign_up()) + "次报名机会,报名后,请耐心等待商家回复,不要放鸽子哟～";
		String getString = "您每天有" + availableBean.getMax_sign_up() + "次报名机会,今天你还剩" + (availableBean.getMax_sign_up() - availableBean.getCount_sign_up()) + "次报名机会,";
		// The message starts with getString, so bstart is 0 and the dark color covers exactly the
		// quota sentence, leaving the closing reminder uncolored.
		int bstart = string.indexOf(getString);
		int bend = bstart + getString.length();
		SpannableStringBuilder style=new SpannableStringBuilder(string);
		style.setSpan(new ForegroundColorSpan(Color.parseColor("#313131")),bstart,bend,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv_cozy.setText(style);
		// When today's count has reached the max, commit stops responding to taps and is shown
		// grey.
		if (availableBean.getCount_sign_up() >= availableBean.getMax_sign_up()) {
			mtv_commit.setClickable(false);
			mtv_commit.setBackgroundResource(R.drawable.textview_gray);
		}
	}
	private int Timenum = 0;
	@Override
	public void selectedTime(int index) {
		Timenum = 0;
		for (DetailsBean.JobTimesBean jobTimesBean : TimeData) {
			if (jobTimesBean.isSelected()) {
				Timenum++;
			}
		}
		if (TimeData.get(index).isSelected()) {
			TimeData.get(index).setSelected(false);
			job_timeAdapter.notifyDataSetChanged();
		} else {
			if (Timenum >= 2) {
				Showmsg("最多只能选择两个时间段");
			} else {
				TimeData.get(index).setSelected(true);
				job_timeAdapter.notifyDataSetChanged();
			}
		}
	}
}
