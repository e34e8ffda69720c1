// Part of the seller server replacement: the calls of one part of the app: goods, services, set
// meals (GoodPresenter, ServerPresenter) and the shop's money (HomePresenter).
package sellerserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CatalogRoutes {

    static void register(SellerServer server) {
        Catalog catalog = new Catalog();
        Home home = new Home();

        // ---- the platform's types and specs

        server.route("goodType", request -> Reply.ok(catalog.goodTypes));
        server.route("goodSpec", request -> Reply.ok(catalog.goodSpecs));
        server.route("serverType", request -> Reply.ok(catalog.serverTypes));
        server.route("serverSpec", request -> Reply.ok(catalog.serverSpecs));

        // ---- goods

        server.shopRoute("goodGl", (request, account) -> {
            List<Catalog.Good> all = catalog.goods(account.id, request.param("state"));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Catalog.Good good : Reply.page(all, request.intParam("page", 1))) {
                page.add(Catalog.view(good, catalog.goodTypeName(good.goodTypeId)));
            }
            Map<String, Object> reply = Reply.ok(page);
            reply.put("totalNumber", all.size());
            return reply;
        });

        server.shopRoute("publishGood", (request, account) -> {
            Catalog.Good good = new Catalog.Good();
            String wrong = fillGood(catalog, good, request);
            if (wrong != null) {
                return Reply.fail(201, wrong);
            }
            List<Catalog.Spec> specs = new ArrayList<>();
            String[] names = request.param("spcNames").split(",");
            String[] prices = request.param("spcPrices").split(",");
            for (int i = 0; i < names.length; i++) {
                specs.add(catalog.newSpec(names[i], prices[i]));
            }
            good.shopId = account.id;
            good.specs = specs;
            good.rebatePercent = request.param("rebatePercent");
            good.dateTime = (int) now();
            // A new good waits for the platform's review before it goes on sale.
            good.state = Catalog.UNDER_REVIEW;
            catalog.addGood(good);
            return Reply.of(200, "发布成功，等待审核", null);
        });

        server.shopRoute("EditGood", (request, account) -> {
            Catalog.Good good = catalog.good(account.id, request.intParam("goodsId", 0));
            if (good == null) {
                return Reply.fail(201, "商品不存在");
            }
            synchronized (catalog) {
                Catalog.Good edited = new Catalog.Good();
                String wrong = fillGood(catalog, edited, request);
                if (wrong == null) {
                    wrong = checkSpecIds(good.specs, request);
                }
                if (wrong != null) {
                    return Reply.fail(201, wrong);
                }
                good.goodTypeId = edited.goodTypeId;
                good.goodsName = edited.goodsName;
                good.goodsDescribe = edited.goodsDescribe;
                good.goodsimages = edited.goodsimages;
                good.goodDetailImgs = edited.goodDetailImgs;
                good.rebatePercent = request.param("rebatePercent");
                good.specs = editSpecs(catalog, good.specs, request);
            }
            return Reply.of(200, "修改成功", null);
        });

        server.shopRoute("goodSoldOut", (request, account) -> {
            Catalog.Good good = catalog.good(account.id, request.intParam("goodsId", 0));
            if (good == null) {
                return Reply.fail(201, "商品不存在");
            }
            synchronized (catalog) {
                if (!Catalog.ON_SALE.equals(good.state)) {
                    return Reply.fail(201, "商品未上架");
                }
                good.state = Catalog.OFF_SALE;
            }
            return Reply.of(200, "下架成功", null);
        });

        // ---- services

        server.shopRoute("serverGl", (request, account) -> {
            List<Catalog.Service> all = catalog.services(account.id, request.param("state"));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Catalog.Service service : Reply.page(all, request.intParam("page", 1))) {
                page.add(Catalog.view(service, catalog.serverTypeName(service.serviceTypeId)));
            }
            Map<String, Object> reply = Reply.ok(page);
            reply.put("totalNumber", all.size());
            return reply;
        });

        server.shopRoute("publishServer", (request, account) -> {
            Catalog.Service service = new Catalog.Service();
            String wrong = fillService(catalog, service, request);
            if (wrong != null) {
                return Reply.fail(201, wrong);
            }
            List<Catalog.Spec> specs = new ArrayList<>();
            String[] names = request.param("spcNames").split(",");
            String[] prices = request.param("spcPrices").split(",");
            for (int i = 0; i < names.length; i++) {
                specs.add(catalog.newSpec(names[i], prices[i]));
            }
            service.shopId = account.id;
            service.specs = specs;
            service.rebatePercent = request.param("rebatePercent");
            service.dateTime = now();
            // A new service waits for the platform's review before it goes on sale.
            service.state = Catalog.UNDER_REVIEW;
            catalog.addService(service);
            return Reply.of(200, "发布成功，等待审核", null);
        });

        server.shopRoute("EditServer", (request, account) -> {
            Catalog.Service service = catalog.service(account.id, request.intParam("serId", 0));
            if (service == null) {
                return Reply.fail(201, "服务不存在");
            }
            synchronized (catalog) {
                Catalog.Service edited = new Catalog.Service();
                String wrong = fillService(catalog, edited, request);
                if (wrong == null) {
                    wrong = checkSpecIds(service.specs, request);
                }
                if (wrong != null) {
                    return Reply.fail(201, wrong);
                }
                service.serviceTypeId = edited.serviceTypeId;
                service.serName = edited.serName;
                service.serviceDescribe = edited.serviceDescribe;
                service.images = edited.images;
                service.rebatePercent = request.param("rebatePercent");
                service.specs = editSpecs(catalog, service.specs, request);
            }
            return Reply.of(200, "修改成功", null);
        });

        server.shopRoute("serverSoldOut", (request, account) -> {
            Catalog.Service service = catalog.service(account.id, request.intParam("serId", 0));
            if (service == null) {
                return Reply.fail(201, "服务不存在");
            }
            synchronized (catalog) {
                if (!Catalog.ON_SALE.equals(service.state)) {
                    return Reply.fail(201, "服务未上架");
                }
                service.state = Catalog.OFF_SALE;
            }
            return Reply.of(200, "下架成功", null);
        });

        // ---- set meals

        server.shopRoute("addSetmeal", (request, account) -> {
            Catalog.Setmeal meal = new Catalog.Setmeal();
            meal.mealName = request.param("mealName").trim();
            meal.description = request.param("description");
            meal.img = request.param("img");
            meal.state = request.param("state");
            meal.satisfaction = request.param("satisfaction");
            meal.endTime = request.param("endTime");
            BigDecimal price = amount(request.param("currentPrice"));
            BigDecimal original = amount(request.param("purchaseMoney"));
            meal.salesVolume = request.intParam("salesVolume", -1);
            meal.storageNum = request.intParam("storageNum", -1);
            if (meal.mealName.isEmpty()) {
                return Reply.fail(201, "请输入套餐名称");
            }
            if (price == null || original == null || price.compareTo(original) > 0) {
                return Reply.fail(201, "套餐价格不正确");
            }
            if (meal.salesVolume < 0 || meal.storageNum < 0) {
                return Reply.fail(201, "销量或库存量不正确");
            }
            if (!meal.state.matches("[123]")) {
                return Reply.fail(201, "请选择状态");
            }
            if (meal.img.isEmpty()) {
                return Reply.fail(201, "请添加套餐图片");
            }
            // serviceIds: "serId count spcId" entries separated by commas; spcId is left out for
            // a service without specs.
            for (String entry : request.param("serviceIds").split(",")) {
                if (entry.trim().isEmpty()) {
                    continue;
                }
                String[] parts = entry.trim().split("\\s+");
                Catalog.Service service = catalog.service(account.id, toInt(parts[0]));
                int num = parts.length > 1 ? toInt(parts[1]) : 0;
                if (service == null || !Catalog.ON_SALE.equals(service.state)) {
                    return Reply.fail(201, "服务不存在或未上架");
                }
                if (num <= 0) {
                    return Reply.fail(201, "服务次数不正确");
                }
                Catalog.Spec spec = null;
                if (parts.length > 2) {
                    spec = spec(service.specs, toInt(parts[2]));
                    if (spec == null) {
                        return Reply.fail(201, "服务规格不存在");
                    }
                }
                meal.servie.add(Catalog.mealService(service, spec, num));
            }
            if (meal.servie.isEmpty()) {
                return Reply.fail(201, "请选择服务");
            }
            meal.shopId = account.id;
            meal.currentPrice = price.doubleValue();
            meal.purchaseMoney = original.doubleValue();
            meal.addTime = String.valueOf(now());
            meal.editTime = meal.addTime;
            meal.status = Catalog.MEAL_ON_SALE;
            catalog.addSetmeal(meal);
            return Reply.of(200, "添加成功", null);
        });

        server.shopRoute("allSetmeal", (request, account) -> {
            List<Map<String, Object>> page = new ArrayList<>();
            for (Catalog.Setmeal meal : Reply.page(catalog.setmeals(account.id), request.intParam("page", 1))) {
                page.add(Catalog.view(meal));
            }
            return Reply.ok(page);
        });

        server.shopRoute("setmealDetail", (request, account) -> {
            Catalog.Setmeal meal = catalog.setmeal(account.id, request.intParam("setmealId", 0));
            if (meal == null) {
                return Reply.fail(201, "套餐不存在");
            }
            Map<String, Object> data = Catalog.view(meal);
            data.put("currentPrice", Home.money(BigDecimal.valueOf(meal.currentPrice)));
            List<Map<String, Object>> servie = new ArrayList<>();
            for (Catalog.MealService item : meal.servie) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("serId", item.serId);
                m.put("spcId", item.spcId);
                m.put("pictures", item.pictures);
                m.put("name", item.name);
                m.put("spec", item.spec);
                m.put("num", item.num);
                m.put("price", item.price);
                servie.add(m);
            }
            data.put("servie", servie);
            return Reply.ok(data);
        });

        server.shopRoute("amendSetmeal", (request, account) -> {
            Catalog.Setmeal meal = catalog.setmeal(account.id, request.intParam("setmealId", 0));
            if (meal == null) {
                return Reply.fail(201, "套餐不存在");
            }
            int status = request.intParam("status", 0);
            synchronized (catalog) {
                // Only a flip between on sale and off sale.
                if (status == Catalog.MEAL_OFF_SALE && meal.status == Catalog.MEAL_ON_SALE
                        || status == Catalog.MEAL_ON_SALE && meal.status == Catalog.MEAL_OFF_SALE) {
                    meal.status = status;
                    meal.editTime = String.valueOf(now());
                } else {
                    return Reply.fail(201, "套餐状态不能这样修改");
                }
            }
            return Reply.of(200, status == Catalog.MEAL_ON_SALE ? "上架成功" : "下架成功", null);
        });

        server.shopRoute("deleteSetmeal", (request, account) -> {
            Catalog.Setmeal meal = catalog.setmeal(account.id, request.intParam("setmealId", 0));
            if (meal == null || !catalog.removeSetmeal(meal)) {
                return Reply.fail(201, "套餐不存在");
            }
            return Reply.of(200, "删除成功", null);
        });

        // ---- the shop's money

        server.shopRoute("businessinCome", (request, account) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("incomes", views(Reply.page(home.records(account.id, true), request.intParam("page", 1))));
            data.put("currentbalance", Home.money(home.shop(account.id).balance));
            data.put("minbalance", Home.money(home.minbalance));
            return Reply.ok(data);
        });

        server.shopRoute("transactionRecords", (request, account) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("incomes", views(Reply.page(home.records(account.id, false), request.intParam("page", 1))));
            return Reply.ok(data);
        });

        server.route("Poundage", request -> Reply.ok(home.ways));

        server.shopRoute("withdrawal", (request, account) -> {
            if (!request.param("password").equals(account.password)) {
                return Reply.fail(201, "登录密码错误");
            }
            Home.Way way = home.way(request.intParam("type", 0));
            if (way == null) {
                return Reply.fail(201, "请选择提现方式");
            }
            if (request.param("account").trim().isEmpty()) {
                return Reply.fail(201, "请输入提现账号");
            }
            BigDecimal amount = amount(request.param("amount"));
            if (amount == null) {
                return Reply.fail(201, "提现金额不正确");
            }
            if (amount.compareTo(home.minbalance) < 0) {
                return Reply.fail(201, "提现金额需满" + Home.money(home.minbalance) + "元");
            }
            synchronized (home) {
                Home.Shop shop = home.shop(account.id);
                if (amount.compareTo(shop.balance) > 0) {
                    return Reply.fail(201, "余额不足");
                }
                shop.balance = shop.balance.subtract(amount);
                home.add(shop, false, "提现到" + way.name, now(), "提现中", amount.negate());
            }
            return Reply.of(200, "提现申请已提交", null);
        });
    }

    /** Checks and copies the fields a good is published or edited with; the reason when wrong. */
    private static String fillGood(Catalog catalog, Catalog.Good good, Request request) {
        good.goodTypeId = request.intParam("goodTypeId", 0);
        good.goodsName = request.param("goodsName").trim();
        good.goodsDescribe = request.param("goodsDescribe");
        good.goodsimages = request.param("goodsimages");
        good.goodDetailImgs = request.param("goodDetailImgs");
        if (catalog.goodTypeName(good.goodTypeId) == null) {
            return "请选择商品分类";
        }
        if (good.goodsName.isEmpty()) {
            return "请输入商品名称";
        }
        if (good.goodsimages.isEmpty() || good.goodDetailImgs.isEmpty()) {
            return "请上传商品图片";
        }
        return checkSpecs(request);
    }

    private static String fillService(Catalog catalog, Catalog.Service service, Request request) {
        service.serviceTypeId = request.intParam("serviceTypeId", 0);
        service.serName = request.param("serName").trim();
        service.serviceDescribe = request.param("serviceDescribe");
        service.images = request.param("images");
        if (catalog.serverTypeName(service.serviceTypeId) == null) {
            return "请选择服务分类";
        }
        if (service.serName.isEmpty()) {
            return "请输入服务名称";
        }
        if (service.images.isEmpty()) {
            return "请上传服务图片";
        }
        return checkSpecs(request);
    }

    /** spcNames and spcPrices: as many names as prices, none empty, every price above zero. */
    private static String checkSpecs(Request request) {
        String[] names = request.param("spcNames").split(",");
        String[] prices = request.param("spcPrices").split(",");
        if (names.length != prices.length) {
            return "规格填写不完整";
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].trim().isEmpty() || amount(prices[i]) == null) {
                return "规格填写不完整";
            }
        }
        return null;
    }

    /** spcIds: one per spec row, each "0" (a new spec) or one of the item's specs. */
    private static String checkSpecIds(List<Catalog.Spec> specs, Request request) {
        String[] ids = request.param("spcIds").split(",");
        if (ids.length != request.param("spcNames").split(",").length) {
            return "规格填写不完整";
        }
        for (String id : ids) {
            if (toInt(id) != 0 && spec(specs, toInt(id)) == null) {
                return "规格不存在";
            }
        }
        return null;
    }

    /**
     * The item's specs after an edit, in the rows' order: a row with a spec id changes that spec,
     * a row with "0" adds one; specs no row names are dropped.
     */
    private static List<Catalog.Spec> editSpecs(Catalog catalog, List<Catalog.Spec> specs, Request request) {
        String[] ids = request.param("spcIds").split(",");
        String[] names = request.param("spcNames").split(",");
        String[] prices = request.param("spcPrices").split(",");
        List<Catalog.Spec> edited = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            Catalog.Spec spec = spec(specs, toInt(ids[i]));
            if (spec == null) {
                edited.add(catalog.newSpec(names[i], prices[i]));
            } else {
                spec.name = names[i];
                spec.price = prices[i];
                edited.add(spec);
            }
        }
        return edited;
    }

    private static Catalog.Spec spec(List<Catalog.Spec> specs, int spcId) {
        for (Catalog.Spec spec : specs) {
            if (spec.spcId == spcId) {
                return spec;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> views(List<Home.Record> records) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Home.Record record : records) {
            list.add(Home.view(record));
        }
        return list;
    }

    /** A money amount above zero, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
