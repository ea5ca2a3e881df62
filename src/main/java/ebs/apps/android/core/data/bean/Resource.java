/*
 * An immutable request result carrying one of four status codes. Each factory fills only the field
 * of its own state and leaves the others null. The check methods compare the code.
 */
package ebs.apps.android.core.data.bean;

/** The state of a request: loading (0), then success (1) with its data, failure (2) with a message, or error (3). */
public class Resource {

    /**
     * Loading, code 0, has no check method; test status == 0 directly.
     */
    public final int status;
    public final Object data;
    public final String message;
    public final Throwable error;

    /**
     * Private so only the factories create instances, keeping each status paired with its matching
     * field.
     */
    private Resource(int status, Object data, String message, Throwable error) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
    }

    public static Resource loading() {
        return new Resource(0, null, null, null);
    }

    public static Resource success(Object data) {
        return new Resource(1, data, null, null);
    }

    public static Resource failure(String message) {
        return new Resource(2, null, message, null);
    }

    public static Resource error(Throwable error) {
        return new Resource(3, null, null, error);
    }

    public boolean isSuccess() {
        return status == 1;
    }

    public boolean isFailure() {
        return status == 2;
    }

    public boolean isError() {
        return status == 3;
    }
}
