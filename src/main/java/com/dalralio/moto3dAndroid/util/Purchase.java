/*
 * Holds one in-app purchase parsed from its JSON text, along with the signature passed in beside
 * it. The constructor reads the order, package, SKU, time, state, payload and token fields once,
 * using key names produced by AesDecryptor.decrypt at runtime. The getters then return those
 * stored values unchanged. The original JSON is kept so it can be returned as is or appended by
 * toString.
 */
package com.dalralio.moto3dAndroid.util;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.AesDecryptor;

/**
 * Represents an in-app billing purchase.
 */
public class Purchase {
    String mOrderId;
    String mPackageName;
    String mSku;
    long mPurchaseTime;
    int mPurchaseState;
    String mDeveloperPayload;
    String mToken;
    String mOriginalJson;
    String mSignature;

    /**
     * JSONException comes only from parsing the text as an object. Missing keys are not errors,
     * because the opt lookups return defaults instead: an empty string, or 0 for time and state.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        noop();
        // Stored before parsing so getOriginalJson returns exactly the text that was passed in.
        mOriginalJson = jsonPurchaseInfo;
        noop();
        JSONObject o = new JSONObject(mOriginalJson);
        // Some keys go through decrypt two or three times, each output feeding the next call, so
        // the nesting depth must stay as written.
        mOrderId = o.optString(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("e1b2268eca28ec5cc426e65bf8fab45f2343722168264853250fdf4e819f20d6c5af6955b931592cc64f95b0c6d3a109aa39a59e11963009dd5c37ba5f59008ca4dbd6f6de6815a3c9f91c811e73c6e4d986bb54a67e380162548063c19324a230593ed9aad04fe399a4a67b25a4746b"))));
        mPackageName = o.optString(AesDecryptor.decrypt("e69be9c9371f259f67a59d82c91b89ca"));
        mSku = o.optString(AesDecryptor.decrypt("393f72113546e1a7df05f76e2b9f3c9e"));
        mPurchaseTime = o.optLong(AesDecryptor.decrypt(AesDecryptor.decrypt("0ff24fa11c7c245c12d6d736bfb0140ba9d5783386a14031a3e5a98dc2156e9baf0d7ad3b26bb10d79f29bd462e08077")));
        mPurchaseState = o.optInt(AesDecryptor.decrypt(AesDecryptor.decrypt("6a18c5fcefbaae2c3305af42ee7a76829c9d4822d47e5a9704d19d677dad0805cdc1c48bacb7b346bf96167baa0b0bd5")));
        noop();
        String key_payload = AesDecryptor.decrypt("fd2bc4d05833386d57567477126d30fef64d478df4c00f34103d87cf27dec8ae");
        noop();
        noop();
        mDeveloperPayload = o.optString(key_payload);
        noop();
        String key_token = AesDecryptor.decrypt(AesDecryptor.decrypt("3fda3938ba870e7a7bdfffe8aff15b2ea9cc2af4963f71ae240d5ad88483248ed212d5ceca43ba72ce28ad310cc4ebaa"));
        String key_back = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("fd47ea93d068ab49f94712d122ce62d9b5651afae8a8d3223c4ea5cc2a3b3aa23a88c224c2b1132bedd07030692f2df03d47f9d433b8825a64a4c619256e5863ccda501427f50fbe28219e423199d1e73fcf8a71ca02bf219d592f290e6f51a984c50d0afbde0c6661bcbf5066de4ffc")));
        noop();
        noop();
        // This is the fallback for the token. If key_token is absent, mToken takes the value under
        // key_back, and if both are absent it ends up as an empty string.
        String token = o.optString(key_back);
        noop();
        mToken = o.optString(key_token, token);
        // Kept as given, and the constructor never compares it with the JSON.
        mSignature = signature;
    }

    public String getOriginalJson() { 
    	noop();
    	noop();
    	return mOriginalJson; 
    }

    public String getOrderId() { return mOrderId; }
    public String getPackageName() { return mPackageName; }
    public String getSku() { 
    	noop();
    	noop();
    	return mSku; }
    public long getPurchaseTime() { noop();return mPurchaseTime; }
    public int getPurchaseState() { return mPurchaseState; }
    public String getDeveloperPayload() { noop();noop();return mDeveloperPayload; }
    public String getToken() { noop();return mToken; }
    public String getSignature() { 
    	noop();
    	noop();
    	return mSignature;
    }

    @Override
    public String toString() { 
    	noop();
    	noop();
    	// Returns a prefix decrypted at runtime followed by the full original JSON.
    	return AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f25067f16f693049f1d99f5a8ab52e9bbf11d4f60460a2d5d939125c289f8e15f847179c49bb21310221f98bd9d5264c136aec321063283327b0277507a6fad9f9a3ca2b649cc29791ea6675640760045419a33a40565af5f84e232014b5267677f4d90f8044b6a01808f9255b321391"))) + mOriginalJson;
    }
    
    /**
     * Empty method, so its calls in the constructor and getters change nothing.
     */
    public static void noop() {}
}
