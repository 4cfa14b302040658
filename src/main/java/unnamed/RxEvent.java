/*
 * A named event with an optional payload. Create it by name, then chain withData to attach the
 * object.
 */
package unnamed;

public class RxEvent {
    public String name;
    public Object data;

    private RxEvent(String name) {
        this.name = name;
    }

    public static RxEvent create(String name) {
        return new RxEvent(name);
    }

    public RxEvent withData(Object data) {
        this.data = data;
        return this;
    }
}
