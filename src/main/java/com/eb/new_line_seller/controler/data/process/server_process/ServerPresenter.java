/*
 * Sends the shop's service and set-meal requests through Api.post, each under a route string equal
 * to its own method name, and forwards the parsed bean with that bean's code to the matching
 * ServerListener callback. Failures from every request go through the private Answer base class,
 * which is built with the method's type number and passes it on to returnErrorResult. The two
 * paged lists, serverGl and allSetmeal, wrap their callbacks through separate Api.Latest fields,
 * while the other calls hand their Answer straight to Api.post. The Context argument is not kept.
 */
package com.eb.new_line_seller.controler.data.process.server_process;

import android.content.Context;

import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AddSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AllSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.AmendSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.DeleteSetmealBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.EditServerBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.PublishServerBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerGlBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.ServerSoldOutBean;
import com.eb.new_line_seller.controler.data.model.bean.server_bean.SetmealDetailBean;
import com.eb.new_line_seller.controler.data.process.Api;
import com.lzy.okgo.model.HttpParams;

/**
 * The shop's services and set meals on the seller server. A request that got no usable answer
 * reports returnErrorResult with its method type, numbered in ServerInterface's order:
 * 0 serverType, 1 serverSpec, 2 publishServer, 3 serverGl, 4 serverSoldOut, 5 EditServer,
 * 6 addSetmeal, 7 setmealDetail, 8 allSetmeal, 9 deleteSetmeal, 10 amendSetmeal.
 */
public class ServerPresenter {

    /**
     * Every callback, success or failure, goes to this one listener; it is fixed at construction
     * and is not null-checked anywhere in this class.
     */
    private final ServerListener listener;
    /**
     * Shared by all allSetmeal calls on this presenter: each set-meal page request is wrapped by
     * this instance's newest.
     */
    private final Api.Latest setmealLists = new Api.Latest();
    /**
     * Kept apart from setmealLists, so service-list pages from serverGl and set-meal pages are
     * wrapped by different Api.Latest instances.
     */
    private final Api.Latest serverLists = new Api.Latest();

    /**
     * The context is accepted but dropped; only the listener is stored.
     */
    public ServerPresenter(ServerListener listener, Context context) {
        this.listener = listener;
    }

    /**
     * Posts an empty parameter set. The answer is parsed as GetGoodTypeBean, the same bean class
     * serverSpec uses, and failures report method type 0.
     */
    public void serverType() {
        Api.post("serverType", new HttpParams(), GetGoodTypeBean.class, new Answer<GetGoodTypeBean>(0) {
            @Override
            public void success(GetGoodTypeBean bean) {
                listener.serverType(bean, bean.getCode());
            }
        });
    }

    /**
     * Same bean class as serverType but a different route and callback; failures report method
     * type 1, so a screen that calls both can tell which one failed.
     */
    public void serverSpec() {
        Api.post("serverSpec", new HttpParams(), GetGoodTypeBean.class, new Answer<GetGoodTypeBean>(1) {
            @Override
            public void success(GetGoodTypeBean bean) {
                listener.serverSpec(bean, bean.getCode());
            }
        });
    }

    /**
     * images is a comma list of uploaded picture names; spcNames and spcPrices are comma lists
     * paired by index.
     */
    public void publishServer(String serviceTypeId, String serName, String serviceDescribe, String images,
                              String spcNames, String spcPrices, String rebatePercent) {
        HttpParams params = new HttpParams();
        params.put("serviceTypeId", serviceTypeId);
        params.put("serName", serName);
        params.put("serviceDescribe", serviceDescribe);
        params.put("images", images);
        params.put("spcNames", spcNames);
        params.put("spcPrices", spcPrices);
        params.put("rebatePercent", rebatePercent);
        // The 2 given to Answer is this call's method type; a wrong number here would make
        // returnErrorResult name the wrong request.
        Api.post("publishServer", params, PublishServerBean.class, new Answer<PublishServerBean>(2) {
            @Override
            public void success(PublishServerBean bean) {
                listener.publishServer(bean, bean.getCode());
            }
        });
    }

    /**
     * One page (from 1) of the shop's services in the given state: "0" on sale, "1" under review,
     * "2" off sale.
     */
    public void serverGl(String state, String page) {
        HttpParams params = new HttpParams();
        params.put("state", state);
        params.put("page", page);
        // The Answer is wrapped by serverLists.newest before it reaches Api.post, so every state
        // tab and every page of the service list passes through the same wrapper.
        Api.post("serverGl", params, ServerGlBean.class, serverLists.newest(new Answer<ServerGlBean>(3) {
            @Override
            public void success(ServerGlBean bean) {
                listener.serverGl(bean, bean.getCode());
            }
        }));
    }

    /**
     * Posts only serId. Success goes to serverSoldOutBean, and failures report method type 4.
     */
    public void serverSoldOut(String serId) {
        HttpParams params = new HttpParams();
        params.put("serId", serId);
        Api.post("serverSoldOut", params, ServerSoldOutBean.class, new Answer<ServerSoldOutBean>(4) {
            @Override
            public void success(ServerSoldOutBean bean) {
                listener.serverSoldOutBean(bean, bean.getCode());
            }
        });
    }

    /**
     * As publishServer, for the service serId; spcIds names the spec of each row ("0" for a new
     * row).
     */
    public void EditServer(String serviceTypeId, String serName, String serviceDescribe, String images,
                           String spcNames, String spcPrices, String rebatePercent, String serId, String spcIds) {
        HttpParams params = new HttpParams();
        params.put("serviceTypeId", serviceTypeId);
        params.put("serName", serName);
        params.put("serviceDescribe", serviceDescribe);
        params.put("images", images);
        params.put("spcNames", spcNames);
        params.put("spcPrices", spcPrices);
        params.put("rebatePercent", rebatePercent);
        params.put("serId", serId);
        params.put("spcIds", spcIds);
        // Sends every field publishServer sends plus serId and spcIds, but to its own route;
        // success goes to editServerBean, and failures report method type 5.
        Api.post("EditServer", params, EditServerBean.class, new Answer<EditServerBean>(5) {
            @Override
            public void success(EditServerBean bean) {
                listener.editServerBean(bean, bean.getCode());
            }
        });
    }

    /**
     * state is the meal's label ("1", "2" or "3"); serviceIds lists "serId count spcId" entries
     * separated by commas; endTime is in epoch seconds.
     */
    public void addSetmeal(String mealName, String description, String currentPrice, String img,
                           String purchaseMoney, String salesVolume, String storageNum, String state,
                           String satisfaction, String serviceIds, String endTime) {
        HttpParams params = new HttpParams();
        params.put("mealName", mealName);
        params.put("description", description);
        params.put("currentPrice", currentPrice);
        params.put("img", img);
        params.put("purchaseMoney", purchaseMoney);
        params.put("salesVolume", salesVolume);
        params.put("storageNum", storageNum);
        params.put("state", state);
        params.put("satisfaction", satisfaction);
        params.put("serviceIds", serviceIds);
        params.put("endTime", endTime);
        // All eleven values go as strings with no checks here; the answer is parsed as
        // AddSetmealBean, and failures report method type 6.
        Api.post("addSetmeal", params, AddSetmealBean.class, new Answer<AddSetmealBean>(6) {
            @Override
            public void success(AddSetmealBean bean) {
                listener.addSetmealBean(bean, bean.getCode());
            }
        });
    }

    public void setmealDetail(String setmealId) {
        HttpParams params = new HttpParams();
        params.put("setmealId", setmealId);
        // Failures report method type 7.
        Api.post("setmealDetail", params, SetmealDetailBean.class, new Answer<SetmealDetailBean>(7) {
            @Override
            public void success(SetmealDetailBean bean) {
                listener.setmealDetailBean(bean, bean.getCode());
            }
        });
    }

    /**
     * Sends only the page, with no state or shop field; the callback is wrapped by setmealLists,
     * and failures report method type 8.
     */
    public void allSetmeal(String page) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        Api.post("allSetmeal", params, AllSetmealBean.class, setmealLists.newest(new Answer<AllSetmealBean>(8) {
            @Override
            public void success(AllSetmealBean bean) {
                listener.allSetmealBean(bean, bean.getCode());
            }
        }));
    }

    public void deleteSetmeal(String setmealId) {
        HttpParams params = new HttpParams();
        params.put("setmealId", setmealId);
        // Failures report method type 9.
        Api.post("deleteSetmeal", params, DeleteSetmealBean.class, new Answer<DeleteSetmealBean>(9) {
            @Override
            public void success(DeleteSetmealBean bean) {
                listener.deleteSetmealBean(bean, bean.getCode());
            }
        });
    }

    /**
     * status "1" puts the meal on sale, "2" takes it off.
     */
    public void amendSetmeal(String setmealId, String status) {
        HttpParams params = new HttpParams();
        params.put("setmealId", setmealId);
        params.put("status", status);
        // Only setmealId and status are sent; success goes to the listener's AmendSetmealBean
        // callback, and failures report method type 10.
        Api.post("amendSetmeal", params, AmendSetmealBean.class, new Answer<AmendSetmealBean>(10) {
            @Override
            public void success(AmendSetmealBean bean) {
                listener.AmendSetmealBean(bean, bean.getCode());
            }
        });
    }

    /**
     * Reports a request that got no usable answer under its method type.
     */
    private abstract class Answer<T> implements Api.Result<T> {

        /**
         * Holds the number given at construction; each public method passes its own position in
         * the list from the class comment.
         */
        private final int methodType;

        Answer(int methodType) {
            this.methodType = methodType;
        }

        /**
         * The message and code from Api go through unchanged, with only methodType added; success
         * stays abstract, so each request supplies its own success callback.
         */
        @Override
        public void failure(String message, int code) {
            listener.returnErrorResult(message, methodType, code);
        }
    }
}
