/*
 * Builds the form parameters for each goods request and posts them through Api.post to the route
 * of the same name, with the stored token added there. Answers come back on the main thread: a
 * parsed bean goes to the matching GoodListener method with the bean's own code, and a failure
 * goes through Answer to returnErrorResult, tagged with the request's method type. The goodGl
 * requests share one Api.Latest, so when pages are asked for quickly only the newest answer
 * reaches the listener.
 */
package com.eb.new_line_seller.controler.data.process.good_process;

import android.content.Context;

import com.eb.new_line_seller.controler.data.model.bean.good_bean.EditGoodBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodSpecBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodSoldOutBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.PublishGoodBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.lzy.okgo.model.HttpParams;

/**
 * The shop's goods on the seller server: the platform's types and specs, the list by state
 * ("0" on sale, "1" under review, "2" off sale), publishing, editing and taking a good off sale.
 */
public class GoodPresenter {

    /**
     * Receives every answer; held as the listener class, so callers pass a GoodListener subclass.
     */
    private final GoodListener listener;
    /**
     * Shared by all goodGl calls: if page 1 is asked for, then page 2 before page 1 answers, only
     * page 2's answer is delivered.
     */
    private final Api.Latest goodLists = new Api.Latest();

    /**
     * context is not kept; answers reach the listener through Api's main-thread callbacks.
     */
    public GoodPresenter(GoodListener listener, Context context) {
        this.listener = listener;
    }

    public void goodType() {
        // No parameters beyond the token Api.post adds; a failure reports method type 0.
        Api.post("goodType", new HttpParams(), GetGoodTypeBean.class, new Answer<GetGoodTypeBean>(0) {
            @Override
            public void success(GetGoodTypeBean bean) {
                // code is the server's code taken from the bean, not an HTTP status, so the
                // listener has to check it.
                listener.goodType(bean, bean.getCode());
            }
        });
    }

    public void goodSpec() {
        Api.post("goodSpec", new HttpParams(), GetGoodSpecBean.class, new Answer<GetGoodSpecBean>(1) {
            @Override
            public void success(GetGoodSpecBean bean) {
                listener.goodSpec(bean, bean.getCode());
            }
        });
    }

    /**
     * goodsImages and goodDetailImgs are comma lists of uploaded picture names; spcNames and
     * spcPrices are comma lists paired by index.
     */
    public void publishGood(String goodTypeId, String goodsName, String goodsDescribe, String goodsImages,
                            String goodDetailImgs, String spcNames, String spcPrices, String rebatePercent) {
        HttpParams params = new HttpParams();
        params.put("goodTypeId", goodTypeId);
        params.put("goodsName", goodsName);
        params.put("goodsDescribe", goodsDescribe);
        // The key sent is goodsimages, all lower case, unlike the Java parameter.
        params.put("goodsimages", goodsImages);
        params.put("goodDetailImgs", goodDetailImgs);
        // With spcNames "a,b" and spcPrices "10,20", a goes with 10 and b with 20.
        params.put("spcNames", spcNames);
        params.put("spcPrices", spcPrices);
        params.put("rebatePercent", rebatePercent);
        Api.post("publishGood", params, PublishGoodBean.class, new Answer<PublishGoodBean>(2) {
            @Override
            public void success(PublishGoodBean bean) {
                listener.publishGood(bean, bean.getCode());
            }
        });
    }

    /**
     * One page (from 1) of the shop's goods in the given state.
     */
    public void goodGl(String state, String page) {
        HttpParams params = new HttpParams();
        params.put("state", state);
        params.put("page", page);
        // Wrapped in goodLists.newest, so both the success and the failure of an overtaken page
        // are dropped; a failure reports method type 3.
        Api.post("goodGl", params, GoodGlBean.class, goodLists.newest(new Answer<GoodGlBean>(3) {
            @Override
            public void success(GoodGlBean bean) {
                listener.goodGl(bean, bean.getCode());
            }
        }));
    }

    public void goodSoldOut(String goodsId) {
        HttpParams params = new HttpParams();
        params.put("goodsId", goodsId);
        // A failure reports method type 4; a parsed answer goes to goodSoldOutBean.
        Api.post("goodSoldOut", params, GoodSoldOutBean.class, new Answer<GoodSoldOutBean>(4) {
            @Override
            public void success(GoodSoldOutBean bean) {
                listener.goodSoldOutBean(bean, bean.getCode());
            }
        });
    }

    /**
     * As publishGood, for the good goodsId; spcIds names the spec of each row ("0" for a new row).
     */
    public void EditGood(String goodTypeId, String goodsName, String goodsDescribe, String goodsImages,
                         String goodDetailImgs, String spcNames, String spcPrices, String rebatePercent,
                         String goodsId, String spcIds) {
        HttpParams params = new HttpParams();
        params.put("goodTypeId", goodTypeId);
        params.put("goodsName", goodsName);
        params.put("goodsDescribe", goodsDescribe);
        params.put("goodsimages", goodsImages);
        params.put("goodDetailImgs", goodDetailImgs);
        params.put("spcNames", spcNames);
        params.put("spcPrices", spcPrices);
        params.put("rebatePercent", rebatePercent);
        params.put("goodsId", goodsId);
        params.put("spcIds", spcIds);
        // With spcIds "12,0" and spcNames "Red,Blue", Red is the row of spec 12 and Blue a new
        // row; a failure reports method type 5.
        Api.post("EditGood", params, EditGoodBean.class, new Answer<EditGoodBean>(5) {
            @Override
            public void success(EditGoodBean bean) {
                listener.editGoodBean(bean, bean.getCode());
            }
        });
    }

    /**
     * Reports a request that got no usable answer under its method type.
     */
    private abstract class Answer<T> implements Api.Result<T> {

        /**
         * Fixed per request, so each call site passes the number GoodInterface lists for it.
         */
        private final int methodType;

        Answer(int methodType) {
            this.methodType = methodType;
        }

        /**
         * Shared failure path: subclasses supply only success, so every request reports errors the
         * same way.
         */
        @Override
        public void failure(String message, int code) {
            // message is OkGo's error text or the parse-failure text that Api.post sets.
            listener.returnErrorResult(message, methodType, code);
        }
    }
}
