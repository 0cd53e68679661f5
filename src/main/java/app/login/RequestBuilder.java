package app.login;

import cn.torretia.newmymvpkotlin.base.AppClient;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the request bodies of the app server: the base parameters, then JSON encrypted with AES.
 * The key and mode below are the one setting shared by the client and the local server stand-in.
 */
public final class RequestBuilder {
    /** AES key (16 bytes) and mode of every app-server body and answer. */
    public static final String AES_KEY = "TureWords2024Key";
    public static final String AES_MODE = "AES/ECB/PKCS5Padding";

    /** Host of the endpoints whose base URL the code does not write (user, VIP, modes, feedback, H5). */
    public static final String API_BASE_URL = "https://tool.example/";

    /** System property that points every base URL at a local server, e.g. http://127.0.0.1:8080. */
    public static final String SERVER_PROPERTY = "turewords.server";

    private RequestBuilder() {
    }

    /**
     * Returns url unchanged, or, when the system property turewords.server is set, the local server
     * with the original host kept as the first path segment: https://tool.example/ becomes
     * http://127.0.0.1:PORT/tool.example/.
     */
    public static String baseUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://") + 3;
        int slash = url.indexOf('/', start);
        String host = slash < 0 ? url.substring(start) : url.substring(start, slash);
        String path = slash < 0 ? "/" : url.substring(slash);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + "/" + host + path;
    }

    public static HashMap<String, Object> buildBaseParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceType", 2);
        params.put("deviceId", AppClient.getUserData().deviceId);
        params.put("version", "V3.2.9");
        params.put("channel", "vivo");
        params.put("packageName", "com.jiujiangym.turewords");
        return params;
    }

    public static String buildEncryptedBody(Map<String, Object> params) {
        return encrypt(new Gson().toJson(params));
    }

    /** AES-encrypts the text and writes the bytes as lower-case hex. */
    public static String encrypt(String text) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses encrypt; text that is not hex of an AES block sequence fails. */
    public static String decrypt(String hex) throws GeneralSecurityException {
        String text = hex.trim();
        if (text.length() % 2 != 0) {
            throw new GeneralSecurityException("not hex");
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new GeneralSecurityException("not hex");
            }
            bytes[i] = (byte) (high * 16 + low);
        }
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
