/*
 * Holds a table of int result codes, a long run of String fields built by calls to StringDecoder
 * when the class is initialised, and two empty String arrays. The int codes are compile-time
 * constants, so compiled callers carry copies of their values and reading one does not make the
 * JVM initialise this class. The String fields are only filled in when the class is initialised,
 * which first reading any of them triggers, and the decoder calls then run in the order they
 * appear here. Each call passes one byte and two byte arrays, with the single byte placed first,
 * last or in the middle depending on which decoder method is named.
 */
package lanraRa.nativeDec.specificationRepresentOp.constants;

import crypto.StringDecoder;

/**
 * Declares no constructor, so Java adds a public no-argument one; every member is static, so an
 * instance holds no state of its own.
 */
public class StatusCodes {
    /**
     * The values fall into small non-negative codes 0 to 4 and negative codes from -1000 down to
     * -10001. No two constants here share a value, so a switch on a code matches at most one of
     * these names.
     */
    public static final int CODE_MINUS_1005 = -1005;
    public static final int CODE_MINUS_1002 = -1002;
    public static final int CODE_FOUR = 4;
    /**
     * -1000 through -1005 form an unbroken run, but they are declared out of order. When adding a
     * code to this run, check the other constants first, since each name only repeats its literal
     * and will not catch a clash.
     */
    public static final int CODE_MINUS_1000 = -1000;
    /**
     * Zero is also the default of an int field or array element that was never assigned, so a
     * result that was never set cannot be told apart from this code by its value alone.
     */
    public static final int CODE_ZERO = 0;
    /**
     * -2000 and -10001 lie outside the -1000 run, so a range test such as code <= -1000 && code >=
     * -1005 matches -1003 but not -2000 or -10001.
     */
    public static final int CODE_MINUS_2000 = -2000;
    public static final int CODE_MINUS_1004 = -1004;
    /**
     * Because this is a constant variable, its value is copied into each class compiled against
     * it. If it is changed to -10002 here and a caller is not recompiled, that caller still
     * compares against -10001.
     */
    public static final int CODE_MINUS_10001 = -10001;
    /**
     * Sorted, the small codes 0, 1, 2, 3 and 4 have no gaps, so a bounds test of 0 <= code && code
     * <= 4 covers exactly CODE_ZERO through CODE_FOUR and nothing else in this class.
     */
    public static final int CODE_TWO = 2;
    public static final int CODE_MINUS_1003 = -1003;
    public static final int CODE_ONE = 1;
    public static final int CODE_MINUS_1001 = -1001;
    public static final int CODE_THREE = 3;
    
    /**
     * A method call, not a literal, sets this value, so it is not a compile-time constant. Callers
     * read the field at run time, and the call runs once, during class initialisation. The cast on
     * 0x90 is needed because 144 is above byte's maximum of 127, so the argument becomes -112.
     */
    public static final String encodedString01 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    /**
     * decodeTail is called with the two arrays first and the byte last, the mirror image of the
     * decodeLead calls. Keep that argument order when editing a call, because the parameter types
     * differ by position.
     */
    public static final String encodedString02 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString03 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString04 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString05 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    /**
     * Initialisation goes top to bottom, so this call runs only after the earlier decoder calls
     * have returned.
     */
    public static final String encodedString06 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString07 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString08 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString09 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString10 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString11 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString12 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString13 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString14 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString15 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    /**
     * decodeMid is called with the byte between the two arrays, the third argument layout in this
     * class. Nothing in a field's name shows which of the three methods fills it.
     */
    public static final String encodedString16 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString17 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString18 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString19 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString20 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString21 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString22 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString23 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString24 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString25 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString26 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString27 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString28 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString29 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString30 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString31 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString32 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString33 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    /**
     * Each call gets its own freshly created array literals, so no two decoder calls ever receive
     * the same array object.
     */
    public static final String encodedString34 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString35 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString36 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString37 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString38 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString39 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString40 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString41 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString42 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString43 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    /**
     * The JVM runs class initialisation once and makes other threads wait for it to finish, so
     * every thread that reads these fields sees the values after the decoder calls have completed.
     */
    public static final String encodedString44 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString45 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString46 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString47 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString48 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString49 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString50 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString51 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString52 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString53 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString54 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString55 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString56 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString57 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString58 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    /**
     * If any decoder call throws, initialisation fails with ExceptionInInitializerError. Later
     * attempts to use the class then throw NoClassDefFoundError, even for fields whose own decoder
     * call would have succeeded.
     */
    public static final String encodedString59 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString60 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString61 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString62 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString63 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString64 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString65 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString66 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString67 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString68 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString69 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString70 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString71 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString72 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString73 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString74 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString75 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString76 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString77 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString78 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString79 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString80 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString81 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString82 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString83 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    /**
     * Like every String field here, this one is final, so after initialisation the reference can
     * never point to a different String.
     */
    public static final String encodedString84 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString85 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString86 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString87 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString88 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString89 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString90 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString91 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString92 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString93 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString94 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString95 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString96 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString97 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString98 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString99 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString100 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString101 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString102 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString103 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString104 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString105 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString106 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString107 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString108 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString109 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString110 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString111 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString112 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString113 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString114 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString115 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString116 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    public static final String encodedString117 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString118 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString119 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString120 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString121 = StringDecoder.decodeLead((byte) 0x90,
        new byte[]{},
        new byte[]{});
    public static final String encodedString122 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});
    public static final String encodedString123 = StringDecoder.decodeTail(new byte[]{},
        new byte[]{},
        (byte) 0x90);
    /**
     * This is the last decoder call in textual order, so the two array fields below are set only
     * after every String field has been assigned.
     */
    public static final String encodedString124 = StringDecoder.decodeMid(new byte[]{},
        (byte) 0x90,
        new byte[]{});

    /**
     * Public, static and not final, so any class can put a different array here; code that kept
     * the old reference goes on using the old array. With a length of zero, any index throws
     * ArrayIndexOutOfBoundsException and a for-each loop runs zero times.
     */
    public static String[] emptyStringArrayA = {};
    /**
     * This is a different array object from emptyStringArrayA, so comparing the two with == gives
     * false even though both are empty, and reassigning one leaves the other unchanged.
     */
    public static String[] emptyStringArrayB = {};
}
