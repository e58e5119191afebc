// Stand-in for an event handler (not served by any registry here).
package b.a.c.a;

public interface b_2 {
    void a(a_2 event);
}
