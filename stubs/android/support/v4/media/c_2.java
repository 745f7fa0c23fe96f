// Stand-in for a decompiler-named string helper (c_2): a(x, y, z) joins the three strings.
package android.support.v4.media;

public final class c_2 {

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
