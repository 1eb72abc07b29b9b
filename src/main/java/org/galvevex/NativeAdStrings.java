/*
 * Builds a table of public string constants, each produced while the class initializes by passing
 * a literal, the fixed values (byte) 11 and (short) 0, and the result of
 * SharedCipher.getInstance() to a new FieldDescriptor and calling decode(). Initialization runs in
 * two phases. The initializers on the declarations run first, top to bottom. The static block then
 * fills the assetNames Vector with ten names and assigns every remaining blank final in its own
 * order. There are no methods: callers only read fields, and the first read of any of them
 * triggers the whole sequence. Several fields reuse an earlier literal and carry a _COPY suffix,
 * so they hold equal text.
 */
package org.galvevex;

import java.util.Vector;

// Encoded text constants, decoded once when the class is loaded.
public class NativeAdStrings {
    /**
     * Each initializer builds a FieldDescriptor and calls decode() on it straight away. The
     * descriptor is never stored, so only the returned String survives. The field's name suffix is
     * the literal's last eight characters: "DBC1AD580F0AFE1B848D286AA8B578A9" ends in A8B578A9,
     * which gives TEXT_A8B578A9. This same literal is decoded again in the static block for
     * TEXT_A8B578A9_COPY.
     */
    public static final String TEXT_A8B578A9 = new FieldDescriptor("DBC1AD580F0AFE1B848D286AA8B578A9", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * The right-hand side is a method call, not a literal, so this is not a compile-time constant.
     * Other classes do not get the text inlined when they compile. They read the field at run
     * time, and that first read forces this class to initialize.
     */
    public static final String TEXT_31EC85EA = new FieldDescriptor("DB2DE22791180BE20E21C05331EC85EA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * SharedCipher.getInstance() is called again in every entry rather than once and kept. It runs
     * 106 times for the declarations from here to TEXT_77266D6A and 248 more times in the static
     * block, 354 calls in all.
     */
    public static final String TEXT_A3319B0B = new FieldDescriptor("ACACA1681E56A16E765DBBD2A3319B0B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Every entry in the class passes the same pair, (byte) 11 and (short) 0, as the second and
     * third arguments. A change to either value has to be repeated in all 354 constructor calls,
     * or entries built with old and new values will decode under different settings.
     */
    public static final String TEXT_D25E7769 = new FieldDescriptor("5538A16AFD48B2035C949757D25E7769", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Initializers on declarations run strictly in source order. This entry decodes after
     * TEXT_D25E7769 and before TEXT_DB1EAA26. If decode() throws at any point in this sequence, no
     * later field is assigned, including everything in the static block.
     */
    public static final String TEXT_5EF74B18 = new FieldDescriptor("61C6D7E5017D997C82F196AE5EF74B18", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * An exception escaping any initializer, here or in the static block, reaches the first caller
     * wrapped in ExceptionInInitializerError. After that the JVM marks the class as failed, and
     * every later access throws NoClassDefFoundError without running the decodes again.
     */
    public static final String TEXT_DB1EAA26 = new FieldDescriptor("D254530C0F6A32CF60ADB3D1DB1EAA26", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * The JVM's class-initialization lock guards all of these fields. A thread reading one while
     * another thread is still initializing waits until every decode has finished. Once
     * initialization completes, all threads see the final values without further synchronization.
     */
    public static final String TEXT_BF764B5D = new FieldDescriptor("D6BA174548EEBC003114BD00BF764B5D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_72337F58 = new FieldDescriptor("52CB559B042FDC9D6D53E8AC72337F58", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Adding a constant in this style means adding one declaration with its own literal. Its
     * position among these lines only decides when it is decoded relative to its neighbours, not
     * what it decodes to, because each call uses only its own arguments.
     */
    public static final String TEXT_C747FCE0 = new FieldDescriptor("802C50776E57B08E6EBE4C0FC747FCE0", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F7456B77 = new FieldDescriptor("F58EBB368E1DE21AD71D17ABF7456B77", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_01532413 = new FieldDescriptor("53F2D7474280432F03214FED01532413", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_FBEDAF94 = new FieldDescriptor("E815D01405E35B9B8770B31BFBEDAF94", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * None of these initializers reads another field of this class. Moving a declaration up or
     * down changes only the order of the FieldDescriptor and SharedCipher calls, and whether that
     * order matters is decided inside those two types.
     */
    public static final String TEXT_2C05F21A = new FieldDescriptor("5C375DAB54EB19EA96E408392C05F21A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F73AAB93 = new FieldDescriptor("140E42B063B07382F0144A8CF73AAB93", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F098C896 = new FieldDescriptor("98C84DD70506808C8AD36025F098C896", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_2324E415 = new FieldDescriptor("338543B6672972CE104D2AAE2324E415", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_5AB8C8AD = new FieldDescriptor("79B331624B92641DE67C3C055AB8C8AD", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_006287E2 = new FieldDescriptor("884AF7272928D01F600011D7006287E2", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_B33AD810 = new FieldDescriptor("C0C220966616EE60D8291129B33AD810", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_CE72393F = new FieldDescriptor("5B25E2A03E4F0A6A0BE65F46CE72393F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_84CF736F = new FieldDescriptor("802258FB0BFB48E6852BDEB884CF736F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * The static block decodes this exact literal again for TEXT_C50CD6B5_COPY. Editing the
     * literal here without editing that later call would make the two fields hold different text.
     */
    public static final String TEXT_C50CD6B5 = new FieldDescriptor("A3C29E98CA5A579ADFA3527DC50CD6B5", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * TEXT_3166F909_COPY, a few declarations below, repeats this literal. Both fields decode the
     * same input with the same arguments, so they must be changed together to stay equal.
     */
    public static final String TEXT_3166F909 = new FieldDescriptor("04AF99C45331A32B6CE1F2BA3166F909", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_C208810A = new FieldDescriptor("E2CF94EF62710BEEB11D1136C208810A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_D9B4B591 = new FieldDescriptor("B923A5E977B6D50DDFFB1AC1D9B4B591", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_306F6753 = new FieldDescriptor("F9924778F3C7CD9002594803306F6753", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_D55E39D8 = new FieldDescriptor("AAAF59C9251D29E7A13C0726D55E39D8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_42DE3FCD = new FieldDescriptor("38053F77AFAF945ED118A56042DE3FCD", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_3CDDA86E = new FieldDescriptor("EF1D48C79A88E0BC2CC801BC3CDDA86E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_2E5C8345 = new FieldDescriptor("90DA711AC1D8D22CDDBD57BB2E5C8345", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_74A368A3 = new FieldDescriptor("0FC8FF0E61DFEFB74690B1B274A368A3", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_6E1AFF91 = new FieldDescriptor("CD163755386D99A4EF68AAEA6E1AFF91", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_E0540FB6 = new FieldDescriptor("E0CD6D81FF55EA4C1B5A9038E0540FB6", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F708C77B = new FieldDescriptor("C254E9682A8CC780BA3CD423F708C77B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_BA87FB35 = new FieldDescriptor("4AD9AB3F726609B40C67B8C4BA87FB35", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_670A897C = new FieldDescriptor("3962C6D3A3DF80EB8A47B794670A897C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_DE782F7E = new FieldDescriptor("5449FAC38E600A37F5B2BB72DE782F7E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_FD7E5EA2 = new FieldDescriptor("5E17132EC0113DDB9F597F44FD7E5EA2", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_D89F38D2 = new FieldDescriptor("73192F40DA8248BBCB196E00D89F38D2", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_EF7F1662 = new FieldDescriptor("6D55107B56EF859D0FDEF2F5EF7F1662", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_71F62223 = new FieldDescriptor("18CB545E5C956BBB906B6B1471F62223", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_C0FD4E72 = new FieldDescriptor("29AE4BFA33596066BC9DA2CFC0FD4E72", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_D52B829A = new FieldDescriptor("31FBB78CB8B8F27BAC5124ABD52B829A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F61D169A = new FieldDescriptor("30A84AE95C8615152AB1A585F61D169A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Holds text equal to TEXT_3166F909 because both decode "04AF99C45331A32B6CE1F2BA3166F909".
     * Nothing in this class makes the two one shared object, so code comparing them should use
     * equals() rather than ==.
     */
    public static final String TEXT_3166F909_COPY = new FieldDescriptor("04AF99C45331A32B6CE1F2BA3166F909", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * TEXT_77138302_COPY, eight declarations down, repeats this literal, so these two fields are a
     * pair that must be edited together.
     */
    public static final String TEXT_77138302 = new FieldDescriptor("9E87A8F833792445FC35F75D77138302", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Paired with TEXT_9AE7E420_COPY, which reuses this literal. Inside the block from
     * TEXT_77138302 to TEXT_9AE7E420_COPY, the two originals appear first and their copies follow
     * in the same order.
     */
    public static final String TEXT_9AE7E420 = new FieldDescriptor("646A62FA544DA20EDD8C0C5C9AE7E420", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_7EF4FFCF = new FieldDescriptor("8841FFEC54D7466BF3275AA47EF4FFCF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * TEXT_8D94E633_COPY below repeats "4A59E31DE45B91F43EB84D548D94E633". Like the other pairs,
     * the copy is simply a second decode of the same input, not a reference to this field.
     */
    public static final String TEXT_8D94E633 = new FieldDescriptor("4A59E31DE45B91F43EB84D548D94E633", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_7D2876CF = new FieldDescriptor("12CAF7298C43B260D0C05F837D2876CF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_D854642B = new FieldDescriptor("C1D65365F9D62386F31BEDEED854642B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_9C09C998 = new FieldDescriptor("5BE2290A7ACEB836A092495C9C09C998", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Reused by TEXT_14E4B11C_COPY eight declarations later. A search for the last eight
     * characters of this literal finds both declarations, because the name suffix follows the
     * literal's tail.
     */
    public static final String TEXT_14E4B11C = new FieldDescriptor("425022E7FDBCED1FC6B8962F14E4B11C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Equal in content to TEXT_77138302. Because the copy decodes its own literal rather than
     * assigning the earlier field, it would still initialize if TEXT_77138302 were removed.
     */
    public static final String TEXT_77138302_COPY = new FieldDescriptor("9E87A8F833792445FC35F75D77138302", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_9AE7E420_COPY = new FieldDescriptor("646A62FA544DA20EDD8C0C5C9AE7E420", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_76C6EDAA = new FieldDescriptor("14F446CDD09C0408438BC73E76C6EDAA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Same literal as TEXT_8D94E633 eight declarations up. It is decoded a second time, so
     * SharedCipher.getInstance() and decode() run once more for text already produced.
     */
    public static final String TEXT_8D94E633_COPY = new FieldDescriptor("4A59E31DE45B91F43EB84D548D94E633", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_A9C2D715 = new FieldDescriptor("12ED4BAB32DDB15918FAD9C8A9C2D715", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_27778D25 = new FieldDescriptor("5BE5CFE17267C2A5A905F1E027778D25", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_06B35C10 = new FieldDescriptor("063CF4B16BA97A394172F88C06B35C10", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Duplicate of TEXT_14E4B11C. The naming rule for copies is the original's suffix followed by
     * _COPY, for example TEXT_14E4B11C becomes TEXT_14E4B11C_COPY.
     */
    public static final String TEXT_14E4B11C_COPY = new FieldDescriptor("425022E7FDBCED1FC6B8962F14E4B11C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_2DAD4475 = new FieldDescriptor("E4E1D20A3D654762BA96F5DB2DAD4475", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_45A862CC = new FieldDescriptor("154C3E22D080057A075AF3D245A862CC", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_CE8763D9 = new FieldDescriptor("D00A3EB408B7A1B99798AB32CE8763D9", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_44C66B84 = new FieldDescriptor("8886920239E91E064998D6B444C66B84", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F61F83EB = new FieldDescriptor("F990475654019B9CACC7C15EF61F83EB", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_35D1C8D9 = new FieldDescriptor("0D6EA5BFDDE8438A74654D9335D1C8D9", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * The static block assigns TEXT_5E8938CE_COPY from this literal, so this declaration and that
     * assignment must change together.
     */
    public static final String TEXT_5E8938CE = new FieldDescriptor("8C0937D0BF4419A03559DFA55E8938CE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_A1D92163 = new FieldDescriptor("E5F114EFF7990F186652EC36A1D92163", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_20B24B96 = new FieldDescriptor("1B1CB37EC40795D9A97F4B0420B24B96", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_FB3E2E43 = new FieldDescriptor("BF77F2C3AA51A81286462CE0FB3E2E43", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_B03D4C82 = new FieldDescriptor("15F2C8605368D59569A3F593B03D4C82", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * This literal is 64 characters, twice the 32 used by the entries above it. The length of the
     * decoded String depends on FieldDescriptor, and this class does not check it.
     */
    public static final String TEXT_89855A76 = new FieldDescriptor("AE53793962B34B0BD5D14F21D66D2B936E3D4359124EBBBCE52C470089855A76", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_AA679A8F = new FieldDescriptor("E5FFF65E51CE10772F6D3947DDBF843A1FE8EB3A4A04A003014B09B4AA679A8F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_0FD95081 = new FieldDescriptor("F75604EF3492049F023530100FD95081", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Another 64-character literal. Longer inputs go through the same constructor and decode()
     * call as the short ones; nothing here branches on length.
     */
    public static final String TEXT_91072053 = new FieldDescriptor("05D9D4E2770DE08849E981E09520D070143743EB30023A9E29A48F1B91072053", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_88921450 = new FieldDescriptor("1134F7391156FB527FE3C47588921450", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_215023F2 = new FieldDescriptor("8D08AE3D98E99E03C117D9CF215023F2", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F815387E = new FieldDescriptor("0B28AB2CF7192EBE6E5698E072AC9A27A20CCF28DD6BA2032176DF51F815387E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Shares its first 32 characters, "F5ABD5198124B7135ACB0B7049AFFDD7", with TEXT_4893641F and
     * differs only in the second half. A duplicate check must compare whole literals, not their
     * beginnings.
     */
    public static final String TEXT_4C7D2235 = new FieldDescriptor("F5ABD5198124B7135ACB0B7049AFFDD7470BCE90A89198EF0D20F06B4C7D2235", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Starts with the same 32 characters as TEXT_463C0196 two declarations down. The two differ
     * only in their last 32 characters.
     */
    public static final String TEXT_C3DD9AFA = new FieldDescriptor("8C0AA245C2E9D72C48E9E45053319BAFFD84B2D2360A01D6575AB13FC3DD9AFA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_4893641F = new FieldDescriptor("F5ABD5198124B7135ACB0B7049AFFDD7536CEA54CF6D643570268EEA4893641F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_463C0196 = new FieldDescriptor("8C0AA245C2E9D72C48E9E45053319BAF957E3DEC5B9A2FFA9BD70997463C0196", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_BB429016 = new FieldDescriptor("EF470081021641BED86EC46CBB429016", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_958E9FE2 = new FieldDescriptor("7C9C4E14261168D2445B4512958E9FE2", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_32835F0E = new FieldDescriptor("98854FEC1E5D36A8073E569032835F0E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_A3CB0435 = new FieldDescriptor("BC2DD7E81867BB486EC8E8BCA3CB0435", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_17DC7526 = new FieldDescriptor("36BFE76A5BEBC4DD1D13577317DC7526", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * The last 64-character literal among the initializers on declarations. Every other entry from
     * here to TEXT_77266D6A uses 32 characters.
     */
    public static final String TEXT_8AACC169 = new FieldDescriptor("26E14FBBB84C528938E089C94DAF8FFBE801FF025FC4813847C499418AACC169", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_4F46A64A = new FieldDescriptor("DCF1642C7A47DAD7CEA794DE4F46A64A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_40930146 = new FieldDescriptor("9426E5ED1F6B0C1979A1E20840930146", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_AE35E02F = new FieldDescriptor("B246B840E9D3760E2F8D3D30AE35E02F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * The static block repeats this literal for TEXT_85771B24_COPY, so this declaration has a twin
     * that is assigned later, not here.
     */
    public static final String TEXT_85771B24 = new FieldDescriptor("AF248E26AED35AC3AFE5D67585771B24", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Repeated by TEXT_7D99EBFC_COPY in the static block. That copy is assigned only after every
     * declaration initializer, including this one, has completed.
     */
    public static final String TEXT_7D99EBFC = new FieldDescriptor("2DA46163E2914977CBC3E2C27D99EBFC", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F4D00864 = new FieldDescriptor("A3874573948832E7DC4B60C9F4D00864", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_6E91D68C = new FieldDescriptor("7052CE743CBD4A9C4FD5ECFD6E91D68C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * TEXT_2340270D_COPY in the static block decodes the same literal. Keep the two in step.
     */
    public static final String TEXT_2340270D = new FieldDescriptor("FD78F1AA560B22D5E6AA482B2340270D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_62E98F70 = new FieldDescriptor("DDEDBF9BBC37C87F1158722062E98F70", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_4B82A306 = new FieldDescriptor("1914BFF09B477D0871305DE24B82A306", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_03C20DB0 = new FieldDescriptor("0F59056720135942262D627203C20DB0", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * Its literal appears again as the first _COPY assignment in the static block,
     * TEXT_66F1E33F_COPY.
     */
    public static final String TEXT_66F1E33F = new FieldDescriptor("A1A721091D9641772D75DA6D66F1E33F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_ECF13206 = new FieldDescriptor("68731D7A71A5C0E2964E7D2CECF13206", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_F3775A9E = new FieldDescriptor("A1802DE72DB29E4A6B4DFD3FF3775A9E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_A45B0CA4 = new FieldDescriptor("6B64150A0C267FE75FD050BAA45B0CA4", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    public static final String TEXT_8BB7C349 = new FieldDescriptor("CEE8A190A4CE63D21C3DF1478BB7C349", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * This is the last of the 106 fields given a value on their declaration. Every field declared
     * after this point is a blank final that stays null until the static block assigns it.
     */
    public static final String TEXT_77266D6A = new FieldDescriptor("4D15361E8661C7E734AEBD4977266D6A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    /**
     * final fixes only the reference, not the contents. Any code that can see the field can add,
     * remove or reorder names, and that changes the indexes every other reader sees. With the raw
     * type, elementAt() and similar calls return Object, so callers need a cast to String.
     */
    public static final Vector assetNames;
    /**
     * A blank final: the compiler requires the static block to assign it exactly once. Removing
     * its assignment or adding a second one below fails to compile, rather than leaving it null or
     * overwriting it.
     */
    public static final String TEXT_6DEA208B;
    /**
     * Code run during initialization that reads a blank final by class-qualified name before the
     * block reaches its assignment sees null. Reading it by simple name before the assignment is
     * rejected by the compiler.
     */
    public static final String TEXT_2ED3AC68;
    public static final String TEXT_2B7A4202;
    public static final String TEXT_18A6A16D;
    public static final String TEXT_41E8EBCF;
    public static final String TEXT_CBD90BFD;
    public static final String TEXT_9DDA35D3;
    public static final String TEXT_7F7045E5;
    public static final String TEXT_87EE5979;
    public static final String TEXT_9FC486FA;
    public static final String TEXT_E1076212;
    public static final String TEXT_FF0D0E36;
    public static final String TEXT_48605B11;
    public static final String TEXT_0702321D;
    public static final String TEXT_AA6EFA88;
    public static final String TEXT_6B392C28;
    public static final String TEXT_EC1BAF13;
    public static final String TEXT_6AE70B0A;
    public static final String TEXT_9FB86294;
    public static final String TEXT_8068FC3B;
    public static final String TEXT_C843BFAF;
    public static final String TEXT_64213B77;
    public static final String TEXT_945C3316;
    public static final String TEXT_8901539A;
    public static final String TEXT_89E29130;
    /**
     * The value assigned to this field in the static block comes from a 160-character literal. Its
     * first 32 characters match those of TEXT_8B057BBE on the next line.
     */
    public static final String TEXT_A679AD44;
    public static final String TEXT_8B057BBE;
    public static final String TEXT_0FFC4A1F;
    public static final String TEXT_2FD01F3C;
    public static final String TEXT_2F4A81D5;
    public static final String TEXT_BB1F6555;
    public static final String TEXT_15FBCF40;
    public static final String TEXT_88022463;
    public static final String TEXT_15E2B998;
    public static final String TEXT_8FFF3EF9;
    public static final String TEXT_CEF8E3FF;
    public static final String TEXT_A4EEF2B7;
    public static final String TEXT_2E07D6A2;
    public static final String TEXT_DB0C7247;
    public static final String TEXT_9EE36E9E;
    public static final String TEXT_30325081;
    public static final String TEXT_A6F84AB4;
    public static final String TEXT_4FF51A88;
    public static final String TEXT_42E77B9D;
    public static final String TEXT_D0541B63;
    public static final String TEXT_779FEB63;
    public static final String TEXT_0B87E39A;
    public static final String TEXT_16A1DF17;
    public static final String TEXT_32EC2EF1;
    public static final String TEXT_2047A905;
    public static final String TEXT_53CE7CD8;
    public static final String TEXT_CE2FF79C;
    public static final String TEXT_C55C92D1;
    public static final String TEXT_A69B78DF;
    public static final String TEXT_CC7E71CE;
    public static final String TEXT_AB6D0415;
    public static final String TEXT_AC6B1470;
    public static final String TEXT_BB56B2CB;
    public static final String TEXT_A458B969;
    public static final String TEXT_0D56F64D;
    public static final String TEXT_B89996CD;
    public static final String TEXT_341FB853;
    public static final String TEXT_0A5F4042;
    public static final String TEXT_B71DFA2E;
    public static final String TEXT_87091020;
    public static final String TEXT_5CE4C936;
    public static final String TEXT_E7959A01;
    public static final String TEXT_2B88280A;
    public static final String TEXT_E825AA62;
    public static final String TEXT_198E910D;
    public static final String TEXT_3F7AA22C;
    public static final String TEXT_02BDE92D;
    public static final String TEXT_E99E5F4B;
    public static final String TEXT_AB96BB57;
    public static final String TEXT_3C3EFC03;
    public static final String TEXT_E3249D6E;
    public static final String TEXT_76345B74;
    public static final String TEXT_B17D1EAA;
    public static final String TEXT_58DE777C;
    public static final String TEXT_AB78CA91;
    public static final String TEXT_B2A397D8;
    public static final String TEXT_53D2B38A;
    public static final String TEXT_BDC9D057;
    public static final String TEXT_CA2E3E33;
    public static final String TEXT_2D88AA24;
    public static final String TEXT_87586EB4;
    public static final String TEXT_C51C9599;
    public static final String TEXT_113FFFA8;
    public static final String TEXT_06926D96;
    public static final String TEXT_F1AE421F;
    public static final String TEXT_F481F80D;
    public static final String TEXT_432E4ABA;
    public static final String TEXT_BC102884;
    public static final String TEXT_97010983;
    public static final String TEXT_632D8748;
    public static final String TEXT_4B2B2608;
    public static final String TEXT_7D8DDED0;
    public static final String TEXT_F91702EE;
    public static final String TEXT_CEC7C3DA;
    public static final String TEXT_BCF629E3;
    public static final String TEXT_959F6969;
    public static final String TEXT_6FFD2829;
    public static final String TEXT_7C352EF9;
    public static final String TEXT_0C9BC84E;
    public static final String TEXT_418E9583;
    public static final String TEXT_696BEFFA;
    public static final String TEXT_1124CA53;
    public static final String TEXT_29DFCD2D;
    public static final String TEXT_31C5D1C8;
    public static final String TEXT_D3D41706;
    public static final String TEXT_638C9431;
    public static final String TEXT_79056D16;
    public static final String TEXT_DB63F590;
    public static final String TEXT_8DCEE66B;
    public static final String TEXT_3632D984;
    public static final String TEXT_9FADCFDA;
    public static final String TEXT_337F831D;
    public static final String TEXT_8AEF2583;
    public static final String TEXT_7ADDC255;
    public static final String TEXT_B8200C7F;
    public static final String TEXT_7B6BE43F;
    public static final String TEXT_D3D5FE9D;
    public static final String TEXT_D1D9D97A;
    public static final String TEXT_EDF981F8;
    public static final String TEXT_9C56EAE8;
    public static final String TEXT_420471A5;
    public static final String TEXT_0FEA1B1D;
    public static final String TEXT_D5890AC7;
    public static final String TEXT_03321260;
    public static final String TEXT_DE36C04B;
    public static final String TEXT_A30B0C0F;
    public static final String TEXT_A2CFA246;
    public static final String TEXT_9F7647CD;
    public static final String TEXT_AC1EA2A5;
    public static final String TEXT_D711C930;
    public static final String TEXT_1D7426D7;
    public static final String TEXT_3F3D046E;
    public static final String TEXT_69AD92E4;
    /**
     * TEXT_66F1E33F_COPY: equal content to the field decoded on its declaration above, but
     * assigned in the static block instead, after all 106 declaration initializers.
     */
    public static final String TEXT_66F1E33F_COPY;
    public static final String TEXT_85771B24_COPY;
    public static final String TEXT_7D99EBFC_COPY;
    public static final String TEXT_DD43B956;
    public static final String TEXT_2340270D_COPY;
    public static final String TEXT_5E8938CE_COPY;
    public static final String TEXT_57608339;
    public static final String TEXT_856C3B50;
    /**
     * The copy of TEXT_06926D96, whose original is itself a static-block field. Unlike most
     * copies, both halves of this pair are assigned inside the block, the original first.
     */
    public static final String TEXT_06926D96_COPY;
    public static final String TEXT_63D45A82;
    public static final String TEXT_CC03399B;
    public static final String TEXT_ABF22743;
    public static final String TEXT_AFE27717;
    public static final String TEXT_7292858C;
    public static final String TEXT_7F7B64BF;
    public static final String TEXT_A1A1D7C6;
    public static final String TEXT_13B46695;
    public static final String TEXT_61678863;
    public static final String TEXT_88AD2EFF;
    public static final String TEXT_75D55CDD;
    public static final String TEXT_2D28CD13;
    public static final String TEXT_F592C622;
    public static final String TEXT_F4F7AB54;
    public static final String TEXT_76FC0FBE;
    public static final String TEXT_6D9CC4AE;
    public static final String TEXT_BEE6EA40;
    public static final String TEXT_2B080374;
    public static final String TEXT_5AB3AE48;
    public static final String TEXT_54E74DA9;
    public static final String TEXT_CF6296B1;
    public static final String TEXT_E6300037;
    public static final String TEXT_0AC4D752;
    public static final String TEXT_588161D4;
    public static final String TEXT_B4C5EF97;
    public static final String TEXT_A4865AEE;
    public static final String TEXT_9CD3E589;
    public static final String TEXT_E9EA2F36;
    public static final String TEXT_BBC1058A;
    public static final String TEXT_A40EB0F5;
    public static final String TEXT_6EF3805E;
    /**
     * The only copy whose original is the very first field of the class. It decodes
     * "DBC1AD580F0AFE1B848D286AA8B578A9" a second time, long after TEXT_A8B578A9.
     */
    public static final String TEXT_A8B578A9_COPY;
    public static final String TEXT_79F26DF4;
    public static final String TEXT_6D190CBC;
    public static final String TEXT_1A74BF80;
    public static final String TEXT_78D798EE;
    public static final String TEXT_6B89FA93;
    /**
     * Copy of TEXT_78D798EE. In the static block the two assignments are separated by one line, so
     * they decode almost back to back.
     */
    public static final String TEXT_78D798EE_COPY;
    public static final String TEXT_BF1A4F9C;
    public static final String TEXT_C306A9BF;
    public static final String TEXT_51AC0AAA;
    public static final String TEXT_6507EABB;
    public static final String TEXT_07574009;
    public static final String TEXT_D880BC5A;
    public static final String TEXT_A23F289C;
    public static final String TEXT_F1E210B1;
    public static final String TEXT_C9DEA545;
    public static final String TEXT_2F1D946C;
    public static final String TEXT_A02CD9B8;
    public static final String TEXT_CAAB565F;
    public static final String TEXT_DC1300FE;
    public static final String TEXT_8D4BFFB3;
    public static final String TEXT_D2340FC3;
    public static final String TEXT_95886DC3;
    public static final String TEXT_8613067E;
    public static final String TEXT_78A1D40F;
    public static final String TEXT_A3D681E2;
    public static final String TEXT_054697BC;
    public static final String TEXT_CB66EAB6;
    public static final String TEXT_294A05D2;
    public static final String TEXT_1F60B3BB;
    public static final String TEXT_CAB7B4A8;
    public static final String TEXT_604D130F;
    public static final String TEXT_AE4F1B53;
    public static final String TEXT_F14EC50B;
    public static final String TEXT_E8F12A25;
    public static final String TEXT_457371E3;
    public static final String TEXT_2144E60E;
    public static final String TEXT_7B155153;
    public static final String TEXT_84BBB649;
    public static final String TEXT_9326604E;
    public static final String TEXT_26157D87;
    public static final String TEXT_81913C41;
    public static final String TEXT_14057EB8;
    public static final String TEXT_5C6A5B27;
    public static final String TEXT_010806BE;
    public static final String TEXT_83E585EF;
    public static final String TEXT_341FA509;
    public static final String TEXT_5839FD89;
    public static final String TEXT_A31E0A26;
    public static final String TEXT_E14991B0;
    public static final String TEXT_BBFDDF50;
    /**
     * Together with TEXT_2144E60E_COPY on the next line, this repeats a pair of originals that the
     * static block assigns next to each other, keeping the same order.
     */
    public static final String TEXT_457371E3_COPY;
    public static final String TEXT_2144E60E_COPY;
    public static final String TEXT_A67B6A14;
    public static final String TEXT_0A257C98;
    public static final String TEXT_E855F520;
    public static final String TEXT_BF9D597E;
    public static final String TEXT_A56B5ACE;
    public static final String TEXT_BED1E980;
    public static final String TEXT_EE2D7061;
    /**
     * The first of three consecutive copies that repeat the consecutive originals TEXT_BF9D597E,
     * TEXT_A56B5ACE and TEXT_BED1E980, in the same order.
     */
    public static final String TEXT_BF9D597E_COPY;
    public static final String TEXT_A56B5ACE_COPY;
    public static final String TEXT_BED1E980_COPY;
    public static final String TEXT_D9680C2B;
    public static final String TEXT_3F7A5115;
    public static final String TEXT_62B16A51;
    /**
     * Unlike the other static-block copies, its original, TEXT_C50CD6B5, is one of the fields
     * initialized on its declaration, far above.
     */
    public static final String TEXT_C50CD6B5_COPY;
    public static final String TEXT_402D44F7;
    public static final String TEXT_0510AED0;
    /**
     * The last blank final declared. Its assignment is also the last statement of the static
     * block, so this is the final field to get a value.
     */
    public static final String TEXT_D8E41216;

    static {
        // Created with the no-argument Vector constructor, whose initial capacity is 10. That is
        // exactly the number of names added below, so the backing array does not need to grow
        // during these ten calls.
        assetNames = new Vector();
        // Insertion order fixes each name's index. "icon" goes in first, so
        // assetNames.indexOf("icon") returns 0 and elementAt(0) returns "icon".
        assetNames.addElement("icon");
        assetNames.addElement("title");
        // Third name, index 2. Inserting a new name before it would shift "body" and every later
        // name up by one, so callers that hold numeric indexes would read different names.
        assetNames.addElement("body");
        assetNames.addElement("social");
        // "cta" lands at index 4 because four names precede it. assetNames.indexOf("cta")
        // therefore yields 4, and a name not in the list yields -1.
        assetNames.addElement("cta");
        // Vector's own methods are synchronized, so single calls from several threads do not
        // corrupt the list. A check followed by a read, such as indexOf and then elementAt, is
        // still two separate steps.
        assetNames.addElement("store");
        assetNames.addElement("price");
        assetNames.addElement("rating");
        // "image" is index 8, next to "media" at 9. Lookups go by exact, case-sensitive equals(),
        // so "Image" would not be found.
        assetNames.addElement("image");
        // The tenth and last name, index 9. After this line size() returns 10, and elementAt(10)
        // throws ArrayIndexOutOfBoundsException.
        assetNames.addElement("media");
        // The first decode in the block. It runs only after all 106 declaration initializers have
        // completed, because Java executes static field initializers and static blocks in the
        // order they appear in the source.
        TEXT_6DEA208B = new FieldDescriptor("380C367C44DB1571CB36C4956DEA208B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2ED3AC68 = new FieldDescriptor("6165163BF83E74CF18FB5E8E2ED3AC68", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2B7A4202 = new FieldDescriptor("D460392D09F491FCCFC651FA2B7A4202", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Begins with the same 32 characters as the literal for TEXT_CBD90BFD two lines down and
        // differs only in the rest.
        TEXT_18A6A16D = new FieldDescriptor("79074E987282B00BB21FE0A2160829221D1AE8F2A4C4E0326077083218A6A16D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_41E8EBCF = new FieldDescriptor("DC8840F904C9DDD10846A8DBEF1C5EA5F0C03851580D08431A41FBDE41E8EBCF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CBD90BFD = new FieldDescriptor("79074E987282B00BB21FE0A216082922093F6E92442397EBE90F2959CBD90BFD", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9DDA35D3 = new FieldDescriptor("2860CCD9DEFFCF90B4C9A3179DDA35D3", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7F7045E5 = new FieldDescriptor("4E127568E834C131D15BFB307F7045E5", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_87EE5979 = new FieldDescriptor("99C672C486CBF19DFD95DE3B87EE5979", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9FC486FA = new FieldDescriptor("D7DAA319BBE51AC85E73EE9A9FC486FA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E1076212 = new FieldDescriptor("C2411F6CBD3AB11625B7479CE1076212", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_FF0D0E36 = new FieldDescriptor("25879BAF65989CC4D76CD639FF0D0E36", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_48605B11 = new FieldDescriptor("C2D00DC9F3BB514CDF08136D48605B11", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // A 128-character literal, four times the shortest length in this class. It goes through
        // the same single decode() call as the rest.
        TEXT_0702321D = new FieldDescriptor("711F15A51FC6C0A22200343ACFED596DDFA073E01ED28E7C0F5A8F1C0FBC99A331BBEB460497887CE0A0534E4FBA66C905D208EFE970A8C095626D1C0702321D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_AA6EFA88 = new FieldDescriptor("F935E0D504AE60089CDD4137B077586B7B4A0D684951C99C632FC2E1AA6EFA88", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_6B392C28 = new FieldDescriptor("78EFFD49F5E041676ABC952B6B8DE9ACF972E52D9EDA42A7CE4ED50C6B392C28", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_EC1BAF13 = new FieldDescriptor("F935E0D504AE60089CDD4137B077586B3F27AD4F9CE54899285B4B0AEC1BAF13", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // A 96-character literal. Lengths in the block vary from 32 up to 256 characters, and each
        // is passed unchanged to FieldDescriptor.
        TEXT_6AE70B0A = new FieldDescriptor("48AF4825DE629D4BCE59ECA07C5436A4D4C75FF91965C68718B6C29E6C73273C84002988E48E02AE8C2A35746AE70B0A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9FB86294 = new FieldDescriptor("5EC0C2B9518011DA419D1A889FB86294", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_8068FC3B = new FieldDescriptor("0D18EB80535D3C56DD9B90A28068FC3B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_C843BFAF = new FieldDescriptor("99E4E862315CA4E1B95E485DC843BFAF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_64213B77 = new FieldDescriptor("BB745E4E2A4BE0B2D74298AA64213B77", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_945C3316 = new FieldDescriptor("AE697F0210B8FAD4104B3732945C3316", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_8901539A = new FieldDescriptor("837368AEF5B7DEC4D25AA9E48901539A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_89E29130 = new FieldDescriptor("2D5DFC9DC5FE55CF60B5A6E48A2004CB39EC0A64764C4901CAB904C789E29130", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // 160 characters. It shares its opening 32 characters with the next line's literal, so the
        // two fields decode inputs with an identical start.
        TEXT_A679AD44 = new FieldDescriptor("71324FDBF9A1A704A5C17EAE83547260060B69192C66F240C3BA779F79F8A6180A9AB4D0D7AF13BAAE9CFE4C46D9F2F23EC507DC7E7F1299C4565E8FE16EBF836E750CD4685A9E0E5DCDBA10A679AD44", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // At 256 characters, the longest literal in the class. Its first 32 characters match the
        // line above, and the rest differs.
        TEXT_8B057BBE = new FieldDescriptor("71324FDBF9A1A704A5C17EAE835472601A92033CBF91383C128174B920C87D9B00494114CE38749C51828FED4B88DE79CBF1EEB4821E21E2F503FC07CDA155666919D6AD317FC4445C7DE3EB20E421874041A17B02BB773E827622859B76799E42E0A76AAFD09BBFD98B9C59065F418417178229AA5765F12E1CBE698B057BBE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0FFC4A1F = new FieldDescriptor("0733B0A4830284B8B3954B670FFC4A1F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2FD01F3C = new FieldDescriptor("CF6874D7A23ADCB1C60131672FD01F3C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2F4A81D5 = new FieldDescriptor("10AFDCA0A43CD9153422BED82F4A81D5", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BB1F6555 = new FieldDescriptor("68BB299F23B54A7AAE08022ABB1F6555", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_15FBCF40 = new FieldDescriptor("342375835F5F57A42ABA9AD615FBCF40", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_88022463 = new FieldDescriptor("CD6B42294759E892FC0A906588022463", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_15E2B998 = new FieldDescriptor("31A5D700A73D8CF9C10C0A0F15E2B998", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_8FFF3EF9 = new FieldDescriptor("7DE313B4D86B925C962B92C2DF363A3EC99684354177CB79B584DEA6DC0A48ED18859F1FE4EDD10B5FC2E5DF8FFF3EF9", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CEF8E3FF = new FieldDescriptor("9E1D0436E801C0A9FFF9C23E4F3320050E630E2E72C8510B619737F7BE5D1301E5FE7A387EF2B5C8A134687BA66D25B77C142156BD12A484030864E9CEF8E3FF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Opens a run of literals starting "5A18C6F8EAA5F7026D942E59674ED215". This one and
        // TEXT_2E07D6A2 below differ only from the 33rd character on.
        TEXT_A4EEF2B7 = new FieldDescriptor("5A18C6F8EAA5F7026D942E59674ED2159189B7FFF0932D1867D29CDDA4EEF2B7", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2E07D6A2 = new FieldDescriptor("5A18C6F8EAA5F7026D942E59674ED2159EC84DBE879827AB1EE6A33D2E07D6A2", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Shares its first 64 characters with TEXT_9EE36E9E, TEXT_A6F84AB4 and TEXT_42E77B9D, and
        // differs from them only in its last 32.
        TEXT_DB0C7247 = new FieldDescriptor("5A18C6F8EAA5F7026D942E59674ED215E6579237D9E41CDC3260175AED7CC61310491D24FE4F2F66688F5580DB0C7247", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9EE36E9E = new FieldDescriptor("5A18C6F8EAA5F7026D942E59674ED215E6579237D9E41CDC3260175AED7CC613274CEADE9BF4911475B0B34A9EE36E9E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Sits among the "5A18C6F8..." literals but does not share their start. Its position in
        // the block affects only when it is decoded.
        TEXT_30325081 = new FieldDescriptor("E32CE902042FC235359543A830325081", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A6F84AB4 = new FieldDescriptor("5A18C6F8EAA5F7026D942E59674ED215E6579237D9E41CDC3260175AED7CC613D4AD1AE3346A9579E888198CA6F84AB4", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_4FF51A88 = new FieldDescriptor("5A18C6F8EAA5F7026D942E59674ED215415537FB13062A794E10F7984FF51A88", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_42E77B9D = new FieldDescriptor("5A18C6F8EAA5F7026D942E59674ED215E6579237D9E41CDC3260175AED7CC6139D2C7892B21C79E71F769D8042E77B9D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_D0541B63 = new FieldDescriptor("C32CC98532226CC7193390D6D0541B63", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_779FEB63 = new FieldDescriptor("4BD3133F26A2C9BF699BB7EB779FEB63", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0B87E39A = new FieldDescriptor("D97177AA3972DC50071B73AB051F28DB02C035222557A73364DADE350B87E39A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_16A1DF17 = new FieldDescriptor("3BBE7ECF1F6D1D60EF47CA467C371C1F900F987069AD812955FD9CC616A1DF17", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_32EC2EF1 = new FieldDescriptor("DEF5B37A1EDE483806D6EB9732EC2EF1", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2047A905 = new FieldDescriptor("CA77FC3694AC40FFE957A40E2047A905", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_53CE7CD8 = new FieldDescriptor("28B36257F5D697EE72CC50F553CE7CD8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CE2FF79C = new FieldDescriptor("EC7E3319B23EBA7A20FFAC41CE2FF79C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Its first 32 characters also open TEXT_AC6B1470 and TEXT_638C9431 further down. These
        // three entries are assigned at separate points in the block, not together.
        TEXT_C55C92D1 = new FieldDescriptor("0C576AACC04205DA10B19015CBA0A2BA8B2A5C6902E3E41D662EC728C55C92D1", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // One of four literals starting "62D98A7CE400B0B73A768266E1FE8D08". The others feed
        // TEXT_A458B969, TEXT_5CE4C936 and TEXT_29DFCD2D.
        TEXT_A69B78DF = new FieldDescriptor("62D98A7CE400B0B73A768266E1FE8D0863F73EE5DE41425FE882E583A69B78DF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CC7E71CE = new FieldDescriptor("72AE79F60BA2FDD6D95D8F6ACC7E71CE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_AB6D0415 = new FieldDescriptor("DBBF52CDCC157863B2D12309AB6D0415", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_AC6B1470 = new FieldDescriptor("0C576AACC04205DA10B19015CBA0A2BA0BE28182144B71F6A10EE14BAC6B1470", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BB56B2CB = new FieldDescriptor("BA04F15B9A2E8E665AB531A9BB56B2CB", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A458B969 = new FieldDescriptor("62D98A7CE400B0B73A768266E1FE8D08595331160FCE75F0635B1722A458B969", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0D56F64D = new FieldDescriptor("9FF85C44725DF18362080EA4B644C149185F1CE358035B8E05B35FAB0D56F64D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_B89996CD = new FieldDescriptor("938C47AC20B18BA056596679B89996CD", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Shares its first 32 characters with TEXT_1124CA53, assigned much later in the block.
        TEXT_341FB853 = new FieldDescriptor("19FE96076511D19DE5108241B3AD40BBA410649975DA2B058EEF2D21341FB853", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0A5F4042 = new FieldDescriptor("CE6B6136282FEAF6BE75AA5F0A5F4042", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_B71DFA2E = new FieldDescriptor("CE3DA228F34C4BB0D1B877CB9B58B41A90872E383D7C701B07CEB374B71DFA2E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_87091020 = new FieldDescriptor("C924774D3EA2983A10CB6E41ED0796099F46703A7731A339124D8FC987091020", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_5CE4C936 = new FieldDescriptor("62D98A7CE400B0B73A768266E1FE8D0847B5E8BC45AEDFCFFFD716295CE4C936", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E7959A01 = new FieldDescriptor("3383A838802801F654AE9EE0E7959A01", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2B88280A = new FieldDescriptor("3368D612EDBF7066BB208DB52B88280A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E825AA62 = new FieldDescriptor("2B79A8D5EA576139CCCF9343E825AA62", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Begins a run of three adjacent assignments whose literals start with the same 32
        // characters and differ in their second half.
        TEXT_198E910D = new FieldDescriptor("4E1D7BCD27549F427EFB8B772A01020047E9FF5901A79CCFF42C376A198E910D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_3F7AA22C = new FieldDescriptor("4E1D7BCD27549F427EFB8B772A01020013CBDC5740F7FE1A5953A5963F7AA22C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_02BDE92D = new FieldDescriptor("4E1D7BCD27549F427EFB8B772A010200476E3FCD71F30B587D2A9E0502BDE92D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E99E5F4B = new FieldDescriptor("F7F813A23DEF82912C4661332E8FB41E3123FCAF32BC659675C231B5E99E5F4B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_AB96BB57 = new FieldDescriptor("643A4E45D9416C428F4210E0521669382BD5055BC3107DEFDE232DE0AB96BB57", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_3C3EFC03 = new FieldDescriptor("F19E7AE16841CC20A0B830410DF58D8953EEBEAB3BE20140236C4FAF3C3EFC03", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E3249D6E = new FieldDescriptor("2C92DF5D8C6717D26CC4218FFEC15C619BDC2AD4A7308D77A354697BE3249D6E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_76345B74 = new FieldDescriptor("5F24081B37A7251873AC8A12CECBB668CE8E684AEA7596DBBBA3874076345B74", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_B17D1EAA = new FieldDescriptor("1D54A263BA683D1CECB94962B17D1EAA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_58DE777C = new FieldDescriptor("9FC6A855685EB57058A0720B58DE777C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_AB78CA91 = new FieldDescriptor("687EBB81B0A386496DB1DE5F37960641B4544A4F8C408D8216A72E69AB78CA91", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_B2A397D8 = new FieldDescriptor("74C6EDCFA52CF88FD0CE7274B2A397D8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_53D2B38A = new FieldDescriptor("B773C0D274845F01110D74E053D2B38A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BDC9D057 = new FieldDescriptor("221F9656F37B260DD90537C9E1930E5057B01F46BA7722BC810FF571BDC9D057", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CA2E3E33 = new FieldDescriptor("9DA3C4D6E23F0E0E67E0A21AB31947A9AF0136E1DCBB8EE545823D92CA2E3E33", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2D88AA24 = new FieldDescriptor("8C7706F7AB950D5D6B31B12894F78F0A3EC39F05D3E25288220732B82D88AA24", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_87586EB4 = new FieldDescriptor("BCB70F9604EFD34F8ABBD7EE87586EB4", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_C51C9599 = new FieldDescriptor("4DF87FE8AE2069CD01D62BB924C983B2511D77BBA35298E861F82AB2C51C9599", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_113FFFA8 = new FieldDescriptor("5FC07824BAA63D40EFCC10AC113FFFA8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // The original for TEXT_06926D96_COPY, which is assigned later in this block from the same
        // literal.
        TEXT_06926D96 = new FieldDescriptor("34497C5E3B5844C91BDE650206926D96", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_F1AE421F = new FieldDescriptor("5CD8304215B8DDA5D3842EE6F1AE421F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_F481F80D = new FieldDescriptor("97948933A73AF8DD57D373DB255224BAA0EB90860A5CD41C2EF58D53F481F80D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_432E4ABA = new FieldDescriptor("EFF9447EB91E2303D44DFCE016C1FC295DD6C652FC5F0789C62EAAED432E4ABA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BC102884 = new FieldDescriptor("BFF33624716AFC9415B689D6952DD14543ECA6C9A637382DBB6FF6CEBC102884", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_97010983 = new FieldDescriptor("7BD3385C6B598E7CB97E14A67F5E213E79F0845AAAEFB3780C82238397010983", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_632D8748 = new FieldDescriptor("D271B23C4F4BB13ADA1ADB8BDC10C414A5FC1100B44A74A3CA29B9AB632D8748", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // As in the rest of the block, this assignment reads no other field, so moving it
        // elsewhere in the block leaves every value unchanged as far as this class is concerned.
        TEXT_4B2B2608 = new FieldDescriptor("33693EA04D6A2392246423D44B2B2608", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7D8DDED0 = new FieldDescriptor("A57D7A0B27BFE5AFA698C2108113082481EA19AD89762B4268B70AA77D8DDED0", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_F91702EE = new FieldDescriptor("950AAF4CCE2AA1DF080FED55F91702EE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CEC7C3DA = new FieldDescriptor("1A8F26C7B4C25BE9A3A42CC656C20FAB4EFFA7DD3EA3CCF21FE7FFD0CEC7C3DA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BCF629E3 = new FieldDescriptor("BB778D08FF876633D5CFFC2C8B270702C4F93E2004F0B9BE74C82EBDBCF629E3", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_959F6969 = new FieldDescriptor("3366E6560BCA75B06D0F6D121D8B31D1655769CC97F3247FFDA17417959F6969", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_6FFD2829 = new FieldDescriptor("627C45A8AFF80DC2BC5F23BB9D9A885C6CBFD26CAE76FBD88BEF0C106FFD2829", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7C352EF9 = new FieldDescriptor("8B3B1F5D5A824DCF7A5ACFEDC554EF5154D52D2F48CF4239BDA9FA317C352EF9", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0C9BC84E = new FieldDescriptor("47F1CC858A3C361431EB650075ED51F7CD2A65405988818DD227936C0C9BC84E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_418E9583 = new FieldDescriptor("47658E5ED85B88206E1ECEE853821B91E8DBA867AA909572544040E6418E9583", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_696BEFFA = new FieldDescriptor("3EA94995166F6E000750D3EB1E936D2C04C4882D6BE2E3DDD88A8C59696BEFFA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_1124CA53 = new FieldDescriptor("19FE96076511D19DE5108241B3AD40BB44BEEA83188EB2AB854599B71124CA53", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_29DFCD2D = new FieldDescriptor("62D98A7CE400B0B73A768266E1FE8D08B0CD3CB4F17A0BEFBBFD50B729DFCD2D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_31C5D1C8 = new FieldDescriptor("EC95CA7C2D1192F4420D9FE731C5D1C8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_D3D41706 = new FieldDescriptor("5E1992DBEC44109CBC25BB32C2EFC874F34822AE3B05CD1CD142879FD3D41706", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_638C9431 = new FieldDescriptor("0C576AACC04205DA10B19015CBA0A2BA342F30C3CC58F546752DB119638C9431", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_79056D16 = new FieldDescriptor("B57D53501D52CB826B6A3D9705DD4E425DBC6907980B99A51EFAA84979056D16", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_DB63F590 = new FieldDescriptor("0E7DC2A8E2981E062EC02F2D1134E811B8827EDB5A44ACC3D8FB7F80DB63F590", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_8DCEE66B = new FieldDescriptor("A58577531FE2C7927EB13E4806C34F0BCE53469F8A46E1D6E66EA4B88DCEE66B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_3632D984 = new FieldDescriptor("47AEF564125A8F2E74D6846B3632D984", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9FADCFDA = new FieldDescriptor("959E5EEE78F9CC25A71D31FE9FADCFDA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_337F831D = new FieldDescriptor("0183A9B8D9733AAFBCBE43495CB753C28E28E7BCFD450C7308595066337F831D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_8AEF2583 = new FieldDescriptor("42905BF67EED4A47A06223E38AEF2583", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7ADDC255 = new FieldDescriptor("DD49A67A6B5F9A87ED17350E7ADDC255", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_B8200C7F = new FieldDescriptor("E8EFE8A6945D07271010AECEB8200C7F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7B6BE43F = new FieldDescriptor("1099A1DAA61512E01F97E89181C1E82EAED2C95CA5E8F186EC59D7727B6BE43F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_D3D5FE9D = new FieldDescriptor("BF7674ED6E3444C250009EC5D3D5FE9D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_D1D9D97A = new FieldDescriptor("39BF4722F504716109EA40CDD1D9D97A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_EDF981F8 = new FieldDescriptor("77B85AFEC0B9F67E71670757EDF981F8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9C56EAE8 = new FieldDescriptor("34D0C43ED13D2400423393519C56EAE8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_420471A5 = new FieldDescriptor("506A33C34097C0EC57D64447420471A5", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0FEA1B1D = new FieldDescriptor("75BE06EB41B418FD63F989F40FEA1B1D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_D5890AC7 = new FieldDescriptor("2D5B67F9510E8C8AE7022966D5890AC7", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_03321260 = new FieldDescriptor("7B0E2885FEF16CD9D140845203321260", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_DE36C04B = new FieldDescriptor("CE6380A4639F481461F06A4DDE36C04B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A30B0C0F = new FieldDescriptor("284B51982D5B36B79FC8ABFFA30B0C0F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A2CFA246 = new FieldDescriptor("B1AB3E31593CECC5528D6DE8A2CFA246", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9F7647CD = new FieldDescriptor("E4CA417BFA4604397ADDBFD19F7647CD", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_AC1EA2A5 = new FieldDescriptor("8633D1E07E917ECFF6C2D188AC1EA2A5", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Shares its first 32 characters with TEXT_78A1D40F further down.
        TEXT_D711C930 = new FieldDescriptor("A5F61E25D34705EB5C8B6475519D4039E06C5598E2EA30397DB70C8ED711C930", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_1D7426D7 = new FieldDescriptor("5E65A4C5931A75E6097883A21D7426D7", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_3F3D046E = new FieldDescriptor("DC62CCD76B36629E33625D6C3F3D046E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_69AD92E4 = new FieldDescriptor("B4EDA444BE1BC365E6B9EA8A69AD92E4", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // The first copy in the static block. Each copy here re-decodes its original's literal
        // instead of assigning the original field, so removing the original would not break the
        // copy.
        TEXT_66F1E33F_COPY = new FieldDescriptor("A1A721091D9641772D75DA6D66F1E33F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_85771B24_COPY = new FieldDescriptor("AF248E26AED35AC3AFE5D67585771B24", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7D99EBFC_COPY = new FieldDescriptor("2DA46163E2914977CBC3E2C27D99EBFC", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_DD43B956 = new FieldDescriptor("3C0C675C228B7F077C317D65DD43B956", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2340270D_COPY = new FieldDescriptor("FD78F1AA560B22D5E6AA482B2340270D", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Same literal as TEXT_5E8938CE, whose value was decoded on its declaration. Both must
        // change together.
        TEXT_5E8938CE_COPY = new FieldDescriptor("8C0937D0BF4419A03559DFA55E8938CE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_57608339 = new FieldDescriptor("B81AF0B668552CB2302FAB7B57608339", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_856C3B50 = new FieldDescriptor("CDA5C7BE704D94DB0F6985C4856C3B50", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Repeats the literal assigned to TEXT_06926D96 earlier in this block. Both values come
        // from one input, so they are equal text.
        TEXT_06926D96_COPY = new FieldDescriptor("34497C5E3B5844C91BDE650206926D96", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_63D45A82 = new FieldDescriptor("E3EEFB4693DB1E76DE98821E63D45A82", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CC03399B = new FieldDescriptor("EE457F3B485315837C9EB538CC03399B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_ABF22743 = new FieldDescriptor("557FD05A4343F7493CDBE6B0ABF22743", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_AFE27717 = new FieldDescriptor("C362156A3C869FB27BAD8E9DAFE27717", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7292858C = new FieldDescriptor("F9603B95BFCD9FB1180C1E4E7292858C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7F7B64BF = new FieldDescriptor("98B97C3297BD0EC0C65B49317F7B64BF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A1A1D7C6 = new FieldDescriptor("496230945FF4DB613DD1D996A1A1D7C6", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_13B46695 = new FieldDescriptor("D4028754873BA1ABF7F9F42913B46695", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_61678863 = new FieldDescriptor("AD3CDF68FC998ECD903DD4B561678863", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_88AD2EFF = new FieldDescriptor("BECE36A1E54AFFF8945FC3379A44E18E3E55EC8349643F43D44AD61E88AD2EFF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_75D55CDD = new FieldDescriptor("3157D0711D29EDE3C310E7D9394ED29D272787F610A5A13ABF8E41B275D55CDD", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2D28CD13 = new FieldDescriptor("9ECC47EB3E73B392C4BCDA742D28CD13", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_F592C622 = new FieldDescriptor("AC29F2A96FF4804AA6591063F592C622", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_F4F7AB54 = new FieldDescriptor("4ACC4FA2A5BA4017458D73B6F4F7AB54", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_76FC0FBE = new FieldDescriptor("B77E2FBADDA08BCBECCFDE7876FC0FBE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_6D9CC4AE = new FieldDescriptor("EB9FF2F9DF7E7C844C97E8956D9CC4AE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // A 96-character literal with no copy or shared prefix elsewhere in the class.
        TEXT_BEE6EA40 = new FieldDescriptor("FC8665FF93E6741726279B2DA7F44921A28617BC1555A309DA963B0A8B8C9F3AA7DE112085186E4FEB0E9FA3BEE6EA40", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2B080374 = new FieldDescriptor("A4BF3BBA667978DE0B52AD342B080374", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Opens a group whose literals start "F6A2B332C606B2483A8AAFF832BB8445". Four of the next
        // five assignments use it, all except TEXT_E6300037.
        TEXT_5AB3AE48 = new FieldDescriptor("F6A2B332C606B2483A8AAFF832BB8445933ECF53343A3E94063C3C825AB3AE48", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_54E74DA9 = new FieldDescriptor("F6A2B332C606B2483A8AAFF832BB84459A061FB7DBC9DBEAA2071A30ECB9B9236C4C50A1ABD25B85A3E1617754E74DA9", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CF6296B1 = new FieldDescriptor("F6A2B332C606B2483A8AAFF832BB84450D19C6F2CD46DCD77CE7C62C654C48BAF0ABE7354EB3B2BBF56CAB8ACF6296B1", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E6300037 = new FieldDescriptor("9A15B619B8E69789870380C615EEBF1C9301370E3A995CE74DA300E42A51250C8549BE882ADE12FAA6B79310E6300037", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0AC4D752 = new FieldDescriptor("F6A2B332C606B2483A8AAFF832BB84451724EEB399CF8FF5C0315FE9B9FCCA7FAD8A58F8F62438776853CC370AC4D752", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Its first 32 characters also start the literal for TEXT_5839FD89, assigned later in the
        // block.
        TEXT_588161D4 = new FieldDescriptor("31F497122360F0BF40320EB395EBC0ED062206F059A858C535203B32588161D4", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_B4C5EF97 = new FieldDescriptor("4F83428186D47D595136C6BDB4C5EF97", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A4865AEE = new FieldDescriptor("99DC6B196A879B26D9597A03A4865AEE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9CD3E589 = new FieldDescriptor("AD3426BEE539DD51CF8532A09CD3E589", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E9EA2F36 = new FieldDescriptor("54CC8B8BAD1BC303284B3FA0E9EA2F36", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BBC1058A = new FieldDescriptor("EA0C170594106ACC76B050A8BBC1058A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A40EB0F5 = new FieldDescriptor("4DD9C98A480E870F7FE5EB52C3B1F035D3BB7979558FA258FBFCE6EDA40EB0F5", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_6EF3805E = new FieldDescriptor("F84415457901E62DDACCB1776EF3805E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Decodes the first literal of the class again, so TEXT_A8B578A9 and this field hold equal
        // text even though one is assigned at the top of the class and the other near the end.
        TEXT_A8B578A9_COPY = new FieldDescriptor("DBC1AD580F0AFE1B848D286AA8B578A9", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_79F26DF4 = new FieldDescriptor("2AD356BA50459FF6010A9BA079F26DF4", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_6D190CBC = new FieldDescriptor("A2461E94A7D4DF5A8B9952C56D190CBC", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_1A74BF80 = new FieldDescriptor("7274B92831F008942C4EC4131A74BF80", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // TEXT_78D798EE_COPY, two lines down, decodes this same 64-character literal again.
        TEXT_78D798EE = new FieldDescriptor("B6FA17C721CD9C851E580A64ED5C15B0EC7F9F2EEB5E81909AD8883578D798EE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_6B89FA93 = new FieldDescriptor("8380355124A380CACAFE65676B89FA93", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_78D798EE_COPY = new FieldDescriptor("B6FA17C721CD9C851E580A64ED5C15B0EC7F9F2EEB5E81909AD8883578D798EE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Starts a run of three literals that share their first 32 characters. The middle one,
        // TEXT_C306A9BF, is longer at 96 characters.
        TEXT_BF1A4F9C = new FieldDescriptor("3D11FAB5F731E73A36FAF929BFA8927D720DB70D6CC3BEBCAE5911B4BF1A4F9C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_C306A9BF = new FieldDescriptor("3D11FAB5F731E73A36FAF929BFA8927D6E59334F3AD67E2FB62470CD83D460494BA048C09C0D1914A63DD4BBC306A9BF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_51AC0AAA = new FieldDescriptor("3D11FAB5F731E73A36FAF929BFA8927D76CFA43E3A0354177C3789F051AC0AAA", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_6507EABB = new FieldDescriptor("3C98121065ABE18A90F9DEC96507EABB", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_07574009 = new FieldDescriptor("A75FB6C64E3208A9F25B1A5607574009", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_D880BC5A = new FieldDescriptor("A0070F8917D21AC4B8A26B3360FDFD9231BE01B83DEDE53F56B6F44DD880BC5A", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A23F289C = new FieldDescriptor("904641FBC21692AD50AE946BD71149177F5B15041CC0C63F4FDE4900A23F289C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_F1E210B1 = new FieldDescriptor("D048165D9685A810431ED9E595302E95EADFC0FFBE6392A45EE1F231F1E210B1", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_C9DEA545 = new FieldDescriptor("2817C534E52EE8E625CC3C5CECDE9007AAA1F7F73857EF3A52FF59BDC9DEA545", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2F1D946C = new FieldDescriptor("7A43AACECA289163D3F040CF2E994712C2A6BBC6F21CA8C6FF0187802F1D946C", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A02CD9B8 = new FieldDescriptor("3C34D4B602EBC6B0BEEC44BBA02CD9B8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CAAB565F = new FieldDescriptor("02D969A3881712B8BDF9425DCAAB565F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_DC1300FE = new FieldDescriptor("D2C9F8ECAB06DFB2D5900E9ADC1300FE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_8D4BFFB3 = new FieldDescriptor("A8DCBCBC3EFD6D61F86A4F398D4BFFB3", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_D2340FC3 = new FieldDescriptor("CA418232593145FDD70D48D1D2340FC3", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_95886DC3 = new FieldDescriptor("30B192E647C44AD32F12758A95886DC3", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_8613067E = new FieldDescriptor("2C4ED1740C705B2BC76678808613067E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_78A1D40F = new FieldDescriptor("A5F61E25D34705EB5C8B6475519D403929093A55D6D3A6FFF31B123978A1D40F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A3D681E2 = new FieldDescriptor("7F45692B2D0A19DB45DB86B7DB53D8CEE1300B9E973C00A3E98E4B2FA3D681E2", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_054697BC = new FieldDescriptor("14A327DC119B969F9AA440ED054697BC", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CB66EAB6 = new FieldDescriptor("B74CEF59295A7480DA91ADFFCB66EAB6", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // A 224-character literal. It has no duplicate in the class, so its field is the only
        // source of this text.
        TEXT_294A05D2 = new FieldDescriptor("DAA4784403C6AA0D3AE004C9DF2503B103E2B1E0DDD617EA8D3BF8EB627F07B2BD20A8345DD8B3D6983173FB3437B089A0EFBEDCB9D1EC98FF842B8674A3C69A85DFF8941A04E354BE280FE17D537849FE991FDB93C8CB537D3E6E2FEE55FDBD29C14EA439DC3B4ED81A650E294A05D2", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_1F60B3BB = new FieldDescriptor("C9169CD11FC55CA366AE67EB44B39750E40B809F8157FC6746F32016AD88C8402E522DCC678BA7283CFE2D390F9C1F191A1B1C680D1540EF5E043DC01F60B3BB", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_CAB7B4A8 = new FieldDescriptor("80054550F7BC34D53BA0DD76CAB7B4A8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_604D130F = new FieldDescriptor("B3CB876F6093A22305F5A117604D130F", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Shares its first 64 characters with the literal on the next line. Only the last 32
        // characters tell TEXT_AE4F1B53 and TEXT_F14EC50B apart.
        TEXT_AE4F1B53 = new FieldDescriptor("3CA4F96702DEB1A15AF0A6485DEF27BBB711B9B6581092DDB4F5CFD0177AFDF67E00FB2280041E7147B4EB6AAE4F1B53", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_F14EC50B = new FieldDescriptor("3CA4F96702DEB1A15AF0A6485DEF27BBB711B9B6581092DDB4F5CFD0177AFDF61775F5D9A2A95F975F9CDF1DF14EC50B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E8F12A25 = new FieldDescriptor("4BAA25B6F1A6E94F85A3AA62E8F12A25", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // The original for TEXT_457371E3_COPY, which is assigned sixteen lines later from the same
        // literal.
        TEXT_457371E3 = new FieldDescriptor("C7D4823DA474D160C8AFBBD2457371E3", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2144E60E = new FieldDescriptor("46D8D2B9A5DCAD8E4FAAC9232144E60E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_7B155153 = new FieldDescriptor("124504E949716D5F47BBDAFF7B155153", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_84BBB649 = new FieldDescriptor("C03D7B468332A80EA2DC6EA284BBB649", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_9326604E = new FieldDescriptor("CFC3DDB79DAF79CDDFA590E09326604E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_26157D87 = new FieldDescriptor("F9E817A0CE9841646ECF213826157D87", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_81913C41 = new FieldDescriptor("4438031BFFB99B99021121B181913C41", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_14057EB8 = new FieldDescriptor("6AED17FB98C3191A7C20710514057EB8", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_5C6A5B27 = new FieldDescriptor("50682D0B2EE065F6A9E9AF825C6A5B27", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_010806BE = new FieldDescriptor("17B26FAE2336AAAC9B514180010806BE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_83E585EF = new FieldDescriptor("B361C2F385690B0DD9FC199683E585EF", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_341FA509 = new FieldDescriptor("A1D0BE17AC4445896CED8B04FB193420ACEA705ABAFEDFF9B61F6BB272B23BD6EC205814889CEB9E5CF8EAB1341FA509", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_5839FD89 = new FieldDescriptor("31F497122360F0BF40320EB395EBC0ED727A094865F64230214EDE8B992AF51C13249F2EB19A6B63F040627E5839FD89", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A31E0A26 = new FieldDescriptor("67C8DFF23FEFF7468DACB997A31E0A26", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E14991B0 = new FieldDescriptor("91E1F005E7724F66095C59C6E14991B0", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BBFDDF50 = new FieldDescriptor("7EB19E95581A2F286A4760F9BBFDDF50", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Together with the next line, this repeats the adjacent originals TEXT_457371E3 and
        // TEXT_2144E60E in their original order.
        TEXT_457371E3_COPY = new FieldDescriptor("C7D4823DA474D160C8AFBBD2457371E3", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_2144E60E_COPY = new FieldDescriptor("46D8D2B9A5DCAD8E4FAAC9232144E60E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A67B6A14 = new FieldDescriptor("86B674D7C9ACCC09F5A768D99745C7F0A962D839059557CC9964B20FA67B6A14", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0A257C98 = new FieldDescriptor("DA1B6FE2844BF9BB184569280A257C98", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_E855F520 = new FieldDescriptor("E13C519D1172A557A805FE9BF354C65413D17DB890D42E1CE2613B08E855F520", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BF9D597E = new FieldDescriptor("492379A0542D464958162CEBBF9D597E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A56B5ACE = new FieldDescriptor("957E6D450D1CF2D30C0B7D30A56B5ACE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BED1E980 = new FieldDescriptor("23AC4124837A72AD856EB0B8BED1E980", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_EE2D7061 = new FieldDescriptor("3317EBA20490FB4A4C79A803EE2D7061", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Starts three consecutive copies mirroring the three originals just above them. Each pair
        // decodes identical input.
        TEXT_BF9D597E_COPY = new FieldDescriptor("492379A0542D464958162CEBBF9D597E", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_A56B5ACE_COPY = new FieldDescriptor("957E6D450D1CF2D30C0B7D30A56B5ACE", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_BED1E980_COPY = new FieldDescriptor("23AC4124837A72AD856EB0B8BED1E980", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_D9680C2B = new FieldDescriptor("6BB87D0CCA89921978DE2054D9680C2B", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_3F7A5115 = new FieldDescriptor("FE1A567D83347BC72EAACC2A3F7A5115", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_62B16A51 = new FieldDescriptor("2A558D52C777200485609F5262B16A51", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // Re-decodes the literal of TEXT_C50CD6B5 from the declarations at the top. It is the last
        // copy assigned in the class.
        TEXT_C50CD6B5_COPY = new FieldDescriptor("A3C29E98CA5A579ADFA3527DC50CD6B5", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // A 64-character literal. Its field is among the last three values assigned before
        // initialization finishes.
        TEXT_402D44F7 = new FieldDescriptor("57C8EFEF3051FB0868964F7818214D5C7A75F7C21ECA1160212F3CDA402D44F7", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        TEXT_0510AED0 = new FieldDescriptor("5DFB1A4CFFC0DDF32FFCCB9D0510AED0", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
        // The last statement of the block. When it returns, class initialization is complete and
        // every field declared above holds whatever decode() returned for it.
        TEXT_D8E41216 = new FieldDescriptor("BE6EE760C0A317C83DE27337D8E41216", (byte) 11, (short) 0, SharedCipher.getInstance()).decode();
    }
}
