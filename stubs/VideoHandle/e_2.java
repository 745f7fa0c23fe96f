// Stand-in for a decompiler-named string helper (e_2): a(x, y) is a StringBuilder holding x then y.
package VideoHandle;

public final class e_2 {

    public static StringBuilder a(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
