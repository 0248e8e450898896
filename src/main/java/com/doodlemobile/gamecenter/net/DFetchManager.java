/*
 * Downloads a URL's body into a byte array with Apache HttpClient, returning null on a non-200
 * status. getImageFromNet requests the URL with its query and fragment stripped. If that attempt
 * throws, it passes the same URL to getImageFromNetHttp, which rewrites part of it with
 * String.replace and tries once more with no further fallback. Each call creates its own
 * DefaultHttpClient and shuts its connection manager down in finally, so calls share no connection
 * state.
 */
package com.doodlemobile.gamecenter.net;

import android.content.Context;
import android.util.Log;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import crypto.AesDecryptor;

public class DFetchManager{
	static Context mContext;
	private static final String TAG="com.doodlemobile.gamecenter.net.FetchManager";
    
	/**
	 * Gives the body on status 200 and null on any other status. Only a thrown exception leads to
	 * the fallback, whose result is returned even if it is null.
	 */
	public static byte[] getImageFromNet(String imgUrl) {
		AesDecryptor.decrypt("e1ec3ccf6039bc27139a3f0b0de7279328f20e91d8b1d695cc62734ffd700247b4256375cce3044adb7b48550433f3ab");
		HttpClient client = null;
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
 			
			client = new DefaultHttpClient();
			URI uri = new URI(imgUrl);
			uri = URIUtils.createURI(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(), URLEncodedUtils.format(params,AesDecryptor.decrypt("a35ff3c18d609e1394198a3bbacfd0d4")), null);
			HttpResponse response = null;
			HttpGet get = new HttpGet(uri);
			
			response = client.execute(get);

			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				return EntityUtils.toByteArray(entity);
			} else {
				// Aborting releases the unread response before the warning and the null return.
				get.abort();
				 Log.w(AesDecryptor.decrypt(AesDecryptor.decrypt("3d4be0d468ba6a56eb9e44b1084c7ec652286fb225765cd1f0b073ff08072670c050c99e92a9ff8c7d0d387965ec7fe00c5c9c06ca08841b77324c3aca75a192a6f024740afd7681530e5ce1ce5b7a11fce67a7e1096f5aefa0cacf6691f53dc09c90bfbe19a3f6934a4fbd3eccfed6a")),AesDecryptor.decrypt("b0dbd632edf74d79ebd507d80ad8614aa3f157bffeef34045765bc25bb709e7095cc5c626825f7824d1d4753c4293068") + imgUrl);
				return null;
			}

		}catch (Exception e){
			// The fallback runs inside this catch, so the first client stays open until finally
			// runs after the fallback returns.
			Log.w(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f9f342ddf6b69bbc6659819acc0b007652e13f501b8a832842880ef1b966217c5f9c5ec7e16ce69f3d72bb2a81bce0e66ce3d345119d6e7b0c3221c45e852117748abf9748709cee620d611fd533f827d16bb0301077d350cdb531813464728b0b9dc6fb6d6389410ccadc0d3e731223"))), AesDecryptor.decrypt("02244849723a2f50866ef8d868866bc78ca6a1561bdb283e285a286bb025dac4") + e.getMessage());
			// retry with the rewritten URL
			byte[] bb = getImageFromNetHttp(imgUrl);
			// A null or empty fallback result is only logged; the caller still receives it
			// unchanged.
			if(bb==null||bb.length==0)
				Log.w(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("fe332f5e38b66d361342b77e7012f2eed4f8f39409de4a51d3e3c405a61568fc56ee36d08138b9d5bb6b675a6e1a3997ec3b0e5a023604f2e2e69b5e1732dbf4a67a4376366f01798b1926f475f43bddd1c23c1f4c1ea6f64a168905856cbe4ee49fc88e09ae4ed09a88dc2f3a713feb7293ad32d7b7edfb88278fdeea61923e0c4525259023656bfecce2473625817377cfd155a97d7aea661f4da530bfb3b9a653c34e594ad499bfecb6dfaf5629d09bd1e3393cf55660cca4ff84f377da70baab2ccaa86cd9b4947d084ceb37f17b2570dc5d10d96f7f4d69463e9e7e336a43560c434ee2d1439f636d4aeb275b96"))),AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("2c7f81865e2c80da3086c398bbf1567f72a535e098b7be7cc325c9449f0820e661569094455a937ef8c87d8ef5ab88023990a2ae0bbf88398055c406ff7efff30f481225102185d12715bad3d385d35b2cf07f8270ec3d48e40fbbd1e5d5fc5d6c34a6cb4fc302fbcee402f2d7c04cb46faa18fdb914530d0afee82b9b3bbc38e773dc66abc2d30ac7f99c132cf615249f30890b7a96ab08c4aa75ca361894ee35ffc30f69d4d7538d612390216b3cf41d4cfb6ae86864e0ebc60b59d8c4c2c294e80cd1bdc76fa0a0ec496df84267c4f267e1ace326abd1b809ed52f98aab4ff7c61d011aa18f145c2488c8e3980823"))) + imgUrl);
			return bb;
		} finally {
			// client is still null if DefaultHttpClient construction threw; a shutdown error is
			// printed and does not change the returned value.
			if (client != null) {
				try {
					client.getConnectionManager().shutdown();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * A single attempt: status 200 gives the body, and any other status or exception gives null.
	 */
	public static byte[] getImageFromNetHttp(String imageUrl){
		HttpClient client = null;
		try {
			client = new DefaultHttpClient();
			// String.replace swaps every literal occurrence; if the target string is absent, the
			// URL is used unchanged.
			String httpUrl = imageUrl.replace(
					AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7a631751c2408fcc6c5e8430874426f14737d77fb41bd69ed326a71bf29fde5e5904b9d782a02d5bac73631f4eb316874f7370344dd34651865d70df9d84bce8f288c5667e1b92fc8856c5a32291d7d334f4007943b3e6f1bfc3d031ed4fe8055cec2eb385bbfc5e27f32327572a675f"))),
					AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7333ec54cf75129944f950c0d44cafb1b0885059dfa46dd15c33ed351e88060da402909cea03e0c61f07baad31059e74d2399e57b64a77b264f0db6c81c4635c76bea9042921b12f98aedf54d50a685044b588b6439c4e57d8fcbaf32c415e87e41f983d897d9146490061578bc4fb2f"))));
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			URI uri = new URI(httpUrl);
			// As in getImageFromNet, only scheme, host, port and path of the rewritten URL
			// survive.
			uri = URIUtils.createURI(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath(), URLEncodedUtils.format(params,AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("5a2b2475a8f8cee41b13b9b40854c9952f5323b24932378333f76c2568d8b60219f7641f4b596e716f2af7f3e5f65a37b9b127279227ef692e98b61a64cccda2e4ecd70f44f497da0c783f19ca357fbbfc34f36dc6f7f0216611c6d52aea9b53f5f579d2c2014939c20094d75c475fcc")))), null);
			HttpGet get = new HttpGet(uri);
			HttpResponse response = client.execute(get);

			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				return EntityUtils.toByteArray(entity);
			} else {
				get.abort();
				// Logs the rewritten URL, not the one the caller passed.
				Log.w(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("fe332f5e38b66d361342b77e7012f2eed4f8f39409de4a51d3e3c405a61568fc56ee36d08138b9d5bb6b675a6e1a3997ec3b0e5a023604f2e2e69b5e1732dbf4a67a4376366f01798b1926f475f43bddd1c23c1f4c1ea6f64a168905856cbe4ee49fc88e09ae4ed09a88dc2f3a713feb7293ad32d7b7edfb88278fdeea61923e0c4525259023656bfecce2473625817377cfd155a97d7aea661f4da530bfb3b9a653c34e594ad499bfecb6dfaf5629d09bd1e3393cf55660cca4ff84f377da70baab2ccaa86cd9b4947d084ceb37f17b2570dc5d10d96f7f4d69463e9e7e336a43560c434ee2d1439f636d4aeb275b96"))),AesDecryptor.decrypt("b0dbd632edf74d79ebd507d80ad8614aa3f157bffeef34045765bc25bb709e7095cc5c626825f7824d1d4753c4293068") + httpUrl);
				return null;
			}
		}catch (Exception e){
			// A malformed URI, a network failure or any other exception is logged by its message
			// and becomes null instead of being rethrown.
			Log.w(AesDecryptor.decrypt("6638cc85579c9cdddc19f085bbbda4d9"), AesDecryptor.decrypt("02244849723a2f50866ef8d868866bc78ca6a1561bdb283e285a286bb025dac4") + e.getMessage());
			return null;
		} finally {
			if (client != null) {
				try {
					client.getConnectionManager().shutdown();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

}
