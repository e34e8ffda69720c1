/*
 * Builds the account, store, upload and coupon requests as HttpParams, posts each one through
 * Api.post, and sends the parsed bean to a SettingListener callback. Every request's callback
 * extends the private Answer class, whose failure forwards to returnErrorResult; getMessageData
 * overrides that failure to send a fixed message instead. The listener may be supplied after
 * construction through setSettingListener. Every callback path calls it directly, so it has to be
 * set before any answer arrives. Only couponList wraps its callback through the couponLists
 * Api.Latest field.
 */
package com.eb.new_line_seller.controler.data.process.setting_process;

import android.content.Context;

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
import com.eb.new_line_seller.controler.data.process.Api;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;

/**
 * Account, store, upload and coupon requests. Each one posts to the server route named after the
 * method and hands the answer to its SettingListener callback with the answer's code; a request
 * that fails reaches returnErrorResult (code 404 when no answer came).
 */
public class SettingPresenter {

    /**
     * Not final, unlike the listeners of the other presenters: the no-argument constructor leaves
     * it null and setSettingListener fills it. An answer that arrives while it is still null
     * throws NullPointerException inside the callback.
     */
    private SettingListener settingListener;
    /**
     * Shared by every couponList call on this presenter, whatever the type or page.
     */
    private final Api.Latest couponLists = new Api.Latest();

    /**
     * Creates a presenter with no listener; setSettingListener must be called before any request
     * whose answer is to be handled.
     */
    public SettingPresenter() {
    }

    /**
     * The context is not needed: the requests go through Api, which uses the application.
     */
    public SettingPresenter(SettingListener settingListener, Context context) {
        // The Context parameter is dropped.
        this.settingListener = settingListener;
    }

    /**
     * The callbacks read this field when they run, not when the request is sent, so a request
     * already in flight reports to whichever listener is set at the moment its answer arrives.
     */
    public void setSettingListener(SettingListener settingListener) {
        this.settingListener = settingListener;
    }

    /**
     * Hands a failed request to returnErrorResult with its message and code.
     */
    private abstract class Answer<T> implements Api.Result<T> {
        /**
         * Unlike ServerPresenter's Answer there is no method type: the listener gets only the
         * message and code. A screen with several requests in flight therefore can't tell from
         * this call which one failed, except for getMessageData's fixed message.
         */
        @Override
        public void failure(String message, int code) {
            settingListener.returnErrorResult(message, code);
        }
    }

    /**
     * smsType: "1" register, "2" change phone, "3" forgotten password. A failure reports the
     * message "短信认证", which the screens check to enable the button again.
     */
    public void getMessageData(String phone, String smsType) {
        // The SMS kind goes under the key "type", not "smsType".
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("type", smsType);
        Api.post("getMessageData", params, MessageBean.class, new Answer<MessageBean>() {
            @Override
            public void success(MessageBean bean) {
                // This is the only callback that parses the bean's code from text before passing
                // it on; the others hand getCode straight to the listener.
                int code;
                // Integer.parseInt throws NumberFormatException both for non-numeric text and for
                // null. So "200" becomes 200, while a missing or non-numeric code becomes 0
                // instead of crashing the callback.
                try {
                    code = Integer.parseInt(bean.getCode());
                } catch (NumberFormatException e) {
                    code = 0;
                }
                settingListener.returnMessageBeanBeanResult(bean, code);
            }

            // The server's message is thrown away and the fixed text goes in its place; the code
            // is still passed through unchanged.
            @Override
            public void failure(String message, int code) {
                settingListener.returnErrorResult("短信认证", code);
            }
        });
    }

    public void getRegisterBeanData(String phone, String password, String code) {
        // Phone, password and the SMS code are sent exactly as given; nothing here checks their
        // format.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", code);
        Api.post("getRegisterBeanData", params, RegisterBean.class, new Answer<RegisterBean>() {
            @Override
            public void success(RegisterBean bean) {
                settingListener.returnRegisterBeanResult(bean, bean.getCode());
            }
        });
    }

    public void getLoginBeanBeanData(String phone, String password) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("password", password);
        // Success goes to returnLoginBeanBeanResult; a failure takes the shared Answer path with
        // the server's message.
        Api.post("getLoginBeanBeanData", params, LoginBean.class, new Answer<LoginBean>() {
            @Override
            public void success(LoginBean bean) {
                settingListener.returnLoginBeanBeanResult(bean, bean.getCode());
            }
        });
    }

    public void getModifyphoneBeanData(String userId, String phone, String code) {
        // The new phone and its SMS code are sent together with the userId whose phone is changed.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("phone", phone);
        params.put("code", code);
        Api.post("getModifyphoneBeanData", params, ModifyphoneBean.class, new Answer<ModifyphoneBean>() {
            @Override
            public void success(ModifyphoneBean bean) {
                settingListener.returnModifyphoneBeanResult(bean, bean.getCode());
            }
        });
    }

    public void getUpDataPasswordBeanData(String userId, String oldPassword, String newPassword) {
        // Old and new passwords are both sent as given; nothing here compares them, so the server
        // decides whether the change is accepted.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        Api.post("getUpDataPasswordBeanData", params, UpDataPasswordBean.class, new Answer<UpDataPasswordBean>() {
            @Override
            public void success(UpDataPasswordBean bean) {
                settingListener.returnUpDataPasswordBeanResult(bean, bean.getCode());
            }
        });
    }

    public void getAccountInfoBeanData(String userId) {
        // Posts only userId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        Api.post("getAccountInfoBeanData", params, AccountInfoBean.class, new Answer<AccountInfoBean>() {
            @Override
            public void success(AccountInfoBean bean) {
                settingListener.returnAccountInfoBeanResult(bean, bean.getCode());
            }
        });
    }

    public void getAccountSetBeanData(String bussName) {
        // Posts only the business name under the key "bussName".
        HttpParams params = new HttpParams();
        params.put("bussName", bussName);
        Api.post("getAccountSetBeanData", params, AccountSetBean.class, new Answer<AccountSetBean>() {
            @Override
            public void success(AccountSetBean bean) {
                settingListener.returnAccountSetBeanResult(bean, bean.getCode());
            }
        });
    }

    /**
     * The shop is the one whose token goes with the request.
     */
    public void getStoreInfoBeanData() {
        // Sends an empty parameter set, since the shop is identified by the token.
        Api.post("getStoreInfoBeanData", new HttpParams(), StoreInfoBean.class, new Answer<StoreInfoBean>() {
            @Override
            public void success(StoreInfoBean bean) {
                settingListener.returnStoreInfoBeanResult(bean, bean.getCode());
            }
        });
    }

    /**
     * storeImages is the comma-separated list of the stored image names.
     */
    public void getStoreOrderBeanData(String userId, String storeName, String storePhone, String address,
                                      String describe, String storeImages, String provinceName, String cityName,
                                      String districtName, String lat, String lng) {
        // All eleven fields go as strings; lat and lng are sent exactly as passed, with no parsing
        // or range check here.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("storeName", storeName);
        params.put("storePhone", storePhone);
        params.put("address", address);
        params.put("describe", describe);
        params.put("storeImages", storeImages);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("districtName", districtName);
        params.put("lat", lat);
        params.put("lng", lng);
        Api.post("getStoreOrderBeanData", params, StoreOrderBean.class, new Answer<StoreOrderBean>() {
            @Override
            public void success(StoreOrderBean bean) {
                settingListener.returnStoreOrderBeanResult(bean, bean.getCode());
            }
        });
    }

    public void getFindPasswordBeanData(String phone, String newPassword, String code) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        // newPassword goes under the key "password", the same key getRegisterBeanData uses.
        params.put("password", newPassword);
        params.put("code", code);
        Api.post("getFindPasswordBeanData", params, FindPasswordBean.class, new Answer<FindPasswordBean>() {
            @Override
            public void success(FindPasswordBean bean) {
                settingListener.returnFindPasswordBeanResult(bean, bean.getCode());
            }
        });
    }

    /**
     * The three images are names returned by earlier uploads; storeTypeId is "-1" when no type was
     * chosen.
     */
    public void getFindStoreVericationBeanData(String userId, String companyName, String provinceName,
                                               String cityName, String districtName, String address,
                                               String storeName, String storeTypeId, String realName,
                                               String idCardNo, String idCardFrontImg, String idCardBackImg,
                                               String licenceImg, String lat, String lng) {
        // All fifteen fields are posted as strings without checks, including storeTypeId even when
        // it is "-1".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("companyName", companyName);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("districtName", districtName);
        params.put("address", address);
        params.put("storeName", storeName);
        params.put("storeTypeId", storeTypeId);
        params.put("realName", realName);
        params.put("idCardNo", idCardNo);
        params.put("idCardFrontImg", idCardFrontImg);
        params.put("idCardBackImg", idCardBackImg);
        params.put("licenceImg", licenceImg);
        params.put("lat", lat);
        params.put("lng", lng);
        Api.post("getFindStoreVericationBeanData", params, FindStoreVericationBean.class,
                new Answer<FindStoreVericationBean>() {
                    @Override
                    public void success(FindStoreVericationBean bean) {
                        settingListener.returnFindStoreVericationBeanResult(bean, bean.getCode());
                    }
                });
    }

    /**
     * Uploads the image at localPath; the answer carries its stored name.
     */
    public void getUploadImgBeanData(String token, String localPath) {
        // Unlike the File overload, the token is sent explicitly as a form field. The path is
        // wrapped in a File and posted under "file"; whether the file exists is not checked here.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("file", new File(localPath));
        Api.post("getUploadImgBeanData", params, UploadImgBean.class, new Answer<UploadImgBean>() {
            @Override
            public void success(UploadImgBean bean) {
                settingListener.returnUploadImgBeanResult(bean, bean.getCode());
            }
        });
    }

    /**
     * Uploads one image; imgType (1 main images, 2 detail images) comes back with the answer.
     */
    public void getUploadImgBeanData(File file, final int imgType) {
        // Same route as the token overload but with no token field. imgType is final so the
        // anonymous callback can capture it, and it is handed back unchanged to uploadImg so the
        // screen knows which image group the answer belongs to.
        HttpParams params = new HttpParams();
        params.put("file", file);
        Api.post("getUploadImgBeanData", params, UploadImgBean.class, new Answer<UploadImgBean>() {
            @Override
            public void success(UploadImgBean bean) {
                settingListener.uploadImg(bean, bean.getCode(), imgType);
            }
        });
    }

    /**
     * Uploads several images at once (as file1, file2, ...); the answer's name holds their stored
     * names in the same order, joined with ",".
     */
    public void getUploadMoreImgData(ArrayList<File> files) {
        HttpParams params = new HttpParams();
        // Part names start at 1: three files go as file1, file2 and file3. An empty list posts no
        // file part at all.
        for (int i = 0; i < files.size(); i++) {
            params.put("file" + (i + 1), files.get(i));
        }
        // The answer goes to returnUpDataPictureBeanResult, a different callback from the
        // single-image uploads, even though the bean class is the same.
        Api.post("getUploadMoreImgData", params, UploadImgBean.class, new Answer<UploadImgBean>() {
            @Override
            public void success(UploadImgBean bean) {
                settingListener.returnUpDataPictureBeanResult(bean, bean.getCode());
            }
        });
    }

    /**
     * Makes the uploaded image named imageName the shop's avatar.
     */
    public void getuploadHeadData(String imageName) {
        HttpParams params = new HttpParams();
        // The single image name is sent under the key "images", in the plural.
        params.put("images", imageName);
        Api.post("getuploadHeadData", params, UploadHeadBean.class, new Answer<UploadHeadBean>() {
            @Override
            public void success(UploadHeadBean bean) {
                settingListener.returnUploadHeadBeanResult(bean, bean.getCode());
            }
        });
    }

    /**
     * Adds a coupon (couponId "") or saves the one with couponId. extra holds the kind's own fields
     * (disount; cashMoney; goodsId and specId; fullMoney and minusMoney; serviceId and specId).
     */
    public void addCouponSet(String couponName, String type, String couponNum, String effectiveTime,
                             String invalidTime, String ruleContent, HttpParams extra, String couponId) {
        // The common fields go first, then every entry of extra is merged in, then couponId. So
        // the kind-specific keys travel in the same form, and extra needs no couponId of its own.
        HttpParams params = new HttpParams();
        params.put("couponName", couponName);
        params.put("type", type);
        params.put("couponNum", couponNum);
        params.put("effectiveTime", effectiveTime);
        params.put("invalidTime", invalidTime);
        params.put("ruleContent", ruleContent);
        params.put(extra);
        params.put("couponId", couponId);
        Api.post("addCouponSet", params, AddCouponSetBean.class, new Answer<AddCouponSetBean>() {
            @Override
            public void success(AddCouponSetBean bean) {
                settingListener.addCouponSetBean(bean, bean.getCode());
            }
        });
    }

    /**
     * The shop's saved coupon of the kind type ("1".."5").
     */
    public void couponSetDetail(String type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        // Posts only type; success goes to couponSetDetailBean.
        Api.post("couponSetDetail", params, CouponSetDetailBean.class, new Answer<CouponSetDetailBean>() {
            @Override
            public void success(CouponSetDetailBean bean) {
                settingListener.couponSetDetailBean(bean, bean.getCode());
            }
        });
    }

    /**
     * One page (from 1) of the shop's coupons of the kind type.
     */
    public void couponList(String type, String page) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("page", page);
        // The only request in this class whose callback is wrapped by an Api.Latest, so every
        // coupon kind and page passes through the one couponLists instance.
        Api.post("couponList", params, CouponSetListBean.class, couponLists.newest(new Answer<CouponSetListBean>() {
            @Override
            public void success(CouponSetListBean bean) {
                settingListener.CouponSetListBean(bean, bean.getCode());
            }
        }));
    }

    public void couponDelete(String couponId) {
        HttpParams params = new HttpParams();
        params.put("couponId", couponId);
        // Posts only couponId; success goes to CouponDeleteBean.
        Api.post("couponDelete", params, CouponDeleteBean.class, new Answer<CouponDeleteBean>() {
            @Override
            public void success(CouponDeleteBean bean) {
                settingListener.CouponDeleteBean(bean, bean.getCode());
            }
        });
    }

    /**
     * state "1" opens the coupon, "0" closes it.
     */
    public void couponOpenClose(String couponId, String state) {
        HttpParams params = new HttpParams();
        params.put("couponId", couponId);
        params.put("state", state);
        // Sends couponId and state as given; success goes to CouponOpenCloseBean.
        Api.post("couponOpenClose", params, CouponOpenCloseBean.class, new Answer<CouponOpenCloseBean>() {
            @Override
            public void success(CouponOpenCloseBean bean) {
                settingListener.CouponOpenCloseBean(bean, bean.getCode());
            }
        });
    }
}
