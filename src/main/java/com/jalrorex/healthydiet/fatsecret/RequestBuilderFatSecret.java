/*
 * Builds signed GET URLs for the FatSecret REST API using OAuth 1.0 with HMAC-SHA1 and an empty
 * token secret. Each public build method copies a fresh OAuth parameter set and appends its own
 * "key=value" pairs. It signs that list, then adds the signature and returns the endpoint plus the
 * sorted query string. Parameters stay whole "key=value" strings throughout, so sorting and
 * joining act on those strings rather than on separate keys and values. The nonce and timestamp
 * are made anew on every build, so two URLs built from the same input differ.
 */
package com.jalrorex.healthydiet.fatsecret;

import com.fatsecret.platform.services.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RequestBuilderFatSecret {
    /**
     * Consumer key sent as oauth_consumer_key; the secret below only keys the HMAC and is never
     * placed in the URL.
     */
    private String APP_KEY = "YOUR_FATSECRET_APP_KEY";
    private String APP_SECRET = "YOUR_FATSECRET_APP_SECRET";
    private final String APP_URL = "https://platform.fatsecret.com/rest/server.api";
    /**
     * Java Mac algorithm name; the name sent in oauth_signature_method is the separate literal
     * "HMAC-SHA1".
     */
    private final String  APP_SIGNATURE_METHOD = "HmacSHA1";
    /**
     * Must match how the URL is requested, since it is the first part of the signed base string.
     */
    private final String HTTP_METHOD = "GET";

    public RequestBuilderFatSecret() {
    }

    /**
     * Random-length token built from values 97 to 122, each appended as its decimal digits (104
     * adds "104"), so the result holds only digits.
     */
    public String nonce() {
        Random rand = new Random();
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < (rand.nextInt(8) + 2); i++) {
            buf.append(
                    rand.nextInt(26) + 97
            );
        }
        return buf.toString();
    }

    /**
     * Timestamp is whole seconds since the epoch; format=json sits here so it is both signed and
     * sent.
     */
    public String[] generateOauthParams() {
        return new String[] {
                "oauth_consumer_key=" + APP_KEY,
                "oauth_signature_method=HMAC-SHA1",
                "oauth_timestamp=" + new Long(System.currentTimeMillis() / 1000).toString(),
                "oauth_nonce=" + this.nonce(),
                "oauth_version=1.0",
                "format=json",
        };

    }

    /**
     * Puts the separator only between elements: {"a","b"} with "&" gives "a&b", one element gives
     * itself, and an empty array gives "".
     */
    public String join(String[] array, String seperator) {

        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                buf.append(seperator);
            }
            buf.append(array[i]);


        }
        return buf.toString();
    }

    /**
     * Sorts a copy so the caller's array keeps its order; the sort compares whole "key=value"
     * strings, so "format=json" comes before "method=food.get", which comes before
     * "oauth_consumer_key=...".
     */
    public String paramify(String[] params) {
        String[] tempArray = Arrays.copyOf(params, params.length);
        Arrays.sort(tempArray);
        return join(tempArray, "&");
    }

    /**
     * Percent-encodes UTF-8 text, and null becomes "". URLEncoder writes spaces as "+" and already
     * encodes a literal plus as %2B, so the later "+" replacement only turns spaces into %20.
     * URLEncoder leaves "*" as is, so it is replaced with %2A here.
     */
    public String encode(String r) {
        if (r == null) {
            return "";
        }
        try {
            r = URLEncoder.encode(r, "utf-8")
                    .replace("+", "%20")
                    .replace("!","%21")
                    .replace("*", "%2A")
                    .replace("\\","%27")
                    .replace("(", "%28")
                    .replace(")", "%29");
        } catch (UnsupportedEncodingException e) {
            // Turns the checked exception into an unchecked one, so callers need not declare it.
            throw new RuntimeException(e.getMessage(), e);
        }

        return r;
    }

    /**
     * The base string is the method, the encoded URL and the encoded sorted parameter string,
     * joined by "&". Values that callers already encoded, such as search_expression, are encoded a
     * second time inside it. The key is the app secret plus "&". The MAC bytes are Base64-encoded,
     * trimmed and percent-encoded so they can go straight into the query. If the algorithm is
     * missing or the key is rejected, it prints the error and returns "".
     */
    public String sign(String method, String url, String[] params)
            throws UnsupportedEncodingException {
        String sigDataArray = join(
                new String[]{
                        method,
                        encode(url),
                        encode(paramify(params))
                },
                "&"
        );

        String sigKey = APP_SECRET + "&";

        SecretKeySpec sign = new SecretKeySpec(sigKey.getBytes(), APP_SIGNATURE_METHOD);
        try {
            Mac mac = Mac.getInstance(APP_SIGNATURE_METHOD);
            mac.init(sign);
            byte[] hexBytes = mac.doFinal(sigDataArray.getBytes());
            String sig = new String(Base64.encode(hexBytes, 0)).trim();
            return encode(sig);

        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException: " + e.getMessage());
        } catch (InvalidKeyException e) {
            System.out.println("InvalidKeyException: " + e.getMessage());
        }
        return "";
    }

    public String buildFoodsSearchUrl(String keyword, int page) throws Exception {

        // A modifiable copy is needed because Arrays.asList returns a fixed-size list that rejects
        // add.
        List<String> params = new ArrayList(Arrays.asList(generateOauthParams()));


        params.add("method=foods.search");
        params.add("max_results=" + 50);
        params.add("page_number=" + page);
        params.add("search_expression=" + encode(keyword));

        // Signs before the signature is added, since oauth_signature cannot be part of its own
        // base string; the list here must hold exactly the parameters sent, apart from the
        // signature.
        String sig = sign(HTTP_METHOD, APP_URL, params.toArray(new String[params.size()]) );
        params.add("oauth_signature=" + sig);

        // Sorted again with the signature included; the pairs are already encoded, so no further
        // encoding is applied to the query.
        return APP_URL +
                "?" +
                paramify(params.toArray(new String[params.size()]));
    }
    /**
     * Same sign-then-append sequence as buildFoodsSearchUrl, with the food id written in decimal;
     * a null id is sent as the text "null".
     */
    public String buildFoodGetUrl(Long foodId) throws Exception {

        List<String> params = new ArrayList(Arrays.asList(generateOauthParams()));


        params.add("method=food.get");
        params.add("food_id=" + foodId);

        String sig = sign(HTTP_METHOD, APP_URL, params.toArray(new String[params.size()]) );
        params.add("oauth_signature=" + sig);

        return APP_URL +
                "?" +
                paramify(params.toArray(new String[params.size()]));
    }

    public String buildFoodUsingBarCode(String barCode) throws Exception {


        List<String> params = new ArrayList(Arrays.asList(generateOauthParams()));


        params.add("method=food.find_id_for_barcode");
        params.add("barcode=" + barCode);

        String sig = sign(HTTP_METHOD, APP_URL, params.toArray(new String[params.size()]) );
        params.add("oauth_signature=" + sig);

        return APP_URL +
                "?" +
                paramify(params.toArray(new String[params.size()]));
    }
    /**
     * Same as buildFoodsSearchUrl but calls recipes.search; the page is passed unchanged and up to
     * 50 results are requested per page.
     */
    public String buildRecipesSearchUrl(String keyword, int page) throws Exception {

        List<String> params = new ArrayList(Arrays.asList(generateOauthParams()));


        params.add("method=recipes.search");
        params.add("max_results=" + 50);
        params.add("page_number=" + page);
        params.add("search_expression=" + encode(keyword));

        String sig = sign(HTTP_METHOD, APP_URL, params.toArray(new String[params.size()]) );
        params.add("oauth_signature=" + sig);

        return APP_URL +
                "?" +
                paramify(params.toArray(new String[params.size()]));
    }
    /**
     * Same sequence for recipe.get, with the recipe id written in decimal.
     */
    public String buildRecipeGetUrl(Long recipeId) throws Exception {

        List<String> params = new ArrayList(Arrays.asList(generateOauthParams()));


        params.add("method=recipe.get");
        params.add("recipe_id=" + recipeId);


        String sig = sign(HTTP_METHOD, APP_URL, params.toArray(new String[params.size()]) );
        params.add("oauth_signature=" + sig);

        return APP_URL +
                "?" +
                paramify(params.toArray(new String[params.size()]));
    }



}
