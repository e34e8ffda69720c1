// Part of the seller server replacement: the shops' coupons. Kinds (type): 1 discount, 2 cash,
// 3 goods redemption, 4 spend-and-save, 5 service redemption. Times are epoch seconds; a coupon
// is valid through the whole day of its invalidTime.
package sellerserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Coupons {

    public static class Coupon {
        public int couponId;
        public int shopId;
        public String type = "";
        public String couponName = "";
        public String discount = "";
        public String cashMoney = "";
        public String fullMoney = "";
        public String minusMoney = "";
        /** How many can be claimed in all. */
        public String couponNum = "";
        public String effectiveTime = "";
        public String invalidTime = "";
        public String ruleContent = "";
        public String goodsId = "";
        public String serviceId = "";
        public String specId = "";
        /** How many buyers have claimed so far. */
        public int claimed;
        /** Closed by the shop. */
        public boolean closed;

        /** 1 available, 2 all claimed, 3 expired, 4 closed. */
        public String state(long nowSeconds) {
            if (nowSeconds >= Long.parseLong(invalidTime) + 24 * 3600) {
                return "3";
            }
            if (closed) {
                return "4";
            }
            if (claimed >= Integer.parseInt(couponNum)) {
                return "2";
            }
            return "1";
        }

        /** The fields both answers carry, under the names the app reads. */
        Map<String, Object> fields() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("couponId", String.valueOf(couponId));
            m.put("type", type);
            m.put("couponName", couponName);
            m.put("discount", discount);
            m.put("cashMoney", cashMoney);
            m.put("fullMoney", fullMoney);
            m.put("minusMoney", minusMoney);
            m.put("effectiveTime", effectiveTime);
            m.put("invalidTime", invalidTime);
            m.put("ruleContent", ruleContent);
            m.put("goodsId", goodsId);
            m.put("serviceId", serviceId);
            m.put("specId", specId);
            m.put("shopId", String.valueOf(shopId));
            return m;
        }

        /** A list row: with its state, the quantity as "couponNum". */
        public Map<String, Object> row(long nowSeconds) {
            Map<String, Object> m = fields();
            m.put("state", state(nowSeconds));
            m.put("couponNum", couponNum);
            return m;
        }

        /** The detail answer: the quantity as "coupnonNum", as that bean spells it. */
        public Map<String, Object> detail() {
            Map<String, Object> m = fields();
            m.put("coupnonNum", couponNum);
            return m;
        }
    }

    private final List<Coupon> all = new ArrayList<>();
    private int lastId;

    Coupons() {
        for (JsonElement e : Seed.load("coupons.json").getAsJsonArray()) {
            add(new Gson().fromJson(e, Coupon.class));
        }
    }

    public synchronized Coupon add(Coupon coupon) {
        if (coupon.couponId == 0) {
            coupon.couponId = lastId + 1;
        }
        lastId = Math.max(lastId, coupon.couponId);
        all.add(coupon);
        return coupon;
    }

    /** The shop's coupon with this id, or null. */
    public synchronized Coupon get(int shopId, String couponId) {
        for (Coupon c : all) {
            if (c.shopId == shopId && String.valueOf(c.couponId).equals(couponId.trim())) {
                return c;
            }
        }
        return null;
    }

    /** The shop's coupons of one kind, newest first. */
    public synchronized List<Coupon> ofType(int shopId, String type) {
        List<Coupon> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Coupon c = all.get(i);
            if (c.shopId == shopId && c.type.equals(type)) {
                list.add(c);
            }
        }
        return list;
    }

    public synchronized boolean remove(Coupon coupon) {
        return all.remove(coupon);
    }
}
