/*
 * Exposes fixed int identifiers to the rest of the program as public static fields, sorted by kind
 * into static nested holder classes, plus one holder of small index values and int arrays. Nothing
 * is computed, and there are no methods besides private constructors. Every field is set in its
 * own declaration from written-out numbers, so data flows only outward as callers read fields. The
 * JVM initializes each holder separately on the first read of one of its fields, so no call order
 * is needed. The fields are not final, so an assignment anywhere changes what every later reader
 * sees.
 */
package app.res;

/**
 * Final, with a private constructor, so it acts only as a namespace for its nested holders. Member
 * types shadow java.lang types inside this body. Here an unqualified String or Integer means the
 * nested holder of that name, so code in ResourceIds that needs the language types must write
 * java.lang.String or java.lang.Integer. A file elsewhere that imports app.res.ResourceIds.* on
 * demand and then uses the bare name String gets an ambiguity compile error, because two on-demand
 * imports then supply that name.
 */
public final class ResourceIds {

  /**
   * No other constructor is declared, so this private one stops the compiler from adding a public
   * default constructor. No instance can be created outside ResourceIds, and an instance would
   * carry no state, since every member is a static nested class.
   */
  private ResourceIds() {
  }

  /**
   * Holds six values: 2131427328, 2131427329, 2131427372, 2131427393, 2131427446 and 2131427570.
   * They are not consecutive, so a caller cannot step from one to the next by adding a fixed
   * offset. Each one must be read from its own field.
   */
  public static final class Animator {

    /**
     * A res_ field's name repeats its value, so res_2131427329 reads as 2131427329. The field is
     * static but not final, so it is not a constant variable. Javac emits a runtime field read
     * instead of folding the number into callers, and the field cannot serve as a switch case
     * label or an annotation element value.
     */
    public static int res_2131427329 = 2131427329;

    public static int res_2131427570 = 2131427570;

    /**
     * Lowest Animator value. It is declared after a field holding 2131427570, which shows that
     * declaration order inside a holder is not numeric order. Finding a value means scanning the
     * whole holder, not bisecting it.
     */
    public static int res_2131427328 = 2131427328;

    public static int res_2131427446 = 2131427446;

    public static int res_2131427372 = 2131427372;

    public static int res_2131427393 = 2131427393;

    /**
     * The private constructor blocks instantiation from other top-level classes. Java still grants
     * the enclosing class access to private members of its nested classes, so only code inside
     * ResourceIds could call it, and none of that code does.
     */
    private Animator() {
    }
  }

  /**
   * Holds seven values that, unlike Animator's, form an unbroken run from 2131492864 to
   * 2131492870. They are declared out of order: the field for 2131492864 comes third.
   */
  public static final class Animation {

    /**
     * Reading any Animation field triggers initialization of Animation alone, which assigns all
     * seven fields in textual order before the read returns. This happens only because the fields
     * are not final: a read of a true constant would not initialize the class.
     */
    public static int res_2131492865 = 2131492865;

    public static int res_2131492869 = 2131492869;

    public static int res_2131492864 = 2131492864;

    public static int res_2131492868 = 2131492868;

    public static int res_2131492866 = 2131492866;

    public static int res_2131492867 = 2131492867;

    /**
     * Highest Animation value. With 2131492864 as the lowest, 2131492870 - 2131492864 + 1 = 7
     * equals the field count, which confirms the run has no gaps.
     */
    public static int res_2131492870 = 2131492870;

    private Animation() {
    }
  }

  /**
   * Fifty values in three runs. The first is 2131558400 through 2131558427, which is 28 values.
   * The second is 2131558443, 2131558444 and 2131558446, with no field for 2131558445, which is 3
   * values. The third is 2131558625 through 2131558648 minus 2131558640 to 2131558644, which is 19
   * values. Summing gives 28 + 3 + 19 = 50.
   */
  public static final class Array {

    /**
     * Part of the third run, which starts at 2131558625. Fields from all three runs are
     * interleaved in declaration order, so a field's position says nothing about its run.
     */
    public static int res_2131558630 = 2131558630;

    public static int res_2131558416 = 2131558416;

    public static int res_2131558411 = 2131558411;

    public static int res_2131558647 = 2131558647;

    public static int res_2131558410 = 2131558410;

    public static int res_2131558401 = 2131558401;

    public static int res_2131558639 = 2131558639;

    public static int res_2131558427 = 2131558427;

    public static int res_2131558425 = 2131558425;

    public static int res_2131558627 = 2131558627;

    public static int res_2131558405 = 2131558405;

    public static int res_2131558414 = 2131558414;

    public static int res_2131558419 = 2131558419;

    public static int res_2131558631 = 2131558631;

    public static int res_2131558418 = 2131558418;

    public static int res_2131558420 = 2131558420;

    public static int res_2131558409 = 2131558409;

    public static int res_2131558408 = 2131558408;

    public static int res_2131558645 = 2131558645;

    public static int res_2131558415 = 2131558415;

    public static int res_2131558629 = 2131558629;

    public static int res_2131558426 = 2131558426;

    public static int res_2131558632 = 2131558632;

    public static int res_2131558407 = 2131558407;

    /**
     * A middle-run value. 2131558443 and 2131558444 both have fields but 2131558445 does not, so
     * stepping through Array values one at a time meets a missing number right after this one.
     */
    public static int res_2131558444 = 2131558444;

    public static int res_2131558421 = 2131558421;

    public static int res_2131558424 = 2131558424;

    public static int res_2131558636 = 2131558636;

    /**
     * Lowest Array value, 2131558400, the start of the first run. 2131558427 closes that run, and
     * the next value with a field is 2131558443.
     */
    public static int res_2131558400 = 2131558400;

    public static int res_2131558413 = 2131558413;

    public static int res_2131558626 = 2131558626;

    public static int res_2131558443 = 2131558443;

    public static int res_2131558646 = 2131558646;

    public static int res_2131558634 = 2131558634;

    public static int res_2131558404 = 2131558404;

    public static int res_2131558638 = 2131558638;

    public static int res_2131558402 = 2131558402;

    public static int res_2131558625 = 2131558625;

    public static int res_2131558403 = 2131558403;

    public static int res_2131558628 = 2131558628;

    public static int res_2131558635 = 2131558635;

    public static int res_2131558412 = 2131558412;

    public static int res_2131558637 = 2131558637;

    public static int res_2131558446 = 2131558446;

    public static int res_2131558633 = 2131558633;

    public static int res_2131558422 = 2131558422;

    public static int res_2131558417 = 2131558417;

    public static int res_2131558423 = 2131558423;

    public static int res_2131558406 = 2131558406;

    /**
     * Highest Array value, 2131558648. It ends the third run, whose missing stretch is the five
     * numbers 2131558640 through 2131558644.
     */
    public static int res_2131558648 = 2131558648;

    private Array() {
    }
  }

  /**
   * Thirty-two values, all between 2130771968 and 2130772006. That span covers 39 numbers, so
   * seven lack a field: 2130771980, 2130771981, and 2130771995 through 2130771999. The rest form
   * three runs of 12, 13 and 7 values, and 12 + 13 + 7 = 32.
   */
  public static final class Attr {

    public static int res_2130771986 = 2130771986;

    public static int res_2130771979 = 2130771979;

    public static int res_2130771978 = 2130771978;

    public static int res_2130771969 = 2130771969;

    public static int res_2130772002 = 2130772002;

    public static int res_2130772000 = 2130772000;

    public static int res_2130771973 = 2130771973;

    public static int res_2130771984 = 2130771984;

    public static int res_2130771989 = 2130771989;

    public static int res_2130771988 = 2130771988;

    public static int res_2130771990 = 2130771990;

    public static int res_2130771977 = 2130771977;

    public static int res_2130771976 = 2130771976;

    public static int res_2130771985 = 2130771985;

    public static int res_2130772001 = 2130772001;

    public static int res_2130771975 = 2130771975;

    public static int res_2130772004 = 2130772004;

    public static int res_2130771991 = 2130771991;

    public static int res_2130771994 = 2130771994;

    /**
     * Lowest Attr value, 2130771968. Its run climbs without gaps to 2130771979, after which
     * 2130771980 and 2130771981 are skipped.
     */
    public static int res_2130771968 = 2130771968;

    public static int res_2130771983 = 2130771983;

    public static int res_2130772003 = 2130772003;

    public static int res_2130771972 = 2130771972;

    public static int res_2130771970 = 2130771970;

    /**
     * Highest Attr value. It closes the last run, 2130772000 through 2130772006, which follows the
     * skipped 2130771995 to 2130771999.
     */
    public static int res_2130772006 = 2130772006;

    public static int res_2130771971 = 2130771971;

    public static int res_2130771982 = 2130771982;

    public static int res_2130772005 = 2130772005;

    public static int res_2130771992 = 2130771992;

    public static int res_2130771987 = 2130771987;

    public static int res_2130771993 = 2130771993;

    public static int res_2130771974 = 2130771974;

    private Attr() {
    }
  }

  /**
   * Holds 184 values, each declared int despite the holder's name, so callers receive a number and
   * never a truth value. The values lie in two clusters. The lower one runs from 2131820550 to
   * 2131820677, the upper one from 2131821542 to 2131821688, and no field falls between them.
   */
  public static final class Bool {

    /**
     * An upper-cluster value. Fields of the two clusters are interleaved throughout the holder, so
     * a value's cluster can only be told from the number itself.
     */
    public static int res_2131821647 = 2131821647;

    public static int res_2131821628 = 2131821628;

    public static int res_2131821671 = 2131821671;

    public static int res_2131821683 = 2131821683;

    public static int res_2131821626 = 2131821626;

    public static int res_2131821576 = 2131821576;

    public static int res_2131821607 = 2131821607;

    public static int res_2131821679 = 2131821679;

    /**
     * First lower-cluster field in declaration order. 2131820667 is near the top of the lower
     * cluster, which ends at 2131820677.
     */
    public static int res_2131820667 = 2131820667;

    public static int res_2131821604 = 2131821604;

    public static int res_2131821676 = 2131821676;

    public static int res_2131821611 = 2131821611;

    public static int res_2131820566 = 2131820566;

    public static int res_2131821669 = 2131821669;

    public static int res_2131821640 = 2131821640;

    public static int res_2131820561 = 2131820561;

    public static int res_2131821544 = 2131821544;

    public static int res_2131821594 = 2131821594;

    public static int res_2131821563 = 2131821563;

    public static int res_2131820560 = 2131820560;

    public static int res_2131821682 = 2131821682;

    public static int res_2131821583 = 2131821583;

    public static int res_2131820551 = 2131820551;

    public static int res_2131821609 = 2131821609;

    public static int res_2131821574 = 2131821574;

    public static int res_2131820676 = 2131820676;

    public static int res_2131821578 = 2131821578;

    public static int res_2131821570 = 2131821570;

    public static int res_2131821637 = 2131821637;

    /**
     * Highest Bool value, 2131821688, the top of the upper cluster.
     */
    public static int res_2131821688 = 2131821688;

    public static int res_2131821596 = 2131821596;

    public static int res_2131820635 = 2131820635;

    public static int res_2131821579 = 2131821579;

    public static int res_2131821643 = 2131821643;

    public static int res_2131820575 = 2131820575;

    public static int res_2131821588 = 2131821588;

    public static int res_2131820664 = 2131820664;

    public static int res_2131821602 = 2131821602;

    public static int res_2131820555 = 2131820555;

    public static int res_2131821581 = 2131821581;

    public static int res_2131820564 = 2131820564;

    public static int res_2131821633 = 2131821633;

    public static int res_2131820569 = 2131820569;

    public static int res_2131820668 = 2131820668;

    public static int res_2131821608 = 2131821608;

    public static int res_2131821645 = 2131821645;

    public static int res_2131820568 = 2131820568;

    public static int res_2131820570 = 2131820570;

    public static int res_2131821598 = 2131821598;

    public static int res_2131820559 = 2131820559;

    public static int res_2131821675 = 2131821675;

    public static int res_2131820558 = 2131820558;

    public static int res_2131821568 = 2131821568;

    public static int res_2131821558 = 2131821558;

    public static int res_2131820677 = 2131820677;

    public static int res_2131821554 = 2131821554;

    public static int res_2131821584 = 2131821584;

    public static int res_2131821569 = 2131821569;

    public static int res_2131821634 = 2131821634;

    public static int res_2131821573 = 2131821573;

    public static int res_2131821651 = 2131821651;

    public static int res_2131820565 = 2131820565;

    public static int res_2131821572 = 2131821572;

    public static int res_2131821616 = 2131821616;

    public static int res_2131821629 = 2131821629;

    public static int res_2131821552 = 2131821552;

    public static int res_2131821650 = 2131821650;

    public static int res_2131821605 = 2131821605;

    public static int res_2131821678 = 2131821678;

    public static int res_2131821641 = 2131821641;

    public static int res_2131821585 = 2131821585;

    public static int res_2131821680 = 2131821680;

    public static int res_2131820666 = 2131820666;

    public static int res_2131820576 = 2131820576;

    public static int res_2131820669 = 2131820669;

    public static int res_2131821664 = 2131821664;

    public static int res_2131821670 = 2131821670;

    public static int res_2131820557 = 2131820557;

    public static int res_2131821587 = 2131821587;

    public static int res_2131821621 = 2131821621;

    public static int res_2131821667 = 2131821667;

    public static int res_2131821553 = 2131821553;

    public static int res_2131821639 = 2131821639;

    public static int res_2131820660 = 2131820660;

    public static int res_2131821571 = 2131821571;

    public static int res_2131821658 = 2131821658;

    public static int res_2131821562 = 2131821562;

    public static int res_2131821653 = 2131821653;

    public static int res_2131820571 = 2131820571;

    public static int res_2131821557 = 2131821557;

    public static int res_2131821619 = 2131821619;

    public static int res_2131820574 = 2131820574;

    public static int res_2131821593 = 2131821593;

    public static int res_2131821624 = 2131821624;

    public static int res_2131821580 = 2131821580;

    public static int res_2131821582 = 2131821582;

    public static int res_2131821599 = 2131821599;

    public static int res_2131821627 = 2131821627;

    public static int res_2131820673 = 2131820673;

    public static int res_2131821673 = 2131821673;

    public static int res_2131821654 = 2131821654;

    /**
     * Lowest Bool value, 2131820550, the bottom of the lower cluster.
     */
    public static int res_2131820550 = 2131820550;

    public static int res_2131821610 = 2131821610;

    public static int res_2131821681 = 2131821681;

    public static int res_2131820563 = 2131820563;

    public static int res_2131821600 = 2131821600;

    public static int res_2131821555 = 2131821555;

    public static int res_2131821606 = 2131821606;

    public static int res_2131821652 = 2131821652;

    public static int res_2131820663 = 2131820663;

    public static int res_2131821623 = 2131821623;

    public static int res_2131821636 = 2131821636;

    public static int res_2131821665 = 2131821665;

    public static int res_2131821684 = 2131821684;

    public static int res_2131821615 = 2131821615;

    public static int res_2131820637 = 2131820637;

    public static int res_2131821614 = 2131821614;

    /**
     * Smallest upper-cluster value. It is 2131821542 - 2131820677 = 865 above the top of the lower
     * cluster, and none of the numbers in between has a field.
     */
    public static int res_2131821542 = 2131821542;

    public static int res_2131821656 = 2131821656;

    public static int res_2131821646 = 2131821646;

    public static int res_2131820671 = 2131820671;

    public static int res_2131821685 = 2131821685;

    public static int res_2131821662 = 2131821662;

    public static int res_2131820554 = 2131820554;

    public static int res_2131821575 = 2131821575;

    public static int res_2131821566 = 2131821566;

    public static int res_2131821603 = 2131821603;

    public static int res_2131821546 = 2131821546;

    public static int res_2131820675 = 2131820675;

    public static int res_2131821620 = 2131821620;

    public static int res_2131821631 = 2131821631;

    public static int res_2131821612 = 2131821612;

    public static int res_2131821618 = 2131821618;

    public static int res_2131821677 = 2131821677;

    public static int res_2131821655 = 2131821655;

    public static int res_2131820552 = 2131820552;

    public static int res_2131821601 = 2131821601;

    public static int res_2131821674 = 2131821674;

    public static int res_2131820662 = 2131820662;

    public static int res_2131821666 = 2131821666;

    public static int res_2131820553 = 2131820553;

    public static int res_2131820665 = 2131820665;

    public static int res_2131821648 = 2131821648;

    public static int res_2131821659 = 2131821659;

    public static int res_2131821597 = 2131821597;

    public static int res_2131821638 = 2131821638;

    public static int res_2131820672 = 2131820672;

    public static int res_2131820562 = 2131820562;

    public static int res_2131820674 = 2131820674;

    public static int res_2131821663 = 2131821663;

    public static int res_2131821589 = 2131821589;

    public static int res_2131821625 = 2131821625;

    public static int res_2131821642 = 2131821642;

    public static int res_2131821644 = 2131821644;

    public static int res_2131821668 = 2131821668;

    public static int res_2131821661 = 2131821661;

    public static int res_2131821672 = 2131821672;

    public static int res_2131821556 = 2131821556;

    public static int res_2131821630 = 2131821630;

    public static int res_2131821613 = 2131821613;

    public static int res_2131821577 = 2131821577;

    public static int res_2131821635 = 2131821635;

    public static int res_2131820661 = 2131820661;

    public static int res_2131820670 = 2131820670;

    public static int res_2131821632 = 2131821632;

    public static int res_2131820572 = 2131820572;

    public static int res_2131821567 = 2131821567;

    public static int res_2131821547 = 2131821547;

    public static int res_2131821586 = 2131821586;

    public static int res_2131820567 = 2131820567;

    public static int res_2131821686 = 2131821686;

    public static int res_2131821592 = 2131821592;

    public static int res_2131820573 = 2131820573;

    public static int res_2131821657 = 2131821657;

    public static int res_2131821687 = 2131821687;

    public static int res_2131821617 = 2131821617;

    public static int res_2131821590 = 2131821590;

    public static int res_2131821595 = 2131821595;

    public static int res_2131821660 = 2131821660;

    public static int res_2131821591 = 2131821591;

    public static int res_2131820556 = 2131820556;

    public static int res_2131821622 = 2131821622;

    public static int res_2131821545 = 2131821545;

    /**
     * Last field in Bool's declaration order. It lies inside the upper cluster and, like every
     * value here, is an ordinary int read at runtime.
     */
    public static int res_2131821649 = 2131821649;

    private Bool() {
    }
  }

  /**
   * Holds 369 values between 2131886080 and 2131886644. That span covers 644 - 80 + 1 = 565
   * numbers, so 565 - 369 = 196 numbers in it have no field. One example gap is 2131886276 through
   * 2131886341, between the fields holding 2131886275 and 2131886342.
   */
  public static final class Color {

    /**
     * Every Color value is positive and below Integer.MAX_VALUE (2147483647). Even the largest,
     * 2131886644, leaves 2147483647 - 2131886644 = 15597003 of headroom, so the values never wrap
     * to negative.
     */
    public static int res_2131886536 = 2131886536;

    public static int res_2131886542 = 2131886542;

    public static int res_2131886438 = 2131886438;

    public static int res_2131886376 = 2131886376;

    public static int res_2131886257 = 2131886257;

    public static int res_2131886238 = 2131886238;

    public static int res_2131886347 = 2131886347;

    public static int res_2131886436 = 2131886436;

    public static int res_2131886374 = 2131886374;

    public static int res_2131886515 = 2131886515;

    public static int res_2131886359 = 2131886359;

    public static int res_2131886430 = 2131886430;

    public static int res_2131886234 = 2131886234;

    public static int res_2131886490 = 2131886490;

    public static int res_2131886508 = 2131886508;

    public static int res_2131886177 = 2131886177;

    public static int res_2131886217 = 2131886217;

    public static int res_2131886530 = 2131886530;

    public static int res_2131886355 = 2131886355;

    public static int res_2131886150 = 2131886150;

    public static int res_2131886407 = 2131886407;

    public static int res_2131886377 = 2131886377;

    public static int res_2131886459 = 2131886459;

    public static int res_2131886506 = 2131886506;

    public static int res_2131886450 = 2131886450;

    public static int res_2131886213 = 2131886213;

    public static int res_2131886352 = 2131886352;

    public static int res_2131886538 = 2131886538;

    public static int res_2131886221 = 2131886221;

    public static int res_2131886386 = 2131886386;

    public static int res_2131886130 = 2131886130;

    public static int res_2131886495 = 2131886495;

    public static int res_2131886437 = 2131886437;

    public static int res_2131886484 = 2131886484;

    public static int res_2131886345 = 2131886345;

    public static int res_2131886250 = 2131886250;

    public static int res_2131886370 = 2131886370;

    public static int res_2131886523 = 2131886523;

    public static int res_2131886124 = 2131886124;

    public static int res_2131886503 = 2131886503;

    public static int res_2131886162 = 2131886162;

    public static int res_2131886204 = 2131886204;

    public static int res_2131886189 = 2131886189;

    public static int res_2131886125 = 2131886125;

    public static int res_2131886358 = 2131886358;

    public static int res_2131886184 = 2131886184;

    public static int res_2131886389 = 2131886389;

    public static int res_2131886492 = 2131886492;

    public static int res_2131886638 = 2131886638;

    public static int res_2131886381 = 2131886381;

    public static int res_2131886540 = 2131886540;

    /**
     * Part of the lowest Color run, 2131886080 through 2131886084, all five of which have fields.
     * The next value up is 2131886119.
     */
    public static int res_2131886081 = 2131886081;

    public static int res_2131886219 = 2131886219;

    public static int res_2131886176 = 2131886176;

    public static int res_2131886159 = 2131886159;

    public static int res_2131886513 = 2131886513;

    public static int res_2131886400 = 2131886400;

    public static int res_2131886179 = 2131886179;

    public static int res_2131886474 = 2131886474;

    public static int res_2131886521 = 2131886521;

    public static int res_2131886194 = 2131886194;

    public static int res_2131886247 = 2131886247;

    public static int res_2131886520 = 2131886520;

    public static int res_2131886420 = 2131886420;

    public static int res_2131886394 = 2131886394;

    public static int res_2131886368 = 2131886368;

    public static int res_2131886454 = 2131886454;

    public static int res_2131886363 = 2131886363;

    public static int res_2131886206 = 2131886206;

    public static int res_2131886471 = 2131886471;

    public static int res_2131886141 = 2131886141;

    public static int res_2131886181 = 2131886181;

    public static int res_2131886485 = 2131886485;

    public static int res_2131886511 = 2131886511;

    public static int res_2131886425 = 2131886425;

    public static int res_2131886518 = 2131886518;

    public static int res_2131886408 = 2131886408;

    public static int res_2131886501 = 2131886501;

    public static int res_2131886472 = 2131886472;

    public static int res_2131886253 = 2131886253;

    public static int res_2131886139 = 2131886139;

    public static int res_2131886197 = 2131886197;

    public static int res_2131886147 = 2131886147;

    public static int res_2131886525 = 2131886525;

    public static int res_2131886211 = 2131886211;

    public static int res_2131886119 = 2131886119;

    public static int res_2131886183 = 2131886183;

    public static int res_2131886128 = 2131886128;

    public static int res_2131886387 = 2131886387;

    public static int res_2131886243 = 2131886243;

    public static int res_2131886133 = 2131886133;

    public static int res_2131886151 = 2131886151;

    public static int res_2131886218 = 2131886218;

    public static int res_2131886431 = 2131886431;

    public static int res_2131886451 = 2131886451;

    public static int res_2131886255 = 2131886255;

    public static int res_2131886132 = 2131886132;

    public static int res_2131886134 = 2131886134;

    public static int res_2131886208 = 2131886208;

    public static int res_2131886123 = 2131886123;

    public static int res_2131886498 = 2131886498;

    public static int res_2131886351 = 2131886351;

    public static int res_2131886532 = 2131886532;

    public static int res_2131886122 = 2131886122;

    public static int res_2131886192 = 2131886192;

    public static int res_2131886172 = 2131886172;

    public static int res_2131886160 = 2131886160;

    public static int res_2131886427 = 2131886427;

    public static int res_2131886421 = 2131886421;

    public static int res_2131886383 = 2131886383;

    public static int res_2131886510 = 2131886510;

    public static int res_2131886460 = 2131886460;

    public static int res_2131886516 = 2131886516;

    public static int res_2131886168 = 2131886168;

    public static int res_2131886487 = 2131886487;

    public static int res_2131886185 = 2131886185;

    public static int res_2131886502 = 2131886502;

    public static int res_2131886509 = 2131886509;

    public static int res_2131886193 = 2131886193;

    public static int res_2131886244 = 2131886244;

    public static int res_2131886539 = 2131886539;

    public static int res_2131886409 = 2131886409;

    public static int res_2131886446 = 2131886446;

    public static int res_2131886480 = 2131886480;

    public static int res_2131886175 = 2131886175;

    public static int res_2131886413 = 2131886413;

    public static int res_2131886261 = 2131886261;

    public static int res_2131886499 = 2131886499;

    public static int res_2131886496 = 2131886496;

    public static int res_2131886634 = 2131886634;

    public static int res_2131886406 = 2131886406;

    public static int res_2131886479 = 2131886479;

    public static int res_2131886129 = 2131886129;

    public static int res_2131886174 = 2131886174;

    public static int res_2131886426 = 2131886426;

    public static int res_2131886445 = 2131886445;

    public static int res_2131886411 = 2131886411;

    public static int res_2131886226 = 2131886226;

    public static int res_2131886533 = 2131886533;

    public static int res_2131886373 = 2131886373;

    public static int res_2131886239 = 2131886239;

    public static int res_2131886544 = 2131886544;

    public static int res_2131886398 = 2131886398;

    public static int res_2131886455 = 2131886455;

    public static int res_2131886166 = 2131886166;

    public static int res_2131886260 = 2131886260;

    public static int res_2131886379 = 2131886379;

    public static int res_2131886215 = 2131886215;

    public static int res_2131886481 = 2131886481;

    public static int res_2131886354 = 2131886354;

    public static int res_2131886251 = 2131886251;

    public static int res_2131886433 = 2131886433;

    public static int res_2131886186 = 2131886186;

    public static int res_2131886643 = 2131886643;

    public static int res_2131886356 = 2131886356;

    public static int res_2131886149 = 2131886149;

    public static int res_2131886140 = 2131886140;

    public static int res_2131886152 = 2131886152;

    public static int res_2131886442 = 2131886442;

    public static int res_2131886274 = 2131886274;

    public static int res_2131886346 = 2131886346;

    public static int res_2131886121 = 2131886121;

    public static int res_2131886365 = 2131886365;

    public static int res_2131886418 = 2131886418;

    public static int res_2131886196 = 2131886196;

    public static int res_2131886404 = 2131886404;

    public static int res_2131886494 = 2131886494;

    public static int res_2131886236 = 2131886236;

    public static int res_2131886375 = 2131886375;

    public static int res_2131886343 = 2131886343;

    public static int res_2131886167 = 2131886167;

    public static int res_2131886497 = 2131886497;

    public static int res_2131886249 = 2131886249;

    public static int res_2131886143 = 2131886143;

    public static int res_2131886195 = 2131886195;

    public static int res_2131886268 = 2131886268;

    public static int res_2131886401 = 2131886401;

    public static int res_2131886640 = 2131886640;

    public static int res_2131886173 = 2131886173;

    public static int res_2131886493 = 2131886493;

    public static int res_2131886489 = 2131886489;

    public static int res_2131886475 = 2131886475;

    public static int res_2131886378 = 2131886378;

    public static int res_2131886263 = 2131886263;

    public static int res_2131886519 = 2131886519;

    public static int res_2131886417 = 2131886417;

    public static int res_2131886507 = 2131886507;

    public static int res_2131886380 = 2131886380;

    public static int res_2131886135 = 2131886135;

    public static int res_2131886371 = 2131886371;

    public static int res_2131886529 = 2131886529;

    public static int res_2131886171 = 2131886171;

    public static int res_2131886541 = 2131886541;

    public static int res_2131886410 = 2131886410;

    public static int res_2131886456 = 2131886456;

    public static int res_2131886229 = 2131886229;

    public static int res_2131886138 = 2131886138;

    public static int res_2131886637 = 2131886637;

    public static int res_2131886203 = 2131886203;

    public static int res_2131886232 = 2131886232;

    public static int res_2131886419 = 2131886419;

    public static int res_2131886182 = 2131886182;

    public static int res_2131886187 = 2131886187;

    public static int res_2131886209 = 2131886209;

    public static int res_2131886237 = 2131886237;

    public static int res_2131886384 = 2131886384;

    public static int res_2131886440 = 2131886440;

    public static int res_2131886639 = 2131886639;

    public static int res_2131886392 = 2131886392;

    public static int res_2131886156 = 2131886156;

    public static int res_2131886349 = 2131886349;

    public static int res_2131886264 = 2131886264;

    public static int res_2131886372 = 2131886372;

    public static int res_2131886512 = 2131886512;

    public static int res_2131886395 = 2131886395;

    public static int res_2131886432 = 2131886432;

    /**
     * Lowest Color value, 2131886080, the start of the five-value bottom run.
     */
    public static int res_2131886080 = 2131886080;

    public static int res_2131886478 = 2131886478;

    public static int res_2131886220 = 2131886220;

    public static int res_2131886642 = 2131886642;

    public static int res_2131886357 = 2131886357;

    public static int res_2131886127 = 2131886127;

    public static int res_2131886214 = 2131886214;

    public static int res_2131886504 = 2131886504;

    public static int res_2131886391 = 2131886391;

    public static int res_2131886524 = 2131886524;

    public static int res_2131886522 = 2131886522;

    public static int res_2131886169 = 2131886169;

    public static int res_2131886216 = 2131886216;

    public static int res_2131886397 = 2131886397;

    public static int res_2131886491 = 2131886491;

    public static int res_2131886262 = 2131886262;

    public static int res_2131886535 = 2131886535;

    public static int res_2131886146 = 2131886146;

    public static int res_2131886231 = 2131886231;

    public static int res_2131886486 = 2131886486;

    public static int res_2131886403 = 2131886403;

    /**
     * Bottom of the top Color run, 2131886633 through 2131886644. All twelve numbers have fields,
     * and the next value below is 2131886545.
     */
    public static int res_2131886633 = 2131886633;

    public static int res_2131886390 = 2131886390;

    public static int res_2131886246 = 2131886246;

    public static int res_2131886453 = 2131886453;

    /**
     * Value just below the gap 2131886276 to 2131886341. The next Color value above this one is
     * 2131886342.
     */
    public static int res_2131886275 = 2131886275;

    public static int res_2131886360 = 2131886360;

    public static int res_2131886482 = 2131886482;

    public static int res_2131886449 = 2131886449;

    public static int res_2131886225 = 2131886225;

    public static int res_2131886443 = 2131886443;

    public static int res_2131886641 = 2131886641;

    public static int res_2131886385 = 2131886385;

    public static int res_2131886142 = 2131886142;

    public static int res_2131886470 = 2131886470;

    public static int res_2131886635 = 2131886635;

    public static int res_2131886483 = 2131886483;

    public static int res_2131886457 = 2131886457;

    public static int res_2131886224 = 2131886224;

    public static int res_2131886161 = 2131886161;

    public static int res_2131886266 = 2131886266;

    public static int res_2131886256 = 2131886256;

    public static int res_2131886154 = 2131886154;

    public static int res_2131886366 = 2131886366;

    public static int res_2131886272 = 2131886272;

    public static int res_2131886462 = 2131886462;

    /**
     * Highest value before the top run. No field holds anything from 2131886546 to 2131886632.
     */
    public static int res_2131886545 = 2131886545;

    public static int res_2131886084 = 2131886084;

    public static int res_2131886393 = 2131886393;

    public static int res_2131886180 = 2131886180;

    public static int res_2131886190 = 2131886190;

    public static int res_2131886212 = 2131886212;

    public static int res_2131886531 = 2131886531;

    public static int res_2131886164 = 2131886164;

    public static int res_2131886158 = 2131886158;

    public static int res_2131886235 = 2131886235;

    public static int res_2131886405 = 2131886405;

    public static int res_2131886452 = 2131886452;

    public static int res_2131886241 = 2131886241;

    public static int res_2131886461 = 2131886461;

    public static int res_2131886222 = 2131886222;

    public static int res_2131886396 = 2131886396;

    public static int res_2131886416 = 2131886416;

    public static int res_2131886228 = 2131886228;

    public static int res_2131886534 = 2131886534;

    public static int res_2131886353 = 2131886353;

    public static int res_2131886265 = 2131886265;

    public static int res_2131886636 = 2131886636;

    public static int res_2131886082 = 2131886082;

    public static int res_2131886210 = 2131886210;

    public static int res_2131886350 = 2131886350;

    public static int res_2131886145 = 2131886145;

    public static int res_2131886543 = 2131886543;

    /**
     * Value just above the gap 2131886276 to 2131886341. The next Color value below this one is
     * 2131886275.
     */
    public static int res_2131886342 = 2131886342;

    public static int res_2131886083 = 2131886083;

    public static int res_2131886148 = 2131886148;

    public static int res_2131886448 = 2131886448;

    public static int res_2131886428 = 2131886428;

    public static int res_2131886258 = 2131886258;

    public static int res_2131886527 = 2131886527;

    public static int res_2131886434 = 2131886434;

    public static int res_2131886269 = 2131886269;

    public static int res_2131886415 = 2131886415;

    public static int res_2131886207 = 2131886207;

    public static int res_2131886248 = 2131886248;

    public static int res_2131886473 = 2131886473;

    public static int res_2131886382 = 2131886382;

    public static int res_2131886155 = 2131886155;

    public static int res_2131886439 = 2131886439;

    public static int res_2131886126 = 2131886126;

    public static int res_2131886157 = 2131886157;

    public static int res_2131886367 = 2131886367;

    public static int res_2131886273 = 2131886273;

    public static int res_2131886198 = 2131886198;

    public static int res_2131886441 = 2131886441;

    public static int res_2131886447 = 2131886447;

    public static int res_2131886399 = 2131886399;

    public static int res_2131886412 = 2131886412;

    public static int res_2131886233 = 2131886233;

    public static int res_2131886252 = 2131886252;

    public static int res_2131886254 = 2131886254;

    public static int res_2131886344 = 2131886344;

    public static int res_2131886528 = 2131886528;

    public static int res_2131886271 = 2131886271;

    public static int res_2131886348 = 2131886348;

    public static int res_2131886170 = 2131886170;

    public static int res_2131886517 = 2131886517;

    public static int res_2131886500 = 2131886500;

    public static int res_2131886240 = 2131886240;

    public static int res_2131886223 = 2131886223;

    public static int res_2131886388 = 2131886388;

    public static int res_2131886178 = 2131886178;

    public static int res_2131886245 = 2131886245;

    public static int res_2131886144 = 2131886144;

    public static int res_2131886153 = 2131886153;

    /**
     * Highest Color value, 2131886644, the end of the top run.
     */
    public static int res_2131886644 = 2131886644;

    public static int res_2131886242 = 2131886242;

    public static int res_2131886136 = 2131886136;

    public static int res_2131886537 = 2131886537;

    public static int res_2131886191 = 2131886191;

    public static int res_2131886514 = 2131886514;

    public static int res_2131886165 = 2131886165;

    public static int res_2131886200 = 2131886200;

    public static int res_2131886131 = 2131886131;

    public static int res_2131886364 = 2131886364;

    public static int res_2131886361 = 2131886361;

    public static int res_2131886477 = 2131886477;

    public static int res_2131886476 = 2131886476;

    public static int res_2131886202 = 2131886202;

    public static int res_2131886435 = 2131886435;

    public static int res_2131886137 = 2131886137;

    public static int res_2131886424 = 2131886424;

    public static int res_2131886267 = 2131886267;

    public static int res_2131886362 = 2131886362;

    public static int res_2131886227 = 2131886227;

    public static int res_2131886488 = 2131886488;

    public static int res_2131886199 = 2131886199;

    public static int res_2131886422 = 2131886422;

    public static int res_2131886444 = 2131886444;

    public static int res_2131886402 = 2131886402;

    public static int res_2131886458 = 2131886458;

    public static int res_2131886205 = 2131886205;

    public static int res_2131886429 = 2131886429;

    public static int res_2131886270 = 2131886270;

    public static int res_2131886505 = 2131886505;

    public static int res_2131886414 = 2131886414;

    public static int res_2131886526 = 2131886526;

    public static int res_2131886423 = 2131886423;

    public static int res_2131886201 = 2131886201;

    public static int res_2131886120 = 2131886120;

    public static int res_2131886230 = 2131886230;

    public static int res_2131886163 = 2131886163;

    /**
     * Last field in Color's declaration order. Its value lies inside the middle range, which shows
     * again that order and magnitude are unrelated here.
     */
    public static int res_2131886259 = 2131886259;

    private Color() {
    }
  }

  /**
   * Holds 128 values in six gap-free runs: 2131165184–2131165264 (81), 2131165308–2131165316 (9),
   * 2131165336–2131165337 (2), 2131165438–2131165450 (13), 2131165588–2131165602 (15) and
   * 2131165622–2131165629 (8). Summing gives 81 + 9 + 2 + 13 + 15 + 8 = 128.
   */
  public static final class Dimen {

    /**
     * Part of the last run, 2131165622 through 2131165629. Fields from all six runs are mixed
     * together in declaration order.
     */
    public static int res_2131165625 = 2131165625;

    public static int res_2131165623 = 2131165623;

    public static int res_2131165255 = 2131165255;

    public static int res_2131165448 = 2131165448;

    public static int res_2131165220 = 2131165220;

    public static int res_2131165445 = 2131165445;

    public static int res_2131165589 = 2131165589;

    public static int res_2131165200 = 2131165200;

    public static int res_2131165195 = 2131165195;

    public static int res_2131165232 = 2131165232;

    public static int res_2131165316 = 2131165316;

    public static int res_2131165244 = 2131165244;

    public static int res_2131165194 = 2131165194;

    public static int res_2131165262 = 2131165262;

    public static int res_2131165185 = 2131165185;

    public static int res_2131165450 = 2131165450;

    public static int res_2131165253 = 2131165253;

    public static int res_2131165229 = 2131165229;

    public static int res_2131165257 = 2131165257;

    public static int res_2131165249 = 2131165249;

    public static int res_2131165337 = 2131165337;

    public static int res_2131165211 = 2131165211;

    public static int res_2131165258 = 2131165258;

    public static int res_2131165209 = 2131165209;

    public static int res_2131165310 = 2131165310;

    public static int res_2131165217 = 2131165217;

    public static int res_2131165443 = 2131165443;

    public static int res_2131165189 = 2131165189;

    public static int res_2131165260 = 2131165260;

    public static int res_2131165198 = 2131165198;

    public static int res_2131165203 = 2131165203;

    public static int res_2131165221 = 2131165221;

    public static int res_2131165449 = 2131165449;

    public static int res_2131165202 = 2131165202;

    public static int res_2131165204 = 2131165204;

    public static int res_2131165439 = 2131165439;

    public static int res_2131165193 = 2131165193;

    public static int res_2131165192 = 2131165192;

    public static int res_2131165247 = 2131165247;

    public static int res_2131165242 = 2131165242;

    public static int res_2131165230 = 2131165230;

    public static int res_2131165238 = 2131165238;

    public static int res_2131165263 = 2131165263;

    public static int res_2131165248 = 2131165248;

    public static int res_2131165252 = 2131165252;

    public static int res_2131165199 = 2131165199;

    public static int res_2131165251 = 2131165251;

    public static int res_2131165594 = 2131165594;

    public static int res_2131165626 = 2131165626;

    public static int res_2131165236 = 2131165236;

    public static int res_2131165446 = 2131165446;

    /**
     * End of the first and longest Dimen run. 2131165264 - 2131165184 + 1 = 81 values, all
     * present, and the next value up is 2131165308.
     */
    public static int res_2131165264 = 2131165264;

    public static int res_2131165219 = 2131165219;

    public static int res_2131165210 = 2131165210;

    public static int res_2131165222 = 2131165222;

    public static int res_2131165191 = 2131165191;

    public static int res_2131165309 = 2131165309;

    public static int res_2131165599 = 2131165599;

    public static int res_2131165237 = 2131165237;

    public static int res_2131165213 = 2131165213;

    public static int res_2131165250 = 2131165250;

    public static int res_2131165243 = 2131165243;

    public static int res_2131165205 = 2131165205;

    public static int res_2131165241 = 2131165241;

    public static int res_2131165597 = 2131165597;

    public static int res_2131165208 = 2131165208;

    public static int res_2131165315 = 2131165315;

    public static int res_2131165602 = 2131165602;

    public static int res_2131165259 = 2131165259;

    public static int res_2131165261 = 2131165261;

    public static int res_2131165440 = 2131165440;

    public static int res_2131165624 = 2131165624;

    public static int res_2131165226 = 2131165226;

    /**
     * Lowest Dimen value, 2131165184, the start of the 81-value first run.
     */
    public static int res_2131165184 = 2131165184;

    public static int res_2131165588 = 2131165588;

    public static int res_2131165197 = 2131165197;

    public static int res_2131165441 = 2131165441;

    public static int res_2131165239 = 2131165239;

    public static int res_2131165447 = 2131165447;

    public static int res_2131165216 = 2131165216;

    public static int res_2131165601 = 2131165601;

    public static int res_2131165593 = 2131165593;

    public static int res_2131165212 = 2131165212;

    public static int res_2131165592 = 2131165592;

    public static int res_2131165231 = 2131165231;

    public static int res_2131165224 = 2131165224;

    public static int res_2131165188 = 2131165188;

    public static int res_2131165254 = 2131165254;

    public static int res_2131165245 = 2131165245;

    public static int res_2131165444 = 2131165444;

    public static int res_2131165234 = 2131165234;

    public static int res_2131165228 = 2131165228;

    public static int res_2131165598 = 2131165598;

    public static int res_2131165628 = 2131165628;

    public static int res_2131165590 = 2131165590;

    public static int res_2131165596 = 2131165596;

    public static int res_2131165186 = 2131165186;

    public static int res_2131165442 = 2131165442;

    public static int res_2131165215 = 2131165215;

    public static int res_2131165187 = 2131165187;

    public static int res_2131165218 = 2131165218;

    /**
     * Start of the fourth run, 2131165438 through 2131165450. It follows the two-value run that
     * ends at 2131165337.
     */
    public static int res_2131165438 = 2131165438;

    public static int res_2131165225 = 2131165225;

    public static int res_2131165196 = 2131165196;

    public static int res_2131165227 = 2131165227;

    public static int res_2131165311 = 2131165311;

    public static int res_2131165622 = 2131165622;

    public static int res_2131165240 = 2131165240;

    public static int res_2131165627 = 2131165627;

    public static int res_2131165591 = 2131165591;

    public static int res_2131165256 = 2131165256;

    public static int res_2131165214 = 2131165214;

    public static int res_2131165223 = 2131165223;

    /**
     * Highest Dimen value, 2131165629, the end of the sixth run.
     */
    public static int res_2131165629 = 2131165629;

    public static int res_2131165206 = 2131165206;

    public static int res_2131165246 = 2131165246;

    public static int res_2131165235 = 2131165235;

    /**
     * Start of the second run, 2131165308 through 2131165316, nine values long.
     */
    public static int res_2131165308 = 2131165308;

    public static int res_2131165201 = 2131165201;

    public static int res_2131165314 = 2131165314;

    public static int res_2131165207 = 2131165207;

    public static int res_2131165595 = 2131165595;

    public static int res_2131165312 = 2131165312;

    /**
     * One of the two-value third run, with 2131165337. The run is isolated: 2131165317 through
     * 2131165335 and 2131165338 through 2131165437 have no field.
     */
    public static int res_2131165336 = 2131165336;

    public static int res_2131165313 = 2131165313;

    public static int res_2131165190 = 2131165190;

    public static int res_2131165600 = 2131165600;

    public static int res_2131165233 = 2131165233;

    private Dimen() {
    }
  }

  /**
   * Six values forming an unbroken run from 2130837504 to 2130837509, declared out of order.
   */
  public static final class Drawable {

    public static int res_2130837505 = 2130837505;

    public static int res_2130837509 = 2130837509;

    /**
     * Lowest Drawable value. 2130837509 - 2130837504 + 1 = 6 matches the field count, so the run
     * has no gaps.
     */
    public static int res_2130837504 = 2130837504;

    public static int res_2130837508 = 2130837508;

    public static int res_2130837506 = 2130837506;

    public static int res_2130837507 = 2130837507;

    private Drawable() {
    }
  }

  /**
   * Holds only two values, 2131034112 and 2131034113, next to each other. The much larger set sits
   * in Id2, and the two holders share no values.
   */
  public static final class Id {

    public static int res_2131034113 = 2131034113;

    /**
     * Lower of the two Id values. Code that needs both can rely on them differing by exactly one
     * only as long as neither field is reassigned.
     */
    public static int res_2131034112 = 2131034112;

    private Id() {
    }
  }

  /**
   * Holds 178 values between 2131361804 and 2131362816, declared in no numeric order. There is no
   * method to search them, so a caller wanting a particular number must name its field directly.
   */
  public static final class Id2 {

    public static int res_2131362706 = 2131362706;

    public static int res_2131362656 = 2131362656;

    public static int res_2131362757 = 2131362757;

    public static int res_2131362653 = 2131362653;

    public static int res_2131362038 = 2131362038;

    public static int res_2131362509 = 2131362509;

    public static int res_2131362798 = 2131362798;

    public static int res_2131361841 = 2131361841;

    public static int res_2131362302 = 2131362302;

    public static int res_2131362783 = 2131362783;

    public static int res_2131362550 = 2131362550;

    public static int res_2131361820 = 2131361820;

    public static int res_2131362755 = 2131362755;

    public static int res_2131362684 = 2131362684;

    public static int res_2131361815 = 2131361815;

    public static int res_2131361853 = 2131361853;

    public static int res_2131362238 = 2131362238;

    public static int res_2131361987 = 2131361987;

    public static int res_2131361814 = 2131361814;

    /**
     * Highest Id2 value, 2131362816.
     */
    public static int res_2131362816 = 2131362816;

    public static int res_2131362070 = 2131362070;

    public static int res_2131361805 = 2131361805;

    public static int res_2131362548 = 2131362548;

    public static int res_2131362022 = 2131362022;

    public static int res_2131361850 = 2131361850;

    public static int res_2131362052 = 2131362052;

    public static int res_2131361993 = 2131361993;

    public static int res_2131362665 = 2131362665;

    public static int res_2131362247 = 2131362247;

    public static int res_2131361831 = 2131361831;

    public static int res_2131362053 = 2131362053;

    public static int res_2131362697 = 2131362697;

    public static int res_2131361829 = 2131361829;

    public static int res_2131362177 = 2131362177;

    public static int res_2131361838 = 2131361838;

    public static int res_2131362299 = 2131362299;

    public static int res_2131361809 = 2131361809;

    public static int res_2131362060 = 2131362060;

    public static int res_2131361818 = 2131361818;

    public static int res_2131362661 = 2131362661;

    public static int res_2131361823 = 2131361823;

    public static int res_2131361842 = 2131361842;

    public static int res_2131362524 = 2131362524;

    public static int res_2131362700 = 2131362700;

    public static int res_2131361822 = 2131361822;

    public static int res_2131361824 = 2131361824;

    public static int res_2131362269 = 2131362269;

    public static int res_2131361813 = 2131361813;

    public static int res_2131362781 = 2131362781;

    public static int res_2131361812 = 2131361812;

    public static int res_2131361991 = 2131361991;

    public static int res_2131361958 = 2131361958;

    public static int res_2131361851 = 2131361851;

    public static int res_2131361866 = 2131361866;

    public static int res_2131362119 = 2131362119;

    public static int res_2131361992 = 2131361992;

    public static int res_2131362662 = 2131362662;

    public static int res_2131362021 = 2131362021;

    public static int res_2131362725 = 2131362725;

    public static int res_2131361819 = 2131361819;

    public static int res_2131362008 = 2131362008;

    public static int res_2131362569 = 2131362569;

    public static int res_2131362657 = 2131362657;

    public static int res_2131361858 = 2131361858;

    public static int res_2131362722 = 2131362722;

    public static int res_2131362304 = 2131362304;

    public static int res_2131362797 = 2131362797;

    public static int res_2131362687 = 2131362687;

    public static int res_2131362122 = 2131362122;

    public static int res_2131362800 = 2131362800;

    public static int res_2131361840 = 2131361840;

    public static int res_2131361830 = 2131361830;

    public static int res_2131361843 = 2131361843;

    public static int res_2131362743 = 2131362743;

    public static int res_2131362756 = 2131362756;

    public static int res_2131361811 = 2131361811;

    public static int res_2131362176 = 2131362176;

    public static int res_2131362630 = 2131362630;

    public static int res_2131362746 = 2131362746;

    public static int res_2131361864 = 2131361864;

    public static int res_2131362682 = 2131362682;

    public static int res_2131361833 = 2131361833;

    public static int res_2131361999 = 2131361999;

    public static int res_2131362732 = 2131362732;

    public static int res_2131361983 = 2131361983;

    public static int res_2131362727 = 2131362727;

    public static int res_2131361825 = 2131361825;

    public static int res_2131361955 = 2131361955;

    public static int res_2131362611 = 2131362611;

    public static int res_2131361828 = 2131361828;

    public static int res_2131362237 = 2131362237;

    public static int res_2131362651 = 2131362651;

    public static int res_2131362054 = 2131362054;

    public static int res_2131362062 = 2131362062;

    public static int res_2131362285 = 2131362285;

    public static int res_2131362655 = 2131362655;

    public static int res_2131361847 = 2131361847;

    public static int res_2131362763 = 2131362763;

    public static int res_2131362728 = 2131362728;

    /**
     * Lowest Id2 value, 2131361804.
     */
    public static int res_2131361804 = 2131361804;

    public static int res_2131362549 = 2131362549;

    public static int res_2131362809 = 2131362809;

    public static int res_2131361817 = 2131361817;

    public static int res_2131362293 = 2131362293;

    public static int res_2131361867 = 2131361867;

    public static int res_2131362505 = 2131362505;

    public static int res_2131362726 = 2131362726;

    public static int res_2131361836 = 2131361836;

    public static int res_2131362650 = 2131362650;

    public static int res_2131362664 = 2131362664;

    public static int res_2131362744 = 2131362744;

    public static int res_2131362559 = 2131362559;

    public static int res_2131361832 = 2131361832;

    public static int res_2131362554 = 2131362554;

    public static int res_2131361852 = 2131361852;

    public static int res_2131362730 = 2131362730;

    public static int res_2131362701 = 2131362701;

    public static int res_2131361845 = 2131361845;

    public static int res_2131362736 = 2131362736;

    public static int res_2131361808 = 2131361808;

    public static int res_2131362025 = 2131362025;

    public static int res_2131361989 = 2131361989;

    public static int res_2131362300 = 2131362300;

    public static int res_2131361856 = 2131361856;

    public static int res_2131361849 = 2131361849;

    public static int res_2131362629 = 2131362629;

    public static int res_2131362659 = 2131362659;

    public static int res_2131362551 = 2131362551;

    public static int res_2131362605 = 2131362605;

    public static int res_2131362795 = 2131362795;

    public static int res_2131362729 = 2131362729;

    public static int res_2131361806 = 2131361806;

    public static int res_2131362296 = 2131362296;

    public static int res_2131362780 = 2131362780;

    public static int res_2131361835 = 2131361835;

    public static int res_2131362745 = 2131362745;

    public static int res_2131361807 = 2131361807;

    public static int res_2131361839 = 2131361839;

    public static int res_2131362716 = 2131362716;

    public static int res_2131362733 = 2131362733;

    public static int res_2131362253 = 2131362253;

    public static int res_2131362671 = 2131362671;

    public static int res_2131361846 = 2131361846;

    public static int res_2131361816 = 2131361816;

    public static int res_2131361848 = 2131361848;

    public static int res_2131362737 = 2131362737;

    public static int res_2131362200 = 2131362200;

    public static int res_2131362652 = 2131362652;

    public static int res_2131362696 = 2131362696;

    public static int res_2131362698 = 2131362698;

    public static int res_2131362752 = 2131362752;

    public static int res_2131362735 = 2131362735;

    public static int res_2131362762 = 2131362762;

    public static int res_2131361919 = 2131361919;

    public static int res_2131362658 = 2131362658;

    public static int res_2131362552 = 2131362552;

    public static int res_2131362039 = 2131362039;

    public static int res_2131362663 = 2131362663;

    public static int res_2131361834 = 2131361834;

    public static int res_2131361844 = 2131361844;

    public static int res_2131362660 = 2131362660;

    public static int res_2131361826 = 2131361826;

    public static int res_2131361990 = 2131361990;

    public static int res_2131361857 = 2131361857;

    public static int res_2131362123 = 2131362123;

    public static int res_2131361821 = 2131361821;

    public static int res_2131362230 = 2131362230;

    public static int res_2131361827 = 2131361827;

    public static int res_2131362731 = 2131362731;

    public static int res_2131362604 = 2131362604;

    public static int res_2131362203 = 2131362203;

    public static int res_2131362240 = 2131362240;

    public static int res_2131362734 = 2131362734;

    public static int res_2131362221 = 2131362221;

    public static int res_2131361810 = 2131361810;

    public static int res_2131362632 = 2131362632;

    public static int res_2131361854 = 2131361854;

    /**
     * Last field in Id2's declaration order. Id2 is initialized on the first read of any of its
     * fields, including this one, independently of Id.
     */
    public static int res_2131362717 = 2131362717;

    private Id2() {
    }
  }

  /**
   * Holds 455 indexNNN fields with small values, from 0 up to 126, followed by fifty attrsNN int
   * arrays. Inside ResourceIds the name Integer refers to this holder. An expression such as
   * Integer.MAX_VALUE written there would not compile, because this holder has no such field.
   */
  public static final class Integer {

    /**
     * Index fields are numbered consecutively from index001 to index455, but their values are not
     * in order and repeat freely. index001 is 5 and index002 is 4.
     */
    public static int index001 = 5;

    public static int index002 = 4;

    public static int index003 = 2;

    public static int index004 = 80;

    public static int index005 = 28;

    public static int index006 = 9;

    public static int index007 = 52;

    public static int index008 = 3;

    public static int index009 = 78;

    public static int index010 = 6;

    public static int index011 = 64;

    public static int index012 = 1;

    public static int index013 = 7;

    /**
     * 0x0 is a hexadecimal literal for zero and yields the same int as writing 0. Fields written
     * either way compare equal, as with index014 and index016, which are both zero.
     */
    public static int index014 = 0x0;

    public static int index015 = 4;

    public static int index016 = 0x0;

    public static int index017 = 5;

    public static int index018 = 2;

    public static int index019 = 10;

    public static int index020 = 60;

    public static int index021 = 0x0;

    public static int index022 = 0x0;

    public static int index023 = 3;

    public static int index024 = 111;

    public static int index025 = 81;

    public static int index026 = 1;

    public static int index027 = 0x0;

    public static int index028 = 6;

    public static int index029 = 7;

    public static int index030 = 57;

    public static int index031 = 0x0;

    public static int index032 = 2;

    public static int index033 = 14;

    public static int index034 = 0x0;

    public static int index035 = 3;

    public static int index036 = 90;

    public static int index037 = 9;

    public static int index038 = 0x0;

    public static int index039 = 15;

    public static int index040 = 2;

    public static int index041 = 4;

    public static int index042 = 0x0;

    public static int index043 = 50;

    public static int index044 = 11;

    public static int index045 = 21;

    public static int index046 = 74;

    public static int index047 = 1;

    public static int index048 = 10;

    public static int index049 = 3;

    public static int index050 = 10;

    public static int index051 = 2;

    public static int index052 = 8;

    public static int index053 = 4;

    public static int index054 = 22;

    public static int index055 = 5;

    public static int index056 = 1;

    public static int index057 = 21;

    public static int index058 = 4;

    public static int index059 = 9;

    public static int index060 = 63;

    public static int index061 = 93;

    public static int index062 = 13;

    public static int index063 = 85;

    public static int index064 = 2;

    public static int index065 = 0x0;

    public static int index066 = 12;

    public static int index067 = 0x0;

    public static int index068 = 19;

    public static int index069 = 17;

    public static int index070 = 4;

    public static int index071 = 104;

    public static int index072 = 10;

    public static int index073 = 0x0;

    public static int index074 = 2;

    public static int index075 = 3;

    public static int index076 = 18;

    public static int index077 = 1;

    /**
     * index078 holds 124, among the largest index values. Only index135 (125) and index440 (126)
     * are higher.
     */
    public static int index078 = 124;

    public static int index079 = 23;

    public static int index080 = 98;

    public static int index081 = 73;

    public static int index082 = 2;

    public static int index083 = 69;

    public static int index084 = 12;

    public static int index085 = 4;

    public static int index086 = 26;

    public static int index087 = 5;

    public static int index088 = 0x0;

    public static int index089 = 1;

    public static int index090 = 2;

    public static int index091 = 112;

    public static int index092 = 8;

    public static int index093 = 5;

    public static int index094 = 24;

    /**
     * index094 and index095 both hold 24. A value therefore does not identify one field, and a
     * reverse lookup from value to name, for example by reflection, could return either.
     */
    public static int index095 = 24;

    public static int index096 = 0x0;

    public static int index097 = 0x0;

    public static int index098 = 15;

    public static int index099 = 1;

    public static int index100 = 5;

    public static int index101 = 15;

    public static int index102 = 7;

    public static int index103 = 11;

    public static int index104 = 15;

    public static int index105 = 4;

    public static int index106 = 2;

    public static int index107 = 13;

    public static int index108 = 91;

    public static int index109 = 14;

    public static int index110 = 18;

    public static int index111 = 1;

    public static int index112 = 11;

    public static int index113 = 0x0;

    public static int index114 = 0x0;

    public static int index115 = 0x0;

    public static int index116 = 26;

    public static int index117 = 17;

    public static int index118 = 19;

    public static int index119 = 5;

    public static int index120 = 1;

    public static int index121 = 0x0;

    public static int index122 = 8;

    public static int index123 = 8;

    public static int index124 = 4;

    public static int index125 = 5;

    public static int index126 = 56;

    public static int index127 = 0x0;

    public static int index128 = 1;

    public static int index129 = 7;

    public static int index130 = 5;

    public static int index131 = 4;

    public static int index132 = 0x0;

    public static int index133 = 1;

    public static int index134 = 25;

    /**
     * index135 holds 125, the second-largest index value, just under index440's 126.
     */
    public static int index135 = 125;

    public static int index136 = 87;

    public static int index137 = 1;

    public static int index138 = 2;

    public static int index139 = 7;

    public static int index140 = 4;

    public static int index141 = 7;

    public static int index142 = 6;

    public static int index143 = 0x0;

    public static int index144 = 9;

    public static int index145 = 8;

    public static int index146 = 0x0;

    public static int index147 = 5;

    public static int index148 = 1;

    public static int index149 = 15;

    public static int index150 = 1;

    public static int index151 = 113;

    public static int index152 = 4;

    public static int index153 = 5;

    public static int index154 = 12;

    public static int index155 = 117;

    public static int index156 = 32;

    public static int index157 = 6;

    public static int index158 = 3;

    public static int index159 = 9;

    public static int index160 = 110;

    public static int index161 = 4;

    public static int index162 = 14;

    public static int index163 = 11;

    public static int index164 = 1;

    public static int index165 = 0x0;

    public static int index166 = 7;

    public static int index167 = 3;

    public static int index168 = 2;

    public static int index169 = 115;

    public static int index170 = 19;

    public static int index171 = 6;

    public static int index172 = 2;

    public static int index173 = 6;

    public static int index174 = 77;

    public static int index175 = 13;

    public static int index176 = 10;

    public static int index177 = 6;

    public static int index178 = 102;

    public static int index179 = 3;

    public static int index180 = 2;

    public static int index181 = 2;

    public static int index182 = 8;

    public static int index183 = 31;

    public static int index184 = 83;

    public static int index185 = 8;

    public static int index186 = 6;

    public static int index187 = 9;

    public static int index188 = 59;

    public static int index189 = 22;

    public static int index190 = 2;

    public static int index191 = 10;

    public static int index192 = 1;

    public static int index193 = 18;

    public static int index194 = 61;

    public static int index195 = 2;

    public static int index196 = 25;

    public static int index197 = 2;

    public static int index198 = 1;

    public static int index199 = 45;

    public static int index200 = 14;

    public static int index201 = 51;

    public static int index202 = 1;

    public static int index203 = 6;

    public static int index204 = 71;

    public static int index205 = 122;

    public static int index206 = 3;

    public static int index207 = 108;

    public static int index208 = 1;

    public static int index209 = 2;

    public static int index210 = 79;

    public static int index211 = 48;

    public static int index212 = 1;

    public static int index213 = 3;

    public static int index214 = 4;

    public static int index215 = 20;

    public static int index216 = 28;

    public static int index217 = 0x0;

    public static int index218 = 0x0;

    public static int index219 = 2;

    public static int index220 = 39;

    public static int index221 = 105;

    public static int index222 = 15;

    public static int index223 = 0x0;

    public static int index224 = 0x0;

    public static int index225 = 5;

    public static int index226 = 0x0;

    public static int index227 = 82;

    public static int index228 = 3;

    public static int index229 = 34;

    public static int index230 = 0x0;

    public static int index231 = 121;

    public static int index232 = 1;

    public static int index233 = 10;

    public static int index234 = 84;

    public static int index235 = 20;

    public static int index236 = 75;

    public static int index237 = 2;

    public static int index238 = 7;

    public static int index239 = 3;

    public static int index240 = 114;

    public static int index241 = 4;

    public static int index242 = 2;

    public static int index243 = 0x0;

    public static int index244 = 23;

    public static int index245 = 12;

    public static int index246 = 1;

    public static int index247 = 4;

    public static int index248 = 5;

    public static int index249 = 123;

    public static int index250 = 1;

    public static int index251 = 6;

    public static int index252 = 7;

    public static int index253 = 3;

    public static int index254 = 2;

    public static int index255 = 8;

    public static int index256 = 88;

    public static int index257 = 6;

    public static int index258 = 14;

    public static int index259 = 96;

    public static int index260 = 54;

    public static int index261 = 35;

    public static int index262 = 76;

    public static int index263 = 1;

    public static int index264 = 3;

    public static int index265 = 99;

    public static int index266 = 9;

    public static int index267 = 1;

    public static int index268 = 3;

    public static int index269 = 27;

    public static int index270 = 13;

    public static int index271 = 17;

    public static int index272 = 62;

    public static int index273 = 12;

    public static int index274 = 2;

    public static int index275 = 3;

    public static int index276 = 11;

    public static int index277 = 95;

    public static int index278 = 0x0;

    public static int index279 = 3;

    public static int index280 = 5;

    public static int index281 = 9;

    public static int index282 = 101;

    public static int index283 = 1;

    public static int index284 = 33;

    public static int index285 = 3;

    public static int index286 = 10;

    public static int index287 = 4;

    public static int index288 = 4;

    public static int index289 = 2;

    public static int index290 = 107;

    public static int index291 = 8;

    public static int index292 = 22;

    public static int index293 = 94;

    public static int index294 = 17;

    public static int index295 = 2;

    public static int index296 = 46;

    public static int index297 = 65;

    public static int index298 = 9;

    public static int index299 = 18;

    public static int index300 = 16;

    public static int index301 = 89;

    public static int index302 = 4;

    public static int index303 = 27;

    public static int index304 = 3;

    public static int index305 = 10;

    public static int index306 = 17;

    public static int index307 = 14;

    public static int index308 = 1;

    public static int index309 = 37;

    public static int index310 = 27;

    public static int index311 = 4;

    public static int index312 = 66;

    public static int index313 = 43;

    public static int index314 = 7;

    public static int index315 = 0x0;

    public static int index316 = 3;

    public static int index317 = 4;

    public static int index318 = 11;

    public static int index319 = 1;

    public static int index320 = 20;

    public static int index321 = 97;

    public static int index322 = 8;

    public static int index323 = 1;

    public static int index324 = 2;

    public static int index325 = 6;

    public static int index326 = 0x0;

    public static int index327 = 0x0;

    public static int index328 = 1;

    public static int index329 = 12;

    public static int index330 = 29;

    public static int index331 = 0x0;

    public static int index332 = 1;

    public static int index333 = 109;

    public static int index334 = 1;

    public static int index335 = 16;

    public static int index336 = 12;

    public static int index337 = 2;

    public static int index338 = 2;

    public static int index339 = 1;

    public static int index340 = 3;

    public static int index341 = 15;

    public static int index342 = 100;

    public static int index343 = 4;

    public static int index344 = 120;

    public static int index345 = 3;

    public static int index346 = 58;

    public static int index347 = 36;

    public static int index348 = 11;

    public static int index349 = 1;

    public static int index350 = 4;

    public static int index351 = 55;

    public static int index352 = 0x0;

    public static int index353 = 5;

    public static int index354 = 47;

    public static int index355 = 13;

    public static int index356 = 13;

    public static int index357 = 2;

    public static int index358 = 26;

    public static int index359 = 7;

    public static int index360 = 29;

    public static int index361 = 0x0;

    public static int index362 = 1;

    public static int index363 = 3;

    public static int index364 = 1;

    public static int index365 = 0x0;

    public static int index366 = 7;

    public static int index367 = 40;

    public static int index368 = 21;

    public static int index369 = 119;

    public static int index370 = 2;

    public static int index371 = 0x0;

    public static int index372 = 19;

    public static int index373 = 28;

    public static int index374 = 6;

    public static int index375 = 86;

    public static int index376 = 5;

    public static int index377 = 5;

    public static int index378 = 5;

    public static int index379 = 11;

    public static int index380 = 20;

    public static int index381 = 0x0;

    public static int index382 = 72;

    public static int index383 = 44;

    public static int index384 = 0x0;

    public static int index385 = 0x0;

    public static int index386 = 5;

    public static int index387 = 103;

    public static int index388 = 116;

    public static int index389 = 6;

    public static int index390 = 1;

    public static int index391 = 16;

    public static int index392 = 23;

    public static int index393 = 25;

    public static int index394 = 49;

    public static int index395 = 1;

    public static int index396 = 42;

    public static int index397 = 53;

    public static int index398 = 6;

    public static int index399 = 8;

    public static int index400 = 14;

    public static int index401 = 7;

    public static int index402 = 11;

    public static int index403 = 16;

    public static int index404 = 92;

    public static int index405 = 3;

    public static int index406 = 16;

    public static int index407 = 3;

    public static int index408 = 19;

    public static int index409 = 13;

    public static int index410 = 21;

    public static int index411 = 9;

    public static int index412 = 12;

    public static int index413 = 0x0;

    public static int index414 = 1;

    public static int index415 = 3;

    public static int index416 = 5;

    public static int index417 = 1;

    public static int index418 = 7;

    public static int index419 = 2;

    public static int index420 = 16;

    public static int index421 = 1;

    public static int index422 = 70;

    public static int index423 = 0x0;

    public static int index424 = 67;

    public static int index425 = 2;

    public static int index426 = 1;

    public static int index427 = 3;

    public static int index428 = 6;

    public static int index429 = 1;

    public static int index430 = 22;

    public static int index431 = 0x0;

    public static int index432 = 38;

    public static int index433 = 68;

    public static int index434 = 20;

    public static int index435 = 24;

    public static int index436 = 8;

    public static int index437 = 1;

    public static int index438 = 18;

    public static int index439 = 0x0;

    /**
     * index440 holds 126, the largest value among the index fields. Taken together, the index
     * values all fall within 0 through 126.
     */
    public static int index440 = 126;

    public static int index441 = 2;

    public static int index442 = 106;

    public static int index443 = 0x0;

    public static int index444 = 6;

    public static int index445 = 0x0;

    public static int index446 = 41;

    public static int index447 = 118;

    public static int index448 = 2;

    public static int index449 = 5;

    public static int index450 = 4;

    public static int index451 = 3;

    public static int index452 = 30;

    public static int index453 = 3;

    public static int index454 = 2;

    public static int index455 = 13;

    /**
     * Holds 29 entries in ascending order, the first being 2130968684. Each array in this holder
     * is ascending, as Arrays.binarySearch requires if a caller searches one. Many entries here
     * equal values held by Layout fields, such as Layout.res_2130968684.
     */
    public static int[] attrs01 = {2130968684, 2130968686, 2130968687, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968776, 2130968798, 2130968802, 2130968826, 2130968873, 2130968874, 2130968877, 2130968878, 2130968879, 2130968887, 2130968890, 2130968979, 2130969038, 2130969070, 2130969073, 2130969074, 2130969135, 2130969138, 2130969204, 2130969213};

    /**
     * Single-entry array. Its one value, 16842931, also opens attrs22 and attrs31, so the same
     * number shows up in several arrays.
     */
    public static int[] attrs02 = {16842931};

    public static int[] attrs03 = {16843071};

    /**
     * Empty array: length is 0, so a for-each over it runs zero times, and attrs04[0] throws
     * ArrayIndexOutOfBoundsException. Code must check length before reading element 0.
     */
    public static int[] attrs04 = new int[0];

    /**
     * Six ascending entries. Five of them, 2130968684, 2130968686, 2130968873, 2130969138 and
     * 2130969213, also occur in attrs01, and 2130968731 appears only here among those two arrays.
     */
    public static int[] attrs05 = {2130968684, 2130968686, 2130968731, 2130968873, 2130969138, 2130969213};

    public static int[] attrs06 = {2130968830, 2130968888};

    public static int[] attrs07 = {2130968612, 2130968613, 2130968614};

    public static int[] attrs08 = {16842994, 2130968706, 2130968707, 2130968967, 2130968968, 2130969035, 2130969110, 2130969121};

    public static int[] attrs09 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static int[] attrs10 = {16842960, 16843161};

    public static int[] attrs11 = {16843161, 16843849, 16843850, 16843851};

    public static int[] attrs12 = {16843033, 2130969128, 2130969202, 2130969203};

    public static int[] attrs13 = {16843074, 2130969198, 2130969199, 2130969200};

    public static int[] attrs14 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * Twenty-one ascending entries. The first, 16842804, belongs to the smaller band and also
     * opens attrs14, while the rest belong to the larger band. Because each array is ascending,
     * smaller-band numbers always precede larger-band ones.
     */
    public static int[] attrs15 = {16842804, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968810, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968818, 2130968836, 2130968857, 2130968866, 2130968895, 2130968962, 2130969181, 2130969192};

    /**
     * The longest array, with 127 entries: two from the smaller band, then 125 from the larger.
     * Valid positions run from 0 through 126, and index 127 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] attrs16 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968611, 2130968656, 2130968657, 2130968658, 2130968659, 2130968676, 2130968696, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968709, 2130968710, 2130968725, 2130968726, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968746, 2130968763, 2130968795, 2130968796, 2130968797, 2130968803, 2130968805, 2130968820, 2130968821, 2130968823, 2130968824, 2130968825, 2130968877, 2130968885, 2130968963, 2130968964, 2130968965, 2130968966, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130969054, 2130969055, 2130969056, 2130969069, 2130969071, 2130969078, 2130969079, 2130969080, 2130969081, 2130969101, 2130969102, 2130969103, 2130969104, 2130969125, 2130969126, 2130969143, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969214, 2130969215, 2130969217, 2130969218, 2130969247, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265};

    public static int[] attrs17 = {2130968660};

    public static int[] attrs18 = {2130969077, 2130969105};

    public static int[] attrs19 = {16843173, 16843551, 16844359, 2130968661, 2130968894};

    public static int[] attrs20 = {16843015, 2130968704, 2130968711, 2130968712};

    public static int[] attrs21 = {2130968893, 2130969132};

    public static int[] attrs22 = {16842931, 2130968904, 2130968905, 2130968906, 2130968949, 2130968958, 2130968959};

    public static int[] attrs23 = {2130968670, 2130968671, 2130968690, 2130968735, 2130968814, 2130968871, 2130969124, 2130969194};

    public static int[] attrs24 = {2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864};

    /**
     * Ten ascending entries: five smaller-band values, then 2130968856, 2130968865, 2130968866,
     * 2130968867 and 2130969234. 2130968866 is also found in attrs15 and attrs46.
     */
    public static int[] attrs25 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968856, 2130968865, 2130968866, 2130968867, 2130969234};

    public static int[] attrs26 = {16842755, 16842960, 16842961};

    /**
     * Two entries, 16842755 and 16842961, which are attrs26's contents without its middle entry,
     * 16842960. The two arrays are separate objects, so changing one leaves the other as it was.
     */
    public static int[] attrs27 = {16842755, 16842961};

    public static int[] attrs28 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static int[] attrs29 = {16843173, 16844052};

    public static int[] attrs30 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968802, 2130968804, 2130969001, 2130969107};

    public static int[] attrs31 = {16842931, 16842996, 16842997, 16843137};

    public static int[] attrs32 = {16843436, 16843437};

    public static int[] attrs33 = {2130968727, 2130968883, 2130968884};

    public static int[] attrs34 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static int[] attrs35 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968610, 2130968662, 2130968755, 2130968880, 2130968881, 2130969041, 2130969106, 2130969219};

    public static int[] attrs36 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969072, 2130969133};

    public static int[] attrs37 = {16843126, 16843465, 2130969048};

    public static int[] attrs38 = {2130969131};

    public static int[] attrs39 = {2130969050, 2130969053};

    public static int[] attrs40 = {16842970, 16843039, 16843296, 16843364, 2130968730, 2130968747, 2130968789, 2130968872, 2130968882, 2130968900, 2130969075, 2130969076, 2130969099, 2130969100, 2130969134, 2130969139, 2130969249};

    public static int[] attrs41 = {2130968708, 2130968745, 2130969093};

    public static int[] attrs42 = {16842930, 16843126, 16843131, 16843362, 2130969070};

    /**
     * Same six values in the same order as attrs09, but a separate array created by its own
     * initializer. attrs09 == attrs43 is false, while Arrays.equals(attrs09, attrs43) is true, and
     * writing an element of one does not touch the other.
     */
    public static int[] attrs43 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Single entry, 16843161, which also ends attrs10 and opens attrs11.
     */
    public static int[] attrs44 = {16843161};

    public static int[] attrs45 = {16843044, 16843045, 16843074, 2130969109, 2130969127, 2130969141, 2130969142, 2130969144, 2130969195, 2130969196, 2130969197, 2130969224, 2130969225, 2130969226};

    /**
     * Sixteen entries. The last four, 2130968857, 2130968866, 2130969181 and 2130969192, are also
     * the last four of attrs15.
     */
    public static int[] attrs46 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968857, 2130968866, 2130969181, 2130969192};

    /**
     * Thirty ascending entries, including the unbroken stretch 2130969204 through 2130969212 and
     * the same 2130968756 to 2130968761 stretch found in attrs01.
     */
    public static int[] attrs47 = {16842927, 16843072, 2130968705, 2130968732, 2130968733, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968979, 2130968980, 2130968991, 2130969002, 2130969036, 2130969037, 2130969070, 2130969135, 2130969136, 2130969137, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212};

    public static int[] attrs48 = {16842752, 16842970, 2130969051, 2130969052, 2130969193};

    public static int[] attrs49 = {16842964, 2130968688, 2130968689};

    /**
     * Last array in the holder: three ascending entries, 16842960, 16842994 and 16842995. The
     * reference and the element contents are both public and mutable, so any writer changes what
     * every reader sees.
     */
    public static int[] attrs50 = {16842960, 16842994, 16842995};

    /**
     * Private like the other holders' constructors. The index fields and arrays are reachable only
     * as static members, so creating an instance would give no new state.
     */
    private Integer() {
    }
  }

  /**
   * Holds 303 values between 2130968576 and 2130969265, declared in no numeric order. Many equal
   * entries of the attrs arrays in the Integer holder, but the two holders are not linked in code:
   * changing a field here does not change any array entry.
   */
  public static final class Layout {

    public static int res_2130969194 = 2130969194;

    public static int res_2130969037 = 2130969037;

    /**
     * An overlap example: 2130968866 appears in attrs15, attrs25 and attrs46 as well as in this
     * field.
     */
    public static int res_2130968866 = 2130968866;

    public static int res_2130968819 = 2130968819;

    public static int res_2130968905 = 2130968905;

    public static int res_2130969195 = 2130969195;

    public static int res_2130969035 = 2130969035;

    public static int res_2130968969 = 2130968969;

    public static int res_2130969143 = 2130969143;

    public static int res_2130968817 = 2130968817;

    public static int res_2130969264 = 2130969264;

    public static int res_2130968709 = 2130968709;

    public static int res_2130968763 = 2130968763;

    public static int res_2130968965 = 2130968965;

    public static int res_2130968612 = 2130968612;

    public static int res_2130969104 = 2130969104;

    public static int res_2130969038 = 2130969038;

    public static int res_2130969185 = 2130969185;

    public static int res_2130969207 = 2130969207;

    public static int res_2130968759 = 2130968759;

    public static int res_2130968962 = 2130968962;

    public static int res_2130968795 = 2130968795;

    public static int res_2130969055 = 2130969055;

    public static int res_2130968592 = 2130968592;

    public static int res_2130969196 = 2130969196;

    public static int res_2130969260 = 2130969260;

    public static int res_2130968900 = 2130968900;

    public static int res_2130968859 = 2130968859;

    public static int res_2130968980 = 2130968980;

    public static int res_2130968587 = 2130968587;

    public static int res_2130968676 = 2130968676;

    public static int res_2130968742 = 2130968742;

    public static int res_2130968696 = 2130968696;

    public static int res_2130968586 = 2130968586;

    public static int res_2130968968 = 2130968968;

    public static int res_2130968730 = 2130968730;

    public static int res_2130969070 = 2130969070;

    public static int res_2130969050 = 2130969050;

    public static int res_2130968577 = 2130968577;

    public static int res_2130968776 = 2130968776;

    public static int res_2130968707 = 2130968707;

    public static int res_2130968662 = 2130968662;

    public static int res_2130969081 = 2130969081;

    public static int res_2130968711 = 2130968711;

    public static int res_2130969218 = 2130969218;

    public static int res_2130968703 = 2130968703;

    public static int res_2130968856 = 2130968856;

    public static int res_2130969132 = 2130969132;

    public static int res_2130969075 = 2130969075;

    public static int res_2130968979 = 2130968979;

    public static int res_2130969144 = 2130969144;

    public static int res_2130968974 = 2130968974;

    public static int res_2130968744 = 2130968744;

    public static int res_2130969214 = 2130969214;

    public static int res_2130968603 = 2130968603;

    public static int res_2130968712 = 2130968712;

    public static int res_2130969261 = 2130969261;

    public static int res_2130969137 = 2130969137;

    public static int res_2130969105 = 2130969105;

    public static int res_2130969215 = 2130969215;

    public static int res_2130968862 = 2130968862;

    public static int res_2130968601 = 2130968601;

    public static int res_2130968736 = 2130968736;

    public static int res_2130968609 = 2130968609;

    public static int res_2130968757 = 2130968757;

    public static int res_2130968581 = 2130968581;

    public static int res_2130968726 = 2130968726;

    public static int res_2130968590 = 2130968590;

    public static int res_2130969056 = 2130969056;

    public static int res_2130968825 = 2130968825;

    public static int res_2130968595 = 2130968595;

    public static int res_2130968613 = 2130968613;

    /**
     * 2130968765 matches no entry in any attrs array, so not every Layout value is mirrored in the
     * Integer holder's arrays.
     */
    public static int res_2130968765 = 2130968765;

    public static int res_2130969189 = 2130969189;

    public static int res_2130969210 = 2130969210;

    public static int res_2130968864 = 2130968864;

    public static int res_2130968594 = 2130968594;

    public static int res_2130968596 = 2130968596;

    public static int res_2130968746 = 2130968746;

    public static int res_2130968585 = 2130968585;

    public static int res_2130968959 = 2130968959;

    public static int res_2130968584 = 2130968584;

    public static int res_2130968701 = 2130968701;

    public static int res_2130968689 = 2130968689;

    public static int res_2130968670 = 2130968670;

    public static int res_2130969139 = 2130969139;

    public static int res_2130969133 = 2130969133;

    public static int res_2130969052 = 2130969052;

    public static int res_2130969186 = 2130969186;

    /**
     * 2130968684 opens attrs01 and attrs05. Reassigning this field would leave both arrays holding
     * the old number.
     */
    public static int res_2130968684 = 2130968684;

    public static int res_2130969256 = 2130969256;

    public static int res_2130968731 = 2130968731;

    public static int res_2130968702 = 2130968702;

    public static int res_2130968826 = 2130968826;

    public static int res_2130969106 = 2130969106;

    public static int res_2130969205 = 2130969205;

    public static int res_2130969247 = 2130969247;

    public static int res_2130968706 = 2130968706;

    public static int res_2130969121 = 2130969121;

    public static int res_2130968873 = 2130968873;

    public static int res_2130969103 = 2130969103;

    public static int res_2130969234 = 2130969234;

    public static int res_2130968591 = 2130968591;

    public static int res_2130968705 = 2130968705;

    public static int res_2130969138 = 2130969138;

    public static int res_2130969204 = 2130969204;

    public static int res_2130969109 = 2130969109;

    public static int res_2130968803 = 2130968803;

    public static int res_2130969002 = 2130969002;

    public static int res_2130968820 = 2130968820;

    public static int res_2130969079 = 2130969079;

    public static int res_2130969181 = 2130969181;

    public static int res_2130968680 = 2130968680;

    public static int res_2130968872 = 2130968872;

    public static int res_2130969041 = 2130969041;

    public static int res_2130968760 = 2130968760;

    public static int res_2130969249 = 2130969249;

    public static int res_2130968964 = 2130968964;

    public static int res_2130968860 = 2130968860;

    public static int res_2130969191 = 2130969191;

    public static int res_2130968732 = 2130968732;

    public static int res_2130968966 = 2130968966;

    public static int res_2130968611 = 2130968611;

    public static int res_2130968602 = 2130968602;

    public static int res_2130968614 = 2130968614;

    public static int res_2130969202 = 2130969202;

    public static int res_2130968889 = 2130968889;

    public static int res_2130968904 = 2130968904;

    public static int res_2130968583 = 2130968583;

    public static int res_2130968976 = 2130968976;

    public static int res_2130969128 = 2130969128;

    public static int res_2130968735 = 2130968735;

    public static int res_2130969101 = 2130969101;

    public static int res_2130968812 = 2130968812;

    public static int res_2130969036 = 2130969036;

    public static int res_2130968894 = 2130968894;

    public static int res_2130968681 = 2130968681;

    public static int res_2130968858 = 2130968858;

    public static int res_2130968605 = 2130968605;

    public static int res_2130968704 = 2130968704;

    public static int res_2130968882 = 2130968882;

    public static int res_2130969093 = 2130969093;

    public static int res_2130968690 = 2130968690;

    public static int res_2130969263 = 2130969263;

    public static int res_2130969219 = 2130969219;

    public static int res_2130969040 = 2130969040;

    public static int res_2130968877 = 2130968877;

    public static int res_2130969127 = 2130969127;

    public static int res_2130969048 = 2130969048;

    public static int res_2130968597 = 2130968597;

    public static int res_2130968991 = 2130968991;

    public static int res_2130968688 = 2130968688;

    public static int res_2130969107 = 2130969107;

    public static int res_2130969182 = 2130969182;

    public static int res_2130968810 = 2130968810;

    public static int res_2130968600 = 2130968600;

    public static int res_2130968741 = 2130968741;

    public static int res_2130968815 = 2130968815;

    public static int res_2130969131 = 2130969131;

    public static int res_2130968725 = 2130968725;

    public static int res_2130968727 = 2130968727;

    public static int res_2130968747 = 2130968747;

    public static int res_2130968818 = 2130968818;

    public static int res_2130969053 = 2130969053;

    public static int res_2130969198 = 2130969198;

    public static int res_2130969073 = 2130969073;

    public static int res_2130968659 = 2130968659;

    public static int res_2130968949 = 2130968949;

    public static int res_2130968878 = 2130968878;

    public static int res_2130969001 = 2130969001;

    public static int res_2130969076 = 2130969076;

    public static int res_2130969190 = 2130969190;

    /**
     * Lowest Layout value, 2130968576. The same number opens the larger-band part of attrs16.
     */
    public static int res_2130968576 = 2130968576;

    public static int res_2130969226 = 2130969226;

    public static int res_2130968789 = 2130968789;

    public static int res_2130968967 = 2130968967;

    public static int res_2130968589 = 2130968589;

    public static int res_2130968755 = 2130968755;

    public static int res_2130969072 = 2130969072;

    public static int res_2130968686 = 2130968686;

    public static int res_2130968761 = 2130968761;

    public static int res_2130969078 = 2130969078;

    /**
     * Highest Layout value, 2130969265. The same number is the final entry of attrs16.
     */
    public static int res_2130969265 = 2130969265;

    public static int res_2130968874 = 2130968874;

    public static int res_2130968608 = 2130968608;

    public static int res_2130968814 = 2130968814;

    public static int res_2130969262 = 2130969262;

    public static int res_2130969100 = 2130969100;

    public static int res_2130969071 = 2130969071;

    public static int res_2130968836 = 2130968836;

    public static int res_2130969212 = 2130969212;

    public static int res_2130968890 = 2130968890;

    public static int res_2130968970 = 2130968970;

    public static int res_2130969258 = 2130969258;

    public static int res_2130969209 = 2130969209;

    public static int res_2130968802 = 2130968802;

    public static int res_2130969199 = 2130969199;

    public static int res_2130969054 = 2130969054;

    public static int res_2130968604 = 2130968604;

    public static int res_2130969213 = 2130969213;

    public static int res_2130969259 = 2130969259;

    public static int res_2130969183 = 2130969183;

    public static int res_2130968798 = 2130968798;

    public static int res_2130968671 = 2130968671;

    public static int res_2130968880 = 2130968880;

    public static int res_2130968865 = 2130968865;

    public static int res_2130968657 = 2130968657;

    public static int res_2130968971 = 2130968971;

    public static int res_2130968887 = 2130968887;

    public static int res_2130969188 = 2130969188;

    public static int res_2130968580 = 2130968580;

    public static int res_2130969074 = 2130969074;

    public static int res_2130968708 = 2130968708;

    public static int res_2130968699 = 2130968699;

    public static int res_2130968758 = 2130968758;

    public static int res_2130968678 = 2130968678;

    public static int res_2130968661 = 2130968661;

    public static int res_2130968811 = 2130968811;

    public static int res_2130969102 = 2130969102;

    public static int res_2130969211 = 2130969211;

    public static int res_2130968823 = 2130968823;

    public static int res_2130969187 = 2130969187;

    public static int res_2130968796 = 2130968796;

    public static int res_2130969077 = 2130969077;

    public static int res_2130969126 = 2130969126;

    public static int res_2130968805 = 2130968805;

    public static int res_2130968963 = 2130968963;

    public static int res_2130968879 = 2130968879;

    public static int res_2130968578 = 2130968578;

    public static int res_2130968756 = 2130968756;

    public static int res_2130968958 = 2130968958;

    public static int res_2130968607 = 2130968607;

    public static int res_2130968893 = 2130968893;

    public static int res_2130968579 = 2130968579;

    public static int res_2130968610 = 2130968610;

    public static int res_2130969208 = 2130969208;

    public static int res_2130969141 = 2130969141;

    public static int res_2130968867 = 2130968867;

    public static int res_2130969192 = 2130969192;

    public static int res_2130968883 = 2130968883;

    public static int res_2130969125 = 2130969125;

    public static int res_2130968745 = 2130968745;

    public static int res_2130968857 = 2130968857;

    public static int res_2130969217 = 2130969217;

    public static int res_2130969051 = 2130969051;

    public static int res_2130968658 = 2130968658;

    public static int res_2130969197 = 2130969197;

    public static int res_2130968588 = 2130968588;

    public static int res_2130968660 = 2130968660;

    public static int res_2130968977 = 2130968977;

    public static int res_2130968888 = 2130968888;

    public static int res_2130968737 = 2130968737;

    public static int res_2130969200 = 2130969200;

    public static int res_2130969206 = 2130969206;

    public static int res_2130969080 = 2130969080;

    public static int res_2130969110 = 2130969110;

    public static int res_2130968816 = 2130968816;

    public static int res_2130968861 = 2130968861;

    public static int res_2130968863 = 2130968863;

    public static int res_2130968895 = 2130968895;

    public static int res_2130968885 = 2130968885;

    public static int res_2130968906 = 2130968906;

    public static int res_2130968687 = 2130968687;

    public static int res_2130968821 = 2130968821;

    public static int res_2130968797 = 2130968797;

    public static int res_2130969069 = 2130969069;

    public static int res_2130968710 = 2130968710;

    public static int res_2130968830 = 2130968830;

    public static int res_2130968606 = 2130968606;

    public static int res_2130968656 = 2130968656;

    public static int res_2130968824 = 2130968824;

    public static int res_2130968598 = 2130968598;

    public static int res_2130968700 = 2130968700;

    public static int res_2130968679 = 2130968679;

    public static int res_2130968733 = 2130968733;

    public static int res_2130968593 = 2130968593;

    public static int res_2130968975 = 2130968975;

    public static int res_2130968972 = 2130968972;

    public static int res_2130969225 = 2130969225;

    public static int res_2130969224 = 2130969224;

    public static int res_2130968740 = 2130968740;

    public static int res_2130969193 = 2130969193;

    public static int res_2130968599 = 2130968599;

    public static int res_2130969136 = 2130969136;

    public static int res_2130968881 = 2130968881;

    public static int res_2130968973 = 2130968973;

    public static int res_2130968804 = 2130968804;

    public static int res_2130969257 = 2130969257;

    public static int res_2130968738 = 2130968738;

    public static int res_2130969134 = 2130969134;

    public static int res_2130969203 = 2130969203;

    public static int res_2130969099 = 2130969099;

    public static int res_2130969184 = 2130969184;

    public static int res_2130968743 = 2130968743;

    public static int res_2130969142 = 2130969142;

    public static int res_2130968884 = 2130968884;

    public static int res_2130969124 = 2130969124;

    public static int res_2130969135 = 2130969135;

    public static int res_2130968739 = 2130968739;

    public static int res_2130968582 = 2130968582;

    public static int res_2130968813 = 2130968813;

    public static int res_2130968677 = 2130968677;

    /**
     * Last field in Layout's declaration order. It holds 2130968871, which also occurs in attrs23.
     */
    public static int res_2130968871 = 2130968871;

    private Layout() {
    }
  }

  /**
   * Holds 118 values between 2131099649 and 2131100160, each an int, not text: res_2131099649
   * yields the number 2131099649. Inside ResourceIds this holder hides java.lang.String, so
   * String.valueOf written there would not resolve, because this class declares no such method.
   */
  public static final class String {

    /**
     * Example of a String-holder value. Callers that need text must turn this number into text
     * themselves, since no conversion exists here.
     */
    public static int res_2131099911 = 2131099911;

    public static int res_2131100137 = 2131100137;

    public static int res_2131099732 = 2131099732;

    public static int res_2131100120 = 2131100120;

    public static int res_2131100149 = 2131100149;

    public static int res_2131099665 = 2131099665;

    public static int res_2131099660 = 2131099660;

    public static int res_2131099774 = 2131099774;

    public static int res_2131100074 = 2131100074;

    public static int res_2131099837 = 2131099837;

    public static int res_2131099659 = 2131099659;

    public static int res_2131100017 = 2131100017;

    public static int res_2131099650 = 2131099650;

    public static int res_2131100147 = 2131100147;

    public static int res_2131099909 = 2131099909;

    public static int res_2131099771 = 2131099771;

    public static int res_2131099913 = 2131099913;

    public static int res_2131099878 = 2131099878;

    public static int res_2131100082 = 2131100082;

    public static int res_2131099690 = 2131099690;

    public static int res_2131099914 = 2131099914;

    public static int res_2131099674 = 2131099674;

    public static int res_2131100048 = 2131100048;

    public static int res_2131099729 = 2131099729;

    public static int res_2131100118 = 2131100118;

    public static int res_2131099654 = 2131099654;

    public static int res_2131099916 = 2131099916;

    public static int res_2131099663 = 2131099663;

    public static int res_2131099668 = 2131099668;

    public static int res_2131099733 = 2131099733;

    public static int res_2131100146 = 2131100146;

    public static int res_2131099667 = 2131099667;

    public static int res_2131099669 = 2131099669;

    public static int res_2131100084 = 2131100084;

    public static int res_2131099658 = 2131099658;

    public static int res_2131099657 = 2131099657;

    public static int res_2131099863 = 2131099863;

    public static int res_2131099815 = 2131099815;

    public static int res_2131099772 = 2131099772;

    public static int res_2131099780 = 2131099780;

    public static int res_2131100018 = 2131100018;

    public static int res_2131099877 = 2131099877;

    public static int res_2131099908 = 2131099908;

    public static int res_2131099664 = 2131099664;

    public static int res_2131099907 = 2131099907;

    public static int res_2131100154 = 2131100154;

    public static int res_2131099778 = 2131099778;

    public static int res_2131100121 = 2131100121;

    public static int res_2131100019 = 2131100019;

    public static int res_2131099731 = 2131099731;

    public static int res_2131099675 = 2131099675;

    public static int res_2131099734 = 2131099734;

    public static int res_2131099656 = 2131099656;

    public static int res_2131100047 = 2131100047;

    public static int res_2131100159 = 2131100159;

    public static int res_2131099779 = 2131099779;

    public static int res_2131099715 = 2131099715;

    public static int res_2131099906 = 2131099906;

    public static int res_2131099816 = 2131099816;

    public static int res_2131099670 = 2131099670;

    public static int res_2131099814 = 2131099814;

    public static int res_2131100157 = 2131100157;

    public static int res_2131099673 = 2131099673;

    public static int res_2131100053 = 2131100053;

    public static int res_2131099915 = 2131099915;

    public static int res_2131099917 = 2131099917;

    public static int res_2131100085 = 2131100085;

    public static int res_2131099738 = 2131099738;

    /**
     * Lowest value in the String holder, 2131099649.
     */
    public static int res_2131099649 = 2131099649;

    public static int res_2131100148 = 2131100148;

    public static int res_2131099662 = 2131099662;

    public static int res_2131100116 = 2131100116;

    public static int res_2131099781 = 2131099781;

    public static int res_2131100136 = 2131100136;

    public static int res_2131099718 = 2131099718;

    public static int res_2131100153 = 2131100153;

    public static int res_2131099691 = 2131099691;

    public static int res_2131100152 = 2131100152;

    public static int res_2131099773 = 2131099773;

    public static int res_2131099736 = 2131099736;

    public static int res_2131099653 = 2131099653;

    public static int res_2131099910 = 2131099910;

    public static int res_2131099838 = 2131099838;

    public static int res_2131100119 = 2131100119;

    public static int res_2131099776 = 2131099776;

    public static int res_2131099743 = 2131099743;

    public static int res_2131100158 = 2131100158;

    public static int res_2131100150 = 2131100150;

    public static int res_2131100156 = 2131100156;

    public static int res_2131099651 = 2131099651;

    public static int res_2131100117 = 2131100117;

    public static int res_2131099717 = 2131099717;

    public static int res_2131099652 = 2131099652;

    public static int res_2131099730 = 2131099730;

    public static int res_2131100083 = 2131100083;

    public static int res_2131099737 = 2131099737;

    public static int res_2131099661 = 2131099661;

    public static int res_2131099742 = 2131099742;

    public static int res_2131100049 = 2131100049;

    public static int res_2131099813 = 2131099813;

    public static int res_2131100151 = 2131100151;

    public static int res_2131099912 = 2131099912;

    public static int res_2131099716 = 2131099716;

    public static int res_2131099735 = 2131099735;

    public static int res_2131099671 = 2131099671;

    public static int res_2131099862 = 2131099862;

    public static int res_2131099777 = 2131099777;

    public static int res_2131100046 = 2131100046;

    public static int res_2131099666 = 2131099666;

    public static int res_2131100052 = 2131100052;

    public static int res_2131099672 = 2131099672;

    public static int res_2131100155 = 2131100155;

    public static int res_2131100050 = 2131100050;

    public static int res_2131100075 = 2131100075;

    public static int res_2131100051 = 2131100051;

    public static int res_2131099655 = 2131099655;

    /**
     * Highest value in the String holder, 2131100160.
     */
    public static int res_2131100160 = 2131100160;

    public static int res_2131099775 = 2131099775;

    private String() {
    }
  }

  /**
   * Holds 215 values in four clusters: 2131230730 to 2131230812, 2131230953 to 2131230986, the
   * pair 2131231081 and 2131231082, and 2131231342 to 2131231467. Fields from all four are
   * interleaved in declaration order.
   */
  public static final class Style {

    /**
     * An upper-cluster value. Like every field in this holder, it is static and non-final, so it
     * is read at runtime and its first read initializes Style.
     */
    public static int res_2131231447 = 2131231447;

    public static int res_2131231395 = 2131231395;

    public static int res_2131231376 = 2131231376;

    public static int res_2131231419 = 2131231419;

    public static int res_2131231445 = 2131231445;

    public static int res_2131231431 = 2131231431;

    public static int res_2131231353 = 2131231353;

    public static int res_2131230801 = 2131230801;

    public static int res_2131230981 = 2131230981;

    public static int res_2131231427 = 2131231427;

    public static int res_2131230766 = 2131230766;

    public static int res_2131231448 = 2131231448;

    public static int res_2131230978 = 2131230978;

    public static int res_2131231424 = 2131231424;

    public static int res_2131230985 = 2131230985;

    public static int res_2131231457 = 2131231457;

    public static int res_2131230746 = 2131230746;

    public static int res_2131231417 = 2131231417;

    public static int res_2131231388 = 2131231388;

    public static int res_2131231441 = 2131231441;

    public static int res_2131230741 = 2131230741;

    public static int res_2131230778 = 2131230778;

    public static int res_2131230968 = 2131230968;

    public static int res_2131230790 = 2131230790;

    public static int res_2131230740 = 2131230740;

    public static int res_2131231430 = 2131231430;

    public static int res_2131230808 = 2131230808;

    public static int res_2131231460 = 2131231460;

    public static int res_2131231452 = 2131231452;

    public static int res_2131230731 = 2131230731;

    public static int res_2131230983 = 2131230983;

    public static int res_2131230799 = 2131230799;

    public static int res_2131230775 = 2131230775;

    public static int res_2131230803 = 2131230803;

    public static int res_2131230795 = 2131230795;

    public static int res_2131231385 = 2131231385;

    public static int res_2131231465 = 2131231465;

    public static int res_2131231440 = 2131231440;

    public static int res_2131231436 = 2131231436;

    public static int res_2131230970 = 2131230970;

    public static int res_2131230757 = 2131230757;

    public static int res_2131230804 = 2131230804;

    public static int res_2131231391 = 2131231391;

    public static int res_2131230755 = 2131230755;

    public static int res_2131230955 = 2131230955;

    public static int res_2131230763 = 2131230763;

    public static int res_2131230976 = 2131230976;

    public static int res_2131230735 = 2131230735;

    public static int res_2131230806 = 2131230806;

    public static int res_2131230744 = 2131230744;

    public static int res_2131231458 = 2131231458;

    public static int res_2131231381 = 2131231381;

    public static int res_2131230749 = 2131230749;

    public static int res_2131230767 = 2131230767;

    public static int res_2131230982 = 2131230982;

    public static int res_2131231393 = 2131231393;

    public static int res_2131230748 = 2131230748;

    public static int res_2131230750 = 2131230750;

    public static int res_2131230972 = 2131230972;

    public static int res_2131230739 = 2131230739;

    public static int res_2131231423 = 2131231423;

    public static int res_2131230738 = 2131230738;

    public static int res_2131230793 = 2131230793;

    public static int res_2131230788 = 2131230788;

    public static int res_2131230776 = 2131230776;

    public static int res_2131231454 = 2131231454;

    public static int res_2131230784 = 2131230784;

    public static int res_2131230811 = 2131230811;

    public static int res_2131230794 = 2131230794;

    public static int res_2131231382 = 2131231382;

    public static int res_2131230798 = 2131230798;

    public static int res_2131231399 = 2131231399;

    public static int res_2131230745 = 2131230745;

    public static int res_2131230797 = 2131230797;

    public static int res_2131231343 = 2131231343;

    public static int res_2131231444 = 2131231444;

    public static int res_2131231377 = 2131231377;

    public static int res_2131230782 = 2131230782;

    public static int res_2131231398 = 2131231398;

    public static int res_2131231450 = 2131231450;

    public static int res_2131230979 = 2131230979;

    public static int res_2131231426 = 2131231426;

    public static int res_2131231389 = 2131231389;

    public static int res_2131230812 = 2131230812;

    public static int res_2131231428 = 2131231428;

    public static int res_2131230765 = 2131230765;

    public static int res_2131230756 = 2131230756;

    public static int res_2131230768 = 2131230768;

    public static int res_2131231412 = 2131231412;

    public static int res_2131231418 = 2131231418;

    public static int res_2131230737 = 2131230737;

    public static int res_2131231438 = 2131231438;

    public static int res_2131230954 = 2131230954;

    public static int res_2131231348 = 2131231348;

    public static int res_2131231446 = 2131231446;

    public static int res_2131231415 = 2131231415;

    public static int res_2131230783 = 2131230783;

    public static int res_2131231387 = 2131231387;

    public static int res_2131230759 = 2131230759;

    public static int res_2131230796 = 2131230796;

    public static int res_2131231406 = 2131231406;

    public static int res_2131230789 = 2131230789;

    public static int res_2131231449 = 2131231449;

    public static int res_2131231401 = 2131231401;

    public static int res_2131231451 = 2131231451;

    public static int res_2131230751 = 2131230751;

    public static int res_2131231442 = 2131231442;

    public static int res_2131230787 = 2131230787;

    public static int res_2131231346 = 2131231346;

    public static int res_2131230754 = 2131230754;

    public static int res_2131230960 = 2131230960;

    public static int res_2131231351 = 2131231351;

    public static int res_2131230805 = 2131230805;

    public static int res_2131230807 = 2131230807;

    public static int res_2131230973 = 2131230973;

    public static int res_2131231375 = 2131231375;

    public static int res_2131231455 = 2131231455;

    public static int res_2131231463 = 2131231463;

    public static int res_2131230772 = 2131230772;

    public static int res_2131231421 = 2131231421;

    public static int res_2131231402 = 2131231402;

    public static int res_2131231443 = 2131231443;

    public static int res_2131231466 = 2131231466;

    /**
     * Lowest Style value, 2131230730, the bottom of the first cluster, which ends at 2131230812.
     */
    public static int res_2131230730 = 2131230730;

    public static int res_2131230984 = 2131230984;

    public static int res_2131231429 = 2131231429;

    public static int res_2131230743 = 2131230743;

    public static int res_2131230974 = 2131230974;

    public static int res_2131231462 = 2131231462;

    public static int res_2131230785 = 2131230785;

    public static int res_2131230980 = 2131230980;

    public static int res_2131231400 = 2131231400;

    public static int res_2131230762 = 2131230762;

    public static int res_2131231350 = 2131231350;

    public static int res_2131231461 = 2131231461;

    public static int res_2131231384 = 2131231384;

    public static int res_2131231413 = 2131231413;

    public static int res_2131231432 = 2131231432;

    public static int res_2131231342 = 2131231342;

    public static int res_2131231456 = 2131231456;

    public static int res_2131230758 = 2131230758;

    /**
     * One of the two-value third cluster, with 2131231081. No Style value lies between 2131230987
     * and 2131231080, nor between 2131231083 and 2131231341.
     */
    public static int res_2131231082 = 2131231082;

    public static int res_2131230777 = 2131230777;

    public static int res_2131231404 = 2131231404;

    public static int res_2131231394 = 2131231394;

    public static int res_2131230770 = 2131230770;

    public static int res_2131231433 = 2131231433;

    public static int res_2131231410 = 2131231410;

    public static int res_2131230734 = 2131230734;

    public static int res_2131231464 = 2131231464;

    public static int res_2131230800 = 2131230800;

    public static int res_2131230791 = 2131230791;

    public static int res_2131230977 = 2131230977;

    public static int res_2131230780 = 2131230780;

    public static int res_2131230774 = 2131230774;

    public static int res_2131231347 = 2131231347;

    public static int res_2131231379 = 2131231379;

    public static int res_2131230986 = 2131230986;

    /**
     * Highest Style value, 2131231467, the top of the upper cluster.
     */
    public static int res_2131231467 = 2131231467;

    public static int res_2131231345 = 2131231345;

    public static int res_2131231425 = 2131231425;

    public static int res_2131231403 = 2131231403;

    public static int res_2131230732 = 2131230732;

    public static int res_2131230975 = 2131230975;

    public static int res_2131231422 = 2131231422;

    public static int res_2131230761 = 2131230761;

    public static int res_2131231414 = 2131231414;

    public static int res_2131230733 = 2131230733;

    public static int res_2131230764 = 2131230764;

    public static int res_2131231396 = 2131231396;

    public static int res_2131231407 = 2131231407;

    public static int res_2131230971 = 2131230971;

    public static int res_2131231386 = 2131231386;

    public static int res_2131231453 = 2131231453;

    public static int res_2131230771 = 2131230771;

    public static int res_2131230742 = 2131230742;

    public static int res_2131230773 = 2131230773;

    public static int res_2131231439 = 2131231439;

    public static int res_2131231411 = 2131231411;

    public static int res_2131230956 = 2131230956;

    public static int res_2131231352 = 2131231352;

    public static int res_2131231390 = 2131231390;

    public static int res_2131231392 = 2131231392;

    public static int res_2131231416 = 2131231416;

    public static int res_2131231409 = 2131231409;

    public static int res_2131231420 = 2131231420;

    public static int res_2131230786 = 2131230786;

    public static int res_2131231378 = 2131231378;

    public static int res_2131231081 = 2131231081;

    public static int res_2131231459 = 2131231459;

    public static int res_2131230802 = 2131230802;

    public static int res_2131231383 = 2131231383;

    public static int res_2131230760 = 2131230760;

    public static int res_2131230769 = 2131230769;

    public static int res_2131231380 = 2131231380;

    public static int res_2131230752 = 2131230752;

    public static int res_2131230792 = 2131230792;

    public static int res_2131230781 = 2131230781;

    /**
     * Bottom of the second cluster, 2131230953 through 2131230986. Nothing between 2131230813 and
     * 2131230952 has a field.
     */
    public static int res_2131230953 = 2131230953;

    public static int res_2131230747 = 2131230747;

    public static int res_2131231437 = 2131231437;

    public static int res_2131231434 = 2131231434;

    public static int res_2131230959 = 2131230959;

    public static int res_2131230753 = 2131230753;

    public static int res_2131231405 = 2131231405;

    public static int res_2131231435 = 2131231435;

    public static int res_2131231344 = 2131231344;

    public static int res_2131230957 = 2131230957;

    public static int res_2131230969 = 2131230969;

    public static int res_2131231408 = 2131231408;

    public static int res_2131230958 = 2131230958;

    public static int res_2131230736 = 2131230736;

    public static int res_2131231349 = 2131231349;

    public static int res_2131230779 = 2131230779;

    /**
     * Last field in Style's declaration order. It lies in the upper cluster, whose lowest value is
     * 2131231342.
     */
    public static int res_2131231397 = 2131231397;

    /**
     * Private, so Style is reachable only through its static fields. Its first field read
     * initializes it, separately from all the other holders.
     */
    private Style() {
    }
  }
}
