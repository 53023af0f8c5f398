/*
 * 应用后台服务器的替身（stand-in for the app's back-end server, which can't be had）。
 * It answers the 19 POST endpoints of com.ralnoro.modena.network.RestAPI on 127.0.0.1 with the
 * Result wrapper {state, errno, errmsg, values} ("0" = failure, always HTTP 200), keeps users,
 * orders, payments, coupons and reports in memory, and reads the system settings, campaigns, bike
 * numbers, the report coupons, the merchant data and the web pages from a JSON data file
 * (stubs/server/settings.json by default). Amounts are fen, times "yyyy-MM-dd HH:mm:ss".
 *
 * Error codes: 40001 bad parameter, 50001 wrong SMS code, 50002 unknown token, 50003 unknown bike,
 * 50004 bike in use, 50005 deposit unpaid, 50006 balance below min_balance, 50007 mobile taken,
 * 50008 already riding, 50009 expired access_token, 60001 unknown payment, 60002 deposit already
 * paid, 60003 no deposit to refund, 70001 unknown order, 70005 no ride to end (already ended).
 *
 * Standalone: java -cp <classes+gson> server.BackendServer [port=8080] [data file]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnoro.modena.data.bean.AccessBean;
import com.ralnoro.modena.data.bean.BaseGroup;
import com.ralnoro.modena.data.bean.Coupon;
import com.ralnoro.modena.data.bean.CouponGroup;
import com.ralnoro.modena.data.bean.EventBean;
import com.ralnoro.modena.data.bean.EventBeanGroup;
import com.ralnoro.modena.data.bean.OrderBean;
import com.ralnoro.modena.data.bean.OrderGroupBean;
import com.ralnoro.modena.data.bean.Payment;
import com.ralnoro.modena.data.bean.PaymentGroup;
import com.ralnoro.modena.data.bean.Report;
import com.ralnoro.modena.data.bean.Result;
import com.ralnoro.modena.data.bean.SystemInfoBean;
import com.ralnoro.modena.data.bean.UserBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class BackendServer {
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final SystemInfoBean settings;
    private final List<EventBean> events;
    private final List<String> bikes;
    private final JsonObject reportCoupon, merchant, pages;
    private final File fileDir;
    private int fileCount;

    private final List<UserBean> users = new ArrayList<>();
    private final List<OrderBean> orders = new ArrayList<>();
    private final List<Payment> payments = new ArrayList<>();
    private final List<Coupon> coupons = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();

    /** A business error, answered with HTTP 200 and state "0". */
    private static class Fail extends RuntimeException {
        final int errno;

        Fail(int errno, String msg) {
            super(msg);
            this.errno = errno;
        }
    }

    private BackendServer(int port, File settingsJson) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        // "{server}" in the data file stands for this server's url(), e.g. for the reference pages
        String text = new String(Files.readAllBytes(settingsJson.toPath()), StandardCharsets.UTF_8)
                .replace("{server}", url());
        JsonObject data = gson.fromJson(text, JsonObject.class);
        settings = gson.fromJson(data.get("settings"), SystemInfoBean.class);
        events = gson.fromJson(data.get("events"), new TypeToken<List<EventBean>>() {}.getType());
        bikes = gson.fromJson(data.get("bikes"), new TypeToken<List<String>>() {}.getType());
        reportCoupon = data.getAsJsonObject("report_coupon");
        merchant = data.getAsJsonObject("merchant");
        pages = data.getAsJsonObject("pages");
        // The headline event is the first campaign; the app needs an object there.
        settings.event = events.isEmpty() ? new EventBean() : events.get(0);
        fileDir = Files.createTempDirectory("modena-server").toFile();
    }

    public static BackendServer start(int port, File settingsJson) throws IOException {
        BackendServer server = new BackendServer(port, settingsJson);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                new File(args.length > 1 ? args[1] : "stubs/server/settings.json"));
        System.out.println("后台服务器替身已启动: " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this mobile and not used yet: what the user reads in the SMS. */
    public synchronized String sentCode(String mobile) {
        return codes.get(mobile);
    }

    /** The fault reports received so far, in order; their photos are URLs on this server. */
    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /** The last payment made for this mobile: the one its payment provider's notice (pay/callback) names. */
    public synchronized Payment lastPayment(String mobile) {
        Payment last = null;
        for (UserBean u : users)
            if (u.user_mobile.equals(mobile))
                for (Payment pm : payments) if (pm.user_id.equals(u.user_id)) last = pm;
        return last;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] raw = readAll(ex.getRequestBody());
        if (path.startsWith("pages/") || path.startsWith("files/")) {
            servePage(ex, path);
            return;
        }
        Result<Object> result = new Result<>();
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), raw, p, files);
            synchronized (this) {
                result.values = call(path, ex.getRequestHeaders().getFirst("token"), p, files);
            }
            if (result.values == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            result.state = "1";
            result.errno = "0";
        } catch (Fail f) {
            result.state = "0";
            result.errno = String.valueOf(f.errno);
            result.errmsg = f.getMessage();
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    /** Answers one endpoint; null for an unknown path. */
    private Object call(String path, String token, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        switch (path) {
            case "user/sendcode": {
                String mobile = p.get("mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(40001, "手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                // The code is only printed to the server console and no SMS goes out, whereas the
                // real service delivers it to the mobile by SMS; tests read it back through
                // sentCode.
                System.out.println("[短信] " + mobile + " 验证码: " + code);
                return "验证码已发送";
            }
            case "user/smslogin": {
                String mobile = p.get("user_mobile");
                checkCode(mobile, p.get("code"));
                UserBean user = null;
                for (UserBean u : users) if (u.user_mobile.equals(mobile)) user = u;
                if (user == null) {
                    user = new UserBean();
                    user.user_id = String.valueOf(10001 + users.size());
                    user.user_mobile = mobile;
                    user.user_inviter = p.getOrDefault("invite", "");
                    user.user_nickname = "";
                    user.user_dob = "";
                    user.user_gender = "";
                    user.user_status = "1";
                    users.add(user);
                }
                user.user_token = UUID.randomUUID().toString().replace("-", "");
                return fresh(user);
            }
            case "index/settings":
                return settings;
            case "oauth/accesstoken": {
                UserBean user = user(token);
                if (!user.user_mobile.equals(p.get("user_mobile"))) throw new Fail(40001, "手机号与当前账号不符");
                checkCode(user.user_mobile, p.get("code"));
                AccessBean access = new AccessBean();
                access.access_token = UUID.randomUUID().toString().replace("-", "");
                accessTokens.put(access.access_token, user.user_id);
                return access;
            }
            case "user/changemobile": {
                UserBean user = user(token);
                String mobile = p.get("user_mobile");
                if (!user.user_id.equals(accessTokens.get(p.get("access_token")))) throw new Fail(50009, "身份验证已过期，请重新验证");
                for (UserBean u : users) if (u.user_mobile.equals(mobile)) throw new Fail(50007, "该手机号已被注册");
                checkCode(mobile, p.get("code"));
                accessTokens.remove(p.get("access_token"));
                user.user_mobile = mobile;
                return "手机号已更换";
            }
            case "user/index":
                return user(token);
            case "user/update": {
                UserBean user = user(token);
                if (p.containsKey("user_nickname")) user.user_nickname = p.get("user_nickname");
                if (p.containsKey("user_gender")) user.user_gender = p.get("user_gender");
                if (p.containsKey("user_dob")) user.user_dob = p.get("user_dob");
                if (files.containsKey("file")) user.user_avatar = save(p.get("file"), files.get("file"));
                return user;
            }
            case "bicycle/getpass": {
                UserBean user = user(token);
                String number = p.get("number");
                if (ride(user) != null) throw new Fail(50008, "您有未结束的行程");
                if ("0".equals(settings.cycling.no_deposit) && Long.parseLong(user.user_deposit) <= 0)
                    throw new Fail(50005, "请先缴纳押金");
                if (Long.parseLong(user.user_balance) < num(settings.cycling.min_balance, 0))
                    throw new Fail(50006, "余额不足，请先充值");
                if (!bikes.contains(number)) throw new Fail(50003, "车辆不存在");
                for (OrderBean o : orders)
                    if (o.order_status.equals("0") && o.bicycle_number.equals(number)) throw new Fail(50004, "车辆正在使用中");
                OrderBean order = new OrderBean();
                order.order_id = String.valueOf(orders.size() + 1);
                order.user_id = user.user_id;
                order.bicycle_number = number;
                order.order_start_time = format(System.currentTimeMillis());
                order.order_start_longitude = p.getOrDefault("longitude", "0.0");
                order.order_start_latitude = p.getOrDefault("latitude", "0.0");
                order.order_distance = "0";
                order.order_total_amount = "0";
                order.order_discount_amount = "0";
                order.order_payment = "0";
                order.order_coupon = "0";
                order.order_status = "0";
                order.password = String.format("%04d", random.nextInt(10000));
                orders.add(order);
                return live(order);
            }
            case "order/info": {
                UserBean user = user(token);
                String id = p.get("order_id");
                OrderBean order = null;
                if (id == null || id.equals("0")) order = ride(user);
                else for (OrderBean o : orders) if (o.order_id.equals(id) && o.user_id.equals(user.user_id)) order = o;
                if (order == null) throw new Fail(70001, "订单不存在");
                return live(order);
            }
            case "order/done": {
                UserBean user = user(token);
                OrderBean order = ride(user);
                if (order == null) throw new Fail(70005, "订单已结束");
                order.order_end_time = format(System.currentTimeMillis());
                order.order_end_longitude = p.getOrDefault("longitude", "0.0");
                order.order_end_latitude = p.getOrDefault("latitude", "0.0");
                order.order_track = p.getOrDefault("track", "");
                order.order_distance = num(p.get("distance"), -1) >= 0 ? p.get("distance") : "0";
                long fee = fee(times(order, parse(order.order_end_time))), discount = 0;
                List<Coupon> usable = usableCoupons(user);
                if (fee > 0 && !usable.isEmpty()) {
                    // 每单用一张骑行券，先用最早发的
                    usable.get(0).coupon_status = "1";
                    discount = Math.min(fee, Long.parseLong(usable.get(0).coupon_amount));
                    order.order_coupon = "1";
                }
                order.order_total_amount = String.valueOf(fee);
                order.order_discount_amount = String.valueOf(discount);
                order.order_payment = String.valueOf(fee - discount);
                order.order_payment_method = "balance";
                order.order_status = "1";
                user.user_balance = String.valueOf(Long.parseLong(user.user_balance) - (fee - discount));
                user.user_cycling = "0";
                return order;
            }
            case "order/index": {
                UserBean user = user(token);
                List<OrderBean> mine = new ArrayList<>();
                for (OrderBean o : orders) if (o.user_id.equals(user.user_id)) mine.add(0, live(o));
                OrderGroupBean group = new OrderGroupBean();
                group.list = page(group, mine, p);
                return group;
            }
            case "pay/deposit": {
                UserBean user = user(token);
                if (Long.parseLong(user.user_deposit) > 0) throw new Fail(60002, "押金已缴纳");
                return payment(user, "deposit", p.get("payment_method"), settings.deposit);
            }
            case "pay/balance": {
                UserBean user = user(token);
                if (gift(p.get("amount")) == null) throw new Fail(40001, "充值金额无效");
                return payment(user, "balance", p.get("payment_method"), p.get("amount"));
            }
            case "pay/callback": {
                // 支付平台的到账通知：此后押金或余额（含赠送）才变化；重复通知照常应答
                Payment payment = null;
                for (Payment pm : payments) if (pm.payment_id.equals(p.get("payment_id"))) payment = pm;
                if (payment == null) throw new Fail(60001, "支付单不存在");
                if (payment.payment_status.equals("0")) {
                    payment.payment_status = "1";
                    payment.payment_receivetime = format(System.currentTimeMillis());
                    for (UserBean u : users) {
                        if (!u.user_id.equals(payment.user_id)) continue;
                        if (payment.payment_type.equals("deposit")) u.user_deposit = payment.payment_amount;
                        else u.user_balance = String.valueOf(Long.parseLong(u.user_balance)
                                + Long.parseLong(payment.payment_amount) + Long.parseLong(gift(payment.payment_amount)));
                    }
                }
                return "success";
            }
            case "pay/refund": {
                UserBean user = user(token);
                Payment deposit = null;
                for (Payment pm : payments)
                    if (pm.user_id.equals(user.user_id) && pm.payment_type.equals("deposit") && pm.payment_status.equals("1")) deposit = pm;
                if (deposit == null) throw new Fail(60003, "没有可退的押金");
                deposit.payment_status = "2";
                deposit.payment_refundtime = format(System.currentTimeMillis());
                user.user_deposit = "0";
                return "押金已退还";
            }
            case "pay/index": {
                UserBean user = user(token);
                List<Payment> mine = new ArrayList<>();
                for (Payment pm : payments)
                    if (pm.user_id.equals(user.user_id) && !pm.payment_status.equals("0")) mine.add(0, pm);
                PaymentGroup group = new PaymentGroup();
                group.list = page(group, mine, p);
                return group;
            }
            case "user/coupon": {
                CouponGroup group = new CouponGroup();
                group.list = page(group, usableCoupons(user(token)), p);
                return group;
            }
            case "report/send": {
                UserBean user = user(token);
                Report report = new Report();
                report.number = p.getOrDefault("number", "");
                report.longitude = p.getOrDefault("longitude", "");
                report.latitude = p.getOrDefault("latitude", "");
                report.address = p.getOrDefault("address", "");
                report.landmark = p.getOrDefault("landmark", "");
                report.tags = p.getOrDefault("tags", "");
                report.summary = p.getOrDefault("summary", "");
                if (files.containsKey("file1")) report.file1 = save(p.get("file1"), files.get("file1"));
                if (files.containsKey("file2")) report.file2 = save(p.get("file2"), files.get("file2"));
                reports.add(report);
                // 骑行中上报（done 为 "1"）每单赠送一次骑行券
                OrderBean order = ride(user);
                if (!"1".equals(p.get("done")) || order == null) return "上报成功";
                for (Coupon c : coupons) if (c.order_id.equals(order.order_id)) return "上报成功";
                int count = reportCoupon.get("count").getAsInt();
                long now = System.currentTimeMillis();
                for (int i = 0; i < count; i++) {
                    Coupon coupon = new Coupon();
                    coupon.coupon_id = String.valueOf(coupons.size() + 1);
                    coupon.user_id = user.user_id;
                    coupon.coupon_amount = reportCoupon.get("amount").getAsString();
                    coupon.coupon_type = reportCoupon.get("type").getAsString();
                    coupon.coupon_summary = reportCoupon.get("summary").getAsString();
                    coupon.order_id = order.order_id;
                    coupon.coupon_status = "0";
                    coupon.coupon_time = format(now);
                    coupon.coupon_expires = format(now + reportCoupon.get("days").getAsLong() * 86400000L);
                    coupons.add(coupon);
                }
                return "上报成功，已赠送" + count + "张骑行券";
            }
            case "event/index": {
                user(token);
                EventBeanGroup group = new EventBeanGroup();
                group.list = page(group, events, p);
                return group;
            }
            default:
                return null;
        }
    }

    private UserBean user(String token) {
        for (UserBean u : users) if (u.user_token.equals(token)) return fresh(u);
        throw new Fail(50002, "登录已失效，请重新登录");
    }

    private UserBean fresh(UserBean user) {
        user.user_cycling = ride(user) == null ? "0" : "1";
        user.user_coupon = String.valueOf(usableCoupons(user).size());
        return user;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) throw new Fail(50001, "验证码错误");
        codes.remove(mobile);
    }

    private OrderBean ride(UserBean user) {
        for (OrderBean o : orders) if (o.user_id.equals(user.user_id) && o.order_status.equals("0")) return o;
        return null;
    }

    private List<Coupon> usableCoupons(UserBean user) {
        String now = format(System.currentTimeMillis());
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons)
            if (c.user_id.equals(user.user_id) && c.coupon_status.equals("0") && c.coupon_expires.compareTo(now) > 0) list.add(c);
        return list;
    }

    /** 与骑行页的预计车费同一规则：每开始一小时收 price，最多 max_amount，free 为 "1" 时免费 */
    private long fee(long seconds) {
        if ("1".equals(settings.cycling.free)) return 0;
        return Math.min(Long.parseLong(settings.cycling.price) * (seconds / 3600 + 1), Long.parseLong(settings.cycling.max_amount));
    }

    /** A ride still under way shows its time so far. */
    private OrderBean live(OrderBean order) {
        if (order.order_status.equals("0")) times(order, parse(format(System.currentTimeMillis())));
        return order;
    }

    /** Sets the ride's display times up to end and returns its length in seconds. */
    private long times(OrderBean order, long end) {
        long s = Math.max(0, (end - parse(order.order_start_time)) / 1000);
        order.order_total_time = (s >= 3600 ? s / 3600 + "小时" : "") + s % 3600 / 60 + "分钟";
        order.order_total_time_custom = String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
        return s;
    }

    /** The gift of the balance package paying this amount, or null when no package pays it. */
    private String gift(String amount) {
        for (SystemInfoBean.BalanceBean b : settings.balance) if (b.pay.equals(amount)) return b.gift;
        return null;
    }

    /** An unpaid payment whose payment_data is what the app hands the payment SDK. */
    private Payment payment(UserBean user, String type, String method, String amount) {
        boolean offered = false;
        for (SystemInfoBean.PaymentMethodBean m : settings.payment_method) offered |= m.code.equals(method);
        if (!offered) throw new Fail(40001, "不支持的支付方式");
        long now = System.currentTimeMillis();
        Payment payment = new Payment();
        payment.payment_id = String.valueOf(payments.size() + 1);
        payment.user_id = user.user_id;
        payment.payment_orderid = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + payment.payment_id;
        payment.payment_amount = amount;
        payment.payment_type = type;
        payment.payment_status = "0";
        payment.payment_method = method;
        payment.payment_time = format(now);
        String subject = type.equals("deposit") ? "押金充值" : "余额充值";
        Map<String, String> req = new TreeMap<>();
        if (method.equals("wechat")) {
            // WXPayReq 的 JSON；签名按微信 APP 支付：参数排序后加 key 取 MD5 大写
            req.put("appid", merchant.get("wechat_appid").getAsString());
            req.put("partnerid", merchant.get("wechat_partnerid").getAsString());
            // This prepayid is made up here from payment_orderid, whereas in real WeChat Pay an
            // APP payment's prepay_id comes from WeChat Pay's unified order call, so the SDK will
            // not accept this one.
            req.put("prepayid", "wx" + payment.payment_orderid);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.put("timestamp", String.valueOf(now / 1000));
            req.put("sign", sign(req).toUpperCase());
            req.put("packageValue", req.remove("package"));
            payment.payment_data = gson.toJson(req);
        } else {
            // 支付宝 APP 支付的订单串
            req.put("app_id", merchant.get("alipay_appid").getAsString());
            req.put("biz_content", "{\"out_trade_no\":\"" + payment.payment_orderid + "\",\"total_amount\":\""
                    + String.format("%.2f", Long.parseLong(amount) / 100.0) + "\",\"subject\":\"" + subject
                    + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
            req.put("charset", "utf-8");
            req.put("method", "alipay.trade.app.pay");
            req.put("notify_url", url() + "pay/callback");
            // The Alipay order string is signed here with MD5 over the sorted parameters plus a
            // shared key, whereas Alipay's APP payment takes RSA or RSA2 signatures made with the
            // merchant's private key.
            req.put("sign_type", "MD5");
            req.put("timestamp", payment.payment_time);
            req.put("version", "1.0");
            StringBuilder order = new StringBuilder();
            for (Map.Entry<String, String> e : req.entrySet())
                order.append(e.getKey()).append('=').append(encode(e.getValue())).append('&');
            payment.payment_data = order.append("sign=").append(sign(req)).toString();
        }
        payments.add(payment);
        return payment;
    }

    private String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        text.append("key=").append(merchant.get("sign_key").getAsString());
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills the BaseGroup fields and returns the rows of the asked page (page 1, 20 rows by default). */
    private <T> List<T> page(BaseGroup group, List<T> all, Map<String, String> p) {
        int page = Math.max(1, (int) num(p.get("page"), 1)), rows = Math.max(1, (int) num(p.get("listRows"), 20));
        int first = (page - 1) * rows;
        group.totalRows = String.valueOf(all.size());
        group.listRows = String.valueOf(rows);
        group.firstRow = String.valueOf(first);
        group.page = String.valueOf(page);
        group.totalPages = String.valueOf((all.size() + rows - 1) / rows);
        return new ArrayList<>(all.subList(Math.min(first, all.size()), Math.min(first + rows, all.size())));
    }

    /** Keeps an uploaded photo and gives its URL on this server. */
    private String save(String name, byte[] bytes) throws IOException {
        String stored = ++fileCount + "_" + new File(name == null ? "photo.jpg" : name).getName().replaceAll("[^\\w.-]", "_");
        Files.write(new File(fileDir, stored).toPath(), bytes);
        return url() + "files/" + stored;
    }

    /** pages/NAME.html from the data file, pages/NAME.png a plain picture, files/NAME an upload. */
    private void servePage(HttpExchange ex, String path) throws IOException {
        String name = path.substring(6);
        File file = new File(fileDir, new File(name).getName());
        if (path.startsWith("files/") && file.isFile()) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file.toPath()));
        } else if (path.startsWith("pages/") && name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new Color(name.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, 640, 320);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.startsWith("pages/") && name.endsWith(".html") && pages.has(name.substring(0, name.length() - 5))) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width\"></head><body>"
                    + pages.get(name.substring(0, name.length() - 5)).getAsString() + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** Fills p from a form-encoded or multipart body; a file part puts its filename in p and its bytes in files. */
    private static void parseBody(String type, byte[] raw, Map<String, String> p, Map<String, byte[]> files) throws IOException {
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = PART_NAME.matcher(headers), file = PART_FILE.matcher(headers);
                if (!name.find()) continue;
                if (file.find()) {
                    p.put(name.group(1), new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    files.put(name.group(1), content);
                } else {
                    p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        } else {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static long num(String text, long fallback) {
        try {
            return (long) Double.parseDouble(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
