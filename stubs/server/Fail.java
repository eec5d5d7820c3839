// Stand-in server for the app's canteen backend: a failed answer (non-200 code and its message).
package server;

public class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
