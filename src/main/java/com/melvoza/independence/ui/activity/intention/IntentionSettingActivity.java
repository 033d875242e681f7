/*
 * Edits a job seeker's intentions for the current city: wanted job types, a list of addresses, and
 * free time slots held in a TableView. On create it requests the job type list and the saved
 * settings for the stored resume and the city id from GetAddressInfo; the types fill dataType, and
 * the saved settings mark chosen types, fill dataAddress and set the table. Changes made on screen
 * touch only these lists until commit sends them in a JobWantUpdateBean. Addresses are added
 * through a map screen started for a result and removed through the address adapter's delete
 * callback.
 */
package com.melvoza.independence.ui.activity.intention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.dlrbase.bean.BaseSelectIdNameBean;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.location.AddressInfo;
import com.teldezo.dlrbase.location.CityValue;
import com.teldezo.dlrbase.uiview.gridview.MyGridView;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.intention.Intention;
import com.melvoza.independence.interfaces.intention.IntertionListener;
import com.melvoza.independence.mode.jobWanted.JobWantUpdateBean;
import com.melvoza.independence.mode.jobWanted.JobWantedBean;
import com.melvoza.independence.mode.jobWanted.JobWantedRq;
import com.melvoza.independence.myview.TableView;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.ui.activity.selectaddress.GaoDeMapActivity;
import com.melvoza.independence.ui.adapter.intention.IntentionAddressAdapter;
import com.melvoza.independence.ui.adapter.intention.IntentionSettingAdapter;
import com.melvoza.independence.ui.presenter.centent.PersonCenterFragmentImp;
import com.melvoza.independence.ui.presenter.intention.IntentionSettingImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 求职者意向设置
 * */
public class IntentionSettingActivity extends TitleBackActivity implements Intention, TitleBackActivity.TopViewCallBack,View.OnClickListener,IntertionListener {

	private IntentionSettingImp intentionSettingImp;
	private MyListView gridView_address;
	private MyGridView gridView_type;
	private IntentionAddressAdapter adapter_address;
	private IntentionSettingAdapter adapter_type;
	private ArrayList<AddressInfo> dataAddress=new ArrayList<>();
	private ArrayList<IdNameBean> dataType=new ArrayList<>();
	TextView btn_address;
	TextView view_null;
	/**
	 * City id from GetAddressInfo, used for the type-list request and for loading and saving the
	 * settings.
	 */
	private int cityID;
	Http2request request;
	/**
	 * Last built update; the success callback reads it back to decide the isperfect flag.
	 */
	JobWantUpdateBean bean;
	TableView tableView;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activityintentionsetting);
		request =new Http2request(IntentionSettingActivity.this);
		cityID= GetAddressInfo.getCityshi(this);
		init();
		lodData();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Routes the title bar's back and edit actions to onBack and onEdit.
		setTopCallBack(this);
	}

	private void lodData() {
		JobWantedRq jobWantedRq=new JobWantedRq();
		jobWantedRq.setResume_id(ResumeBean.getResume(IntentionSettingActivity.this).getId());
		jobWantedRq.setCity_id(cityID);
		request.myJobWanted(jobWantedRq, new Http2Interface() {
			@Override
			public void ok(String string) {
				HttpJsonBean<JobWantedBean> jsonBean=new HttpJsonBean<>(string,JobWantedBean.class);
				setView(jsonBean.getBean());

			}
		});
	}

	private void setView(JobWantedBean bean) {
		// A type is marked chosen when its id equals a saved job_type_id; only entries already in
		// dataType can be marked, and no existing mark is cleared here.
		for (int i=0;i<bean.getTypes().size();i++){
			for(int j=0;j<dataType.size();j++){
				if(bean.getTypes().get(i).getJob_type_id()==dataType.get(j).getId()){
					dataType.get(j).choice=true;
				}
			}
		}
		adapter_type.notifyDataSetChanged();
		// An empty saved address list shows the placeholder; otherwise each saved address is
		// appended to the adapter's list.
		if (bean.getAddresses().size()==0){
			view_null.setVisibility(View.VISIBLE);
		}else {
			for (AddressInfo addressInfo : bean.getAddresses()) {
				dataAddress.add(addressInfo);
				adapter_address.notifyDataSetChanged();
			}
		}
		tableView.setValue(bean.getFree());
	}

	private void init() {
		setTitle("求职者意向设置");
		setEditTitle("重置");
		view_null= (TextView) findViewById(R.id.view_null);
		btn_address= (TextView) findViewById(R.id.tv_add);
		btn_address.setOnClickListener(this);
		tableView=findViewById(R.id.table_view);
		tableView.isClick=true;
		gridView_address= findViewById(R.id.view_address);
		gridView_type= findViewById(R.id.view_type);
		
		adapter_address=new IntentionAddressAdapter(this,dataAddress,this);
		gridView_address.setAdapter(adapter_address);
		adapter_address.notifyDataSetChanged();		
		adapter_type =new IntentionSettingAdapter(this,dataType);
		gridView_type.setAdapter(adapter_type);
		adapter_type.notifyDataSetChanged();		
		gridView_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View itemView,
										int position, long id) {
					VdsAgent.onItemClick(this, parent, itemView, position, id);
					// Flips the tapped type's choice flag, so a second tap deselects it.
					dataType.get(position).choice=!dataType.get(position).choice;
					adapter_type.notifyDataSetChanged();					
				}
			});
		//获取意向类型列表
		intentionSettingImp=new IntentionSettingImp(this,this);
		// The 2 matches the only case getdata handles.
		intentionSettingImp.getdata(this,2,cityID);

	}

	@Override
	public void getdata(ArrayList<IdNameBean> data1, int type) {
		switch (type) {
			case 2:
				// Clearing first makes a repeated response replace the types instead of
				// duplicating them; each new entry starts unselected.
				if (dataType.size()!=0){
					dataType.clear();
				}
			for(IdNameBean intentionBean:data1){
				BaseSelectIdNameBean baseSelectIdNameBean=new BaseSelectIdNameBean();
				baseSelectIdNameBean.isSelect=false;
				baseSelectIdNameBean.id=intentionBean.getId();
				baseSelectIdNameBean.name=intentionBean.getName();
				dataType.add(baseSelectIdNameBean);
				adapter_type.notifyDataSetChanged();
			}
				break;
			default:
				break;
		}
	}
	public void commit(View view){

		// Types and addresses are sent as lists built from the on-screen data; regions is always
		// sent empty.
		bean=new JobWantUpdateBean();
		bean.setCity_id(cityID);
		bean.setFree(tableView.getValue());
		ArrayList<Integer> upTypes=new ArrayList<>();

		for (int i=0;i<dataType.size();i++){
			if (dataType.get(i).choice==true){
				upTypes.add(dataType.get(i).getId());
			}
		}
		bean.setTypes(upTypes);
		ArrayList<Integer> upAddress=new ArrayList<>();
		bean.setRegions(upAddress);
		ArrayList<AddressInfo> addressInfos=new ArrayList<>();
		for(AddressInfo addressInfo:dataAddress){
			addressInfos.add(addressInfo);
		}
		bean.setAddresses(addressInfos);
		request.commitJobWanted(bean, new Http2Interface() {
			@Override
			public void ok(String string) {
				// isperfect becomes true only when everything submitted is empty: no addresses,
				// zero morning, afternoon and evening values, and no types; any set value writes
				// false. The person-centre intention data is then reloaded and the screen closes.
				if (bean.getAddresses().size()==0&&
						bean.getFree().getEvening()==0&&
						bean.getFree().getAfternoon()==0&&
						bean.getFree().getMorning()==0&&
						bean.getTypes().size()==0){
					MySharedPreferences.WritBoolean("isperfect","isperfect",true);
				}else {
					MySharedPreferences.WritBoolean("isperfect","isperfect",false);
				}
				PersonCenterFragmentImp.loadIntentionSetting(IntentionSettingActivity.this,null);
				Toast toast=Toast.makeText(IntentionSettingActivity.this,"设置成功",Toast.LENGTH_SHORT);
				VdsAgent.showToast(toast);
				finish();
			}
			@Override
			public void error(Context cot, int e, String slluser) {
				// On failure the server message is shown and the screen stays open for another
				// try.
				Toast toast=Toast.makeText(IntentionSettingActivity.this,slluser,Toast.LENGTH_SHORT);
				VdsAgent.showToast(toast);
			}
		});
	}
	@Override
	public void onBack() {
		finish();
	}

	@Override
	public void onEdit() {
		// Resets only the on-screen state; nothing is sent until commit.
		dataAddress.clear();
		adapter_address.notifyDataSetChanged();
		for (int i=0;i<dataType.size();i++){
			dataType.get(i).choice=false;
			adapter_type.notifyDataSetChanged();
		}
		tableView.clean();

	}

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		switch (view.getId()){
			case R.id.tv_add:
				// Request code 101 is matched in onActivityResult.
				startActivityForResult(new Intent(this, GaoDeMapActivity.class),101);
				break;
		}
	}

	@Override
	public void pull() {
		if (dataAddress.size()==0){
			view_null.setVisibility(View.VISIBLE);
		}else {
			view_null.setVisibility(View.GONE);
		}
	}

	@Override
	public void delete(int postion) {
		// postion must be a valid index into dataAddress; the placeholder is updated before the
		// list is redrawn.
		dataAddress.remove(postion);
		if (dataAddress.size()==0){
			view_null.setVisibility(View.VISIBLE);
		}else {
			view_null.setVisibility(View.GONE);
		}
		adapter_address.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a map result with code 100 adds an address; any other request or result code leaves
		// the list unchanged.
		if (requestCode==101&&resultCode==100){
			AddressInfo addressInfo= CityValue.getCityValue(data);
			dataAddress.add(addressInfo);
			adapter_address.notifyDataSetChanged();
		}

	}
}
