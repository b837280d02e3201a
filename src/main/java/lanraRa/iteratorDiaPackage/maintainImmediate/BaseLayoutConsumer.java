/*
 * Consumer of ad loaders whose accept does nothing; subclasses override it to act on each loader.
 */
package lanraRa.iteratorDiaPackage.maintainImmediate;

import androidx.core.util.Consumer;

import app.ads.banner.AbstractAdLoader;

public class BaseLayoutConsumer implements Consumer<AbstractAdLoader> {
    @Override // androidx.core.util.Consumer
    public void accept(AbstractAdLoader ad) {
    }
}
