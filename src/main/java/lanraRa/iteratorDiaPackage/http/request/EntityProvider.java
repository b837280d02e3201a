/*
 * Supplies the Apache HttpEntity used as a request body.
 */
package lanraRa.iteratorDiaPackage.http.request;

import org.apache.http.HttpEntity;

public interface EntityProvider {

    HttpEntity getEntity();
}
