/*
 * Empty implementation of every SettingInterface callback, so a subclass overrides only the
 * results it needs and every other result is ignored.
 */
package com.eb.new_line_seller.controler.data.process.setting_process;

import com.eb.new_line_seller.controler.data.model.bean.set_bean.AccountInfoBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AccountSetBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.AddCouponSetBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponDeleteBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponOpenCloseBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetDetailBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.CouponSetListBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.FindPasswordBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.FindStoreVericationBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.LoginBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.MessageBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.ModifyphoneBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.RegisterBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.StoreInfoBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.StoreOrderBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UpDataPasswordBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadHeadBean;
import com.eb.new_line_seller.controler.data.model.bean.set_bean.UploadImgBean;

public class SettingListener implements SettingInterface {

    /**
     * Does nothing, so errors are lost unless a subclass overrides this method. Calling super from
     * such an override is harmless.
     */
    @Override
    public void returnErrorResult(String error, int code) {

    }

    @Override
    public void returnMessageBeanBeanResult(MessageBean messageBean, int code) {

    }

    @Override
    public void returnRegisterBeanResult(RegisterBean registerBean, int code) {

    }

    /**
     * Login results are ignored here too, so any handling of the returned LoginBean has to live in
     * an override.
     */
    @Override
    public void returnLoginBeanBeanResult(LoginBean loginBean, int code) {

    }

    @Override
    public void returnModifyphoneBeanResult(ModifyphoneBean modifyphoneBean, int code) {

    }

    /**
     * By default, password-change results go nowhere, just like the other callbacks in this class.
     */
    @Override
    public void returnUpDataPasswordBeanResult(UpDataPasswordBean upDataPasswordBean, int code) {

    }
    @Override
    public void returnAccountInfoBeanResult(AccountInfoBean accountInfoBean, int code) {

    }

    @Override
    public void returnAccountSetBeanResult(AccountSetBean accountSetBean, int code) {

    }

    @Override
    public void returnStoreOrderBeanResult(StoreOrderBean storeOrderBean, int code) {

    }

    @Override
    public void returnStoreInfoBeanResult(StoreInfoBean storeInfoBean, int code) {

    }

    @Override
    public void returnFindPasswordBeanResult(FindPasswordBean findPasswordBean, int code) {

    }

    @Override
    public void returnFindStoreVericationBeanResult(FindStoreVericationBean findStoreVericationBean, int code) {

    }

    @Override
    public void returnUploadImgBeanResult(UploadImgBean uploadImgBean, int code) {

    }

    /**
     * The extra positon argument is ignored along with the rest of the data, and an override
     * receives it unchanged from the caller.
     */
    @Override
    public void uploadImg(UploadImgBean uploadImgBean, int code, int positon) {

    }

    @Override
    public void returnUpDataPictureBeanResult(UploadImgBean uploadImgBean, int code) {

    }

    /**
     * imgType is ignored here, and an override that handles several kinds of image can branch on
     * it.
     */
    @Override
    public void returnUpDataPictureBeanResults(UploadImgBean uploadImgBean, int code, int imgType) {

    }

    @Override
    public void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code) {

    }

    @Override
    public void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code) {

    }

    @Override
    public void returnUploadHeadBeanResult(UploadHeadBean uploadHeadBean, int code) {

    }

    @Override
    public void CouponSetListBean(CouponSetListBean couponSetListBean, int code) {

    }

    @Override
    public void CouponDeleteBean(CouponDeleteBean couponDeleteBean, int code) {

    }

    @Override
    public void CouponOpenCloseBean(CouponOpenCloseBean couponOpenCloseBean, int code) {

    }
}
