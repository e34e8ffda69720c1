// Part of the seller server replacement: the calls of one part of the app. Goods orders (list by
// tab, detail, shipping), service orders (list by state, detail, cancel, verification by the QR
// code the buyer shows) and after-sales cases (list, detail, moving a case on, refusing a refund).
package sellerserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

final class OrderRoutes {

    /** The text every service order's QR code starts with, followed by "," and the order number. */
    static final String QR_PREFIX = "new_line_server";

    private static final List<Integer> AFTER_SALES = Arrays.asList(Orders.AS_TO_CONFIRM, Orders.AS_TO_RETURN,
            Orders.AS_RETURNED, Orders.AS_TO_REFUND, Orders.AS_REFUNDED);

    /**
     * Goods list tabs: 0 all (every order not in after-sales), 1 unpaid, 2 awaiting shipment,
     * 3 awaiting receipt, 4 completed (awaiting review or done).
     */
    private static final List<IntPredicate> GOODS_TABS = Arrays.asList(
            state -> !AFTER_SALES.contains(state),
            state -> state == Orders.UNPAID,
            state -> state == Orders.TO_SHIP,
            state -> state == Orders.TO_RECEIVE,
            state -> state == Orders.TO_REVIEW || state == Orders.DONE);

    private final Orders orders = new Orders();

    static void register(SellerServer server) {
        OrderRoutes routes = new OrderRoutes();
        server.shopRoute("getOrderlistBeanData", routes::goodsList);
        server.shopRoute("getOrderDetailBeanData", routes::goodsDetail);
        server.shopRoute("getConfirmOrderBeanData", routes::ship);
        server.shopRoute("returnServerOrderListBean", routes::serviceList);
        server.shopRoute("returnServerOrderDetailBean", routes::serviceDetail);
        server.shopRoute("returnCancelServerOrderBean", routes::cancelService);
        server.shopRoute("returnServerOrderVerificationBean", routes::verifyService);
        server.shopRoute("afterSaleList", routes::afterSaleList);
        server.shopRoute("afterSaleDetail", routes::afterSaleDetail);
        server.shopRoute("getAfterOrderStateModifyBeanData", routes::afterSaleModify);
        server.shopRoute("getOrderRefundBeanData", routes::refuseRefund);
    }

    // ---- goods orders ----

    /** state = the tab, page from 1. */
    private Object goodsList(Request request, Accounts.Account shop) {
        int tab = request.intParam("state", -1);
        if (tab < 0 || tab >= GOODS_TABS.size()) {
            return Reply.fail(201, "订单状态错误");
        }
        synchronized (orders) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Orders.GoodsOrder order : Reply.page(orders.goodsOf(shop.id, GOODS_TABS.get(tab)), request.intParam("page", 1))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderId", order.orderId);
                row.put("orderNumber", order.orderNumber);
                row.put("state", order.state);
                row.put("userId", order.userId);
                row.put("total", order.total());
                row.put("freight", String.format("%.2f", order.freight));
                row.put("totalnumber", order.count());
                row.put("way", order.way);
                row.put("freightSn", order.freightSn);
                List<Map<String, Object>> lines = new ArrayList<>();
                for (Orders.GoodsLine line : order.goods) {
                    lines.add(goodsLine(line, "goodsName", "number"));
                }
                row.put("goodsList", lines);
                rows.add(row);
            }
            return Reply.ok(rows);
        }
    }

    /** orderId = the order number; userId = the buyer, when given it must match. */
    private Object goodsDetail(Request request, Accounts.Account shop) {
        synchronized (orders) {
            Orders.GoodsOrder order = buyersOrder(shop, request.param("orderId"), request.param("userId"));
            if (order == null) {
                return Reply.fail(201, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNumber", order.orderNumber);
            data.put("state", order.state);
            data.put("userId", order.userId);
            data.put("userName", order.userName);
            data.put("phone", order.phone);
            data.put("address", order.address);
            data.put("note", order.note);
            data.put("total", order.total());
            data.put("freight", order.freight);
            data.put("way", order.way);
            data.put("freightSn", order.freightSn);
            data.put("courierNumber", order.freightSn);
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Orders.GoodsLine line : order.goods) {
                lines.add(goodsLine(line, "goodsName", "number"));
            }
            data.put("goodList", lines);
            return Reply.ok(data);
        }
    }

    /** orderId = the order number, freightSn = the tracking number, way = the courier. */
    private Object ship(Request request, Accounts.Account shop) {
        String freightSn = request.param("freightSn").trim();
        String way = request.param("way").trim();
        if (freightSn.isEmpty() || way.isEmpty()) {
            return Reply.fail(201, "请填写快递公司和快递单号");
        }
        synchronized (orders) {
            Orders.GoodsOrder order = orders.goodsOrder(shop.id, request.param("orderId"));
            if (order == null) {
                return Reply.fail(201, "订单不存在");
            }
            if (order.state != Orders.TO_SHIP) {
                return Reply.fail(201, "该订单不是待发货订单");
            }
            order.way = way;
            order.freightSn = freightSn;
            order.state = Orders.TO_RECEIVE;
            return Reply.of(200, "发货成功", null);
        }
    }

    // ---- service orders ----

    /** state = 0 unpaid, 1 awaiting verification, 2 awaiting review, 3 completed, 4 cancelled. */
    private Object serviceList(Request request, Accounts.Account shop) {
        int state = request.intParam("state", -1);
        if (state < Orders.SV_UNPAID || state > Orders.SV_CANCELLED) {
            return Reply.fail(201, "订单状态错误");
        }
        synchronized (orders) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Orders.ServiceOrder order : Reply.page(orders.servicesOf(shop.id, state), request.intParam("page", 1))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderNumber", order.orderNumber);
                row.put("state", order.state);
                row.put("userId", order.userId);
                row.put("phone", order.phone);
                row.put("dateTime", String.valueOf(order.dateTime));
                row.put("total", String.valueOf(order.total()));
                row.put("number", String.valueOf(order.services.size()));
                List<Map<String, Object>> lines = new ArrayList<>();
                for (Orders.ServiceLine line : order.services) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("serId", line.serId);
                    item.put("serName", line.serName);
                    item.put("serspec", line.serspec);
                    item.put("price", line.price);
                    item.put("serImg", line.serImg);
                    lines.add(item);
                }
                row.put("serviceSpec", lines);
                rows.add(row);
            }
            return Reply.ok(rows);
        }
    }

    private Object serviceDetail(Request request, Accounts.Account shop) {
        synchronized (orders) {
            Orders.ServiceOrder order = orders.serviceOrder(shop.id, request.param("orderSn"));
            if (order == null) {
                return Reply.fail(201, "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("makeId", order.makeId);
            data.put("ordersn", order.orderNumber);
            data.put("shopId", shop.id);
            data.put("shopName", shop.bussName);
            data.put("shopimages", shop.images);
            data.put("dateTime", order.dateTime);
            data.put("totalprice", order.total());
            data.put("couponMoney", order.couponMoney);
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Orders.ServiceLine line : order.services) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ordersn", order.orderNumber);
                item.put("name", line.serName);
                item.put("type", line.type);
                item.put("spec", line.serspec);
                item.put("price", line.price);
                item.put("images", line.serImg);
                item.put("address", line.address);
                lines.add(item);
            }
            data.put("shopServiceList", lines);
            return Reply.ok(data);
        }
    }

    /** An order not yet used (unpaid or awaiting verification) can be cancelled. */
    private Object cancelService(Request request, Accounts.Account shop) {
        synchronized (orders) {
            Orders.ServiceOrder order = orders.serviceOrder(shop.id, request.param("orderSn"));
            if (order == null) {
                return Reply.fail(201, "订单不存在");
            }
            if (order.state != Orders.SV_UNPAID && order.state != Orders.SV_TO_VERIFY) {
                return Reply.fail(201, "该订单不能取消");
            }
            order.state = Orders.SV_CANCELLED;
            return Reply.of(200, "订单已取消", null);
        }
    }

    /** code = the scanned text, "new_line_server,<order number>". */
    private Object verifyService(Request request, Accounts.Account shop) {
        String code = request.param("code").trim();
        if (!code.startsWith(QR_PREFIX + ",")) {
            return Reply.fail(201, "非本平台二维码，请重新扫描！");
        }
        synchronized (orders) {
            Orders.ServiceOrder order = orders.serviceOrder(shop.id, code.substring(QR_PREFIX.length() + 1).trim());
            if (order == null) {
                return Reply.fail(201, "无效的核销码");
            }
            switch (order.state) {
                case Orders.SV_TO_VERIFY:
                    order.state = Orders.SV_TO_REVIEW;
                    return Reply.of(200, "核销成功", null);
                case Orders.SV_UNPAID:
                    return Reply.fail(201, "该订单尚未付款");
                case Orders.SV_CANCELLED:
                    return Reply.fail(201, "该订单已取消");
                default:
                    return Reply.fail(201, "该订单已核销");
            }
        }
    }

    // ---- after-sales ----

    /** state = "0" all, or one after-sales state; page from 1. */
    private Object afterSaleList(Request request, Accounts.Account shop) {
        int state = request.intParam("state", -1);
        IntPredicate states;
        if (state == 0) {
            states = AFTER_SALES::contains;
        } else if (AFTER_SALES.contains(state)) {
            states = s -> s == state;
        } else {
            return Reply.fail(201, "售后状态错误");
        }
        synchronized (orders) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Orders.GoodsOrder order : Reply.page(orders.goodsOf(shop.id, states), request.intParam("page", 1))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderNumber", order.orderNumber);
                row.put("state", order.state);
                row.put("userId", String.valueOf(order.userId));
                row.put("total", order.total());
                row.put("freight", order.freight);
                row.put("totalnumber", order.count());
                row.put("remark", order.note);
                row.put("refundFreightCompany", order.refundFreightCompany);
                row.put("refundFreightsn", order.refundFreightsn);
                List<Map<String, Object>> lines = new ArrayList<>();
                for (Orders.GoodsLine line : order.goods) {
                    lines.add(goodsLine(line, "goodsName", "goodsNum"));
                }
                row.put("shopData", lines);
                rows.add(row);
            }
            return Reply.ok(rows);
        }
    }

    /** ordersn = the order number; userId = the buyer, when given it must match. */
    private Object afterSaleDetail(Request request, Accounts.Account shop) {
        synchronized (orders) {
            Orders.GoodsOrder order = buyersOrder(shop, request.param("ordersn"), request.param("userId"));
            if (order == null || !AFTER_SALES.contains(order.state)) {
                return Reply.fail(201, "售后订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNumber", order.orderNumber);
            data.put("state", String.valueOf(order.state));
            data.put("evaluateState", order.evaluateState);
            data.put("consigneeName", order.userName);
            data.put("phone", order.phone);
            data.put("deliveryArea", order.address);
            data.put("note", order.note);
            data.put("total", order.total());
            data.put("freight", order.freight);
            data.put("totalnumber", order.count());
            data.put("courierNumber", order.freightSn);
            data.put("refundtype", order.refundtype);
            // The goods are refunded; the freight is not.
            data.put("refundprice", order.goodsTotal());
            data.put("refundwhy", order.refundwhy);
            data.put("refundtion", order.refundtion);
            data.put("refundimages", order.refundimages);
            data.put("refundFreightCompany", order.refundFreightCompany);
            data.put("refundFreightsn", order.refundFreightsn);
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Orders.GoodsLine line : order.goods) {
                Map<String, Object> item = goodsLine(line, "goodsname", "goodsNum");
                item.put("shopname", shop.bussName);
                lines.add(item);
            }
            data.put("shopData", lines);
            return Reply.ok(data);
        }
    }

    /**
     * The shop's moves: 7 to 8 (agrees, the buyer is to send the goods back), 9 to 10 (the return
     * arrived), 10 to 11 (refunded). 8 to 9 is the buyer's.
     */
    private Object afterSaleModify(Request request, Accounts.Account shop) {
        int to = request.intParam("state", -1);
        synchronized (orders) {
            Orders.GoodsOrder order = orders.goodsOrder(shop.id, request.param("ordersn"));
            if (order == null || !AFTER_SALES.contains(order.state)) {
                return Reply.fail(201, "售后订单不存在");
            }
            String message;
            if (order.state == Orders.AS_TO_CONFIRM && to == Orders.AS_TO_RETURN) {
                message = "已同意退款申请，等待买家退货";
            } else if (order.state == Orders.AS_RETURNED && to == Orders.AS_TO_REFUND) {
                message = "已确认收到退货";
            } else if (order.state == Orders.AS_TO_REFUND && to == Orders.AS_REFUNDED) {
                message = "退款成功";
            } else {
                return Reply.fail(201, "当前售后状态不能进行此操作");
            }
            order.state = to;
            return Reply.of(200, message, null);
        }
    }

    /**
     * The shop refuses a case awaiting its confirmation: the reason is kept and the order goes back
     * to the state it had before the buyer asked, out of after-sales.
     */
    private Object refuseRefund(Request request, Accounts.Account shop) {
        String reason = request.param("reason").trim();
        if (reason.isEmpty()) {
            return Reply.fail(201, "请输入拒绝原因");
        }
        synchronized (orders) {
            Orders.GoodsOrder order = orders.goodsOrder(shop.id, request.param("ordersn"));
            if (order == null || !AFTER_SALES.contains(order.state)) {
                return Reply.fail(201, "售后订单不存在");
            }
            if (order.state != Orders.AS_TO_CONFIRM) {
                return Reply.fail(201, "当前售后状态不能拒绝退款");
            }
            order.refuseType = request.param("type");
            order.refuseReason = reason;
            order.state = order.refundFrom;
            return Reply.of(200, "已拒绝退款", null);
        }
    }

    // ---- shared ----

    private Orders.GoodsOrder buyersOrder(Accounts.Account shop, String orderNumber, String userId) {
        Orders.GoodsOrder order = orders.goodsOrder(shop.id, orderNumber);
        if (order == null || (!userId.isEmpty() && !userId.equals(String.valueOf(order.userId)))) {
            return null;
        }
        return order;
    }

    /** A goods line as the answers show it; the keys of its name and count differ per answer. */
    private static Map<String, Object> goodsLine(Orders.GoodsLine line, String nameKey, String countKey) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("goodsId", line.goodsId);
        item.put(nameKey, line.goodsName);
        item.put(countKey, line.number);
        item.put("goodsParameter", line.goodsParameter);
        item.put("price", line.price);
        item.put("goodsimages", line.goodsimages);
        return item;
    }
}
