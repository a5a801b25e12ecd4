// Stand-in for the task library's result emitter (not served anywhere): a(value) hands one result
// of a background job on to whoever ran it.
package i.a.s.b;

public interface d_2<T> {
    void a(T value);
}
