/*
 * Holds a contiguous run of integer constants, each named after and equal to its own value, in a
 * class that cannot be instantiated or extended. Callers only read the fields statically, so there
 * is no shared mutable state and no call order to respect.
 */
package com.jallenia.junk;

/**
 * Marking the class final and making the only constructor private means it cannot be instantiated
 * or subclassed. Every member is reached as a static field, for example
 * R$string.stringId2131886433, and reading one runs no code beyond class initialization.
 */
public final class R$string {
    /**
     * Each field is static final int with a literal initializer, which makes it a compile-time
     * constant. javac copies the value into every class that references it, so changing a value
     * here only reaches callers once they are recompiled. The same property lets these fields be
     * used as case labels in a switch.
     */
    public static final int stringId2131886433 = 2131886433;
    /**
     * The value in each field name always matches its initializer. When editing or adding an
     * entry, keep the two identical, because code that looks a constant up by name and code that
     * compares by value will otherwise disagree.
     */
    public static final int stringId2131886434 = 2131886434;
    public static final int stringId2131886435 = 2131886435;
    public static final int stringId2131886436 = 2131886436;
    public static final int stringId2131886437 = 2131886437;
    public static final int stringId2131886438 = 2131886438;
    public static final int stringId2131886439 = 2131886439;
    public static final int stringId2131886440 = 2131886440;
    public static final int stringId2131886441 = 2131886441;
    public static final int stringId2131886442 = 2131886442;
    public static final int stringId2131886443 = 2131886443;
    public static final int stringId2131886444 = 2131886444;
    public static final int stringId2131886445 = 2131886445;
    public static final int stringId2131886446 = 2131886446;
    public static final int stringId2131886447 = 2131886447;
    public static final int stringId2131886448 = 2131886448;
    public static final int stringId2131886449 = 2131886449;
    public static final int stringId2131886450 = 2131886450;
    public static final int stringId2131886451 = 2131886451;
    public static final int stringId2131886452 = 2131886452;
    public static final int stringId2131886453 = 2131886453;
    public static final int stringId2131886454 = 2131886454;
    public static final int stringId2131886455 = 2131886455;
    public static final int stringId2131886456 = 2131886456;
    public static final int stringId2131886457 = 2131886457;
    public static final int stringId2131886458 = 2131886458;
    public static final int stringId2131886459 = 2131886459;
    public static final int stringId2131886460 = 2131886460;
    public static final int stringId2131886461 = 2131886461;
    public static final int stringId2131886462 = 2131886462;
    public static final int stringId2131886463 = 2131886463;
    public static final int stringId2131886464 = 2131886464;
    public static final int stringId2131886465 = 2131886465;
    public static final int stringId2131886466 = 2131886466;
    public static final int stringId2131886467 = 2131886467;
    public static final int stringId2131886468 = 2131886468;
    public static final int stringId2131886469 = 2131886469;
    public static final int stringId2131886470 = 2131886470;
    public static final int stringId2131886471 = 2131886471;
    public static final int stringId2131886472 = 2131886472;
    public static final int stringId2131886473 = 2131886473;
    public static final int stringId2131886474 = 2131886474;
    public static final int stringId2131886475 = 2131886475;
    public static final int stringId2131886476 = 2131886476;
    public static final int stringId2131886477 = 2131886477;
    public static final int stringId2131886478 = 2131886478;
    public static final int stringId2131886479 = 2131886479;
    public static final int stringId2131886480 = 2131886480;
    public static final int stringId2131886481 = 2131886481;
    public static final int stringId2131886482 = 2131886482;
    public static final int stringId2131886483 = 2131886483;
    public static final int stringId2131886484 = 2131886484;
    public static final int stringId2131886485 = 2131886485;
    public static final int stringId2131886486 = 2131886486;
    public static final int stringId2131886487 = 2131886487;
    public static final int stringId2131886488 = 2131886488;
    public static final int stringId2131886489 = 2131886489;
    public static final int stringId2131886490 = 2131886490;
    public static final int stringId2131886491 = 2131886491;
    public static final int stringId2131886492 = 2131886492;
    public static final int stringId2131886493 = 2131886493;
    public static final int stringId2131886494 = 2131886494;
    public static final int stringId2131886495 = 2131886495;
    public static final int stringId2131886496 = 2131886496;
    public static final int stringId2131886497 = 2131886497;
    public static final int stringId2131886498 = 2131886498;
    public static final int stringId2131886499 = 2131886499;
    /**
     * Values rise by exactly one per line, so any constant's offset from the first is a plain
     * subtraction. For example, 2131886500 minus 2131886433 gives 67, and that field sits 67
     * declarations after stringId2131886433.
     */
    public static final int stringId2131886500 = 2131886500;
    public static final int stringId2131886501 = 2131886501;
    public static final int stringId2131886502 = 2131886502;
    public static final int stringId2131886503 = 2131886503;
    public static final int stringId2131886504 = 2131886504;
    public static final int stringId2131886505 = 2131886505;
    public static final int stringId2131886506 = 2131886506;
    public static final int stringId2131886507 = 2131886507;
    public static final int stringId2131886508 = 2131886508;
    public static final int stringId2131886509 = 2131886509;
    public static final int stringId2131886510 = 2131886510;
    public static final int stringId2131886511 = 2131886511;
    public static final int stringId2131886512 = 2131886512;
    public static final int stringId2131886513 = 2131886513;
    public static final int stringId2131886514 = 2131886514;
    public static final int stringId2131886515 = 2131886515;
    public static final int stringId2131886516 = 2131886516;
    public static final int stringId2131886517 = 2131886517;
    public static final int stringId2131886518 = 2131886518;
    public static final int stringId2131886519 = 2131886519;
    public static final int stringId2131886520 = 2131886520;
    public static final int stringId2131886521 = 2131886521;
    public static final int stringId2131886522 = 2131886522;
    public static final int stringId2131886523 = 2131886523;
    public static final int stringId2131886524 = 2131886524;
    public static final int stringId2131886525 = 2131886525;
    public static final int stringId2131886526 = 2131886526;
    public static final int stringId2131886527 = 2131886527;
    public static final int stringId2131886528 = 2131886528;
    public static final int stringId2131886529 = 2131886529;
    public static final int stringId2131886530 = 2131886530;
    public static final int stringId2131886531 = 2131886531;
    public static final int stringId2131886532 = 2131886532;
    public static final int stringId2131886533 = 2131886533;
    public static final int stringId2131886534 = 2131886534;
    public static final int stringId2131886535 = 2131886535;
    public static final int stringId2131886536 = 2131886536;
    public static final int stringId2131886537 = 2131886537;
    public static final int stringId2131886538 = 2131886538;
    public static final int stringId2131886539 = 2131886539;
    public static final int stringId2131886540 = 2131886540;
    public static final int stringId2131886541 = 2131886541;
    public static final int stringId2131886542 = 2131886542;
    public static final int stringId2131886543 = 2131886543;
    public static final int stringId2131886544 = 2131886544;
    public static final int stringId2131886545 = 2131886545;
    public static final int stringId2131886546 = 2131886546;
    public static final int stringId2131886547 = 2131886547;
    public static final int stringId2131886548 = 2131886548;
    public static final int stringId2131886549 = 2131886549;
    public static final int stringId2131886550 = 2131886550;
    public static final int stringId2131886551 = 2131886551;
    public static final int stringId2131886552 = 2131886552;
    public static final int stringId2131886553 = 2131886553;
    public static final int stringId2131886554 = 2131886554;
    public static final int stringId2131886555 = 2131886555;
    public static final int stringId2131886556 = 2131886556;
    public static final int stringId2131886557 = 2131886557;
    public static final int stringId2131886558 = 2131886558;
    public static final int stringId2131886559 = 2131886559;
    public static final int stringId2131886560 = 2131886560;
    public static final int stringId2131886561 = 2131886561;
    public static final int stringId2131886562 = 2131886562;
    public static final int stringId2131886563 = 2131886563;
    public static final int stringId2131886564 = 2131886564;
    public static final int stringId2131886565 = 2131886565;
    public static final int stringId2131886566 = 2131886566;
    public static final int stringId2131886567 = 2131886567;
    public static final int stringId2131886568 = 2131886568;
    public static final int stringId2131886569 = 2131886569;
    public static final int stringId2131886570 = 2131886570;
    public static final int stringId2131886571 = 2131886571;
    public static final int stringId2131886572 = 2131886572;
    public static final int stringId2131886573 = 2131886573;
    public static final int stringId2131886574 = 2131886574;
    public static final int stringId2131886575 = 2131886575;
    public static final int stringId2131886576 = 2131886576;
    public static final int stringId2131886577 = 2131886577;
    public static final int stringId2131886578 = 2131886578;
    public static final int stringId2131886579 = 2131886579;
    public static final int stringId2131886580 = 2131886580;
    public static final int stringId2131886581 = 2131886581;
    public static final int stringId2131886582 = 2131886582;
    public static final int stringId2131886583 = 2131886583;
    public static final int stringId2131886584 = 2131886584;
    public static final int stringId2131886585 = 2131886585;
    public static final int stringId2131886586 = 2131886586;
    public static final int stringId2131886587 = 2131886587;
    public static final int stringId2131886588 = 2131886588;
    public static final int stringId2131886589 = 2131886589;
    public static final int stringId2131886590 = 2131886590;
    public static final int stringId2131886591 = 2131886591;
    public static final int stringId2131886592 = 2131886592;
    public static final int stringId2131886593 = 2131886593;
    public static final int stringId2131886594 = 2131886594;
    public static final int stringId2131886595 = 2131886595;
    public static final int stringId2131886596 = 2131886596;
    public static final int stringId2131886597 = 2131886597;
    public static final int stringId2131886598 = 2131886598;
    /**
     * The sequence has no gaps or repeats. Every integer from 2131886433 through 2131886732
     * appears exactly once, so two different fields never share a value, and a switch over them
     * never hits a duplicate-label compile error.
     */
    public static final int stringId2131886599 = 2131886599;
    public static final int stringId2131886600 = 2131886600;
    public static final int stringId2131886601 = 2131886601;
    public static final int stringId2131886602 = 2131886602;
    public static final int stringId2131886603 = 2131886603;
    public static final int stringId2131886604 = 2131886604;
    public static final int stringId2131886605 = 2131886605;
    public static final int stringId2131886606 = 2131886606;
    public static final int stringId2131886607 = 2131886607;
    public static final int stringId2131886608 = 2131886608;
    public static final int stringId2131886609 = 2131886609;
    public static final int stringId2131886610 = 2131886610;
    public static final int stringId2131886611 = 2131886611;
    public static final int stringId2131886612 = 2131886612;
    public static final int stringId2131886613 = 2131886613;
    public static final int stringId2131886614 = 2131886614;
    public static final int stringId2131886615 = 2131886615;
    public static final int stringId2131886616 = 2131886616;
    public static final int stringId2131886617 = 2131886617;
    public static final int stringId2131886618 = 2131886618;
    public static final int stringId2131886619 = 2131886619;
    public static final int stringId2131886620 = 2131886620;
    public static final int stringId2131886621 = 2131886621;
    public static final int stringId2131886622 = 2131886622;
    public static final int stringId2131886623 = 2131886623;
    public static final int stringId2131886624 = 2131886624;
    public static final int stringId2131886625 = 2131886625;
    public static final int stringId2131886626 = 2131886626;
    public static final int stringId2131886627 = 2131886627;
    public static final int stringId2131886628 = 2131886628;
    public static final int stringId2131886629 = 2131886629;
    public static final int stringId2131886630 = 2131886630;
    public static final int stringId2131886631 = 2131886631;
    public static final int stringId2131886632 = 2131886632;
    public static final int stringId2131886633 = 2131886633;
    public static final int stringId2131886634 = 2131886634;
    public static final int stringId2131886635 = 2131886635;
    public static final int stringId2131886636 = 2131886636;
    public static final int stringId2131886637 = 2131886637;
    public static final int stringId2131886638 = 2131886638;
    public static final int stringId2131886639 = 2131886639;
    public static final int stringId2131886640 = 2131886640;
    public static final int stringId2131886641 = 2131886641;
    public static final int stringId2131886642 = 2131886642;
    public static final int stringId2131886643 = 2131886643;
    public static final int stringId2131886644 = 2131886644;
    public static final int stringId2131886645 = 2131886645;
    public static final int stringId2131886646 = 2131886646;
    public static final int stringId2131886647 = 2131886647;
    public static final int stringId2131886648 = 2131886648;
    public static final int stringId2131886649 = 2131886649;
    public static final int stringId2131886650 = 2131886650;
    public static final int stringId2131886651 = 2131886651;
    public static final int stringId2131886652 = 2131886652;
    public static final int stringId2131886653 = 2131886653;
    public static final int stringId2131886654 = 2131886654;
    public static final int stringId2131886655 = 2131886655;
    public static final int stringId2131886656 = 2131886656;
    public static final int stringId2131886657 = 2131886657;
    public static final int stringId2131886658 = 2131886658;
    public static final int stringId2131886659 = 2131886659;
    public static final int stringId2131886660 = 2131886660;
    public static final int stringId2131886661 = 2131886661;
    public static final int stringId2131886662 = 2131886662;
    public static final int stringId2131886663 = 2131886663;
    public static final int stringId2131886664 = 2131886664;
    public static final int stringId2131886665 = 2131886665;
    /**
     * All values are positive and below Integer.MAX_VALUE, 2147483647. Storing them as int
     * therefore needs no widening, and subtracting the first constant from any other gives a
     * result from 0 to 299 with no overflow.
     */
    public static final int stringId2131886666 = 2131886666;
    public static final int stringId2131886667 = 2131886667;
    public static final int stringId2131886668 = 2131886668;
    public static final int stringId2131886669 = 2131886669;
    public static final int stringId2131886670 = 2131886670;
    public static final int stringId2131886671 = 2131886671;
    public static final int stringId2131886672 = 2131886672;
    public static final int stringId2131886673 = 2131886673;
    public static final int stringId2131886674 = 2131886674;
    public static final int stringId2131886675 = 2131886675;
    public static final int stringId2131886676 = 2131886676;
    public static final int stringId2131886677 = 2131886677;
    public static final int stringId2131886678 = 2131886678;
    public static final int stringId2131886679 = 2131886679;
    public static final int stringId2131886680 = 2131886680;
    public static final int stringId2131886681 = 2131886681;
    public static final int stringId2131886682 = 2131886682;
    public static final int stringId2131886683 = 2131886683;
    public static final int stringId2131886684 = 2131886684;
    public static final int stringId2131886685 = 2131886685;
    public static final int stringId2131886686 = 2131886686;
    public static final int stringId2131886687 = 2131886687;
    public static final int stringId2131886688 = 2131886688;
    public static final int stringId2131886689 = 2131886689;
    public static final int stringId2131886690 = 2131886690;
    public static final int stringId2131886691 = 2131886691;
    public static final int stringId2131886692 = 2131886692;
    public static final int stringId2131886693 = 2131886693;
    public static final int stringId2131886694 = 2131886694;
    public static final int stringId2131886695 = 2131886695;
    public static final int stringId2131886696 = 2131886696;
    public static final int stringId2131886697 = 2131886697;
    public static final int stringId2131886698 = 2131886698;
    public static final int stringId2131886699 = 2131886699;
    public static final int stringId2131886700 = 2131886700;
    public static final int stringId2131886701 = 2131886701;
    public static final int stringId2131886702 = 2131886702;
    public static final int stringId2131886703 = 2131886703;
    public static final int stringId2131886704 = 2131886704;
    public static final int stringId2131886705 = 2131886705;
    public static final int stringId2131886706 = 2131886706;
    public static final int stringId2131886707 = 2131886707;
    public static final int stringId2131886708 = 2131886708;
    public static final int stringId2131886709 = 2131886709;
    public static final int stringId2131886710 = 2131886710;
    public static final int stringId2131886711 = 2131886711;
    public static final int stringId2131886712 = 2131886712;
    public static final int stringId2131886713 = 2131886713;
    public static final int stringId2131886714 = 2131886714;
    public static final int stringId2131886715 = 2131886715;
    public static final int stringId2131886716 = 2131886716;
    public static final int stringId2131886717 = 2131886717;
    public static final int stringId2131886718 = 2131886718;
    public static final int stringId2131886719 = 2131886719;
    public static final int stringId2131886720 = 2131886720;
    public static final int stringId2131886721 = 2131886721;
    public static final int stringId2131886722 = 2131886722;
    public static final int stringId2131886723 = 2131886723;
    public static final int stringId2131886724 = 2131886724;
    public static final int stringId2131886725 = 2131886725;
    public static final int stringId2131886726 = 2131886726;
    public static final int stringId2131886727 = 2131886727;
    public static final int stringId2131886728 = 2131886728;
    public static final int stringId2131886729 = 2131886729;
    public static final int stringId2131886730 = 2131886730;
    public static final int stringId2131886731 = 2131886731;
    /**
     * This last entry closes the run at 2131886732, making 300 fields in total, which is
     * 2131886732 minus 2131886433 plus one. An entry added in the same pattern would be
     * stringId2131886733 with that same value, keeping the range contiguous.
     */
    public static final int stringId2131886732 = 2131886732;

    /**
     * The empty private constructor replaces the public default one Java would otherwise generate.
     * Since nothing in the class calls it, no instance is ever created, and the class exists only
     * as a namespace for the constants above.
     */
    private R$string() {
    }
}
