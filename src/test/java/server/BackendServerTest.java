package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class BackendServerTest {

    private static BackendServer server;

    @BeforeClass
    public static void up() {
        server = BackendServer.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    private static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void loginAndHomeReport() throws Exception {
        JsonObject login = post("/api/login/", "LogType", "0", "username", "merchant", "password", "123456");
        assertEquals(1, login.get("Success").getAsInt());
        JsonObject data = login.getAsJsonObject("Data");
        assertEquals("3", data.get("siteusertype").getAsString());
        assertTrue(data.get("siteuserid").getAsInt() > 0);
        assertFalse(data.get("shopname").getAsString().isEmpty());

        JsonObject wrong = post("/api/login/", "username", "merchant", "password", "nope");
        assertEquals(0, wrong.get("Success").getAsInt());
        assertFalse(wrong.get("ErrMsg").getAsString().isEmpty());

        // 今日收款 = 种子里今天已付订单的实付 - 今天的退款
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        double expected = 0;
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("daysAgo").getAsInt() == 0 && o.get("State").getAsInt() != 0) expected += o.get("PayMoney").getAsDouble();
            if (o.has("refundDaysAgo") && o.get("refundDaysAgo").getAsInt() == 0) expected -= o.get("RefundMoney").getAsDouble();
        }
        JsonObject home = post("/api/homeindexv3/", "opId", data.get("siteuserid").getAsString(),
                "siteusertype", "3", "groupid", "0", "shopid", "0", "siteuserid", "0");
        assertEquals(1, home.get("Success").getAsInt());
        assertEquals(expected, home.getAsJsonObject("Data").get("OrderMoney").getAsDouble(), 0.001);
    }
}
