// Stand-in for the data-collection change payload (not served by any registry here).
package b.a.c;

public class a_2 {
    public final boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
