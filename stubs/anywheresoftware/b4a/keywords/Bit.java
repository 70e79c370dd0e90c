// Stand-in for B4A's Bit keywords: bitwise or and parsing in a radix.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }

    public static int ParseInt(String text, int radix) {
        return Integer.parseInt(text, radix);
    }
}
