// Stand-in for the SDK's "initialization done" message, posted through EventHub once the SDK and
// app config are set up.
package p.b.f.c;

public class InitMessage<T> {
}
