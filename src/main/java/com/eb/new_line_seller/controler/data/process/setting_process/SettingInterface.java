/*
 * Callback contract for account, store, image upload and coupon requests. Each result method hands
 * the implementer one result bean plus an int code, and two upload callbacks also get an extra
 * int. returnErrorResult carries only a message and a code.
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

public interface SettingInterface {

    /**
     * Unlike the server callbacks, this error path has no methodType, so an implementer that
     * issues several kinds of request cannot tell from the arguments alone which one failed.
     */
    void returnErrorResult(String error, int code);

    void returnMessageBeanBeanResult(MessageBean messageBean, int code);

    void returnRegisterBeanResult(RegisterBean registerBean, int code);

    void returnLoginBeanBeanResult(LoginBean loginBean, int code);

    void returnModifyphoneBeanResult(ModifyphoneBean modifyphoneBean, int code);

    void returnUpDataPasswordBeanResult(UpDataPasswordBean upDataPasswordBean, int code);

    void returnAccountInfoBeanResult(AccountInfoBean accountInfoBean, int code);

    void returnAccountSetBeanResult(AccountSetBean accountSetBean, int code);

    void returnStoreOrderBeanResult(StoreOrderBean storeOrderBean, int code);

    void returnStoreInfoBeanResult(StoreInfoBean storeInfoBean, int code);

    void returnFindPasswordBeanResult(FindPasswordBean findPasswordBean, int code);

    void returnFindStoreVericationBeanResult(FindStoreVericationBean findStoreVericationBean, int code);

    /**
     * Four callbacks take an UploadImgBean, so the method that is called, and for two of them the
     * extra int, is what separates these results.
     */
    void returnUploadImgBeanResult(UploadImgBean uploadImgBean, int code);

    /**
     * positon is an extra int passed to the implementer as the caller gives it; only its name is
     * misspelt, and that does not affect overrides.
     */
    void uploadImg(UploadImgBean uploadImgBean, int code, int positon);

    void returnUpDataPictureBeanResult(UploadImgBean uploadImgBean, int code);

    /**
     * imgType lets this single callback serve more than one kind of image, with the caller
     * choosing the value for each call.
     */
    void returnUpDataPictureBeanResults(UploadImgBean uploadImgBean, int code, int imgType);

    void addCouponSetBean(AddCouponSetBean addCouponSetBean, int code);
    void couponSetDetailBean(CouponSetDetailBean couponSetDetailBean, int code);
    void returnUploadHeadBeanResult(UploadHeadBean uploadHeadBean, int code);
    /**
     * These three methods start with a capital letter and match their bean type names, so
     * implementers have to copy that spelling exactly.
     */
    void CouponSetListBean(CouponSetListBean couponSetListBean, int code);
    void CouponDeleteBean(CouponDeleteBean couponDeleteBean, int code);
    void CouponOpenCloseBean(CouponOpenCloseBean couponOpenCloseBean, int code);
}
