// Part of the seller server replacement: the platform's goods and service types and specs, and each
// shop's goods, services and set meals. Seeded from catalog.json; ids are given in file order.
// Goods and services have a state: "0" on sale, "1" under review, "2" off sale.
package sellerserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory store of the platform's goods types, goods specs, service types and service specs, and
 * of each shop's goods, services and set meals, filled from catalog.json when it is constructed.
 * Ids are not read from the seed; they come from counters in addGood, addService, addSetmeal and
 * newSpec, so seeded entries are numbered in file order. Specs of goods and services share one
 * counter. Seeded meals refer to services by those ids, which is why the constructor loads
 * services before meals. The list methods filter by shop and sort newest first, breaking ties by
 * higher id. The view methods turn entries into the maps the app reads, with the specs flattened
 * into three comma lists that are paired by index.
 */
public class Catalog {

    public static final String ON_SALE = "0";
    public static final String UNDER_REVIEW = "1";
    public static final String OFF_SALE = "2";

    /** A set meal's status: on sale or off sale. */
    public static final int MEAL_ON_SALE = 1;
    public static final int MEAL_OFF_SALE = 2;

    /** One spec of a good or a service: its id, name and price (as the seller typed it). */
    public static class Spec {
        public int spcId;
        public String name;
        public String price;
    }

    public static class Good {
        public int shopId;
        public int goodsId;
        public int goodsh;
        public int goodTypeId;
        public String goodsName;
        public String goodsDescribe;
        public String goodsimages;
        public String goodDetailImgs;
        public String rebatePercent = "0";
        public String state;
        /** Epoch seconds. */
        public int dateTime;
        public List<Spec> specs = new ArrayList<>();
    }

    public static class Service {
        public int shopId;
        public int serId;
        public String serh;
        public int serviceTypeId;
        public String serName;
        public String serviceDescribe;
        public String images;
        public String serviceDetailImgs = "";
        public String rebatePercent = "0";
        public String state;
        /** Epoch seconds. */
        public long dateTime;
        public List<Spec> specs = new ArrayList<>();
    }

    /** One service in a set meal, as it was when the meal was put together. */
    public static class MealService {
        public int serId;
        public int spcId;
        public String pictures;
        public String name;
        public String spec;
        public int num;
        public String price;
    }

    public static class Setmeal {
        public int id;
        public int shopId;
        public String mealName;
        public String description;
        public double currentPrice;
        public String img;
        public double purchaseMoney;
        public int salesVolume;
        public int storageNum;
        /** Epoch seconds, as text. */
        public String addTime;
        public String editTime;
        public String endTime;
        /** The label: "1" best seller, "2" hit, "3" hot. */
        public String state;
        public String satisfaction;
        public int status;
        public List<MealService> servie = new ArrayList<>();
    }

    /** A type or spec of the platform: goods types, service types and service specs. */
    public static class Type {
        public int typeId;
        public String typeName;
    }

    /** A goods spec of the platform. */
    public static class PlatformSpec {
        public int specId;
        public String specName;
    }

    public final List<Type> goodTypes = new ArrayList<>();
    public final List<PlatformSpec> goodSpecs = new ArrayList<>();
    public final List<Type> serverTypes = new ArrayList<>();
    public final List<Type> serverSpecs = new ArrayList<>();
    private final List<Good> goods = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    private final List<Setmeal> setmeals = new ArrayList<>();
    private int nextGoodsId = 1;
    private int nextSerId = 1;
    private int nextSpecId = 1;
    private int nextSetmealId = 1;

    Catalog() {
        JsonObject seed = Seed.load("catalog.json").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("goodTypes")) {
            goodTypes.add(type(e.getAsJsonObject()));
        }
        for (JsonElement e : seed.getAsJsonArray("goodSpecs")) {
            PlatformSpec spec = new PlatformSpec();
            spec.specId = e.getAsJsonObject().get("specId").getAsInt();
            spec.specName = e.getAsJsonObject().get("specName").getAsString();
            goodSpecs.add(spec);
        }
        for (JsonElement e : seed.getAsJsonArray("serverTypes")) {
            serverTypes.add(type(e.getAsJsonObject()));
        }
        for (JsonElement e : seed.getAsJsonArray("serverSpecs")) {
            serverSpecs.add(type(e.getAsJsonObject()));
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Good good = new Good();
            good.shopId = o.get("shopId").getAsInt();
            good.goodTypeId = o.get("goodTypeId").getAsInt();
            good.goodsName = o.get("goodsName").getAsString();
            good.goodsDescribe = o.get("goodsDescribe").getAsString();
            good.goodsimages = o.get("goodsimages").getAsString();
            good.goodDetailImgs = o.get("goodDetailImgs").getAsString();
            good.state = o.get("state").getAsString();
            good.dateTime = o.get("dateTime").getAsInt();
            good.specs = seedSpecs(o.getAsJsonArray("specs"));
            addGood(good);
        }
        for (JsonElement e : seed.getAsJsonArray("services")) {
            JsonObject o = e.getAsJsonObject();
            Service service = new Service();
            service.shopId = o.get("shopId").getAsInt();
            service.serviceTypeId = o.get("serviceTypeId").getAsInt();
            service.serName = o.get("serName").getAsString();
            service.serviceDescribe = o.get("serviceDescribe").getAsString();
            service.images = o.get("images").getAsString();
            service.state = o.get("state").getAsString();
            service.dateTime = o.get("dateTime").getAsLong();
            service.specs = seedSpecs(o.getAsJsonArray("specs"));
            addService(service);
        }
        for (JsonElement e : seed.getAsJsonArray("setmeals")) {
            JsonObject o = e.getAsJsonObject();
            Setmeal meal = new Setmeal();
            meal.shopId = o.get("shopId").getAsInt();
            meal.mealName = o.get("mealName").getAsString();
            meal.description = o.get("description").getAsString();
            meal.currentPrice = o.get("currentPrice").getAsDouble();
            meal.img = o.get("img").getAsString();
            meal.purchaseMoney = o.get("purchaseMoney").getAsDouble();
            meal.salesVolume = o.get("salesVolume").getAsInt();
            meal.storageNum = o.get("storageNum").getAsInt();
            meal.addTime = o.get("addTime").getAsString();
            meal.editTime = meal.addTime;
            meal.endTime = o.get("endTime").getAsString();
            meal.state = o.get("state").getAsString();
            meal.satisfaction = o.get("satisfaction").getAsString();
            meal.status = o.get("status").getAsInt();
            // Each entry names a seeded service by its id (services are numbered from 1 in file
            // order) and one of its specs by index; the meal keeps them as they are now.
            for (JsonElement s : o.getAsJsonArray("servie")) {
                JsonObject so = s.getAsJsonObject();
                Service service = service(meal.shopId, so.get("serId").getAsInt());
                meal.servie.add(mealService(service, service.specs.get(so.get("spec").getAsInt()),
                        so.get("num").getAsInt()));
            }
            addSetmeal(meal);
        }
    }

    private static Type type(JsonObject o) {
        Type type = new Type();
        type.typeId = o.get("typeId").getAsInt();
        type.typeName = o.get("typeName").getAsString();
        return type;
    }

    private List<Spec> seedSpecs(JsonArray array) {
        List<Spec> specs = new ArrayList<>();
        for (JsonElement e : array) {
            specs.add(newSpec(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("price").getAsString()));
        }
        return specs;
    }

    public synchronized Spec newSpec(String name, String price) {
        Spec spec = new Spec();
        spec.spcId = nextSpecId++;
        spec.name = name;
        spec.price = price;
        return spec;
    }

    // ---- goods

    public synchronized Good addGood(Good good) {
        good.goodsId = nextGoodsId++;
        good.goodsh = 100000 + good.goodsId;
        goods.add(good);
        return good;
    }

    /** The shop's good with this id, or null. */
    public synchronized Good good(int shopId, int goodsId) {
        for (Good good : goods) {
            if (good.shopId == shopId && good.goodsId == goodsId) {
                return good;
            }
        }
        return null;
    }

    /** The shop's goods in a state, newest first. */
    public synchronized List<Good> goods(int shopId, String state) {
        List<Good> list = new ArrayList<>();
        for (Good good : goods) {
            if (good.shopId == shopId && good.state.equals(state)) {
                list.add(good);
            }
        }
        list.sort(Comparator.comparingInt((Good g) -> g.dateTime).thenComparingInt(g -> g.goodsId).reversed());
        return list;
    }

    public String goodTypeName(int typeId) {
        for (Type type : goodTypes) {
            if (type.typeId == typeId) {
                return type.typeName;
            }
        }
        return null;
    }

    /** A good as the app's goods list reads it (GoodGlBean.DataBean). */
    public static Map<String, Object> view(Good good, String typeName) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsId", good.goodsId);
        m.put("goodsh", good.goodsh);
        m.put("goodTypeId", good.goodTypeId);
        m.put("goodTypeName", typeName);
        m.put("goodsName", good.goodsName);
        m.put("goodsDescribe", good.goodsDescribe);
        m.put("goodsimages", good.goodsimages);
        m.put("goodDetailImgs", good.goodDetailImgs);
        m.put("rebatePercent", good.rebatePercent);
        m.put("state", good.state);
        m.put("dateTime", good.dateTime);
        putSpecs(m, good.specs);
        return m;
    }

    // ---- services

    public synchronized Service addService(Service service) {
        service.serId = nextSerId++;
        service.serh = String.valueOf(200000 + service.serId);
        services.add(service);
        return service;
    }

    /** The shop's service with this id, or null. */
    public synchronized Service service(int shopId, int serId) {
        for (Service service : services) {
            if (service.shopId == shopId && service.serId == serId) {
                return service;
            }
        }
        return null;
    }

    /** The shop's services in a state, newest first. */
    public synchronized List<Service> services(int shopId, String state) {
        List<Service> list = new ArrayList<>();
        for (Service service : services) {
            if (service.shopId == shopId && service.state.equals(state)) {
                list.add(service);
            }
        }
        list.sort(Comparator.comparingLong((Service s) -> s.dateTime).thenComparingInt(s -> s.serId).reversed());
        return list;
    }

    public String serverTypeName(int typeId) {
        for (Type type : serverTypes) {
            if (type.typeId == typeId) {
                return type.typeName;
            }
        }
        return null;
    }

    /** A service as the app's service list reads it (ServerGlBean.DataBean). */
    public static Map<String, Object> view(Service service, String typeName) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serId", String.valueOf(service.serId));
        m.put("serh", service.serh);
        m.put("serviceTypeId", service.serviceTypeId);
        m.put("serviceTypeName", typeName);
        m.put("serName", service.serName);
        m.put("serviceDescribe", service.serviceDescribe);
        m.put("images", service.images);
        m.put("serviceDetailImgs", service.serviceDetailImgs);
        m.put("rebatePercent", service.rebatePercent);
        m.put("state", service.state);
        m.put("dateTime", String.valueOf(service.dateTime));
        putSpecs(m, service.specs);
        return m;
    }

    /** The specs as the three comma lists the app pairs by index: spcIds, spcNames, spcPrices. */
    private static void putSpecs(Map<String, Object> m, List<Spec> specs) {
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        StringBuilder prices = new StringBuilder();
        for (Spec spec : specs) {
            if (ids.length() > 0) {
                ids.append(',');
                names.append(',');
                prices.append(',');
            }
            ids.append(spec.spcId);
            names.append(spec.name);
            prices.append(spec.price);
        }
        m.put("spcIds", ids.toString());
        m.put("spcNames", names.toString());
        m.put("spcPrices", prices.toString());
    }

    // ---- set meals

    public synchronized Setmeal addSetmeal(Setmeal meal) {
        meal.id = nextSetmealId++;
        setmeals.add(meal);
        return meal;
    }

    public synchronized Setmeal setmeal(int shopId, int id) {
        for (Setmeal meal : setmeals) {
            if (meal.shopId == shopId && meal.id == id) {
                return meal;
            }
        }
        return null;
    }

    public synchronized boolean removeSetmeal(Setmeal meal) {
        return setmeals.remove(meal);
    }

    /** The shop's set meals, newest first. */
    public synchronized List<Setmeal> setmeals(int shopId) {
        List<Setmeal> list = new ArrayList<>();
        for (Setmeal meal : setmeals) {
            if (meal.shopId == shopId) {
                list.add(meal);
            }
        }
        list.sort(Comparator.comparingLong((Setmeal m) -> Long.parseLong(m.addTime)).thenComparingInt(m -> m.id).reversed());
        return list;
    }

    /** A service with one of its specs (or none) and a count, as a set meal holds it. */
    public static MealService mealService(Service service, Spec spec, int num) {
        MealService item = new MealService();
        item.serId = service.serId;
        item.spcId = spec == null ? 0 : spec.spcId;
        item.pictures = service.images == null ? null : service.images.split(",")[0];
        item.name = service.serName;
        item.spec = spec == null ? "" : spec.name;
        item.num = num;
        item.price = spec == null ? "" : spec.price;
        return item;
    }

    /** A set meal as the meal list reads it (AllSetmealBean.DataBean). */
    public static Map<String, Object> view(Setmeal meal) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", meal.id);
        m.put("shopId", meal.shopId);
        m.put("mealName", meal.mealName);
        m.put("description", meal.description);
        m.put("currentPrice", meal.currentPrice);
        m.put("img", meal.img);
        m.put("purchaseMoney", meal.purchaseMoney);
        m.put("salesVolume", meal.salesVolume);
        m.put("storageNum", meal.storageNum);
        m.put("addTime", meal.addTime);
        m.put("editTime", meal.editTime);
        m.put("endTime", meal.endTime);
        m.put("state", meal.state);
        m.put("satisfaction", meal.satisfaction);
        m.put("status", meal.status);
        return m;
    }
}
