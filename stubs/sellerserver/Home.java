// Part of the seller server replacement: each shop's money. Income records and balances come from
// home.json (what buyers paid); withdrawals lower the balance and add a record. Also the platform's
// withdrawal fee rates and the least amount a withdrawal may take.
package sellerserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Home {

    /** One line of a shop's money: income from an order or a withdrawal. */
    public static class Record {
        /** True for income, false for a withdrawal. */
        public boolean income;
        /** What it was, as the lists show it. */
        public String text;
        /** Epoch seconds. */
        public long dateTime;
        /** Whether it has reached the account (or, for a withdrawal, how far it got). */
        public String isaccount;
        /** The signed amount. */
        public BigDecimal amount;
        long seq;
    }

    public static class Shop {
        public BigDecimal balance = BigDecimal.ZERO;
        public final List<Record> records = new ArrayList<>();
    }

    /** A withdrawal way: 1 WeChat, 2 Alipay, 3 bank card, with its fee rate in percent. */
    public static class Way {
        public int type;
        public String name;
        public String poundageMoney;
    }

    public final BigDecimal minbalance;
    public final List<Way> ways = new ArrayList<>();
    private final Map<Integer, Shop> shops = new HashMap<>();
    private long nextSeq = 1;

    Home() {
        JsonObject seed = Seed.load("home.json").getAsJsonObject();
        minbalance = new BigDecimal(seed.get("minbalance").getAsString());
        for (JsonElement e : seed.getAsJsonArray("poundage")) {
            JsonObject o = e.getAsJsonObject();
            Way way = new Way();
            way.type = o.get("type").getAsInt();
            way.name = o.get("name").getAsString();
            way.poundageMoney = o.get("poundageMoney").getAsString();
            ways.add(way);
        }
        for (JsonElement e : seed.getAsJsonArray("shops")) {
            JsonObject o = e.getAsJsonObject();
            Shop shop = shop(o.get("shopId").getAsInt());
            shop.balance = new BigDecimal(o.get("currentbalance").getAsString());
            for (JsonElement r : o.getAsJsonArray("records")) {
                JsonObject ro = r.getAsJsonObject();
                add(shop, ro.get("income").getAsBoolean(), ro.get("text").getAsString(),
                        ro.get("dateTime").getAsLong(), ro.get("isaccount").getAsString(),
                        new BigDecimal(ro.get("amount").getAsString()));
            }
        }
    }

    /** The shop's money; a shop with no seed starts with nothing. */
    public synchronized Shop shop(int shopId) {
        return shops.computeIfAbsent(shopId, id -> new Shop());
    }

    public synchronized Record add(Shop shop, boolean income, String text, long dateTime, String isaccount, BigDecimal amount) {
        Record record = new Record();
        record.income = income;
        record.text = text;
        record.dateTime = dateTime;
        record.isaccount = isaccount;
        record.amount = amount;
        record.seq = nextSeq++;
        shop.records.add(record);
        return record;
    }

    /** The shop's records, newest first; only income when incomeOnly. */
    public synchronized List<Record> records(int shopId, boolean incomeOnly) {
        List<Record> list = new ArrayList<>();
        for (Record record : shop(shopId).records) {
            if (record.income || !incomeOnly) {
                list.add(record);
            }
        }
        list.sort(Comparator.comparingLong((Record r) -> r.dateTime).thenComparingLong(r -> r.seq).reversed());
        return list;
    }

    public Way way(int type) {
        for (Way way : ways) {
            if (way.type == type) {
                return way;
            }
        }
        return null;
    }

    /** Two decimals, e.g. 1288.5 → "1288.50". */
    public static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A record as the income and transaction lists read it (IncomesBean). */
    public static Map<String, Object> view(Record record) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("income", record.text);
        m.put("dateTime", String.valueOf(record.dateTime));
        m.put("isaccount", record.isaccount);
        m.put("balance", (record.amount.signum() > 0 ? "+" : "") + money(record.amount));
        return m;
    }
}
