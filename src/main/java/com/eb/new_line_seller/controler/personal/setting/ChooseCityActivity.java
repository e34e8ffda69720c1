/*
 * Lets the user pick province, city and district in three taps from one list, using the region
 * records held by MyApplication. Records are linked by pid, so each tap keeps the tapped record
 * and refills the list with the records whose pid equals its id. The three click flags record how
 * far the user has got. After the third tap the activity returns the joined names and the three
 * ids as RESULT_OK. Back or return also sends RESULT_OK, but with every extra set to "", so
 * callers must check for empty strings.
 */
package com.eb.new_line_seller.controler.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.application.MyApplication;
import com.eb.new_line_seller.controler.base.BaseActivity;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CityBean;
import com.eb.new_line_seller.controler.personal.setting.adapter.CityListAdapter;
import com.eb.new_line_seller.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityActivity extends BaseActivity {

    public static final int CHOOSE_CODE = 200;

    @Bind(R.id.image_return)
    ImageView imageReturn;
    @Bind(R.id.image_right)
    ImageView imageRight;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.recycle_view)
    RecyclerView recyclerview;

    /**
     * Shared region table from MyApplication; every level is filtered from its RECORDS list.
     */
    private CityBean cityBean;
    /**
     * Rows currently on screen; it is cleared and refilled on each drill-down step.
     */
    private List<CityBean.RECORDSBean> cityBeans;
    CityListAdapter cityListAdapter;


    String province_id;
    String city_id;
    String town_id;
    /**
     * Names that make the first tap repeat the province instead of showing its children; see
     * isSelectSpecialCity.
     */
    public List<String> citys = new ArrayList<>();
    String province = "";
    String city = "";
    String town = "";

    /**
     * Only ever set from false to true, so the flow moves forward one level per tap. Once
     * townClick is set, further taps match no branch and do nothing.
     */
    boolean provinceClick = false;
    boolean cityClick = false;
    boolean townClick = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initData() {
        // Read before building the list; initData needs MyApplication to have already loaded the
        // city data.
        cityBean = MyApplication.getInstance().getCityBean();

        cityBeans = new ArrayList<>();

        // 顶层(省):pid 为 0
        for (int i = 0; i < cityBean.getRECORDS().size(); i++) {
            if (cityBean.getRECORDS().get(i).getPid() == 0) {
                LogUtils.s("省---》》", cityBean.getRECORDS().get(i).getName());
                cityBeans.add(cityBean.getRECORDS().get(i));
            }
        }


        cityListAdapter = new CityListAdapter(this, cityBeans);
        cityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Read the tapped record before any branch clears cityBeans, because id and name
                // must come from the row that was tapped.
                CityBean.RECORDSBean recordsBean = cityListAdapter.getData().get(position);
                int id = recordsBean.getId();
                String name = recordsBean.getName();


                // 依次选择 省 -> 市 -> 区
                if (provinceClick == false) {
                    province_id = String.valueOf(id);
                    province = name;
                    provinceClick = true;

                    // For a name in citys, the list becomes just the tapped province, so the next
                    // tap picks it again as the "city". For example, tapping 北京市 twice sets both
                    // province and city to 北京市, and city_id to the province id, and then lists the
                    // province's direct children as districts.
                    if (isSelectSpecialCity(name)) {
                        cityBeans.clear();
                        //添加特殊数据
                        cityBeans.add(recordsBean);
                        cityListAdapter.setNewData(cityBeans);
                    } else {
                        cityBeans.clear();
                        for (int i = 0; i < cityBean.getRECORDS().size(); i++) {
                            try {
                                if (cityBean.getRECORDS().get(i).getPid() == id) {
                                    LogUtils.s("市或区---》》", cityBean.getRECORDS().get(i).getName());
                                    cityBeans.add(cityBean.getRECORDS().get(i));
                                }
                            } catch (NumberFormatException E) {
                                E.printStackTrace();
                            }
                        }
                        cityListAdapter.setNewData(cityBeans);
                    }


                } else if (provinceClick == true && cityClick == false) {
                    // Second tap. For a special province this is the same record again, so the
                    // children listed next have pid equal to the province id.
                    city_id = String.valueOf(id);
                    city = name;
                    cityClick = true;

                    cityBeans.clear();
                    for (int i = 0; i < cityBean.getRECORDS().size(); i++) {
                        try {
                            if (cityBean.getRECORDS().get(i).getPid() == id) {
                                LogUtils.s("市或区---》》", cityBean.getRECORDS().get(i).getName());
                                cityBeans.add(cityBean.getRECORDS().get(i));
                            }
                        } catch (NumberFormatException E) {
                            E.printStackTrace();
                        }
                    }
                    cityListAdapter.setNewData(cityBeans);

                    //底层
                } else if (cityClick == true && townClick == false) {
                    // Third tap ends the flow. With province P, city C and district D, choose_data
                    // is "P C D" and choose_data_better is "PCD". For a special province the
                    // duplicate city is dropped, giving "北京市D".
                    town_id = String.valueOf(id);
                    town = name;
                    townClick = true;

                    cityBeans.clear();
                    Intent intent = new Intent();
                    intent.putExtra("choose_data", province + " " + city + " " + town);
                    if (isSelectSpecialCity(province)) {
                        intent.putExtra("choose_data_better", province + town);
                    } else {
                        intent.putExtra("choose_data_better", province + city + town);
                    }
                    intent.putExtra("province_id", province_id);
                    intent.putExtra("city_id", city_id);
                    intent.putExtra("town_id", town_id);
                    setResult(Activity.RESULT_OK, intent);
                    activityFinish();
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(cityListAdapter);


        // Filled after the adapter and listener are set up; this still works because taps can only
        // arrive after initData returns.
        citys.add("北京市");
        citys.add("上海市");
        citys.add("天津市");
        citys.add("重庆市");
        citys.add("香港");
        citys.add("澳门");

    }

    /**
     * Exact string match against citys, so a name with extra spaces or another spelling counts as
     * a normal province.
     */
    private boolean isSelectSpecialCity(String name) {

        for (int i = 0; i < citys.size(); i++) {
            if (name.equals(citys.get(i))) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaving with the hardware back key returns the same empty RESULT_OK as the return image,
        // so the caller sees a finished choice with no data.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent();
            intent.putExtra("choose_data", "");
            if (isSelectSpecialCity(province)) {
                intent.putExtra("choose_data_better", "");
            } else {
                intent.putExtra("choose_data_better", "");
            }
            intent.putExtra("province_id", "");
            intent.putExtra("city_id", "");
            intent.putExtra("town_id", "");
            setResult(Activity.RESULT_OK, intent);
            activityFinish();
        }
        return false;
    }

    @OnClick(R.id.image_return)
    public void onClick(View view) {
        // Same empty result as onKeyDown, so the return image and the back key behave alike.
        if (view.getId() == R.id.image_return) {
            Intent intent = new Intent();
            intent.putExtra("choose_data", "");
            if (isSelectSpecialCity(province)) {
                intent.putExtra("choose_data_better", "");
            } else {
                intent.putExtra("choose_data_better", "");
            }
            intent.putExtra("province_id", "");
            intent.putExtra("city_id", "");
            intent.putExtra("town_id", "");
            setResult(Activity.RESULT_OK, intent);
            activityFinish();
        }
    }
}
