/*
 * Wraps each server endpoint as one method that names a path and its parameter pairs and hands
 * them to post. post adds the stored token and city, form-encodes everything, sends it on a shared
 * thread pool and parses the reply as a JSON object; a thrown error becomes a local reply with
 * code 0. The reply is then handled on the main looper, so dataBack, the toast and finishBack all
 * run on the UI thread. One instance is shared, tied to the application context.
 */
package com.quasavio.allpeoplecustomer.model.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.RecommendParams;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's calls to its server, whose address is the base_url setting. Each call sends the
 * stored token and city with its own parameters, runs off the main thread, and answers on it: a
 * call the server accepts hands its data to dataBack under the caller's request code, a refused
 * one shows the server's message, and finishBack ends both.
 */
public class HttpCent {
    /**
     * Cached pool: an idle thread is reused and a new one is made otherwise, so concurrent calls
     * don't wait on one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static HttpCent httpCent;
    /**
     * Always the application context, so the static instance does not keep an activity alive.
     */
    private final Context context;
    /**
     * Bound to the main looper; every callback of a call is posted through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HttpCent(Context context) {
        this.context = context;
    }

    public static HttpCent getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new instance is made only when none exists or the application context differs, so
        // callers may pass any context, such as an activity.
        if (httpCent == null || httpCent.context != app) {
            httpCent = new HttpCent(app);
        }
        return httpCent;
    }

    public void login(String phone, String password, HttpCallBack back, int requestCode) {
        post("login", back, requestCode, "phone", phone, "password", password);
    }

    public void getCityList(HttpCallBack back, int requestCode) {
        post("city", back, requestCode);
    }

    public void getBanner(HttpCallBack back, int requestCode) {
        post("banner", back, requestCode);
    }

    public void getUnReadMessageStatus(HttpCallBack back, int requestCode) {
        post("unread", back, requestCode);
    }

    public void getNewsAndTrend(HttpCallBack back, int requestCode) {
        post("news", back, requestCode);
    }

    public void getActivityList(HttpCallBack back, int requestCode) {
        post("activity", back, requestCode);
    }

    public void getShopList(int page, HttpCallBack back, int requestCode) {
        post("shop/list", back, requestCode, "page", page);
    }

    /**
     * cityId is appended after the stored city_id, so in the body it comes second under the same
     * name.
     */
    public void getShopListBySort(int sort, int typeId, int page, int cityId, HttpCallBack back, int requestCode) {
        post("shop/list", back, requestCode, "sort", sort, "type_id", typeId, "page", page, "city_id", cityId);
    }

    public void getShopDetails(int shopId, HttpCallBack back, int requestCode) {
        post("shop/detail", back, requestCode, "shop_id", shopId);
    }

    public void getShopType(HttpCallBack back, int requestCode) {
        post("shop/type", back, requestCode);
    }

    public void searchShop(String cityCode, String keyWord, int page, HttpCallBack back, int requestCode) {
        post("shop/search", back, requestCode, "city_code", cityCode, "key_word", keyWord, "page", page);
    }

    /**
     * The whole bean goes as one JSON text under the name "client", with its field names as the
     * keys.
     */
    public void recommendClient(RecommendParams params, HttpCallBack back, int requestCode) {
        post("recommend", back, requestCode, "client", new Gson().toJson(params));
    }

    public void getGoodsList(int page, HttpCallBack back, int requestCode) {
        post("goods", back, requestCode, "page", page);
    }

    public void getIntegralBanners(HttpCallBack back, int requestCode) {
        post("point/banner", back, requestCode);
    }

    public void queryNotice(int page, int size, HttpCallBack back, int requestCode) {
        post("notice", back, requestCode, "page", page, "size", size);
    }

    public void getCustomerCenter(HttpCallBack back, int requestCode) {
        post("service", back, requestCode);
    }

    public void upDateUserInfo(HttpCallBack back, int requestCode) {
        post("user/info", back, requestCode);
    }

    public void changePassword(String oldPassword, String newPassword, HttpCallBack back, int requestCode) {
        post("user/password", back, requestCode, "old_password", oldPassword, "new_password", newPassword);
    }

    public void setGender(int gender, HttpCallBack back, int requestCode) {
        post("user/gender", back, requestCode, "gender", gender);
    }

    public void authentication(String realName, String account, HttpCallBack back, int requestCode) {
        post("user/account", back, requestCode, "real_name", realName, "account", account);
    }

    public void withdraw(String money, HttpCallBack back, int requestCode) {
        post("user/withdraw", back, requestCode, "money", money);
    }

    public void getInviteImage(HttpCallBack back, int requestCode) {
        post("user/invite", back, requestCode);
    }

    /**
     * params are name and value in turn; a name given twice keeps its last value on the server.
     */
    private void post(String path, HttpCallBack back, int requestCode, Object... params) {
        // Collected as query parameters so that getEncodedQuery yields a form-encoded body; e.g.
        // key_word "a b" and page 2 give key_word=a%20b&page=2 after the token and city.
        Uri.Builder form = new Uri.Builder();
        AccountInfo accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        // With no stored account the request goes out without token and city_id.
        if (accountInfo != null) {
            form.appendQueryParameter("token", accountInfo.getToken());
            form.appendQueryParameter("city_id", String.valueOf(accountInfo.getCity_id()));
        }
        // params must come in name/value pairs with String names: an odd count throws an index
        // error and a non-String name a cast error, both on the calling thread before anything is
        // sent.
        for (int i = 0; i < params.length; i += 2) {
            form.appendQueryParameter((String) params[i], String.valueOf(params[i + 1]));
        }
        // Null when there are no parameters at all, which is why an empty body is written below.
        String body = form.build().getEncodedQuery();
        // The path is appended to the setting with no separator added.
        String url = context.getString(R.string.base_url) + path;
        EXECUTOR.execute(() -> {
            JsonObject answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Ten seconds each for connecting and for reading; exceeding either throws into
                // the catch below.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Turning on output makes HttpURLConnection send the request as a POST.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
                }
                // Reading the input stream throws for HTTP error statuses, and getAsJsonObject
                // throws when the reply is not an object; both land in the catch.
                answer = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                // A local reply shaped like a refused one, so the main-thread code shows its
                // network-failure message and still calls finishBack.
                answer = new JsonObject();
                answer.addProperty("code", 0);
                answer.addProperty("msg", "网络连接失败");
            }
            // Copied to an effectively final variable so the lambda can use it.
            JsonObject result = answer;
            handler.post(() -> {
                // Only code 1 counts as accepted; any other code shows msg instead.
                if (result.get("code").getAsInt() == 1) {
                    JsonElement data = result.get("data");
                    // null when data is absent or JSON null, a primitive's plain text (the number
                    // 5 gives "5", the string "ok" gives ok without quotes), and otherwise the
                    // object or array as JSON text for MyGsonUtils.
                    back.dataBack(data == null || data.isJsonNull() ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString(), requestCode);
                } else {
                    Toast.makeText(context, result.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                }
                // Runs after either branch, so a caller can end its loading or refresh state here.
                back.finishBack();
            });
        });
    }
}
