/*
 * Holds the game's shared asset names, sizing constants and a moving visibility window in static
 * fields, all set up once when the class is first initialized. Many names are built at that moment
 * by passing hexadecimal literals through AesDecryptor.decrypt one, two or three times, each inner
 * result becoming the input of the next call. All of that work runs during class initialization,
 * in source order together with the two static blocks, before another class can read any
 * non-constant field. Mutable state sits in a few statics: the four window bounds that changed_ref
 * rewrites from a y position, the coin_shape vertices that setCoinShape rewrites in place, and the
 * non-final values car_grade, car_pop_lenth and moto_selected. Most per-item tables have
 * moto_lenth, car_lenth or cj_lenth entries in their first dimension.
 */
package com.dalralio.moto3d.assets;

import com.badlogic.gdx.math.Vector2;

import crypto.AesDecryptor;

/**
 * Every member is static, so the class is used through its fields and its two static methods; an
 * instance would carry no state of its own.
 */
public class Parameters {
    /**
     * Four names, each produced by one to three chained decrypt calls. The nesting depth differs
     * per entry (3, 1, 2, 3) and must stay exactly as written, because each call's output is the
     * next call's input. The count matches the four rows of bodyMesh_names and the four entries of
     * bodyTexture_names.
     */
    public static final String[] bodyNames = {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "b507da92109b1776512b36310cc4a10dfdad1ec8b0c3aae04fdd5f0ec07acf438ffa993f7bb7314c50029401197a774831d428c0cffe3243331ddbdd5ae49e181f4c3c8d357c7a33c3da49a9fe2769bc9cbdb1798349cf005c358cdc0c113d16f6865aaeece0354a04e69b438ff41627"
    ))), AesDecryptor.decrypt("358025616b8062c68a562f4ef876b9dd"), AesDecryptor.decrypt(AesDecryptor.decrypt(
    "2506064754edf80451a68aa85ca89f3ee7339e89e3503c6fc47dd86b983203bdd2fa73a706ebb65c943814eba7379bd2"
)), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "046ec22efba2d4890643632c1d9538b666cf76fe89263a91c4a552b56f0d17ee672aae24db18b1e71be1f4c96fe0b671941dee30204dd9dd0ab8e18da692db0a3ee4a6d791c323c6d261a56779da03ccd66ca471f228100a8352cc6532abb2a0d5915b2a938fb36b41edd30059d61961"
    )))};
    /**
     * Jagged table of four rows holding 5, 8, 8 and 9 names, so any loop over a row must use that
     * row's own length instead of a fixed width. Some literals recur with the same nesting in more
     * than one row, and each occurrence is decrypted separately during initialization.
     */
    public static final String[][] bodyMesh_names = {
    {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "1375f4a02f9bba5357e85b5a2c173902f89028023e10c1045bf93d28551d881ce8ed95e5f1bde993141d1f35d6b43c50081f2074841be0a26c944a67443b409dc69077e619a903d9ad0d6188f79e5762a810c9e2cd9a088120238f6012109293def382bb4fefbac6d206a105a1b96b39"
    ))), AesDecryptor.decrypt("1fa694434a09a33ed934cfa52e083a8a"), AesDecryptor.decrypt("13c5a6fa4185b50e7cc1eb262216ae8a"), AesDecryptor.decrypt("d1e5b5ee3414f27e07a72603e24158d7"),
    AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "65b85ffe06c1314406306f182eb2a3af3ad45c7a5224b6d1fe26556541f085d340ef21988847a059f81cf3ce82754c088fece588d541cbe671069ba8070eb500d305f3f664fc93c30bd95ce628407b46c7347f9bc4ea0ae7cbfb02abf1cdf6d6cca98c2a15bbd846bddd4f66ad32223f"
    )))},
    {AesDecryptor.decrypt("e2c8a26910ba976a1d44ea5c91043b0c"), AesDecryptor.decrypt(AesDecryptor.decrypt("299a4e5a399a53621fb9c6458125739423a5146093f169c2ef93e8b2d2e39165daebaf1961431fbf3a45e39a6e618219")), AesDecryptor.decrypt(
    AesDecryptor.decrypt("d07f172ad4f0635b17fda60030e98326ec6a7bf718c16021dcf81444c4611a94a35825ccc68060644776d57731175b1f")), AesDecryptor.decrypt("d1e5b5ee3414f27e07a72603e24158d7"), AesDecryptor.decrypt(AesDecryptor.decrypt(
            AesDecryptor.decrypt(
                    "a91285d165cc4c76f92adacd7dfe5950d3ef860d691e9c2ec957326474e8ae4de61868779b797a93594d5327da3bf551d8d10e8a138b6d873704526bfd7d67f04e2cf980e0a571726bd78aaf2ae3e446f3bdbca4724c0cc9b4cdc4f4566d757adfe987bd505932cf735d718183397a64"
            ))), AesDecryptor.decrypt(AesDecryptor.decrypt("984ea86114322988f13fb5d8c7eb97d1751d687a18e97feba4381c07db1f405668b9bc68d9dd736870c2adf5348a20af")),
    AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "a030bbdf2bfe547c33dd8e3747fac47a158e6f4510b9e525272a1e8b4ed91a14d49c9be2269387c464e1a6ef71482bdce003c56393f448e6ae08c0fc24ea1682dd37c4bf09a6cf907adc23adeb929150f7bf2c9800e4d9c263dd59d9e8211d9f6410dd0170b804bfb0f3ce39bbfa2b16"
            ))), AesDecryptor.decrypt(AesDecryptor.decrypt("485f461f2e98adf0ee978b473b36bb1603c25370fb55e154207a214edbdafd80fe01a5fcfa868e41a530c52b20e6127c"))},
    {AesDecryptor.decrypt("4b7d3fd153535d90ee77239eb17f546b"),
            AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "ddb874afdc003eb5e98b730408bd0b2f3cfb2a710dda257c1f36a7008328215e9d3097a92a7b75c7714b3c0e8d8c9f25008e8d375d8eac997aad461a1c23ca6e371d8051882ebd9e5ad967331a915cef8fc979c50b25475a0b4cca8673307b690af5430594e2d4e565c0739e3cd91d93"
            )))
    , AesDecryptor.decrypt(AesDecryptor.decrypt("d07f172ad4f0635b17fda60030e98326ec6a7bf718c16021dcf81444c4611a94a35825ccc68060644776d57731175b1f")), AesDecryptor.decrypt("b66c5aa9ce127ac4555f8857dcff8487"),
    AesDecryptor.decrypt(AesDecryptor.decrypt(
            "333ed0dab935a645ac6083ac282847972c034e9e483d63f6ecc905f264429cccb5b5b23a117f693fdeed3574b6e3096fbcbe3fcfe72a5597a2ab58553f8774b22b8884a36b61343e0cd6a61a58160dd1"
    )), AesDecryptor.decrypt("352532c39fbbf4ebb8472a94986cb0b6"), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "28af93de7fc2a5a8d4ac7644e3383dbf804795af0cef2863e4f25ce31b799f72386346bd0bf9bf3e75d99cb2e88bb5c0"
    )), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "18b04473f06a8bcd963d6bcd75416e9d76650c6665ce8eb5eef9278083bfeb93457fd0f71489898ca268665e86f2467a"
    ))},
    {AesDecryptor.decrypt("1ac54371fb368329c17be1dd5bfdb8f7"), AesDecryptor.decrypt(
            AesDecryptor.decrypt(
                    "32a3d13d8028ea60a897561517eed9ce5381ceeabdc72e25eea170a5a503ddc79ddfd2327bc73444b0bd30f312f07d80"
            )), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "7d1d2e828b7e636a929aca1af8b9fbf5412876cb2ce64f74679b8283d2ef2e4f723894c38563c3dfc364525102ba797723f4ccf42990bad3efada85524c041b8971442dba471e0588ece2c972e058fbe4da112326aa0f7e3552571a622388d61d90efddbb0f09f85945dee68d4a41a48"
    ))), AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "f4fe7ffa59c48f4eb3a173398427da1016cc20b244b9452b2660e6896320f1a93f729c11ab24e546f2c7c10a3e553e3cecdfdf81384fa0e099262d7fa2d17e1c7c6abe730f596406c80119255dd01d8e50237ed4a6913f299fc4c7ea413f6e4ff35126084d0899a394f497c84f3b6ac4"
            ))), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "2d00abc252d655388fe1a6ec656beb7b340f7d4298afe27878c357865607b63ecaee4f7f39cfc3fcd481e90dce3914c7"
    )), AesDecryptor.decrypt("09558465ecf5452045f22048ba9bf04d"), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "206754874de43ec11936f249e0b1e699c52cd952ccf9d8f352c93fb0499bfe3d8165d9ad3cdb3efcb5a2bad88ce68401b9f439ab978d64d46c84ddff9093289b306e5290b7c1341700fa58c5443acd325d85ff482e04fc8b3b03ae9eb64b943bb55c0cd7043d633508577cfcea1f26f5"
    ))), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "f77a8fdd0ebc256c8bc13b0122abe8f169333681309da0b6a4d66fbdd75dc3e644307229e4e861f21d65ea53c1806835"
    )), AesDecryptor.decrypt("b60dc36249e4afc04496d988036ecd1a")}};
    /**
     * Flat list of four texture names, one per bodyNames entry by count, whereas bodyMesh_names
     * holds several names per index. Depths here are 2, 2, 1 and 2.
     */
    public static final String[] bodyTexture_names = {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "94bd6303db2032e74b35077264ab5c5a638f3d64db4ff1696ce8b55ec6f6ac1606318fd204f67ebee1f4b8a74c29b1b155fe68316cc4f90a48c0398acab28ecc3f5e943a01465279dba417bd5b4bb77f"))
            , AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "715938145557d8df7063876936a5e5cce8567c501fbd3a1f7821fe3ccd729edd87674ac7bf80decb7fcba60ab0d95092"
            )), AesDecryptor.decrypt("67efeac47583143bc3626dee8393987a"), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "8fb68afcc812c96eacd56fbe7ec9ec4f42e58bd185fde3f1e38d858ad6244c4d5f940268cec29e3b06a90af141a2e142"
    ))};
    /**
     * A String field that is static, final and set from a literal is a compile-time constant in
     * Java. It is copied into every class that reads it, and reading it does not trigger this
     * class's initialization, so changing the value means recompiling those readers.
     */
    public static final String foodMesh_name = "food";
    /**
     * Four names decrypted at depths 3, 1, 1 and 1. The last literal is longer than the other
     * single-call ones, which shows that the length of a literal does not follow its nesting
     * depth.
     */
    public static final String[] foodMesh_names = {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "2639af7714d9403b4afa155ea2dbea893488db7c0c94bd5a5820e04d2d622bfaae3bc2f460e60f6b52a862d6fd5afe83b14744e4c0d9f42c9e6a480a9e21955feed7fad982c4c2419e6c7fddb6533a015038d713efe6cbe7e83af102276bd68f14b513dd0e9b9c0b842c44b50af48daf"
    ))), AesDecryptor.decrypt("310f3be9ec0182041e54ec3613dcd569"), AesDecryptor.decrypt("96ed7b00a0cbf5e45389001bfc07b75d"), AesDecryptor.decrypt(
            "25e112cc44f188b6fc36f4808cf21761474de083e875bef497dfb437aa6f7e44")};
    /**
     * Unlike foodMesh_name, this value carries its file extension. It is a compile-time constant
     * like the other plain literals.
     */
    public static final String foodLightTexture_name = "LightFood.png";
    /**
     * Six grades, one per car index by count (car_lenth is 6). Here car_grade[0] through
     * car_grade[3] are 10, car_grade[4] is 20 and car_grade[5] is 30. Neither the reference nor
     * the elements are final, so any class can replace or edit them at run time, and every reader
     * sees the change.
     */
    public static int[] car_grade = {10, 10, 10, 10, 20, 30};

    /**
     * Four names, one per motorcycle index 0 to moto_lenth − 1. moto_selected starts at 0, which
     * points at the first entry.
     */
    public static final String[] motoMesh_names = {
    AesDecryptor.decrypt(AesDecryptor.decrypt(
            "842b302d62628a65be4f766a2d6e7e3e9b5143e6473f5001b21d8e48b587c925f7ff2652831ec567c6d1f3f5fdc801ba"
    )), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "b67c0256638e696b04c78e66cfba28bf2b9aeafd0359bd201f15f613dabf578a2d0d63d2e26fbbd85a7c9d9e44e72af2cd3be5025a38b22b490fb60a8fa4e99b4ac34b947cad8399de3ed5839ef57d8e7984e85eac4cdc46cca2f8482a5deca7f7da55f0c0a9aa5d7b5d28e14a234e4a"
    ))), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "1d5f9b35f513d42bb10978e0f587377250fe9e9c3873e922df95f36b49e64f07a0cd5d9998313d3e35eb354581f7f56359309f9252cb042c5b38d98abee4447ec0d50b047c6ce9d1d5f9ef435a843efafec76d57b09a430ca5831fc1a61ceb09bf4eab24fa5ab73d1d816c942ab6cd8a"
    ))), AesDecryptor.decrypt("75c2fefc465cb10f1e1d418aaf2d3703")};
    /**
     * Four rows holding 4, 3, 3 and 4 names. One triple-decrypted literal appears in rows 0, 2 and
     * 3. Several entries also reappear, with the same literal and nesting, in the motoNTXM_names
     * tables below: for example, row 2's second entry matches moto2TXM_names' first.
     */
    public static final String[][] motoMesh_subNames = {
    {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "a085233fc43a7799b67fa80302cfdd1b93e823d7c57dfc033d7b8210c7395616aca3729343ec39efb63860003e2ae251fa9d165334483e4f771ff2855354d039c9638a55151afba71e9e102cbdef97306535d4f18fd133b8f267b725856c62fe889c394f4a826cdb8532c12c2bdf488a"
    ))), AesDecryptor.decrypt("6844e87bd40964ef224f8b1710bfe66e"), AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "7add4e26aaaa7c08516d6554b94851cdb2541a7b769c5469fe0d6c3439b8c99db2b654b029b5a4afa160c03960719dfd6ce7eda16d84292aa429b4cc639b7344b708ae4e126656d9ab09656667d8a7b05594d91a762143dfc349f5c30e7bc4fc7b08c1e0988078cfcd2cbb1079a0d00f"
            ))), AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "bc7e72c5fc683de7032dd04190862137a211b204d3e799f809a74d88e28b4bda84a99802c57918bb0d4b8eb6f489d8ea8301b9f8ba659ecd2d357548e9df287860ee452941d2952148c30376466847c6a3d4a05168abb262c731afdaf38dba974812576217e2a8b151a6b9cff93eac1b"
            )))},
    {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "ce33afa45f9022096ba81699d8255f24e521b5d4526aee4e9c9e54c3d2d1353e871def28623493a963a710a0369b268af5e08ff3825c0c078c8219808cde9ca96e2b11bf2e928b963ef8af8aa43ada1296c59637d614ec36ad386c0f9617f6d9acebebb4cf804ed79dae6d4ce8906b34"
    ))), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "8096fef918d06261dbdb0b68ea55aa3d59333146da8550b9ad735e93e0ee6031bd920c583ec737165e04f995b7f25107"
    )), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "b7e1729ac1a2fde8a17e3d8569ecdf257a7ba38323366133779391570c9593442a7d29aa60cbfd430a3dd2b43d3b473c"
    ))},
    {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "e10433a305376f1feee553dcb8128e1cae2874464134cbda8eafb56a7b94f4f8831f46f15d2fdcfe8f9abfb5e5c453cf"
    )), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "2afae04ed645f675438e9e9ce3a8d0f13886639316ee8c84237f0f830ddc1e691c6256b86490b532eada95eaba9e6bb6a9aa8544e3b2ff5d1052d705223b6fc4a4da679c4a35704f58c7fc561db5bd05759dc4a784a9db28aa049dc9c2e28f66474666e522aab2ff335d5e0e1fb2264d"
    ))), AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "7add4e26aaaa7c08516d6554b94851cdb2541a7b769c5469fe0d6c3439b8c99db2b654b029b5a4afa160c03960719dfd6ce7eda16d84292aa429b4cc639b7344b708ae4e126656d9ab09656667d8a7b05594d91a762143dfc349f5c30e7bc4fc7b08c1e0988078cfcd2cbb1079a0d00f"
            )))},
    {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "a4e5effea1e025783404a2cd92d9cfb26d21e90c1d29b631f19f44020f4c1e01167939217cc01d1ee2c37805e452a2b6185a986b8897acfda2e4cf3c192901c18ffedd71654c06988cafbf6869cd9029aab78b6f57df869a64872d2f56518441bc3a5e4544ae72e468b13147167faec2"
    ))), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "e0a6ed88d778d57e5e09559f97d8d78254da883550c9415a5d5b3549a2aa3f684d01966fecc74c1932b18725589a1c41a8314f142b1998b7dd834d48b217e431ef48f0e447df673fbc33262e5942eee7e286e9e351907c3143c852d4cf52f8e778995604d806434c9a4928c1cabceec9"
    ))), AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "7add4e26aaaa7c08516d6554b94851cdb2541a7b769c5469fe0d6c3439b8c99db2b654b029b5a4afa160c03960719dfd6ce7eda16d84292aa429b4cc639b7344b708ae4e126656d9ab09656667d8a7b05594d91a762143dfc349f5c30e7bc4fc7b08c1e0988078cfcd2cbb1079a0d00f"
            ))), AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "bc7e72c5fc683de7032dd04190862137a211b204d3e799f809a74d88e28b4bda84a99802c57918bb0d4b8eb6f489d8ea8301b9f8ba659ecd2d357548e9df287860ee452941d2952148c30376466847c6a3d4a05168abb262c731afdaf38dba974812576217e2a8b151a6b9cff93eac1b"
            )))}};
    /**
     * Four names at depths 2, 1, 1 and 3, one per motorcycle index by count.
     */
    public static final String[] motoTexture_names = {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "e8bf98e7d269913aa1b68e2d83247a51b51d92c1a53348a8bb7a3abfa33c8e9492756441917c87c29d0f8a48b8c2b5c6"
    )), AesDecryptor.decrypt("87f2def584b33d6ee811e0f56c25f847"), AesDecryptor.decrypt("436f22b65ccc7651f624327658ae4740"), AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "55d6062e154c20f56f83a836aafea5d5c9a07332cc4334dda85c8940f736a36112b2b5a3b1b0834648d82c34dc15b4ff4d947aa9f0c527afc22c979605b34d30810a48de158a6bbc79fcd79366f9fc832b56182ae6629d2bbb53d9f3be7e04860d1ef5fe067c3852a3daadd5b645b447"
            )))};
    /**
     * Three rows of one name each. It is private and reached only through motoTexiaoMesh_names.
     * Its first entry uses the same literal and nesting as the second entry of motoMesh_subNames
     * row 2, and its second row shares a literal with the second rows of moto0TXM_names and
     * moto1TXM_names.
     */
    private static final String[][] moto2TXM_names = {{AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "2afae04ed645f675438e9e9ce3a8d0f13886639316ee8c84237f0f830ddc1e691c6256b86490b532eada95eaba9e6bb6a9aa8544e3b2ff5d1052d705223b6fc4a4da679c4a35704f58c7fc561db5bd05759dc4a784a9db28aa049dc9c2e28f66474666e522aab2ff335d5e0e1fb2264d"
    )))}, {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "b7e1729ac1a2fde8a17e3d8569ecdf257a7ba38323366133779391570c9593442a7d29aa60cbfd430a3dd2b43d3b473c"
    ))}, {AesDecryptor.decrypt("6f71118eb6d6c92c3e0c427a4a9e0018")}};
    /**
     * Same three-rows-of-one shape. All four TXM tables are declared above motoTexiaoMesh_names
     * because Java rejects a static initializer that reads a static field by simple name before
     * that field's declaration. Moving any of them below the aggregate would not compile.
     */
    private static final String[][] moto3TXM_names = {{AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "e0a6ed88d778d57e5e09559f97d8d78254da883550c9415a5d5b3549a2aa3f684d01966fecc74c1932b18725589a1c41a8314f142b1998b7dd834d48b217e431ef48f0e447df673fbc33262e5942eee7e286e9e351907c3143c852d4cf52f8e778995604d806434c9a4928c1cabceec9"
    )))}, {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "7add4e26aaaa7c08516d6554b94851cdb2541a7b769c5469fe0d6c3439b8c99db2b654b029b5a4afa160c03960719dfd6ce7eda16d84292aa429b4cc639b7344b708ae4e126656d9ab09656667d8a7b05594d91a762143dfc349f5c30e7bc4fc7b08c1e0988078cfcd2cbb1079a0d00f"
    )))}, {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "a70b4c615d0bbf8b04827fd1d5353be046fb73721cf45f146b18e2bd96c7d21d5594ecf7713d2ece6621711d31e65fba"
    ))}};
    /**
     * Three rows of one name. Its first and second entries repeat the literals of the second and
     * third entries of motoMesh_subNames row 1, with the same two-call nesting.
     */
    private static final String[][] moto1TXM_names = {{AesDecryptor.decrypt(AesDecryptor.decrypt(
            "8096fef918d06261dbdb0b68ea55aa3d59333146da8550b9ad735e93e0ee6031bd920c583ec737165e04f995b7f25107"
    ))}, {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "b7e1729ac1a2fde8a17e3d8569ecdf257a7ba38323366133779391570c9593442a7d29aa60cbfd430a3dd2b43d3b473c"
    ))}, {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "7add4e26aaaa7c08516d6554b94851cdb2541a7b769c5469fe0d6c3439b8c99db2b654b029b5a4afa160c03960719dfd6ce7eda16d84292aa429b4cc639b7344b708ae4e126656d9ab09656667d8a7b05594d91a762143dfc349f5c30e7bc4fc7b08c1e0988078cfcd2cbb1079a0d00f"
    )))}};
    /**
     * Three rows of one name at depths 1, 2 and 3. The first and third entries reuse the literals
     * of the second and fourth entries of motoMesh_subNames row 0.
     */
    private static final String[][] moto0TXM_names = {{AesDecryptor.decrypt("6844e87bd40964ef224f8b1710bfe66e")}, {AesDecryptor.decrypt(
            AesDecryptor.decrypt(
                    "b7e1729ac1a2fde8a17e3d8569ecdf257a7ba38323366133779391570c9593442a7d29aa60cbfd430a3dd2b43d3b473c"
            ))}, {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "bc7e72c5fc683de7032dd04190862137a211b204d3e799f809a74d88e28b4bda84a99802c57918bb0d4b8eb6f489d8ea8301b9f8ba659ecd2d357548e9df287860ee452941d2952148c30376466847c6a3d4a05168abb262c731afdaf38dba974812576217e2a8b151a6b9cff93eac1b"
    )))}};
    /**
     * Collects the four per-motorcycle tables in index order 0 to 3, whatever their declaration
     * order, so motoTexiaoMesh_names[i] is the motoiTXM_names table. An array initializer stores
     * references, so the outer array shares the inner arrays instead of copying them. For example,
     * motoTexiaoMesh_names[2][0][0] is the single name in moto2TXM_names' first row.
     */
    public static final String[][][] motoTexiaoMesh_names = {moto0TXM_names, moto1TXM_names, moto2TXM_names, moto3TXM_names};
    /**
     * Two rows: one name, then three. All four TexiaoT tables share this one-then-three shape, so
     * readers can expect row 0 to have one entry and row 1 to have three.
     */
    private static final String[][] moto0TexiaoT_names = {{AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "1210a7266e8985fa28a01ce6ff4d5eda0bef402a5c0775c9c49163e2ee33ee6c123b7dbf1b33dc6516ead6f5f2c35305e7a59bcc22f9b8f8d485e3abc3a0233a8131654b5a02271c455a122d3903382d8591a5a92c8aba982617dc898ab19dc359299e34b1d10a9e5c511f2ea0e5dfd0"
            )))},
            {AesDecryptor.decrypt("2ccd3c379f1a136c69c754fdcc7da1d3"), AesDecryptor.decrypt("81b6d5310cd19a33efb86d464e084e2d"), AesDecryptor.decrypt("d3b80d23b2dc3a4cc4f8f0300b45bc21")}};
    /**
     * Same one-then-three shape. The lone first name and the first name of row 1 take two decrypt
     * calls, and the other two take three.
     */
    private static final String[][] moto1TexiaoT_names =
    {
    {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "851dd4e52493a277f4a197b942964e21f66ca4ebc8d561974445fc4714070adc56710db91df214bd14cadf99f57f1d10"
    ))},
    {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "363199b92a530ece99ba70ab46cfa8cfd1dddb35eca4300dd6bc99a55edee36f824355468c6a18cc1c98f57b8375ba06"
    )), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "02299e5d04aa9dcde3487d507448049e20585f927fccf8d212b9688e909841bfba79cad395d5c730a304054f6d439cff0532540ca633d3077f35289d368cca7a5b0a8ffe5422064d27d706e2a7caab58e05b90454716bd9573ae63d33e6b5fe22d55e1f6baee2a50cc9dec71d5d595a9"
    ))), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "24989b8f2c5b65db7fdd319d23a0742bec4884d0103d8f4dc9e4c704694fefcc71edc4b7438c2d8201b927a7599e8b898e71d585ba4df85e8e4a66b665e65af15764495030c1e700ec78b6781795464320775f0e7f589ebf7847e8e86963b13857c3538d61ed86d363dffa242f356780"
    )))}};
    /**
     * Same one-then-three shape. Every entry takes either two or three nested decrypt calls.
     */
    private static final String[][] moto2TexiaoT_names =
    {
    {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "84834ea3112070c68197761140551b7e250c4dee9219990606c858c8e9b740cdfbf189db763f0cab42a95c825786ae622289a6d84ec3bc94decb8edd5e84676b45755088eecce75ba27b8f85962a385d7a1c7942ba9b7743385f680fdab0f8969766a3597790cd806afd961e6048a25a7b1a9dab4be922ae3ec5a845d26164581009d959b90dcb0c532e051391d46a8e33975e4fb8dd7d2a3245ecfa2752eb9887e0518aa01626c31338003e45c3960a"
    )))},
    {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "26d7d2c3b2ddbdabc80935aa7952c4789486ea61186d9a9d2acdc0087174b7d57dda385a1fedfcfcbe6f1cb5e03a0505"
    )), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "345556eb217b64f261928b35ff98bddce999699270567750a2414c1f592ecf1f266ba6dd8fcd36babb7d4b44612575c5578a8184a3e5bfabb1ea7f9c1ee1d9242f8e8b894a5bf3414c6f3c5ab37a651f716ddf8e81b56c51b99122f8132f2c014267d792fa3ad894331d0e051fd8e24a"
    ))), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "d922b0f9f6c1483e9c30a5e02a0ff02b2b2e02d1736014a1b2aa5c9a0f697f9a6bf4ae33508c29fb97e41a0a9172221343fc503f7dc2b98c3493c16320dde2601f926af913a2cb5133c75e2dad1fe505b98b36320e80dd412c394e35a9064a4afeda1072ce48a724018275c8ffb7a1e0"
    )))}};
    /**
     * Same one-then-three shape. As in moto0TexiaoT_names, each of the three row-1 names is
     * decrypted once.
     */
    private static final String[][] moto3TexiaoT_names = {{AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "c5110e0aa70ff5eeb755cb13916d11add315446ece5037c472cc673e3a903bdfa0e97ad2333ef6311054d52b5f970a14b1c5c264e6163400ecf9e79bc576d22e2f7bf0a93fb8430302fd08b0704cd6c7eb063581562e3e21bd91eeb5962d51ee0a75a73e03a80dfdb97e896b0744a4af"
            )))},
            {AesDecryptor.decrypt("21f0492f5d7b25ef64b3f25b088171d4"), AesDecryptor.decrypt("d75cf49c6673b22a42413c1b79d772be"), AesDecryptor.decrypt("11b32cbc1206710f034f9430c20c259d")}};
    /**
     * Indexed by motorcycle in the same 0-to-3 order as motoTexiaoMesh_names. Its inner tables
     * have two rows (one name, then three), while the mesh tables have three rows of one name, so
     * positions inside the two structures do not line up.
     */
    public static final String[][][] motoTexiaoTexture_names = {moto0TexiaoT_names, moto1TexiaoT_names, moto2TexiaoT_names, moto3TexiaoT_names};
    /**
     * Holds three names despite the singular field name, decrypted at depths 3, 1 and 2.
     */
    public static final String[] weiqiTexture_name = {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "52b47009da17f324f41f485dc4a4261a0e5df76b51cd7e749dd5032627c1fdaf3e163b7caf89a1e024523c4a5cb5f807115710f20bced4378e86f35fde5ddf64f4464dde321ed60c39c4c17c723994ffbd3468fb9e5b8bf523cbed7187403768e6a2ff1c3d4e9518228f83fb02fe4713"
    ))), AesDecryptor.decrypt("0b5d2dbee977c6d7ecb63078cea87176"), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "1ab6521c8b645c2d1416a07b7e3c7041e46417eae775b07fa72a34fca4d8f2a0e7705e91023c425f918cd62c5878084b"
    ))};
    /**
     * The four vertices of an axis-aligned square centred on the origin. The array is created here
     * with null slots and filled by the first static block further down, which runs later in the
     * same class initialization. The final modifier fixes only the array reference. setCoinShape
     * rewrites the Vector2 objects in place, so any holder of this array or of an element sees the
     * new size.
     */
    public static final Vector2[] coin_shape = new Vector2[4];
    /**
     * Filled by the second static block as a square of half-width 1. Nothing in this class changes
     * it afterwards, unlike coin_shape.
     */
    public static final Vector2[] magnet_shape = new Vector2[4];
    /**
     * Four names at depths 1, 2, 3 and 1, the same count as foodMesh_names.
     */
    public static final String[] foodTexture_names = {AesDecryptor.decrypt(
            "41f71ca543fc59801900c459cc867afb"), AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "d36548a1be0cac5b148cf9451eea2ffaeb2dae8f61165537ea6770efa1b3c76637b0b47ad3e3efcd80b2d5b0eb8da0c3"
            )), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "fc6a42940c00b59fd77c05c2713991346a1d68a59ee403fe5703274290ff050accc58e4f5a7a4452bf9867fa3f03bdb91d37f9483428a76a8a7570fc664b0af99ed089989dbf9a2051776cd7503e50b6a15fd57251201538f90520f57c8bff1c008b7e2dd6326cec4278e3a356215a3a"
    ))), AesDecryptor.decrypt("3c67a48e481444b5fca9863526375e20")};
    /**
     * Three names decrypted at depths 2, 3 and 3.
     */
    public static final String[] cloudTexture_names = {AesDecryptor.decrypt(AesDecryptor.decrypt(
            "05f6b76428725863027ef73003486c115a460f739c9116a63340c39411242c718fad08c64a516ab2aaa468f0e722aa4d"
    )), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "1603dbb41877714ee94d09c0a842685176bb0421874e74f789e5032c48020cdcf0d35ad2452f7669eddd397ff0212468a04c21e08787a8dd565a81ff0d19e99964bb70c91224db712125899a75b23b45714c12d84fbb1c5c3e8ef3a81a7c2262f86dce068cf2e74040689eca7b5c96a7"
    ))), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "99016a002ed825a49e8f424773dc063cb78430440825ca0e96e1bde4c58a145a0117828f3d69580417da91a356d736f163c0601c1128f4cc76b68f190104119daeb0a62e004c10d967a24f2444735c070bcf912d0fd0542153e875a627b3290e135e125a546da5a937a6c03f157a5f68"
    )))};
    /**
     * Six entries, one per car index by count, at depths 3, 1, 2, 3, 2 and 1.
     */
    public static final String[] car_path = {AesDecryptor.decrypt(
            AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "84da71d6e6682c3776060d59e54d3fc7834f3b72e664f2ac845b229f84cba553cd2450b953cfa62eee63a904771ad3b48f63ecdab07cd9341b16783a683fbae91f7f9c1335cc004efcf36c4869a75ce9e7ac916a76b06d322a15a3ab266a1ad258e1a8768d28f6235fd889990933a576"
            ))),
            AesDecryptor.decrypt("cb6ba1c509d2d9f35f59e0202a6bce56"), AesDecryptor.decrypt(AesDecryptor.decrypt(
                     "1a3c8e013504c6326748add4e4ce2506a19e31b85a5b2c4da3a5ef2da663f97c1ebd3f184d8e5e29a1b46c7c876ac0d6"
             )),
            AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "8d29ddca5f64600b4a82e70f7010bf89e1f4d9ffc9f15effd1edad9be2cd6570d169a79bd5a11dcf72cf9bd4595b565690fa53e80283d5223a177e986b5092145157cde53ac5c17d3d2ed874a768dcf535676071554ba1ceee2a45cbb7ff3dd5d21dc4c3786cce4aa037b8e047b7a648"
            ))), AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "f5c52ebe97efd326bea897d24d5f20e022539cf6507b066679c20cad255fa0eba07c6aa4c2fa9016a1b8ed91cfc11347"
           )), AesDecryptor.decrypt("bf68951a6bc65a9dcb39b71b7413135b")

    };
    /**
     * Six rows, each holding exactly four names, so unlike the body and cj tables it can be walked
     * with a fixed width of 4. Rows 0 and 5 share their second and third literals, and rows 1 and
     * 4 share their third, each with the same nesting.
     */
    public static final String[][] carMesh_names = {
            {AesDecryptor.decrypt("de144e9143a25492a0606913e976c2d9"),
                    AesDecryptor.decrypt("88f2e72d6da177eeba1c27e5b611f54f"),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "00257b18bf8f8644be581755b2589c4ef1aa491bacb636a0f609b9e6683b0f1339f98502abee3127f48c64fd3d54bd4d28ba62f1fc3af2bb9b19076f1039c9511d3c47ba8016a0f94e40a65c0f410b77e6a104048fc1d7a052c6ad6edda9531faa70c0a942b2d4fbcd98ef2b5a54bd1a"
                    ))),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "bf89df438a03eb6f7ab4c5b414fa6601bfb4da62281938310e63219313c9aab8f1a0a18712b327d5c91770e338b3ad24b94b70c4db80821e1871cb2b053a36140974130b76f400ac860cef3a5b189de128a29c2adf724fee06fde2cf590585c9fc2a671939988ab85d2b00868f63b605"
                    )))},
            {AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "7cd5be714d38cb3b3b301c0154728abb2aeb9cd4260599aaa26c9d925600f13707827edd03ec96477daa176078fa19c2")),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "afd8d4af3296c4d9b3d105e7ad756b54f4022a0e68e4b6a12c0e823fc29d4b0e9c259d73db219da3a85c373a2a57a50e")),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "02174288e3f51ed035146edce2b07cc94830fda3f8b5dd3745970b6222dfc1630fb38852eb035b511c90cf2a75c256d8")),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "991810b80a8eb9f4031a725f2f273abd31d2ded91fb1f6ff1eeb6f37622584018189bfa5286c27d11cbef157bfd48533"))},
            {AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "f693e72a824b5bbd64c58cd6cc869a5cbe2c389ced7c4c49781d07d30c3cb34dad33ae279ed50eb04683c8eb62e9d721")),
                    AesDecryptor.decrypt("f454f0fa6d9248b6beef35a3d50115fc"),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "c7f3862a0dbfbe53d4022bb5e5dfb75a0b619c2e4b41f5a25218b2d184f5639e98713f8218828c9dc03acc9cb3265b40")),
                    AesDecryptor.decrypt("b597e00b267c7637508ac07d834ca2b2")},
            {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "57f14091531e1621d71a359c1fcc016df4036bd995634f82cafe18e19690be161049b6524127ee155d76498c68c7b832d56d092764e18428bdf26c39e19b0460ff34272aae47d70d887e5d613f169ef4094d24a7d96cf98e6e50f0a0597e8a5f0d44ab338c9edf76e0a7d77b63d763f7"
            ))),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "f6f560a2a0bff57050a1a74ff54ccf6f9130a649ff5f9f1124ac4f4bb8348effa462b9ff63084a314bc185581ea671e8")),
                    AesDecryptor.decrypt("055d15677d9b898da2479d8464b3f418"),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "9c0007435a8b5a058416f2f5018294622500664e3c255341aecb1bbe1d5a8709b5796d3ed1c2bf59d258f81c08a262a7"))},
            {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "82db8afb8ddf3725b3edab7afb4eb97fe607bf75ade5edde0b9b0455d29145cc6a4a9a7ee77fec4f4e3595b61d5c2168516a50ec916cda93f47ebfd4f5b17cc35ce2da42a06e96f2ceae342dc08c812f624aeca6a0881a944f64d86ebb8c74f9b35acce9720446a11925bb090bf3d488"
            ))),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "857b0a3b55434cce2cb482187f9a51f5005c4aed253a44d8ab5358714c6815b4dd62beb87d2b4d1aa2af90b4b427aaaa5f48ad640ef6c5096fb874780f907e186900291e755b9f0a6774e7abde2b59bcbe22a3d8c7f8a5d4ad661046f635ee063972e8793acd9dc52297cd38f46d8641"
                    ))),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "02174288e3f51ed035146edce2b07cc94830fda3f8b5dd3745970b6222dfc1630fb38852eb035b511c90cf2a75c256d8")),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "9e3b79fe4281c285fb2424d99f74968d7a81f502f917e0578c9f1625452e7674da82b3f7831b31dfe508f8e94085b74400838ab386b12237b97ee446399e20c18ccf34b35c0039881f584f7e0cb1b0568fdb0aafc52a0761ff92309d8a77f2a8c701958989569956e19b5f3c3940f380"
                    )))},
            {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "faf4e9b1ef85b81b24e3084bd2e633a834d96ff8c0480084d40e53e2aa733141e378322b47b5fb2fad742fbb06bf511ced2c9aa6c89917a8bdca064b94cacb7cc2b3a6b973f4dc27e364342f0d4351360de79ba271b22e6d00b20ff37e3f8b56a676e0d3de1f673325b3dc9c4d5b55fd"
            ))),
                    AesDecryptor.decrypt("88f2e72d6da177eeba1c27e5b611f54f"),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "00257b18bf8f8644be581755b2589c4ef1aa491bacb636a0f609b9e6683b0f1339f98502abee3127f48c64fd3d54bd4d28ba62f1fc3af2bb9b19076f1039c9511d3c47ba8016a0f94e40a65c0f410b77e6a104048fc1d7a052c6ad6edda9531faa70c0a942b2d4fbcd98ef2b5a54bd1a"
                    ))),
                    AesDecryptor.decrypt("8f5e16b274820d584d067002df169064")}};
    /**
     * Three rows holding 2, 1 and 1 names, every row's first entry decrypted three times.
     */
    public static final String[][] carTexture_names = {
            {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "70b9b04c3a21f7f37d45dcd14d250da08c7bb5ed15e2d2115bc0c59a352894acdd20dae742a91987adb556e046d1b3d9d3f0ddcf3a1e7aef74dcd2edd630ac14c9afc2a9dcfccd2913103da1a20edc0a775f03758e131dd3b538d43c0f5ad7e9b6f52b2d68e208ecfd539e8c03a40128"
            ))),
                    AesDecryptor.decrypt("067507f9793c2dcf45a8fbc8ae430491")},
            {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "b96a993571d00906a3777692ae907336738de4524824d2ba0cc50666ac0f0860ef03695be43077b6798046aba7733ad9674d4f05fcfa5c6e8a7fae3b0cd00c263b1717035fd73ae8b1e913130b681e266abdc9ba553e977043fd8e9feca69f86bc61ea1712ca1ec6587f6b4867af26f3"
            )))},
            {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "aec799bac95c9e33e3c7df65ef46b8fea04209804d363f1a682ac8a805c0ba2e59bb5a63378f67503c109055280c3a82f1b0a2703da0d29907c16bb80306255133e81f6f3bc7b49563f5c3e1d36d9ad91b2c4110fef7bf38c0f4ddf9d4021b4de06e9daecc784a7efdcebd997272eae3"
            )))}};
    /**
     * Plain compile-time constant with no extension, paired by name with cjShineTexture_name
     * below.
     */
    public static final String cjShineMesh_name = "shine";
    public static final String cjShineTexture_name = "Shine.png";
    /**
     * Six entries, matching cj_lenth. The comma after the last element is allowed in a Java array
     * initializer and adds no element.
     */
    public static final String[] cj_paths = {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "73b6dd046360307df24c235a6c015f71cf616f4091d0ff6ff4bc3f66f531a219564a8ca9636007a89643e850015445b0acb3a2222a70215167812cfef9fccd3e332b43d687a7c100d96d5b6fc672dab2c789c47e86269c51a362107abfa94a9cd72747ff0c822157b242a2a74bcfaea7"
    ))), AesDecryptor.decrypt("c1dcdbb3cf8921460135cdd972d32b7b"), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "45eff5ad5b77725db3c239498e67ac4c3317030983d2d5f6f3b7284d99cac6c4b688f04ae0ec713dfff14fbc2aa652f8"
    )), AesDecryptor.decrypt("49673165ce02a92e1ef9d6477b0aefc9"), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "0fb644255cc8806e9a0452e978bcc1122cf94402f049b7918fb6aa812c3dba8bef0437d8d4b3199befa1dd2b727a593c"
    )), AesDecryptor.decrypt("78c31cd1194274d8acc16e5e7fe648f6"),};
    /**
     * Six rows holding 4, 7, 3, 6, 4 and 3 names. Row 3 ends with a trailing comma that adds
     * nothing. Rows 3 and 5 share the same first literal, and row 3's last literal equals row 5's
     * third, with the same nesting in both places.
     */
    public static final String[][] cjMesh_names = {
{AesDecryptor.decrypt("a85bba8d0bea210abab4ce87d4cdc7b6"), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
        "3a556ece704ffee64c7f4b322b38cac49ff0d6f8208d6df0faa714645ff575a95343a41db2ebfeabbb45354d600def155406fd61bfca910d99371b21b24ae2bb922dea0e8ae50633e9d5b005986e4b4ca58360da0afe19e2711256f6b335a1bca3ba001d46f337fae6c26c2112fb0546"
))), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
        "c87c4fbd5f3e0da6f82565890e041e661ff8c4a1adcc51754e147f725df23dad9c1c17a8d382e7997b864741e6b60d37b3e2e219368b99b66da80e74b16918f7b282b98eae6b40653564b047124d6492c1197f4ddda2888355841bf319be7c984c1cb96470e4f79ea767f4e445197cf2"
))), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
        "3f78ce42785548ab4933f9eabf37334a403e19af39a81553ed09f77e715e832889e14ccbf3aed5b4cf09af703e6b788606d5aa94cec1b4830933856b1c484e42938331eaca401d71407ce57deddd64b3de18f473096df181f441e21e52ae6ff7c0f79c68566567e30d9a0766e5f57e23"
)))
},
{AesDecryptor.decrypt("733dc7dd9210f645a1a2e6219a00ba3e"), AesDecryptor.decrypt("8621b3924b865ff426966714d7565dc2"), AesDecryptor.decrypt(AesDecryptor.decrypt(
        "74faabeac29196099f40183ad27f5ce82941203230170eda660b3ec2159d3c1aab7fc07b6d5db340a8ef7331e07f3d5c"
)), AesDecryptor.decrypt(AesDecryptor.decrypt(
        "7c80ab35c39b33679193c3a9032c348bd71a200bc7320abef7d9856395a28281dcbe572cdd9bb86392ce831eac8c9048"
)), AesDecryptor.decrypt("5f90e2d4341a5b38851eee9d66965f48"), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
        "164d9106b94d515279aa4e4daacec8333fc13683a76ed6e76b4a126e756eb5247d193b065245f361b692c1ba700e2bbb33aa4d1dc2aa25c3feb60ca995dc5dd050b1060268669341c84d045a12558acc39424da12a76d42f33d59e65ae65c308c8f940f8e8b3fdef4f3f2066efca332a"
))), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
        "4509a38fff08faf81264056850cb499b80241b6132c67962f418edbe920fc9e3b0eff24b6979d796087ebfbeeeaf3ad7fdc2b081646a10180a74f72eb7bab18e0020e8b38cde1e6c1196eee884558b5479a850e8e67cd9eacc4e36c17a6c344ad01db5b6e01bef0bb4b4304c78ffcfc5"
)))},
{AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
        "02eb554ad7ae2c7a3600748fb163a611e310c7bb851ed9101bba204d33adc3c381f956e0edcdd61f1f35d09e4b0b96d2ff2fd5860a9ac092133cb492d91704581d4ba62ab98c884474494fde673d59c49b684e25897c1b16c4b7cbbe963bc121c63c6011f2545a3dba93c0d7c423c052"
))), AesDecryptor.decrypt(AesDecryptor.decrypt(
        "df62634e2783c94b8c5aa4e2aca2356b6ccc64faf91d939e485288c1e6335fe759db0a74dd98d7f7da5bee1ded04de15"
)), AesDecryptor.decrypt("9769aff13d64a994a2613b021ee16cfd")
},
{AesDecryptor.decrypt(AesDecryptor.decrypt(
        "f8e2dd27d8d486dcbdd4b69aeb0017f11a3fabfd916b29390b25687d4efa74307439459153ab0474d293aea3e5dec4e3"
)), AesDecryptor.decrypt("61bfcbb5fa60c2f4c70c98b47fcee5a7"), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
    "2d6dee8ce45d06db68d07e598df077fd135cacc31519da06cf3512d8a220e6c0e188804556dd1727d962688fb15a1340b303d7253bfa508799d6ce17160a6d14752a47abd66263e453d495ded468c6ba4205c06b458d8ad839c11f2fa19c6980b40ef9f0c55d6400c4ad6f791045e29c"
))), AesDecryptor.decrypt("cbf355cd531350dd428cb85cd3c3f72d"), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
    "09f4951c27d4111d29efe00eaa17a1d5589b751240480f60302a8c64f3b56acf164402461798354ace43f7cefe472fed14fb6fa0e7aff5f3b82bdaaa86457130271f3114f8bedb53f447d180c2ce53ccf9169a98669b0d49960158e69d26972228c9fa4b6f344d168f4596ff4a80be36"
))),AesDecryptor.decrypt(AesDecryptor.decrypt(
        "0c9854f41db91bd5d37e4de4c56ab139212c6cb6290a8f0ea5fa090cf73efe90c90ff3c85e0b20cd104f0be5ca90f4b4"
)), },
{AesDecryptor.decrypt(AesDecryptor.decrypt("3e54140275c5027c0e6d526b8e08325352b17e0d9d61ae526f32705fd6171764134d99b28c0991f3a0039d3b1f34dbdd")), AesDecryptor.decrypt(AesDecryptor.decrypt("f6b3916fe261f7f44ca081121441e0b4d4abeab6f61adf7bee7d16395d3480974127dbbd8ca090c74b34befae03bff94")), AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("31ac3b5896f63e4c1695e9290cf1618434215313e29805cfc84b06299f460e257b32d13fda4f66c544438bcbb0caa5f73c19997fcd085893389ac7cea3901a07de00f64ed54eccc8c2e1f60ee50da2dbca90b28b8e749aced585f943bfae2041537d0751cbd964660955a8117aca08a9"))),AesDecryptor.decrypt("6452e2bcd3241d1a4cbe59e7198b97bb")},
{AesDecryptor.decrypt(AesDecryptor.decrypt("f8e2dd27d8d486dcbdd4b69aeb0017f11a3fabfd916b29390b25687d4efa74307439459153ab0474d293aea3e5dec4e3")), AesDecryptor.decrypt("35e2ecc079962196e500382cfdbfe42b"), AesDecryptor.decrypt( AesDecryptor.decrypt("0c9854f41db91bd5d37e4de4c56ab139212c6cb6290a8f0ea5fa090cf73efe90c90ff3c85e0b20cd104f0be5ca90f4b4"))
}
    };
    /**
     * Six rows holding 3, 5, 3, 4, 2 and 2 names. These lengths differ from the row lengths of
     * cjMesh_names, so the two tables are not aligned entry for entry even though both are indexed
     * by the same six positions.
     */
    public static final String[][] cjTexture_names = {
            {
                    AesDecryptor.decrypt("0ef7424babcb9457b9ec7aecc63d159e"),
                    AesDecryptor.decrypt(
                            AesDecryptor.decrypt(AesDecryptor.decrypt(
                                    "d21a25383c605cde65c51eac4904caa401c7ab3383412ffe0fd624fcaa7410aea53244d084081644145d845bd9731f6fda0e4bfd5715c11587cef9de3cab2fe6c5ce33df3a139138cadcc50cbc9c1fb2725583029c374b732ffa27a738221ee6a093b29a06cc11a609bb159f8baf90f0"
                            ))),
                    AesDecryptor.decrypt(
                            AesDecryptor.decrypt(AesDecryptor.decrypt(
                                    "b300fee8573b1eaf2d09813aefdbadaf47aefbe91409b2690a931799fd87e3fdf399fb404cb14e6dfa7db6d3519c803c75db1347706401e60c4eb6b8696a725cfb5c0a4b2b90dbf9009d19623c5716c892a1326b658f0333ba72e7665de81a0ca1c5a5f8d6f4fddfe01a879366f1fbab47bbdcbde81f6365464931140b4af9332788db9fd7772268c63b9fe378a1a416b0e8728f4098123bab19556dfb52cb30217b032eb44dd92ef2e471c5b0fcc448"
                            )))},
            {AesDecryptor.decrypt("7a00bf80b3611ade68d2035a03459701"),
                    AesDecryptor.decrypt(
                            AesDecryptor.decrypt(AesDecryptor.decrypt(
                                    "ad8a032904335408125218c4cd8815cbfad98350aedef4da71e92ef8c5f889aa2c4bd3858cc1b94468ccb560825dbeb26f6ce200a7422161976d5aacbf5fccd8d8a8d8c0db98f48ed6047cf290f7d747f70fea421614077a91dcc4ccc9d933f286b4747260c9842c5f22140aae76d7d9"
                            ))),
                    AesDecryptor.decrypt(AesDecryptor.decrypt("53f4dd6464d20484c24a893f1a81e8381cdbc1635c86a23c6ebc4ce21c994ddce3bd51b53f8359fd9db75173dbe14cb5")),
                    AesDecryptor.decrypt("3cf43230bca2090ea69394926453ece1"),
                    AesDecryptor.decrypt("2bb2be478afc123874fbfc16455a2d9c"),},
            {AesDecryptor.decrypt(
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                                    "c6dc9ef6719b905c613c0300bc1c5d76ed2023fbf05d8cab940fd3eda87986b09661fe0d4504e9a05eded1705999bfcd3be5970982a179a060a1965eca88b68bb4618e16a997288189e2f5222eb2e66462021d5a3243de5b9101195201e705d880f76549e9fa898b115db8c743ffbef8"
                            ))),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                                    "c811951d55742344295405b82c58e8fa849e43fa7f85b9e97ec9dc7a638b1f03a19c161a2726f4f3717d8535ae0e92f0"
                            )),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                                    "b006c500e342ad86aee13085bc9f1cc39cdfb28c513ac0bf93567904de37c504082ca2cacbcaefe76f87b577945b9ce4"
                            ))},
            {AesDecryptor.decrypt("37c702241993728c8aff39df515b7338"),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "c0d0dcd30d41b8d8a156fe606171398c624bf440f966351724b6d9fd6acfa7d93c095f3b906191b0745dd090b26e6f0bd9b70af0c62451af823b474866a3f99b9e35d6f1b3859075b7ddb617258b9a867221eba8cfaa5f77cec010631e7bcb3cc1eb394b54dd6b38d8ba48e45a667ca856ecffadda42c61756e59f4ab7a2f0dfc0649bcd7f10c9784b8b4e54911e9cb9e12ecfa3a30ccccf5d9f2b9821f729b0d57ee52642c0eee06f04f2710da4ad04"
                    ))),
                    AesDecryptor.decrypt("97461b78ff140e4935c9367a89f05124"),
                    AesDecryptor.decrypt("09e899fa8a5131db926927ea44823246")},
            {AesDecryptor.decrypt("5262d38fd937ffb504b404e609fcaa47"),
                    AesDecryptor.decrypt("9fc7c47a69930997047c53e3443109b7")},
            {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
                    "4e0d81d788bd0b1ced4bcded689c888d01f70d9ea8d26cafee28e7f6151c12d9ddf4b48cc7e203ec6a7158de62aefdd5b1b0bd4908be316e9c16dfd858804700674051419f58613ff038871c5a4001bc812f7de3d768b0ac1460615b0f3ef8ca56af1b50500eef451e8f92118e925236"
            ))),
                    AesDecryptor.decrypt(AesDecryptor.decrypt(
                            "0cd5499ebad755593cf1128003d17b3ece70c748063eab59cc6ba8ac4cc09e1588a891ed90230c837b779ffbfaf76834"
            ))}
    };

    /**
     * Half-side of the coin square in normal mode. At 0.5 the square runs from −0.5 to 0.5, one
     * unit wide.
     */
    private final static float scale1 = 0.5f;
    /**
     * Half-side of the coin square when setCoinShape is passed true. At 30 the square is 60 units
     * wide, sixty times the normal width.
     */
    private final static float scale2 = 30f;


    /**
     * Public compile-time constant, so readers in other classes hold a copied value that changes
     * only when they are recompiled.
     */
    public final static float secence_lenth = 30;

    /**
     * Offset added to the current y to get the far edge of the render window. Being negative, that
     * edge lies 40 below the given position.
     */
    private final static float render_front = -40;
    /**
     * Offset to the near edge of the render window, 5 above the given position. Together with
     * render_front it gives a window 45 units long.
     */
    private final static float render_back = 5;

    /**
     * Same value as render_front but a separate constant, so the update window can be resized
     * without touching the render window.
     */
    private final static float update_front = -40;
    /**
     * Update-window counterpart of render_back, currently equal to it.
     */
    private final static float update_back = 5;

    /**
     * Starts at −35, not at render_front, so until changed_ref is first called the far bound is 5
     * units closer than what changed_ref(0) would set (−40).
     */
    public static float render_front_ref = -35;
    /**
     * Reads the constant render_back, so it starts at 5, the same value changed_ref(0) would give.
     */
    public static float render_back_ref = render_back;

    /**
     * Starts at −35, like render_front_ref, instead of the −40 that changed_ref(0) would produce.
     */
    public static float update_front_ref = -35;
    /**
     * Starts at 5, matching update_back.
     */
    public static float update_back_ref = update_back;

    /**
     * Moves both windows to the given y by adding fixed offsets. The bounds are stored rather than
     * computed when read, so they stay where they are until this is called again. Nothing is
     * clamped or reordered. With y = 100, render_back_ref and update_back_ref become 105, and
     * render_front_ref and update_front_ref become 60, leaving the back bound 45 above the front.
     */
    public static void changed_ref(float moto_position_y) {
        // Near bound: y + 5.
        render_back_ref = moto_position_y + render_back;
        // Far bound: y − 40, because render_front is negative.
        render_front_ref = moto_position_y + render_front;

        // Uses update_back rather than render_back, so changing one constant affects only its own
        // window.
        update_back_ref = moto_position_y + update_back;
        // Far update bound from update_front. It equals render_front_ref for now only because the
        // two constants are equal.
        update_front_ref = moto_position_y + update_front;
    }

    /**
     * Resizes the coin square by writing new coordinates into the existing four Vector2 objects;
     * no new objects are created. It relies on the static block having filled every slot, which
     * class initialization ensures before any outside call. Passing true gives (−30,−30),
     * (30,−30), (30,30), (−30,30). Repeating a call with the same flag leaves the values
     * unchanged.
     */
    public static void setCoinShape(boolean magnetMode) {
        // True selects scale2 (half-side 30); false selects scale1 (half-side 0.5).
        if (magnetMode) {
            // Corners are written bottom-left, bottom-right, top-right, top-left, the same order
            // the static block uses, so the winding never changes between modes.
            coin_shape[0].set(-scale2, -scale2);
            coin_shape[1].set(scale2, -scale2);
            coin_shape[2].set(scale2, scale2);
            coin_shape[3].set(-scale2, scale2);
        } else {
            // Restores exactly the values set by the static block, so switching back from the
            // large square leaves no trace of it.
            coin_shape[0].set(-scale1, -scale1);
            coin_shape[1].set(scale1, -scale1);
            coin_shape[2].set(scale1, scale1);
            coin_shape[3].set(-scale1, scale1);
        }
    }

    static {
        // Fills the slots of the coin_shape array, which was created earlier in the source and
        // therefore already exists when this block runs. setCoinShape calls set on these objects,
        // so the slots must hold Vector2 instances and not null before it is used.
        coin_shape[0] = new Vector2(-scale1, -scale1);
        coin_shape[1] = new Vector2(scale1, -scale1);
        coin_shape[2] = new Vector2(scale1, scale1);
        coin_shape[3] = new Vector2(-scale1, scale1);
    }

    static {
        // Local half-side for the magnet square, which therefore runs from −1 to 1 on both axes.
        float scale = 1f;
        // Same vertex order as coin_shape: bottom-left first, then counter-clockwise to top-left.
        magnet_shape[0]
                = new Vector2(-scale, -scale);
        magnet_shape[1] = new Vector2(scale, -scale);
        magnet_shape[2] = new Vector2(scale, scale);
        magnet_shape[3] = new Vector2(-scale, scale);
    }

    /**
     * Atlas keys are stored as bare names without an extension, unlike the sound and image names
     * further down.
     */
    public static final String commonAtlas = "common";
    public static final String menuAtlas = "menu";
    public static final String storeAtlas = "store";
    public static final String playAtlas = "play";
    public static final String backgroundAtlas = "background";
    public static final String selected1Atlas = "s1";
    public static final String selected2Atlas = "s2";

    /**
     * Sound file names include their .ogg extension, so they can be used as full file names
     * without adding a suffix.
     */
    public static final String menu = "menu.ogg";
    /**
     * The field name and the file name differ: buy refers to unlock.ogg, so search for the field
     * name, not the file name, when tracing its uses.
     */
    public static final String buy = "unlock.ogg";
    public static final String dj = "dj.ogg";
    /**
     * Paired with buy; its field name matches its file name.
     */
    public static final String buy_no = "buy_no.ogg";
    public static final String ready_go = "ready_go.ogg";
    public static final String play_bg = "playbg.ogg";
    public static final String speedup = "speedup.ogg";
    public static final String speednormal = "speednormal.ogg";
    /**
     * One of two variants, the other being deadFemale; each is a separate file.
     */
    public static final String deadMale = "deadmale.ogg";
    public static final String deadFemale = "deadfemale.ogg";
    public static final String game_over = "gameover.ogg";
    public static final String go_up = "go_up.ogg";
    public static final String fly = "fly.ogg";
    public static final String relive = "relive.ogg";
    public static final String pz_coin = "pz_coin.ogg";
    public static final String pz_food = "pz_food.ogg";
    public static final String pz_magnet = "pz_magnet.ogg";

    /**
     * Texture name with a .png extension, given as a plain compile-time constant.
     */
    public static final String shadowTexture_name = "shadow.png";

    /**
     * Uses a .jpg file, unlike the other image names here. JPEG stores no alpha channel.
     */
    public static final String propTexture_name = "prop.jpg";
    /**
     * Mesh base name with no extension; it shares its base with propTexture_name.
     */
    public static final String propMesh_name = "prop";

    /**
     * A different file from lightTexture_name1. The trailing 1 on the next field is part of its
     * name, not an index.
     */
    public static final String lightTexture_name = "lightcar.png";
    public static final String lightTexture_name1 = "Light.png";

    /**
     * Includes the leading dot, so appending it to a bare base name gives a complete file name:
     * wingMesh_names + obj is "wing.obj".
     */
    public static final String obj = ".obj";
    /**
     * A single String despite the plural field name.
     */
    public static final String wingMesh_names = "wing";

    /**
     * Three names decrypted at depths 3, 2 and 1.
     */
    public static final String[] moto00TR = {AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt(
            "ba750c8c58c8504a03054c8d84f47e85db8e48794df54deb0ea62c6bc626f23344ef83c6afe8af58a7906653f89eb94df0bc5dfa23f4e1b9d5ced582752b15a7885ea4841961f4a8677e7f401e97e1808eff6a995ad4a109886cb37bfae25dc80fce717a8801689db0b0299b0ca9fb74"
    ))), AesDecryptor.decrypt(AesDecryptor.decrypt(
            "2297d0bd1996d9112ed7fb48fa9f6ad1cde387af3c04d36baab30f04087d5229cfac7ea1bb01678fb4a09b06a95d82cf"
    )), AesDecryptor.decrypt("581d71e48fb9f7e1d50b344d01f6d6f8")};
    /**
     * Not final, unlike secence_lenth, so other classes can change it at run time and every later
     * reader sees the new value. It starts at 120.
     */
    public static float car_pop_lenth = 120;
    /**
     * Equals the row count of cj_paths, cjMesh_names and cjTexture_names (six each), so a loop
     * from 0 to cj_lenth − 1 stays inside those three tables. Changing it means changing all
     * three.
     */
    public static final int cj_lenth = 6;
    /**
     * Equals the length of car_path, car_grade and carMesh_names (six each). carTexture_names has
     * three rows.
     */
    public static final int car_lenth = 6;
    /**
     * Equals the first-dimension length of motoMesh_names, motoMesh_subNames, motoTexture_names,
     * motoTexiaoMesh_names and motoTexiaoTexture_names, all of which have four entries.
     */
    public static final int moto_lenth = 4;

    /**
     * Mutable index into the motorcycle tables, starting at 0. Nothing here checks its range, so
     * it must be kept between 0 and moto_lenth − 1 by whatever writes it.
     */
    public static int moto_selected = 0;
}
