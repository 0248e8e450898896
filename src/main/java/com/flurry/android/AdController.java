/*
 * Keeps ad records in an AdStore and turns them into offers, ad views and launches. Every shown or
 * clicked ad is tracked as a Page in the session list x and the id map v, with events stamped by
 * nextTimestamp. initialize must run first; until it sets initialized, nearly every method returns
 * empty, null or nothing through checkInitialized. Clicks and offer launches pass a page through
 * b(Page) to add a type-4 event and through buildQuery to form the query string. They then either
 * start an activity with launchCatalog or post an AdUrlTask to the configured handler through
 * openAd. Most methods lock the instance, while A and the static strings are shared by every
 * instance.
 */
package com.flurry.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import crypto.AesDecryptor;

final class AdController implements View.OnClickListener {
    /**
     * Prefix at which resolveUrl stops following links.
     */
    private static volatile String c = AesDecryptor.decrypt("c7245e227a3a4db62989c6d631b9d5bf");
    /**
     * Prefix that launchUrl accepts. initialize joins it with the package name to test whether any
     * activity handles such links.
     */
    static volatile String d = AesDecryptor.decrypt(AesDecryptor.decrypt("a2a692e3c0741697e7df1914265df4e883314ade5130892aadc295b8e3e20eeeda04ebc989139cab44ae2d4a30b19299e4bc84ca425672e2f3def16e2aeabef2536b2e78b324192ca1c06fa63c809e17"));
    /**
     * Base that launchUrl prepends to the suffix when p is false.
     */
    static volatile String e = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("712fae7afc714e074c8c76019ab5257a58813760d06ce80da475318dc50f4b878fa9310d7f954d0dfeeb42821766dc1bc066a74e26e32857830fe37770b9d9fc7271d18b8ce94ce199d21a0732e81f81155a46c0d2e6ad54d8b5374c8ff345be66a1c4bebd2ac57ab770b0e831e65610b494730a77568a91b52bdfbe76bb6f0aa3b3aaf1fc9cb5e1e7da33e14be88535c8812b60e954feece0593e133f271053be2e7d3f5173b796f88643f3a06637befd9a8238237eefa2209ec7f5a715151a496bae32fd8bb2727f47c205da8d18baf0478b38e28cdb2d43d8e3957e47acf37f7696ae84d7b69e7be07ac0fc48473f")));
    /**
     * Fallback action for getCatalogAction.
     */
    private static String f = AesDecryptor.decrypt(AesDecryptor.decrypt("78a7eb8401613c569446e2a2aa247e9a717c01fe5f47b63c5e76644f6a63a5cbf27f941aae83b021372382cf7e6f29089bc7aa5cceadfa92f99a5b4fd614c957eea89447d131ff88a2854fa4e8c9331205b61715c5a7aeb9157d8fa98331dd9eefce33eac240a7580972a687413a0b65"));
    /**
     * Tag passed to every AgentLog call in this class.
     */
    static String a = AesDecryptor.decrypt("f3354b7501ca6e23a998a4f8ff8ce6af");
    /**
     * Handed to WeakCallbackHub in initialize. The static block sets it.
     */
    private static int g;
    static String b;
    /**
     * Offer-id counter shared by all instances and raised in a(String, CacheRecord).
     */
    private static volatile long A;
    /**
     * h, i and j come from the configuration in initialize. h is the base URL for launchCatalog, i
     * is the base for openAd on a click, and j opens every query in buildQuery.
     */
    private String h;
    private String i;
    private String j;
    /**
     * k is the configuration timestamp and l the session start, both sent in each query. m is the
     * base that nextTimestamp subtracts, and n is the last stamp it returned.
     */
    private long k;
    private long l;
    private long m;
    private long n;
    private volatile boolean initialized;
    private String version;
    private Handler handler;
    /**
     * Chooses in onClick between starting the activity directly and posting through openAd.
     */
    private boolean directLaunch;
    private WeakCallbackHub w;
    AppCircleCallback callback;
    /**
     * Starts true and is set by initialize's handler query, so launchUrl called before initialize
     * takes the direct-launch branch.
     */
    boolean p = true;
    /**
     * Extra parameters appended to every query by buildQuery, set through putParam.
     */
    private Map s;
    /**
     * Page id to Page, read by getPage and filled only through c(Page).
     */
    private transient Map v;
    /**
     * This session's pages in creation order, capped at 32767 by c(Page).
     */
    private List x;
    /**
     * Offer id to AdEntry, filled by a(String, CacheRecord) and emptied by a(List) or initialize.
     */
    private Map y;
    private AdStore adStore;

    static {
        // The Random built here is discarded; only the lines below affect state.
        long currentTimeMillis = System.currentTimeMillis();
        new Random(currentTimeMillis);
        g = 5000;
        b = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47")));
        A = 0L;
    }

    /**
     * Static accessor so other package classes can read the callback through a controller
     * reference.
     */
    static AppCircleCallback getCallback(AdController controller) {
        return controller.callback;
    }

    /**
     * Static entry to resolveUrl for other classes in the package.
     */
    static String access$2500(AdController controller, String url) {
        return controller.resolveUrl(url);
    }

    /**
     * Accepts only URLs that start with d; any other URL is just logged. When init found an
     * activity for d-prefixed links (p), the original URL is launched and failures are logged.
     * Otherwise the suffix after d is appended to e and launched. Exceptions from that second
     * startActivity are not caught here.
     */
    static void launchUrl(AdController controller, Context context, String url) {
        String viewAction = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6366116b52519803da87b2cd168a4728f28141a40acc4c86ec466bd4d2bd4c52e663b659e69d16e19688ec9e75cd56830547b875caf74169b3b47bdef3cd53030da6cd3b96b1da079e9d3c5e10df589ebc8f4f756f2d8800dc26815a806ac2bd82e17f5a812feaf5ca829f4349d91ba1be3c77acda9b2a3b1fa8f13f8609e60f42ab8ecd23902228106a3da732c59c2cadce5e5daa2b517687ae5d310f57ae9ad66c0fe926ad80e1f5518b20b1f0e552")));
        if (url.startsWith(d)) {
            // The part after d. For example, d followed by "xyz" gives "xyz", which is only logged
            // on this branch.
            String suffix = url.substring(d.length());
            if (controller.p) {
                try {
                    AgentLog.debug(a, AesDecryptor.decrypt(AesDecryptor.decrypt("efd2645a637440c94b7533246c4719c684ca5c89f38a665ca7600ddece3215d71af5e9ab74b4f65eaf8e139268190e20de90928c999680873e503d897eaee87a27f41fa49533d28d06b215946c4694a77e30ecbedfe1e26e9f78e1c42a488634260de570647b4600d4ca39e08bea10ff")) + suffix);
                    Intent intent = new Intent(AesDecryptor.decrypt(AesDecryptor.decrypt("98c5a4b8f5624ff127a8f294396377c6739d3d05dc9cdcdf168e3c0ceccd5c9739498e05874d4de3ea06e291aefd24a9a26631a60e532e95dfb598dcae437ea509933b34ffad5f44a8325ca34bbf0585")));
                    // The full original URL is set as the data, not just the suffix.
                    context.startActivity(intent.setData(Uri.parse(url)));
                } catch (Exception ex) {
                    AgentLog.info(a, AesDecryptor.decrypt("0e17a6f85122cf6d398c508df8d83ca829983e41d55dbc85fa3e1e22cdb0aa78") + url, ex);
                }
            } else {
                AgentLog.debug(a, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("b66eba7f9bf2246accb5cf5e7ba192c2b3f535e40f9e543aef956a68ef8aa9b72a9bdd18c87477606c7bc3bf4cd6821900a7c77e9a064cbf09c521c02af938181051585a24aea51e10e60d3bda0e7d2fab94c9d8fb4b6c09f8c5796cc964d2787416ec8ffd0e921f79f7945f9c3e502b59f2946bbd58c6dfc223bd50e4219c2e3c0cebdc72af6ac592a23b83688f00ddecdfc5de8491f609f07a8d69a8eb9603fd1af9fb9d6428b9ee24e2450fe249ae8f8c2378ae96305d4d851618f34cb0ef6ab0a618e85c7829e9c2a48a1a5024c648cd51447005a26e312c2fa0e91e1a6884f3df08b9402186762cb5524a2d9118"))) + suffix);
                // On this branch the launched URL is e followed by the suffix, so the d prefix is
                // replaced.
                String fallbackUrl = e + suffix;
                AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6366116b52519803da87b2cd168a4728f28141a40acc4c86ec466bd4d2bd4c52e663b659e69d16e19688ec9e75cd56830547b875caf74169b3b47bdef3cd53030da6cd3b96b1da079e9d3c5e10df589ebc8f4f756f2d8800dc26815a806ac2bd82e17f5a812feaf5ca829f4349d91ba1be3c77acda9b2a3b1fa8f13f8609e60f42ab8ecd23902228106a3da732c59c2cadce5e5daa2b517687ae5d310f57ae9ad66c0fe926ad80e1f5518b20b1f0e552")));
                Intent intent = new Intent(viewAction);
                Uri uri = Uri.parse(fallbackUrl);
                context.startActivity(intent.setData(uri));
            }
        } else {
            AgentLog.warn(a, AesDecryptor.decrypt(AesDecryptor.decrypt("de099c25c712e59cbb7f9d787816822a6902d97d25a52150127a4aae914c06c3c26072465597d6c888d36219d0842557f998cd12cd672f231fef76f2bdfe4682f3c5f3d18def8d3c57b97776d60a951bc3722118e5fbed367def2295b77fc94b4f95ccb7896495c6a7ffe696a3b95b9a")) + url);
        }
    }

    /**
     * Static entry to reportMarketLaunchError for other classes in the package.
     */
    static void access$2700(AdController controller, String message) {
        controller.reportMarketLaunchError(message);
    }

    public AdController() {
        // The collections exist from construction, but all configuration waits for initialize.
        this.s = new HashMap();
        this.v = new HashMap();
        this.x = new ArrayList();
        this.y = new HashMap();
        this.adStore = new AdStore();
    }

    /**
     * Runs once. Later calls return at once because initialized is true. It is set last, so the
     * checkInitialized() checks in other methods keep failing until every field below is filled.
     * It is volatile, so the unsynchronized isInitialized() also sees the update.
     */
    final synchronized void initialize(Context context, ReportTask configuration) {
        if (this.initialized) {
            return;
        }
        // Configuration values are copied. The handler is used both for openAd posts and by
        // WeakCallbackHub.
        this.h = configuration.value;
        this.i = configuration.url;
        this.j = configuration.name;
        this.k = configuration.timestamp;
        this.handler = configuration.handler;
        this.w = new WeakCallbackHub(this.handler, g);
        Resources resources = context.getResources();
        resources.getDisplayMetrics();
        this.y.clear();
        this.v.clear();
        // The store is set up with this controller before p is computed, and before initialized is
        // set.
        this.adStore.initialize(context, this, configuration);
        // putParam does not check initialization, so any params put before initialize are dropped
        // here.
        this.s.clear();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // The probe link is d followed by this app's package name.
        String string = d + packageName;
        Intent intent = new Intent(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6366116b52519803da87b2cd168a4728f28141a40acc4c86ec466bd4d2bd4c52e663b659e69d16e19688ec9e75cd56830547b875caf74169b3b47bdef3cd53030da6cd3b96b1da079e9d3c5e10df589ebc8f4f756f2d8800dc26815a806ac2bd82e17f5a812feaf5ca829f4349d91ba1be3c77acda9b2a3b1fa8f13f8609e60f42ab8ecd23902228106a3da732c59c2cadce5e5daa2b517687ae5d310f57ae9ad66c0fe926ad80e1f5518b20b1f0e552"))));
        Uri uriForLink = Uri.parse(string);
        intent.setData(uriForLink);
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY. p becomes true only if at least one activity
        // would handle a link built from d and this app's package name.
        List<ResolveInfo> intentActivities = packageManager.queryIntentActivities(intent, 65536);

        if (intentActivities.size() > 0) {
            this.p = true;
        } else {
            this.p = false;
        }
        this.initialized = true;
    }

    /**
     * Starts a new session. Resetting n to 0 lets nextTimestamp() count again from the new start,
     * and x is emptied. v is left untouched; clearPages() clears it separately.
     */
    final synchronized void startSession(long start, long current) {
        // l is reported in every query. m becomes the base for nextTimestamp.
        this.l = start;
        this.m = current;
        this.n = 0;
        this.x.clear();
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    final void setVersion(String version) {
        // buildQuery appends version to every query. It may be set before or after initialize, and
        // a null value only causes warnings in checkInitialized.
        this.version = version;
    }

    /**
     * Store persistence is touched only after initialize; before that the call logs a warning and
     * returns.
     */
    final synchronized void load() {
        if (!checkInitialized()) {
            return;
        }
        this.adStore.load();
    }

    final synchronized void save() {
        if (!checkInitialized()) {
            return;
        }
        this.adStore.save();
    }

    final synchronized void update(Map manifests, Map entries, Map tags, Map images, Map defaultImages, Map pages) {
        if (!checkInitialized()) {
            return;
        }
        // All maps go to the store unchanged. Its state is then logged with Log.i rather than
        // AgentLog.
        this.adStore.update(manifests, entries, tags, images, defaultImages, pages);
        Log.i(AesDecryptor.decrypt(AesDecryptor.decrypt("3008dd19047505eb6f40530862c5749d0d98ee4ebd3908f9cd62dd51f85c5e1fe3965c590d16bcfdf952273ae156559e")), this.adStore.toString());
    }

    final synchronized long getUpdateTime() {
        return !checkInitialized() ? 0 : this.adStore.getUpdateTime();
    }

    final synchronized Set getImageIds() {
        return !checkInitialized() ? Collections.emptySet() : this.adStore.getImageIds();
    }

    final synchronized AdImage getImage(long imageId) {
        return !checkInitialized() ? null : this.adStore.getImage(imageId);
    }

    /**
     * Java locks are reentrant, so getAdImage can call this while already holding the lock.
     */
    private synchronized AdImage n() {
        return !checkInitialized() ? null : this.adStore.getImageByKey((short) 1);
    }

    /**
     * Returns the live list x, not a copy, so callers see later additions and clears. The lock
     * covers only the return.
     */
    final synchronized List f() {
        return this.x;
    }

    final synchronized Page getPage(long requestId) {
        // Unlike most readers, this skips checkInitialized. Before initialize v is empty, so it
        // returns null, and it also returns null for any unknown id.
        return (Page) this.v.get(Long.valueOf(requestId));
    }

    final synchronized void clearPages() {
        this.v.clear();
    }

    /**
     * With an ad available, a type-2 page is recorded and the internal activity is opened with h.
     * With no ad, the activity from getCatalogAction() is started with only a category and no URL.
     */
    final synchronized void a(Context context, String pageName) {
        if (!checkInitialized()) {
            return;
        }
        try {
            List asList = Arrays.asList(new String[]{pageName});
            // No record is excluded. With a single name, at most one record comes back, in
            // shuffled order.
            List selectedAds = a(asList, null);
            if (selectedAds != null) {
                if (!selectedAds.isEmpty()) {
                    long nextTimestamp = nextTimestamp();
                    Page page = new Page(pageName, (byte) 2, nextTimestamp);
                    page.header = (CacheRecord) selectedAds.get(0);
                    // The page is registered in x and v, so the launched activity's page id can be
                    // resolved through getPage.
                    c(page);
                    String str = this.h;
                    // launchCatalog adds this page's id as an extra alongside the URL.
                    launchCatalog(context, page, str + buildQuery(page));
                    return;
                }
            }
            // This path adds a category but no URL extra.
            Intent intent = new Intent(getCatalogAction());
            intent.addCategory(AesDecryptor.decrypt("0a5fb516eb20698b73da723edcf1bb9064a94bd55eead2252a65246e044186d5"));
            context.startActivity(intent);
        } catch (Exception ex) {
            AgentLog.warn(a, AesDecryptor.decrypt(AesDecryptor.decrypt("9647ead2e2380b411b8ca038c7fabf7f45abf6ed0f0965f463efa92cef56c2d3e2372b57b43196f3a8d0032f4487449e02240e8ed78bc561e5b21e087fc073c3523857374c6cb449b18ba249b156cf4f5a0bb09068d03023efcef96e7d9eff2ae40d49ba96a622c3a61cf2634be401ca")) + pageName, ex);
        }
    }

    final void setCallback(AppCircleCallback appCircleCallback) {
        this.callback = appCircleCallback;
    }

    final void setDirectLaunch(boolean directLaunch) {
        this.directLaunch = directLaunch;
    }

    final boolean isDirectLaunch() {
        return this.directLaunch;
    }

    final String i() {
        return this.h;
    }

    final synchronized void openAd(Context context, Page page, String adUrl) {
        if (!checkInitialized()) {
            return;
        }
        // The lock is held only while posting; the handler's thread does the work.
        this.handler.post(new AdUrlTask(this, adUrl, context, page));
    }

    /**
     * Follows a chain of links by fetching each URL and treating the whole response body as the
     * next URL. The chain stops when a URL starts with c. Each hop is a new request, and the
     * recursion has no depth bound. A non-200 status returns the URL that was requested at that
     * hop. UnknownHostException or any other exception returns null, and a null from a nested hop
     * is passed straight back up.
     */
    final String resolveUrl(String url) {
        // Prefix of the unknown-host message, built once for the catch below.
        String unknownHostPrefix = AesDecryptor.decrypt("439cfdcef9646675f5353434af88e101");
        // holds the original link until the response body has been read
        String redirectUrl = url;
        try {
            // A URL that already starts with c is returned without any network access.
            if (url.startsWith(c)) {
                return url;
            }
            HttpGet httpGet = new HttpGet(url);
            // Each hop builds its own client and request. Example: the first body B1 lacks the c
            // prefix, so B1 is fetched; its body B2 starts with c and is returned by both calls.
            HttpClient defaultHttpClient = new DefaultHttpClient();
            HttpResponse execute = defaultHttpClient.execute(httpGet);
            StatusLine statusLine = execute.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode != 200) {
                AgentLog.info(a, AesDecryptor.decrypt("22596b0510f594234fae579bd4750a2acb965f549bfd1f7f71c9bf7c164a46427ef92036ddd4be786a23cf02610f0979") + statusCode);
                reportMarketLaunchError(AesDecryptor.decrypt("f2989dfdd0ffe53614132c5ef0437deeec35fe2c40d8109d1fcd56551d25db213566cc19d4a98f31f14ef3b0e024dca9e12623d96b796e7dbe3417774d876a604f2d88d4b81d63f29bdfcf3925ebb6bd") + statusCode);
                return url;
            }
            HttpEntity entity = execute.getEntity();
            // The whole body, including any whitespace, becomes the next URL.
            redirectUrl = EntityUtils.toString(entity);
            if (!redirectUrl.startsWith(c)) {
                redirectUrl = resolveUrl(redirectUrl);
            }
            return redirectUrl;
        } catch (UnknownHostException ex) {
            AesDecryptor.decrypt("439cfdcef9646675f5353434af88e101");
            AgentLog.info(a, unknownHostPrefix + ex.getMessage());
            // On this path the message is forwarded only when a callback is set. On the non-200
            // path, e(...) is called unconditionally.
            if (this.callback != null) {
                AesDecryptor.decrypt("439cfdcef9646675f5353434af88e101");
                String unknownHost = unknownHostPrefix + ex.getMessage();
                reportMarketLaunchError(unknownHost);
            }
            return null;
        } catch (Exception ex) {
            // Logs the original URL if the failure came before the body was read, otherwise the
            // body. A failure inside a nested hop is handled by that hop and comes back as null.
            AgentLog.info(a, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("dfe8dc58c38bf2cf9f34554ae3d91f0cbe79a7455863a82e5e1ce11211c4f8e22463ca7b352240a7afe458c1af377c7308219fe976c1fa0e3fc0a13c7633aed4d998787cf60edaab39ed0b0c8b4bc95e739dffe448f746167fb7e6f4ea7d89641385ee36ada91e6b5dcfd98d22f112be"))) + redirectUrl, ex);
            return null;
        }
    }

    final void reportMarketLaunchError(String str) {
        // Goes through post(Runnable), so the calling thread needs a Looper. That includes
        // resolveUrl's error paths.
        post(new MarketLaunchErrorRunnable(this, str));
    }

    /**
     * Returns null both before init and when no ad matches adName.
     */
    final synchronized Offer b(String adName) {
        Offer offer = null;
        if (!checkInitialized()) {
            return null;
        }
        List selectedAds = a(Arrays.asList(new String[]{adName}), null);
        if (selectedAds != null) {
            if (!selectedAds.isEmpty()) {
                // The offer is built by a(String, CacheRecord), so it is also registered in y and
                // its page joins this session's list.
                offer = a(adName, (CacheRecord) selectedAds.get(0));
                AgentLog.debug(a, AesDecryptor.decrypt(AesDecryptor.decrypt("926d1416567a928deed7b81c1bdf1cfa9110f60d4346ec5ab2a8d2cddcc3c57b899d639bc618f2bd3236fb62663cd6b4537982cc0abda7f5313de53ed7456ca09a07b796416a66d3bb4051287c166845")) + offer.getId());
            }
        }
        return offer;
    }

    /**
     * An unknown offer id is logged and ignored. A known offer has its page refreshed through
     * b(Page), stored back, and launched with the FlurryAgent base URL.
     */
    final synchronized void a(Context context, long offerId) {
        if (!checkInitialized()) {
            return;
        }
        AdEntry adEntry = (AdEntry) this.y.get(Long.valueOf(offerId));
        if (adEntry == null) {
            AgentLog.error(a, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("253041d0f7a3cd2a848988c741c825c28bdc144287ffd8fe02aba87a5d351dbc301639bd4b0fed4f755cda882750c296b912da7c383cb271edb895e027155870448364c69f343e9a0aa488661b81a7a68c2ac324b08d31482533a3b851f576148783b158221001c18dc222588ffa12b47ad813fdcb5d45b8f6d50df95b9afef3d318a1bc08d04e5de8b66572801b9bc2140a087fe9205a807ba198ab86b20b20507abd44a0212844e34012f536b1c756"))) + offerId);
            return;
        }
        Page page = adEntry.page;
        // The refreshed page is stored back, so later launches of the same offer reuse it while x
        // still holds it.
        page = b(page);
        adEntry.page = page;
        String baseUrl = FlurryAgent.c();
        String newUrl = baseUrl + buildQuery(page);
        AgentLog.debug(a, AesDecryptor.decrypt(AesDecryptor.decrypt("c9638c51f12d7b00128bf0ddd8e561d6a325509c775bf636ca72e408d1e93145a643158ce927a6cc3001c0e75c02d33d")) + adEntry.timestamp + AesDecryptor.decrypt("ebec32d7d759a22f61789be1e868e956b3250700e6c02a1f0fcbe45c0d8bd5d5") + this.s);
        openAd(context, page, newUrl);
    }

    /**
     * Each matching record becomes an Offer, which also registers it in y.
     */
    final synchronized List c(String pageName) {
        List list;
        // Without records, the empty list returned here is immutable.
        if (!checkInitialized() || !this.adStore.hasRecords()) {
            return Collections.emptyList();
        }
        // All records for the page are used, neither shuffled nor limited as in a(List, Long).
        CacheRecord[] pages = this.adStore.getRecords(pageName);
        list = new ArrayList();
        if (pages != null && pages.length > 0) {
            for (CacheRecord cacheRecord : pages) {
                list.add(a(pageName, cacheRecord));
            }
        }
        AgentLog.debug(a, AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("784c186e7bb92c69403b77e0e5134a2a2ae38215b5842752937c39c6a4aa45418cad28f2431cc0a2fbeff5dc980fa099616f170bf081f9e30cd342f19ee284af463430a3b1379f7d0cb46037fe45231ce5fc92beb2ecad4adb6cd44a25b828a210c7669fd560baad9bfefc2ce24e2d319b09b30c9e0f2fa2841ffb4e060c03efe511e219ede391d140b8cc22db44158ec342a549fea4af0c04d6c699a279b0935fccec1c5643664790628f31e087a58d"))) + list.size() + AesDecryptor.decrypt(AesDecryptor.decrypt("40acdbfd119ad81308796c1e0ab8907de354cc077e00667d0364ce2dfb34e6f5afd5efec514369a6bee6b3472cc732dd")));
        return list;
    }

    /**
     * Every element must be a Long; any other type throws ClassCastException.
     */
    final synchronized void a(List offerIds) {
        if (!checkInitialized()) {
            return;
        }
        Iterator iterator = offerIds.iterator();
        while (iterator.hasNext()) {
            // Removing an id that is not present has no effect.
            this.y.remove((Long) iterator.next());
        }
    }

    /**
     * Creates a type-3 page with a type-2 event, then registers the offer in y so that a(Context,
     * long) can find it later. Offer ids come from the static counter A, which all instances
     * share, so the first id after class load is 1. When no tag is found, a fixed name and the
     * value 0 are used.
     */
    private Offer a(String str, CacheRecord cacheRecord) {
        long nextTimestamp = nextTimestamp();
        Page page = new Page(str, (byte) 3, nextTimestamp);
        c(page);
        long nextTimestamp2 = nextTimestamp();
        EventRecord eventRecord = new EventRecord((byte) 2, nextTimestamp2);
        page.addEvent(eventRecord);
        page.header = cacheRecord;
        String title;
        // Metadata is looked up by the record's timestamp.
        AdMeta tag = this.adStore.getMeta(cacheRecord.timestamp);
        if (tag == null) {
            title = AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc"));
        } else {
            title = tag.a;
        }
        int i = tag == null ? 0 : tag.c;
        // Pre-increment, so each offer gets the counter's new value.
        long offerId = A += 1L;
        AdEntry adEntry = new AdEntry(offerId, page, cacheRecord.image, cacheRecord.name, title, i);
        // y is keyed by adEntry.timestamp, the same key that a(Context, long) looks up.
        this.y.put(Long.valueOf(adEntry.timestamp), adEntry);
        return new Offer(adEntry.timestamp, adEntry.position, adEntry.image, adEntry.url, adEntry.title);
    }

    /**
     * Each returned view gets its own type-1 page that carries one type-2 event.
     */
    final synchronized List createAdViews(Context context, List pageNames, Long adIndex, int style, boolean space) {
        if (!checkInitialized() || !this.adStore.hasRecords()) {
            return Collections.emptyList();
        }
        if (pageNames == null) {
            return Collections.emptyList();
        }
        // adIndex names a record to leave out, so a view can be filled without repeating that ad.
        List entries = a(pageNames, adIndex);
        // With fewer ads than names, the trailing names get no view. A name with no entry is
        // skipped but still uses up the ad at its index.
        int count = Math.min(pageNames.size(), entries.size());
        List views = new ArrayList();
        for (int i = 0; i < count; i++) {
            String pageName = (String) pageNames.get(i);
            PageEntry entry = this.adStore.getEntry(pageName);
            if (entry == null) {
                AgentLog.warn(a, AesDecryptor.decrypt(AesDecryptor.decrypt("f1af31e3f8e145542d01a2294faa9c8d9d67dc0e66985996b1db840e2ee9f40490c008fba7dfa0823930a83b10cf4ef9c69338a0d139ac913db2763271d3dee55d027653262eb2233e8d67aef8687a63")) + pageName);
            } else {
                long nextTimestamp = nextTimestamp();
                // Pages for views are type 1, unlike type 2 for single launches and type 3 for
                // offers.
                Page page = new Page((String) pageNames.get(i), (byte) 1, nextTimestamp);
                c(page);
                if (i < entries.size()) {
                    page.header = (CacheRecord) entries.get(i);
                    long nextTimestamp2 = nextTimestamp();
                    EventRecord eventRecord = new EventRecord((byte) 2, nextTimestamp2);
                    page.addEvent(eventRecord);
                    AdItemView itemView = new AdItemView(context, this, page, entry, style, space);
                    views.add(itemView);
                }
            }
        }
        return views;
    }

    final synchronized View a(Context context, String pageName, int paddingPx) {
        if (!checkInitialized()) {
            return null;
        }
        AdView adView = new AdView(this, context, pageName, paddingPx);
        // Each view is added to w, the hub created in initialize.
        this.w.addListener(adView);
        return adView;
    }

    /**
     * At most 32767 pages are kept per session. Beyond that a page is neither listed in x nor
     * indexed in v, so getPage(long) returns null for its id.
     */
    private void c(Page page) {
        if (this.x.size() < 32767) {
            this.x.add(page);
            this.v.put(Long.valueOf(page.a()), page);
        }
    }

    /**
     * Only the first page name is used to look up records. The copy into a new ArrayList lets the
     * shuffle and remove() run without writing through to the array that was returned, which
     * Arrays.asList would do, and without the unsupported remove. The record whose id equals
     * adIndex is excluded. The result size is min(records, page names): for example, 5 records and
     * 3 names give 3. The result is a subList view of the shuffled copy.
     */
    private List a(List pageNames, Long adIndex) {
        if (pageNames == null || pageNames.isEmpty() || !this.adStore.hasRecords()) {
            return Collections.emptyList();
        }
        AdStore adStore = this.adStore;
        String pageName = (String) pageNames.get(0);
        CacheRecord[] cacheRecords = adStore.getRecords(pageName);
        if (cacheRecords != null) {
            if (cacheRecords.length > 0) {
                List shuffled = new ArrayList(Arrays.asList(cacheRecords));
                Collections.shuffle(shuffled);
                if (adIndex != null) {
                    Iterator iterator = shuffled.iterator();
                    while (iterator.hasNext()) {
                        if (((CacheRecord) iterator.next()).timestamp == adIndex.longValue()) {
                            iterator.remove();
                            break;
                        }
                    }
                }
                return shuffled.subList(0, Math.min(shuffled.size(), pageNames.size()));
            }
        }
        return Collections.emptyList();
    }

    // Strictly increasing time stamp relative to the session start.
    final synchronized long nextTimestamp() {
        // Worked example with m = 1000: at elapsedRealtime 1500 the first call returns 500. A
        // second call in the same millisecond gets elapsed 500 <= n (500), so it returns 501.
        // Results therefore strictly increase even when the clock has not moved. They restart near
        // zero only after startSession(long, long) resets n.
        long elapsed = SystemClock.elapsedRealtime() - this.m;
        if (elapsed <= this.n) {
            this.n++;
            elapsed = this.n;
        }
        this.n = elapsed;
        return this.n;
    }

    /**
     * The view must be an AdItemView; any other view throws ClassCastException. When directLaunch
     * is set, the internal activity is started directly with h. Otherwise the URL built on i is
     * posted to the handler.
     */
    @Override
    public final synchronized void onClick(View view) {
        AdItemView adItemView = (AdItemView) view;
        // b(Page) either reuses the view's page or makes a stamped copy. The view is then updated
        // to the page actually launched.
        Page requestById = b(adItemView.getPage());
        adItemView.a(requestById);
        String query = buildQuery(requestById);
        if (this.directLaunch) {
            // Direct launches use base h; the other path uses base i.
            launchCatalog(view.getContext(), requestById, this.h + query);
            return;
        }
        openAd(view.getContext(), requestById, this.i + query);
    }

    final synchronized void putParam(String key, String value) {
        this.s.put(key, value);
    }

    final synchronized void clearParams() {
        this.s.clear();
    }

    private void launchCatalog(Context context, Page page, String adUrl) {
        // The action comes from getCatalogAction, so a value set on FlurryAgent.a changes the
        // target of every launch.
        Intent intent = new Intent(getCatalogAction());

        intent.addCategory(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("37c213e277a508914527c64fd7ee5d65f51b570d16ebf7452cb751301614f0087f6a6a3acc4ee0cf654afc4c86330380035b8d4586664d4f8a9c33f384c4cd96d7afc3ad18995bdd14659a2fb066e1a2179ac85c0f781d6f6fe6c17fa17d8c59ee970930a6d244a0589ebee062ceb44f3691339bcdb0d360e59accfd5801c8ec49a44757fec57bb41ec53996ac2caaf72fd0e43aed9a9b2d3fb4bd80e829fb0e2b36012a4ecaf3bd4d2eb6ea80e03295"))));

        intent.putExtra(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("fad913d87f6ceb7f4db254495447aba8973d6b3e7f2c86462e2139030f91aa47528166296038419dd16dc9cb666b94cf4b2af64baac2134ff2b9d9e0f3fc0937f8d15a3b526959d1cc853864da4dd32ee2150aa3eba3e414c9b4f4acc0275bc96343df76b6fc49b1d15b7a470fb2633a"))), adUrl);
        // The page id is added only when a page is given; callers may pass null.
        if (page != null) {
            // The page id travels as a long extra.
            intent.putExtra(AesDecryptor.decrypt("cef03b438f697bccacfff6b1bc476f1a"), page.a());
        }
        context.startActivity(intent);
    }

    /**
     * A non-null FlurryAgent.a takes precedence over f.
     */
    private static String getCatalogAction() {
        return FlurryAgent.a != null ? FlurryAgent.a : f;
    }

    /**
     * Requires page.header to be non-null and page.events to hold at least one event. The last
     * event's time is appended, so an empty list throws IndexOutOfBoundsException. Keys and values
     * in s must be Strings. The current wall-clock time always goes last.
     */
    final synchronized String buildQuery(Page page) {
        StringBuilder buffer;
        long j;
        CacheRecord cacheRecord = page.header;
        buffer = new StringBuilder(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("f25d25913a1012ccf683ef1f60ca78b65839ca4f4dad7877719b0c1530b60a9e2471774b834e29a1ec1e2c0d5c561d988fd21a547bb2aa999c8d3454aa95bb646da785b5299b89560683fd8ca2dfa5ac980c7c90ee6fa01693b29425215e6cffe4c6b4706fab37761b8f225a56be1799"))));
        buffer.append(this.j);
        buffer.append(AesDecryptor.decrypt("42a9d379b76482dedb3a144a77372551")).append(cacheRecord.size);
        buffer.append(AesDecryptor.decrypt("968ea776b8a462e57b5195aa406531d7"));
        buffer.append(cacheRecord.timestamp).append(AesDecryptor.decrypt("862efe54116fc9cb55d3c8978cc20f7b"));
        buffer.append(this.version);
        buffer.append(AesDecryptor.decrypt(AesDecryptor.decrypt("8ac085a6af0f93baf95bb5eaa200d0d4ed8d8613a1046a650749cc3420bf75eea603a16804ec0b157d47ed07dbf62b42")));
        buffer.append(this.k);
        buffer.append(AesDecryptor.decrypt("a0b351efa99c7f7923c905128d02e6f4"));
        buffer.append(this.l);
        buffer.append(AesDecryptor.decrypt(AesDecryptor.decrypt("fa3aeb3150db89a552fa7001e200a50cdd6b5d48f57bbd2a103f6fe721b8044913450d651f4d2fef2564426cffd28b1c")));
        int requestType = page.b;
        buffer.append(requestType);
        buffer.append(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("92b2318d47cd9846c88e08a4faa192c7b9125bac844e9d5115265e25acc96eaec044d4cdb74a49a59ba5f8ab55be4d7680416a6a043988ee6b3e24d97b04a4986d55bd64f74c7cc462890c8fee248d7d676a5038075fcfa020e3414acd19e1cee623f6ca74d2f6a2ac9a2beb303ba1b4"))));
        // After b(Page), this is the stamp of the type-4 event it just added.
        j = ((EventRecord) page.events.get(page.events.size() - 1)).time;
        buffer.append(j);
        buffer.append(AesDecryptor.decrypt(AesDecryptor.decrypt("e1ca5a60f4641e1ec6baa0a59aeca7ea542ce46b636ecd23e31695bce3df50ad9998f73d6a1b005d1f7d00ebd6bf7f84")));
        buffer.append(Utils.urlEncode(page.a));
        buffer.append(AesDecryptor.decrypt("49a1cb472afa545123e8ba2336c9f7a9"));
        // The payload is hex-encoded. For example, bytes {0x0A, 0xFF} give "0AFF".
        buffer.append(a(cacheRecord.payload));
        if (!(this.s == null || this.s.isEmpty())) {
            // s is a HashMap, so params appear in no fixed order.
            for (Object item : this.s.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String keyPart = AesDecryptor.decrypt(AesDecryptor.decrypt("c33681967c52639f8980e38f3d2cebac33b3c5034be95c941dbbe3557e9192bedcc635406dac1d993be9b49f5ec08bf8")) + Utils.urlEncode((String) entry.getKey());
                String valuePart = Utils.urlEncode((String) entry.getValue());
                buffer.append(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("04b33c7519ef3f1df20f78f3e12861c39fd7f3202a42153d12f8bb9b419907603421f36bebc80f57e663259aa00bfebb688f39d268747df25278d45512eaaf2f94e257d828be1cc7b85ff6e4f4bab51e35c3af63003e64c6f2f84e41646c0000d301b07453c0bbc0ad707c8664d5e380")))).append(keyPart);
                buffer.append(AesDecryptor.decrypt(AesDecryptor.decrypt("b5645e84785c7fd287f9f6fffea2782db4b2980d80c302cc3dc2929c2997b5cf5038b9920639f3489177e225aa313256"))).append(valuePart);
            }
        }
        buffer.append(AesDecryptor.decrypt("97a23c817aef01182185ba3d0c5e38ee"));
        // Wall-clock milliseconds, unlike the session-relative stamps from nextTimestamp.
        buffer.append(System.currentTimeMillis());
        return buffer.toString();
    }

    // Upper-case hex encoding of the given bytes.
    private static String a(byte[] bArr) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bArr.length; i++) {
            // The & 15 after the shift drops the sign extension of negative bytes. For example,
            // (byte) 0xAF is -81, -81 >> 4 is -6, and -6 & 15 is 10, which becomes 'A'; the low
            // nibble 15 becomes 'F', giving "AF". An empty array yields "", and a null array
            // throws NullPointerException.
            int high = (bArr[i] >> 4) & 15;
            if (high < 10) {
                high = high + 48;
                stringBuilder.append((char) high);
            } else {
                // Adding 65 and then subtracting 10 maps nibbles 10..15 onto 'A'..'F'.
                high = high + 65;
                stringBuilder.append((char) (high - 10));
            }
            int low = bArr[i] & 15;
            if (low < 10) {
                // Same mapping as the high nibble: 3 becomes '3' (48 + 3), and 12 becomes 'C' (65
                // + 12 - 10).
                low = low + 48;
                stringBuilder.append((char) low);
            } else {
                low = low + 65;
                stringBuilder.append((char) (low - 10));
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints x, the pages of the current session.
        builder.append(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("56be2fc8fb48a8856b05f5c569730e7b875a05ac9972f8a971c28724462841d2ab6efe62a70592de9643ab38e0f686934e6b91197d710da4e0d5b54f9beec16758d318ee5cf65ece13e9437ee8c52bd8248d72c9b08d3e0ba9b98f1fe1438e6383efd7e7dd44dc7f09895020a5ec7c12")))).append(this.x).append(AesDecryptor.decrypt("6f64b2f9ca1fe2b4393512abb0bc11cb"));
        return builder.toString();
    }

    final synchronized AdImage getAdImage() {
        return !checkInitialized() ? null : n();
    }

    /**
     * Reuses the page if this session's list already holds it. Otherwise a copy stamped with a new
     * time is appended, for instance after a session reset has emptied x. In both cases a type-4
     * event is added.
     */
    final synchronized Page b(Page page) {
        Page page2;
        if (this.x.contains(page)) {
            page2 = page;
        } else {
            long nextTimestamp = nextTimestamp();
            page2 = new Page(page, nextTimestamp);
            // The copy joins x but is not put in v, so getPage cannot find it by its new id.
            this.x.add(page2);
        }
        long nextTimestamp2 = nextTimestamp();
        EventRecord eventRecord = new EventRecord((byte) 4, nextTimestamp2);
        page2.addEvent(eventRecord);
        return page2;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so on a thread without one it throws
     * RuntimeException. This differs from openAd(Context, Page, String), which always posts to the
     * configured handler.
     */
    private static void post(Runnable runnable) {
        new Handler().post(runnable);
    }

    final synchronized void notifyAdsUpdated(int event) {
        // With no callback set, nothing is posted and the event is dropped.
        if (this.callback != null) {
            post(new AdsUpdatedRunnable(this, event));
        }
    }

    final synchronized boolean hasAds() {
        // False before initialize, even if the store holds records.
        return !checkInitialized() ? false : this.adStore.hasRecords();
    }

    /**
     * Only initialized decides the result. A null version is logged but does not block the caller.
     */
    private boolean checkInitialized() {
        if (!this.initialized) {
            AgentLog.warn(a, AesDecryptor.decrypt(AesDecryptor.decrypt("60132992bf4808917995f8358fc409f2686589c6e279b1c625a51f0cbf9c8c564dc2709e9eea6f4031252b230f4177a069690b5064280c1a672844c3a4ab5298b060c3081e787ffd6d5295fc531a94a2")));
        }
        if (this.version == null) {
            AgentLog.warn(a, AesDecryptor.decrypt("1ee87430a7c5e8304d2858f475a652b54997820991cd424401728db8fa120eea"));
        }
        return this.initialized;
    }
}
