package com.eb.new_line_seller.controler.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.eb.new_line_seller.controler.custom.LoadingDialog;

/**
 * Base of the after-sales list fragments: inflates setLayoutId(), binds the views, then runs
 * initData(). It also owns a loading dialog like BaseActivity's.
 */
public abstract class BaseFragment extends Fragment {

    protected LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Layout file id of this fragment.
     */
    protected abstract int setLayoutId();

    /**
     * Runs once the views are bound.
     */
    protected void initData() {
    }

    public void startLoadingDialog() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            LoadingDialog.Builder loadBuilder = new LoadingDialog.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(true);
            loadingDialog = loadBuilder.create();
        }
        loadingDialog.show();
    }

    public void stopLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
