/*
 * Holds one final class with no methods and two kinds of data. The first is int fields with small
 * values from 0 to 73. The second is int arrays whose entries fall in two bands, one near 16.8
 * million and one near 2.13 billion. The only behavior is class initialization: on first access to
 * any member the JVM runs the initializers top to bottom, giving the int fields their values and
 * allocating each array. No member is final, so any class can reassign a field or overwrite an
 * array element, and every reader going through this class sees that change from then on. Values
 * repeat both among the int fields and across arrays, so a value alone never identifies one
 * declaration.
 */
package app.res.ids7;

/**
 * Declared final, so it cannot be subclassed. It still has the implicit public no-argument
 * constructor, but an instance made with it carries no state of its own, because every member is
 * static.
 */
public final class ResourceIds {
  /**
   * None of these fields is final, so none is a compile-time constant. Code in other classes reads
   * the current value at run time instead of a copy fixed when it was compiled, and none of these
   * names can serve as a case label in a switch. No field is written with an explicit 0; a 0 here
   * only comes from a field left without an initializer.
   */
  public static int resA0 = 6;
  /**
   * Carries on from resLoZ1 = 27. From here the 1-suffixed upper-case fields rise by one per
   * letter up to resJ1 = 37, and then resK1 jumps to 39.
   */
  public static int resA1 = 28;
  /**
   * Continues the run that starts at resLoH2 = 0 and climbs by one per letter through resLoZ2 =
   * 18. resA2 through resE2 then take 19 to 23 without a gap.
   */
  public static int resA2 = 19;
  /**
   * Holds 3, the same value as resE4. It stands apart from the run resC4 = 1 through resK4 = 10,
   * so the value cannot be worked out from the letter.
   */
  public static int resA4 = 3;
  /**
   * Values are not unique across fields. resA0 and resA6 both hold 6, and resH, resH2, resH5 and
   * resH9 all hold 1, so code that compares these values cannot tell which field a given number
   * came from.
   */
  public static int resA6 = 6;
  public static int resA7 = 7;
  /**
   * Picks up directly from resLoZ8 = 14. resA8 through resZ8 cover 15 to 40 with no gap, one step
   * per letter; for example, resK8 is 25 because K is ten letters after A.
   */
  public static int resA8 = 15;
  /**
   * Continues resLoZ9 = 68. resA9 through resE9 take 69 to 73, and 73 is the largest value held by
   * any int field in the class.
   */
  public static int resA9 = 69;
  public static int resB0 = 7;
  public static int resB1 = 29;
  public static int resB2 = 20;
  public static int resB6 = 7;
  public static int resB7 = 8;
  public static int resB8 = 16;
  public static int resB9 = 70;
  public static int resC0 = 8;
  public static int resC1 = 30;
  public static int resC2 = 21;
  /**
   * resC4 through resG4 rise from 1 to 5, then resH4 is 7, so 6 is skipped before resI4 to resK4
   * reach 8 to 10.
   */
  public static int resC4 = 1;
  /**
   * Has no initializer and therefore holds the default 0. It begins the short run resC5 = 0, resD5
   * = 1, resE5 = 2.
   */
  public static int resC5;
  public static int resC6 = 8;
  public static int resC7 = 9;
  public static int resC8 = 17;
  public static int resC9 = 71;
  public static int resD0 = 9;
  public static int resD1 = 31;
  public static int resD2 = 22;
  public static int resD4 = 2;
  public static int resD5 = 1;
  public static int resD6 = 9;
  public static int resD7 = 10;
  public static int resD8 = 18;
  public static int resD9 = 72;
  public static int resE0 = 10;
  public static int resE1 = 32;
  public static int resE2 = 23;
  public static int resE4 = 3;
  public static int resE5 = 2;
  public static int resE7 = 11;
  public static int resE8 = 19;
  public static int resE9 = 73;
  public static int resF0 = 11;
  public static int resF1 = 33;
  public static int resF4 = 4;
  /**
   * Holds 0 by default. Because it is a plain static field, any class can still assign it at run
   * time, and every later read of resF6 anywhere returns the new value.
   */
  public static int resF6;
  public static int resF7 = 12;
  public static int resF8 = 20;
  /**
   * The bare-letter fields resG through resZ run from 0, the default here, up to 19, one per
   * letter. For example, resM is 6 because M is six letters after G.
   */
  public static int resG;
  public static int resG0 = 12;
  public static int resG1 = 34;
  public static int resG2;
  public static int resG4 = 5;
  public static int resG5;
  /**
   * resG6 through resL6 run from 1 to 6. The next one, resM6, breaks the pattern by holding 9.
   */
  public static int resG6 = 1;
  public static int resG7 = 13;
  public static int resG8 = 21;
  /**
   * The default 0 begins the short run resG9 = 0, resH9 = 1, resI9 = 2, well apart from resA9 to
   * resE9 at 69 to 73.
   */
  public static int resG9;
  public static int resH = 1;
  public static int resH0 = 13;
  public static int resH1 = 35;
  public static int resH2 = 1;
  public static int resH4 = 7;
  public static int resH5 = 1;
  public static int resH6 = 2;
  public static int resH7 = 14;
  public static int resH8 = 22;
  public static int resH9 = 1;
  public static int resI = 2;
  public static int resI0 = 14;
  public static int resI1 = 36;
  public static int resI4 = 8;
  public static int resI5 = 2;
  public static int resI6 = 3;
  public static int resI7 = 15;
  public static int resI8 = 23;
  public static int resI9 = 2;
  public static int resJ = 3;
  public static int resJ0 = 15;
  public static int resJ1 = 37;
  public static int resJ4 = 9;
  public static int resJ6 = 4;
  public static int resJ7 = 16;
  public static int resJ8 = 24;
  public static int resK = 4;
  public static int resK0 = 16;
  public static int resK1 = 39;
  public static int resK4 = 10;
  public static int resK6 = 5;
  public static int resK7 = 17;
  public static int resK8 = 25;
  public static int resL = 5;
  public static int resL0 = 17;
  public static int resL1 = 40;
  public static int resL5;
  public static int resL6 = 6;
  public static int resL7 = 18;
  public static int resL8 = 26;
  public static int resM = 6;
  public static int resM0 = 18;
  public static int resM1 = 41;
  /**
   * Zero by default. It begins the run resM4 = 0 through resV4 = 9, one step per letter, which
   * reuses values already held by resC4 onward.
   */
  public static int resM4;
  public static int resM5 = 1;
  /**
   * Jumps from resL6 = 6 to 9, skipping 7 and 8, and resN6 = 10 follows. A field added next to it
   * cannot be given a value by counting letters.
   */
  public static int resM6 = 9;
  public static int resM7 = 19;
  public static int resM8 = 27;
  public static int resN = 7;
  public static int resN0 = 19;
  /**
   * resN3 = 0, resO3 = 1 and resP3 = 2 form one run. resU3 through resZ3 form a separate run from
   * 0 to 5.
   */
  public static int resN3;
  public static int resN4 = 1;
  public static int resN5 = 2;
  public static int resN6 = 10;
  public static int resN7 = 20;
  public static int resN8 = 28;
  public static int resO = 8;
  public static int resO0 = 20;
  /**
   * The default 0 begins the run resO1 through resU1 at 0 to 6. These values overlap those of
   * resLoA1 and the fields after it.
   */
  public static int resO1;
  public static int resO3 = 1;
  public static int resO4 = 2;
  public static int resO5 = 3;
  public static int resO7 = 21;
  public static int resO8 = 29;
  public static int resP = 9;
  public static int resP0 = 21;
  public static int resP1 = 1;
  public static int resP3 = 2;
  public static int resP4 = 3;
  public static int resP5 = 4;
  /**
   * resP6 through resT6 run from 2 to 6, reusing values already held by resH6 through resL6.
   */
  public static int resP6 = 2;
  public static int resP7 = 22;
  public static int resP8 = 30;
  public static int resQ = 10;
  /**
   * Follows resP0 = 21 but holds 23. This is the one gap in the 0-suffixed upper-case run that
   * starts at resA0 = 6, and 22 is held here by resLoC0.
   */
  public static int resQ0 = 23;
  public static int resQ1 = 2;
  public static int resQ4 = 4;
  public static int resQ6 = 3;
  public static int resQ7 = 23;
  public static int resQ8 = 31;
  public static int resR = 11;
  public static int resR1 = 3;
  public static int resR4 = 5;
  public static int resR6 = 4;
  public static int resR7 = 24;
  public static int resR8 = 32;
  public static int resS = 12;
  public static int resS1 = 4;
  public static int resS4 = 6;
  public static int resS6 = 5;
  public static int resS7 = 25;
  public static int resS8 = 33;
  public static int resT = 13;
  public static int resT1 = 5;
  public static int resT4 = 7;
  public static int resT6 = 6;
  public static int resT7 = 26;
  public static int resT8 = 34;
  public static int resU = 14;
  public static int resU0 = 3;
  public static int resU1 = 6;
  public static int resU3;
  public static int resU4 = 8;
  public static int resU8 = 35;
  public static int resV = 15;
  public static int resV2;
  public static int resV3 = 1;
  public static int resV4 = 9;
  public static int resV7;
  public static int resV8 = 36;
  public static int resW = 16;
  public static int resW0;
  public static int resW1;
  public static int resW2 = 1;
  public static int resW3 = 2;
  public static int resW7 = 1;
  public static int resW8 = 37;
  public static int resX = 17;
  public static int resX1 = 1;
  public static int resX3 = 3;
  public static int resX4;
  public static int resX6;
  public static int resX7 = 2;
  public static int resX8 = 38;
  public static int resY = 18;
  public static int resY1 = 2;
  public static int resY2;
  public static int resY3 = 4;
  public static int resY4 = 1;
  public static int resY6 = 1;
  public static int resY7 = 3;
  public static int resY8 = 39;
  public static int resZ = 19;
  public static int resZ0;
  public static int resZ2 = 1;
  public static int resZ3 = 5;
  public static int resZ4 = 2;
  public static int resZ6 = 2;
  public static int resZ7 = 4;
  public static int resZ8 = 40;
  /**
   * The lower-case run resLoA0 through resLoG0 takes 20 to 26, which overlaps resO0 = 20 and resP0
   * = 21. resLoI0 through resLoQ0 then restart at 1.
   */
  public static int resLoA0 = 20;
  public static int resLoA1 = 1;
  public static int resLoA2;
  public static int resLoA3 = 2;
  public static int resLoA4 = 6;
  public static int resLoA5 = 3;
  public static int resLoA7 = 3;
  /**
   * resLoA8 through resLoF8 rise from 5 to 10. resLoG8 is then 12 and resLoH8 is 14, so 11 and 13
   * are skipped.
   */
  public static int resLoA8 = 5;
  public static int resLoA9 = 41;
  public static int resLoB0 = 21;
  /**
   * Holds 3 although resLoA1 is 1, so 2 is skipped. From here resLoC1 through resLoZ1 rise by one
   * per letter to 27.
   */
  public static int resLoB1 = 3;
  public static int resLoB2 = 1;
  public static int resLoB3 = 3;
  public static int resLoB5 = 4;
  public static int resLoB7 = 4;
  public static int resLoB8 = 6;
  public static int resLoB9 = 42;
  public static int resLoC0 = 22;
  public static int resLoC1 = 4;
  public static int resLoC3 = 4;
  public static int resLoC4;
  public static int resLoC5 = 5;
  public static int resLoC7 = 5;
  public static int resLoC8 = 7;
  public static int resLoC9 = 43;
  public static int resLoD0 = 23;
  public static int resLoD1 = 5;
  public static int resLoD2;
  public static int resLoD3 = 5;
  public static int resLoD4 = 1;
  public static int resLoD5 = 6;
  public static int resLoD7 = 6;
  public static int resLoD8 = 8;
  public static int resLoD9 = 44;
  public static int resLoE0 = 24;
  public static int resLoE1 = 6;
  public static int resLoE2 = 1;
  public static int resLoE3 = 6;
  public static int resLoE4 = 2;
  public static int resLoE5 = 7;
  public static int resLoE7 = 7;
  public static int resLoE8 = 9;
  public static int resLoE9 = 45;
  public static int resLoF0 = 25;
  public static int resLoF1 = 7;
  public static int resLoF2 = 2;
  public static int resLoF3 = 7;
  public static int resLoF4 = 3;
  /**
   * Jumps from resLoE5 = 7 to 11, and resLoG5 = 12 follows. The values 8 to 10 appear later as
   * resLoP5 through resLoR5.
   */
  public static int resLoF5 = 11;
  public static int resLoF7 = 8;
  public static int resLoF8 = 10;
  public static int resLoF9 = 46;
  public static int resLoG0 = 26;
  public static int resLoG1 = 8;
  public static int resLoG3 = 8;
  public static int resLoG4 = 4;
  public static int resLoG5 = 12;
  public static int resLoG7 = 9;
  public static int resLoG8 = 12;
  public static int resLoG9 = 47;
  public static int resLoH1 = 9;
  /**
   * The default 0 starts a long unbroken run. resLoI2 through resLoZ2 take 1 to 18, and resA2
   * through resE2 continue it to 23.
   */
  public static int resLoH2;
  public static int resLoH3 = 9;
  public static int resLoH4 = 5;
  public static int resLoH8 = 14;
  public static int resLoH9 = 48;
  /**
   * resLoI0 through resLoQ0 take 1 to 9. A second lower-case run, resLoU0 = 0 through resLoZ0 = 5,
   * leads straight into resA0 = 6.
   */
  public static int resLoI0 = 1;
  public static int resLoI1 = 10;
  public static int resLoI2 = 1;
  public static int resLoI3 = 10;
  public static int resLoI4 = 6;
  public static int resLoI5;
  public static int resLoI9 = 49;
  public static int resLoJ0 = 2;
  public static int resLoJ1 = 11;
  public static int resLoJ2 = 2;
  public static int resLoJ3 = 11;
  public static int resLoJ4 = 7;
  public static int resLoJ5 = 1;
  public static int resLoJ6;
  public static int resLoJ8;
  public static int resLoJ9 = 50;
  public static int resLoK0 = 3;
  public static int resLoK1 = 12;
  public static int resLoK2 = 3;
  public static int resLoK3 = 12;
  public static int resLoK4 = 8;
  public static int resLoK5 = 2;
  public static int resLoK9 = 51;
  /**
   * The default 0 opens the run resLoL through resLoT, which ends at 8. resLoW = 0, resLoX = 1 and
   * resLoY = 2 form another run.
   */
  public static int resLoL;
  public static int resLoL0 = 4;
  public static int resLoL1 = 13;
  public static int resLoL2 = 4;
  /**
   * Jumps from resLoK3 = 12 to 15, skipping 13 and 14, and resLoM3 = 16 follows.
   */
  public static int resLoL3 = 15;
  public static int resLoL4 = 9;
  public static int resLoL5 = 3;
  /**
   * The default 0 starts resLoL8 through resLoZ8 at 0 to 14, and this run continues directly into
   * resA8 = 15.
   */
  public static int resLoL8;
  public static int resLoL9 = 52;
  public static int resLoM = 1;
  public static int resLoM0 = 5;
  public static int resLoM1 = 14;
  public static int resLoM2 = 5;
  public static int resLoM3 = 16;
  public static int resLoM4 = 10;
  public static int resLoM5 = 4;
  public static int resLoM8 = 1;
  public static int resLoM9 = 53;
  public static int resLoN = 2;
  public static int resLoN0 = 6;
  public static int resLoN1 = 15;
  public static int resLoN2 = 6;
  public static int resLoN4 = 11;
  /**
   * Skips 5 after resLoM5 = 4, and the run then carries on to resLoR5 = 10.
   */
  public static int resLoN5 = 6;
  public static int resLoN6;
  public static int resLoN8 = 2;
  public static int resLoN9 = 54;
  public static int resLoO = 3;
  public static int resLoO0 = 7;
  public static int resLoO1 = 16;
  public static int resLoO2 = 7;
  public static int resLoO3;
  public static int resLoO4 = 12;
  public static int resLoO5 = 7;
  public static int resLoO8 = 3;
  public static int resLoO9 = 55;
  public static int resLoP = 4;
  public static int resLoP0 = 8;
  public static int resLoP1 = 17;
  public static int resLoP2 = 8;
  public static int resLoP4 = 13;
  public static int resLoP5 = 8;
  public static int resLoP7;
  public static int resLoP8 = 4;
  public static int resLoP9 = 56;
  public static int resLoQ = 5;
  public static int resLoQ0 = 9;
  public static int resLoQ1 = 18;
  public static int resLoQ2 = 9;
  public static int resLoQ3;
  public static int resLoQ4 = 14;
  public static int resLoQ5 = 9;
  public static int resLoQ6;
  public static int resLoQ7 = 1;
  public static int resLoQ8 = 5;
  public static int resLoQ9 = 57;
  public static int resLoR = 6;
  public static int resLoR1 = 19;
  public static int resLoR2 = 10;
  public static int resLoR3 = 1;
  public static int resLoR4 = 15;
  public static int resLoR5 = 10;
  public static int resLoR7 = 2;
  public static int resLoR8 = 6;
  public static int resLoR9 = 58;
  public static int resLoS = 7;
  public static int resLoS1 = 20;
  public static int resLoS2 = 11;
  public static int resLoS4 = 16;
  public static int resLoS8 = 7;
  public static int resLoS9 = 59;
  public static int resLoT = 8;
  public static int resLoT1 = 21;
  public static int resLoT2 = 12;
  /**
   * Jumps from resLoS4 = 16 to 19, and resLoU4 and resLoV4 follow at 20 and 21.
   */
  public static int resLoT4 = 19;
  /**
   * The default 0 starts the longest unbroken run in the class. resLoT7 through resLoZ7 take 0 to
   * 6, and resA7 through resT7 take 7 to 26, one per letter.
   */
  public static int resLoT7;
  public static int resLoT8 = 8;
  public static int resLoT9 = 60;
  public static int resLoU0;
  public static int resLoU1 = 22;
  public static int resLoU2 = 13;
  public static int resLoU4 = 20;
  public static int resLoU6;
  public static int resLoU7 = 1;
  public static int resLoU8 = 9;
  public static int resLoU9 = 61;
  public static int resLoV0 = 1;
  public static int resLoV1 = 23;
  public static int resLoV2 = 14;
  public static int resLoV3;
  public static int resLoV4 = 21;
  public static int resLoV5;
  public static int resLoV6 = 1;
  public static int resLoV7 = 2;
  public static int resLoV8 = 10;
  /**
   * Holds 64 after resLoU9 = 61, skipping 62 and 63. resLoW9 onward continue one per letter to 68
   * and then into resA9 = 69.
   */
  public static int resLoV9 = 64;
  public static int resLoW;
  public static int resLoW0 = 2;
  public static int resLoW1 = 24;
  public static int resLoW2 = 15;
  public static int resLoW3 = 1;
  public static int resLoW5 = 1;
  public static int resLoW6 = 2;
  public static int resLoW7 = 3;
  public static int resLoW8 = 11;
  public static int resLoW9 = 65;
  public static int resLoX = 1;
  public static int resLoX0 = 3;
  public static int resLoX1 = 25;
  public static int resLoX2 = 16;
  public static int resLoX3 = 2;
  public static int resLoX4;
  public static int resLoX6 = 3;
  public static int resLoX7 = 4;
  public static int resLoX8 = 12;
  public static int resLoX9 = 66;
  public static int resLoY = 2;
  public static int resLoY0 = 4;
  public static int resLoY1 = 26;
  public static int resLoY2 = 17;
  public static int resLoY4 = 1;
  public static int resLoY5;
  public static int resLoY6 = 4;
  public static int resLoY7 = 5;
  public static int resLoY8 = 13;
  public static int resLoY9 = 67;
  public static int resLoZ0 = 5;
  public static int resLoZ1 = 27;
  public static int resLoZ2 = 18;
  public static int resLoZ4 = 2;
  public static int resLoZ5 = 1;
  public static int resLoZ6 = 5;
  public static int resLoZ7 = 6;
  public static int resLoZ8 = 14;
  public static int resLoZ9 = 68;

  /**
   * Twenty-nine entries in strictly increasing order. An entry's position equals the count of
   * smaller entries, so inserting a value moves every later entry up by one. The array reference
   * is public and non-final, so a caller can replace it or overwrite an element for all readers.
   * It shares the six consecutive values 2130969272 to 2130969277 with styleableJ9.
   */
  public static int[] styleableLoA = {
      2130968663,
      2130968681,
      2130968682,
      2130969272,
      2130969273,
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969339,
      2130969362,
      2130969363,
      2130969416,
      2130969556,
      2130969566,
      2130969572,
      2130969573,
      2130969577,
      2130969600,
      2130969623,
      2130969748,
      2130969902,
      2130969976,
      2130969986,
      2130969987,
      2130970176,
      2130970180,
      2130970326,
      2130970340
  };
  /**
   * Has one entry, so only index 0 is valid. The same value, 16842931, is also index 0 of
   * styleableP2, styleableL3 and styleableC6.
   */
  public static int[] styleableLoB = {16842931};
  /**
   * Has one entry. Its value, 16843071, also appears inside several larger arrays, among them
   * styleableT0, styleableK2 and styleableK9.
   */
  public static int[] styleableLoC = {16843071};
  /**
   * Empty, with length 0, so a loop over it runs zero times and any indexed read throws
   * ArrayIndexOutOfBoundsException.
   */
  public static int[] styleableLoD = {};
  /**
   * Six rising entries, all in the higher band. Every value except 2130968885 also appears in
   * styleableLoA.
   */
  public static int[] styleableLoE = {
      2130968663,
      2130968681,
      2130968885,
      2130969556,
      2130970180,
      2130970340
  };
  public static int[] styleableLoF = {
      2130969449,
      2130969607
  };
  /**
   * Its single lower-band value, 16842994, sits at index 0 ahead of seven higher-band values,
   * keeping the rising order. The same value also appears in styleableO7 and styleableR9.
   */
  public static int[] styleableLoG = {
      16842994,
      2130968780,
      2130968786,
      2130969737,
      2130969738,
      2130969898,
      2130970096,
      2130970104
  };
  /**
   * Six entries identical in value and order to styleableJ7. The two initializers still create
   * separate array objects, so writing an element of one leaves the other unchanged, and ==
   * between them is false.
   */
  public static int[] styleableLoH = {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
  };
  /**
   * Two entries. 16842960 also opens styleableI7, and 16843161 is both the only entry of
   * styleableK7 and the first entry of styleableLoJ.
   */
  public static int[] styleableLoI = {
      16842960,
      16843161
  };
  public static int[] styleableLoJ = {
      16843161,
      16843849,
      16843850,
      16843851
  };
  /**
   * Nine entries: three lower-band values followed by six higher-band ones, rising throughout. Its
   * first value, 16842964, also leads styleableB4 and styleableP9.
   */
  public static int[] styleableLoK = {
      16842964,
      16843919,
      16844096,
      2130969416,
      2130969450,
      2130969726,
      2130969727,
      2130969728,
      2130970155
  };
  /**
   * Four entries that skip the values 2130970148 to 2130970150. Of those, 2130970149 and
   * 2130970150 make up styleableS5, and 2130970148 sits in styleableW4Alt.
   */
  public static int[] styleableLoU = {
      2130970146,
      2130970147,
      2130970151,
      2130970152
  };
  /**
   * Three consecutive values, so the entry at index i equals 2130969722 + i; for example, index 2
   * holds 2130969724.
   */
  public static int[] styleableLoV = {
      2130969722,
      2130969723,
      2130969724
  };
  /**
   * Empty, like styleableLoD, but a distinct object. Its length is 0 and it offers no valid index.
   */
  public static int[] styleableLoZ = {};

  public static int[] styleableA = {
      16843033,
      2130970133,
      2130970323,
      2130970324
  };

  /**
   * Four entries. The last three are the consecutive values 2130970313 to 2130970315, and the
   * first, 16843074, is also in styleableM7.
   */
  public static int[] styleableB = {
      16843074,
      2130970313,
      2130970314,
      2130970315
  };

  /**
   * Seven lower-band entries. Its first value, 16842804, is also index 0 of styleableD,
   * styleableY0, styleableF5, styleableR6, styleableS6, styleableK9 and styleableF9.
   */
  public static int[] styleableC = {
      16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667
  };

  /**
   * Twenty-two entries, including the consecutive values 2130968656 to 2130968660 at indices 1 to
   * 5. The last four values of styleableU7 also appear here, but not side by side, because
   * 2130969651 and 2130969730 sit between them.
   */
  public static int[] styleableD = {
      16842804,
      2130968656,
      2130968657,
      2130968658,
      2130968659,
      2130968660,
      2130969385,
      2130969386,
      2130969389,
      2130969392,
      2130969395,
      2130969396,
      2130969398,
      2130969400,
      2130969420,
      2130969488,
      2130969524,
      2130969536,
      2130969651,
      2130969730,
      2130970228,
      2130970283
  };

  /**
   * With 127 entries this is the longest array here, so index 126, holding 2130970420, is its last
   * valid position. It opens with two lower-band values, and its final ten entries run without a
   * gap from 2130970411 to 2130970420.
   */
  public static int[] styleableE = {
      16842839,
      16842926,
      2130968578,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968589,
      2130968590,
      2130968592,
      2130968593,
      2130968594,
      2130968595,
      2130968596,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968607,
      2130968608,
      2130968609,
      2130968610,
      2130968615,
      2130968617,
      2130968618,
      2130968619,
      2130968620,
      2130968654,
      2130968735,
      2130968765,
      2130968766,
      2130968767,
      2130968768,
      2130968769,
      2130968790,
      2130968791,
      2130968830,
      2130968841,
      2130968899,
      2130968901,
      2130968919,
      2130968930,
      2130968931,
      2130968932,
      2130968978,
      2130969100,
      2130969102,
      2130969176,
      2130969287,
      2130969359,
      2130969360,
      2130969361,
      2130969365,
      2130969370,
      2130969406,
      2130969407,
      2130969410,
      2130969411,
      2130969412,
      2130969572,
      2130969594,
      2130969733,
      2130969734,
      2130969735,
      2130969736,
      2130969739,
      2130969740,
      2130969741,
      2130969742,
      2130969743,
      2130969744,
      2130969745,
      2130969746,
      2130969747,
      2130969946,
      2130969947,
      2130969948,
      2130969975,
      2130969977,
      2130970013,
      2130970015,
      2130970016,
      2130970017,
      2130970043,
      2130970044,
      2130970045,
      2130970046,
      2130970115,
      2130970116,
      2130970190,
      2130970251,
      2130970253,
      2130970254,
      2130970255,
      2130970257,
      2130970258,
      2130970259,
      2130970260,
      2130970271,
      2130970272,
      2130970344,
      2130970345,
      2130970347,
      2130970348,
      2130970394,
      2130970411,
      2130970412,
      2130970413,
      2130970414,
      2130970415,
      2130970416,
      2130970417,
      2130970418,
      2130970419,
      2130970420
  };

  /**
   * Twenty-seven higher-band entries. The run from 2130968685 to 2130968701 skips 2130968690, so
   * the offset between index and value shifts there: 2130968689 sits at index 6 and 2130968691 at
   * index 7.
   */
  public static int[] styleableF = {
      2130968652,
      2130968664,
      2130968685,
      2130968686,
      2130968687,
      2130968688,
      2130968689,
      2130968691,
      2130968692,
      2130968693,
      2130968694,
      2130968695,
      2130968696,
      2130968697,
      2130968698,
      2130968699,
      2130968700,
      2130968701,
      2130969574,
      2130969575,
      2130969650,
      2130969828,
      2130969832,
      2130969908,
      2130969910,
      2130970392,
      2130970393
  };

  public static int[] styleableLoH0 = {
      16843065,
      2130969562,
      2130969601,
      2130969606,
      2130969841,
      2130970086,
      2130970089,
      2130970361,
      2130970364,
      2130970371
  };

  /**
   * Seventeen entries. The values 2130969938, 2130969940 and 2130969941 appear together here and
   * also in styleableLoT0 and styleableD3.
   */
  public static int[] styleableLoR0 = {
      2130968616,
      2130968683,
      2130969416,
      2130969468,
      2130969469,
      2130969470,
      2130969471,
      2130969473,
      2130969474,
      2130969475,
      2130969567,
      2130969837,
      2130969901,
      2130969938,
      2130969940,
      2130969941,
      2130970027
  };

  /**
   * Five entries ending with 2130970053 and 2130970061. That same pair forms styleableX5 and
   * recurs in many longer arrays, such as styleableY0, styleableB4 and styleableK8.
   */
  public static int[] styleableLoS0 = {
      16843072,
      2130969262,
      2130969617,
      2130970053,
      2130970061
  };

  /**
   * Twenty-four entries. The run 2130968719 to 2130968728 skips 2130968724, which is the only
   * entry of styleableP6.
   */
  public static int[] styleableLoT0 = {
      16843039,
      16843040,
      16843840,
      2130968683,
      2130968719,
      2130968720,
      2130968721,
      2130968722,
      2130968723,
      2130968725,
      2130968726,
      2130968727,
      2130968728,
      2130969550,
      2130969772,
      2130969774,
      2130969775,
      2130969938,
      2130969940,
      2130969941,
      2130969945,
      2130970053,
      2130970061,
      2130970085
  };

  public static int[] styleableR0 = {
      2130968621
  };

  public static int[] styleableS0 = {
      2130970012,
      2130970084
  };

  /**
   * Thirteen entries. It holds five of the seven values from 2130969278 to 2130969284, while
   * styleableE6Alt holds all seven. The same value therefore sits at different positions:
   * 2130969281 is index 10 here and index 3 in styleableE6Alt.
   */
  public static int[] styleableT0 = {
      16843071,
      16843072,
      2130968805,
      2130968806,
      2130968807,
      2130968809,
      2130968810,
      2130968811,
      2130969278,
      2130969279,
      2130969281,
      2130969282,
      2130969284
  };

  /**
   * Eleven consecutive values from 2130968813 to 2130968823, so the entry at index i equals
   * 2130968813 + i; for example, index 5 holds 2130968818.
   */
  public static int[] styleableV0 = {
      2130968813,
      2130968814,
      2130968815,
      2130968816,
      2130968817,
      2130968818,
      2130968819,
      2130968820,
      2130968821,
      2130968822,
      2130968823
  };

  public static int[] styleableX0 = {
      16843016,
      2130968827,
      2130968828,
      2130968829
  };

  /**
   * Forty-two entries: seven lower-band values followed by thirty-five higher-band ones, rising
   * throughout.
   */
  public static int[] styleableY0 = {
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130968833,
      2130968834,
      2130968838,
      2130968839,
      2130968842,
      2130968843,
      2130968844,
      2130968846,
      2130968847,
      2130968848,
      2130968849,
      2130968850,
      2130968851,
      2130968852,
      2130968857,
      2130968858,
      2130968859,
      2130968861,
      2130968878,
      2130968879,
      2130968880,
      2130968881,
      2130968882,
      2130968883,
      2130968884,
      2130969434,
      2130969564,
      2130969578,
      2130969586,
      2130970029,
      2130970053,
      2130970061,
      2130970093,
      2130970273,
      2130970288
  };

  /**
   * Seven entries. 2130970050 and 2130970106 also appear in styleableW4, whereas 2130970105 does
   * not.
   */
  public static int[] styleableN1 = {
      2130968832,
      2130968853,
      2130968854,
      2130968855,
      2130970050,
      2130970105,
      2130970106
  };

  public static int[] styleableV1 = {
      2130969602,
      2130969604,
      2130969605
  };

  public static int[] styleableZ1 = {
      2130968874,
      2130968877
  };

  /**
   * Three entries. The middle value, 2130969806, is also the only entry of styleableI6.
   */
  public static int[] styleableC2 = {
      2130968875,
      2130969806,
      2130970051
  };

  /**
   * Twenty-four entries, including eight consecutive values from 2130969452 to 2130969459 at
   * indices 4 to 11.
   */
  public static int[] styleableG2 = {
      2130968890,
      2130968891,
      2130968892,
      2130969285,
      2130969452,
      2130969453,
      2130969454,
      2130969455,
      2130969456,
      2130969457,
      2130969458,
      2130969459,
      2130969467,
      2130969539,
      2130969831,
      2130970037,
      2130970039,
      2130970156,
      2130970326,
      2130970328,
      2130970329,
      2130970336,
      2130970339,
      2130970342
  };

  public static int[] styleableF2 = {
      2130969660,
      2130969661
  };

  public static int[] styleableI2 = {
      16843173,
      16843551,
      16844359,
      2130968622,
      2130969646
  };

  /**
   * Four entries. Every value except the last, 2130968793, also appears in styleableH5.
   */
  public static int[] styleableJ2 = {
      16843015,
      2130968773,
      2130968792,
      2130968793
  };

  /**
   * 124 entries. The ten values 16843551 to 16843560 lie together at indices 13 to 22. The same
   * block recurs in styleableN2 and styleableE3, and, without 16843551, in styleableL9.
   */
  public static int[] styleableK2 = {
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968626,
      2130968629,
      2130968714,
      2130968715,
      2130968716,
      2130968825,
      2130969267,
      2130969268,
      2130969383,
      2130969504,
      2130969505,
      2130969506,
      2130969507,
      2130969508,
      2130969509,
      2130969510,
      2130969511,
      2130969512,
      2130969513,
      2130969514,
      2130969515,
      2130969516,
      2130969518,
      2130969519,
      2130969520,
      2130969521,
      2130969522,
      2130969552,
      2130969662,
      2130969663,
      2130969664,
      2130969665,
      2130969666,
      2130969667,
      2130969668,
      2130969669,
      2130969670,
      2130969671,
      2130969672,
      2130969673,
      2130969674,
      2130969675,
      2130969676,
      2130969677,
      2130969678,
      2130969679,
      2130969680,
      2130969681,
      2130969682,
      2130969683,
      2130969684,
      2130969685,
      2130969686,
      2130969687,
      2130969688,
      2130969689,
      2130969690,
      2130969691,
      2130969692,
      2130969693,
      2130969694,
      2130969695,
      2130969696,
      2130969697,
      2130969698,
      2130969699,
      2130969700,
      2130969701,
      2130969702,
      2130969703,
      2130969704,
      2130969705,
      2130969706,
      2130969707,
      2130969709,
      2130969710,
      2130969711,
      2130969712,
      2130969713,
      2130969714,
      2130969715,
      2130969716,
      2130969717,
      2130969720,
      2130969725,
      2130969891,
      2130969892,
      2130969954,
      2130969968,
      2130969973,
      2130970007,
      2130970008,
      2130970009,
      2130970374,
      2130970376,
      2130970378,
      2130970401
  };

  /**
   * 115 entries that share long stretches with styleableK2, but with a different lower-band head.
   * Shared values therefore sit at different indices: 2130969662 is index 55 in styleableK2 and
   * index 57 here. 2130969708 is absent here and from styleableK2, styleableN2 and styleableJ3,
   * but appears in styleableP2.
   */
  public static int[] styleableL2 = {
      16842948,
      16842965,
      16842966,
      16842967,
      16842968,
      16842969,
      16842972,
      16842996,
      16842997,
      16842998,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843699,
      16843700,
      16843701,
      16843702,
      16843840,
      16844091,
      16844092,
      2130968714,
      2130968715,
      2130968716,
      2130968825,
      2130968865,
      2130968866,
      2130968867,
      2130968868,
      2130968869,
      2130969264,
      2130969267,
      2130969268,
      2130969504,
      2130969505,
      2130969506,
      2130969507,
      2130969508,
      2130969509,
      2130969510,
      2130969511,
      2130969512,
      2130969513,
      2130969514,
      2130969515,
      2130969516,
      2130969518,
      2130969519,
      2130969520,
      2130969521,
      2130969522,
      2130969552,
      2130969654,
      2130969662,
      2130969663,
      2130969664,
      2130969665,
      2130969666,
      2130969667,
      2130969668,
      2130969669,
      2130969670,
      2130969671,
      2130969672,
      2130969673,
      2130969674,
      2130969675,
      2130969676,
      2130969677,
      2130969678,
      2130969679,
      2130969680,
      2130969681,
      2130969682,
      2130969683,
      2130969684,
      2130969685,
      2130969686,
      2130969687,
      2130969688,
      2130969689,
      2130969690,
      2130969691,
      2130969692,
      2130969693,
      2130969694,
      2130969695,
      2130969696,
      2130969697,
      2130969698,
      2130969699,
      2130969700,
      2130969701,
      2130969702,
      2130969703,
      2130969704,
      2130969705,
      2130969706,
      2130969707,
      2130969709,
      2130969710,
      2130969711,
      2130969712,
      2130969713,
      2130969714,
      2130969715,
      2130969716,
      2130969717,
      2130969720,
      2130969721,
      2130969725
  };

  public static int[] styleableM2 = {
      2130969270,
      2130969972
  };

  /**
   * 122 entries, close to styleableK2 but not the same. It adds 16843189, 16843190, 2130969263 and
   * 2130969356, and lacks 2130969680, 2130969703 and a few others, so positions worked out against
   * one array do not carry over to the other.
   */
  public static int[] styleableN2 = {
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843189,
      16843190,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968626,
      2130968629,
      2130968714,
      2130968715,
      2130968716,
      2130968825,
      2130969263,
      2130969267,
      2130969268,
      2130969356,
      2130969383,
      2130969504,
      2130969505,
      2130969506,
      2130969507,
      2130969508,
      2130969509,
      2130969510,
      2130969511,
      2130969512,
      2130969513,
      2130969514,
      2130969515,
      2130969516,
      2130969518,
      2130969519,
      2130969520,
      2130969521,
      2130969522,
      2130969552,
      2130969662,
      2130969663,
      2130969664,
      2130969665,
      2130969666,
      2130969667,
      2130969668,
      2130969669,
      2130969670,
      2130969671,
      2130969672,
      2130969673,
      2130969674,
      2130969675,
      2130969676,
      2130969677,
      2130969678,
      2130969679,
      2130969681,
      2130969682,
      2130969683,
      2130969684,
      2130969685,
      2130969686,
      2130969687,
      2130969688,
      2130969689,
      2130969690,
      2130969691,
      2130969692,
      2130969693,
      2130969694,
      2130969695,
      2130969696,
      2130969697,
      2130969698,
      2130969699,
      2130969700,
      2130969701,
      2130969702,
      2130969704,
      2130969705,
      2130969706,
      2130969707,
      2130969709,
      2130969710,
      2130969711,
      2130969712,
      2130969713,
      2130969714,
      2130969715,
      2130969716,
      2130969717,
      2130969720,
      2130969725,
      2130969891,
      2130969892,
      2130969954,
      2130969968,
      2130969973,
      2130970009,
      2130970376,
      2130970378
  };

  public static int[] styleableO2 = {
      2130969645,
      2130970154
  };

  /**
   * Seven entries. It holds 2130969708, a value that the long arrays styleableK2, styleableL2,
   * styleableN2 and styleableJ3 all skip.
   */
  public static int[] styleableP2 = {
      16842931,
      2130969657,
      2130969658,
      2130969659,
      2130969708,
      2130969718,
      2130969719
  };

  /**
   * Eleven entries. The run 2130969333 to 2130969342 skips 2130969339, so 2130969340 sits at index
   * 7 rather than 8.
   */
  public static int[] styleableQ2 = {
      2130968651,
      2130969333,
      2130969334,
      2130969335,
      2130969336,
      2130969337,
      2130969338,
      2130969340,
      2130969341,
      2130969342,
      2130969839
  };

  public static int[] styleableR2 = {
      2130968642,
      2130968643,
      2130968713,
      2130968898,
      2130969393,
      2130969549,
      2130970114,
      2130970294
  };

  /**
   * Single entry, 2130969416. That value also appears in at least ten other arrays here, among
   * them styleableLoA, styleableT2 and styleableC6.
   */
  public static int[] styleableS2 = {
      2130969416
  };

  public static int[] styleableT2 = {
      2130968889,
      2130969416,
      2130969460,
      2130969461,
      2130969564,
      2130970093,
      2130970097
  };

  public static int[] styleableU2 = {
      2130968717,
      2130968718
  };

  public static int[] styleableX2 = {
      16842766,
      2130968683,
      2130968684,
      2130968734,
      2130969416,
      2130969434,
      2130969476,
      2130969477,
      2130969564,
      2130969576,
      2130969830,
      2130969984,
      2130970029,
      2130970053,
      2130970061,
      2130970093,
      2130970388
  };

  /**
   * Single entry, equal to index 0 of styleableU2.
   */
  public static int[] styleableN3 = {
      2130968717
  };

  public static int[] styleableP3 = {
      2130969634,
      2130969731
  };

  /**
   * Seven consecutive values from 2130969528 to 2130969534, so index i holds 2130969528 + i.
   * styleableS3Alt is a separate array with different content.
   */
  public static int[] styleableS3 = {
      2130969528,
      2130969529,
      2130969530,
      2130969531,
      2130969532,
      2130969533,
      2130969534
  };

  public static int[] styleableT3 = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969523,
      2130969535,
      2130969536,
      2130969537,
      2130970384
  };

  public static int[] styleableU3 = {
      16843017,
      16843264,
      2130969541
  };

  public static int[] styleableY3 = {
      16842755,
      16842960,
      16842961
  };

  /**
   * Equals styleableY3 without its middle value. As a result, 16842961 is index 1 here but index 2
   * in styleableY3.
   */
  public static int[] styleableZ3 = {
      16842755,
      16842961
  };

  public static int[] styleableA3 = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
  };

  /**
   * Two entries. 16844052 comes right after 16844051, the last entry of styleableA3.
   */
  public static int[] styleableB3 = {
      16843173,
      16844052
  };

  public static int[] styleableC3 = {
      2130968624,
      2130968729,
      2130968761,
      2130969286,
      2130969328,
      2130969595,
      2130969596,
      2130969597,
      2130969598,
      2130969935,
      2130970031,
      2130970032,
      2130970033,
      2130970403
  };

  /**
   * Eight entries. Seven of them also appear in styleableLoT0; the exception is 2130969943.
   */
  public static int[] styleableD3 = {
      2130969772,
      2130969774,
      2130969775,
      2130969938,
      2130969940,
      2130969941,
      2130969943,
      2130969945
  };

  public static int[] styleableE3 = {
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130969332,
      2130969548,
      2130969891,
      2130969893,
      2130970374,
      2130970376,
      2130970378
  };

  /**
   * Twenty-one entries. Its first sixteen match those of styleableH3 exactly, but its last five
   * run from 2130970405 to 2130970409, one step higher than the last five of styleableH3.
   */
  public static int[] styleableF3 = {
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130969332,
      2130969548,
      2130969891,
      2130969893,
      2130970376,
      2130970378,
      2130970405,
      2130970406,
      2130970407,
      2130970408,
      2130970409
  };

  public static int[] styleableG3 = {
      2130969332,
      2130969383,
      2130969548,
      2130969643,
      2130969893,
      2130969954,
      2130969963,
      2130969964,
      2130969965,
      2130969966,
      2130970108,
      2130970376
  };

  /**
   * Same length as styleableF3, with the same first sixteen entries. Its last five run from
   * 2130970404 to 2130970408.
   */
  public static int[] styleableH3 = {
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130969332,
      2130969548,
      2130969891,
      2130969893,
      2130970376,
      2130970378,
      2130970404,
      2130970405,
      2130970406,
      2130970407,
      2130970408
  };

  public static int[] styleableI3 = {
      2130969548,
      2130969893,
      2130969894,
      2130969895,
      2130969912,
      2130969914,
      2130969915,
      2130970381,
      2130970382,
      2130970383,
      2130970397,
      2130970398,
      2130970399
  };

  /**
   * Seventy-six entries. Among the values 2130969662 to 2130969717 it skips 2130969696 as well as
   * 2130969708, so its positions drift further from those in styleableK2.
   */
  public static int[] styleableJ3 = {
      16842948,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843701,
      16843702,
      2130968714,
      2130968715,
      2130968716,
      2130968825,
      2130969267,
      2130969268,
      2130969552,
      2130969662,
      2130969663,
      2130969664,
      2130969665,
      2130969666,
      2130969667,
      2130969668,
      2130969669,
      2130969670,
      2130969671,
      2130969672,
      2130969673,
      2130969674,
      2130969675,
      2130969676,
      2130969677,
      2130969678,
      2130969679,
      2130969680,
      2130969681,
      2130969682,
      2130969683,
      2130969684,
      2130969685,
      2130969686,
      2130969687,
      2130969688,
      2130969689,
      2130969690,
      2130969691,
      2130969692,
      2130969693,
      2130969694,
      2130969695,
      2130969697,
      2130969698,
      2130969699,
      2130969700,
      2130969701,
      2130969702,
      2130969703,
      2130969704,
      2130969705,
      2130969706,
      2130969707,
      2130969709,
      2130969710,
      2130969711,
      2130969712,
      2130969713,
      2130969714,
      2130969715,
      2130969716,
      2130969717,
      2130969720,
      2130969725,
      2130969829,
      2130969834,
      2130969840,
      2130969844
  };

  public static int[] styleableK3 = {
      16842927,
      16842948,
      16843046,
      16843047,
      16843048,
      2130969363,
      2130969368,
      2130969835,
      2130970090
  };

  public static int[] styleableL3 = {
      16842931,
      16842996,
      16842997,
      16843137
  };

  /**
   * Three entries. Its last value, 2130970370, is also the last entry of styleableU6.
   */
  public static int[] styleableM3 = {
      2130969599,
      2130969603,
      2130970370
  };

  public static int[] styleableQ3 = {
      16843436,
      16843437
  };

  public static int[] styleableR3 = {
      2130968665,
      2130968666,
      2130968667,
      2130968668,
      2130968683
  };

  /**
   * Six consecutive values from 2130969778 to 2130969783. It shares no value with styleableS3.
   */
  public static int[] styleableS3Alt = {
      2130969778,
      2130969779,
      2130969780,
      2130969781,
      2130969782,
      2130969783
  };

  public static int[] styleableT3Alt = {
      16843296,
      16843916,
      2130969405,
      2130970100,
      2130970101,
      2130970102,
      2130970103
  };

  /**
   * Twenty-two entries. 16843237, 2130970158 and 2130970159 also appear in styleableW4Alt.
   */
  public static int[] styleableB4 = {
      16842964,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130968683,
      2130968684,
      2130969295,
      2130969416,
      2130969577,
      2130969579,
      2130969581,
      2130969585,
      2130969587,
      2130969588,
      2130970029,
      2130970053,
      2130970061,
      2130970158,
      2130970159,
      2130970341
  };

  public static int[] styleableW4 = {
      16842766,
      2130968831,
      2130970050,
      2130970106
  };

  /**
   * Eleven entries. Its last, 2130970427, is the largest value in any array here, and it is still
   * below Integer.MAX_VALUE (2147483647), so it fits a plain int literal.
   */
  public static int[] styleableB4Alt = {
      16843277,
      2130968683,
      2130969345,
      2130969346,
      2130969347,
      2130969348,
      2130969907,
      2130970014,
      2130970425,
      2130970426,
      2130970427
  };

  public static int[] styleableL4 = {
      16843191,
      16843192,
      16843193,
      16843194,
      2130969615,
      2130969627,
      2130969628,
      2130969635,
      2130969636,
      2130969641
  };

  public static int[] styleableW4Alt = {
      16843237,
      2130968808,
      2130968833,
      2130968835,
      2130968836,
      2130968837,
      2130968838,
      2130970029,
      2130970053,
      2130970061,
      2130970148,
      2130970158,
      2130970159
  };

  public static int[] styleableH5 = {
      16843015,
      2130968773,
      2130968779,
      2130968781,
      2130968782,
      2130968792,
      2130968824,
      2130968840,
      2130969435,
      2130969442,
      2130970390
  };

  public static int[] styleableS5 = {
      2130970149,
      2130970150
  };

  public static int[] styleableT5 = {
      2130969364,
      2130969366,
      2130969367,
      2130969369,
      2130969652
  };

  /**
   * Both entries also appear in styleableH5: 2130968792 at index 5 there, and 2130970390 at index
   * 10, its last position.
   */
  public static int[] styleableU5 = {
      2130968792,
      2130970390
  };

  /**
   * The pair 2130970053 and 2130970061 on its own. The same two values appear side by side in many
   * longer arrays.
   */
  public static int[] styleableX5 = {
      2130970053,
      2130970061
  };

  public static int[] styleableA5 = {
      2130970298,
      2130970299,
      2130970300,
      2130970301,
      2130970365,
      2130970366,
      2130970367
  };

  public static int[] styleableB5 = {
      16843958,
      16844159,
      2130969730
  };

  /**
   * Shares its last two entries with styleableB5; only the first value differs.
   */
  public static int[] styleableF5 = {
      16842804,
      16844159,
      2130969730
  };

  public static int[] styleableJ5 = {
      2130968683,
      2130968876,
      2130969644
  };

  public static int[] styleableK5 = {
      2130969749,
      2130969751,
      2130969901,
      2130970177,
      2130970327
  };

  /**
   * Six entries. Every value except 16843232 also appears in styleableR5.
   */
  public static int[] styleableQ5 = {
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232
  };

  public static int[] styleableR5 = {
      16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968591,
      2130968611,
      2130968613,
      2130968623,
      2130969271,
      2130969587,
      2130969588,
      2130969909,
      2130970087,
      2130970350
  };

  public static int[] styleableS5Alt = {
      16842926,
      16843052,
      16843053,
      16843054,
      16843055,
      16843056,
      16843057,
      2130969983,
      2130970170
  };

  /**
   * Six consecutive values from 2130969845 to 2130969850.
   */
  public static int[] styleableT5Alt = {
      2130969845,
      2130969846,
      2130969847,
      2130969848,
      2130969849,
      2130969850
  };

  public static int[] styleableU5Alt = {
      2130968626,
      2130968629,
      2130969383,
      2130969890,
      2130969892,
      2130969954,
      2130970007,
      2130970008,
      2130970009,
      2130970376
  };

  public static int[] styleableV5 = {
      2130969913,
      2130969916
  };

  public static int[] styleableW5 = {
      2130968633,
      2130969329,
      2130969654,
      2130969851,
      2130969891,
      2130970094
  };

  public static int[] styleableX5Alt = {
      2130969349,
      2130969655
  };

  public static int[] styleableY5 = {
      2130970225,
      2130970226,
      2130970227
  };

  public static int[] styleableZ5 = {
      16843093,
      16843097,
      16843173,
      2130969771,
      2130970053
  };

  public static int[] styleableA6 = {
      2130968614,
      2130968683,
      2130969416,
      2130969613,
      2130969614,
      2130969619,
      2130969620,
      2130969624,
      2130969625,
      2130969626,
      2130969638,
      2130969639,
      2130969640,
      2130969641,
      2130969649,
      2130969836
  };

  public static int[] styleableB6 = {
      2130969555,
      2130969622,
      2130969838,
      2130969938,
      2130969943,
      2130969945,
      2130970053,
      2130970061
  };

  /**
   * Thirty-six entries: four lower-band values, then thirty-two higher-band ones.
   */
  public static int[] styleableC6 = {
      16842931,
      16842964,
      16842973,
      16843039,
      2130968737,
      2130969366,
      2130969367,
      2130969403,
      2130969416,
      2130969555,
      2130969614,
      2130969616,
      2130969618,
      2130969619,
      2130969620,
      2130969621,
      2130969626,
      2130969627,
      2130969628,
      2130969629,
      2130969630,
      2130969631,
      2130969632,
      2130969633,
      2130969637,
      2130969639,
      2130969641,
      2130969642,
      2130969836,
      2130970053,
      2130970061,
      2130970171,
      2130970172,
      2130970173,
      2130970174,
      2130970351
  };

  public static int[] styleableD6 = {
      2130968872,
      2130970224
  };

  public static int[] styleableE6 = {
      2130968653,
      2130969380,
      2130969381,
      2130969382,
      2130969729,
      2130969825,
      2130969833,
      2130969897,
      2130969905,
      2130969918,
      2130970030,
      2130970121,
      2130970122,
      2130970123,
      2130970124,
      2130970125,
      2130970353,
      2130970354,
      2130970355
  };

  public static int[] styleableF6 = {
      16843126,
      16843465,
      2130969934
  };

  public static int[] styleableG6 = {
      2130970145
  };

  public static int[] styleableH6 = {
      16842972,
      16843551,
      2130969696,
      2130969891,
      2130970401
  };

  public static int[] styleableI6 = {
      2130969806
  };

  public static int[] styleableK6 = {
      2130969842,
      2130970391
  };

  public static int[] styleableL6 = {
      2130969937,
      2130969944
  };

  /**
   * Twelve entries. 16842948 is at index 0, as in styleableK2 and styleableQ9, and the five values
   * 2130969479 to 2130969483 run consecutively.
   */
  public static int[] styleableM6 = {
      16842948,
      16842987,
      16842993,
      2130969479,
      2130969480,
      2130969481,
      2130969482,
      2130969483,
      2130969656,
      2130970028,
      2130970113,
      2130970136
  };

  public static int[] styleableO6 = {
      2130969608
  };

  /**
   * Single entry, 2130968724, the value that styleableLoT0 skips.
   */
  public static int[] styleableP6 = {
      2130968724
  };

  public static int[] styleableR6 = {
      16842804,
      16843087,
      16843088,
      2130968683,
      2130969350,
      2130969352,
      2130969416,
      2130969540,
      2130969565,
      2130969901,
      2130970158,
      2130970159,
      2130970325
  };

  public static int[] styleableS6 = {
      16842804,
      16842970,
      16843039,
      16843087,
      16843088,
      16843296,
      16843364,
      2130968627,
      2130968628,
      2130968655,
      2130968662,
      2130968683,
      2130968878,
      2130969261,
      2130969351,
      2130969551,
      2130969555,
      2130969565,
      2130969589,
      2130969653,
      2130970010,
      2130970011,
      2130970040,
      2130970041,
      2130970042,
      2130970175,
      2130970184,
      2130970389,
      2130970402
  };

  /**
   * Ten entries. The run 2130969290 to 2130969300 skips 2130969295, so index 5 holds 2130969296.
   */
  public static int[] styleableT6 = {
      2130969290,
      2130969291,
      2130969292,
      2130969293,
      2130969294,
      2130969296,
      2130969297,
      2130969298,
      2130969299,
      2130969300
  };

  public static int[] styleableE6Alt = {
      2130969278,
      2130969279,
      2130969280,
      2130969281,
      2130969282,
      2130969283,
      2130969284,
      2130970053,
      2130970061,
      2130970158,
      2130970159
  };

  public static int[] styleableO6Alt = {
      16843039,
      16843040,
      16843840,
      2130968683,
      2130968719,
      2130969289,
      2130970053,
      2130970061
  };

  /**
   * Thirty entries. Its last three, 2130970368 to 2130970370, are consecutive.
   */
  public static int[] styleableU6 = {
      16842766,
      16842788,
      16843078,
      16843486,
      16843487,
      2130969553,
      2130969554,
      2130969647,
      2130969648,
      2130969843,
      2130970295,
      2130970296,
      2130970297,
      2130970302,
      2130970303,
      2130970304,
      2130970308,
      2130970309,
      2130970310,
      2130970311,
      2130970312,
      2130970316,
      2130970317,
      2130970318,
      2130970361,
      2130970362,
      2130970363,
      2130970368,
      2130970369,
      2130970370
  };

  public static int[] styleableV6 = {
      2130970110,
      2130970111,
      2130970112
  };

  public static int[] styleableW6 = {
      16843039,
      2130968612,
      2130968630,
      2130968669,
      2130968683,
      2130968684,
      2130969416,
      2130969826,
      2130970053,
      2130970061
  };

  public static int[] styleableH7 = {
      16842930,
      16843126,
      16843131,
      16843362,
      2130969976
  };

  public static int[] styleableI7 = {
      16842960,
      2130969269
  };

  /**
   * Same values in the same order as styleableLoH, but a separate array object.
   */
  public static int[] styleableJ7 = {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
  };

  public static int[] styleableK7 = {
      16843161
  };

  public static int[] styleableL7 = {
      2130969353
  };

  public static int[] styleableM7 = {
      16843044,
      16843045,
      16843074,
      2130970095,
      2130970120,
      2130970188,
      2130970189,
      2130970191,
      2130970305,
      2130970306,
      2130970307,
      2130970360,
      2130970372,
      2130970373
  };

  public static int[] styleableN7 = {
      2130970390
  };

  public static int[] styleableO7 = {
      16842754,
      16842994,
      16843087
  };

  /**
   * Twenty-seven entries from 2130970192 to 2130970223. It skips 2130970205 to 2130970207,
   * 2130970217 and 2130970220, so index 13 holds 2130970208.
   */
  public static int[] styleableS7 = {
      2130970192,
      2130970193,
      2130970194,
      2130970195,
      2130970196,
      2130970197,
      2130970198,
      2130970199,
      2130970200,
      2130970201,
      2130970202,
      2130970203,
      2130970204,
      2130970208,
      2130970209,
      2130970210,
      2130970211,
      2130970212,
      2130970213,
      2130970214,
      2130970215,
      2130970216,
      2130970218,
      2130970219,
      2130970221,
      2130970222,
      2130970223
  };

  public static int[] styleableU7 = {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969524,
      2130969536,
      2130970228,
      2130970283
  };

  public static int[] styleableI8 = {
      2130970278
  };

  /**
   * Seventy-four entries, including the eleven consecutive values 2130968742 to 2130968752 at
   * indices 7 to 17.
   */
  public static int[] styleableK8 = {
      16842766,
      16842906,
      16843039,
      16843071,
      16843088,
      16843095,
      16843098,
      2130968742,
      2130968743,
      2130968744,
      2130968745,
      2130968746,
      2130968747,
      2130968748,
      2130968749,
      2130968750,
      2130968751,
      2130968752,
      2130969301,
      2130969302,
      2130969303,
      2130969304,
      2130969305,
      2130969306,
      2130969330,
      2130969331,
      2130969424,
      2130969425,
      2130969426,
      2130969427,
      2130969428,
      2130969429,
      2130969430,
      2130969431,
      2130969436,
      2130969437,
      2130969438,
      2130969439,
      2130969440,
      2130969441,
      2130969443,
      2130969444,
      2130969451,
      2130969558,
      2130969559,
      2130969560,
      2130969561,
      2130969568,
      2130969569,
      2130969570,
      2130969571,
      2130969949,
      2130969950,
      2130969951,
      2130969952,
      2130969953,
      2130969969,
      2130969970,
      2130969971,
      2130969980,
      2130969981,
      2130969982,
      2130970053,
      2130970061,
      2130970138,
      2130970139,
      2130970140,
      2130970141,
      2130970142,
      2130970143,
      2130970144,
      2130970181,
      2130970182,
      2130970183
  };

  public static int[] styleableF9 = {
      16842804,
      2130969432,
      2130969433
  };

  /**
   * Thirty-four entries. It opens with 16842927, as styleableK3 does, and holds 2130969272 to
   * 2130969277 in common with styleableLoA.
   */
  public static int[] styleableJ9 = {
      16842927,
      16843072,
      2130968777,
      2130968886,
      2130968887,
      2130969272,
      2130969273,
      2130969274,
      2130969275,
      2130969276,
      2130969277,
      2130969422,
      2130969423,
      2130969748,
      2130969750,
      2130969827,
      2130969836,
      2130969896,
      2130969899,
      2130969900,
      2130969976,
      2130970088,
      2130970176,
      2130970178,
      2130970179,
      2130970326,
      2130970330,
      2130970331,
      2130970332,
      2130970333,
      2130970334,
      2130970335,
      2130970337,
      2130970338
  };

  public static int[] styleableK9 = {
      16842804,
      16842904,
      16842965,
      16842998,
      16843071,
      16843072,
      16843087,
      2130968683,
      2130970092
  };

  /**
   * Twelve entries: the block 16843552 to 16843560, then 16843770, 16843840 and 2130970374, the
   * same run that follows that block in styleableK2.
   */
  public static int[] styleableL9 = {
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130970374
  };

  public static int[] styleableM9 = {
      16842960,
      2130968661,
      2130969265,
      2130969266,
      2130969408,
      2130969655,
      2130969888,
      2130969954,
      2130970137,
      2130970375,
      2130970377
  };

  public static int[] styleableN9 = {
      2130969269,
      2130970023,
      2130970024,
      2130970025,
      2130970026
  };

  public static int[] styleableO9 = {
      16842752,
      16842970,
      2130969939,
      2130969942,
      2130970293
  };

  public static int[] styleableP9 = {
      16842964,
      2130968683,
      2130968684
  };

  /**
   * Single entry, 16842948, which is also index 0 of styleableK2, styleableL2, styleableN2,
   * styleableJ3 and styleableM6.
   */
  public static int[] styleableQ9 = {
      16842948
  };

  /**
   * Three entries. 16842994 and 16842995 are consecutive, and 16842994 is shared with styleableLoG
   * and styleableO7.
   */
  public static int[] styleableR9 = {
      16842960,
      16842994,
      16842995
  };
}
