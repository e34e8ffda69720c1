/*
 * Renders selectable service rows for building a combo. Each row shows the first picture, name,
 * code, date and the price of its chosen spec, with a checkbox, a quantity field and a horizontal
 * spec picker. User edits write straight back into the bound bean: the checkbox sets its selection
 * flag, the field sets its input number, and tapping a spec sets its spec id. The host can then
 * read the beans to learn what was picked. specIndex turns a bean's chosen id back into a list
 * position, which picks both the price shown and the highlighted spec.
 */
package com.eb.new_line_seller.controler.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eb.new_line_seller.R;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerSpecEntity;
import com.eb.new_line_seller.util.DateUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComboSetAdapter extends BaseQuickAdapter<ServerGlBean.DataBean, BaseViewHolder> {
    private Context context;

    public ComboSetAdapter(Context context, @Nullable List<ServerGlBean.DataBean> data) {
        super(R.layout.adapter_combo_set_list_item, data);
        this.context = context;
    }

    /**
     * Binds a service row: first image, the picked spec's price, selection box, quantity field and a
     * horizontal spec list.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ServerGlBean.DataBean item) {
        if (item.getImages() != null) {
            // Images holds comma-separated file names, and only the first is loaded: "a.jpg" from
            // "a.jpg,b.jpg".
            Picasso.with(context)
                    .load("http://images.example/new_line_server/images/" + item.getImages().split(",")[0])
                    .error(R.mipmap.img_jiazai)
                    .into((ImageView) helper.getView(R.id.image_article));
        }
        // The shown price follows the chosen id. With prices "10,20", ids "7,8" and chosen id "8",
        // specIndex gives 1 and the text is "20". With no chosen id the text is "10".
        helper.setText(R.id.text_server_name, item.getSerName())
                .setText(R.id.text_service_number, item.getSerh())
                .setText(R.id.text_bug_time, DateUtils.DateFormating(item.getDateTime()))
                .setText(R.id.text_server_price,  TextUtils.isEmpty(item.getSpcPrices())? "" :item.getSpcPrices().split(",")[specIndex(item)]);

        final CheckBox checkbox = helper.getView(R.id.checkbox);
        // The listener is set before setChecked, so on a recycled row the call fires for this bean
        // with its own state and changes nothing. In the other order, the previous row's listener
        // would write this state into the previous bean.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                item.setSelectState(isChecked);

            }
        });
        checkbox.setChecked(item.isSelectState());
        final EditText text_service_num = helper.getView(R.id.text_service_num);
        // The previous watcher is kept in the view tag so it can be removed before setText.
        // Without this, filling a recycled row would write into the earlier row's bean, and
        // watchers would pile up.
        if (text_service_num.getTag() instanceof TextWatcher) {
            text_service_num.removeTextChangedListener((TextWatcher) text_service_num.getTag());
        }
        // getInputNum must be non-null here, since toString is called on it.
        String inputNum = item.getInputNum().toString();
        text_service_num.setText(inputNum);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts a leading zero that is not followed by a dot: "05" becomes "0", while "0.5"
                // and "0" stay. The inner setText runs this watcher again with "0", which fails
                // the length check and stops.
                if (s.toString().length() >= 2 && s.toString().substring(0, 1).equals("0") && !s.toString().substring(1, 2).equals(".")) {
                    text_service_num.setText("0");
                }

                // Saves the field text, read after any reset, into the bean at the row's current
                // adapter position.
                getData().get(helper.getAdapterPosition()).setInputNum(text_service_num.getText().toString());
            }
        };

        // Added only after setText, so filling the field from the bean does not trigger a write
        // back.
        text_service_num.addTextChangedListener(watcher);
        text_service_num.setTag(watcher);
        final ArrayList<ServerSpecEntity> serverSpecEntities = new ArrayList<>();
        // Names, ids and prices are parallel comma lists matched by index. Ids "7,8", names "S,L"
        // and prices "10,20" give two specs. The first id becomes the selection of a row that has none.
        if (!TextUtils.isEmpty(item.getSpcNames()) && !TextUtils.isEmpty(item.getSpcIds()) && !TextUtils.isEmpty(item.getSpcPrices())) {
            if (TextUtils.isEmpty(item.getSpcId())) {
                item.setSpcId(item.getSpcIds().split(",")[0]);
            }

            // The loop runs over the name count, so the id and price lists need at least as many
            // entries or indexing throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < item.getSpcNames().split(",").length; i++) {
                String[] spcIds_split = item.getSpcIds().split(",");
                String[] spcNames_split = item.getSpcNames().split(",");
                String[] spcPrices_split = item.getSpcPrices().split(",");
                ServerSpecEntity serverSpecEntity = new ServerSpecEntity();

                serverSpecEntity.setSpecId(spcIds_split[i]);
                serverSpecEntity.setSpecName(spcNames_split[i]);
                serverSpecEntity.setSpecPrice(spcPrices_split[i]);

                serverSpecEntities.add(serverSpecEntity);
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // A new layout manager and spec adapter are built on every bind, because each row has its
        // own spec list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        final ServeDetailsSpecAdapter serveDetailsSpecAdapter = new ServeDetailsSpecAdapter(context, serverSpecEntities);
        // Highlights the spec that matches the bean's chosen id.
        serveDetailsSpecAdapter.setSpecIndex(specIndex(item));
        serveDetailsSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping spec p highlights it, shows the p-th price and stores the p-th id; later
                // binds turn that id back into p through specIndex, since the spec list comes from
                // the same comma lists.
                serveDetailsSpecAdapter.setSpecIndex(position);
                helper.setText(R.id.text_server_price, item.getSpcPrices().split(",")[position]);
                item.setSpcId(item.getSpcIds().split(",")[position]);
            }
        });
        recyclerView.setAdapter(serveDetailsSpecAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    /**
     * Index of the row's picked spec among its ids; the first while it has none.
     */
    private static int specIndex(ServerGlBean.DataBean item) {
        // indexOf gives -1 for an id not in the list, and max raises that to 0, so chosen id "9"
        // among "7,8" gives 0.
        return TextUtils.isEmpty(item.getSpcId()) ? 0 : Math.max(0, Arrays.asList(item.getSpcIds().split(",")).indexOf(item.getSpcId()));
    }
}
