// Stand-in for an event delivered to a subscriber (not served by any registry here); a() gives the
// payload.
package b.a.c.a;

public class a_2 {
    private final Object payload;

    public a_2(Object payload) {
        this.payload = payload;
    }

    public Object a() {
        return payload;
    }
}
