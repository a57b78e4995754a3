/*
 * CacheStore variant that holds a result of any type as Object. Readers must cast it back.
 */
package app.network2;

public final class ExploreDetailSuccess extends CacheStore {

    public final Object data;

    public ExploreDetailSuccess(Object data) {
        this.data = data;
    }

}
