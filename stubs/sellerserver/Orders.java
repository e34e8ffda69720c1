// Part of the seller server replacement: what buyers created for the shops, loaded from orders.json.
// Goods orders (an order whose state is 7 or above is an after-sales case) and service orders, each
// keyed to its shop by shopId, changed in memory by the shop's calls.
package sellerserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntPredicate;

public class Orders {

    /** Goods order states. 7 and above are after-sales states. */
    public static final int CANCELLED = -1, UNPAID = 1, TO_SHIP = 2, TO_RECEIVE = 3, TO_REVIEW = 4, DONE = 5;
    public static final int AS_TO_CONFIRM = 7, AS_TO_RETURN = 8, AS_RETURNED = 9, AS_TO_REFUND = 10, AS_REFUNDED = 11;

    /** Service order states. */
    public static final int SV_UNPAID = 0, SV_TO_VERIFY = 1, SV_TO_REVIEW = 2, SV_DONE = 3, SV_CANCELLED = 4;

    public static class GoodsLine {
        public int goodsId;
        public String goodsName;
        public String goodsParameter;
        public double price;
        public int number;
        public String goodsimages;
    }

    public static class GoodsOrder {
        public int orderId;
        public String orderNumber;
        public int shopId;
        public int userId;
        public String userName;
        public String phone;
        public String address;
        public String note;
        public int state;
        public double freight;
        /** The courier's name and the tracking number, set when the shop ships. */
        public String way;
        public String freightSn;
        /** "1" once the buyer has reviewed the order. */
        public String evaluateState;
        public List<GoodsLine> goods;
        // After-sales: the state the order had when the buyer asked, and what the buyer asked for.
        public int refundFrom;
        public String refundtype;
        public String refundwhy;
        public String refundtion;
        public String refundimages;
        public String refundFreightCompany;
        public String refundFreightsn;
        /** Set when the shop refuses the refund. */
        public String refuseType;
        public String refuseReason;

        public double goodsTotal() {
            double sum = 0;
            for (GoodsLine line : goods) {
                sum += line.price * line.number;
            }
            return Math.round(sum * 100) / 100.0;
        }

        public double total() {
            return Math.round((goodsTotal() + freight) * 100) / 100.0;
        }

        public int count() {
            int count = 0;
            for (GoodsLine line : goods) {
                count += line.number;
            }
            return count;
        }
    }

    public static class ServiceLine {
        public int serId;
        public String serName;
        /** The service's type name, e.g. 洗车. */
        public String type;
        public String serspec;
        public int price;
        public String serImg;
        /** Where the service is done. */
        public String address;
    }

    public static class ServiceOrder {
        public int makeId;
        public String orderNumber;
        public int shopId;
        public int userId;
        public String phone;
        public int state;
        /** The booked time, in seconds. */
        public long dateTime;
        public int couponMoney;
        public List<ServiceLine> services;

        public int total() {
            int sum = 0;
            for (ServiceLine line : services) {
                sum += line.price;
            }
            return sum;
        }
    }

    public final List<GoodsOrder> goods = new ArrayList<>();
    public final List<ServiceOrder> services = new ArrayList<>();

    Orders() {
        Gson gson = new Gson();
        JsonObject seed = Seed.load("orders.json").getAsJsonObject();
        goods.addAll(Arrays.asList(gson.fromJson(seed.get("goodsOrders"), GoodsOrder[].class)));
        services.addAll(Arrays.asList(gson.fromJson(seed.get("serviceOrders"), ServiceOrder[].class)));
    }

    /** The shop's goods orders whose state passes states, newest first. */
    public synchronized List<GoodsOrder> goodsOf(int shopId, IntPredicate states) {
        List<GoodsOrder> found = new ArrayList<>();
        for (int i = goods.size() - 1; i >= 0; i--) {
            GoodsOrder order = goods.get(i);
            if (order.shopId == shopId && states.test(order.state)) {
                found.add(order);
            }
        }
        return found;
    }

    public synchronized GoodsOrder goodsOrder(int shopId, String orderNumber) {
        for (GoodsOrder order : goods) {
            if (order.shopId == shopId && order.orderNumber.equals(orderNumber)) {
                return order;
            }
        }
        return null;
    }

    /** The shop's service orders in one state, newest first. */
    public synchronized List<ServiceOrder> servicesOf(int shopId, int state) {
        List<ServiceOrder> found = new ArrayList<>();
        for (int i = services.size() - 1; i >= 0; i--) {
            ServiceOrder order = services.get(i);
            if (order.shopId == shopId && order.state == state) {
                found.add(order);
            }
        }
        return found;
    }

    public synchronized ServiceOrder serviceOrder(int shopId, String orderNumber) {
        for (ServiceOrder order : services) {
            if (order.shopId == shopId && order.orderNumber.equals(orderNumber)) {
                return order;
            }
        }
        return null;
    }
}
