package app.ads2;

import app.ads2.ae1;
import app.ads2.t30;
import app.ads2.up1;

public interface TaskFactory {
    /**
     * Returns a task that produces an ae1 for the given request.
     */
    up1<ae1> createTask(t30 request);
}
