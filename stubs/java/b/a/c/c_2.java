// Stand-in for the app object that the caller hands to the analytics connector (not served here):
// g() says whether the data-collection setting is followed, f() its default.
package b.a.c;

public interface c_2 {
    boolean g();

    boolean f();
}
