/*
 * Holds two kinds of string constants. The first block is values produced at class initialization
 * by FieldDescriptor.decode() from hex strings with SharedCipher. The second is plain string
 * literals. Callers just read the static fields; HistoryFragment reads HISTORY_BANNER_UNIT as the
 * ad unit id for its banner.
 */
package org.galvevex;

/**
 * Each constant is built once, when the class initializes, in textual order: a FieldDescriptor is
 * made from a hex string, the byte 11 and the short 0 with the shared SharedCipher, and decode()
 * gives the string. If any one of them throws, the whole class fails to initialize, so none of the
 * constants can be read.
 */
public class StringConstants {
    /**
     * Every decoded field passes the same byte and short and fetches SharedCipher.getInstance()
     * anew, so the hex string is the only argument that differs between these calls.
     */
    public static final String constantK = new FieldDescriptor("6DE86BFA5BAB2FF5D07D04A45944FBCB", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Built from exactly the same arguments as constantK.
     */
    public static final String constantL = new FieldDescriptor("6DE86BFA5BAB2FF5D07D04A45944FBCB", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Fields like these are not compile-time constants, since their initializers call methods.
     * They cannot serve as switch case labels or annotation values, and every read goes to this
     * class at run time.
     */
    public static final String constantH = new FieldDescriptor("4F4FDE3FAA27F35E77137D83E5051ED8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantQ = new FieldDescriptor("B74787CFA925E4574E0E636045E981F5", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantA = new FieldDescriptor("834A4BEF89A501144E8E6584B4700556", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantG = new FieldDescriptor("4E0673862CAED8A60E3812E90C436325", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantW = new FieldDescriptor("0F3B90A2C6BF8E9AE29071F331518F44", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Read by HistoryFragment as the ad unit id for its native history banner. The first read of
     * any field in this block starts class initialization, which decodes every field here, not
     * only the one read.
     */
    public static final String HISTORY_BANNER_UNIT = new FieldDescriptor("C37931F966265954730540EA71DFFF94", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantX = new FieldDescriptor("2791785FE13454B59D8045368364F9829767B972CF42B5D7DB325E0F7D3F464E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * The JVM initializes a class once, under a lock, so threads that race to the first read all
     * see fully decoded values.
     */
    public static final String constantF = new FieldDescriptor("366DDE9C9CC6F2CF97A97471431E89DE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantT = new FieldDescriptor("C4234A954CA21FBB3340B933929C76CB09A37348DCAF87B035B51DE7D41882FE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantS = new FieldDescriptor("082958E9BCE82613CC6E7D1DA5FD0A66", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantO = new FieldDescriptor("CC713200390CE7708EAB81ED70FA340EAECC65D10C74DB3484E673B162652C2C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * If a decode throws, the first access fails with ExceptionInInitializerError, and every later
     * access in the same process fails with NoClassDefFoundError.
     */
    public static final String constantE = new FieldDescriptor("7B6B61726CD3DD75E208C601D5CA6F143D548878A6B8A78D4A436582A1D45BA7", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantV = new FieldDescriptor("ED1769F742B0A2C544AAFC34504DBF0C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantI = new FieldDescriptor("2B13060B38C4F79CCE4B327D4C170EC1A6BF52B8DD8B77037C4247B654A5F727", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantY = new FieldDescriptor("72ADCA5F11E314C00AA4D353A1D443E1", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantR = new FieldDescriptor("C1BE22B8DF0BB0BEF90D6A862E1251C96A4A39921D320A779E8AA78FFD59DC7B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantB = new FieldDescriptor("BE5220863A2416DD9DDFEAFA3F875F3C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantC = new FieldDescriptor("2A138BA5BED862C74EFCC5E410AFC951", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantD = new FieldDescriptor("790E55A2750986F2669DFCD400081B9A71F9A448CF3C456E4209987FB67C0619", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantJ = new FieldDescriptor("940BF32132A82E08FA905DCCD1C2B8C354FB09EB24966D90BEE838A2E0E007B8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantN = new FieldDescriptor("7AB371BCA592E4605A1BCD935D4A2737", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantP = new FieldDescriptor("5B73561265F9DCB75316277D382D0FB8A7FCA8CCE5F6597F1D5A26DC380896D4", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantU = new FieldDescriptor("CF8EAB66BEBC7AB648D09904FD54EE41", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantZ = new FieldDescriptor("496991F480E33CDF41D5E11A0098F530FE4C8EC694AD6DFDB9DDDBC82BDE614D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantAa = new FieldDescriptor("3468E8D907ACC6DD8ADFC1A6A7A9326F5C0CB771E273BC3E4CEDCDE5882CEF4A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantBb = new FieldDescriptor("25D172C0D7332034722B8B0AC3E5E106", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantCc = new FieldDescriptor("2D0856998F8D6B29EFB560F592881155", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantDd = new FieldDescriptor("7B247601B7BB6FEDCCA8957351AFD8DD34957DF1BC3559D4A3C63EE4EA34DF31", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantEe = new FieldDescriptor("578E31046396A1E3099E14D17E7FC0C6", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantFf = new FieldDescriptor("166B802B6F7692DFBAC78A64D956F771DE441D774D098171039045588E446B5F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantGg = new FieldDescriptor("C0BFA89BCDD6F268768F0C91758B3F2DAC690581689CFA603C424CA65A6AAF9D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String constantHh = new FieldDescriptor("87B87D09B1938EABB4B79D2B056ED77E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    // Plain names: the settings file and keys, the logged events and the ad placements.
    public static final String PREFS_NAME = "qr_settings";
    public static final String AUTO_SEARCH = "auto_search";
    public static final String SAVE_HISTORY = "save_history";
    public static final String AUTO_COPY = "auto_copy";
    public static final String INFO_ENABLED = "info_enabled";
    public static final String VIBRATE = "vibrate";
    public static final String CONTINUOUS_SCAN = "continuous_scan";
    public static final String OPEN_IN_APP = "open_in_app";
    public static final String BEEP = "beep";
    public static final String AUTO_FOCUS = "auto_focus";
    public static final String HISTORY = "history";
    public static final String FIRST_RUN = "first_run";
    public static final String RATE_PROMPT_PENDING = "rate_prompt_pending";
    public static final String SCAN_TYPE = "scan_type";
    public static final String SCAN_COUNT = "scan_count";
    public static final String SCAN_FORMAT = "scan_format";
    public static final String TUTORIAL_SHOWN = "tutorial_shown";
    public static final String GALLERY_COUNT = "gallery_count";
    public static final String EVENT_SCAN_CONTENT = "scan_content";
    public static final String EVENT_FLASH = "flash";
    public static final String EVENT_HELP_INFO = "help_info";
    public static final String EVENT_HISTORY_LIST = "history_list";
    public static final String EVENT_IMAGE_VIEW = "image_view";
    public static final String EVENT_IMAGE_DECODE = "image_decode";
    public static final String PLACEMENT_GIF = "placement_gif";
    public static final String PLACEMENT_CREATE = "placement_create";
    public static final String PLACEMENT_RETURN = "placement_return";
    public static final String PLACEMENT_SCAN = "placement_scan";
    public static final String HISTORY_LIST_CONTAINER = "history_list_container";
    public static final String IMAGE_VIEW_CONTAINER = "image_view_container";
}
