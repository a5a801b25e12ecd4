// Stand-in for the maker's event bus: post hands a message to every registered receiver, on the
// calling thread. Nothing in this app registers, so App's InitMessage reaches no one.
package p.b.e.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventHub {
    public interface Receiver {
        void onMessage(Object message);
    }

    private static final EventHub INSTANCE = new EventHub();
    private final List<Receiver> receivers = new CopyOnWriteArrayList<>();

    public static EventHub getInstance() {
        return INSTANCE;
    }

    public void register(Receiver receiver) {
        receivers.add(receiver);
    }

    public void post(Object message) {
        for (Receiver receiver : receivers) {
            receiver.onMessage(message);
        }
    }
}
