/*
 * Shows an editable list of specification rows in a RecyclerView and writes every edit straight
 * back into the GoodGuigeBean at that row's position in the list the caller passed in. Each row
 * holds a price, a specification, a group-buy yes/no spinner, and a group-buy number and discount.
 * The type string chooses the labels: "1" sets goods labels, "2" sets service labels and hints,
 * and any other value keeps the layout's own text. setGoodGuigeList appends a row, and
 * getGoodGuigeList returns the same list with the edits applied. onBindViewHolder fills the fields
 * from the bean, then attaches fresh watchers and a spinner listener that are tied to the bound
 * position.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.custom.MoneyEditText;
import com.eb.new_line_seller.controler.data.model.bean.SpinerBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGuigeBean;

import java.util.ArrayList;
import java.util.List;

public class GoodSortGuigeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<GoodGuigeBean> goodGuigeList;
    /**
     * Holds the options for the group-buy spinner. It is rebuilt on each bind, and the listener
     * turns a selected index into the id of the entry at that index.
     */
    ArrayList<SpinerBean>spinerBeen;
    /**
     * Compared with equals in onBindViewHolder, so the value given to the constructor must not be
     * null.
     */
    String type="";
public GoodSortGuigeAdapter(Context context,List<GoodGuigeBean> list,String type){
    mContext=context;
    goodGuigeList=list;
    this.type=type;
}

    public List<GoodGuigeBean> getGoodGuigeList() {
        return goodGuigeList;
    }

    /**
     * Appends one bean at the end of the list and announces only that new last position. For
     * example, a list of 3 grows to 4 and position 3 is reported as inserted.
     */
    public void setGoodGuigeList(GoodGuigeBean goodGuigeBean) {
     goodGuigeList.add(goodGuigeBean);
        notifyItemInserted(goodGuigeList.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_public_good_specification_item, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // position is captured as final by every listener below, so each of them reads and writes
        // the bean at this index.
        final  GoodGuigeBean goodGuigeBean=goodGuigeList.get(position);
       if (type.equals("1")){
           ((ViewHolder) holder).textGuigeName.setText("商品规格");
           ((ViewHolder) holder).textPriceName.setText("商品价格");
       }else  if (type.equals("2")){
           ((ViewHolder) holder).textGuigeName.setText("服务规格");
           ((ViewHolder) holder).textPriceName.setText("服务价格");
           ((ViewHolder) holder).editGoodPrice.setHint("请填写服务价格");
           ((ViewHolder) holder).editGoodGuige.setHint("请填写服务规格");
       }
       // A reused holder still carries the watchers of the row it showed before, kept in each
       // field's tag: they are removed first, so neither setText below nor typing writes to that row.
       for (EditText editText : new EditText[]{((ViewHolder) holder).editGoodPrice, ((ViewHolder) holder).editGoodGuige, ((ViewHolder) holder).editGoodPintuanNuber, ((ViewHolder) holder).editGoodPintuanZhekou}) {
           // Watchers are found through the tag that each one is stored in at the end of its bind.
           // Fields whose tag holds no watcher are skipped.
           if (editText.getTag() instanceof TextWatcher) editText.removeTextChangedListener((TextWatcher) editText.getTag());
       }
       ((ViewHolder) holder).editGoodPrice.setText(goodGuigeBean.getGoodPrice());
       ((ViewHolder) holder).editGoodGuige.setText(goodGuigeBean.getGoodGuige());
        ((ViewHolder) holder).editGoodPintuanNuber.setText(goodGuigeBean.getPintuanNumber());
        ((ViewHolder) holder).editGoodPintuanZhekou.setText(goodGuigeBean.getPintuanZhekou());

   ((ViewHolder) holder).spinnerPintuan.setSelection(goodGuigeBean.getIsPinTuan());

        // The two entries are id 0 at index 0 and id 1 at index 1, so a spinner index maps to the
        // same flag value. The list is stored in the shared field, so every row's listener reads
        // the newest copy.
        spinerBeen=new ArrayList<>();
        SpinerBean spinerBean=new SpinerBean();
        spinerBean.setId(0);
        spinerBean.setSpinerValue("否");
        spinerBeen.add(spinerBean);

        SpinerBean spinerBean1=new SpinerBean();
        spinerBean1.setId(1);
        spinerBean1.setSpinerValue("是");
        spinerBeen.add(spinerBean1);

        ((ViewHolder) holder).spinnerPintuan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                // For example, choosing index 1 looks up the entry with id 1 and stores 1 as the
                // row's group-buy flag.
                SpinerBean spinerBean2=spinerBeen.get(position1);
                goodGuigeList.get(position).setIsPinTuan(spinerBean2.getId());
                // Rebinds every row after the flag changes. Each rebind runs setSelection with the
                // stored flag again and replaces that row's listeners.
                notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Every watcher works only in afterTextChanged, copying the field's whole current text
        // into the bean on each change. Each watcher is also kept in its field's tag so the next
        // bind can detach it.
        TextWatcher editGoodGuige=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes to the bean at the position this holder was bound with. Because the
                // watcher is detached at the next bind, it cannot write into another row after the
                // holder is reused.
                goodGuigeList.get(position).setGoodGuige(((ViewHolder) holder).editGoodGuige.getText().toString());
            }
        };
        ((ViewHolder) holder).editGoodGuige.addTextChangedListener(editGoodGuige);
        ((ViewHolder) holder).editGoodGuige.setTag(editGoodGuige);
        TextWatcher editeditGoodPriceWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The price is stored as the raw text, unparsed, so clearing the field stores an
                // empty string.
                goodGuigeList.get(position).setGoodPrice(((ViewHolder) holder).editGoodPrice.getText().toString());
            }
        };

        ((ViewHolder) holder).editGoodPrice.addTextChangedListener(editeditGoodPriceWatcher);
        ((ViewHolder) holder).editGoodPrice.setTag(editeditGoodPriceWatcher);
        TextWatcher editGoodPintuanNuberWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The group-buy number is stored as typed, like the price.
                goodGuigeList.get(position).setPintuanNumber(((ViewHolder) holder).editGoodPintuanNuber.getText().toString());
            }
        };
        ((ViewHolder) holder).editGoodPintuanNuber.addTextChangedListener(editGoodPintuanNuberWatcher);
        ((ViewHolder) holder).editGoodPintuanNuber.setTag(editGoodPintuanNuberWatcher);
        TextWatcher editGoodPintuanZhekouWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The group-buy discount is stored as typed, like the price.
                goodGuigeList.get(position).setPintuanZhekou(((ViewHolder) holder).editGoodPintuanZhekou.getText().toString());
            }
        };
        ((ViewHolder) holder).editGoodPintuanZhekou.addTextChangedListener(editGoodPintuanZhekouWatcher);
        ((ViewHolder) holder).editGoodPintuanZhekou.setTag(editGoodPintuanZhekouWatcher);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the adapter was built without a list, so the RecyclerView shows no rows.
        return goodGuigeList != null ? goodGuigeList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.text_price_name)
        TextView textPriceName;
        @Bind(R.id.text_guige_name)
        TextView textGuigeName;
        @Bind(R.id.edit_good_price)
        MoneyEditText editGoodPrice;
        @Bind(R.id.edit_good_guige)
        EditText editGoodGuige;
        @Bind(R.id.spinner_pintuan)
        Spinner spinnerPintuan;
        @Bind(R.id.layout_pintuan)
        LinearLayout layoutPintuan;
        @Bind(R.id.edit_good_pintuan_nuber)
        EditText editGoodPintuanNuber;
        @Bind(R.id.edit_good_pintuan_zhekou)
        EditText editGoodPintuanZhekou;

        ViewHolder(View view) {
            super(view);
            // Runs in the constructor so every field is set before onBindViewHolder casts the
            // holder and uses it.
            ButterKnife.bind(this, view);
        }
    }


}
