/*
 * Checks that a MessageBus listener that removes itself in onMessage receives only the first of
 * two posts. Both messages are posted before the main looper runs, and idle then delivers them in
 * order.
 */
package lanraRa.nativeDec.specificationRepresentOp.firmwareAssign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {
    @Test
    public void aListenerThatRemovesItselfGetsTheMessageOnce() {
        MessageBus bus = MessageBus.getInstance();
        List<Object> received = new ArrayList<>();
        bus.addListener(new MessageListener() {
            @Override
            public void onMessage(int what, Object object) {
                received.add(object);
                // The removal happens during the first delivery, so the second message, already
                // queued, must skip this listener.
                bus.removeListener(this);
            }
        });
        bus.post(1, "ready");
        bus.post(1, "again");
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing with List.of checks both the count and the order: exactly one entry, "ready".
        assertEquals(List.of("ready"), received);
    }
}
