/*
 * CatalogWebClient is a WebView client tied to a catalog activity. It routes link clicks to the
 * activity's ad controller instead of loading them in the view, and records events of types 6 and
 * 5 on the activity's current page. On a load error it logs the failing URL and code, then
 * replaces the view's content with fixed decrypted data.
 */
package com.flurry.android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import crypto.AesDecryptor;

final class CatalogWebClient extends WebViewClient {

    private CatalogActivity activity;

    CatalogWebClient(CatalogActivity activity2) {
		this.activity = activity2;
	}

    @Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false for a null URL leaves it to the WebView's default handling.
        if (url == null) {
            return false;
        }
        
		if (activity.page != null) {
			activity.page.addEvent(new EventRecord((byte) 6, CatalogActivity.access$2500(activity)));
        }
        activity.adController.openAd(view.getContext(), activity.page, url);
        // Returning true stops the WebView from loading the URL itself, because openAd has taken
        // over.
        return true;
    }

    @Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        AgentLog.info(AesDecryptor.decrypt(AesDecryptor.decrypt("3008dd19047505eb6f40530862c5749d0d98ee4ebd3908f9cd62dd51f85c5e1fe3965c590d16bcfdf952273ae156559e")),
                new StringBuilder(AesDecryptor.decrypt("a0c0d7a67b53a473ac52538df819cabc15eecea24870ed8ece4efcbeda252266")).append(failingUrl)
                        .append(AesDecryptor.decrypt("5e8508547a321833d8547a0b570d8c37a5df4ab0c6517d282f0bebed5cc010ed")).append(errorCode).toString());
        // WebView.loadData takes the content, its MIME type and its encoding, in that order, and
        // here all three are decrypted constants.
        view.loadData(AesDecryptor.decrypt(AesDecryptor.decrypt("5de35610dc988b58cdb69abd1b42c36224c1c2b0bec51774a5499cb64672f2a0b57e5985333f40b22ab7d8af7bc720c4b476a811de8be5f6889048188c0f58393e59b2c7efaf0c7590b501f5ad012dbb44b4945b107c6f67d692796a2d81562adf692bd2451ed45522478b3d0362c32d5f3f48365ec8babcc725df7b6089ac4658cffdfe50e3ad433b35facb50b2f399fa8a83a33f4514d054be5c8fb1fc7479d78980f1adb6d13bc8eed2b2ddd49bd4")),
                AesDecryptor.decrypt("bbf64ab931c9814f034278592ef7d149"),
                AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("5a2b2475a8f8cee41b13b9b40854c9952f5323b24932378333f76c2568d8b60219f7641f4b596e716f2af7f3e5f65a37b9b127279227ef692e98b61a64cccda2e4ecd70f44f497da0c783f19ca357fbbfc34f36dc6f7f0216611c6d52aea9b53f5f579d2c2014939c20094d75c475fcc"))));
    }

    @Override
	public final void onPageFinished(WebView view, String url) {
		// This adds to the events list directly, not through addEvent. Any exception, such as a
		// null page, is swallowed so a finished page load never crashes.
		try {
			activity.page.events.add(new EventRecord((byte) 5, CatalogActivity.access$2500(activity)));
			activity.page.lastUpdate = activity.page.lastUpdate;
		} catch (Exception e) {
        }
    }
}
