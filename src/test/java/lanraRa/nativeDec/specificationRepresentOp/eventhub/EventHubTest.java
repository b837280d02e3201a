/*
 * Registers two record listeners under the same key and publishes one purchase. Only the listener
 * registered last receives it, and the record carries the product id, price and currency passed to
 * publishRecord.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventHubTest {

    @Test
    public void purchaseRecordReachesTheListenerRegisteredLastUnderItsKey() {
        // One-element arrays let the anonymous listeners hand records back; first[0] staying null
        // shows the earlier listener was never called.
        final TransactionData[] first = new TransactionData[1];
        final TransactionData[] last = new TransactionData[1];
        EventHub.registerRecordListener("attribution", new Consumer<TransactionData>() {
            @Override
            public void accept(TransactionData record) {
                first[0] = record;
            }
        });
        EventHub.registerRecordListener("attribution", new Consumer<TransactionData>() {
            @Override
            public void accept(TransactionData record) {
                last[0] = record;
            }
        });
        EventHub.publishRecord("gems_100", "Gems", "inapp", 1.99, "USD");
        assertNull(first[0]);
        assertEquals("gems_100", last[0].productId);
        // A delta of 0 demands exactly 1.99, which holds only if the price reaches the record
        // without any arithmetic.
        assertEquals(1.99, last[0].price, 0);
        assertEquals("USD", last[0].currency);
    }
}
