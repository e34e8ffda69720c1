// Part of the seller server replacement: the calls of one part of the app: accounts (SMS codes,
// register, login, phone and password), account and store settings, store certification,
// uploads and coupons.
package sellerserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers named request handlers on the server: those added with route get only the request, and
 * those added with shopRoute also get the account the request belongs to. The handlers share the
 * server's accounts and uploads, plus an SMS-code map keyed by phone and kind and a coupon store
 * that are made here, once per register call. getMessageData must come before register, phone
 * change or password reset for the same phone and kind. The matching code is removed when that
 * call succeeds, so a code is spent once it has been used successfully. Register and login each
 * issue a fresh token through Accounts.newToken. Checks run in order and the first one that fails
 * decides the reply, which is code 201 with a message.
 */
final class AccountRoutes {

    /** SMS code kinds: register, change phone, forgotten password. */
    private static final String SMS_REGISTER = "1";
    private static final String SMS_PHONE = "2";
    private static final String SMS_PASSWORD = "3";

    static void register(SellerServer server) {
        final Accounts accounts = server.accounts;
        final Uploads uploads = server.uploads;
        final Map<String, String> smsCodes = new ConcurrentHashMap<>();
        final SecureRandom random = new SecureRandom();
        final Coupons coupons = new Coupons();

        // ---- SMS codes: made per phone and kind and returned, as the app compares them itself;
        // the request that uses one must carry it as "code", and it is removed once used. The
        // text message it would send is printed on the console.
        server.route("getMessageData", req -> {
            String phone = req.param("phone").trim();
            String type = req.param("type");
            if (phone.isEmpty()) {
                return Reply.fail(201, "请输入手机号码");
            }
            if (!type.equals(SMS_REGISTER) && !type.equals(SMS_PHONE) && !type.equals(SMS_PASSWORD)) {
                return Reply.fail(201, "短信类型有误");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(smsKey(phone, type), code);
            System.out.println("SMS to " + phone + ": " + code);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code", code);
            return Reply.of(200, "短信发送成功", data);
        });

        // ---- register, login, phone and password
        server.route("getRegisterBeanData", req -> {
            String phone = req.param("phone").trim();
            String password = req.param("password");
            if (accounts.byPhone(phone) != null) {
                return Reply.fail(201, "该手机号已注册");
            }
            if (!smsCodes.containsKey(smsKey(phone, SMS_REGISTER))) {
                return Reply.fail(201, "请先获取验证码");
            }
            if (!req.param("code").equals(smsCodes.get(smsKey(phone, SMS_REGISTER)))) {
                return Reply.fail(201, "验证码有误");
            }
            if (password.isEmpty()) {
                return Reply.fail(201, "请输入密码");
            }
            Accounts.Account account = new Accounts.Account();
            account.phone = phone;
            account.password = password;
            account.state = 0;
            account.bussName = "";
            account.images = "";
            accounts.add(account);
            account.userCode = "A" + (10000 + account.id);
            accounts.newToken(account);
            smsCodes.remove(smsKey(phone, SMS_REGISTER));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", account.token);
            data.put("user_id", account.id);
            data.put("bussphone", account.phone);
            return Reply.of(200, "注册成功", data);
        });

        server.route("getLoginBeanBeanData", req -> {
            Accounts.Account account = accounts.byPhone(req.param("phone").trim());
            if (account == null || !account.password.equals(req.param("password"))) {
                return Reply.fail(201, "账号或密码错误");
            }
            accounts.newToken(account);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", account.token);
            data.put("user_id", account.id);
            data.put("bussphone", account.phone);
            data.put("state", account.state);
            return Reply.of(200, "登录成功", data);
        });

        server.shopRoute("getModifyphoneBeanData", (req, account) -> {
            String phone = req.param("phone").trim();
            Accounts.Account holder = accounts.byPhone(phone);
            if (holder != null && holder != account) {
                return Reply.fail(201, "该手机号已被注册");
            }
            if (!smsCodes.containsKey(smsKey(phone, SMS_PHONE))) {
                return Reply.fail(201, "请先获取验证码");
            }
            if (!req.param("code").equals(smsCodes.get(smsKey(phone, SMS_PHONE)))) {
                return Reply.fail(201, "验证码有误");
            }
            account.phone = phone;
            smsCodes.remove(smsKey(phone, SMS_PHONE));
            return Reply.of(200, "手机号修改成功", null);
        });

        server.shopRoute("getUpDataPasswordBeanData", (req, account) -> {
            if (!account.password.equals(req.param("oldPassword"))) {
                return Reply.fail(201, "原密码错误");
            }
            if (req.param("newPassword").isEmpty()) {
                return Reply.fail(201, "请输入新密码");
            }
            account.password = req.param("newPassword");
            return Reply.of(200, "密码修改成功", null);
        });

        server.route("getFindPasswordBeanData", req -> {
            String phone = req.param("phone").trim();
            Accounts.Account account = accounts.byPhone(phone);
            if (account == null) {
                return Reply.fail(201, "该手机号未注册");
            }
            if (!smsCodes.containsKey(smsKey(phone, SMS_PASSWORD))) {
                return Reply.fail(201, "请先获取验证码");
            }
            if (!req.param("code").equals(smsCodes.get(smsKey(phone, SMS_PASSWORD)))) {
                return Reply.fail(201, "验证码有误");
            }
            if (req.param("password").isEmpty()) {
                return Reply.fail(201, "请输入新密码");
            }
            account.password = req.param("password");
            smsCodes.remove(smsKey(phone, SMS_PASSWORD));
            return Reply.of(200, "密码重置成功", null);
        });

        // ---- account settings
        server.shopRoute("getAccountInfoBeanData", (req, account) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bussName", account.bussName);
            data.put("images", account.images);
            data.put("phone", account.phone);
            data.put("state", account.state);
            data.put("userCode", account.userCode);
            return Reply.ok(data);
        });

        server.shopRoute("getAccountSetBeanData", (req, account) -> {
            String name = req.param("bussName").trim();
            if (name.isEmpty()) {
                return Reply.fail(201, "请输入用户名");
            }
            account.bussName = name;
            return Reply.of(200, "修改成功", null);
        });

        // ---- store settings and certification
        server.shopRoute("getStoreInfoBeanData", (req, account) -> {
            return Reply.ok(storeOf(account));
        });

        server.shopRoute("getStoreOrderBeanData", (req, account) -> {
            if (req.param("storeName").trim().isEmpty() || req.param("storePhone").trim().isEmpty()) {
                return Reply.fail(201, "请输入店铺名称和联系电话");
            }
            for (String image : names(req.param("storeImages"))) {
                if (!uploads.has(image)) {
                    return Reply.fail(201, "图片不存在：" + image);
                }
            }
            Store store = storeOf(account);
            store.storename = req.param("storeName").trim();
            store.storephone = req.param("storePhone").trim();
            store.storeaddress = req.param("address");
            store.bussCompanyAddress = req.param("address");
            store.storedescribe = req.param("describe");
            store.storeimages = String.join(",", names(req.param("storeImages")));
            store.bussCompanyProvinceName = req.param("provinceName");
            store.bussCompanyCityName = req.param("cityName");
            store.bussCompanyAreaName = req.param("districtName");
            store.lat = req.param("lat");
            store.lng = req.param("lng");
            return Reply.of(200, "店铺设置成功", null);
        });

        server.shopRoute("getFindStoreVericationBeanData", (req, account) -> {
            if (account.state == 3) {
                return Reply.fail(201, "店铺已认证");
            }
            String[] required = {"companyName", "storeName", "realName", "idCardNo"};
            for (String key : required) {
                if (req.param(key).trim().isEmpty()) {
                    return Reply.fail(201, "请完善认证信息");
                }
            }
            String[] images = {"licenceImg", "idCardFrontImg", "idCardBackImg"};
            for (String key : images) {
                if (!uploads.has(req.param(key))) {
                    return Reply.fail(201, "请上传营业执照和身份证照片");
                }
            }
            Certification c = new Certification();
            c.companyName = req.param("companyName").trim();
            c.provinceName = req.param("provinceName");
            c.cityName = req.param("cityName");
            c.districtName = req.param("districtName");
            c.address = req.param("address");
            c.storeName = req.param("storeName").trim();
            c.storeTypeId = req.param("storeTypeId");
            c.realName = req.param("realName").trim();
            c.idCardNo = req.param("idCardNo").trim();
            c.licenceImg = req.param("licenceImg");
            c.idCardFrontImg = req.param("idCardFrontImg");
            c.idCardBackImg = req.param("idCardBackImg");
            c.lat = req.param("lat");
            c.lng = req.param("lng");
            account.certification = c;
            // The store starts out with what the certification says about it.
            Store store = storeOf(account);
            store.storename = c.storeName;
            store.storeaddress = c.address;
            store.bussCompanyAddress = c.address;
            store.bussCompanyProvinceName = c.provinceName;
            store.bussCompanyCityName = c.cityName;
            store.bussCompanyAreaName = c.districtName;
            store.lat = c.lat;
            store.lng = c.lng;
            // Submitted: the shop may use the app while the certification awaits review.
            account.state = 1;
            return Reply.of(200, "认证资料已提交，请等待审核", null);
        });

        // ---- uploads: the file parts arrive as their stored names
        server.shopRoute("getUploadImgBeanData", (req, account) -> {
            String name = req.param("file");
            if (name.isEmpty()) {
                return Reply.fail(201, "请选择图片");
            }
            return Reply.of(200, "上传成功", named(name));
        });

        server.shopRoute("getUploadMoreImgData", (req, account) -> {
            List<String> names = new ArrayList<>();
            for (int i = 1; req.params.containsKey("file" + i); i++) {
                names.add(req.param("file" + i));
            }
            if (names.isEmpty()) {
                return Reply.fail(201, "请选择图片");
            }
            return Reply.of(200, "上传成功", named(String.join(",", names)));
        });

        server.shopRoute("getuploadHeadData", (req, account) -> {
            String name = req.param("images");
            if (!uploads.has(name)) {
                return Reply.fail(201, "图片不存在");
            }
            account.images = name;
            return Reply.of(200, "头像修改成功", null);
        });

        // ---- coupons
        server.shopRoute("addCouponSet", (req, account) -> {
            String couponId = req.param("couponId").trim();
            Coupons.Coupon coupon;
            if (couponId.isEmpty()) {
                coupon = new Coupons.Coupon();
                coupon.shopId = account.id;
                coupon.type = req.param("type");
            } else {
                coupon = coupons.get(account.id, couponId);
                if (coupon == null) {
                    return Reply.fail(201, "优惠券不存在");
                }
            }
            String problem = couponProblem(req, coupon.type);
            if (problem != null) {
                return Reply.fail(201, problem);
            }
            coupon.couponName = req.param("couponName");
            coupon.couponNum = req.param("couponNum").trim();
            coupon.effectiveTime = req.param("effectiveTime").trim();
            coupon.invalidTime = req.param("invalidTime").trim();
            coupon.ruleContent = req.param("ruleContent");
            // Each kind keeps only its own terms; the discount comes under the app's key "disount".
            coupon.discount = coupon.type.equals("1") ? req.param("disount").trim() : "";
            coupon.cashMoney = coupon.type.equals("2") ? req.param("cashMoney").trim() : "";
            coupon.goodsId = coupon.type.equals("3") ? req.param("goodsId").trim() : "";
            coupon.fullMoney = coupon.type.equals("4") ? req.param("fullMoney").trim() : "";
            coupon.minusMoney = coupon.type.equals("4") ? req.param("minusMoney").trim() : "";
            coupon.serviceId = coupon.type.equals("5") ? req.param("serviceId").trim() : "";
            coupon.specId = coupon.type.equals("3") || coupon.type.equals("5") ? req.param("specId").trim() : "";
            if (couponId.isEmpty()) {
                coupons.add(coupon);
                return Reply.of(200, "优惠券添加成功", null);
            }
            return Reply.of(200, "优惠券修改成功", null);
        });

        server.shopRoute("couponSetDetail", (req, account) -> {
            List<Coupons.Coupon> ofType = coupons.ofType(account.id, req.param("type"));
            if (ofType.isEmpty()) {
                return Reply.fail(201, "尚未设置该优惠券");
            }
            return Reply.ok(ofType.get(0).detail());
        });

        server.shopRoute("couponList", (req, account) -> {
            long now = System.currentTimeMillis() / 1000;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Coupons.Coupon c : Reply.page(coupons.ofType(account.id, req.param("type")), req.intParam("page", 1))) {
                rows.add(c.row(now));
            }
            return Reply.ok(rows);
        });

        server.shopRoute("couponDelete", (req, account) -> {
            Coupons.Coupon coupon = coupons.get(account.id, req.param("couponId"));
            if (coupon == null) {
                return Reply.fail(201, "优惠券不存在");
            }
            coupons.remove(coupon);
            return Reply.of(200, "优惠券已删除", null);
        });

        server.shopRoute("couponOpenClose", (req, account) -> {
            Coupons.Coupon coupon = coupons.get(account.id, req.param("couponId"));
            if (coupon == null) {
                return Reply.fail(201, "优惠券不存在");
            }
            if (req.param("state").equals("0")) {
                coupon.closed = true;
                return Reply.of(200, "优惠券已关闭", null);
            } else if (req.param("state").equals("1")) {
                coupon.closed = false;
                return Reply.of(200, "优惠券已开启", null);
            }
            return Reply.fail(201, "状态有误");
        });
    }

    private static String smsKey(String phone, String type) {
        return phone + "#" + type;
    }

    private static Store storeOf(Accounts.Account account) {
        if (account.store == null) {
            account.store = new Store();
        }
        return account.store;
    }

    /** The names of a comma-joined list, without empty ones. */
    private static List<String> names(String joined) {
        List<String> names = new ArrayList<>();
        for (String name : joined.split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }

    private static Map<String, Object> named(String name) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", name);
        return data;
    }

    /** What is wrong with a coupon's fields, or null. */
    private static String couponProblem(Request req, String type) {
        if (!type.matches("[1-5]")) {
            return "优惠券类型有误";
        }
        if (!req.param("couponNum").trim().matches("[1-9][0-9]{0,8}")) {
            return "请输入正确的数量";
        }
        long begin;
        long end;
        try {
            begin = Long.parseLong(req.param("effectiveTime").trim());
            end = Long.parseLong(req.param("invalidTime").trim());
        } catch (NumberFormatException e) {
            return "请选择有效期";
        }
        if (begin > end) {
            return "开始日期不能晚于结束日期";
        }
        if (req.param("ruleContent").trim().isEmpty()) {
            return "请输入使用规则";
        }
        switch (type) {
            case "1":
                Double discount = amount(req.param("disount"));
                return discount == null || discount < 1 || discount > 10 ? "请输入1到10之间的折扣" : null;
            case "2":
                Double cash = amount(req.param("cashMoney"));
                return cash == null || cash <= 0 ? "请输入正确的金额" : null;
            case "3":
                return req.param("goodsId").trim().isEmpty() || req.param("specId").trim().isEmpty() ? "请选择兑换商品" : null;
            case "4":
                Double full = amount(req.param("fullMoney"));
                Double minus = amount(req.param("minusMoney"));
                if (full == null || minus == null || full <= 0 || minus <= 0) {
                    return "请输入正确的金额";
                }
                return minus >= full ? "减免金额须小于满减金额" : null;
            default:
                return req.param("serviceId").trim().isEmpty() ? "请选择兑换服务" : null;
        }
    }

    private static Double amount(String text) {
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
