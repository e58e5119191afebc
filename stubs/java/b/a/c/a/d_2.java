// Stand-in for the event subscriber that the caller hands to the analytics connector (not served
// here): handlers of events of a type run on the given executor.
package b.a.c.a;

import java.util.concurrent.Executor;

public interface d_2 {
    void a(Class<?> type, Executor executor, b_2 handler);
}
